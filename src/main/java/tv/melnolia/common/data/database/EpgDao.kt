package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe
import tv.melnolia.common.model.entity.Epg

@Dao
interface EpgDao : BaseDao<Epg> {
    @Query("SELECT * FROM epg")
    override fun fetchAll(): List<Epg>

    @Query("SELECT * FROM epg WHERE " + Epg.TABLE_NAME + "." + Epg.ID_EPG + " = :id")
    fun getEpgById(id: Long): Maybe<Epg>

    @Query("SELECT * FROM epg WHERE " + Epg.ID_START_TIMESTAMP + " = :startTimestamp AND " + Epg.TABLE_NAME + "." + Epg.ID_EPG + " = :epg_id LIMIT 1")
    fun getEpgWithStartTimestamp(epg_id: Long, startTimestamp: Long): Maybe<Epg>

    @Query("SELECT * FROM epg WHERE " + Epg.ID_STOP_TIMESTAMP + " = :endTimestamp AND " + Epg.TABLE_NAME + "." + Epg.ID_EPG + " = :epg_id LIMIT 1")
    fun getEpgWithEndTimestamp(epg_id: Long, endTimestamp: Long): Maybe<Epg>

    /**
     * Excludes rows flagged as recurring and matches inclusively at both ends, so a boundary
     * second can match two programmes; LIMIT 1 picks one.
     */
    @Query("SELECT * FROM epg WHERE " + Epg.TABLE_NAME + "." + Epg.ID_EPG + " = :epgId AND " + Epg.IS_RRULE + " != 1 AND " + Epg.ID_START_TIMESTAMP + " <= :currentTime AND " + Epg.ID_STOP_TIMESTAMP + " >= :currentTime LIMIT 1")
    fun getCurrentEpgByEpgId(epgId: Long, currentTime: Long): Maybe<Epg>

    @Query("SELECT * FROM epg WHERE " + Epg.ID_EPG + " = :id LIMIT 1")
    fun getEpgByIdSync(id: Long): Epg

    /**
     * 86400 seconds is one day, so this returns programmes overlapping the day from startDay up to
     * startDay plus 86400.
     */
    @Query("SELECT * FROM epg WHERE " + Epg.ID_EPG + " = :id AND " + Epg.ID_STOP_TIMESTAMP + " > :startDay AND " + Epg.ID_START_TIMESTAMP + " < (" + "" + ":startDay + 86400)")
    fun getEpgsByEpgIdForDay(id: Long, startDay: Long): List<Epg>

    /**
     * Overlap window runs from startDayFrom to startDayTo plus one day, further restricted to rows
     * stored under the given start day.
     */
    @Query("SELECT * FROM epg WHERE " + Epg.ID_EPG + " = :id AND " + Epg.ID_STOP_TIMESTAMP + " > :startDayFrom AND " + Epg.ID_START_TIMESTAMP + " < (" + "" + ":startDayTo + 86400) AND " + Epg.START_DAY + " = :startTimestamp")
    fun getEpgsByEpgIdStartEndForDay(
        id: Long, startDayFrom: Long, startDayTo: Long, startTimestamp: Long
    ): List<Epg>

    @Query("DELETE FROM epg WHERE " + Epg.START_DAY + " = :startDayTimestamp")
    fun deleteEpgByStartDay(startDayTimestamp: Long)

    @Query("DELETE FROM epg WHERE " + Epg.ID_START_TIMESTAMP + " < :timestamp")
    fun deleteEpgOlderThan(timestamp: Long)

    /**
     * Despite the parameter name, this filters on the channel id column and returns only rows
     * whose recurrence flag is 0.
     */
    @Query("SELECT * FROM epg WHERE " + Epg.TABLE_NAME + "." + Epg.ID_CHANNEL + " = :epg_id AND " + Epg.IS_RRULE + " = 0 ORDER BY " + Epg.ID_START_TIMESTAMP)
    fun getAllEpgsForIdChannel(epg_id: Int): Maybe<List<Epg>>

    @Query("DELETE FROM epg")
    override fun deleteAll()
}
