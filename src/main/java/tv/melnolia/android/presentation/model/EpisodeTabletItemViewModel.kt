/*
 * Wraps an EpisodeItemAttributes as a tablet adapter row that uses item_episode_tablet and is
 * keyed by broadcastId, like the phone row.
 */
package tv.melnolia.android.presentation.model

import tv.melnolia.android.R
import tv.melnolia.common.adapter.GenericAdapter

sealed class EpisodeTabletItemViewModel : GenericAdapter.HasViewType {
    data class Real(val item: EpisodeItemAttributes) : EpisodeTabletItemViewModel() {
        override val viewType: Int = R.layout.item_episode_tablet
        override val id = item.broadcastId
    }
}
