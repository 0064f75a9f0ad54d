/*
 * Drives video playback through one local ExoPlayer and, when Google Play services are present, a
 * Cast player. Both players are built together in a Plugin and both report to this manager as
 * their listener. The player in use is not stored here but read from and written to the attached
 * PlayerView, so seekTo and stop act on nothing until attachToPlayer has set a view. Play requests
 * go through playInternal, which loads the media into one player and stops the other, and toggling
 * isCasting replays the last URI at the current position. Player state, track changes and periodic
 * position ticks go to ExoHandler, and errors go to a settable callback.
 */
package tv.melnolia.common.player.exo

import android.content.Context
import androidx.lifecycle.Lifecycle.State.CREATED
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Player.STATE_BUFFERING
import com.google.android.exoplayer2.Player.STATE_ENDED
import com.google.android.exoplayer2.Player.STATE_READY
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer.Builder
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.ParametersBuilder
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import tv.melnolia.common.util.setSessionAvailabilityListener
import tv.melnolia.common.util.toMediaItem
import tv.melnolia.common.util.toMediaSource

class ExoManager(private val context: Context) : Player.Listener {

    /**
     * Replaced by initialize on every attach, because release frees its players and released
     * players cannot be reused.
     */
    var plugin: Plugin = Plugin(context)

    val exoHandler: ExoHandler = ExoHandler()

    /**
     * Builds fresh players, restarts the position ticker and detaches the view, so isReleased
     * reads true until attachToPlayer sets a new view.
     */
    fun initialize() {
        plugin = Plugin(context)
        looper.reset()
        playerView = null
    }

    /**
     * Отсоединяет текущий экземпляр плеера и заменяет на новый, предварительно освбоодив все ресурсы
     * @param [exoPlayer] новый экземпляр плеера
     */
    fun attachToPlayer(exoPlayer: PlayerView, delegate: ExoDelegate) {
        // Release must come first so the old players and ticker are freed before initialize
        // replaces plugin; in the other order the new players would be the ones released.
        release()
        initialize()
        playerView = exoPlayer
        // Puts the new local player in the view; the Cast player is only swapped in later through
        // isCasting.
        currentPlayer = plugin.player
        // The controller stays visible, never times out (-1) and does not hide on touch; hiding is
        // left to exoHandler, which play asks to hide it after a delay.
        exoPlayer.setControllerAutoShow(false)
        exoPlayer.setControllerHideOnTouch(false)
        exoPlayer.setControllerShowTimeoutMs(-1)
        exoPlayer.showController()
        exoHandler.delegate = delegate
    }

    /**
     * Запускает воспроизведение в плеере
     * @param [uri] Ссылка на медиа
     * @param [position] Позиция начала воспроизведения
     */
    fun play(uri: String, position: Long = 0, name: String) {
        // Kept so a later switch of isCasting can reload the same media under the same title.
        lastUri = uri
        lastName = name
        // The returned player is not assigned to the view here, so the view keeps whichever player
        // it already shows.
        playInternal(uri, position, name, isCasting)
        exoHandler.hideControllerDelayed()
    }

    /**
     * Останавливает воспроизведение в текущем плеере и освобождает ресурсы плеера
     */
    fun stop(forceStop: Boolean = true) {
        // With forceStop false, a Cast session is left running: stop(false) does nothing while
        // casting but stops local playback. Clearing lastUri makes a later isCasting switch load
        // nothing.
        if (forceStop || !isCasting) {
            currentPlayer?.stop()
            lastUri = ""
        }
    }

    /**
     * Frees both players, the handler and the ticker; the Plugin cannot play again until
     * initialize builds a new one.
     */
    fun release() {
        plugin.player.release()
        plugin.castPlayer?.release()
        exoHandler.dispose()
        looper.disassemble()
        playerView = null
    }

    fun seekTo(position: Long) {
        currentPlayer?.seekTo(position)
    }

    /**
     * Removes any override for this renderer so the selector goes back to choosing the format
     * itself.
     */
    fun setDefaultVideoFormat(rendererVideoIndex: Int) {
        plugin.trackSelector.setParameters(
            plugin.trackSelector.buildUponParameters()
                .clearSelectionOverrides(rendererVideoIndex)
        )
    }

