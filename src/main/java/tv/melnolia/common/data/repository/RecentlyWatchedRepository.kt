/*
 * Passes reads straight through to the recently watched cache: the dashboard channel list and a
 * nullable lookup by broadcast id.
 */
package tv.melnolia.common.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.live.RecentlyWatchedCache
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.RecentlyWatched

@Singleton
class RecentlyWatchedRepository @Inject constructor(private val recentlyWatchedCache: RecentlyWatchedCache) {

    fun getRecentlyWatchedForDashboard(): List<Channel> = recentlyWatchedCache.getRecentlyWatchedForDashboard()

    fun getRecentlyWatchedByBroadcastId(id: Long): RecentlyWatched? = recentlyWatchedCache.getRecentlyWatchedByBroadcastId(id)
}
