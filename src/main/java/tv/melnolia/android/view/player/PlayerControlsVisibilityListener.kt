/*
 * Player-side hooks: a veto on hiding the controls, plus notices after they hide or appear.
 */
package tv.melnolia.android.view.player

/**
 * Callbacks the controls visibility helper uses to ask before hiding and to report changes.
 */
interface PlayerControlsVisibilityListener :
    BasePlayerHelperListener {
    fun canHideController(): Boolean
    fun onControllerHidden()
    fun onControllerShown()
}
