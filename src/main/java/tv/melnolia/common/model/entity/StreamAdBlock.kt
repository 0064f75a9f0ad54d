/*
 * Ad block with integer from and to bounds, an autoskip flag and a nullable skipAfterSeconds, each
 * JSON name set through @Json.
 */
package tv.melnolia.common.model.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class StreamAdBlock(
        @Json(name = "id") val id: String,
        @Json(name = "from") val from: Int,
        @Json(name = "to") val to: Int,
        @Json(name = "autoskip") val autoskip: Boolean,
        @Json(name = "skip_after_seconds") val skipAfterSeconds: Int?
)
