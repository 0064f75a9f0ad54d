/*
 * A success flag plus a nullable broadcasts map, bound by Moshi under that name, and a nullable
 * index list.
 */
package tv.melnolia.common.model.entity

import com.squareup.moshi.Json

data class ApiGetPeoplemeterBody(
    val success: Boolean,
    @Json(name = "broadcasts") val broadcasts: Map<String, RecentlyWatched>?,
    val broadcasts_index: List<String>?
)
