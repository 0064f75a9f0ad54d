/*
 * Stores rows of id, catchup, epg_ids and is_unlocked and reads them filtered by is_unlocked in id
 * order, either blocking or as a Maybe, along with a row count and a whole-table read and clear.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe
import tv.melnolia.common.model.entity.EpgIdQuery

@Dao
interface EpgIdQueryDao : BaseDao<EpgIdQuery> {

    @Query("DELETE FROM epg_id_query")
    override fun deleteAll()

    @Query("SELECT * FROM epg_id_query")
    override fun fetchAll(): List<EpgIdQuery>

    /**
     * The rows of one is_unlocked value in the order they were inserted.
     */
    @Query("SELECT * FROM epg_id_query WHERE is_unlocked = :isUnlocked ORDER BY id")
    fun getEpgIds(isUnlocked: Boolean): List<EpgIdQuery>

    @Query("SELECT * FROM epg_id_query WHERE is_unlocked = :isUnlocked ORDER BY id")
    fun getEpgIdsAsync(isUnlocked: Boolean): Maybe<List<EpgIdQuery>>

    /**
     * count(id) skips rows whose id is NULL.
     */
    @Query("select count(id) from epg_id_query")
    fun getCount(): Int
}
