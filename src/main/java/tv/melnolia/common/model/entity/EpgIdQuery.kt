package tv.melnolia.common.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Holds the epg ids as one String, not a list, unlike the request bodies.
 */
@Entity(tableName = "epg_id_query")
data class EpgIdQuery(
    @PrimaryKey(autoGenerate = true)
    var id: Long?, var catchup: Int, var epg_ids: String, val is_unlocked: Boolean
)
