/*
 * Describes a content source tied to a protocol id, with a weight and a utilization factor.
 */
package tv.melnolia.common.model.entity

import com.squareup.moshi.Json

data class ApiContentSource(
    val id_protocol: Int,
    val id_content_source: Int,
    val weight: Int,
    @Json(name = "utilization_factor") val utilizationFactor: Int,
    private val stream_profile_urls: Map<String, String>?
) {
    /**
     * A null map gives an empty collection, and the map keys are dropped.
     */
    val streamUrls: Collection<String> get() = stream_profile_urls?.values ?: emptyList()
}
