/*
 * Request body bundling hour windows, id lists, a special_epg_from map and lng_priority, all
 * reassignable.
 */
package tv.melnolia.common.model.entity

data class BaseSpecialEpgRequestEC2(
    var hours_back: Int,
    var hours_front: Int,
    var ids_epg: MutableList<Int>,
    var special_epg_from: Map<Int, List<Int>>,
    var lng_priority: MutableList<String>
)
