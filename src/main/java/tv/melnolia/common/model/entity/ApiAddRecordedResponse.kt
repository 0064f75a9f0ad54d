/*
 * Carries a success flag, record id, playability and expiry timestamp.
 */
package tv.melnolia.common.model.entity

data class ApiAddRecordedResponse(
    val success: Boolean,
    val id: Long,
    val playable: Boolean,
    val date_expired: Long
)
