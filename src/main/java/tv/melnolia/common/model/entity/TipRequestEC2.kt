/*
 * Carries lists of EPG ids and language priorities together in one request object.
 */
package tv.melnolia.common.model.entity

data class TipRequestEC2(
    var ids_epg: MutableList<Int>,
    var lng_priority: MutableList<String>
)
