/*
 * Turns a daily lock window, given as "HH:mm" strings, into a millisecond range on the day of a
 * given timestamp. Each string is split and parsed lazily only once. Each call then builds new
 * Calendar instances in the default time zone for the start and end.
 */
package tv.melnolia.common.model.entity

import android.text.format.DateUtils
import java.util.Calendar
import tv.melnolia.common.util.or

data class ParentalLock(
        val enabled: Boolean,
        val from: String?,
        val to: String?
) {

    private val splitFrom: List<String> by lazy { from?.split(":").or(listOf()) }
    private val splitTo: List<String> by lazy { to?.split(":").or(listOf()) }

    /**
     * Missing or unparsable parts fall back to 0 through or. A value with no colon, such as "7",
     * gives its single part as both hour and minute, so it reads as 07:07.
     */
    private val fromHour: Int by lazy { splitFrom.firstOrNull()?.toIntOrNull().or(0) }
    private val fromMin: Int by lazy { splitFrom.lastOrNull()?.toIntOrNull().or(0) }
    private val toHour: Int by lazy { splitTo.firstOrNull()?.toIntOrNull().or(0) }
    private val toMin: Int by lazy { splitTo.lastOrNull()?.toIntOrNull().or(0) }

    private fun getLockedFrom(date: Long) = Calendar.getInstance().apply {
        timeInMillis = date
        set(Calendar.HOUR_OF_DAY, fromHour)
        set(Calendar.MINUTE, fromMin)
    }

    // A lock window that ends before it starts runs past midnight into the next day
    private fun getLockedTo(date: Long) = Calendar.getInstance().apply {
        // For example, 22:00 to 06:00 ends at 06:00 the next day. Equal hours, such as 10:30 to
        // 10:00, stay on the same day and give an empty range.
        timeInMillis = if (fromHour > toHour) date + DateUtils.DAY_IN_MILLIS else date
        set(Calendar.HOUR_OF_DAY, toHour)
        set(Calendar.MINUTE, toMin)
    }

    /**
     * Seconds and milliseconds come from date, because only the hour and minute are set. The
     * enabled flag is not checked here. A null or empty from or to gives an empty range.
     */
    fun getLockedRange(date: Long): LongRange =
            if (!from.isNullOrEmpty() && !to.isNullOrEmpty()) {
                getLockedFrom(date).timeInMillis..getLockedTo(date).timeInMillis
            } else {
                LongRange.EMPTY
            }

}
