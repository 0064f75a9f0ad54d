/*
 * Groups callback interfaces for scrolling, the end of a scroll, and overscroll past either edge.
 */
package tv.melnolia.common.view.epg

import android.view.View

sealed class EpgInterface {
    
    interface ScrollListener {
        fun onScroll(scrolledView: View)
    }

    interface ScrollEndListener {
        fun onScrollEnd()
    }

    interface OverScrollListener {
        fun onOverScrollLeft()
        fun onOverScrollRight()
    }

}
