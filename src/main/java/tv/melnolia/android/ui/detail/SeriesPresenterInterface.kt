/*
 * A series tab reads the selected number and reports its own click back.
 */
package tv.melnolia.android.ui.detail

import androidx.databinding.ObservableField
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel

/**
 * What a series tab (item_series) binds to: it is marked while its number is the selected one.
 */
interface SeriesPresenterInterface {
    /**
     * Because it is observable, changing it re-marks the tabs through data binding.
     */
    val selectedSeriesNumber: ObservableField<Int?>

    fun onSeriesClick(item: EpisodeSeriesItemViewModel)
}
