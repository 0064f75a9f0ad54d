/*
 * A named channel group, flagged as system or not, with its items.
 */
package tv.melnolia.common.model.entity

data class ApiChannelGroup(
    val id: Long,
    val name: String,
    val system: Boolean,
    val channels: List<ApiChannelGroupItem>
)
