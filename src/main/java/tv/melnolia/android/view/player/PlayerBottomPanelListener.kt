/*
 * isUnlocked decides whether the list's items count as unlocked; a click carries the chosen Epg.
 */
package tv.melnolia.android.view.player

import tv.melnolia.common.model.entity.Epg

/**
 * Callbacks the bottom panel helper uses for clicks and the lock state of its items.
 */
interface PlayerBottomPanelListener :
    BasePlayerHelperListener {
    fun onBottomItemClicked(epg: Epg)
    fun isUnlocked(): Boolean
}
