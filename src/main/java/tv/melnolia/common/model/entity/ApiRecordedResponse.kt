/*
 * Holds a success flag with a non-null list of Recorded items.
 */
package tv.melnolia.common.model.entity

data class ApiRecordedResponse(
    val success : Boolean,
    val pvrs : List<Recorded>
)
