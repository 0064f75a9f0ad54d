/*
 * Hooks for the side areas: a forwarded single click, a signed seek in seconds from a start
 * position, and a check for each direction.
 */
package tv.melnolia.android.view.player

/**
 * Callbacks the double click helper uses: a single click counts as a click on the video, a double
 * click seeks.
 */
interface PlayerDoubleClickArrowsListener :
    BasePlayerHelperListener {
    fun onDoubleClickArrowSingleClick()
    fun seekInSeconds(diff: Int, startingPosition: Int)
    fun canSeekBack(): Boolean
    fun canSeekForward(): Boolean
    fun getCurrentPlayerPosition(): Int
}
