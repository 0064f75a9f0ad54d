package tv.melnolia.android.ui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

private typealias Point = Int

/**
 * Class to simply resize paddings for the channels list / lane
 * By default, apply [defaultPadding] and specific padding for first and last item in list
 */
class ListItemDecoration(
    private val defaultPadding: Point,
    private val topFirstPadding: Point = 0,
    private val bottomLastPadding: Point = 0,
    private val leftFirstPadding: Point = 0,
    private val rightLastPadding: Point = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemsSize = state.itemCount
        val itemPosition = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound have no adapter position; they keep the offsets set
        // by super.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }
        // Position 0 is matched first, so a single item gets only the first-item padding and never
        // the last-item bottom padding.
        when (itemPosition) {
            // take first item and set padding top for it
            0 -> {
                // Zero or negative overrides fall back to defaultPadding or the view's own
                // padding, so zero cannot remove an edge.
                val topPadding = if (topFirstPadding <= 0) defaultPadding else topFirstPadding
                val leftPadding = if (leftFirstPadding <= 0) view.paddingLeft else leftFirstPadding
                outRect.set(leftPadding, topPadding, view.paddingRight, defaultPadding)
            }

            // take last item and set padding bottom for it
            itemsSize - 1 -> {
                if (itemsSize > 0) {
                    val bottomPadding =
                        if (bottomLastPadding <= 0) defaultPadding else bottomLastPadding
                    val rightPadding =
                        if (rightLastPadding <= 0) view.paddingRight else rightLastPadding
                    outRect.set(view.paddingLeft, view.paddingTop, rightPadding, bottomPadding)
                }
            }

            // simply set padding for all items except first and last
            else -> outRect.set(
                view.paddingLeft, view.paddingTop, view.paddingRight, defaultPadding
            )
        }
    }

}
