/*
 * Wraps genre tags for a view-type adapter. While loading there is one shimmer placeholder;
 * otherwise there is one entry per tag, keyed by the tag's id.
 */
package tv.melnolia.android.presentation.model

import tv.melnolia.android.R
import tv.melnolia.common.adapter.GenericAdapter
import tv.melnolia.common.model.entity.Tag

sealed class TagViewModel : GenericAdapter.HasViewType {
    object Loading : TagViewModel() {
        override val id: Any get() = 0
        override val viewType: Int get() = R.layout.item_genre_shimmer

        /**
         * Only the singleton itself is equal, and its hash is fixed at 0.
         */
        override fun equals(other: Any?) = this === other
        override fun hashCode() = 0
    }

    data class Real(val item: Tag) : TagViewModel() {
        override val id: Any get() = item.id
        override val viewType: Int get() = R.layout.item_genre
    }
}
