/*
 * Pins down the day arithmetic. An EPG day of any time is that date at 02:00. A plain day runs
 * from midnight to the last millisecond before the next midnight.
 */
package tv.melnolia.common.util

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class DatesTest {
    /**
     * Local times with seconds and milliseconds zeroed, so the equality checks are exact.
     */
    private fun at(day: Int, hour: Int, minute: Int) =
        Calendar.getInstance().apply { set(2026, Calendar.MARCH, day, hour, minute, 0); set(Calendar.MILLISECOND, 0) }

    @Test
    fun anEpgDayIsItsDateAtTwoAndAPlainDayRunsFromMidnight() {
        assertEquals(at(10, 2, 0).timeInMillis, dayStartEpgCalendar(at(10, 23, 59)).timeInMillis)
        // Midnight maps forward to 02:00 of the same date, not back to the previous day.
        assertEquals(at(10, 2, 0).timeInMillis, dayStartEpgCalendar(at(10, 0, 0)).timeInMillis)
        assertEquals(at(10, 0, 0).timeInMillis, at(10, 23, 59).timeInMillis.dayStart())
        assertEquals(at(10, 0, 0).timeInMillis..(at(11, 0, 0).timeInMillis - 1), getDayRange(at(10, 12, 0).timeInMillis))
    }
}
