/*
 * Reports whether a token check succeeded and, separately, whether the token is valid.
 */
package tv.melnolia.common.model.entity

data class TokenValidityResponse(
    val success: Boolean,
    val valid: Boolean
)
