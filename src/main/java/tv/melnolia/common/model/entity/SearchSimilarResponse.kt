/*
 * Has the same shape as the EPG search response: error flag, Epg broadcasts, program names by int
 * key, image server.
 */
package tv.melnolia.common.model.entity

import androidx.annotation.Keep

@Keep
@Suppress("UNCHECKED_CAST")
class SearchSimilarResponse {
        var error: Boolean = false
        var broadcasts : List<Epg>? = null
        var program_names : Map<Int, String>? = null
            private set

        var image_server : String? = null
}
