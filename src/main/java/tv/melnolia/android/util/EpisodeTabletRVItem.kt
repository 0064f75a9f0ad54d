/*
 * Tablet variant of the episode item, laid out with item_episode_tablet, with the same toggle.
 * Each instance keeps its own expanded flag, which starts false.
 */
package tv.melnolia.android.util

import androidx.databinding.ObservableBoolean
import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Episode

class EpisodeTabletRVItem(override val item: Episode) : RVItem<Episode>() {

	override val layoutRes: Int
		get() = R.layout.item_episode_tablet
	val isExpanded: ObservableBoolean = ObservableBoolean(false)

	fun toggle() {
		isExpanded.set(!isExpanded.get())
	}

	companion object : ComparableCallback<Episode, EpisodeTabletRVItem>()
}
