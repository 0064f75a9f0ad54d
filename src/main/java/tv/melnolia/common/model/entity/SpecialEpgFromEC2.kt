/*
 * Holds special_hours_back alongside a list of special_id_epg integers, both mutable.
 */
package tv.melnolia.common.model.entity

import androidx.annotation.Keep

@Keep
data class SpecialEpgFromEC2(
        var special_hours_back: Int,
        var special_id_epg: List<Int>
)
