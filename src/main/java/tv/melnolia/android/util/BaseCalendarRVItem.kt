/*
 * Base list item for EPG dates. create returns TodayCalendarRVItem when the date's time equals
 * dayStartEpgCalendar of the current moment in millis, and CalendarRVItem otherwise.
 */
package tv.melnolia.android.util

import java.util.Calendar
import tv.melnolia.common.model.entity.DateEPG
import tv.melnolia.common.util.dayStartEpgCalendar

abstract class BaseCalendarRVItem : RVItem<DateEPG>() {

	companion object : ComparableCallback<DateEPG, BaseCalendarRVItem>() {
		// Today's date gets its own item type
		fun create(it: DateEPG): BaseCalendarRVItem {
			return when (it.time) {
				Calendar.getInstance().dayStartEpgCalendar().timeInMillis -> TodayCalendarRVItem(it)
				else -> CalendarRVItem(it)
			}

		}
	}
}
