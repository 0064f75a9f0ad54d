/*
 * Carries a nullable device token plus type code, firmware and app version, each mapped by Moshi
 * to its @Json key.
 */
package tv.melnolia.common.model.entity

import com.squareup.moshi.Json

/**
 * deviceStartCode is read and written under the device_type_code key.
 */
data class ApiDeviceInfoBody(
    @Json(name = "device_token")
    val deviceToken: String?,

    @Json(name = "device_type_code")
    var deviceStartCode: String,

    /**
     * Firmware
     */
    @Json(name = "firmware")
    var firmware: String,

    /**
     * Application version
     */
    @Json(name = "application")
    var versionApp: String
)
