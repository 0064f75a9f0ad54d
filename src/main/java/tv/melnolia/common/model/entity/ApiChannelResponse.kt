/*
 * Carries a success flag, a channel list and a list of ApiChannelProtocol entries.
 */
package tv.melnolia.common.model.entity

data class ApiChannelResponse(
    val success: Boolean,
    val channels: List<Channel>,
    val linear_protocol_order: List<ApiChannelProtocol>
)
