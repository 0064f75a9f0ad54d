/*
 * Poster or photo entry mapped from JSON by Moshi, with a URL template that can be sized per
 * request.
 */
package tv.melnolia.common.model.entity

import com.squareup.moshi.Json

data class PosterPhoto(
        @Json(name = "default")
        var is_default: Boolean = false,
        @Json(name = "source")
        var source: String? = null,
        @Json(name = "url")
        var url: String? = null
) {

    /**
     * Replaces every "{size}" in the URL, so size 300 turns "a/{size}/b.jpg" into "a/300/b.jpg". A
     * null url gives null.
     */
    fun getUrlWithSize(size: Int): String? = url?.replace("{size}", size.toString())

}
