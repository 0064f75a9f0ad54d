/*
 * The contract through which the player's view delegate talks to the presenter. It covers building
 * stream URLs for a list position, the casting, expanded and fullscreen state flags, and
 * forwarding user clicks and track changes. It also covers seeking, stepping between archive
 * programmes and starting time shift. It extends PlayerBus, so an implementer also answers the bus
 * calls.
 */
package tv.melnolia.android.ui.player

import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg

interface PlayerInterface : PlayerBus {
    fun getUrlForPosition( position: Int, overlapPre: Long, overlapPost: Long ): String
    var isCasting: Boolean
    var isExpanded: Boolean
    var isFullscreen: Boolean
    fun isUnlocked(): Boolean
    fun onDetailClick()
    fun onMinimizeMaximizeClick()
    fun onBottomItemClicked(clickedEpg: Epg)
    fun onTracksChanged(groups: TrackGroupArray?, selections: TrackSelectionArray?)
    fun setVideoFormatIndex(formatIndex: Int)
    fun setAudioTrackGroupIndex(trackGroupIndex: Int)
    fun setDefaultVideoFormat()
    fun setNewEpg(clickedEpg: Epg)
    fun onRecordedClick()
    fun closePlayer()
    fun onBackClicked()
    fun sendPlayingStats(position: Long)
    fun seekTo(position: Long)
    fun updateAdBlocks(adId: String)
    fun playNextArchive(epg: Epg)
    fun playPrevArchive(epg: Epg)
    fun playTimeShiftAt(start: Long, pausedChannel: Channel?)
}
