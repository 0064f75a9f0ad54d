/*
 * Each answer is read again on every refresh, so it may change between calls.
 */
package tv.melnolia.android.view.player

/**
 * Callbacks the basic UI helper uses to tell which controls can be used.
 */
interface PlayerBasicUIListener :
    BasePlayerHelperListener {
    fun canBePrevArrowClicked(): Boolean
    fun canBeNextArrowClicked(): Boolean
    fun canOpenEpgDetail(): Boolean
}
