/*
 * Shows a Channel with the item_dashboard_small layout, and its companion supplies the
 * equality-based DiffUtil callback.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel

class DashboardSmallRVItem(override val item: Channel) : RVItem<Channel>() {

	override val layoutRes: Int
		get() = R.layout.item_dashboard_small

	companion object : ComparableCallback<Channel, DashboardSmallRVItem>()
}
