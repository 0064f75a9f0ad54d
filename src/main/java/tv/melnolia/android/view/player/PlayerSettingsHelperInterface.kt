/*
 * Settings-menu operations the UI manager calls on top of the shared helper lifecycle: visibility
 * control, and feeding in the player's current video and audio tracks.
 */
package tv.melnolia.android.view.player

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray

interface PlayerSettingsHelperInterface :
    BasePlayerHelperInterface {
    fun isSettingsVisible(): Boolean
    fun showSettings()
    fun hideSettings()
    fun setVideoTrackGroup(trackGroup: TrackGroup)
    fun setAudioTrackGroupArray(trackGroupArray: TrackGroupArray, currentAudioTrackGroupIndex: Int)
}
