/*
 * Receives requests to show the day before or after the current one.
 */
package tv.melnolia.common.view.epg

interface DayScrollListener {

    fun onPreviousDaySelected()

    fun onNextDaySelected()
}
