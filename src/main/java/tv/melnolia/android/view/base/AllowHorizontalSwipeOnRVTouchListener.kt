/*
 * Records where each gesture starts on ACTION_DOWN and compares later moves with that point. The
 * listener only changes the parent's intercept flag and never claims the event itself.
 */
package tv.melnolia.android.view.base

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps a vertically scrolling parent from taking a horizontal swipe away from the list: the
 * parent gets the gesture back only once it moves more vertically than horizontally.
 */
class AllowHorizontalSwipeOnRVTouchListener : RecyclerView.SimpleOnItemTouchListener() {

    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // Blocking the parent on every down gives the list the first claim on any gesture.
                rv.parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // The comparison is strict: a move of dx 30 and dy 10 keeps the parent blocked,
                // and so do equal deltas.
                if (abs(e.y - startY) > abs(e.x - startX)) {
                    rv.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Returning false lets the RecyclerView handle the touch as usual.
        return false
    }
}
