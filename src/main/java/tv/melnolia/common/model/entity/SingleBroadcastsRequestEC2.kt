/*
 * Request payload pairing broadcast ids with lng_priority strings; only lng_priority is
 * reassignable.
 */
package tv.melnolia.common.model.entity

import androidx.annotation.Keep

@Keep
data class SingleBroadcastsRequestEC2(
        val ids_broadcast: List<Long>,
        var lng_priority: List<String>
)
