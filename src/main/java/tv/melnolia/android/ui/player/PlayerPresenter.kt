/*
 * Drives one ExoPlayer-based player. A play call first sets playingType, then startLoader tears
 * down the old loader and, inside unlock, builds a Live or Archive loader. The configure block
 * gives that loader its stream url source, ad block source and listeners. When a stream arrives,
 * onStream sets the programme, overlaps and small titles, then plays at a computed position.
 * currentChannel, playingType and addOverlap are shared by these steps, so a channel must be set
 * before any play call. onPause saves the position into the loader's values and restart resumes
 * from them.
 */
package tv.melnolia.android.ui.player

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.databinding.ObservableField
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import io.reactivex.Observable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tv.melnolia.android.R
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.BaseViewModel
import tv.melnolia.android.ui.home.Coordinator
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.android.ui.home.HomePresenter
import tv.melnolia.android.util.RecordManager
import tv.melnolia.android.util.isPortrait
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.PlaybackRepository
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.data.repository.epg.EpgRepository
import tv.melnolia.common.model.entity.ApiSendPeoplemeterBody
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgCameFromWithList
import tv.melnolia.common.model.entity.Stream
import tv.melnolia.common.model.rxbus.ChannelChangedEvent
import tv.melnolia.common.model.rxbus.MakeVideoSmallEvent
import tv.melnolia.common.model.rxbus.NewConfiguration
import tv.melnolia.common.model.rxbus.PlayedFromEpisodesConsumedEvent
import tv.melnolia.common.model.rxbus.PlayerExpandedEvent
import tv.melnolia.common.model.rxbus.StreamCorruptedEvent
import tv.melnolia.common.model.rxbus.StreamReadyEvent
import tv.melnolia.common.model.rxbus.VideoSizeChangedEvent
import tv.melnolia.common.player.delegates.Loader
import tv.melnolia.common.player.delegates.LoaderDelegate
import tv.melnolia.common.player.delegates.LoaderDelegate.LoaderType
import tv.melnolia.common.player.exo.ExoHandler
import tv.melnolia.common.player.exo.ExoManager
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.subscribeSafe

/**
 * Plays the channel it is given: live from the channel's own stream url, time shift and archive
 * from a stream the supervisor hands out for the channel's current programme. It keeps the player
 * view in step through the handler and reports what is played to the peoplemeter.
 */
class PlayerPresenter : BasePresenter<PlayerFragment, Coordinator, PlayerPresenter.ViewModel>(), PlayerInterface {

    @Inject
    lateinit var channelRepo: ChannelRepository

    @Inject
    lateinit var epgRepo: EpgRepository

    @Inject
    lateinit var recordedRepo: RecordedRepository

    @Inject
    lateinit var playbackRepo: PlaybackRepository

    @Inject
    lateinit var recentlyWatchedRepo: RecentlyWatchedRepository

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var apiServices: ApiServices

    /**
     * Built on first access with the injected context; onCreate touches it first when it sets the
     * error listener.
     */
    val playerManager: ExoManager by lazy { ExoManager(context) }

    /**
     * Read through the manager each time rather than cached, so it always matches the manager's
     * current handler.
     */
    val playerHandler: ExoHandler
        get() = playerManager.exoHandler

    /**
     * Changed only by setChannel and dropContent; every play call returns without doing anything
     * while it is null.
     */
    private var currentChannel: Channel? = null
    /**
     * Set before the loader starts, so isLive and the other checks describe the requested playback
     * even while it is still loading; stop sets it back to NONE.
     */
    private var playingType = LoaderType.NONE
    /**
     * Only BEGINNING changes behaviour here: it makes playArchive start at offset 0.
     */
    private var playingFromType = PlayerFragment.Companion.PlayFromType.NONE
    /**
     * At most one loader exists at a time; it stays null until unlock lets startLoader's create
     * block run.
     */
    private var loader: Loader? = null

