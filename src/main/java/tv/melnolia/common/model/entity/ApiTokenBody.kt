/*
 * Wraps a nullable device token that Moshi reads and writes as device_token.
 */
package tv.melnolia.common.model.entity

import com.squareup.moshi.Json

data class ApiTokenBody(
    @Json(name = "device_token")
    val deviceToken: String?
)
