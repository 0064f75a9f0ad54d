package tv.melnolia.android.view.player

/**
 * Callbacks the orientation helper uses to reach the player view.
 */
interface PlayerOrientationListener :
    BasePlayerHelperListener
