/*
 * Wraps a series entry as an item_series adapter row with a selection flag that starts false.
 */
package tv.melnolia.android.presentation.model

import androidx.databinding.ObservableBoolean
import tv.melnolia.android.R
import tv.melnolia.common.adapter.GenericAdapter

sealed class EpisodeSeriesItemViewModel : GenericAdapter.HasViewType {
    data class Real(val item: EpisodeSeriesItemAttributes) : EpisodeSeriesItemViewModel() {
        override val viewType: Int = R.layout.item_series
        /**
         * A null number is appended as "null", so "Main" plus null gives "Mainnull".
         */
        override val id = item.name + item.number
        /**
         * Declared in the body, so it is left out of equals, hashCode and copy.
         */
        val isSelected = ObservableBoolean(false)
    }
}
