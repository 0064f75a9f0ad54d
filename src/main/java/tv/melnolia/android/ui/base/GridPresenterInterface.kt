/*
 * Implementations expose data-binding observables, so changing playerBroadcastId, playerChannelId
 * or isUnlocked updates every bound card without rebinding, while config and the two click methods
 * are read or called as the card needs them.
 */
package tv.melnolia.android.ui.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import tv.melnolia.common.util.Config

/**
 * What a grid card (item_grid, item_grid_deprecated) binds to: the playing broadcast and channel
 * mark the card, the lock state hides locked posters, and the clicks go back to the presenter.
 */
interface GridPresenterInterface {
    val config: Config
    val playerBroadcastId: ObservableLong
    val playerChannelId: ObservableLong
    val isUnlocked: ObservableBoolean

    fun onItemClicked(item: GridItemChannel)

    fun onLongItemClick(item: GridItemChannel): Boolean
}
