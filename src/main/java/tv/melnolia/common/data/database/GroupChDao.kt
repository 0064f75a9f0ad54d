/*
 * Stores channel groups as id, name and a system flag, and reads them all back at once, blocking
 * or as a Maybe, along with a count and a full clear.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe
import tv.melnolia.common.model.entity.GroupCh

@Dao
interface GroupChDao : BaseDao<GroupCh> {

    @Query("DELETE FROM group_ch")
    override fun deleteAll()

    @Query("SELECT * FROM group_ch")
    override fun fetchAll(): List<GroupCh>

    /**
     * Emits the list even when it is empty; the groups come in table order.
     */
    @Query("SELECT * FROM group_ch")
    fun getAll(): Maybe<List<GroupCh>>

    @Query("select count(id) from group_ch")
    fun getCount(): Int
}
