/*
 * Request parameters: a from/to range, EPG ids and language priorities.
 */
package tv.melnolia.common.model.entity

data class EpgRequestEC2(
    var from: Long,
    var to: Long,
    var ids_epg: List<Long>,
    var lng_priority: List<String>
)
