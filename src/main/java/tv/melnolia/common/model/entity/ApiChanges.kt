/*
 * Pairs a device token with a modified_since timestamp value.
 */
package tv.melnolia.common.model.entity

data class ApiChanges(
    val device_token: String,
    val modified_since: Long
)
