/*
 * Reads and prunes the rows of group_channel, which link channels to groups and carry an
 * order_channel position. Deletes clear the whole table, one group's links, or links whose channel
 * is gone. Reads count rows, or fetch them by group or by channel.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import tv.melnolia.common.model.entity.GroupChannel

@Dao
interface GroupChannelDao : BaseDao<GroupChannel> {

    @Query("delete from group_channel")
    override fun deleteAll()

    @Query("delete from group_channel where " + ID_GROUP + " = :idGroup")
    fun deleteAllByGroupId(idGroup: Long)

    /**
     * Removes the links whose channel is no longer in the channel table.
     */
    @Query("delete from group_channel where group_channel." + ID_CHANNEL + " not IN (SELECT id from channel)")
    fun deleteAllUnusedChannels()

    @Query("select * from group_channel")
    override fun fetchAll(): List<GroupChannel>

    @Query("select count(id_group_channel) from group_channel")
    fun getCount(): Int

    @Query("select count(id_group_channel) from group_channel where " + ID_GROUP + " = :idGroup ")
    fun getCountByGroupId(idGroup: Long): Int

    @Query("select * from group_channel where " + ID_GROUP + " = :idGroup order by order_channel")
    fun getAllByGroupId(idGroup: Long): List<GroupChannel>

    @Query("select * from group_channel where " + ID_CHANNEL + " = :idChannel")
    fun getGroupByIdChannel(idChannel: Long): GroupChannel?

    companion object {
        // Both constants are spliced into the query strings as column names, so each must match
        // its group_channel column exactly; renaming one rewrites every query that uses it.
        const val ID_CHANNEL = "idChannel"
        const val ID_GROUP = "idGroup"
    }
}
