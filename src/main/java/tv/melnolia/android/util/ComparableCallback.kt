/*
 * Supplies a DiffUtil callback for RVItem subclasses through their companion objects. Both the
 * identity check and the content check compare the wrapped items with equals.
 */
package tv.melnolia.android.util

import androidx.recyclerview.widget.DiffUtil
import tv.melnolia.common.model.base.ComparableModel

open class ComparableCallback<Model : ComparableModel<in Model>, Comparable : RVItem<out Model>> {
	val callback: DiffUtil.ItemCallback<Comparable> = object : DiffUtil.ItemCallback<Comparable>() {
		override fun areItemsTheSame(oldItem: Comparable, newItem: Comparable): Boolean = oldItem.item == newItem.item

		override fun areContentsTheSame(oldItem: Comparable, newItem: Comparable): Boolean = oldItem.item == newItem.item
	}
}
