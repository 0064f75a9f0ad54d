/*
 * Declares the EPG reads that the app subscribes to as RxJava Single and Maybe results. Two calls
 * run at once instead: adjustState, which changes and returns the Epg it is given, and
 * clearShallowData.
 */
package tv.melnolia.common.data.repository.epg

import io.reactivex.Maybe
import io.reactivex.Single
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.SingleBroadcastsResponseEC2

/**
 * The EPG: programmes per day keyed by epg id, each channel's current programme, and broadcasts by
 * id. Days are given as any time (milliseconds) within them.
 */
interface EpgRepository {
    /**
     * Each key is an epg id, and its list holds that id's programmes for the day; LinkedHashMap
     * keeps the keys in the order they were inserted.
     */
    fun getEpgForDay(gDate: Long, forceReload: Boolean = false): Single<LinkedHashMap<Long, ArrayList<Epg>>>

    /**
     * Makes sure the day is stored; emits true when done.
     */
    fun cacheEpgForDay(gDate: Long, forceReload: Boolean = false): Single<Boolean>

    /**
     * Pairs each channel with its current programme and returns the list.
     */
    fun loadCurrentEpgs(list: List<Channel>): Single<List<Channel>>

    fun getCurrentEpg(channel: Channel): Single<Epg?>

    fun getEpgsWithBroadcastId(idsList: List<Long>): Single<SingleBroadcastsResponseEC2>

    /**
     * A Maybe, so the result may complete without emitting any list.
     */
    fun getAllEpgsForDayAndChannel(channel: Channel, dayInMillis: Long): Maybe<List<Epg>>

    /**
     * Fills in the state that the app keeps beside the EPG (recording, watched position, tags,
     * countries) and returns the same instance.
     */
    fun adjustState(epg: Epg, isRecentlyWatched: Boolean = false): Epg

    /**
     * Drops what can be fetched again, when memory is low.
     */
    fun clearShallowData()
}
