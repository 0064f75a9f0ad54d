/*
 * Records the first visible item index during vertical scrolls and later scrolls a RecyclerView
 * back to it.
 */
package tv.melnolia.common.util

import androidx.recyclerview.widget.RecyclerView
import tv.melnolia.android.util.findFirstVisibleChildPosition

class ScrollPositionKeeper : RecyclerView.OnScrollListener() {
    private var position: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // An index of -1 means no child is visible. Scrolls with dy 0 keep the saved index.
        if (recyclerView.findFirstVisibleChildPosition() > -1 && dy != 0) {
            this.position = recyclerView.findFirstVisibleChildPosition()
        }
    }

    fun restorePosition(recyclerView: RecyclerView) {
        // Reposts itself until layout and animations finish, so the scroll happens only when the
        // list is idle.
        if (recyclerView.isComputingLayout || recyclerView.isAnimating) {
            recyclerView.post { restorePosition(recyclerView) }
        } else {
            recyclerView.scrollToPosition(position)
        }
    }
}
