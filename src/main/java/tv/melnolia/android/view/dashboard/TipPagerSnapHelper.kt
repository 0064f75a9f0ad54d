/*
 * Replaces PagerSnapHelper's snapping with page snapping aligned to the start. When scrolling
 * settles, findSnapView picks the attached tip nearest the start and calculateDistanceToFinalSnap
 * scrolls it there. On a fling, findTargetSnapPosition moves by a page. The page size is read from
 * the orientation each time it is used.
 */
package tv.melnolia.android.view.dashboard

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Snaps the tips list by pages of the tips visible at once (itemsPortrait in portrait,
 * itemsLandscape in landscape), with the first tip of the page at the list's start.
 */
class TipPagerSnapHelper(
    private val context: Context?,
    private val itemsPortrait: Int,
    private val itemsLandscape: Int
) : PagerSnapHelper() {

    private val itemsCount: Int
        get() = if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            itemsLandscape
        } else {
            itemsPortrait
        }.coerceAtLeast(1)

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        // Only the horizontal distance is computed; the vertical one stays zero.
        if (layoutManager.canScrollHorizontally()) {
            // Positive when the tip sits to the right of the padded start, so the list scrolls
            // forward by that amount.
            out[0] = layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft
        }
        return out
    }

    /**
     * The tip whose start is nearest the list's start.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        var closest: View? = null
        var closestDistance = Int.MAX_VALUE
        // Only attached children are checked; with none, the result is null and nothing snaps.
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = abs(layoutManager.getDecoratedLeft(child) - layoutManager.paddingLeft)
            // The strict comparison keeps the first of two equally near tips.
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        return closest
    }

    /**
     * A fling moves a whole page from the page now snapped, forwards for a positive velocity.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val position = layoutManager.getPosition(snapView)
        // Example with 3 per page: position 4 is on page 1, so a positive velocity targets 6, a
        // negative one 0 and zero velocity 3.
        val page = position / itemsCount
        // Vertical velocity plays no part.
        val target = if (velocityX > 0) (page + 1) * itemsCount else if (velocityX < 0) (page - 1) * itemsCount else page * itemsCount
        // The target is clamped to the list: with 5 tips, a target of 6 becomes 4, and flinging
        // back from page 0 gives 0.
        return target.coerceIn(0, itemCount - 1)
    }
}
