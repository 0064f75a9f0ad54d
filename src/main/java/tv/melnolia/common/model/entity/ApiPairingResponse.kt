package tv.melnolia.common.model.entity

/**
 * Answer to a device pairing: the token that authenticates the device from then on.
 */
data class ApiPairingResponse(
    val success: Boolean,
    val token: String
)
