/*
 * Pairs a device token with the ApiRecordedEntity it concerns.
 */
package tv.melnolia.common.model.entity

data class ApiAddRecord(
    val device_token: String,
    val pvr: ApiRecordedEntity
)
