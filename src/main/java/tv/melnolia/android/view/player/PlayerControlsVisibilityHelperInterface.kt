/*
 * Lets callers show the player controls, hide them now or after a delay, and ask whether they are
 * visible.
 */
package tv.melnolia.android.view.player

/**
 * Contract for showing and hiding the player controls.
 */
interface PlayerControlsVisibilityHelperInterface :
    BasePlayerHelperInterface {
    fun showController()
    fun showControllerAndHideAfterDelay()
    fun hideControllerDelayed()
    fun hideController()
    fun isControllerVisible(): Boolean
}
