/*
 * Streams stored channel groups one at a time and keeps only those with a non-null id and at least
 * one channel row.
 */
package tv.melnolia.common.data.repository

import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.GroupChDao
import tv.melnolia.common.data.database.GroupChannelDao
import tv.melnolia.common.model.entity.GroupCh

@Singleton
class GroupChRepository @Inject constructor(
    private val groupChDao: GroupChDao,
    private val groupChannelDao: GroupChannelDao
) {

    fun geAllGroups(): Flowable<GroupCh> {
        return groupChDao.getAll()
                .flattenAsFlowable { it }.filter {
                    // A count query runs once for each group while the filter is applied.
                    it.id?.let { id ->
                        groupChannelDao.getCountByGroupId(id) > 0
                    } ?: false
                }
    }

}
