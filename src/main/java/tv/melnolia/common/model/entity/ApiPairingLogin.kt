/*
 * Groups an integer brand id with login and password strings.
 */
package tv.melnolia.common.model.entity

data class ApiPairingLogin(
    val id_brand: Int,
    val login: String,
    val password: String
)
