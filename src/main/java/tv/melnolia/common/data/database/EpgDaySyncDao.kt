/*
 * Records which EPG days were synchronized and when: lookup by exact day start, whole-table read
 * and clear, and pruning of days before a cutoff, with insert, update and delete coming from
 * BaseDao.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import tv.melnolia.common.model.entity.EpgDaySyncInfo

/**
 * Both columns of epg_day_sync are epoch milliseconds.
 */
@Dao
interface EpgDaySyncDao : BaseDao<EpgDaySyncInfo> {

    @Query("DELETE FROM epg_day_sync")
    override fun deleteAll()

    @Query("SELECT * FROM epg_day_sync")
    override fun fetchAll(): List<EpgDaySyncInfo>

    /**
     * Equality match, so a value even one millisecond off the stored day start finds nothing.
     */
    @Query("SELECT * FROM epg_day_sync WHERE startDayTimestamp = :startDayTimestamp")
    fun getEpgSyncInfoForDaySynchronized(startDayTimestamp: Long): EpgDaySyncInfo?

    /**
     * A day starting exactly at timestamp is kept.
     */
    @Query("DELETE FROM epg_day_sync WHERE startDayTimestamp < :timestamp")
    fun deleteDayOlderThan(timestamp: Long)
}
