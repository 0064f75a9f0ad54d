/*
 * Carries the parameters of a search request: time window in hours, EPG id lists, query text,
 * minimum score and language priority order.
 */
package tv.melnolia.common.model.entity

import androidx.annotation.Keep

@Keep
data class SearchRequestEC2(var hours_back: Int, var hours_front: Int, var ids_epg : List<Int>,
                            var special_epg_from : Map<Int, List<Int>>,
                            var q : String, var min_score : Int, var lng_priority : List<String>)
