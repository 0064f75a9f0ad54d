/*
 * Turns DayScrollListener into a lambda-based listener. Each setter overload stores a body,
 * replacing any earlier one, and the matching interface method runs it, or does nothing before a
 * body is set.
 */
package tv.melnolia.common.view.epg

class DayScrollListenerDSL : DayScrollListener {

    private var onPreviousDaySelectedListener: () -> Unit = {}

    private var onNextDaySelectedListener: () -> Unit = {}

    override fun onPreviousDaySelected()  {
        onPreviousDaySelectedListener.invoke()
    }

    override fun onNextDaySelected() {
        onNextDaySelectedListener.invoke()
    }

    fun onPreviousDaySelected(listener: () -> Unit) {
        onPreviousDaySelectedListener = listener
    }

    fun onNextDaySelected(listener: () -> Unit) {
        onNextDaySelectedListener = listener
    }
}
