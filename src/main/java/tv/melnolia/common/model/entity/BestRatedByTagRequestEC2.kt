/*
 * Request body shaped like the special EPG request, adding a tag id and a limit that defaults to
 * 102.
 */
package tv.melnolia.common.model.entity

data class BestRatedByTagRequestEC2(
    var hours_back: Int,
    var hours_front: Int,
    var ids_epg: MutableList<Int>,
    var special_epg_from: Map<Int, List<Int>>,
    var id_tag: Int,
    var lng_priority: MutableList<String>,
    val limit: Int = 102
)
