/*
 * Carries request parameters: hours back and front, EPG ids, a broadcast id and language
 * priorities.
 */
package tv.melnolia.common.model.entity

data class DetailRequestEC2(
    var hours_back: Int,
    var hours_front: Int,
    var ids_epg: List<Int>,
    var id_broadcast: Long,
    var lng_priority: List<String>
)
