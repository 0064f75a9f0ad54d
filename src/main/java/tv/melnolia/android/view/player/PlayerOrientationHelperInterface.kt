/*
 * Adds one call to the shared helper contract, which reports the orientation.
 */
package tv.melnolia.android.view.player

/**
 * Contract for the parts of the controls that follow the orientation.
 */
interface PlayerOrientationHelperInterface :
    BasePlayerHelperInterface {
    fun setPortrait(isPortrait: Boolean)
}
