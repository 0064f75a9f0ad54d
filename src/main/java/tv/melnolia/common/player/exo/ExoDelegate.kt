/*
 * Defines the contract that a player screen's state and UI logic must fulfil so that ExoHandler
 * can forward calls to it. The contract covers mutable playback and layout flags, paused and start
 * times, the current and paused Epg, and hooks for stream start and end, track changes, ad blocks
 * and channel panels. ExoHandler holds exactly one implementation at a time and calls dispose on
 * it before it is replaced.
 */
package tv.melnolia.common.player.exo

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView

import kotlin.Pair

import tv.melnolia.common.model.entity.AllStreamAdBlocks
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg

abstract class ExoDelegate {

    abstract var canSeek: Boolean
    abstract var isControllerVisible: Boolean
    abstract var isExpanded: Boolean
    abstract var isLoading: Boolean
    abstract var isPlaying: Boolean
    abstract var isReallyPlaying: Boolean
    abstract var isSettingsVisible: Boolean
    abstract var pausedAt: Long
    abstract var startAt: Long
    abstract var overlaps: Pair<Long, Long>
    abstract var epg: Epg
    abstract var pausedEpg: Epg
    abstract var isPortrait: Boolean
    abstract val position: Int
    /**
     * view is the only member with a body; an implementation that doesn't override it exposes
     * null.
     */
    open val view: PlayerView? = null
    abstract val bottomPanelDataset: List<Channel>
    abstract fun hideControllerDelayed()
    abstract fun updatePosition()
    /**
     * ExoHandler.onBackPressed returns this result unchanged to its caller.
     */
    abstract fun onBackPressed(): Boolean
    abstract fun onTracksChanged(groups: TrackGroupArray?, selections: TrackSelectionArray?)
    /**
     * ExoHandler calls this on the outgoing delegate whenever its delegate property is reassigned,
     * and also from its own dispose.
     */
    abstract fun dispose()
    abstract fun onStreamStarted()
    abstract fun onStreamEnded()
    abstract fun isDetailVisible(value: Boolean)
    abstract fun setNewAdBlocks(allStreamAdBlocks: AllStreamAdBlocks?)
    abstract fun updateNewAdBlocks(allStreamAdBlocks: AllStreamAdBlocks)
    abstract fun reloadUI()
    abstract fun updateBottomItems(channels: List<Channel>)
    abstract fun showBottomItems(list: List<Channel>, scrollToCurrentEpg: Boolean)
    abstract fun showAudioMenuFormats(trackGroups: TrackGroupArray?, currentAudioTrackGroupIndex: Int)
    abstract fun showVideoMenuFormats(trackGroup: TrackGroup?)
    abstract fun smoothlyHidePanel()

}
