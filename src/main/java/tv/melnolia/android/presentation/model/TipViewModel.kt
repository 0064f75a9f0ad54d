/*
 * Wraps channels shown as large dashboard tips. While loading there is a shimmer placeholder;
 * after that there is one entry per channel, keyed by its id.
 */
package tv.melnolia.android.presentation.model

import tv.melnolia.android.R
import tv.melnolia.common.adapter.GenericAdapter
import tv.melnolia.common.model.entity.Channel

sealed class TipViewModel : GenericAdapter.HasViewType {
    object Loading : TipViewModel() {
        /**
         * A constant id and identity equality make every reference to this placeholder the same
         * item.
         */
        override val id: Any get() = 0
        override val viewType: Int get() = R.layout.item_dashboard_big_shimmer

        override fun equals(other: Any?) = this === other
        override fun hashCode() = 0
    }

    data class Real(val item: Channel) : TipViewModel() {
        override val id: Any get() = item.id
        override val viewType: Int get() = R.layout.item_dashboard_big
    }
}
