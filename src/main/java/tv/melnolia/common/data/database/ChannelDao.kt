package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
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
     * Synchronous; it runs on the calling thread and returns null when no channel has this epg id.
     */
    @Query("SELECT * FROM channel WHERE " + Channel.ID_EPG + " = :epg_id ORDER BY hd DESC LIMIT 1")
    fun getFirstChannelWithEpgIdSynchronized(epg_id: Long): Channel?

    @Query("SELECT * FROM channel WHERE " + Channel.ID_EPG + " = :id_epg")
    fun getChannelsWithEpgId(id_epg: Long): List<Channel>

    @Query("SELECT * FROM channel WHERE " + Channel.ID_EPG + " = :id_epg")
    fun getMaybeChannelsWithEpgId(id_epg: Long): Maybe<List<Channel>>

    /**
     * An hd channel comes before an sd one with the same epg id.
     */
    @Query("SELECT * FROM channel WHERE " + Channel.ID_EPG + " = :epg_id ORDER BY hd DESC LIMIT 1")
    fun getFirstChannelWithEpgId(epg_id: Long): Maybe<Channel>

    @Query("DELETE FROM channel")
    override fun deleteAll()

    @Query("select count(id) from channel")
    fun getChannelsCount(): Long

    /**
     * MAX over an empty table is SQL NULL, which is read as 0.
     */
    @Query("SELECT MAX(" + Channel.ARCHIVE_LENGTH + ") FROM channel LIMIT 1")
    fun getMaxChannelArchiveLength(): Long

    @Query("select * from channel order by channel_order")
    fun getAllChannels(): Maybe<List<Channel>>

    /**
     * Catchup lengths of channels that share their epg id with another channel of an equal or
     * shorter length, or that are alone under their epg id; longest first.
     */
    @Query("SELECT DISTINCT ch1.catchup_length FROM channel ch1, channel ch2 WHERE (ch1.id != ch2.id AND ch1.id_epg == ch2.id_epg AND ch1.catchup_length >= ch2.catchup_length) or (SELECT count(id) FROM channel WHERE id_epg == ch1.id_epg) == 1  ORDER BY ch1.catchup_length DESC")
    fun getDistinctCatchupLength(): Maybe<List<CatchupLength>>

    @Query("SELECT DISTINCT " + Channel.ID_EPG + " FROM channel WHERE " + Channel.CATCHUP_LENGTH + " = :catchup_length")
    fun getDistinctEpgIdsWithCatchupLength(catchup_length: Int): Maybe<List<IdEpg>>

    /**
     * The group's links in their order within the group, each with its channel read from the
     * channel table.
     */
    @Query("SELECT group_channel.*, channel.* FROM group_channel INNER JOIN channel ON group_channel." + GroupChannelDao.ID_CHANNEL + " = channel." + Channel.ID_CHANNEL + " WHERE " + GroupChannelDao.ID_GROUP + " = :idGroup order by group_channel.order_channel")
    fun getAllChannelsByGroupId(idGroup: Long): Maybe<List<GroupChannel>>

    @Query("SELECT * FROM channel GROUP BY " + Channel.ID_EPG)
    fun getDistinctChannels(): List<Channel>

}
