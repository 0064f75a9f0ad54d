/*
 * Wraps a Series as a list entry that uses item_series, with a ComparableCallback companion and an
 * observable selection flag that starts false.
 */
package tv.melnolia.android.util

import androidx.databinding.ObservableBoolean
import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Series

class SeriesRVItem(override val item: Series) : RVItem<Series>() {

    companion object : ComparableCallback<Series, SeriesRVItem>()

    override val layoutRes: Int
        get() = R.layout.item_series
    private val isSelected = ObservableBoolean(false)

    fun isSelected() = isSelected
}
