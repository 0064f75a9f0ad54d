/*
 * Builds the request body that the tip and best-rated endpoints share, starting from the special
 * EPG ids.
 */
package tv.melnolia.common.data.repository

import android.content.Context
import io.reactivex.Single
import tv.melnolia.common.model.entity.BaseSpecialEpgRequestEC2
import tv.melnolia.common.util.getLngPriority

open class BaseEC2Repository(
        private val epgIdQueryRepository: EpgIdQueryRepository,
        private val context: Context) {
    fun getBaseSpecialEpgRequest(isUnlocked: Boolean): Single<BaseSpecialEpgRequestEC2> =
            epgIdQueryRepository.getSpecialEpgIdsAsync(isUnlocked)
                    .map {
                        val unlockedIds = it.first
                        val freeIds = it.second
                        // The first free key becomes the request's own id and is removed from the
                        // emitted map in place; for example, {5=a, 9=b} gives key 5 and leaves
                        // {9=b}. An empty map makes first() throw, which turns into an error on
                        // the Single.
                        val key = freeIds.entries.first().key
                        freeIds.remove(key)
                        BaseSpecialEpgRequestEC2(key, 0, unlockedIds.toMutableList(), freeIds, getLngPriority(context))
                    }
}
