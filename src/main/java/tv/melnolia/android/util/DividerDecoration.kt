/*
 * Builds a DividerItemDecoration, vertical by default, with the given drawable. If that drawable
 * resolves to null, the decoration keeps its default divider.
 */
package tv.melnolia.android.util

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import tv.melnolia.common.util.getCompatDrawable

class DividerDecoration(context: Context, drawableRes: Int, orientation: Int = DividerItemDecoration.VERTICAL) {

	val drawable = context.getCompatDrawable(drawableRes)

	val deco: DividerItemDecoration = DividerItemDecoration(context, orientation).also {
		val d = drawable
		if (d != null) {
			it.setDrawable(d)
		}
	}

	fun create() = deco
}
