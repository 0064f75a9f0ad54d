/*
 * Show and update both replace the list; only show can scroll to the playing item.
 */
package tv.melnolia.android.view.player

import tv.melnolia.common.model.entity.Channel

/**
 * Contract for the list of programmes under the player; each channel carries its programme as the
 * current one.
 */
interface PlayerBottomPanelHelperInterface :
    BasePlayerHelperInterface {
    /**
     * The scroll happens only when an item is selected.
     */
    fun showBottomItems(channels: List<Channel>, scrollToCurrentEpg: Boolean)
    fun updateBottomItems(channels: List<Channel>)
    fun getBottomPanelDataset(): List<Channel>?
    /**
     * -1 while no item is the playing one.
     */
    fun getSelectedIndex(): Int
}
