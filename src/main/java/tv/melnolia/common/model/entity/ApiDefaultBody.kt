/*
 * Holds only a device token, with no other fields.
 */
package tv.melnolia.common.model.entity

data class ApiDefaultBody(
    val device_token: String
)
