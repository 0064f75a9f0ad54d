/*
 * Describes one image by URL pattern, extension, source and default flag. Every field may be null.
 */
package tv.melnolia.common.model.entity

data class ImageResponse(
        var urlPattern: String?,
        var extension: String?,
        var source: String?,
        var default: Boolean?
)
