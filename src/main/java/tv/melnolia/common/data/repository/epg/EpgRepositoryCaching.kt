/*
 * Caches programme guide entries from a source EpgRepository in a local database, grouped by EPG
 * day start. getEpgForDay and cacheEpgForDay check a per-day sync record. If the record is
 * missing, older than Constants.EPG_CACHE_TTL seconds, or forceReload is set, the day is fetched
 * from source, stored, old rows are pruned and a SyncDayFinishedEvent is posted; otherwise the day
 * is read from the database. loadCurrentEpgs and getCurrentEpg attach the entry airing now to
 * channels, using a placeholder when none is found. Database and network calls block inside map,
 * so they run on whatever scheduler subscribes.
 */
package tv.melnolia.common.data.repository.epg

import android.content.Context
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import tv.melnolia.android.util.adjustState
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.EpgDao
import tv.melnolia.common.data.database.EpgDaySyncDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.data.repository.CountryRepository
import tv.melnolia.common.data.repository.EpgIdQueryRepository
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.TagRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgDaySyncInfo
import tv.melnolia.common.model.entity.SingleBroadcastsResponseEC2
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.model.rxbus.SyncDayFinishedEvent
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.dayStart
import tv.melnolia.common.util.dayStartEpgCalendar

class EpgRepositoryCaching(
    private val source: EpgRepository,
    private val channelDao: ChannelDao,
    private val recordedDao: RecordedDao,
    private val context: Context,
    private val recentlyWatchedRepository: RecentlyWatchedRepository,
    private val apiDetailServices: ApiDetailServices,
    private val rxBus: RxBus,
    private val epgIdQueryRepository: EpgIdQueryRepository,
    private val config: Config,
    private val tagRepository: TagRepository,
    private val countryRepository: CountryRepository,
    private val epgDaySyncDao: EpgDaySyncDao,
    private val epgDao: EpgDao
) : EpgRepository {

    /**
     * Only channels without a valid current entry are changed, through pairWithChannel. The same
     * list instance is emitted.
     */
    override fun loadCurrentEpgs(list: List<Channel>): Single<List<Channel>> {
        val todayStartTimestamp = getDayStartEpgCalendarTimestamp(System.currentTimeMillis())

        return Single.just(list)
                .map {
                    // Only whether today's sync record exists is checked here, not its age. With
                    // no record, the database is not queried and every such channel gets a
                    // placeholder.
                    if (epgDaySyncDao.getEpgSyncInfoForDaySynchronized(todayStartTimestamp) == null) {
                        for (channel in it) {
                            if (!hasChannelCorrectCurrentEpg(channel)) {
                                Epg
                                        .currentPlaceholderEpg(context.resources)
                                        .pairWithChannel(channel)
                            }

                        }
                    } else {
                        for (channel in it) {
                            if (!hasChannelCorrectCurrentEpg(channel)) {
                                val currentEpg = getCurrentEpgForChannel(channel)
                                if (currentEpg == null) {
                                    Epg
                                            .currentPlaceholderEpg(context.resources)
                                            .pairWithChannel(channel)
                                } else {
                                    currentEpg.pairWithChannel(channel)
                                }
                            }
                        }
                    }

                    list
                }
    }

    private fun hasChannelCorrectCurrentEpg(channel: Channel): Boolean {
        val currentEpg = channel?.currentEpg
        // An entry counts as valid only if it is non-null, its id is not -1 and isNow() is true.
        return !(currentEpg == null || currentEpg.id == -1L || !currentEpg.isNow())
    }

    /**
     * Returns null when the channel has no id_epg or no row matches. The query is given the
     * current time in seconds and blocks the calling thread.
     */
    private fun getCurrentEpgForChannel(channel: Channel): Epg? {
        val epgId = channel.id_epg ?: return null
        val currentEpg = epgDao
                .getCurrentEpgByEpgId(epgId, System.currentTimeMillis() / 1000)
                .blockingGet()

        if (currentEpg == null) {
            return null
        } else {
            return adjustState(currentEpg)
        }
    }

    /**
     * The lookup runs inside map, so it happens at subscription rather than when this method is
     * called.
     */
    override fun getCurrentEpg(channel: Channel): Single<Epg?> {
        return Single.just(1)
                .map {
                    if (hasChannelCorrectCurrentEpg(channel)) {
                        channel.currentEpg
                    } else {
                        getCurrentEpgForChannel(channel)
                    }
                }
    }

    /**
     * Returns a map from EPG id to that day's entries. Every entry is passed through adjustState
     * before it is emitted.
     */
    override fun getEpgForDay(gDate: Long, forceReload: Boolean): Single<LinkedHashMap<Long, ArrayList<Epg>>> {
        val dayStartTimestamp = getDayStartEpgCalendarTimestamp(gDate)

        return Single.just(1)
                .map {
                    val epgSyncInfo = epgDaySyncDao.getEpgSyncInfoForDaySynchronized(dayStartTimestamp)

                    if (isEpgDaySyncOk(epgSyncInfo) && !forceReload) {
                        getEpgForDayFromDatabase(dayStartTimestamp)
                    } else {
                        syncEpgForDayFromNetworkAndSave(dayStartTimestamp)
                    }
                }
                .map { epgsByChannelId ->
                    for (channelEpgs in epgsByChannelId) {
                        for (epg in channelEpgs.value) {
                            adjustState(epg)
                        }
                    }

                    epgsByChannelId
                }
    }

    /**
     * Emits true whether or not a fetch was needed; a failed fetch surfaces as an error instead.
     */
    override fun cacheEpgForDay(gDate: Long, forceReload: Boolean): Single<Boolean> {
        val dayStartTimestamp = getDayStartEpgCalendarTimestamp(gDate)

        return Single
                .just(1)
                .map {
                    val epgSyncInfo = epgDaySyncDao.getEpgSyncInfoForDaySynchronized(dayStartTimestamp)

                    if (!isEpgDaySyncOk(epgSyncInfo) || forceReload) {
                        syncEpgForDayFromNetworkAndSave(dayStartTimestamp)
                    }

                    true
                }
    }

    override fun getAllEpgsForDayAndChannel(channel: Channel, dayInMillis: Long): Maybe<List<Epg>> {
        return source.getAllEpgsForDayAndChannel(channel, dayInMillis)
    }

    /**
     * Normalises any time within a day to that day's EPG day start, so all times in the same EPG
     * day map to one cache key.
     */
    private fun getDayStartEpgCalendarTimestamp(someTimeOfDayInDate: Long): Long {
        val dayCalendar = Calendar.getInstance()
        dayCalendar.timeInMillis = someTimeOfDayInDate

        return dayStartEpgCalendar(dayCalendar).timeInMillis
    }

    private fun getEpgForDayFromDatabase(dayStartTimestamp: Long): LinkedHashMap<Long, ArrayList<Epg>> {
        val allEpgIds = epgIdQueryRepository.getAllEpgIds(isUnlocked = true)
        val epgsResult = LinkedHashMap<Long, ArrayList<Epg>>()

        // Step back 22 hours so the query starts at the previous EPG day start
        val dayCalendar = Calendar.getInstance()
        dayCalendar.timeInMillis = dayStartTimestamp - 22 * 60 * 60 * 1000

        // The ids come as one comma-separated string, and tokens that don't parse as numbers are
        // skipped. Each parsed id gets an entry, even when its list is empty.
        allEpgIds.split(",").forEach {
            val epgId = it.toLongOrNull() ?: return@forEach

            // The window runs from the previous EPG day start to this day's start, plus this
            // calendar day's start in seconds.
            val epgsForEpgId = epgDao.getEpgsByEpgIdStartEndForDay(
                    epgId,
                    dayStartEpgCalendar(dayCalendar).timeInMillis,
                    dayStartTimestamp,
                    dayStart(dayStartTimestamp) / 1000
            )

            epgsResult[epgId] = ArrayList<Epg>(epgsForEpgId)
        }

        return epgsResult
    }

    private fun syncEpgForDayFromNetworkAndSave(dayStartTimestamp: Long): LinkedHashMap<Long, ArrayList<Epg>> {
        // Fetch, save, prune, then notify. Listeners on rxBus therefore see the day already
        // stored.
        val epgsByIdForDay = source.getEpgForDay(dayStartTimestamp).blockingGet()
        saveEpgForDay(dayStartTimestamp, epgsByIdForDay)
        deleteOldEpgs()

        rxBus.post(SyncDayFinishedEvent(dayStartTimestamp))

        return epgsByIdForDay
    }

    private fun deleteOldEpgs() {
        // The cutoff is epgHoursBack plus 24 hours before now; for example, epgHoursBack = 24
        // gives 48 hours ago. Guide rows are compared in seconds and sync rows in milliseconds.
        val oldEpgCountdown = System.currentTimeMillis() - 1000L * 60 * 60 * (config.epgHoursBack + 24)
        epgDao.deleteEpgOlderThan(oldEpgCountdown / 1000)
        epgDaySyncDao.deleteDayOlderThan(oldEpgCountdown)
    }

    private fun saveEpgForDay(dayStartTimestamp: Long, epgForDay: LinkedHashMap<Long, ArrayList<Epg>>?) {
        if (epgForDay == null) {
            return
        }

        // Existing rows for this day are removed first, so a forced reload replaces entries
        // instead of adding duplicates.
        epgDao.deleteEpgByStartDay(dayStartTimestamp)

        val epgDayStartCalendar = Calendar.getInstance()

        for (epgResult in epgForDay) {
            for (epg in epgResult.value) {
                // Each entry is keyed by the EPG day of its own start time, which can differ from
                // dayStartTimestamp.
                epgDayStartCalendar.timeInMillis = epg.startMillis
                val epgDayStartTime = dayStartEpgCalendar(epgDayStartCalendar).timeInMillis
                epg.startDayTimestamp = epgDayStartTime
            }

            epgDao.insert(epgResult.value)
        }
        // The sync record is written last. If an insert above throws, the day keeps no fresh
        // record and is fetched again next time.
        epgDaySyncDao.insert(EpgDaySyncInfo(dayStartTimestamp, System.currentTimeMillis()))
    }

    private fun isEpgDaySyncOk(epgDaySyncInfo: EpgDaySyncInfo?): Boolean {
        epgDaySyncInfo ?: return false

        return isLastEpgDaySyncTimestampOk(epgDaySyncInfo.lastSyncTimestamp)
    }

    private fun isLastEpgDaySyncTimestampOk(lastSyncTimestamp: Long): Boolean {
        // For example, with a TTL of 3600, a sync is still valid if it happened within the last
        // hour.
        return lastSyncTimestamp >= System.currentTimeMillis() - Constants.EPG_CACHE_TTL * 1000
    }

    override fun getEpgsWithBroadcastId(idsList: List<Long>): Single<SingleBroadcastsResponseEC2> {
        return source.getEpgsWithBroadcastId(idsList)
    }

    override fun clearShallowData() {
        // Intentionally left empty
    }

    /**
     * When isRecentlyWatched is true, a null recently-watched repository is passed to the
     * extension adjustState instead of recentlyWatchedRepository.
     */
    override fun adjustState(epg: Epg, isRecentlyWatched: Boolean): Epg {
        return epg.adjustState(
                countryRepository,
                tagRepository,
                if (isRecentlyWatched) null else recentlyWatchedRepository,
                recordedDao,
                context.resources,
                false
        )
    }
}
