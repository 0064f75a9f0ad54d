/*
 * Holds nullable from and to times as raw strings.
 */
package tv.melnolia.common.model.entity

data class BroadcastTime(
    val from: String?,
    val to: String?
)
