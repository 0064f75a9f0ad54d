package tv.melnolia.common.model.entity

import androidx.annotation.Keep

/**
 * Class representing recently watched item
 */
@Keep
data class RecentlyWatched(var channel_id : Long,
                           var broadcast_start : Long = 0,
                           var broadcast_end : Long = 0,
                           var broadcast_id : Long, var last_offset : Long,
                           var last_updated : Long, var duration : Long)
