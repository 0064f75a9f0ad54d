package tv.melnolia.android.view.player

/**
 * Contract for the areas left and right of the video that seek back and forward on a double
 * click.
 */
interface PlayerDoubleClickArrowHelperInterface :
    BasePlayerHelperInterface
