/*
 * Request body carrying a single reassignable lng_priority list of strings.
 */
package tv.melnolia.common.model.entity

data class BaseRequestEC2(
    var lng_priority: List<String>
)
