/*
 * Wraps a Long time and derives day, time, date and weekday strings from it on each read, plus a
 * mutable selection flag.
 */
package tv.melnolia.common.model.entity

import tv.melnolia.common.model.base.ComparableModel
import tv.melnolia.common.util.formatAsDate
import tv.melnolia.common.util.formatAsDay
import tv.melnolia.common.util.formatAsDayName
import tv.melnolia.common.util.formatAsTime

data class DateEPG(
    val time: Long
) : ComparableModel<DateEPG> {
    val date: String
        get() = time.formatAsDay()

    val timeFormat: String
        get() = time.formatAsTime()

    val day: String
        get() = "${time.formatAsDate()}."

    val dayName: String
        get() = time.formatAsDayName()

    /**
     * Declared in the body, so it is left out of data-class equals, hashCode and copy.
     */
    var isSelected: Boolean = false

    /**
     * Matches on time alone, ignoring isSelected.
     */
    override fun sameAs(other: DateEPG): Boolean = this === other || time == other.time

    override fun contentSameAs(other: DateEPG): Boolean = this === other || time == other.time
}
