package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe
import tv.melnolia.common.model.entity.CatchupLength
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.IdEpg

@Dao
interface ChannelDao : BaseDao<Channel> {

    @Query("SELECT * FROM channel")
    override fun fetchAll(): List<Channel>

    @Query("SELECT * FROM channel WHERE " + Channel.ID_CHANNEL + " = :channel_id")
    fun getChannelById(channel_id: Long): Channel?

    @Query("SELECT * FROM channel WHERE " + Channel.ID_CHANNEL + " = :channel_id")
    fun getMaybeChannelById(channel_id: Long): Maybe<Channel>

    /**
     * Synchronous and non-null; it runs on the calling thread, and with no matching row the result
     * cannot satisfy the non-null return.
     */
    @Query("SELECT * FROM channel WHERE " + Channel.TABLE_NAME + "." + Channel.ID_EPG + " = :epg_id LIMIT 1")
    fun getFirstChannelWithEpgIdSynchronized(epg_id: Long): Channel

    @Query("SELECT * FROM channel WHERE " + Channel.TABLE_NAME + "." + Channel.ID_EPG + " = :id_epg")
    fun getChannelsWithEpgId(id_epg: Long): List<Channel>

    @Query("SELECT * FROM channel WHERE " + Channel.TABLE_NAME + "." + Channel.ID_EPG + " = :id_epg")
    fun getMaybeChannelsWithEpgId(id_epg: Long): Maybe<List<Channel>>

    @Query("SELECT * FROM channel WHERE " + Channel.TABLE_NAME + "." + Channel.ID_EPG + " = :epg_id LIMIT 1")
    fun getFirstChannelWithEpgId(epg_id: Long): Maybe<Channel>

    @Query("DELETE FROM channel")
    override fun deleteAll()

    @Query("SELECT COUNT(*) FROM channel")
    fun getChannelsCount(): Long

    /**
     * MAX over an empty table is SQL NULL, which cannot be read as a plain Long.
     */
    @Query("SELECT MAX(" + Channel.ARCHIVE_LENGTH + ") FROM channel")
    fun getMaxChannelArchiveLength(): Long

    @Transaction
    @Query("SELECT * FROM channel")
    fun getAllChannels(): Maybe<List<Channel>>

    @Transaction
    @Query("SELECT DISTINCT " + Channel.CATCHUP_LENGTH + " FROM channel")
    fun getDistinctCatchupLength(): Maybe<List<CatchupLength>>

    @Transaction
    @Query("SELECT DISTINCT " + Channel.ID_EPG + " FROM channel WHERE " + Channel.CATCHUP_LENGTH + " = :catchup_length")
    fun getDistinctEpgIdsWithCatchupLength(catchup_length: Int): Maybe<List<IdEpg>>

    /**
     * HAVING filters on the group id of whichever row the grouping kept for each channel, not on
     * every row of that channel.
     */
    @Transaction
    @Query("SELECT * FROM group_channel GROUP BY " + GroupChannelDao.ID_CHANNEL + " HAVING " + GroupChannelDao.ID_GROUP + " = :idGroup ORDER BY " + GroupChannelDao.ID_CHANNEL)
    fun getAllChannelsByGroupId(idGroup: Long): Maybe<List<GroupChannel>>

    @Transaction
    @Query("SELECT DISTINCT * FROM channel GROUP BY " + Channel.ID_EPG)
    fun getDistinctChannels(): List<Channel>

}
