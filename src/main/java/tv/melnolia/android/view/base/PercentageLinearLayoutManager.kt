/*
 * Overrides child measuring to rewrite each row's layout params before the normal measure. The
 * width is an equal share of the inner width, and the height can be derived from that width.
 * Orientation is read on every measure, so a rotation takes effect on the next layout pass.
 */
package tv.melnolia.android.view.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that shows itemsPortrait rows across in portrait and itemsLandscape in
 * landscape: each row gets that share of the list's width, decorations included. When an aspect
 * ratio is given, a row's height follows from its width (aspectRatioWidth:aspectRatioHeight);
 * otherwise the row keeps its own height.
 */
class PercentageLinearLayoutManager(
    private val context: Context?,
    private val itemsPortrait: Int = 3,
    private val itemsLandscape: Int = 5,
    private val aspectRatioWidth: Int = 0,
    private val aspectRatioHeight: Int = 0
) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Scratch rect that is refilled with each child's decoration insets.
     */
    private val decorInsets = Rect()

    private val itemsCount: Int
        get() = if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            itemsLandscape
        } else {
            itemsPortrait
        }

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val space = width - paddingLeft - paddingRight
        // Before the list has a width, or with a count of zero, the row keeps its own params.
        if (space > 0 && itemsCount > 0) {
            val lp = child.layoutParams as RecyclerView.LayoutParams
            calculateItemDecorationsForChild(child, decorInsets)
            // The share covers the row with its decoration and margins, so exactly itemsCount
            // rows fill the width.
            lp.width = space / itemsCount - decorInsets.left - decorInsets.right - lp.leftMargin - lp.rightMargin
            if (aspectRatioWidth > 0 && aspectRatioHeight > 0) {
                // The multiplication comes before the division: 344 at 16:9 gives 344 * 9 / 16 =
                // 193, truncated.
                lp.height = lp.width * aspectRatioHeight / aspectRatioWidth
            }
        }
        // The parent measures the child with the params just written.
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }
}
