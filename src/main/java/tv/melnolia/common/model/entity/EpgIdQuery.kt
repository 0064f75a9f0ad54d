package tv.melnolia.common.model.entity

/**
 * Holds the epg ids as one String, not a list, unlike the request bodies.
 */
data class EpgIdQuery(
    var id: Long?, var catchup: Int, var epg_ids: String, val is_unlocked: Boolean
)
