/*
 * Holds a broadcast with its similar broadcasts and optional related broadcasts.
 */
package tv.melnolia.common.model.entity

data class FullDetailResponseEC2(
    var broadcast: Epg,
    var similar_broadcasts: List<Epg>,
    var related_broadcasts: RelatedBroadcasts?
)
