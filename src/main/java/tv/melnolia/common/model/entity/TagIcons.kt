/*
 * Holds a tag's icon links, of which Tag copies only bigIcon into iconUrl.
 */
package tv.melnolia.common.model.entity

data class TagIcons(
    var bigIcon: String? = null,
    var smallIcon: String? = null,
    var svgIcon: String? = null
)
