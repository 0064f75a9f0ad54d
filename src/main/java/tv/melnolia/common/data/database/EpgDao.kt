package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe
import tv.melnolia.common.model.entity.Epg

@Dao
interface EpgDao : BaseDao<Epg> {
    @Query("SELECT * FROM epg")
    override fun fetchAll(): List<Epg>

    @Query("SELECT * FROM epg WHERE epg.id = :id LIMIT 1")
    fun getEpgById(id: Long): Maybe<Epg>

    @Query(
            """
            SELECT *
            FROM epg
            WHERE epg.id_epg = :epg_id
                AND epg.timestamp_start = :startTimestamp
            ORDER BY epg.timestamp_start LIMIT 1
            """
    )
    fun getEpgWithStartTimestamp(epg_id: Long, startTimestamp: Long): Maybe<Epg>

    @Query(
            """
            SELECT *
            FROM epg
            WHERE epg.id_epg = :epg_id
                AND epg.timestamp_end = :endTimestamp
            ORDER BY epg.timestamp_end LIMIT 1
            """
    )
    fun getEpgWithEndTimestamp(epg_id: Long, endTimestamp: Long): Maybe<Epg>

    /**
     * Both bounds are strict (currentTime in epoch seconds); with overlapping rows LIMIT 1 picks
     * one.
     */
    @Query(
        """
        SELECT *
        FROM epg
        WHERE epg.id_epg = :epgId
            AND epg.timestamp_end > :currentTime
            AND epg.timestamp_start < :currentTime
        LIMIT 1
        """
    )
    fun getCurrentEpgByEpgId(epgId: Long, currentTime: Long): Maybe<Epg>

    @Query("SELECT * FROM epg WHERE epg.id = :id LIMIT 1")
    fun getEpgByIdSync(id: Long): Epg?

    /**
     * The programmes stored under one EPG day (startDay in milliseconds), by end time.
     */
    @Query(
        """
        SELECT *
        FROM epg
        WHERE epg.id_epg = :id
            AND epg.startDayTimestamp = :startDay
        ORDER BY epg.timestamp_end
        """
    )
    fun getEpgsByEpgIdForDay(id: Long, startDay: Long): List<Epg>

    /**
     * The programmes stored under either EPG day (startDayFrom, startDayTo in milliseconds) that
     * end at or after startTimestamp (epoch seconds), by end time.
     */
    @Query(
        """
        SELECT *
        FROM epg
        WHERE epg.id_epg = :id
            AND epg.startDayTimestamp IN (:startDayFrom,:startDayTo)
            AND epg.timestamp_end >= :startTimestamp
        ORDER BY epg.timestamp_end
        """
    )
    fun getEpgsByEpgIdStartEndForDay(
        id: Long, startDayFrom: Long, startDayTo: Long, startTimestamp: Long
    ): List<Epg>

    @Query("delete from epg where " + Epg.START_DAY + " = :startDayTimestamp")
    fun deleteEpgByStartDay(startDayTimestamp: Long)

    /**
     * timestamp is in epoch seconds; a programme that ends exactly at it is kept.
     */
    @Query("delete from epg where " + Epg.ID_STOP_TIMESTAMP + " < :timestamp")
    fun deleteEpgOlderThan(timestamp: Long)

    /**
     * Despite the name, this filters on the epg id, not a channel id; every stored row, by end time.
     */
    @Query(
            """
            SELECT *
            FROM epg
            WHERE epg.id_epg = :epg_id
            ORDER BY epg.timestamp_end
            """
    )
    fun getAllEpgsForIdChannel(epg_id: Int): Maybe<List<Epg>>

    @Query("DELETE FROM epg")
    override fun deleteAll()
}
