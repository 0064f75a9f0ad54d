/*
 * Wraps a DateEPG; apart from what the base calendar row gives, it only supplies its own layout.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.DateEPG

/**
 * Today in the EPG day bar, shown apart from the other days.
 */
class TodayCalendarRVItem(override val item: DateEPG) : BaseCalendarRVItem() {

	override val layoutRes: Int
		get() = R.layout.item_obsolete_epg_calendar_today
}
