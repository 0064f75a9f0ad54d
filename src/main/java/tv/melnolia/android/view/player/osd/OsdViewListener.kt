/*
 * Lets the on-screen display hide the controls now or later, check whether they show, and report
 * its own resizing.
 */
package tv.melnolia.android.view.player.osd

/**
 * Callbacks the OSD view uses to reach the player controls.
 */
interface OsdViewListener {
    fun hideController()
    fun hideControllerDelayed()
    fun isControllerVisible(): Boolean
    fun onSizeChanged(xNew: Int, yNew: Int)
}
