/*
 * Holds a from/to pair of Long values with value-based equality.
 */
package tv.melnolia.common.util

data class DateUtil(
        val from: Long,
        val to: Long
)
