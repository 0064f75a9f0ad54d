/*
 * A click hands over the clicked Epg, and isLandscape reports the orientation to the row.
 */
package tv.melnolia.android.util.ipresenter

import tv.melnolia.common.model.entity.Epg

/**
 * What a search result row (item_search) binds to.
 */
interface ISearchSimilar {
    fun onResultClicked(epg: Epg)

    fun isLandscape(): Boolean
}
