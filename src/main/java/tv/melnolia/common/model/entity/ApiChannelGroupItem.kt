/*
 * Identifies one channel within a group by id and name.
 */
package tv.melnolia.common.model.entity

data class ApiChannelGroupItem(
    val id: Long,
    val name: String
)