    /**
     * Whether the start offset is counted from the programme start, so the stream's leading
     * overlap is added to it; an offset saved on pause is a stream position already.
     */
    private var addOverlap = false

    /**
     * Renderer indexes found by onTracksChanged; -1 means no renderer of that type, and the track
     * setters then return early.
     */
    private var videoRendererIndex = -1
    private var audioRendererIndex = -1

    /**
     * Created on the first record click and kept for later clicks; disassemble destroys it.
     */
    private var recordManager: RecordManager? = null

    override fun onCreateViewModel() = ViewModel()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // A live stream that fails is tried again with the channel's next url.
        playerManager.setOnErrorListener { loader?.notifyStreamError() }

        // Keeps the handler's orientation flag in step with configuration changes posted on the
        // bus.
        rxBus.register(NewConfiguration::class).subscribeSafe {
            playerHandler.isPortrait = it.newConfiguration.isPortrait
        }.attach()

        // A hidden player is not shrunk; a missing parent counts as hidden.
        rxBus.register(MakeVideoSmallEvent::class).subscribeSafe {
            if (parent?.isPlayerVisible?.get() == true) setVideoSmall(true)
        }.attach()

        // The programme shown for live playback follows the schedule.
        Observable.interval(LIVE_EPG_REFRESH_SECONDS, TimeUnit.SECONDS).subscribeSafe {
            refreshLiveEpg()
        }.attach()
    }

    override fun loadTitle() {}

    // Fragment calls

    fun onPause() {
        // Archive and time shift resume where they were; live resumes live.
        if (!isLive() && playerHandler.position > 0) {
            loader?.values?.let {
                it.offset = playerHandler.position.toLong()
                it.offsetUnit = TimeUnit.SECONDS
                addOverlap = false
            }
        }
        // Tears down the loading but keeps the loader, so restart can resume from the saved
        // values.
        loader?.disassembleLoading()
    }

    /**
     * The orientation is read again because it may have changed while the player was paused.
     */
    override fun restart() {
        playerHandler.isPortrait = resources.configuration.isPortrait
        loader?.restart()
    }

    /**
     * Resets playingType to NONE, so isLive turns false and refreshLiveEpg stops updating, and
     * clears the ad markers of the old stream.
     */
    fun stop() {
        loader?.disassemble()
        loader = null
        playingType = LoaderType.NONE
        playerManager.stop()
        playerHandler.delegate.setNewAdBlocks(null)
    }

    /**
     * Final teardown: unlike stop, it also destroys the record manager and releases the player
     * itself.
     */
    fun disassemble() {
        loader?.disassemble()
        loader = null
        recordManager?.destroy()
        playerManager.release()
        dispose()
    }

    /**
     * Forgets what was played, so a player opened again starts empty and in full size.
     */
    fun dropContent() {
        // stop runs first so no stream keeps playing. setVideoSmall(false) runs last, so the small
        // player does not reopen on the next open.
        stop()
        currentChannel = null
        playingFromType = PlayerFragment.Companion.PlayFromType.NONE
        playerHandler.epg = Epg.empty()
        playerHandler.delegate.showBottomItems(emptyList(), false)
        updateSmallTitles()
        setVideoSmall(false)
    }

    fun setPlayingFromType(type: PlayerFragment.Companion.PlayFromType) {
        playingFromType = type
    }

    fun showBottomItems(list: List<Channel>, scrollToCurrentEpg: Boolean = false) {
        playerHandler.delegate.showBottomItems(list, scrollToCurrentEpg)
    }

    // Small player (layout bindings)

    fun onPlayPauseClick() {
        playerHandler.isPlaying = !playerHandler.isPlaying
    }

    fun onSmallPlayerTextClicked() {
        setVideoSmall(false)
    }

    /**
     * Does nothing when the parent is not a HomePresenter. The size event is posted only on a real
     * change, so repeated calls post it once.
     */
    private fun setVideoSmall(isSmall: Boolean) {
        val isVideoSmall = (parent as? HomePresenter)?.viewModel?.isVideoSmall ?: return
        if (isVideoSmall.get() != isSmall) {
            isVideoSmall.set(isSmall)
            rxBus.post(VideoSizeChangedEvent(isSmall))
        }
    }

    private fun updateSmallTitles() {
        // Example: a channel with no current programme shows its name as the TV title and an empty
        // subtitle; with no channel, all three titles are empty.
        val channel = currentChannel
        val epg = channel?.currentEpg
        viewModel.titleSmallRadio.set(channel?.name.orEmpty())
        viewModel.titleSmallTV.set(epg?.title ?: channel?.name.orEmpty())
        viewModel.subtitleSmallTV.set(epg?.displayChannelTime.orEmpty())
    }

    // PlayerBus

    override fun getChannel(): Channel? = currentChannel

    /**
     * Clearing the channel posts no event but still empties the small titles.
     */
    override fun setChannel(channel: Channel?) {
        currentChannel = channel
        channel?.let { rxBus.post(ChannelChangedEvent(it)) }
        updateSmallTitles()
    }

    override fun getPlayingType(): LoaderType = playingType

    override fun isArchive(): Boolean = playingType == LoaderType.ARCHIVE

    override fun isTimeshift(): Boolean = playingType == LoaderType.TIMESHIFT

    override fun isLive(): Boolean = playingType == LoaderType.LIVE

    override fun playLive() {
        val channel = currentChannel ?: return
        playingType = LoaderType.LIVE
        // The offset 0 is never used, because onStream does not seek for live playback.
        startLoader(channel) { Loader.Live(false) { configure(channel, 0L) } }
    }

    /**
     * The programme is the channel's current one; play from beginning starts it at its start,
     * otherwise it resumes where it was last watched.
     */
    override fun playArchive() {
        val channel = currentChannel ?: return
        val epg = channel.currentEpg ?: return
        playingType = LoaderType.ARCHIVE
        // Example: a last watched offset of 754 seconds becomes 754000 ms. A negative value
        // becomes 0. addOverlap is set because this offset is counted from the programme start.
        val resumeSeconds = if (playingFromType == PlayerFragment.Companion.PlayFromType.BEGINNING) 0L else
            (recentlyWatchedRepo.getRecentlyWatchedByBroadcastId(epg.id)?.last_offset ?: epg.lastPosition).coerceAtLeast(0L)
        addOverlap = true
        startLoader(channel) { Loader.Archive(false) { configure(channel, TimeUnit.SECONDS.toMillis(resumeSeconds)) } }
    }

    /**
     * Start is in milliseconds from the start of the channel's current programme.
     */
    override fun playTimeShift(start: Long, withOverlap: Boolean) {
        val channel = currentChannel ?: return
        playingType = LoaderType.TIMESHIFT
        addOverlap = withOverlap
        // A negative start is clamped to 0, the programme's first millisecond.
        startLoader(channel) { Loader.Archive(false) { configure(channel, start.coerceAtLeast(0L)) } }
    }

    // PlayerInterface

    /**
     * Start is a time in milliseconds, e.g. the moment live playback was paused.
     */
    override fun playTimeShiftAt(start: Long, pausedChannel: Channel?) {
        pausedChannel?.let { setChannel(it) }
        // Example: a pause time of 5,000,000 with a programme start of 3,800,000 gives 1,200,000
        // ms into the programme. A pause before the programme start is clamped to 0 by
        // playTimeShift.
        val epg = currentChannel?.currentEpg ?: return
        playTimeShift(start - epg.startMillis, true)
    }

    /**
     * Returns an empty string when no channel is set, rather than asking the repository.
     */
    override fun getUrlForPosition(position: Int, overlapPre: Long, overlapPost: Long): String =
        currentChannel?.let { playbackRepo.getThumbnail(it, position.toLong(), overlapPre, overlapPost) }.orEmpty()

    override var isCasting: Boolean
        get() = playerManager.isCasting
        set(value) {
            // The cast state reports connecting and connected one after the other; the media is
            // moved only once.
            if (value != playerManager.isCasting) {
                playerManager.isCasting = value
            }
        }

    /**
     * Reads false without a parent. The setter posts the expanded event even when there is no
     * parent to store the value.
     */
    override var isExpanded: Boolean
        get() = parent?.isPlayerExpanded ?: false
        set(value) {
            parent?.isPlayerExpanded = value
            rxBus.post(PlayerExpandedEvent(value))
        }

    override var isFullscreen: Boolean = false
        set(value) {
            // The value is stored before the view call, so it is kept even when no view is
            // attached.
            field = value
            withView { (activity as? HomeActivity)?.setFullscreen(value) }
        }

    override fun isUnlocked(): Boolean = isUnlocked.get()

    override fun onDetailClick() {
        // A programme id of -1 opens no detail.
        val epg = playerHandler.epg
        if (epg.id != -1L) {
            parent?.navigateToDetail(epg)
        }
    }

    /**
     * Portrait goes to the landscape fullscreen, landscape back to portrait; the activity hands
     * the orientation back to the sensor once the device is turned that way.
     */
    override fun onMinimizeMaximizeClick() {
        val portrait = resources.configuration.isPortrait
        withView {
            // The orientation is read before withView, so the decision follows the orientation at
            // the time of the click.
            if (portrait) {
                forceFullscreen()
            } else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun onBottomItemClicked(clickedEpg: Epg) {
        // Whether the programme is locked decides how unlock runs the switch, and setNewEpg runs
        // only from inside it.
        withView { unlock(clickedEpg.isLocked()) { setNewEpg(clickedEpg) } }
    }

    override fun onTracksChanged(groups: TrackGroupArray?, selections: TrackSelectionArray?) {
        val info = playerManager.plugin.trackSelector.currentMappedTrackInfo ?: return
        // Example: renderers of type video, audio and text give a video index of 0 and an audio
        // index of 1; a missing type gives -1.
        videoRendererIndex = (0 until info.rendererCount).firstOrNull { info.getRendererType(it) == C.TRACK_TYPE_VIDEO } ?: -1
        audioRendererIndex = (0 until info.rendererCount).firstOrNull { info.getRendererType(it) == C.TRACK_TYPE_AUDIO } ?: -1
        if (videoRendererIndex > -1) {
            val videoGroups = info.getTrackGroups(videoRendererIndex)
            if (videoGroups.length > 0) {
                playerHandler.delegate.showVideoMenuFormats(videoGroups[0])
            }
        }
        if (audioRendererIndex > -1) {
            val audioGroups = info.getTrackGroups(audioRendererIndex)
            val selectedGroup = selections?.get(audioRendererIndex)?.trackGroup
            // The audio menu marks the group that is currently selected; when there is no
            // selection or the group is not found, it marks group 0.
            val current = selectedGroup?.let { audioGroups.indexOf(it) }?.takeIf { it > -1 } ?: 0
            playerHandler.delegate.showAudioMenuFormats(audioGroups, current)
        }
    }

    /**
     * The video menu lists the formats of the first video group.
     */
    override fun setVideoFormatIndex(formatIndex: Int) {
        val info = playerManager.plugin.trackSelector.currentMappedTrackInfo ?: return
        if (videoRendererIndex < 0) return
        // The format index points into group 0 of the video renderer, the group whose formats
        // onTracksChanged put in the menu.
        playerManager.setVideoTrack(info.getTrackGroups(videoRendererIndex), videoRendererIndex, 0, formatIndex)
    }

    override fun setAudioTrackGroupIndex(trackGroupIndex: Int) {
        val info = playerManager.plugin.trackSelector.currentMappedTrackInfo ?: return
        if (audioRendererIndex < 0) return
        // Selects a whole audio group by index and always takes track 0 within it.
        playerManager.setAudioTrack(info.getTrackGroups(audioRendererIndex), audioRendererIndex, trackGroupIndex, 0)
    }

    override fun setDefaultVideoFormat() {
        if (videoRendererIndex < 0) return
        playerManager.setDefaultVideoFormat(videoRendererIndex)
    }

    /**
     * A programme on air now plays live, any other one from the archive.
     */
    override fun setNewEpg(clickedEpg: Epg) {
        // A programme without a channel is ignored. playArchive reads currentChannel.currentEpg,
        // so the channel is set before either play call.
        val channel = clickedEpg.channel ?: return
        clickedEpg.pairWithChannel(channel)
        setChannel(channel)
        if (clickedEpg.isNow()) {
            setPlayingFromType(PlayerFragment.Companion.PlayFromType.LIVE)
            playLive()
        } else {
            setPlayingFromType(PlayerFragment.Companion.PlayFromType.ARCHIVE)
            playArchive()
        }
    }

    override fun onRecordedClick() {
        val epg = playerHandler.epg
        if (epg.id == -1L) return
        // The state is read before the save, whose callback may run later, so the flip uses the
        // state at the time of the click.
        val wasRecorded = epg.isRecorded
        val manager = recordManager
            ?: RecordManager(recordedRepository, model, rxBus, resources) { withView(it) }.also { recordManager = it }
        manager.saveOrDeleteWithoutChannelByRecorded(epg.asRecorded()) { success ->
            if (success) {
                // When a recording is deleted, its record is cleared and the flag is flipped only
                // if the save succeeded; a failure leaves the programme as it was.
                if (wasRecorded) epg.record = null
                epg.isRecorded = !wasRecorded
                // setting the programme again refreshes the record icon
                playerHandler.epg = epg
            }
        }
    }

    override fun closePlayer() {
        parent?.closePlayer()
    }

    override fun onBackClicked() {
        parent?.onBackClicked()
    }

    /**
     * Position is in seconds from the programme start.
     */
    override fun sendPlayingStats(position: Long) {
        val channel = currentChannel ?: return
        val epg = playerHandler.epg
        // Nothing is sent without a channel, for a programme id of -1, or when no peoplemeter url
        // is configured.
        if (epg.id == -1L || config.peoplemeterUrl.isBlank()) return
        apiServices.sendPeoplemeter(
            config.peoplemeterUrl, config.token,
            ApiSendPeoplemeterBody(
                config.token, config.subscriberId.toString(), playingType.name.toLowerCase(Locale.ROOT),
                channel.id, epg.timestamp_start, epg.timestamp_end, epg.id, position
            )
        ).subscribeSafe { }.attach()
    }

    override fun seekTo(position: Long) {
        playerManager.seekTo(position)
    }

    override fun updateAdBlocks(adId: String) {
        // updateNewAdBlocks is used here, while the loader's listener uses setNewAdBlocks and stop
        // clears the blocks with null.
        playbackRepo.getAllStreamAdBlocks(adId).subscribeSafe {
            playerHandler.delegate.updateNewAdBlocks(it)
        }.attach()
    }

    override fun playNextArchive(epg: Epg) {
        playNeighbour(epg, 1)
    }

    override fun playPrevArchive(epg: Epg) {
        playNeighbour(epg, -1)
    }

    /**
     * Neighbours are taken from the bottom panel list, as the arrows check them.
     */
    private fun playNeighbour(epg: Epg, step: Int) {
        // Example: the programme at index 3 with step -1 plays index 2. Past either end, getOrNull
        // returns null and nothing plays.
        val list = playerHandler.delegate.bottomPanelDataset
        val index = list.indexOfFirst { it.currentEpg?.id == epg.id }
        list.getOrNull(index + step)?.currentEpg?.let { setNewEpg(it) }
    }

    // Loading

    /**
     * Stops what plays and asks for the PIN first when the programme, or a channel without one, is
     * locked.
     */
    private fun startLoader(channel: Channel, create: () -> Loader) {
        // The old loader is torn down and the player is stopped before the new one starts, so two
        // streams never overlap. isLoading stays true until onStream.
        loader?.disassemble()
        loader = null
        // a resume point of a paused live stream must not restart the time shift
        playerHandler.pausedAt = -1L
        playerHandler.pausedEpg = Epg.empty()
        playerManager.stop()
        playerHandler.isLoading = true
        // A channel's current programme decides the lock; the channel's own lock flag is used only
        // when there is no programme.
        val locked = channel.currentEpg?.isLocked() ?: channel.locked
        withView { unlock(locked) { loader = create() } }
    }

    private fun LoaderDelegate.DSL.configure(channel: Channel, startOffset: Long) {
        this.channel = channel
        isPlayerVisible = true
        offset = startOffset
        // Offsets given to configure are always in milliseconds; playArchive converts its seconds
        // before calling.
        offsetUnit = TimeUnit.MILLISECONDS
        // The loader calls this to obtain a stream for a channel and a time range, through the
        // playback repository.
        streamUrl = { channelId, start, end -> playbackRepo.getStreamUrl(channelId, start, end) }
        streamAdBlocks = { playbackRepo.getAllStreamAdBlocks(it) }
        // The loader reports the stream it got, together with the offset it ended up using, back
        // into onStream.
        streamListener { stream, offsetMillis -> onStream(channel, stream, offsetMillis) }
        adBlocksListener { playerHandler.delegate.setNewAdBlocks(it) }
    }

    private fun onStream(channel: Channel, stream: Stream?, offsetMillis: Long) {
        // A missing stream, or one with a blank uri, ends loading, posts a corrupted-stream event,
        // shows a snackbar and plays nothing.
        if (stream == null || stream.streamUri.isBlank()) {
            playerHandler.isLoading = false
            rxBus.post(StreamCorruptedEvent())
            withView { snackbar(R.string.dialog_server_unreachable_message) }
            return
        }
        rxBus.post(StreamReadyEvent(stream))
        // A channel without a current programme gets a placeholder programme, so the handler
        // always has one.
        val epg = channel.currentEpg ?: Epg.currentPlaceholderEpg(resources).pairWithChannel(channel)
        playerHandler.overlaps = stream.overlapPre to stream.overlapPost
        playerHandler.epg = epg
        playerHandler.delegate.reloadUI()
        updateSmallTitles()
        // Reports that a playback started from the episodes list has been used up.
        if (epg.epgCameFrom?.cameFromType == EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_EPISODES) {
            rxBus.post(PlayedFromEpisodesConsumedEvent())
        }
        // Live plays at the live edge, so it is not sought at all.
        val position = if (isLive()) -1L else
            offsetMillis + if (addOverlap) TimeUnit.SECONDS.toMillis(stream.overlapPre) else 0L
        playerManager.play(stream.streamUri, position, epg.title)
    }

    /**
     * When the live programme has ended, the channel is paired with the one on air now.
     */
    private fun refreshLiveEpg() {
        val channel = currentChannel ?: return
        if (!isLive()) return
        // The callback reads channel.currentEpg after the load, so it relies on the repository
        // pairing the new programme with this same channel object.
        epgRepo.loadCurrentEpgs(listOf(channel)).subscribeSafe {
            val epg = channel.currentEpg
            // Both checks run again because the channel or the playback type may change while the
            // load is running. The === test compares object identity, and the programme is
            // replaced only when its id differs.
            if (isLive() && currentChannel === channel && epg != null && epg.id != playerHandler.epg.id) {
                playerHandler.epg = epg
                rxBus.post(ChannelChangedEvent(channel))
                updateSmallTitles()
            }
        }.attach()
    }

    inner class ViewModel : BaseViewModel() {
        val titleSmallRadio = ObservableField("")
        val titleSmallTV = ObservableField("")
        val subtitleSmallTV = ObservableField("")
    }

    companion object {
        /**
         * The live programme is checked every 30 seconds.
         */
        private const val LIVE_EPG_REFRESH_SECONDS = 30L
    }
}
