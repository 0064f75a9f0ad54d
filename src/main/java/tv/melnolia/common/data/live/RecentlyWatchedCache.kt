/*
 * Holds in memory the subscriber's now-watching and recently watched broadcasts, fetched from two
 * peoplemeter endpoints, and derives from them a dashboard list of channels. startRefresh ticks at
 * once and then every 20 seconds, and each tick runs update, which refetches either list only when
 * its own interval has passed. A refetch rebuilds the dashboard: now-watching entries come first,
 * then recent ones, then EPG lookup, channel pairing and a playability filter. The new dashboard
 * is swapped in and a RecentlyWatchedUpdatedEvent is posted. clear zeroes the timestamps, so the
 * next tick refetches both lists.
 */
package tv.melnolia.common.data.live

import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.epg.EpgRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.RecentlyWatched
import tv.melnolia.common.model.rxbus.RecentlyWatchedUpdatedEvent
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.subscribeSafe

@Singleton
class RecentlyWatchedCache @Inject constructor(
    private val rxBus: RxBus,
    private val apiServices: ApiServices,
    private val config: Config,
    private val epgRepo: Lazy<EpgRepository>,
    private val channelRepo: ChannelRepository,
    private val recordedDao: RecordedDao,
) {
    /**
     * Epoch seconds of the last fetch attempt. It is set before fetching, so a failed or skipped
     * fetch still waits a full interval.
     */
    private var lastBroadcastsUpdate: Long = 0L
    private var lastNowWatchingUpdate: Long = 0L
    private var refreshDisposable: Disposable? = null

    /**
     * All intervals are in seconds. Checks happen only on ticks, so now-watching refreshes at 0,
     * 80, 160… (60 is not > 60) and broadcasts at 0, 320…
     */
    private val MAIN_REFRESH_INTERVAL = 20L
    private val BROADCAST_REFRESH_INTERVAL = 300L
    private val NOW_WATCHING_REFRESH_INTERVAL = 60L
    /**
     * These three values are sent unchanged as arguments of the broadcasts request.
     */
    private val BROADCASTS_COUNT = 1000
    private val MIN_DURATION = 300
    private val MIN_LENGTH = 1200
    private val MAX_DASHBOARD_SIZE = 80

    /**
     * Each map is keyed by the broadcast id as a string; its index list gives the order. Both are
     * replaced together from a response.
     */
    private var recentlyWatchedBroadcasts: Map<String, RecentlyWatched>? = mapOf()
    private var recentlyWatchedBroadcastsIndex: List<String>? = listOf()
    private var recentlyWatchedNowWatching: Map<String, RecentlyWatched>? = mapOf()
    private var recentlyWatchedNowWatchingIndex: List<String>? = listOf()
    // Replaced whole, never changed in place, so a reader on another thread keeps a complete list.
    @Volatile private var recentlyWatchedDashboard: List<Channel> = LinkedList()

    /**
     * The timer keeps running, and the zeroed timestamps make the next tick fetch both lists
     * again.
     */
    fun clear() {
        lastBroadcastsUpdate = 0L
        lastNowWatchingUpdate = 0L
        recentlyWatchedBroadcasts = mapOf()
        recentlyWatchedBroadcastsIndex = listOf()
        recentlyWatchedNowWatching = mapOf()
        recentlyWatchedNowWatchingIndex = listOf()
        recentlyWatchedDashboard = LinkedList()
    }

    private fun update(): Boolean {
        val currentTimestamp = System.currentTimeMillis() / 1000
        var updated = false
        if (currentTimestamp - lastBroadcastsUpdate > BROADCAST_REFRESH_INTERVAL) {
            lastBroadcastsUpdate = currentTimestamp
            updateBroadcasts()
            updated = true
        }
        if (currentTimestamp - lastNowWatchingUpdate > NOW_WATCHING_REFRESH_INTERVAL) {
            lastNowWatchingUpdate = currentTimestamp
            updateNowWatching()
            updated = true
        }
        // The dashboard is rebuilt whenever a fetch was attempted, even one that failed and left
        // the old data.
        if (updated) updateDashboardContent()
        return updated
    }

    private fun updateBroadcasts() {
        // With no URL configured, nothing is fetched and the previous data stays.
        val url = config.getPeoplemeterBroadcastsUrl() ?: return
        try {
            apiServices.getPeoplemeterBroadcasts(
                url,
                config.token,
                config.subscriberId.toString(),
                BROADCASTS_COUNT,
                MIN_DURATION,
                MIN_LENGTH
            ).blockingGet().let {
                recentlyWatchedBroadcasts = it.broadcasts
                recentlyWatchedBroadcastsIndex = it.broadcasts_index
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateNowWatching() {
        val url = config.getPeoplemeterNowWatchingUrl() ?: return
        try {
            apiServices.getPeoplemeterNowWatching(
                url,
                config.token,
                config.subscriberId.toString(),
            ).blockingGet().let {
                recentlyWatchedNowWatching = it.broadcasts
                recentlyWatchedNowWatchingIndex = it.broadcasts_index
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateDashboardContent() {
        val dashboard = LinkedList<Channel>()

        val nowWatching = getRecentlyWatchedOrderedList(
            recentlyWatchedNowWatching, recentlyWatchedNowWatchingIndex
        )
        val recent = getRecentlyWatchedOrderedList(
            recentlyWatchedBroadcasts, recentlyWatchedBroadcastsIndex
        )

        // Currently watched broadcasts first, the remaining room is filled with recent ones
        val nowWatchingTake = min(nowWatching.size, MAX_DASHBOARD_SIZE)
        // For example, 10 now-watching and 100 recent entries give 10 + 70 = 80; 90 now-watching
        // entries give 80 + 0.
        val recentTake = min(MAX_DASHBOARD_SIZE - nowWatchingTake, recent.size)
        val mergedList = LinkedList<RecentlyWatched>()
        if (nowWatchingTake > 0) mergedList.addAll(nowWatching.take(nowWatchingTake))
        if (recentTake > 0) mergedList.addAll(recent.take(recentTake))
        // A failed lookup of the broadcasts is printed and the previous dashboard stays, as a failed
        // fetch keeps the old data; the timer goes on.
        try {
            if (mergedList.size > 0) dashboard.addAll(
                getChannelListFromRecentlyWatchedList(mergedList)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // The dashboard is replaced only after the lookup succeeded, and the event follows so
        // listeners read the new list.
        recentlyWatchedDashboard = dashboard
        rxBus.post(RecentlyWatchedUpdatedEvent())
    }

    /**
     * Entries are taken in index order; ids missing from the map are skipped, and a null map or
     * index yields an empty list.
     */
    private fun getRecentlyWatchedOrderedList(
        recentlyWatchedDict: Map<String, RecentlyWatched>?, recentlyWatchedIndex: List<String>?
    ): LinkedList<RecentlyWatched> {
        val result = LinkedList<RecentlyWatched>()
        recentlyWatchedIndex?.forEach {
            recentlyWatchedDict?.get(it)?.apply {
                result.add(this)
            }
        }
        return result
    }

    /**
     * One batched EPG request covers all broadcast ids, then entries are walked in input order,
     * keeping now-watching before recent. Entries with no EPG, or with neither a channel nor a
     * recording, are dropped.
     */
    private fun getChannelListFromRecentlyWatchedList(rwList: List<RecentlyWatched>): Collection<Channel> {
        val channelList = LinkedList<Channel>()
        val recentlyWatchedBroadcastIds = LinkedList<Long>()
        rwList.forEach { recentlyWatchedBroadcastIds.add(it.broadcast_id) }
        epgRepo.get().getEpgsWithBroadcastId(recentlyWatchedBroadcastIds).blockingGet().let { epgs ->
            rwList.forEach { rw ->
                epgs.broadcasts[rw.broadcast_id.toString()]?.let { epg ->
                    val adjustedEpg = epgRepo.get().adjustState(epg, true)

                    // Falls back to a placeholder channel for recordings of channels no longer available
                    (channelRepo.getChannelById(rw.channel_id)
                        ?: recordedDao.getRecordedByBroadcastId(rw.broadcast_id)?.let { recorded ->
                            Channel.getRecordedPlaceholder(recorded.id_channel)
                        })?.also { channel ->
                        adjustedEpg.lastPosition = rw.last_offset
                        // The viewing offset and its update time are copied onto the EPG before
                        // pairing, so the playability check sees them.
                        adjustedEpg.lastPositionUpdate = rw.last_updated
                        adjustedEpg.pairWithChannel(channel)
                        if (adjustedEpg.isSomehowPlayable) channelList.add(channel)
                    }
                }
            }
        }
        return channelList
    }

    fun startRefresh() {
        // startWith emits once at subscription and interval's first tick follows 20 seconds later;
        // update runs on the interval's thread, so its blocking calls stay off the caller.
        refreshDisposable = Observable.interval(MAIN_REFRESH_INTERVAL, TimeUnit.SECONDS).startWith(1L)
            .map { update() }
            .subscribeSafe({ }, { }, { })
    }

    fun stopRefresh() {
        // Stopping keeps the cached lists and dashboard.
        refreshDisposable?.dispose()
    }

    fun getRecentlyWatchedByBroadcastId(id: Long): RecentlyWatched? {
        val idString = id.toString()
        // The now-watching map is checked first, so its entry wins when both maps hold the id.
        return recentlyWatchedNowWatching?.get(idString)
            ?: recentlyWatchedBroadcasts?.get(idString)
    }

    fun getRecentlyWatchedForDashboard(limit: Int = 30): List<Channel> {
        // The result is the stored list or a subList view of it. The dashboard is replaced, never
        // changed in place, so the view stays consistent.
        return if (recentlyWatchedDashboard.size <= 30) recentlyWatchedDashboard
        else recentlyWatchedDashboard.subList(
            0, min(limit, recentlyWatchedDashboard.size)
        )
    }

    fun setOffset(id: Long, offset: Long) {
        // Only the now-watching entry is changed, in place, and the next now-watching fetch
        // replaces it with server data.
        recentlyWatchedNowWatching?.get(id.toString())?.apply {
            last_offset = offset
        }
    }
}
