/*
 * Adapts one similar search result for a view-type adapter, keyed by its broadcast id and drawn
 * with the similar-search item layout.
 */
package tv.melnolia.android.presentation.model

import tv.melnolia.android.R
import tv.melnolia.common.adapter.GenericAdapter

sealed class SearchSimilarItemViewModel : GenericAdapter.HasViewType {
    data class Real(val item: SearchSimilarItemAttributes) : SearchSimilarItemViewModel() {
        override val id: Any get() = item.broadcastId
        override val viewType: Int get() = R.layout.item_search_similar
    }
}
