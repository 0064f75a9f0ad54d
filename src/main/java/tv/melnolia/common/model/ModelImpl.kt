/*
 * Implements Model as a singleton that delegates to repositories, DAOs and a recently-watched
 * cache, and keeps parental-unlock and current-channel state in memory. Adding or deleting a
 * recording first calls the remote repository, then writes the result into the local Recorded
 * table, converts it to an Epg and attaches its channel when the channel repository finds one. The
 * unlock state depends on the current channel. While unlocked, a repeating five-minute timer reads
 * that channel's current programme and locks again once the programme is not locked. The check
 * only finds something after setCurrentlyPlayingChannel has supplied a channel.
 */
package tv.melnolia.common.model

import android.util.Log
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.live.RecentlyWatchedCache
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.data.repository.detail.DetailRepository
import tv.melnolia.common.data.repository.epg.EpgRepository
import tv.melnolia.common.model.entity.ApiPairingResponse
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.ParentalLock
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.IsUnlockedEvent
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.subscribeSafe

@Singleton
class ModelImpl @Inject constructor(
    private val channelRepo: ChannelRepository,
    private val settingsRepo: SettingsRepository,
    private val recordedRepo: RecordedRepository,
    private val recordedDao: RecordedDao,
    private val rxBus: RxBus,
    private val channelDao: ChannelDao,
    private val apiServices: ApiServices,
    private val epgRepo: EpgRepository,
    private val config: Config,
    private val recentlyWatchedCache: RecentlyWatchedCache,
    private val detailRepository: DetailRepository
) : Model {


    /**
     * Held only in memory, so every new instance starts locked.
     */
    private var isUnlocked = false

    private var disposableTimer: Disposable? = null

    override fun setIsUnlocked(gIsUnlocked: Boolean) {
        isUnlocked = gIsUnlocked
        // Every change, including a false one, is posted on the bus, so listeners also see a lock
        // that the timer sets.
        rxBus.post(IsUnlockedEvent(gIsUnlocked))

        if (isUnlocked) {
            // Cancels any earlier timer so that unlocking several times never leaves more than one
            // timer running.
            disposableTimer?.dispose()
            // Every five minutes, drop the unlock once the current programme is no longer locked
            disposableTimer = Observable.timer(5, TimeUnit.MINUTES).repeat().subscribeSafe {

                // With no channel set, or no current programme, nothing happens and the timer
                // keeps repeating.
                val current = currentChannel?.currentEpg

                if (current != null) {
                    if (!current.isLocked()) {
                        // The timer is disposed before the recursive call, and the false branch
                        // starts no new timer, so no timer remains after it locks.
                        disposableTimer?.dispose()
                        this.setIsUnlocked(false)
                    }
                }
            }
        }
    }

    override fun getIsUnlocked() = isUnlocked

    override fun startSync() {

    }

    override fun getEpgIdsForQuery() {

    }


    override fun loginWithPairingCode(pairingCode: String): Single<ApiPairingResponse> {
        return settingsRepo.login(pairingCode)
    }

    /**
     * The passed Recorded object is changed in place: the server's id, expiry and playable values
     * are copied onto it, and it is then saved locally. Any error from the server or the DAO
     * reaches the subscriber after it is logged.
     */
    override fun addToRecords(recorded: Recorded): Maybe<Epg> {

        return recordedRepo.addRecord(recorded)
            .map {
                recorded.apply {
                    id = it.id
                    date_expired = it.date_expired
                    playable = it.playable
                }
            }.doOnSuccess {
                recordedDao.insert(it)
            }.flatMapMaybe { Maybe.just(it.toEpg()) }
            .map {
                channelRepo.getChannelById(recorded.id_channel)?.let { channel ->
                    it.pairWithChannel(channel).also { _ ->
                        Log.d("RECORD-add", "Paired with channel: ${it.channel}")
                    }
                } ?: it
            }
            .doOnComplete { Log.e("RECORD-add", "Completed") }.doOnError {
                Log.e("RECORD-add", "Error")
                it.printStackTrace()
            }


    }


    /**
     * A record without an id is matched against the local rows with sameAs. If no row matches,
     * first throws and the stream errors.
     */
    override fun deleteRecord(recorded: Recorded): Maybe<Epg> {
        return Maybe.just(recorded)
            .flatMap {
                if (it.id == null) {
                    recordedDao.getAllRecords().map { all ->
                        all.first { old ->
                            old.sameAs(it)
                        }
                    }
                } else {
                    Maybe.just(it)
                }
            }
            .map { it.id ?: throw IllegalArgumentException("Id is negative or null") }
            .flatMapSingle {
                // The server's reply is ignored and the id is passed on to the local lookup.
                recordedRepo.deleteRecord(it).map { ok -> it }
            }
            .flatMapMaybe { recordedDao.getRecordedById(it) }
            .map {
                // The local row is kept and flagged toDelete, then written back, instead of being
                // removed.
                it.apply { toDelete = true }
            }.doOnSuccess { recordedDao.insert(it) }
            .map {
                it.toEpg()
            }
            .map {
                // Clears the recording fields on the returned Epg so it reads as not recorded.
                it.apply {
                    record = null
                    this.recorded = false
                }
            }
            .map {
                // Pairs using the channel id of the argument, not of the stored row.
                channelRepo.getChannelById(recorded.id_channel)?.let { channel ->
                    it.pairWithChannel(channel).also { _ ->
                        Log.d("RECORD-delete", "Paired with channel: ${it.channel}")
                    }
                } ?: it
            }
            .doOnComplete { Log.e("RECORD-delete", "Completed") }
            .doOnError {
                Log.e("RECORD-delete", "Error")
                it.printStackTrace()
            }

    }

    override fun startRecentlyWatchedRefresh() {
        recentlyWatchedCache.startRefresh()
    }

    override fun stopRecentlyWatchedRefresh() {
        recentlyWatchedCache.stopRefresh()
    }

    override fun addRecentlyWatchedLocally(epg: Epg, position: Long) {
        // Stores only a playback offset keyed by the programme id.
        recentlyWatchedCache.setOffset(epg.id, position)
    }

    private var currentChannel: Channel? = null

    override fun setCurrentlyPlayingChannel(channel: Channel?) {
        currentChannel = channel
    }

    private fun ParentalLock?.hasLock(): Boolean {
        // A missing lock counts as no lock.
        return this != null && this.enabled
    }

    private fun <T> List<T>.takeLastSafe(n: Int): List<T> {
        // An empty list returns emptyList directly without calling takeLast, whatever n is.
        if (this.isNotEmpty()) {
            return this.takeLast(n)
        }
        return emptyList()
    }

    private var disposableRecentlyWatched: Disposable? = null

}
