/*
 * Wraps an Epg as a list entry that uses item_search, with a ComparableCallback companion.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Epg

class SearchRVItem(override val item: Epg) : RVItem<Epg>() {

    companion object : ComparableCallback<Epg, SearchRVItem>()

    override val layoutRes: Int
        get() = R.layout.item_search
}
