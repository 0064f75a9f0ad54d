/*
 * Wraps one pairing code string as its only field.
 */
package tv.melnolia.common.model.entity

data class ApiPairing(
    val pairing_code : String
)
