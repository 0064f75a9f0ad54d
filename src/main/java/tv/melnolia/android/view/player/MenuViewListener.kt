/*
 * The index methods pass a position picked in the menu; the others take no arguments.
 */
package tv.melnolia.android.view.player

/**
 * Choices made in the settings menu.
 */
interface MenuViewListener {
    fun setDefaultVideoTrack()
    fun setVideoFormatIndex(index: Int)
    fun setAudioTrackGroupIndex(index: Int)
    fun closePlayer()
    fun hideSettings()
}
