/*
 * Synchronization copies server state into local Room DAOs and Config: account settings, channels
 * and channel groups, recordings, tags and countries. When it finishes it posts a
 * SyncFinishedEvent on RxBus. run() delegates to runInternal(), which resets three change flags,
 * pushes pending record deletions and then calls getChanges(). getChanges() uses the server's
 * change list, or the lack of an earlier sync timestamp, to choose among getSettings(),
 * getChannels() and syncRecords(). Every network and DAO call is made with blockingGet(), so the
 * calling thread waits for the whole sync. Any exception is turned into a single event code in
 * runInternal's catch block.
 */
package tv.melnolia.common.model.synchronization

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.squareup.moshi.JsonDataException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.melnolia.android.util.adjustState
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.CountryDao
import tv.melnolia.common.data.database.EpgDao
import tv.melnolia.common.data.database.EpgDaySyncDao
import tv.melnolia.common.data.database.EpgIdQueryDao
import tv.melnolia.common.data.database.GroupChDao
import tv.melnolia.common.data.database.GroupChannelDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.database.TagDao
import tv.melnolia.common.data.database.TipDao
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.data.repository.CountryRepository
import tv.melnolia.common.data.repository.TagRepository
import tv.melnolia.common.data.repository.epg.EpgRepository
import tv.melnolia.common.model.entity.ApiChanges
import tv.melnolia.common.model.entity.ApiChannelProtocol
import tv.melnolia.common.model.entity.ApiCompletePairing
import tv.melnolia.common.model.entity.ApiDefaultBody
import tv.melnolia.common.model.entity.ApiDeleteRecord
import tv.melnolia.common.model.entity.ApiFeatureSettings
import tv.melnolia.common.model.entity.ApiSettingsResponse
import tv.melnolia.common.model.entity.BaseRequestEC2
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Country
import tv.melnolia.common.model.entity.EpgIdQuery
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.ParentalLock
import tv.melnolia.common.model.entity.SingleBroadcastsRequestEC2
import tv.melnolia.common.model.entity.SingleBroadcastsResponseEC2
import tv.melnolia.common.model.entity.Tag
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.getLngPriority
import tv.melnolia.common.util.subscribeSafe

/**
 * A singleton, so the three change flags live on between calls; runInternal resets them at the
 * start of each sync, and run reads them after it returns.
 */
