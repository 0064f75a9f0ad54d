/*
 * Coordinates the player's overlay UI by splitting it across eight helpers, each given this object
 * as its listener. Calls from the player side arrive through PlayerUIManagerInterface. They go to
 * the one helper that owns that piece, or to every helper for ticks, channel changes, size changes
 * and disposal. Calls from the helpers come back through the listener interfaces and mostly pass
 * straight to parent. A few are answered from another helper, such as position and duration read
 * from the seekbar helper. Ad mode, read from parent, decides whether the controller may be shown
 * and whether it may hide.
 */
package tv.melnolia.android.view.player

import android.view.View
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import tv.melnolia.android.R
import tv.melnolia.android.view.player.osd.OsdView
import tv.melnolia.android.view.player.osd.OsdViewListener
import tv.melnolia.common.model.entity.AllStreamAdBlocks
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.StreamAdBlock
import tv.melnolia.common.model.rxbus.RxBus

class PlayerUIManagerImpl(
    private val playerView: View, private val parent: PlayerUIManagerListener,
    rxBus: RxBus
) :
    PlayerOrientationListener, PlayerControlsVisibilityListener,
    PlayerSettingsListener,
    PlayerDoubleClickArrowsListener, OsdViewListener,
    PlayerBottomPanelListener, PlayerUIManagerInterface,
    PlayerSeekbarListener, PlayerBasicUIListener, PlayerAdUIListener {
    /**
     * Helpers receive this while the manager is still being built. The settings helper already
     * calls getView() in its init, which works because playerView is a constructor property set
     * before these initializers run.
     */
    private val settingsHelper: PlayerSettingsHelperInterface = PlayerSettingsHelperImpl(this)
    private val seekbarHelper: PlayerSeekbarHelperInterface = PlayerSeekbarHelperImpl(this, rxBus)
    private val controlsVisibilityHelper: PlayerControlsVisibilityHelperInterface =
        PlayerControlsVisibilityHelperImpl(this)
    private val orientationHelper: PlayerOrientationHelperInterface = PlayerOrientationHelperImpl(this)
    private val doubleClickArrowsHelper: PlayerDoubleClickArrowHelperInterface = PlayerDoubleClickArrowsHelperImpl(this)
    private val bottomPanelHelper: PlayerBottomPanelHelperInterface = PlayerBottomPanelHelperImpl(this)
    private val basicUIHelper: PlayerBasicUIHelperInterface = PlayerBasicUIHelperImpl(this)
    private val adUIHelper: PlayerAdUIHelperInterface = PlayerAdUIHelperImpl(this)

    /**
     * The order of this list is the order in which tick, onChannelChanged, onSizeChanged and
     * dispose reach the helpers.
     */
    private val helpers = listOf<BasePlayerHelperInterface>(
        orientationHelper, controlsVisibilityHelper, settingsHelper, doubleClickArrowsHelper,
        bottomPanelHelper, seekbarHelper, basicUIHelper, adUIHelper
    )

    init {
        // osdView is looked up on every access, so this relies on R.id.sliding_layout existing in
        // playerView at construction.
        osdView.setParent(this)
    }

    override fun getView(): View {
        return playerView
    }

    val osdView: OsdView
        get() = getView().findViewById<OsdView>(R.id.sliding_layout)

    /**
     * The arrows are prepared only after the bottom panel has received the new channels.
     */
    override fun showBottomItems(channels: List<Channel>, scrollToCurrentEpg: Boolean) {
        bottomPanelHelper.showBottomItems(channels, scrollToCurrentEpg)
        basicUIHelper.preparePreviousNextArrows()
    }

    /**
     * Each position update ticks every helper; for the settings helper, this is when a pending
     * sleep is checked against the end of playback.
     */
    override fun updatePosition() {
        helpers.forEach { it.tick() }
    }

    override fun setOverlaps(overlaps: Pair<Long, Long>) {
        seekbarHelper.setOverlaps(overlaps)
    }

    override fun updateBottomItems(channels: List<Channel>) {
        bottomPanelHelper.updateBottomItems(channels)
    }

    override fun getBottomPanelDataset(): List<Channel>? {
        return bottomPanelHelper.getBottomPanelDataset()
    }

    /**
     * Sent to all helpers; the settings helper ignores it.
     */
    override fun onChannelChanged(channel: Channel) {
        helpers.forEach { it.onChannelChanged(channel) }
    }

    override fun smoothlyHideBottomPanel() {
        osdView.smoothlyHidePanel()
    }

    override fun getBottomItemsSelectedIndex(): Int {
        return bottomPanelHelper.getSelectedIndex()
    }

    override fun getSeekbarBuffer(): Int {
        return seekbarHelper.buffer
    }

    override fun setSettingsVideoTrackGroup(trackGroup: TrackGroup) {
        settingsHelper.setVideoTrackGroup(trackGroup)
    }

    override fun setSettingsAudioTrackGroupArray(trackGroupArray: TrackGroupArray, currentAudioTrackGroupIndex: Int) {
        settingsHelper.setAudioTrackGroupArray(trackGroupArray, currentAudioTrackGroupIndex)
    }

    /**
     * Every helper is disposed, including the settings helper, which disposes its MenuView.
     */
    override fun dispose() {
        helpers.forEach {
            it.dispose()
        }
    }

    override fun setDefaultVideoTrack() {
        parent.setDefaultVideoTrack()
    }

    override fun setVideoFormatIndex(index: Int) {
        parent.setVideoFormatIndex(index)
    }

    override fun setAudioTrackGroupIndex(index: Int) {
        parent.setAudioTrackGroupIndex(index)
    }

    override fun closePlayer() {
        parent.closePlayer()
    }

    override fun isSettingsVisible(): Boolean {
        return settingsHelper.isSettingsVisible()
    }

    override fun showSettings() {
        settingsHelper.showSettings()
    }

    override fun hideSettings() {
        settingsHelper.hideSettings()
    }

    override fun setPortrait(isPortrait: Boolean) {
        orientationHelper.setPortrait(isPortrait)
    }

    /**
     * Ad UI state is reset before the new, possibly null, blocks are drawn on the seekbar;
     * updateNewAdBlocks below redraws without that reset.
     */
    override fun setNewAsBlocks(allStreamAdBlocks: AllStreamAdBlocks?) {
        adUIHelper.reset()
        seekbarHelper.showAdBlocks(allStreamAdBlocks)
    }

    override fun updateNewAdBlocks(allStreamAdBlocks: AllStreamAdBlocks) {
        seekbarHelper.showAdBlocks(allStreamAdBlocks)
    }

    /**
     * Entering ad mode hides settings and the controller first, so neither stays over the ad;
     * leaving ad mode hides nothing and only switches the ad UI.
     */
    override fun setAdMode(isAdMode: Boolean) {
        if (isAdMode) {
            hideSettings()
            hideController()
        }
        adUIHelper.setAdMode(isAdMode)
    }

    override fun isAdControllerVisible(): Boolean {
        return adUIHelper.isAdControllerVisible()
    }

    override fun showAdControllerAndHideAfterDelay() {
        adUIHelper.showAdControllerAndHideAfterDelay()
    }

    override fun hideAdController() {
        adUIHelper.hideAdController()
    }

    override fun onSizeChanged(xNew: Int, yNew: Int) {
        helpers.forEach { it.onSizeChanged(xNew, yNew) }
    }

    override fun canBePrevArrowClicked(): Boolean {
        return parent.canBePrevArrowClicked()
    }

    override fun canBeNextArrowClicked(): Boolean {
        return parent.canBeNextArrowClicked()
    }

    /**
     * The OSD is allowed only outside ad mode: showController and showControllerAndHideAfterDelay
     * do nothing while parent.adMode is true, but hiding is never blocked.
     */
    private fun canShowOsd(): Boolean {
        return !parent.adMode
    }

    /**
     * An EPG whose id is -1L cannot be opened; any other id, including 0, can.
     */
    override fun canOpenEpgDetail(): Boolean {
        return parent.getCurrentEpg().id != -1L
    }

    override fun showController() {
        if (canShowOsd())
            controlsVisibilityHelper.showController()
    }

    override fun showControllerAndHideAfterDelay() {
        if (canShowOsd())
            controlsVisibilityHelper.showControllerAndHideAfterDelay()
    }

    override fun hideControllerDelayed() {
        controlsVisibilityHelper.hideControllerDelayed()
    }

    override fun hideController() {
        controlsVisibilityHelper.hideController()
    }

    override fun isControllerVisible(): Boolean {
        return controlsVisibilityHelper.isControllerVisible()
    }

    /**
     * In ad mode, hiding is always allowed. Otherwise every condition must hold: not seeking,
     * settings hidden, and osdView.state neither 2 nor 3. With state 1 and nothing else open it
     * returns true; with state 2 it returns false.
     */
    override fun canHideController(): Boolean {
        return parent.adMode || (!seekbarHelper.isSeeking
                && !settingsHelper.isSettingsVisible() && osdView.state != 2 &&
                osdView.state != 3)
    }

    /**
     * The collapsed OSD panel follows the controller, hidden here and shown in onControllerShown;
     * both paths request fullscreen.
     */
    override fun onControllerHidden() {
        osdView.hideCollapsedPanel()
        parent.setFullscreen(true)
    }

    override fun onControllerShown() {
        osdView.showCollapsedPanel()
        parent.setFullscreen(true)
    }

    /**
     * A single click on the double-click arrow area counts as a click on the video.
     */
    override fun onDoubleClickArrowSingleClick() {
        parent.onVideoClicked()
    }

    /**
     * Position and duration come from the seekbar helper, not the parent; the settings helper
     * compares these two values for its sleep check.
     */
    override fun getCurrentPlayerPosition(): Int {
        return seekbarHelper.currentPlayerPosition
    }

    override fun seekInSeconds(diff: Int, startingPosition: Int) {
        parent.seekInSeconds(diff, startingPosition)
    }

    override fun canSeekBack(): Boolean {
        return parent.canSeekBack()
    }

    override fun canSeekForward(): Boolean {
        return parent.canSeekForward()
    }

    /**
     * Live state, time shift and live playback are decided by parent; the manager keeps no
     * playback state of its own.
     */
    override fun isLive(): Boolean {
        return parent.isLive()
    }

    override fun playTimeShift(position: Long) {
        parent.playTimeShift(position)
    }

    override fun playLive() {
        parent.playLive()
    }

    override fun getCurrentRealPlayerPosition(): Long? {
        return parent.getCurrentRealPlayerPosition()
    }

    override fun isPlaying(): Boolean {
        return parent.isPlayerPlaying()
    }

    override fun userEndedSeekingOnPositionInSeconds(endPosition: Int?) {
        parent.userEndedSeekingOnPositionInSeconds(endPosition)
    }

    override fun userStartedSeekingOnPositionInSeconds(position: Int) {
        parent.userStartedSeekingOnPositionInSeconds(position)
    }

    override fun getCurrentPlayerDuration(): Int {
        return seekbarHelper.currentPlayerDuration
    }

    override fun onBottomItemClicked(epg: Epg) {
        parent.onBottomItemClicked(epg)
    }

    override fun isUnlocked(): Boolean {
        return parent.isUnlocked()
    }

    override fun onAdSkipClicked() {
        parent.onAdSkipClicked()
    }

    override fun onCloseClicked() {
        parent.onCloseClicked()
    }

    /**
     * Reads the adMode property on parent, the same value used by canShowOsd and
     * canHideController.
     */
    override fun isAdMode(): Boolean {
        return parent.adMode
    }

    /**
     * Ad block data for the ad UI helper is fetched from parent on each call, and null values pass
     * through unchanged.
     */
    override fun getCurrentAdBlock(): StreamAdBlock? {
        return parent.getCurrentAdBlock()
    }

    override fun getCurrentAdBlockRemainingTimeInSeconds(): Int? {
        return parent.getCurrentAdBlockRemainingTimeInSeconds()
    }

    override fun isCurrentAdBlockSkippable(): Boolean {
        return parent.isCurrentAdBlockSkippable()
    }

    override fun getCurrentAdBlockRemainingTimeToSkipInSeconds(): Int? {
        return parent.getCurrentAdBlockRemainingTimeToSkipInSeconds()
    }

    override fun shouldHideAdOsd(): Boolean {
        return parent.shouldHideAdOsd()
    }

    override fun getAdOsdHideDelayInSeconds(): Int? {
        return parent.getAdOsdHideDelayInSeconds()
    }

    override fun canNowSkipCurrentBlock(): Boolean {
        return parent.canNowSkipCurrentBlock()
    }

    override fun getActiveAdBlockCountAndCurrent(): Pair<Int, Int> {
        return parent.getActiveAdBlockCountAndCurrent()
    }

    /**
     * Free-seek values come straight from parent on each call; nothing is stored here.
     */
    override fun getFreeSeekRemainingSeconds(): Int {
        return parent.getFreeSeekRemainingSeconds()
    }

    override fun isFreeSeekMode(): Boolean {
        return parent.isFreeSeekMode()
    }
}
