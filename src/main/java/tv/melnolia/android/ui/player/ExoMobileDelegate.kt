/*
 * Binds the controls of an ExoPlayer PlayerView to a PlayerInterface host for live, timeshift and
 * archive playback. The constructor creates PlayerUIManagerImpl and PlayerAdHelperImpl with this
 * instance as their listener, then the init block wires click handlers and a cast state listener.
 * Property setters such as epg, isPlaying and adMode push state into view widgets and the UI
 * manager, while ad queries are passed through to the ad helper. The stream callbacks keep shared
 * state: pausedAt and pausedEpg hold a live pause point, includeOverlapTime carries a pending seek
 * from the play-next dialog, and disposable holds the 20-second stats timer. onStreamStarted
 * starts that timer, and onStreamEnded and dispose stop it.
 */
package tv.melnolia.android.ui.player

import android.content.Context
import android.os.Build
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.mediarouter.app.MediaRouteButton

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import tv.melnolia.android.R
import tv.melnolia.android.presentation.adapter.getDisplayChannelTime
import tv.melnolia.android.view.player.PlayerSeekbar
import tv.melnolia.android.view.player.PlayerUIManagerImpl
import tv.melnolia.android.view.player.PlayerUIManagerInterface
import tv.melnolia.android.view.player.PlayerUIManagerListener
import tv.melnolia.common.model.entity.AllStreamAdBlocks
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgCameFromWithList
import tv.melnolia.common.model.entity.StreamAdBlock
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.player.exo.ExoDelegate
import tv.melnolia.common.util.getNow
import tv.melnolia.common.util.isVisible
import tv.melnolia.common.util.subscribeSafe
import tv.melnolia.common.view.LetterCapTextView

/**
 * The overridden setters below call playerUIManager, which is initialized further down. Their
 * initial values assign backing fields directly, so no setter runs before that initializer.
 */