@Singleton
class Synchronization @Inject constructor(
        private val config: Config,
        private val apiDetailServices: ApiDetailServices,
        private val channelDao: ChannelDao,
        private val recordedDao: RecordedDao,
        private val tagDao: TagDao,
        private val countryDao: CountryDao,
        private val apiServices: ApiServices,
        private val groupChDao: GroupChDao,
        private val groupChannelDao: GroupChannelDao,
        private val tipDao: TipDao,
        private val rxBus: RxBus,
        private val context: Context,
        private val epgIdQueryDao: EpgIdQueryDao,
        private val epgRepository: EpgRepository,
        private val countryRepository: CountryRepository,
        private val tagRepository: TagRepository,
        private val epgDaySyncDao: EpgDaySyncDao,
        private val epgDao: EpgDao
) {

    /**
     * Set when there is no earlier base sync, when the catch-up length is unknown (-1), after
     * channels are reloaded, or when the EPG hour window changes.
     */
    private var doCompleteEpgSync = false
    /**
     * Set whenever settings or channels are reloaded; run reads it to decide whether EPG must be
     * cached before the success event is posted.
     */
    private var channelsSettingsChanged = false
    /**
     * Set only when syncRecords ran during this sync; run copies it into the event's
     * hasRecordedChanged.
     */
    private var pvrsChanged = false

    companion object {
        /**
         * RET_* values travel inside SyncFinishedEvent, while SYNC_* values are returned by run.
         * The two sets overlap in value (RET_SYNC_ERROR_SERVER and SYNC_SOFT_ERROR are both 1), so
         * they must not be compared with each other.
         */
        val RET_SYNC_ERROR_SERVER = 1
        val RET_SYNC_ERROR_RESPOSNE = 2
        val RET_SYNC_USER_LOGOUT = 3
        val RET_SYNC_NO_INTERNET = 0
        val RET_SYNC_SUCCESS = 4
        val SYNC_SOFT_ERROR = 1
        val SYNC_HARD_ERROR = 2
        val SYNC_SUCCESSFUL = 0

        /**
         * These keys are matched against the entries of the server's changes.changed list in
         * getChanges.
         */
        private const val CHANGED_SETTINGS = "settings"
        private const val CHANGED_PVRS = "pvrs"
        private const val CHANGED_SOURCES = "sources"
        private const val CHANGED_GROUPS = "channel_groups"

        private const val baseTime = "%s 22:00:00"

        /**
         * While this is true, runInternal reports success without touching the server or the
         * database.
         */
        private const val DO_NOT_SYNC = false

        /**
         * Builds an exception only to print its stack trace; nothing is thrown, so the sync's
         * control flow is unchanged.
         */
        private fun logError(message: String) {
            SynchronizationException("Synchronization error $message").printStackTrace()
        }

        private fun logError(message: String, cause: Throwable) {
            SynchronizationException("Synchronization error $message", cause).printStackTrace()
        }
    }

    /**
     * Wall-clock time in milliseconds; callers divide by 1000 because every Config sync timestamp
     * is kept in seconds.
     */
    private val now: Long
        get() = System.currentTimeMillis()

    /**
     * On failure nothing is posted here, because runInternal has already posted its own error
     * event. On success the sync is marked complete and a success event carrying both change flags
     * is posted.
     */
    fun run(): Int {
        val ret = runInternal()
        if (ret == SYNC_SUCCESSFUL) {
            config.syncComplete = true
            val evt = SyncFinishedEvent(RET_SYNC_SUCCESS)
            evt.hasChannelsSettingsChanged = channelsSettingsChanged
            evt.hasRecordedChanged = pvrsChanged
            if (channelsSettingsChanged) {
                // Today's EPG is cached blocking so it is ready before the event is posted;
                // yesterday (now - one day) and tomorrow load in the background.
                epgRepository.cacheEpgForDay(System.currentTimeMillis(), true).blockingGet()
                epgRepository.cacheEpgForDay(System.currentTimeMillis() - AlarmManager.INTERVAL_DAY, true).subscribeSafe { }
                epgRepository.cacheEpgForDay(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, true).subscribeSafe { }
                rxBus.post(evt)
            } else {
                rxBus.post(evt)
            }
        }

        return ret
    }

    /**
     * Returns SYNC_SUCCESSFUL or SYNC_SOFT_ERROR; every exception thrown by the steps inside try
     * is caught and classified here.
     */
    private fun runInternal(): Int {
        if (DO_NOT_SYNC) return SYNC_SUCCESSFUL
        // With an empty token this path returns before the flags are reset, so run reports
        // whatever flag values the previous sync left behind.
        if (config.token.isEmpty()) return SYNC_SUCCESSFUL

        try {
            // Kept in seconds so it can be compared with the next*SyncTimestamp deadlines below.
            val nowTs = now / 1000

            doCompleteEpgSync = false
            channelsSettingsChanged = false
            pvrsChanged = false

            // Pairing is retried on each sync until the server reports success; the stored result
            // stops it from being sent again. A failing call throws into the catch block.
            if (!config.devicePairingCompleted)
                config.devicePairingCompleted = completeDevicePairing()

            if (config.lastBaseApiSyncTimestamp <= 0 || config.catchupLength == -1)
                doCompleteEpgSync = true

            // With no channels, no groups or an unknown catch-up length, the timestamps are reset
            // to -1. getChanges then skips the change query and reloads settings, channels and
            // records.
            if (channelDao.getChannelsCount() == 0L || config.catchupLength == -1 || groupChDao.getCount() == 0) {
                channelsSettingsChanged = true
                config.lastBaseApiSyncTimestamp = -1
                config.lastEpgSyncTimestamp = -1
            }

            // Local record deletions are pushed before the server records are reloaded, since
            // syncRecords clears every local row.
            syncDeletedRecords()
            getChanges()

            // Tags are refreshed when the table is empty or when the hourly deadline set by
            // updateGenres has passed; countries below follow the same rule.
            if (tagDao.getTagCount() == 0 || config.nextTagSyncTimestamp < nowTs)
                updateGenres()

            if (countryDao.getCountryCount() == 0 || config.nextCountrySyncTimestamp < nowTs)
                updateCountries()

            // Runs last, so a failure in any earlier step skips tip cleanup for this sync.
            deleteOldTips()
        } catch (e: Exception) {
            // Failures are classed in order: no DNS resolution first, then any non-HTTP error,
            // then HTTP 403 (server message passed on) and 404 (treated as logout). Other HTTP
            // codes are reported as server errors.
            if (!isInternetAvailable) {
                // isInternetAvailable does its own DNS lookup here, inside the handler, after the
                // original failure.
                logError("No Internet", e)
                rxBus.post(SyncFinishedEvent(RET_SYNC_NO_INTERNET))
                return SYNC_SOFT_ERROR
            }

            // Anything that is not an HTTP error, including the plain Exception thrown for an
            // unsuccessful response body, is reported as a server error.
            if (e !is HttpException) {
                logError("Cant connect to server", e)
                rxBus.post(SyncFinishedEvent(RET_SYNC_ERROR_SERVER))
                return SYNC_SOFT_ERROR
            }

            if (e.code() == 403) {
                logError("Main error", e)
                // The text of the "message" field from the error body is passed to listeners, or
                // an empty string if it cannot be read.
                rxBus.post(SyncFinishedEvent(RET_SYNC_ERROR_RESPOSNE, getErrorMessage(e.response()?.errorBody())))
                return SYNC_SOFT_ERROR
            } else if (e.code() == 404) {
                logError("Logout", e)
                rxBus.post(SyncFinishedEvent(RET_SYNC_USER_LOGOUT))
                return SYNC_SOFT_ERROR
            }

            logError("Server error", e)
            rxBus.post(SyncFinishedEvent(RET_SYNC_ERROR_SERVER))
            return SYNC_SOFT_ERROR
        }

        return SYNC_SUCCESSFUL
    }

    /**
     * Works in seconds: 60*60*24*7 = 604800, so with now = 1,000,000 every tip older than 395,200
     * is deleted.
     */
    private fun deleteOldTips() {
        val now = System.currentTimeMillis() / 1000

        tipDao.deleteTipsOlderThan(now - 60 * 60 * 24 * 7)
    }

    /**
     * The table is cleared before tagList makes its request. If that request throws, the table
     * stays empty, and the zero count forces another attempt on the next sync. A success pushes
     * the next refresh one hour (3600 s) ahead.
     */
    private fun updateGenres() {
        tagDao.deleteAll()
        tagDao.insert(tagList)

        val nowTs = now / 1000
        config.nextTagSyncTimestamp = nowTs + 60 * 60
    }

    /**
     * Each read of this property performs a blocking request; the icon and poster URLs are
     * prepared on every returned tag before it is listed.
     */
    private val tagList: List<Tag>
        get() {
            val res = apiDetailServices.getTags(BaseRequestEC2(context.getLngPriority())).blockingGet()

            return res.tags.values.map { it.apply {
                prepareIconUrl()
                preparePosterUrl()
            } }
        }

    /**
     * Same pattern as updateGenres: an empty table after a failed request leads to a retry on the
     * next sync, and a success sets an hourly deadline.
     */
    private fun updateCountries() {
        countryDao.deleteAll()
        countryDao.insert(countryList)

        val nowTs = now / 1000
        config.nextCountrySyncTimestamp = nowTs + 60 * 60
    }

    private val countryList: List<Country>
        get() {
            val res = apiDetailServices.getCountries(BaseRequestEC2(context.getLngPriority())).blockingGet()

            return res.countries.values.toList()
        }

    /**
     * Returns an empty string for a null body, a body that is not JSON, or JSON without a
     * "message" key. string() reads the OkHttp body, which can be consumed only once.
     */
    private fun getErrorMessage(responseBody: ResponseBody?): String {
        try {
            if (responseBody == null) {
                return ""
            }

            return JSONObject(responseBody.string()).getString("message")
        } catch (e: Exception) {
            return ""
        }

    }

    /**
     * Copies the server settings into Config and marks the timezone offset as synced, which stops
     * getChanges from forcing a settings request for that reason. The peoplemeter and advertising
     * URLs keep their stored values when the server sends blank ones.
     */
    private fun update(settings: ApiSettingsResponse) = with(settings) {
            config.epgHoursBack = maximum_epg_view_back_in_hours
            config.epgHoursForward = maximum_epg_view_forward_in_hours
            config.pvrEnabled = pvr_enabled
            config.pvrTotalMinutes = pvr_total_minutes
            config.redCacheUrl = red_cache_url
            config.supervisorUrl = content_source_supervisor_url
            config.supervisorUrlSuffix = content_source_supervisor_generate_url_sufix
            config.streamThumbnailerUrl = stream_thumbnailer_url
            config.streamThumbnailerUrlNearestSuffix = stream_thumbnailer_url_nearest_suffix_template
            config.streamThumbnailerUrlLatestSuffix = stream_thumbnailer_url_latest_suffix_template
            config.channelLogoUrl = channel_logo_source_url
            config.channelLogoUrlSuffix = channel_logo_url_suffix_template
            config.subscriberId = id_subscriber
            config.timezoneOffset = timezone_offset
            config.wasTimezoneOffsetSynced = true

            if (peoplemeter_url.isNotBlank()) {
                config.peoplemeterUrl = peoplemeter_url
            }
            if (advertisement_middleware_component_api_url.isNotBlank()) {
                config.advertdUrl = advertisement_middleware_component_api_url
            }

        update(feature_settings)
    }

    /**
     * Each server feature toggle is mapped directly onto its Config flag.
     */
    private fun update(featureSettings: ApiFeatureSettings) {
        config.isFeatureChannelGroupsEnabled = featureSettings.allow_channel_groups
        config.isFeatureDashboardEnabled = featureSettings.allow_dashboard
        config.isFeatureEpgEnabled = featureSettings.allow_epg
        config.isFeaturePvrsEnabled = featureSettings.allow_pvrs
        config.isFeatureSearchEnabled = featureSettings.allow_search
    }

    /**
     * When no earlier sync timestamp exists, the change query is skipped and changes stays null.
     * Every condition below then falls through to its `<= 0` test, so settings, channels and
     * records are all reloaded.
     */
    private fun getChanges() {
        val apiChanges = ApiChanges(config.token, config.lastBaseApiSyncTimestamp)

        val changes = if (config.lastBaseApiSyncTimestamp <= 0)
            null
        else
            apiServices.getChanges(apiChanges).blockingGet()

        // An unsuccessful change response throws a plain Exception, which runInternal reports as a
        // server error.
        if (changes != null && !changes.success)
            throw Exception()

        Log.d("Changes", "provedeno")

        // Settings are also fetched while any required value (thumbnailer URL, subscriber id,
        // timezone sync, advertising URL) is still missing, not only when the server lists them as
        // changed.
        if (changes?.changed?.contains(CHANGED_SETTINGS) == true || config.lastBaseApiSyncTimestamp <= 0 || config.streamThumbnailerUrl.isBlank()
                || config.subscriberId == -1 || !config.wasTimezoneOffsetSynced || config.advertdUrl.isBlank()) {
            getSettings()
            Log.d("Changes", "settings")
            channelsSettingsChanged = true
        }

        if (changes?.changed?.contains(CHANGED_SOURCES) == true) {
            getChannels()
            Log.d("Changes", "sources")
            channelsSettingsChanged = true
        } else if (changes?.changed?.contains(CHANGED_GROUPS) == true || config.lastBaseApiSyncTimestamp <= 0 || epgIdQueryDao.getCount() == 0) {
            getChannels()
            Log.d("Changes", "sources")
            channelsSettingsChanged = true
        }

        if ((changes?.changed?.contains(CHANGED_PVRS) == true || config.lastBaseApiSyncTimestamp <= 0)) {
            syncRecords()
            Log.d("Changes", "records")
            pvrsChanged = true
        }

        // Written last, so any failure earlier in this method keeps the old timestamp and the same
        // changes are requested again on the next sync. Server time is preferred; local seconds
        // are used when the change query was skipped.
        config.lastBaseApiSyncTimestamp = changes?.timestamp ?: (System.currentTimeMillis() / 1000)
    }

    /**
     * Each record queued for deletion is removed from the server first and only then from the
     * local table. Records with a null id are skipped, and a failing record is printed and stays
     * queued for the next run.
     */
    private fun syncDeletedRecords() {
        recordedDao.getRecordsToDelete().blockingGet().forEach {
            try {
                it.id?.let { id ->
                    val request = ApiDeleteRecord(config.token, id)
                    apiServices.deleteRecord(request).blockingGet()
                    recordedDao.deleteRecordById(id)
                } }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The local table is cleared before the request. If getRecords throws, recordings stay empty
     * until a later sync succeeds, and an empty server list also returns here with the table
     * cleared.
     */
    private fun syncRecords() {
        val apiReq = ApiDefaultBody(config.token)
        recordedDao.deleteAll()

        val res = apiServices.getRecords(apiReq).blockingGet()

        val idsToQueryDetails = LinkedList<Long>()

        res.pvrs.forEach {
            idsToQueryDetails.add(it.id_broadcast)
        }

        if (idsToQueryDetails.size == 0) {
            return
        }

        var detailRes: Any? = null

        // If the detail response fails JSON parsing, recordings are stored without details. Any
        // other exception propagates to runInternal.
        try {
            detailRes = apiDetailServices.getSingleBroadcasts(SingleBroadcastsRequestEC2(idsToQueryDetails, context.getLngPriority())).blockingGet()
        } catch (e: JsonDataException) {
            recordedDao.insert(res.pvrs)
            return
        }


        // Details are looked up by the broadcast id as a string key. Recordings whose broadcast is
        // absent keep their server values and are still inserted below.
        res.pvrs.forEach {
            val epg = (detailRes as SingleBroadcastsResponseEC2).broadcasts[it.id_broadcast.toString()]

            if (epg == null) {
                return@forEach
            } else {
                // adjustState is applied to the broadcast before its rating, country, tag text and
                // year are copied onto the recording.
                epg.apply { adjustState(countryRepository, tagRepository, null, null, context.resources, false)  }

                it.csfdRating = epg.rating
                it.country = epg.country
                it.genre = epg.tagText
                it.year = epg.year
                it.detailAdded = true
            }
        }

        recordedDao.insert(res.pvrs)
    }

    /**
     * Both the channel and the group responses must succeed before anything is deleted, so a
     * failed response leaves the stored channels and groups untouched. Groups and their links are
     * then rebuilt first, because the channel loop below reads those links to set isRadio.
     */
    private fun getChannels() {
        config.lastQuery = ""

        val apiReq = ApiDefaultBody(config.token)
        val channelsRes = apiServices.getChannels(apiReq).blockingGet()

        if (channelsRes == null || !channelsRes.success)
            throw Exception()

        val groupRes = apiServices.getChannelGroups(apiReq).blockingGet()

        if (groupRes == null || !groupRes.success)
            throw Exception()

        groupChDao.deleteAll()
        groupChDao.insert(groupRes.channel_groups)

        groupRes.channel_groups.forEach {
            // Groups without an id are skipped entirely, and their links are neither cleared nor
            // rewritten.
            val grId = it.id ?: return@forEach
            val grChs = LinkedList<GroupChannel>()

            // The default position is the channel's index within the server's group list.
            it.channels?.forEachIndexed { index, c -> grChs.add(GroupChannel(idChannel = c.id, idGroup = grId, order_channel = index)) }

            //set order of channels from the stored order list
            if (config.channelsOrderList.isNotEmpty() && grId == 0L) {
                val idChannels = LinkedList<Long>()

                for (channelId in config.channelsOrderList.split(",")) {
                    idChannels.add(java.lang.Long.parseLong(channelId))
                }

                grChs.forEach { ch -> var order = idChannels.indexOfFirst { idCh -> ch.idChannel == idCh }

                    if (order > -1)
                        ch.order_channel = order
                    else
                        ch.order_channel = 1000 + (order % 1000) }

                config.channelsOrderList = ""
            } else {
                // Channels already linked to this group keep their previous index from the
                // database. New channels get the same 999 position, computed as -1 % 1000 + 1000.
                if (groupChDao.getCount() > 0) {
                    val grChFromDb = groupChannelDao.getAllByGroupId(grId)

                    if (grChFromDb.isNotEmpty()) {
                        grChs.forEach { grCh -> var order = grChFromDb.indexOfFirst { grCh.idChannel == it.idChannel }
                            if (order > -1)
                                grCh.order_channel = order
                            else
                                grCh.order_channel = order % 1000 + 1000
                        }
                    }
                }
            }
            groupChannelDao.deleteAllByGroupId(grId)
            groupChannelDao.insert(grChs)
        }

        // channel_order is 1-based in server order, so the first channel (i = 0) gets 1.
        for (i in 0 until channelsRes.channels.size) {
            channelsRes.channels[i].apply {
                if (catchup_length == null) {
                    catchup_length = 0
                }
        
                channel_order = i + 1

                setProtocolOrder(this, channelsRes.linear_protocol_order)

                // A missing or disabled lock is replaced by an explicit disabled ParentalLock, so
                // later code such as the EPG-id builder can read `enabled` from a non-null lock.
                if (parental_lock != null && parental_lock!!.enabled) {
                    parental_lock = parental_lock
                } else {
                    parental_lock = ParentalLock(false, null, null)
                }

                val ch = groupChannelDao.getGroupByIdChannel(id)
                isRadio = ch != null && ch.idGroup == Constants.DEFAULT_GROUP_RADIO
            }
        }

        // EPG rows and day-sync markers are cleared because the channel set they belong to is
        // being replaced.
        epgDao.deleteAll()
        epgDaySyncDao.deleteAll()
        channelDao.deleteAll()
        channelDao.insert(channelsRes.channels)
    
        // delete all unused channels
        groupChannelDao.deleteAllUnusedChannels()
    
        prepareChannelsApiStringAndCatchupLength()
    
        doCompleteEpgSync = true
    }

    private fun setProtocolOrder(channel: Channel, protocolOrder: List<ApiChannelProtocol>) {
        channel.order = protocolOrder
    }

    /**
     * The EpgIdQuery rows are rebuilt first, then the catch-up length is summed over distinct
     * channels, with null counted as 0. For example, 7 and 0 give 7. This replaces the -1 that
     * forces full reloads in runInternal.
     */
    private fun prepareChannelsApiStringAndCatchupLength() {
        prepareChannelsApiStringAndCatchupLengthToDB()

        config.catchupLength = channelDao.getDistinctChannels()
                .map {
                    it.catchup_length ?: 0
                }
                .sum()
    }

    /**
     * One pair of EpgIdQuery rows is built for each distinct catch-up length. The row flagged true
     * lists all EPG ids, and the row flagged false lists only unlocked ones. insertedEpgId is
     * shared across groups, so each id appears only under the first catch-up length that yields
     * it. The blocking toList() ensures every row is written before the method returns.
     */
    private fun prepareChannelsApiStringAndCatchupLengthToDB() {
        val insertedEpgId = LinkedList<Int>()

        epgIdQueryDao.deleteAll()

        channelDao.getDistinctCatchupLength()
                .flattenAsFlowable { it }
                .flatMapMaybe { catchupLength ->
                    channelDao.getDistinctEpgIdsWithCatchupLength(catchupLength.catchup_length)
                            .map { idsEpgs ->
                                val epgIds = StringBuilder()
                                val epgIdsLock = StringBuilder()

                                idsEpgs.forEach { idEpg ->
                                    if (!insertedEpgId.contains(idEpg.id_epg)) {
                                        // Only the first channel with this EPG id decides whether
                                        // the id counts as unlocked.
                                        val channel = channelDao.getFirstChannelWithEpgIdSynchronized(idEpg.id_epg.toLong())

                                        val parentalLock = channel?.parental_lock

                                        // Example: group 7 with ids 1 and 2, where the channel for
                                        // 2 is locked, yields "1,2" and "1".
                                        if (channel != null && parentalLock != null && !parentalLock.enabled) {
                                            if (epgIdsLock.isNotEmpty()) {
                                                epgIdsLock.append(",")
                                            }
                                            epgIdsLock.append(idEpg.id_epg.toString())
                                        }

                                        if (epgIds.isNotEmpty()) {
                                            epgIds.append(",")
                                        }
                                        epgIds.append(idEpg.id_epg.toString())
                                        insertedEpgId.add(idEpg.id_epg)
                                    }
                                }
                                Pair(epgIds.toString(), epgIdsLock.toString())
                            }.map {
                                // The list of unlocked ids is stored only when it is non-empty
                                // and not just "0"; the list of all ids whenever it has any.
                                if (it.first.isNotEmpty()) {
                                    epgIdQueryDao.insert(EpgIdQuery(null, catchupLength.catchup_length, it.first, true))
                                }
                                if (it.second.isNotEmpty() && it.second != "0") {
                                    epgIdQueryDao.insert(EpgIdQuery(null, catchupLength.catchup_length, it.second, false))
                                }
                            }
                }.toList().blockingGet()
    }

    /**
     * The EPG hour window is compared before update() overwrites it; reversing these steps would
     * hide any change. A success always returns true, and an unsuccessful response throws.
     */
    private fun getSettings(): Boolean {
        val apiReq = ApiDefaultBody(config.token)
        val settingsRes = apiServices.getSettings(apiReq).blockingGet()

        if (!settingsRes.success)
            throw Exception()

        if (config.epgHoursBack != settingsRes.settings.maximum_epg_view_back_in_hours ||
                config.epgHoursForward != settingsRes.settings.maximum_epg_view_forward_in_hours)
            doCompleteEpgSync = true

        update(settingsRes.settings)

        return true
    }

    /**
     * Sends a fixed platform string together with the device model, serial and brand; the server's
     * success flag becomes the stored pairing state.
     */
    private fun completeDevicePairing(): Boolean {
        val apiReq = ApiCompletePairing(config.token, "ANDROID_4_4PLUS", Build.MODEL, Build.SERIAL, Build.BRAND)
        return apiServices.completeDevicePairing(apiReq).blockingGet().success
    }

    /**
     * Performs a DNS lookup of a public host name on the calling thread. It returns true whenever
     * the name resolves and false when UnknownHostException is thrown.
     */
    val isInternetAvailable: Boolean
        get() = try {
            !InetAddress.getByName("www.google.com").equals("")
        } catch (e: UnknownHostException) {
            false
        }

}
