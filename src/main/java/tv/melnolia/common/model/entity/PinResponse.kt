/*
 * Holds two flags, success and correct, returned for a PIN check.
 */
package tv.melnolia.common.model.entity

data class PinResponse(
        val success: Boolean,
        val correct: Boolean
)
