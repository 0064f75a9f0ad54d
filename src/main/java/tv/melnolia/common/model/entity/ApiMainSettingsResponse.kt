package tv.melnolia.common.model.entity

/******************************** Settings ********************************/
data class ApiMainSettingsResponse(
    val success: Boolean,
    val settings: ApiSettingsResponse
)
