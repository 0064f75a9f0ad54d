/*
 * Works out each cell's column from its adapter position and the grid's span count, then gives
 * each side either the edge margin or half the spacing. Cells in the first row also get topPadding
 * above them.
 */
package tv.melnolia.android.view.base

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.melnolia.android.R

/**
 * Spacing of a grid list: half of margin_generic between the cells, margin_grid_edges along the
 * left and right edges and topPadding above the first row (room for a bar laid over the list).
 */
class GridItemDecoration(context: Context?, private val topPadding: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * With a null context, both spacings are zero.
     */
    private val space = context?.resources?.getDimensionPixelSize(R.dimen.margin_generic) ?: 0
    private val edge = context?.resources?.getDimensionPixelSize(R.dimen.margin_grid_edges) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) return

        // Without a GridLayoutManager, every row is its own column, so both of its sides get the
        // edge margin.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Example with 3 spans: position 4 is column 1 in the second row, so all four sides get
        // half.
        val column = position % spanCount
        val half = space / 2
        outRect.set(
            if (column == 0) edge else half,
            if (position < spanCount) topPadding + half else half,
            if (column == spanCount - 1) edge else half,
            half
        )
    }
}
