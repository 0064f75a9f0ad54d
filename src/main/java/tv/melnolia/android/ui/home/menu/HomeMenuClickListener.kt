/*
 * Callback the home menu calls with the id of the clicked item.
 */
package tv.melnolia.android.ui.home.menu

interface HomeMenuClickListener {
    /**
     * Returns whether the item is shown as selected.
     */
    fun onMenuItemClicked(menuItemId: Int): Boolean
}
