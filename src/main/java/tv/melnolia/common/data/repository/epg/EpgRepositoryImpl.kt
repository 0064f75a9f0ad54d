/*
 * Fetches programme-guide broadcasts from ApiDetailServices for one-day windows, either for every
 * id supplied by EpgIdQueryRepository or for a single channel, and can also fetch broadcasts by
 * id. Day windows are sent as start and end times in epoch seconds, together with the context's
 * language priority. The all-channel path blocks on the network request inside an outer Single.
 * Several overrides return fixed values without touching any data source.
 */
package tv.melnolia.common.data.repository.epg

import android.content.Context
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Calendar
import java.util.LinkedList
import tv.melnolia.android.util.adjustState
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.data.repository.CountryRepository
import tv.melnolia.common.data.repository.EpgIdQueryRepository
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.TagRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgRequestEC2
import tv.melnolia.common.model.entity.EpgResponseEC2
import tv.melnolia.common.model.entity.SingleBroadcastsRequestEC2
import tv.melnolia.common.model.entity.SingleBroadcastsResponseEC2
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.util.dayEnd
import tv.melnolia.common.util.dayStart
import tv.melnolia.common.util.dayStartEpgCalendar
import tv.melnolia.common.util.getLngPriority

class EpgRepositoryImpl(
    private val channelDao: ChannelDao,
    private val recordedDao: RecordedDao,
    private val context: Context,
    private val recentlyWatchedRepository: RecentlyWatchedRepository,
    private val apiDetailServices: ApiDetailServices,
    private val rxBus: RxBus,
    private val epgIdQueryRepository: EpgIdQueryRepository,
    private val tagRepository: TagRepository,
    private val countryRepository: CountryRepository

) : EpgRepository {

    override fun getEpgForDay(gDate: Long, forceReload: Boolean): Single<LinkedHashMap<Long, ArrayList<Epg>>> {

        // The date is normalized with dayStartEpgCalendar here, and the private overload then
        // applies dayStart and dayEnd to that normalized value.
        val timeInMillis = Calendar.getInstance().apply { timeInMillis = gDate }.dayStartEpgCalendar().timeInMillis

        // Wrapping the work in Single.just(1).map delays the id lookup and the request until
        // subscription.
        return Single.just(1).map {

            epgIdQueryRepository.getAllEpgIds(true)
        }.map { data ->

            val res = LinkedHashMap<Long, ArrayList<Epg>>()
            // Ids arrive as one comma-separated string, and entries that don't parse as Long are
            // dropped. For example, "12,abc,7" yields keys 12 and 7, each seeded with an empty
            // list, so channels with no broadcasts still appear, in the id order.
            val ids = LinkedList<Long>()
            data.split(",").forEach {
                it.toLongOrNull()?.run {
                    res[this] = arrayListOf()
                    ids.add(this)
                }
            }

            // blockingGet waits for the request inside the outer map, so a failed request becomes
            // the error of the returned Single.
            getEpgForDay(timeInMillis, ids).map { epgResponse ->
                epgResponse.broadcasts.forEach { (channId, epgList) ->
                    channId.toLongOrNull()?.run {

                        // Response keys are strings. Broadcasts for keys that weren't requested
                        // are skipped because res[this] is null.
                        epgList.forEach { epg ->

                            res[this]?.add(epg)
                        }
                    }

                }

                return@map res

            }.blockingGet()

        }
    }


    private fun getEpgForDay(day: Long, channels: List<Long>): Single<EpgResponseEC2> {
        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = day
        }
        // The millisecond values are divided by 1000 to give epoch seconds.
        val timestart = calendar.dayStart().timeInMillis / 1000
        val timestop = calendar.dayEnd().timeInMillis / 1000

        return apiDetailServices.getEpgs(EpgRequestEC2(timestart, timestop, channels, context.getLngPriority())
        )
    }

    /**
     * Emits true without caching anything.
     */
    override fun cacheEpgForDay(gDate: Long, forceReload: Boolean): Single<Boolean> {
        return Single.just(true)
    }

    /**
     * Always emits an empty list, whatever channels are passed in.
     */
    override fun loadCurrentEpgs(list: List<Channel>): Single<List<Channel>> {
        return Single.just(1).map {
            emptyList<Channel>()
        }
    }

    /**
     * Always emits Epg.empty() for any channel.
     */
    override fun getCurrentEpg(channel: Channel): Single<Epg?> {
        return Single.just(1).map { Epg.empty() }
    }

    override fun getEpgsWithBroadcastId(idsList: List<Long>): Single<SingleBroadcastsResponseEC2> {

        return apiDetailServices.getSingleBroadcasts(
            SingleBroadcastsRequestEC2(
                idsList,
                context.getLngPriority()
            )
        )
    }

    override fun getAllEpgsForDayAndChannel(channel: Channel, dayInMillis: Long): Maybe<List<Epg>> {

        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = dayInMillis
        }
        val timestart = calendar.dayStart().timeInMillis / 1000
        val timestop = calendar.dayEnd().timeInMillis / 1000

        // A channel without id_epg is requested as -1, and its results are looked up under the key
        // "-1".
        val epgId = channel.id_epg ?: -1

        return apiDetailServices.getEpgs(
            EpgRequestEC2(
                timestart,
                timestop,
                listOf(epgId),
                context.getLngPriority()
            )
        ).map {
            // A missing key gives an empty list, so on success the Maybe emits an empty list
            // rather than completing with no value.
            it.broadcasts[epgId.toString()] ?: emptyList()
        }.flattenAsFlowable { it }
            .map {
                // Each entry is paired with its own copy of the channel.
                it.pairWithChannel(channel.copy())
            }.toList().toMaybe()

    }

    override fun adjustState(
        epg: Epg,
        isRecentlyWatched: Boolean
    ): Epg {
        // When the entry is recently watched, the recently-watched repository is passed as null.
        epg.adjustState(
            countryRepository,
            tagRepository,
            if(isRecentlyWatched) null else recentlyWatchedRepository,
            recordedDao,
            context.resources,
            false
        )
        // Returns the same instance that was passed in.
        return epg
    }

    override fun clearShallowData() {

    }
}
