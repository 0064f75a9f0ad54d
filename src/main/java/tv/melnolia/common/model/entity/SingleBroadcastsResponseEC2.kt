/*
 * Response holding Epg entries keyed by string, plus an error flag, with field names bound through
 * Moshi.
 */
package tv.melnolia.common.model.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SingleBroadcastsResponseEC2 (
    @Json (name = "broadcasts") var broadcasts: Map<String, Epg>,
    @Json (name = "error") var error: Boolean
)
