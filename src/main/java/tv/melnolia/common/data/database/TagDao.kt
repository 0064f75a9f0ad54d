/*
 * Declares the queries on the tag table; the implementing class maps each row, with its embedded
 * poster, photo and icons, back into a Tag.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe
import tv.melnolia.common.model.entity.Tag

@Dao
interface TagDao : BaseDao<Tag> {

    @Query("DELETE FROM tag")
    override fun deleteAll()

    @Query("SELECT * FROM tag")
    override fun fetchAll(): List<Tag>

    /**
     * The tags flagged for the dashboard, the highest weight first.
     */
    @Query("SELECT * FROM tag WHERE show_in_dashboard = 1 ORDER BY weight DESC")
    fun getTagsForDashboard(): Maybe<List<Tag>>

    /**
     * The Maybe completes without a value when no tag has this id.
     */
    @Query("SELECT * FROM tag WHERE id = :tagId")
    fun getTagById(tagId: Long): Maybe<Tag>

    /**
     * Ids with no tag are skipped; the rows come in table order, not in the order of the ids.
     */
    @Query("SELECT * FROM tag WHERE id IN (:tagIds)")
    fun getTagsByIds(tagIds: List<Int>): List<Tag>

    @Query("select count(id) from tag")
    fun getTagCount(): Int
}
