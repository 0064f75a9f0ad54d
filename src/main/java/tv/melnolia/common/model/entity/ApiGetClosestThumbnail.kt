/*
 * Holds a success flag, an integer player offset and string data.
 */
package tv.melnolia.common.model.entity

data class ApiGetClosestThumbnail(
    val success: Boolean,
    val player_offset: Int,
    val data: String
)
