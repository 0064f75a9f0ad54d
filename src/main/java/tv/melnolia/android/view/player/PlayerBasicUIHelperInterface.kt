/*
 * Lets callers refresh the arrows without waiting for the next tick.
 */
package tv.melnolia.android.view.player

/**
 * Contract for the state of the previous, next and info controls.
 */
interface PlayerBasicUIHelperInterface :
    BasePlayerHelperInterface {
    fun preparePreviousNextArrows()
}
