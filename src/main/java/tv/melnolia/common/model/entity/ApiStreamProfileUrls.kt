/*
 * Holds two nullable stream URL strings, either of which may be absent.
 */
package tv.melnolia.common.model.entity

data class ApiStreamProfileUrls(
    val adaptive: String?,
    val profile1: String?
)
