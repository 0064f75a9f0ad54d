/*
 * Wraps grid rows for a view-type adapter. While loading there is one shimmer placeholder; after
 * that there is one entry per channel, keyed by that channel's id.
 */
package tv.melnolia.android.presentation.model

import tv.melnolia.android.R
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.common.adapter.GenericAdapter

sealed class GridViewModel : GenericAdapter.HasViewType {
    object Loading : GridViewModel() {
        override val id: Any get() = 0
        override val viewType: Int get() = R.layout.item_grid_shimmer

        /**
         * Identity equality with a fixed hash of 0 keeps this singleton equal only to itself.
         */
        override fun equals(other: Any?) = this === other
        override fun hashCode() = 0
    }

    data class Real(val item: GridItemChannel) : GridViewModel() {
        override val id: Any get() = item.channel.id
        override val viewType: Int get() = R.layout.item_grid
    }
}
