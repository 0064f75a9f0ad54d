/*
 * Bundles a program detail with the main broadcast and its related and similar broadcast lists.
 * The program can be built from the broadcast's own fields.
 */
package tv.melnolia.common.model.entity

data class FullDetail (
    var program: Detail? = null,
    var related_broadcasts: List<Epg>?,
    var similar_broadcasts: List<Epg>,
    var broadcast: Epg
) {
    /**
     * Overwrites program: the broadcast id fills both id slots, a null length becomes 0, and
     * fields Epg does not supply stay null.
     */
    fun setProgramFromBroadcast() {
        program = Detail(
            broadcast.id,
            broadcast.id,
            null,
            broadcast.name,
            broadcast.description_broadcast,
            null,
            broadcast.genre,
            broadcast.country,
            broadcast.length ?: 0,
            broadcast.year,
            broadcast.format,
            null,
            null,
            null,
            broadcast.rating,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    fun getPoster(): String? = broadcast.bestPoster
}
