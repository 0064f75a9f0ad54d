/*
 * Holds a protocol entry: a numeric id plus its name and code strings.
 */
package tv.melnolia.common.model.entity

data class ApiChannelProtocol(
    val id: Int,
    val name: String,
    val code: String
)
