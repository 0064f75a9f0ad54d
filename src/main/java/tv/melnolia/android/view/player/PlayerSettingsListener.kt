/*
 * Callbacks the settings helper needs from its owner: playback position and duration for the sleep
 * check, plus track and close actions.
 */
package tv.melnolia.android.view.player

interface PlayerSettingsListener :
    BasePlayerHelperListener {
    fun getCurrentPlayerPosition(): Int
    fun getCurrentPlayerDuration(): Int
    fun setDefaultVideoTrack()
    fun setVideoFormatIndex(index: Int)
    fun setAudioTrackGroupIndex(index: Int)
    fun closePlayer()
}
