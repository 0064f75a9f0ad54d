/*
 * Hands one DateEPG to the shared BaseCalendarRVItem logic and supplies the layout resource it is
 * shown with.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.DateEPG

/**
 * A day of the EPG day bar other than today.
 */
class CalendarRVItem(override val item: DateEPG) : BaseCalendarRVItem() {

	override val layoutRes: Int
		get() = R.layout.item_obsolete_epg_calendar
}
