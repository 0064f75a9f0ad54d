/*
 * Wraps an Epg as a list item with the fragment_epg_detail layout, diffed by Epg equality through
 * its companion.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Epg

class EpgDetailRVItem(override val item: Epg) : RVItem<Epg>() {

	override val layoutRes: Int
		get() = R.layout.fragment_epg_detail

	companion object : ComparableCallback<Epg, EpgDetailRVItem>()

}
