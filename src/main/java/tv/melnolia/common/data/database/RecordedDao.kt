/*
 * Queries the recorded table, where rows flagged toDelete stay stored until removed. Blocking
 * reads return a nullable row. Maybe reads of a single row complete empty when nothing matches.
 * deleteRecordById removes a row whether or not it is flagged.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe
import tv.melnolia.common.model.entity.Recorded

/**
 * Every read except fetchAll leaves out the rows marked toDelete.
 */
@Dao
interface RecordedDao : BaseDao<Recorded> {

    @Query("delete from recorded")
    override fun deleteAll()

    @Query("delete from recorded WHERE id = :id")
    fun deleteRecordById(id: Long)

    @Query("SELECT * FROM recorded")
    override fun fetchAll(): List<Recorded>

    /**
     * end is back-quoted because it is an SQL keyword; the latest-ending recordings come first.
     */
    @Query("select * from recorded where toDelete = 0 order by `end` desc")
    fun getAllRecords(): Maybe<List<Recorded>>

    @Query("select * from recorded where toDelete = 1")
    fun getRecordsToDelete(): Maybe<List<Recorded>>

    @Query("SELECT * FROM recorded WHERE id = :id AND toDelete = 0")
    fun getRecordedById(id: Long): Maybe<Recorded>

    @Query("SELECT * FROM recorded WHERE id_broadcast = :idBroadcast AND id_channel = :idChannel AND toDelete = 0")
    fun getRecordedByEpg(idBroadcast: Long, idChannel: Long): Recorded?

    @Query("SELECT * FROM recorded WHERE id_broadcast = :idBroadcast AND toDelete = 0")
    fun getRecordedByBroadcastId(idBroadcast: Long): Recorded?

    @Query("SELECT * FROM recorded WHERE id_broadcast = :idBroadcast AND toDelete = 0")
    fun getMaybeRecordedByBroadcastId(idBroadcast: Long): Maybe<Recorded>
}
