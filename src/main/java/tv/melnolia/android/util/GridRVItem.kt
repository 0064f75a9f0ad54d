/*
 * Wraps a GridItemChannel with the item_grid_deprecated layout and exposes that channel's group
 * channel. Its companion object is a ComparableCallback typed on the item and this wrapper.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.GroupChannelProviderInterface

@Suppress("RedundantOverride")
class GridRVItem (override val item: GridItemChannel) : RVItem<GridItemChannel>(), GroupChannelProviderInterface {
    override fun provideGroupChannel(): GroupChannel? = item.channel.groupChannel

    companion object : ComparableCallback<GridItemChannel, GridRVItem>()

    override val layoutRes: Int get() = R.layout.item_grid_deprecated
}
