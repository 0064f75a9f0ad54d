/*
 * Runs a server sync as a lazy Rx chain that does nothing until the Observable from run() is
 * subscribed. run() first decides whether to skip everything or to add device pairing, then
 * fetches the server's change list. Each named area in that list adds a step that writes server
 * data into Config or the channel database. The steps are zipped together and followed by
 * buildEpgs. Any thrown error, such as an unsuccessful change response, ends the chain as an Rx
 * error for the subscriber.
 */
package tv.melnolia.common.model.synchronization

import android.os.Build
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.model.entity.ApiChanges
import tv.melnolia.common.model.entity.ApiChannelProtocol
import tv.melnolia.common.model.entity.ApiCompletePairing
import tv.melnolia.common.model.entity.ApiDefaultBody
import tv.melnolia.common.model.entity.ApiSettingsResponse
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.ParentalLock
import tv.melnolia.common.util.Config

@Singleton
class AsyncSync @Inject constructor(
        private val config: Config,
        private val apiDetailServices: ApiDetailServices,
        private val channelDao: ChannelDao,
        private val recordedDao: RecordedDao,
        private val apiServices: ApiServices,
        private val settingsRepo: SettingsRepository) {

    fun run(): Observable<Boolean> {
        // Every request below sends config.token, so an empty token skips all network work and
        // reports true at once.
        if (DO_NOT_SYNC || config.token.isEmpty()) {
            return Observable.just(true)
        }

        var pairing = Single.just(true)
        // Pairing runs first only while lastBaseApiSyncTimestamp is zero or negative; otherwise
        // the chain starts from Single.just(true).
        if (config.lastBaseApiSyncTimestamp <= 0) {
            pairing = buildDevicePairing()
        }

        return pairing
                .flatMapObservable {
                    buildChanges()
                }
    }

    /**
     * Zips every sync step and emits true only if each value is true; filterIsInstance drops any
     * non-Boolean entry in the Array<Any> that zip passes in.
     */
    private fun combine(list:List<Observable<Boolean>>):Observable<Boolean>
    {
        // Rx zip over an empty list emits nothing and completes, so an empty list yields true
        // directly and buildEpgs still runs.
        if (list.isEmpty()) {
            return Observable.just(true)
        }
        return Observable.zip(list,
                { array -> array.filterIsInstance<Boolean>().all { it } }
        )
    }

    private fun buildChanges(): Observable<Boolean> {
        return apiServices.getChanges(ApiChanges(config.token,0))
                .map {
                    changes ->
                    if (!changes.success) {
                        // Throwing inside map becomes an Rx error, so neither the sync steps nor
                        // buildEpgs run.
                        throw IllegalStateException("Failed to fetch changes")
                    }

                    val syncStatus = mutableListOf<Observable<Boolean>>()

                    // A null changed list adds no steps, so combine gets an empty list and emits
                    // true.
                    if (changes.changed != null) {
                        if (changes.changed.contains(CHANGED_SETTINGS)) {
                            syncStatus.add(buildSettings())
                        }
                        if (changes.changed.contains(CHANGED_SOURCES)) {
                            syncStatus.add(buildChannels())
                        }
                        if (changes.changed.contains(CHANGED_PVRS)) {
                            /* pvrs changes are not synchronized */
                        }
                    }

                    return@map syncStatus
                }
                .flatMapObservable {
                    combine(it)
                }
                .flatMap {
                    buildEpgs()
                }
    }

    private fun buildDevicePairing(): Single<Boolean> {
        // The pairing request sends fixed platform and model strings plus this device's
        // Build.SERIAL and Build.BRAND, and the Single emits the response's success flag.
        return apiServices.completeDevicePairing(
                ApiCompletePairing(
                        config.token,
                        "ANDROID_4_4PLUS",
                        "Android Box v2",
                        Build.SERIAL,
                        Build.BRAND
                )
        )
        .map {
            it.success
        }
    }

    private fun buildSettings(): Observable<Boolean> {
        return apiServices.getSettings(ApiDefaultBody(config.token))
                .map {
                    // Settings are written into Config before success is read, so they are applied
                    // even when success is false.
                    update(it.settings)
                    it.success
                }
                .toObservable()

    }

    private fun buildChannels(): Observable<Boolean> {
        return apiServices.getChannels(ApiDefaultBody(config.token))
                .map {
                    response ->
                    response.channels.forEach {
                        channel ->
                        channel.setProtocolOrder(response.linear_protocol_order)
                        channel.parental_lock = channel.parental_lock ?: ParentalLock(false, null, null)
                    }
                    response.channels
                }
                .map {
                    // The insert's return value is discarded by the next map, which emits true.
                    channelDao.insert(it)
                }
                .map {
                    true
                }
                .toObservable()
    }

    private fun buildEpgs(): Observable<Boolean> {
        // Does no work and emits a single true.
        return Observable.just(true)
    }

    /**
     * Copies the EPG view window, PVR flags and URLs one field at a time into Config.
     */
    private fun update(settings:ApiSettingsResponse)
    {
        config.epgHoursBack = settings.maximum_epg_view_back_in_hours
        config.epgHoursForward = settings.maximum_epg_view_forward_in_hours
        config.pvrEnabled = settings.pvr_enabled
        config.pvrTotalMinutes = settings.pvr_total_minutes
        config.redCacheUrl = settings.red_cache_url
        config.supervisorUrl = settings.content_source_supervisor_url
        config.supervisorUrlSuffix = settings.content_source_supervisor_generate_url_sufix
    }

    /**
     * Assigns the protocol list to the channel's order.
     */
    private fun Channel.setProtocolOrder(protocol: List<ApiChannelProtocol>) {
        this.order = protocol
        return
    }

    companion object {
        private val DO_NOT_SYNC = false

        val SYNC_SUCCESSFUL = 0
        val SYNC_SOFT_ERROR = 1
        val SYNC_HARD_ERROR = 2

        /**
         * Names matched against the server's changed list; "pvrs" is matched but adds no step.
         */
        private val CHANGED_SETTINGS = "settings"
        private val CHANGED_PVRS = "pvrs"
        private val CHANGED_SOURCES = "sources"
    }
}
