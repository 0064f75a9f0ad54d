/*
 * Everything the UI manager needs from the player that owns it: playback control and queries, seek
 * and time-shift actions, EPG access, and state for ad blocks and free seek.
 */
package tv.melnolia.android.view.player

import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.StreamAdBlock

interface PlayerUIManagerListener {
    fun canBePrevArrowClicked(): Boolean
    fun canBeNextArrowClicked(): Boolean
    fun setFullscreen(isFullscreen: Boolean)
    /**
     * Its id decides whether EPG detail can open; an id of -1L means it cannot.
     */
    fun getCurrentEpg(): Epg
    fun onVideoClicked()
    fun seekInSeconds(diff: Int, startingPosition: Int)
    fun canSeekBack(): Boolean
    fun canSeekForward(): Boolean
    fun isLive(): Boolean
    fun playTimeShift(position: Long)
    fun playLive()
    fun seekToInMillis(position: Long)
    fun getCurrentRealPlayerPosition(): Long?
    fun isPlayerPlaying(): Boolean
    fun userEndedSeekingOnPositionInSeconds(endPosition: Int?)
    fun userStartedSeekingOnPositionInSeconds(position: Int)
    fun onBottomItemClicked(epg: Epg)
    fun isUnlocked(): Boolean
    fun onAdSkipClicked()
    fun onCloseClicked()
    /**
     * While this is true, the manager refuses to show the controller, always lets it hide, and
     * reports ad mode to the helpers.
     */
    val adMode: Boolean
    fun getCurrentAdBlock(): StreamAdBlock?
    fun getCurrentAdBlockRemainingTimeInSeconds(): Int?
    fun isCurrentAdBlockSkippable(): Boolean
    fun getCurrentAdBlockRemainingTimeToSkipInSeconds(): Int?
    fun shouldHideAdOsd(): Boolean
    fun getAdOsdHideDelayInSeconds(): Int?
    fun canNowSkipCurrentBlock(): Boolean
    /**
     * Returned to the ad UI helper unchanged.
     */
    fun getActiveAdBlockCountAndCurrent(): Pair<Int, Int>
    fun closePlayer()
    fun setDefaultVideoTrack()
    fun setVideoFormatIndex(index: Int)
    fun setAudioTrackGroupIndex(index: Int)
    fun getFreeSeekRemainingSeconds(): Int
    fun isFreeSeekMode(): Boolean
}
