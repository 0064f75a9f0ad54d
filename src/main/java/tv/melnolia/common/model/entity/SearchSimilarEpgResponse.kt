/*
 * Holds a search response: error flag, matched Epg broadcasts, program names keyed by int and an
 * image server string.
 */
package tv.melnolia.common.model.entity

import androidx.annotation.Keep

@Keep
@Suppress("UNCHECKED_CAST")
class SearchSimilarEpgResponse {
    var error: Boolean = false
    var broadcasts: List<Epg>? = null
    /**
     * Other code can read this map but cannot assign it.
     */
    var program_names: Map<Int, String>? = null
        private set

    var image_server: String? = null
}
