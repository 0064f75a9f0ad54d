/*
 * Player-side hooks for the seek bar: live or timeshift playback, the real position, the play
 * state, and the start and end of a user drag.
 */
package tv.melnolia.android.view.player

/**
 * Callbacks the seek bar helper uses to read playback and to move it; positions are seconds,
 * playTimeShift takes milliseconds.
 */
interface PlayerSeekbarListener :
    BasePlayerHelperListener {
    fun isLive(): Boolean
    fun playTimeShift(position: Long)
    fun playLive()
    fun getCurrentRealPlayerPosition(): Long?
    fun isPlaying(): Boolean
    fun userEndedSeekingOnPositionInSeconds(endPosition: Int?)
    fun userStartedSeekingOnPositionInSeconds(position: Int)
}
