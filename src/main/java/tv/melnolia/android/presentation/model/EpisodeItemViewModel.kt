/*
 * Wraps an EpisodeItemAttributes as an adapter row that uses the item_episode layout and is keyed
 * by its broadcastId.
 */
package tv.melnolia.android.presentation.model

import tv.melnolia.android.R
import tv.melnolia.common.adapter.GenericAdapter

sealed class EpisodeItemViewModel : GenericAdapter.HasViewType {
    data class Real(val item: EpisodeItemAttributes) : EpisodeItemViewModel() {
        override val viewType: Int = R.layout.item_episode
        override val id = item.broadcastId
    }
}