    fun setVideoTrack(
        rendererVideoTrackGroups: TrackGroupArray,
        rendererVideoIndex: Int,
        groupIndex: Int,
        formatIndex: Int
    ) {
        // Pins one format: groupIndex 0 with formatIndex 2 forces the third format of the first
        // group on that renderer, replacing an earlier override for the same renderer and track
        // groups.
        val selectionOverride = SelectionOverride(groupIndex, formatIndex)
        plugin.trackSelector.setParameters(
            plugin.trackSelector.buildUponParameters().setSelectionOverride(
                rendererVideoIndex, rendererVideoTrackGroups,
                selectionOverride
            )
        )
    }

    fun setAudioTrack(
        rendererAudioTrackGroups: TrackGroupArray,
        rendererAudioIndex: Int,
        groupIndex: Int,
        formatIndex: Int
    ) {
        // Same as setVideoTrack, applied to the audio renderer index.
        val selectionOverride = SelectionOverride(groupIndex, formatIndex)
        plugin.trackSelector.setParameters(
            plugin.trackSelector.buildUponParameters().setSelectionOverride(
                rendererAudioIndex, rendererAudioTrackGroups,
                selectionOverride
            )
        )
    }

    fun isGooglePlayServicesAvailable(context: Context?): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // A null context counts as API_UNAVAILABLE, so it yields false like any result other than
        // SUCCESS.
        return (context?.let { googleApiAvailability.isGooglePlayServicesAvailable(it) }
            ?: ConnectionResult.API_UNAVAILABLE) == ConnectionResult.SUCCESS
    }

    /**
     * Groups the track selector, both players and the data source factory so one initialize call
     * replaces them all together.
     */
    inner class Plugin(context: Context) {

        private val trackSelectorParameters = ParametersBuilder(context).build()
        val trackSelector = DefaultTrackSelector(context).also {
            it.setParameters(trackSelectorParameters)
        }

        val player: SimpleExoPlayer = Builder(context)
            .setTrackSelector(trackSelector).build().also {
                // Starts with playWhenReady set only if the process is past CREATED, meaning
                // started or resumed.
                it.playWhenReady = ProcessLifecycleOwner.get().lifecycle.currentState != CREATED
                it.addListener(this@ExoManager)
            }

        /**
         * Lazy, so the shared CastContext is only requested by the castPlayer initializer below
         * after Play services are found.
         */
        private val castContext: CastContext by lazy {
            CastContext.getSharedInstance(context)
        }

        val dataSourceFactory = DefaultDataSourceFactory(
            context, Util.getUserAgent(context, context.packageName)
        )

        /**
         * Null without Play services, and playInternal then always falls back to the local player.
         */
        val castPlayer: CastPlayer? = if (isGooglePlayServicesAvailable(context)) {
            CastPlayer(castContext).also {
                it.playWhenReady = ProcessLifecycleOwner.get().lifecycle.currentState != CREATED
                it.addListener(this@ExoManager)
            }
        } else null
    }

    /**
     * The default does nothing, so errors are dropped until setOnErrorListener is called.
     */
    private var onErrorListener: (PlaybackException) -> Unit = {}

    fun setOnErrorListener(listener: (PlaybackException) -> Unit) {
        onErrorListener = listener
    }

    private val videoRendererIndex: List<Int>
        get() {
            val rendererTypes: MutableList<Int> = ArrayList()
            for (rendererIndex in 0 until plugin.player.rendererCount) {
                rendererTypes.add(plugin.player.getRendererType(rendererIndex))
            }
            return rendererTypes.withIndex().filter {
                it.value == C.TRACK_TYPE_VIDEO
            }.map { it.index }
        }

    /**
     * Master плеер
     */
    private var playerView: PlayerView? = null

    /**
     * True after release or initialize, until attachToPlayer assigns a view.
     */
    val isReleased: Boolean
        get() = playerView == null

    /**
     * Периодически обновляет позицию воспроизведения
     */
    private val looper: ExoLooper = ExoLooper().subscribe { exoHandler.updatePosition() }

    /**
     * @return true, если воспроизведение идёт через Cast, и false иначе
     */
    var isCasting: Boolean
        get() = currentPlayer is CastPlayer
        set(value) {
            // Replays lastUri on the other player at the current position. For example, local
            // playback at 42000 ms with the value set to true loads the Cast player at 42000 ms
            // and stops the local player. The returned player goes into the view; with lastUri
            // blank or the process only CREATED, that is the local player with nothing loaded.
            currentPlayer = playInternal(
                position = currentPlayer?.currentPosition ?: 0L,
                name = lastName,
                isCasting = value
            )
        }

    /**
     * Lives in the view: with no view attached, reads return null and writes are dropped.
     */
    private var currentPlayer: Player?
        get() = playerView?.player
        set(value) {
            playerView?.player = value
        }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // isPlaying mirrors the requested playWhenReady, while isReallyPlaying is true only in
        // STATE_READY.
        exoHandler.isPlaying = playWhenReady
        exoHandler.isLoading = playbackState == STATE_BUFFERING
        exoHandler.isReallyPlaying = playbackState == STATE_READY
        // Only READY and ENDED trigger callbacks; IDLE and BUFFERING just update the flags.
        when (playbackState) {
            STATE_READY -> {
                exoHandler.onStreamStarted()
            }
            STATE_ENDED -> {
                exoHandler.onStreamEnded()
            }
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        // Reads from the local player rather than the tracks argument, so the handler gets its
        // groups and selections even while casting.
        exoHandler.onTracksChanged(plugin.player.currentTrackGroups, plugin.player.currentTrackSelections)
    }

    override fun onPlayerError(error: PlaybackException) {
        onErrorListener(error)
    }

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    private var lastUri: String = ""
    private var lastName: String = ""

    /**
     * Marks a pending Cast load; each load into the Cast player clears it, so the deferred session
     * callback loads only while a request is still outstanding.
     */
    internal var castRequested: Boolean = false

    private fun playInternal(
        url: String = lastUri,
        position: Long = -1L,
        name: String = "",
        isCasting: Boolean = this.isCasting
    ): Player {
        // While the process is only CREATED, nothing is loaded and the local player is returned.
        if (ProcessLifecycleOwner.get().lifecycle.currentState != CREATED) {
            // A blank URL, such as after stop, also loads nothing.
            if (url.isNotBlank()) {
                if (isCasting && plugin.castPlayer != null) {
                    val playerTemp = plugin.castPlayer ?: return playInternalPlayer(
                        url,
                        position,
                        name
                    )
                    castRequested = true
                    // With a live session the media loads at once; otherwise loading waits for the
                    // session listener.
                    if (playerTemp.isCastSessionAvailable) {
                        if (castRequested) {
                            // A position of 0 or less becomes C.TIME_UNSET, so the Cast player
                            // uses the item's default start.
                            playerTemp.setMediaItems(
                                listOf(
                                    url.toMediaItem(name)
                                ),
                                0,
                                if (position > 0) position else C.TIME_UNSET
                            )
                            castRequested = false
                        }
                    } else {
                        playerTemp.setSessionAvailabilityListener {
                            onCastSessionAvailable {
                                if (castRequested) {
                                    playerTemp.setMediaItems(
                                        listOf(
                                            url.toMediaItem(name)
                                        ),
                                        0,
                                        if (position > 0) position else C.TIME_UNSET
                                    )
                                    castRequested = false
                                }
                            }
                        }
                    }
                    // Stops the local player so only the Cast player plays.
                    plugin.player.stop()
                    return playerTemp
                } else {
                    // Stops any Cast playback before loading into the local player.
                    plugin.castPlayer?.stop()
                    return playInternalPlayer(url, position, name)
                }
            }
        }

        return plugin.player
    }

    private fun playInternalPlayer(
        url: String = lastUri,
        position: Long = -1L,
        name: String = ""
    ): Player {
        val player = plugin.player
        // The true flag resets the position, so playback starts from the default position unless a
        // seek follows.
        player.setMediaSource(
            url.toMediaSource(plugin.dataSourceFactory, name), true
        )
        player.prepare()
        // -1 means no seek; 0 seeks to the start, which is what play sends by default.
        if (position > -1L) {
            player.seekTo(position)
        }
        // Overrides the initial playWhenReady set in Plugin, so loaded media always starts.
        player.playWhenReady = true
        return player
    }
}
