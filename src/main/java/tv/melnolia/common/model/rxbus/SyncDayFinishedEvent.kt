/*
 * RxBus event carrying a day value. isToday checks that the value falls inclusively within
 * getDayRange(now).
 */
package tv.melnolia.common.model.rxbus

import tv.melnolia.common.util.getDayRange
import tv.melnolia.common.util.now

data class SyncDayFinishedEvent(
    val day: Long
) : RxBus.RxBusEvent {

    fun isToday(): Boolean = getDayRange(now).let {
        it.first <= day && day <= it.last
    }
}
