/*
 * A thin layer over TagDao that shapes its results for callers.
 */
package tv.melnolia.common.data.repository

import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.TagDao
import tv.melnolia.common.model.entity.Tag

@Singleton
class TagRepository @Inject constructor(
    private val tagDao: TagDao
)
{

    /**
     * An empty Maybe becomes an empty list, not a NoSuchElementException.
     */
    fun getTagsForDashboard(): Single<List<Tag>> = tagDao.getTagsForDashboard().toSingle(listOf())

    fun getTagById(tagId: Long): Maybe<Tag> = tagDao.getTagById(tagId)

    /**
     * Null or empty ids return null without a query, so the result is nullable.
     */
    fun getTagsByIds(tagIds: List<Int>?) = if (tagIds == null || tagIds.isEmpty()) null else tagDao.getTagsByIds(tagIds)
}
