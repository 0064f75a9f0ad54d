/*
 * Episode list item using the item_episode layout, with an observable expanded flag that starts
 * false and that toggle flips. Diffing compares only the episodes, not the flag.
 */
package tv.melnolia.android.util

import androidx.databinding.ObservableBoolean
import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Episode

class EpisodeRVItem(override val item: Episode) : RVItem<Episode>() {

	override val layoutRes: Int
		get() = R.layout.item_episode
	val isExpanded: ObservableBoolean = ObservableBoolean(false)

	fun toggle() {
		isExpanded.set(!isExpanded.get())
	}

	companion object : ComparableCallback<Episode, EpisodeRVItem>()
}
