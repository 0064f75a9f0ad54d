/*
 * Builds EPG queries for search, best-rated, tips and tag listings from the base special request
 * of BaseEC2Repository. Each query runs a detail-API call with blockingGet inside map, so the
 * network wait happens on whatever scheduler the returned Single uses. Each non-null broadcast
 * list goes through adjustStates before it is returned. Best-rated and tips results are cached in
 * memory with epoch-second timestamps and reused while fresher than EPG_CACHE_TTL, unless
 * forceUpdate is set.
 */
package tv.melnolia.common.data.repository

import android.content.Context
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.android.util.adjustStates
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.model.entity.BestRatedByTagRequestEC2
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.SearchRequestEC2
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants

@Singleton
class SearchRepository @Inject constructor(
    private val config: Config,
    private val apiDetailServices: ApiDetailServices,
    private val epgIdQueryRepository: EpgIdQueryRepository,
    private val context: Context,
    private val tagRepository: TagRepository,
    private val countryRepository: CountryRepository
    )
    : BaseEC2Repository(epgIdQueryRepository, context) {


    /**
     * Holds the full last best-rated list, and the limit is applied on each read, so one fetch
     * serves any limit.
     */
    private val bestRated = mutableListOf<Epg>()
    /**
     * Seconds since epoch of the last refresh, -1 until the first one.
     */
    var bestRatedTimestamp = -1L

    private val tips = mutableListOf<Epg>()
    var tipsTimestamp = -1L

    /**
     * With toPlay the hours-forward window is 0 instead of config.epgHoursForward. RxJava 2
     * rejects a null from map, so a null broadcasts list ends the Single with a
     * NullPointerException.
     */
    fun getSearch(toPlay: Boolean, value:String, isUnlocked: Boolean) = getBaseSpecialEpgRequest(isUnlocked)
        .map { rq ->
            SearchRequestEC2(rq.hours_back, if (toPlay) 0 else config.epgHoursForward,
                rq.ids_epg, rq.special_epg_from, value, 100, rq.lng_priority)
        }
        .map { rq -> apiDetailServices.getSearchEpg(rq).blockingGet() }
        .map { rsp -> rsp.broadcasts?.run { rsp.broadcasts!!.adjustStates(countryRepository, tagRepository, null, null, context.resources, false) }; rsp.broadcasts }

    fun getBestRatedEpgs(limit: Int, forceUpdate: Boolean = false) : Single<List<Epg>>{
        val now = System.currentTimeMillis() / 1000
        // The cache is stale once now reaches bestRatedTimestamp + TTL, and an empty cache is
        // refetched even with a fresh timestamp.
        if (bestRated.size>0 && bestRatedTimestamp + Constants.EPG_CACHE_TTL > now && !forceUpdate){
            // take returns the whole list when limit exceeds its size and throws
            // IllegalArgumentException for a negative limit.
            return Single.just(bestRated.take(limit))
        }

        return getBaseSpecialEpgRequest(isUnlocked = false)
            .map { rq -> apiDetailServices.getBestRated(rq).blockingGet() }
            .map { rsp ->
                rsp.broadcasts?.run { rsp.broadcasts!!.adjustStates(countryRepository, tagRepository, null, null, context.resources, false) }
                val ret = rsp.broadcasts
                // A null broadcasts list leaves the previous cache and timestamp untouched instead
                // of wiping them, and the cache is served.
                ret?.let {
                    bestRated.clear()
                    bestRated.addAll(ret)
                    bestRatedTimestamp = System.currentTimeMillis()/1000
                }
                // With no fetched list and an empty cache this yields an empty list.
                bestRated.take(limit)
            }
    }

    fun getTips(forceUpdate: Boolean = false) : Single<List<Epg>>{
        val now = System.currentTimeMillis() / 1000
        if (tips.size > 0 && tipsTimestamp + Constants.EPG_CACHE_TTL > now && !forceUpdate){
            // Callers get the cache list object itself, so a later refresh's clear and addAll
            // changes the list they hold.
            return Single.just(tips)
        }

        return getBaseSpecialEpgRequest(isUnlocked = false)
            .map { rq -> apiDetailServices.getTips(rq).blockingGet() }
            .map { rsp ->
                rsp.broadcasts?.run { rsp.broadcasts!!.adjustStates(countryRepository, tagRepository, null, null, context.resources, false) }
                val ret = rsp.broadcasts
                ret?.let {
                    tips.clear()
                    tips.addAll(ret)
                    tipsTimestamp = System.currentTimeMillis()/1000
                }
                tips
            }
    }

    /**
     * A non-numeric tagId makes toInt throw NumberFormatException inside map, which reaches the
     * subscriber as an error.
     */
    fun getByTagId(tagId: String) = getBaseSpecialEpgRequest(isUnlocked = false)
        .map { rq -> BestRatedByTagRequestEC2(rq.hours_back, 0,
            rq.ids_epg, rq.special_epg_from, tagId.toInt(), rq.lng_priority) }
        .map { rq -> apiDetailServices.getBestRatedByTag(rq).blockingGet() }
        .map { rsp -> rsp.broadcasts?.run { rsp.broadcasts!!.adjustStates(countryRepository, tagRepository, null, null, context.resources, false) }; rsp.broadcasts }
}
