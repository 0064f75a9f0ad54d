/*
 * Operations the player side calls on its UI layer: the bottom channel panel, settings tracks, ad
 * blocks, controller visibility, and the per-position update that drives every helper.
 */
package tv.melnolia.android.view.player

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import tv.melnolia.common.model.entity.AllStreamAdBlocks
import tv.melnolia.common.model.entity.Channel

interface PlayerUIManagerInterface {
    fun showBottomItems(channels: List<Channel>, scrollToCurrentEpg: Boolean)
    fun setOverlaps(overlaps: Pair<Long, Long>)
    fun updateBottomItems(channels: List<Channel>)
    fun getBottomPanelDataset(): List<Channel>?
    fun onChannelChanged(channel: Channel)
    fun smoothlyHideBottomPanel()
    fun getBottomItemsSelectedIndex(): Int
    fun setSettingsVideoTrackGroup(trackGroup: TrackGroup)
    fun setSettingsAudioTrackGroupArray(trackGroupArray: TrackGroupArray, currentAudioTrackGroupIndex: Int)
    fun dispose()
    fun isSettingsVisible(): Boolean
    fun showSettings()
    fun hideSettings()
    fun setPortrait(isPortrait: Boolean)
    /**
     * Accepts null blocks and resets ad UI state first, unlike updateNewAdBlocks, which needs a
     * non-null value and keeps that state.
     */
    fun setNewAsBlocks(allStreamAdBlocks: AllStreamAdBlocks?)
    fun updateNewAdBlocks(allStreamAdBlocks: AllStreamAdBlocks)
    fun updatePosition()
    fun setAdMode(isAdMode: Boolean)
    fun isAdControllerVisible(): Boolean
    fun showAdControllerAndHideAfterDelay()
    fun hideAdController()
    /**
     * Showing may be refused in ad mode; hiding and the delayed hide are not gated.
     */
    fun showController()
    fun showControllerAndHideAfterDelay()
    fun hideControllerDelayed()
    fun hideController()
    fun isControllerVisible(): Boolean
    fun getSeekbarBuffer(): Int
    fun getCurrentPlayerPosition(): Int
}
