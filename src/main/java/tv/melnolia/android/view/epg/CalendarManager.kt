/*
 * Keeps the EPG's list of selectable days and its selected day in step with a time window around
 * now and with overscroll gestures. All of this state lives on the listener, and -1L in
 * selectedDay means no day is chosen. showCalendar rebuilds the dates, and overscroll moves
 * selectedDay to the neighbouring date. onFragmentResume rebuilds only when the day has changed
 * since the last check, which is tracked in today.
 */
package tv.melnolia.android.view.epg

import android.text.format.DateUtils

import java.util.ArrayList
import java.util.Calendar

import tv.melnolia.android.util.BaseCalendarRVItem
import tv.melnolia.common.model.entity.DateEPG
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.dayStart
import tv.melnolia.common.view.epg.EpgInterface
import tv.melnolia.common.view.epg.OverscrollDirection

class CalendarManager(
    private val listener: CalendarManagerListener,
    private val config: Config
) : EpgInterface.OverScrollListener {

    private val today: Calendar

    init {
        today = Calendar.getInstance().dayStart()
    }

    fun getSelectedDay(): Calendar {
        return Calendar.getInstance().also {
            it.timeInMillis = listener.selectedDay
        }
    }

    /**
     * Matches the exact millis of each date's item time, so a selected value that showCalendar did
     * not produce yields -1.
     */
    fun getSelectedIndex(): Int {
        listener.dates.forEachIndexed { index, epgDay ->
            if (epgDay.item.time == listener.selectedDay) {
                return index
            }
        }
        return -1
    }

    /**
     * Returns true only when the current dayStart differs from the stored one, and stores it, so a
     * second call on the same day returns false.
     */
    private fun updateToday(): Boolean {
        var needToShowCalendar = false
        Calendar.getInstance().dayStart().let { newToday ->
            if (today != newToday) {
                today.timeInMillis = newToday.timeInMillis
                needToShowCalendar = true
            }
        }
        return needToShowCalendar
    }

    fun onFragmentResume() {
        if (updateToday()) {
            showCalendar()
        }
    }

    /**
     * With no match getSelectedIndex gives -1, so this picks index 0. Past the last date getOrNull
     * returns null and nothing changes, as it does on the left at index 0.
     */
    override fun onOverScrollRight() {
        listener.dates.getOrNull(getSelectedIndex() + 1)?.let { newDay ->
            listener.overscrollDirection = OverscrollDirection.RIGHT
            listener.selectedDay = newDay.item.time
        }
    }

    override fun onOverScrollLeft() {
        listener.dates.getOrNull(getSelectedIndex() - 1)?.let { newDay ->
            listener.overscrollDirection = OverscrollDirection.LEFT
            listener.selectedDay = newDay.item.time
        }
    }

    fun showCalendar() {
        val hoursBack = config.epgHoursBack
        val hoursForward = config.epgHoursForward
        if (hoursBack <= 0 || hoursForward <= 0) {
            return
        }
        val minTimeShow = Calendar.getInstance()
            .apply {
                add(Calendar.HOUR_OF_DAY, -hoursBack)
            }

        val maxTimeShow = Calendar.getInstance()
            .apply {
                add(Calendar.HOUR_OF_DAY, hoursForward)
            }

        // A selected day before the window moves to the window's first day once the days are set.
        val isSelectedDayBeforeWindow = listener.selectedDay != -1L && getSelectedDay().before(minTimeShow)

        val currentCal = minTimeShow.clone() as Calendar
        val items = ArrayList<DateEPG>()
        var selectedIndex = 0
        var index = 0
        // Each pass snaps to dayStart, records two hours past it, then steps a day, and the next
        // dayStart pulls back to that day's start. With hoursBack 48 and hoursForward 24 at midday
        // Wednesday, Monday to Thursday are recorded and selectedIndex is 2.
        while (currentCal.before(maxTimeShow)) {
            currentCal.dayStart()
            if (DateUtils.isToday(currentCal.timeInMillis)) {
                selectedIndex = index
            }

            currentCal.add(Calendar.HOUR_OF_DAY, 2)
            val calendarElementBefore = DateEPG(currentCal.timeInMillis)
            items.add(calendarElementBefore)
            currentCal.add(Calendar.DAY_OF_MONTH, 1)

            index++
        }

        // Both bounds are positive, so the loop ran at least once and it[selectedIndex] and
        // first() exist. With no prior selection today is chosen, or the first date if today lies
        // outside the window. A selection inside or after the window is kept.
        items.map { BaseCalendarRVItem.create(it) }.also {
            this@CalendarManager.listener.dates = it
            if (this@CalendarManager.listener.selectedDay == -1L) {
                this@CalendarManager.listener.selectedDay = it[selectedIndex].item.time
            } else if (isSelectedDayBeforeWindow) {
                this@CalendarManager.listener.selectedDay = it.first().item.time
            }
        }
    }

    interface CalendarManagerListener {

        var dates: List<BaseCalendarRVItem>

        var overscrollDirection: OverscrollDirection

        var selectedDay: Long

    }

}
