/*
 * Supplies a do-nothing ExoDelegate that ExoHandler installs by default, so property reads and
 * method calls made before a real delegate is assigned hit this object instead of failing. Every
 * method has an empty body or returns a constant. The properties are plain backing fields, so
 * values written through ExoHandler are stored here until the delegate is swapped out and are then
 * lost with this instance.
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

class ExoDummyDelegate : ExoDelegate() {

    override var canSeek: Boolean = false
    override var isControllerVisible: Boolean = false
    override var isExpanded: Boolean = false
    override var isLoading: Boolean = false
    override var isPlaying: Boolean = false
    override var isReallyPlaying: Boolean = false
    override var isSettingsVisible: Boolean = false
    override var pausedAt: Long = 0L
    /**
     * position is overridden as a var, which Kotlin allows for an abstract val; ExoHandler only
     * reads it.
     */
    override var position: Int = 0
    override var startAt: Long = 0L

    /**
     * Both ends start at zero.
     */
    override var overlaps: Pair<Long, Long> = 0L to 0L
    override var epg: Epg = Epg.empty()
    override var pausedEpg: Epg = Epg.empty()
    /**
     * isPortrait starts true, while every Boolean flag above starts false.
     */
    override var isPortrait: Boolean = true

    /**
     * Delegates to ExoDelegate's default, so this always yields null.
     */
    override val view: PlayerView?
        get() = super.view

    /**
     * Always returns false, so back presses routed through ExoHandler get false while this
     * delegate is active.
     */
    override fun onBackPressed(): Boolean = false

    /**
     * A fresh read always returns an empty list, whatever channels were passed to
     * updateBottomItems.
     */
    override val bottomPanelDataset: List<Channel>
        get() = emptyList()

    /**
     * Empty, so the first delegate assignment in ExoHandler, which disposes this instance, has no
     * side effect.
     */
    override fun dispose() {}

    override fun hideControllerDelayed() {}

    override fun updatePosition() {}

    override fun onTracksChanged(groups: TrackGroupArray?, selections: TrackSelectionArray?) {}

    override fun onStreamStarted() {}

    override fun onStreamEnded() {}

    override fun isDetailVisible(value: Boolean) {}

    override fun setNewAdBlocks(allStreamAdBlocks: AllStreamAdBlocks?) {}

    override fun updateNewAdBlocks(allStreamAdBlocks: AllStreamAdBlocks) {}

    override fun reloadUI() {}

    override fun updateBottomItems(channels: List<Channel>) {}

    override fun showBottomItems(list: List<Channel>, scrollToCurrentEpg: Boolean) {}

    override fun showAudioMenuFormats(trackGroups: TrackGroupArray?, currentAudioTrackGroupIndex: Int) {}

    override fun showVideoMenuFormats(trackGroup: TrackGroup?) {}

    override fun smoothlyHidePanel() {}
}
