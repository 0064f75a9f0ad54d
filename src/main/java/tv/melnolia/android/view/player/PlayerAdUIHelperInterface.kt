/*
 * Adds control of the overlay's visibility to the common helper calls.
 */
package tv.melnolia.android.view.player

/**
 * Contract for the ad overlay: the current block, its skip button and the free seek time.
 */
interface PlayerAdUIHelperInterface :
    BasePlayerHelperInterface {
    /**
     * Hides the overlay for a new set of ad blocks.
     */
    fun reset()
    fun setAdMode(isAdMode: Boolean)
    fun isAdControllerVisible(): Boolean
    /**
     * The shown implementation restarts its auto-hide countdown on every call.
     */
    fun showAdControllerAndHideAfterDelay()
    fun hideAdController()
}
