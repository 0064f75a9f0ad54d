/*
 * Success flag, timestamp, and a changed list that may be null.
 */
package tv.melnolia.common.model.entity

data class ApiChangesResponse(
    val success: Boolean,
    val timestamp: Long,
    val changed: List<String>?
)