class ExoMobileDelegate(
    override val view: PlayerView,
    private val playerApi: PlayerInterface,
    rxBus: RxBus
) : ExoDelegate(), PlayerUIManagerListener, PlayerAdHelperListener {

    /**
     * onVideoClicked, canSeekBack and canSeekForward read this flag. The setter also mirrors it
     * into the UI manager so the ad controller is used.
     */
    override var adMode: Boolean = false
        set(value) {
            field = value
            playerUIManager.setAdMode(value)
        }
    /**
     * Set only through isDetailVisible. The setter re-applies the title visibility, which is
     * currently always visible.
     */
    private var detailVisible: Boolean = false
        set(value) {
            field = value
            setProperExoTitleVisibility()
        }
    override var isPortrait: Boolean = false
        set(value) {
            field = value
            playerUIManager.setPortrait(value)
        }
    override var startAt = -1L
    /**
     * Epoch milliseconds of the live resume point. Only values above 0 make the isPlaying setter
     * resume through playTimeShiftAt, and resuming without one stores -1.
     */
    override var pausedAt = 0L

    /**
     * Overlap times in seconds
     */
    override var overlaps: Pair<Long, Long> = 0L to 0L
        set(value) {
            // overlaps.first is subtracted from the position before stats are sent and is the
            // start point for the play-next seek. overlaps.second becomes includeOverlapTime when
            // play-next is accepted.
            field = value
            playerUIManager.setOverlaps(value)
        }
    override var epg: Epg = Epg.empty()
        set(value) {
            field = value
            // A null channel leaves the UI manager's channel as it was, but the texts and buttons
            // below are still refreshed.
            value.channel?.let {
                playerUIManager.onChannelChanged(it)
            }
            isSettingsVisible = false
            view.findViewById<LetterCapTextView>(R.id.internal_exo_title).text = value.name ?: ""
            view.findViewById<LetterCapTextView>(R.id.internal_exo_subtitle).text = value.getDisplayChannelTime(context)
            view.findViewById<LetterCapTextView>(R.id.internal_exo_episode_subtitle).text = value.name_episode ?: ""
            // These checks read epg after field was assigned, so they see the new value. Both
            // flags set, or only isRecorded set, shows the delete icon. Only canRecord set shows
            // the record icon. Neither set hides the button.
            if (epg.canRecord) {
                if (epg.isRecorded) {
                    view.findViewById<AppCompatImageView>(R.id.internal_exo_record).setImageDrawable(context.resources.getDrawable(R.drawable.ic_delete_icon))
                } else {
                    view.findViewById<AppCompatImageView>(R.id.internal_exo_record).setImageDrawable(context.resources.getDrawable(R.drawable.ic_record))
                }
                view.findViewById<AppCompatImageView>(R.id.internal_exo_record).visibility = View.VISIBLE
            } else if (epg.isRecorded) {
                view.findViewById<AppCompatImageView>(R.id.internal_exo_record).setImageDrawable(context.resources.getDrawable(R.drawable.ic_delete_icon))
                view.findViewById<AppCompatImageView>(R.id.internal_exo_record).visibility = View.VISIBLE
            } else {
                view.findViewById<AppCompatImageView>(R.id.internal_exo_record).visibility = View.GONE
            }
            // An id of -1 hides the info button, and any other id shows it.
            if (epg.id == -1L) {
                view.findViewById<AppCompatImageView>(R.id.internal_exo_info).visibility = View.GONE
            } else {
                view.findViewById<AppCompatImageView>(R.id.internal_exo_info).visibility = View.VISIBLE
            }
        }
    /**
     * Holds the program that was on screen when live playback was paused. Its channel is passed to
     * playTimeShiftAt on resume.
     */
    override var pausedEpg: Epg = Epg.empty()

    /**
     * Receives this as its listener, so UI events come back through overrides such as
     * onVideoClicked and seekInSeconds.
     */
    private val playerUIManager: PlayerUIManagerInterface = PlayerUIManagerImpl(view, this, rxBus)
    private val playerAdHelper: PlayerAdHelperInterface = PlayerAdHelperImpl(this)

    /**
     * Null is forwarded unchanged to both the ad helper and the UI manager, so they are always
     * given the same blocks.
     */
    override fun setNewAdBlocks(allStreamAdBlocks: AllStreamAdBlocks?) {
        playerAdHelper.setAllStreamAdBlocks(allStreamAdBlocks)
        playerUIManager.setNewAsBlocks(allStreamAdBlocks)
    }

    override fun updateNewAdBlocks(allStreamAdBlocks: AllStreamAdBlocks) {
        playerAdHelper.updateAllStreamAdBlocks(allStreamAdBlocks)
        playerUIManager.updateNewAdBlocks(allStreamAdBlocks)
    }

    override fun onAdSkipClicked() {
        playerAdHelper.onAdSkipClicked()
    }

    override fun getCurrentAdBlock(): StreamAdBlock? = playerAdHelper.currentAdBlock
    override fun getCurrentAdBlockRemainingTimeInSeconds(): Int? = playerAdHelper.currentAdBlockRemainingTimeInSeconds
    override fun isCurrentAdBlockSkippable(): Boolean = playerAdHelper.isCurrentAdBlockSkippable
    override fun getCurrentAdBlockRemainingTimeToSkipInSeconds(): Int? = playerAdHelper.currentAdBlockRemainingTimeToSkipInSeconds

    override fun shouldHideAdOsd(): Boolean = playerAdHelper.shouldHideAdOsd()

    override fun getAdOsdHideDelayInSeconds(): Int? = playerAdHelper.adOsdHideDelayInSeconds

    override fun canNowSkipCurrentBlock(): Boolean = playerAdHelper.canNowSkipCurrentBlock()

    override fun getActiveAdBlockCountAndCurrent(): Pair<Int, Int> = playerAdHelper.activeAdBlockCountAndCurrent
    override fun getFreeSeekRemainingSeconds(): Int = playerAdHelper.freeSeekRemainingSeconds
    override fun isFreeSeekMode(): Boolean = playerAdHelper.isFreeSeekMode

    override fun showAdControllerAndHideAfterDelay() {
        playerUIManager.showAdControllerAndHideAfterDelay()
    }

    override fun updateAdBlocks(adId: String?) {
        // A null id returns before the host is called.
        playerApi.updateAdBlocks(adId ?: return)
    }

    override fun userEndedSeekingOnPositionInSeconds(endPosition: Int?) {
        playerAdHelper.userEndedSeekingOnPositionInSeconds(endPosition)
    }

    override fun userStartedSeekingOnPositionInSeconds(position: Int) {
        playerAdHelper.userStartedSeekingOnPositionInSeconds(position)
    }

    /**
     * Read as seconds. onPrevClicked compares it with 5, and the stats timer subtracts
     * overlaps.first from it.
     */
    override val position: Int
        get() = playerUIManager.getCurrentPlayerPosition()

    /**
     * The spinner and the center control row are shown in turn, never together. The getter reports
     * only the spinner.
     */
    override var isLoading: Boolean
        get() = view.findViewById<ProgressBar>(R.id.internal_exo_loading).isVisible()
        set(value) {
            view.findViewById<ProgressBar>(R.id.internal_exo_loading).visibility = if (value) View.VISIBLE else View.GONE
            view.findViewById<LinearLayout>(R.id.internal_exo_center).visibility = if (value) View.GONE else View.VISIBLE
        }

    override var isExpanded: Boolean = true

    override var canSeek: Boolean = false

    override var isReallyPlaying: Boolean = false

    /**
     * The getter reflects playWhenReady, meaning requested playback, while isReallyPlaying is kept
     * separately. The play icon is updated before any early return.
     */
    override var isPlaying: Boolean
        get() = view.player?.playWhenReady ?: false
        set(value) {
            view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).setImageResource(
                if (value) R.drawable.ic_pause else R.drawable.ic_play
            )
            if (value) {
                // Resuming with a stored pause point restarts timeshift at that moment and returns
                // early, so playWhenReady is left to the new stream.
                if (pausedAt > 0L) {
                    isLoading = true
                    playerApi.playTimeShiftAt(pausedAt, pausedEpg.channel)
                    return
                } else {
                    pausedAt = -1
                    pausedEpg = Epg.empty()
                }
            } else {
                if (playerApi.isLive()) {
                    // resume point lies 30 seconds before the moment of pausing
                    pausedAt = getNow() - 30 * DateUtils.SECOND_IN_MILLIS
                    pausedEpg = epg
                }
            }
            // keep playback paused while the app process is only in the created state
            if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED) {
                view.player?.playWhenReady = false
            } else {
                view.player?.playWhenReady = value
            }
        }

    /**
     * The single 20-second stats timer. It is replaced in onStreamStarted and disposed when the
     * stream ends or the delegate is disposed.
     */
    private var disposable: Disposable? = null

    /**
     * Showing the controller also schedules its automatic hide. Hiding takes effect immediately.
     */
    override var isControllerVisible: Boolean
        get() = playerUIManager.isControllerVisible()
        set(value) {
            if (value)
                playerUIManager.showControllerAndHideAfterDelay()
            else
                playerUIManager.hideController()
        }

    var isAdControllerVisible: Boolean
        get() = playerUIManager.isAdControllerVisible()
        set(value) {
            if (value)
                playerUIManager.showAdControllerAndHideAfterDelay()
            else
                playerUIManager.hideAdController()
        }

    /**
     * Holds the last play-next dialog so onStreamEnded does not open a second one while it is
     * showing.
     */
    private var dialog: AlertDialog? = null

    override var isSettingsVisible: Boolean
        get() = playerUIManager.isSettingsVisible()
        set(value) {
            if (value) {
                playerUIManager.showSettings()
            } else {
                playerUIManager.hideSettings()
            }
        }

    override fun hideControllerDelayed() {
        playerUIManager.hideControllerDelayed()
    }

    private fun setProperExoTitleVisibility() {
        view.findViewById<LetterCapTextView>(R.id.internal_exo_title).visibility = View.VISIBLE
    }

    private val context: Context
        get() = view.context

    /**
     * Closing may change the host's expanded state, so the expand icon is refreshed afterwards.
     */
    override fun onCloseClicked() {
        playerApi.closePlayer()
        setCorrectExpandIcon()
    }

    /**
     * Checks run in order: ad mode toggles the ad controller, an open settings panel is closed,
     * and otherwise the normal controller is toggled.
     */
    override fun onVideoClicked() {
        if (adMode) {
            isAdControllerVisible = !isAdControllerVisible
        } else if (isSettingsVisible) {
            isSettingsVisible = false
        } else {
            isControllerVisible = !isControllerVisible
        }
    }

    override fun getCurrentEpg(): Epg {
        return epg
    }

    override fun isLive(): Boolean {
        return playerApi.isLive()
    }

    override fun playTimeShift(position: Long) {
        playerApi.playTimeShift(position)
    }

    override fun playLive() {
        playerApi.playLive()
    }

    override fun seekToInMillis(position: Long) {
        playerApi.seekTo(position)
    }

    override fun getCurrentRealPlayerPosition(): Long? {
        return view.player?.currentPosition
    }

    override fun isPlayerPlaying(): Boolean {
        return isPlaying
    }

    override fun setFullscreen(isFullscreen: Boolean) {
        playerApi.isFullscreen = isFullscreen
    }

    private fun setCorrectExpandIcon() {
        // The icon follows the host's isExpanded, not the local isExpanded field.
        val expandIcon = if (playerApi.isExpanded) R.drawable.ic_collapse else R.drawable.ic_expand
        view.findViewById<AppCompatImageButton>(R.id.internal_exo_expand).setImageResource(expandIcon)
    }

    private var castContext: CastContext? = null

    /**
     * The CONNECTED and CONNECTING states mark the host as casting and show the controller. Every
     * other state clears that flag and hides the controller after a delay.
     */
    private val castStateListener = CastStateListener { state ->
        playerApi.isCasting = state == CastState.CONNECTED || state == CastState.CONNECTING
        if (state == CastState.CONNECTED || state == CastState.CONNECTING) {
            isControllerVisible = true
        } else {
            hideControllerDelayed()
        }
    }

    init {
        // The cast context is obtained only when isCastApiAvailable returns true, so the listener
        // is registered only in that case. The route button is set up in either case.
        if (isCastApiAvailable()) {
            castContext = CastContext.getSharedInstance(context)
        }
        CastButtonFactory.setUpMediaRouteButton(context, view.findViewById<MediaRouteButton>(R.id.media_route_button))
        castContext?.addCastStateListener(castStateListener)
        view.findViewById<AppCompatImageButton>(R.id.internal_exo_expand).visibility = View.GONE
        view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).setOnClickListener {
            // Clicks are ignored while the button is hidden. On live, a channel whose timeshift is
            // explicitly false blocks the toggle, but a null channel does not.
            if (view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).isVisible()) {
                if (playerApi.isLive()) {
                    val channel = epg.channel
                    if (channel?.timeshift == false) return@setOnClickListener
                }
                isPlaying = !isPlaying
            }
        }
        view.findViewById<AppCompatImageView>(R.id.internal_exo_close).setOnClickListener {
            onCloseClicked()
        }
        view.findViewById<AppCompatImageButton>(R.id.internal_exo_expand).setOnClickListener {
            isControllerVisible = false
            // The controller is hidden before the host's expanded state flips, and the icon is
            // then updated to match.
            playerApi.isExpanded = !playerApi.isExpanded
            setCorrectExpandIcon()
        }
        view.findViewById<AppCompatImageView>(R.id.internal_exo_info).setOnClickListener {
            playerApi.onDetailClick()
        }
        view.findViewById<AppCompatImageView>(R.id.internal_exo_record).setOnClickListener {
            // The record button does nothing unless the program can be recorded or is already
            // recorded, matching when the epg setter shows it.
            if (epg.canRecord || epg.isRecorded) {
                playerApi.onRecordedClick()
            }
        }
        view.findViewById<AppCompatImageButton>(R.id.player_previous).setOnClickListener {
            onPrevClicked()
        }
        view.findViewById<AppCompatImageButton>(R.id.player_next).setOnClickListener {
            onNextClicked()
        }
        view.findViewById<AppCompatImageView>(R.id.internal_exo_settings).setOnClickListener {
            isSettingsVisible = !isSettingsVisible
        }
        view.findViewById<ConstraintLayout>(R.id.exomedia_main_layout).setOnClickListener {
            onVideoClicked()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ) {
            // On API 21 and above, the seekbar gets a higher elevation than the duration text, so
            // it is drawn on top.
            view.findViewById<PlayerSeekbar>(R.id.internal_exo_progress).z = 20f
            view.findViewById<LetterCapTextView>(R.id.internal_exo_duration).z = 0f
        }
        view.findViewById<AppCompatImageView>(R.id.internal_exo_minimize_maximize).setOnClickListener {
            playerApi.onMinimizeMaximizeClick()
        }
    }

    /**
     * Returns false if obtaining the shared CastContext throws. Otherwise it returns whether Play
     * services report SUCCESS.
     */
    fun isCastApiAvailable(): Boolean {

        val isAvailable = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

        try {
            CastContext.getSharedInstance(context)
        }
        catch (e: Exception) {
            return false
        }
        return isAvailable
    }

    override fun isDetailVisible(value: Boolean) {
        detailVisible = value
    }

    override fun isUnlocked(): Boolean = playerApi.isUnlocked()

    override fun onBottomItemClicked(epg: Epg) {
        playerApi.onBottomItemClicked(epg)
    }

    /**
     * Reapplies the play button state for the current epg and mode, then hides the controller.
     */
    override fun reloadUI() {
        preparePlayPause()
        isControllerVisible = false
    }

    /**
     * On live, a channel with timeshift set to false gets a dimmed button at 0.4 alpha that cannot
     * be clicked. All other cases restore full alpha and clickability.
     */
    private fun preparePlayPause() {
        if (playerApi.isLive()) {
            if (epg.channel?.timeshift == false) {
                view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).alpha = 0.4f
                view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).isClickable = false
                return
            }
        }
        view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).alpha = 1f
        view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).isClickable = true
    }

    override val bottomPanelDataset: List<Channel>
        get() = playerUIManager.getBottomPanelDataset().orEmpty()

    override fun showBottomItems(it: List<Channel>, scrollToCurrentEpg: Boolean) {
        playerUIManager.showBottomItems(it, scrollToCurrentEpg)
    }

    override fun updateBottomItems(channels: List<Channel>) {
        playerUIManager.updateBottomItems(channels)
    }

    override fun smoothlyHidePanel() {
        playerUIManager.smoothlyHideBottomPanel()
    }

    /**
     * The first tap only reveals the controller. Within the first 5 seconds, and when the bottom
     * selection is not index 0, archive or timeshift jumps to the previous item. Otherwise
     * playback restarts: live restarts timeshift at 0, and other modes seek to 0. Example: at
     * position 3 with index 2 in archive, the previous item plays. At position 40, the current
     * item seeks to 0.
     */
    private fun onPrevClicked() {
        if (!isControllerVisible) {
            isControllerVisible = true
            return
        }
        if (!canBePrevArrowClicked()) {
            return
        }
        if (position <= 5 && playerUIManager.getBottomItemsSelectedIndex() != 0) {
            if (playerApi.isArchive() || playerApi.isTimeshift()) {
                playPrevArchive()
            }
        } else {
            if (playerApi.isLive()) {
                playerApi.playTimeShift(0, true)
            } else {
                playerApi.seekTo(0)
            }
        }
    }

    /**
     * Also reveals the controller on the first tap. Live does nothing, timeshift returns to live,
     * and archive plays the next item.
     */
    private fun onNextClicked() {
        if (!isControllerVisible) {
            isControllerVisible = true
            return
        }
        if (!canBeNextArrowClicked()) {
            return
        }
        if (playerApi.isLive()) {
            return
        } else if (playerApi.isTimeshift()) {
            playerApi.playLive()
        } else if (playerApi.isArchive()) {
            playNextArchive()
        }
    }

    private fun playPrevArchive() {
        playerApi.playPrevArchive(epg)
    }

    private fun playNextArchive() {
        playerApi.playNextArchive(epg)
    }

    /**
     * Live is never allowed and timeshift always is. In archive, the item after the one whose
     * currentEpg id matches must be backwards playable. Example: matching index 2 in a list of 3
     * returns false. If there is no match the index is -1, so an empty list returns false and a
     * non-empty list checks item 0.
     */
    override fun canBeNextArrowClicked(): Boolean {
        if (!playerApi.isLive()) {
            if (playerApi.isTimeshift()) {
                return true
            } else {
                val epgIndex = bottomPanelDataset.indexOfFirst { it.currentEpg?.id == epg.id }
                if (epgIndex != bottomPanelDataset.size - 1) {
                    return if (bottomPanelDataset.getOrNull(epgIndex + 1)?.currentEpg?.isBackwardsPlayable == true) {
                        true
                    } else {
                        false
                    }
                } else {
                    return false
                }
            }
        } else {
            return false
        }
    }

    /**
     * On live, the result follows the channel's timeshift flag, and a null channel returns false.
     * Every other mode returns true.
     */
    override fun canBePrevArrowClicked(): Boolean {
        return if (playerApi.isLive()) {
            epg.channel?.timeshift ?: false
        } else {
            playerApi.isTimeshift()
            true
        }
    }

    override fun seekInSeconds(seconds: Int, startingPosition: Int) {
        // Forward seeks on live are dropped, because live can only move back into timeshift.
        if (playerApi.isLive()) {
            if (seconds > 0) {
                return
            }
        }
        val positionToSeek = startingPosition + seconds
        // live streams are sought through timeshift
        if (playerApi.isLive()) {
            // The target is shifted back 20 seconds and converted to milliseconds. Example: start
            // 600 and seconds -30 give a target of 570, then playTimeShift(550000).
            playerApi.playTimeShift((positionToSeek - 20) * 1000L)
        } else {
            // Reaching the seekbar buffer end switches to live instead of seeking.
            if (positionToSeek >= playerUIManager.getSeekbarBuffer()) {
                playerApi.playLive()
            } else {
                playerApi.seekTo(TimeUnit.SECONDS.toMillis(positionToSeek.toLong()))
            }
        }
    }

    /**
     * Ad mode blocks seeking. On live, only a timeshift flag that is explicitly false blocks it,
     * so a null channel allows it.
     */
    override fun canSeekBack(): Boolean =
        if (adMode) false else if (playerApi.isLive()) epg.channel?.timeshift != false else true

    override fun canSeekForward(): Boolean =
        if (adMode) false else !playerApi.isLive()

    /**
     * Position updates and ad ticks run only while playback is really happening, which keeps ad
     * countdowns from advancing while paused or loading.
     */
    override fun updatePosition() {
        if (isReallyPlaying) {
            playerUIManager.updatePosition()
            playerAdHelper.tick()
        }
    }

    override fun closePlayer() {
        // Settings are hidden before the host closes, and the expand icon is refreshed afterwards.
        isSettingsVisible = false
        playerApi.closePlayer()
        setCorrectExpandIcon()
    }

    /**
     * Seconds to seek into the next archive item, set when play-next is accepted. onStreamStarted
     * uses it once and resets it to -1.
     */
    private var includeOverlapTime = -1L

    override fun onStreamEnded() {
        // Live streams neither close nor prompt. Items opened from records close the player, and
        // other non-live items ask whether to play next. The stats timer stops in every case.
        if (!playerApi.isLive()) {
            if (epg.epgCameFrom?.cameFromType == EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_RECORDS) {
                closePlayer()
            } else {
                if (dialog == null || dialog?.isShowing == false) {
                    showPlayNextDialog()
                }
            }
        }
        disposable?.dispose()
    }

    override fun onStreamStarted() {
        // Seeks to overlaps.first plus the pending value. Example: first 60 and pending 120 give
        // 180 seconds.
        if (includeOverlapTime > 0) {
            seekInSeconds(includeOverlapTime.toInt(), overlaps.first.toInt())
            includeOverlapTime = -1
        }
        disposable?.dispose()
        // Any earlier timer is disposed before a new one starts, so only one runs at a time. Each
        // tick reports the position minus overlaps.first while really playing. Example: position
        // 300 with first 60 sends 240.
        disposable = Observable.interval(20, TimeUnit.SECONDS).subscribeSafe {
            if (isReallyPlaying) {
                playerApi.sendPlayingStats(position - overlaps.first)
            }
        }
    }

    override fun onTracksChanged(groups: TrackGroupArray?, selections: TrackSelectionArray?) {
        playerApi.onTracksChanged(groups, selections)
    }

    override fun showVideoMenuFormats(trackGroup: TrackGroup?) {
        // A null group leaves the settings menu unchanged. The audio variant below behaves the
        // same way.
        trackGroup?.let { playerUIManager.setSettingsVideoTrackGroup(it) }
    }

    override fun showAudioMenuFormats(trackGroup: TrackGroupArray?, currentAudioTrackGroupIndex: Int) {
        trackGroup?.let { playerUIManager.setSettingsAudioTrackGroupArray(it, currentAudioTrackGroupIndex) }
    }

    /**
     * Asks whether the next archive item should be played or the player closed
     */
    private fun showPlayNextDialog() {
        // The dialog is kept in dialog so onStreamEnded can see if it is showing. Yes stores
        // overlaps.second before starting the next item, so onStreamStarted can apply it. No
        // closes the player.
        dialog = AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.player_archive_play_next))
            .setPositiveButton(context.getString(R.string.yes)) { _, _ ->
                includeOverlapTime = overlaps.second
                playNextArchive()
            }
            .setNegativeButton(context.getString(R.string.no)) { _, _ ->
                closePlayer()
            }.show()
    }

    /**
     * Stops the stats timer, removes the cast listener and releases the UI manager; the dialog is
     * not touched here.
     */
    override fun dispose() {
        disposable?.dispose()
        castContext?.removeCastStateListener(castStateListener)
        playerUIManager.dispose()
    }

    override fun setDefaultVideoTrack() {
        playerApi.setDefaultVideoFormat()
    }

    override fun setVideoFormatIndex(formatIndex: Int) {
        playerApi.setVideoFormatIndex(formatIndex)
    }

    override fun setAudioTrackGroupIndex(trackGroupIndex: Int) {
        playerApi.setAudioTrackGroupIndex(trackGroupIndex)
    }

    override fun onBackPressed(): Boolean {
        // The back press is never consumed here.
        return false
    }
}
