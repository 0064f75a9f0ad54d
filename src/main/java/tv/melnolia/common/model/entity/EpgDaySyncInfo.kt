/*
 * Room row holding, for each day-start timestamp key, the last sync timestamp; both default to -1.
 */
package tv.melnolia.common.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import tv.melnolia.common.model.base.ComparableModel

@Entity(tableName = "epg_day_sync")
data class EpgDaySyncInfo(
    @PrimaryKey
    var startDayTimestamp: Long = -1,
    var lastSyncTimestamp: Long = -1,
) : ComparableModel<EpgDaySyncInfo> {
    /**
     * Identity uses only the day key, so rows match even when sync times differ.
     */
    override fun sameAs(other: EpgDaySyncInfo) = startDayTimestamp == other.startDayTimestamp

    override fun contentSameAs(other: EpgDaySyncInfo) =  this == other
}
