/*
 * Each row gets half of space on both sides, so neighbours sit a full space apart. An odd space
 * loses a pixel to integer division: 15 gives 7 on each side and 14 between rows.
 */
package tv.melnolia.android.view.dashboard

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space between the rows of a horizontal dashboard list: half of it on each side of every
 * row, so the list's own edge padding plus the half gives the outer margin.
 */
class DashboardSmallItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space / 2
        outRect.right = space / 2
    }
}
