/*
 * Holds a single success flag and nothing else.
 */
package tv.melnolia.common.model.entity

data class ApiDefaultResponse(
    val success: Boolean
)
