/*
 * Bundles a device token and a pin, both non-null strings.
 */
package tv.melnolia.common.model.entity

data class ApiPinBody(
    val device_token: String,
    val pin: String
)
