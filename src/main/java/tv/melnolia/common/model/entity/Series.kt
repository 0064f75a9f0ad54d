/*
 * Describes a series by optional name and number, builds its display title from string resources,
 * and supplies the two comparisons ComparableModel requires.
 */
package tv.melnolia.common.model.entity

import android.content.res.Resources
import tv.melnolia.android.R
import tv.melnolia.common.model.base.ComparableModel

data class Series(var name_series: String?, var number_series: Int?) : ComparableModel<Series> {

    /**
     * A number of 3 gives the series-number string formatted with 3, while a null number gives the
     * unassigned-series string instead.
     */
    fun getSeriesTitle(resources: Resources): String =
            number_series?.let {
                resources.getString(R.string.program_detail_series_number, number_series)
            } ?: resources.getString(R.string.program_detail_unassigned_series)


    /**
     * Compares the same two fields that data-class equality uses, so this and contentSameAs agree
     * for every pair.
     */
    override fun sameAs(other: Series): Boolean {
        return  name_series == other.name_series &&
                number_series == other.number_series
    }

    override fun contentSameAs(other: Series): Boolean {
        return this == other
    }
}
