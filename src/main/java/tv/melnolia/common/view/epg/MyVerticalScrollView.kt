/*
 * A NestedScrollView that keeps its vertical scroll position in step with one partner view of the
 * same type. setSyncScrollView makes the pairing two-way. Scroll changes, touch-downs and flings
 * are then passed to the partner, and re-entry flags stop a passed-on call from bouncing back.
 * Each scroll change is also reported to the listener, and scrollingLocked makes the view refuse
 * touch-downs and never intercept touches.
 */
package tv.melnolia.common.view.epg

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

class MyVerticalScrollView : NestedScrollView {

    var scrollingLocked = false
    private var syncScrollView: MyVerticalScrollView? = null
    /**
     * Set while this view handles a touch, so a down event the partner sends back is ignored.
     */
    private var ignoreTouchEvent = false
    private var ignoreScrollChanges = false
    /**
     * Last scroll position seen; a change to the same value is not passed on.
     */
    private var currentScrollY = 0
    private var ignoreFling = false
    private var isFling = false
    private var listener: EpgInterface.ScrollListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun computeScroll() {
        // A fling's scroll is not pushed to the synced view, which runs the same fling itself; a
        // key's scroll (arrow or page) that the scroller animates is.
        ignoreScrollChanges = isFling
        super.computeScroll()
        ignoreScrollChanges = false
    }

    override fun onScrollChanged(gScrollX: Int, gScrollY: Int, gOldScrollX: Int, gOldScrollY: Int) {
        super.onScrollChanged(gScrollX, gScrollY, gOldScrollX, gOldScrollY)
        // setScrollY records the new position before scrolling, so a position set by the partner
        // already equals currentScrollY here and is not sent back to it.
        if (!ignoreScrollChanges && gScrollY != currentScrollY) {
            syncScrollView?.scrollY = gScrollY
        }
        currentScrollY = gScrollY
        listener?.onScroll(this)
    }

    // The flag keeps the two synced views from forwarding the fling back and forth.
    override fun fling(velocityY: Int) {
        if (!ignoreFling) {
            ignoreFling = true
            syncScrollView?.fling(velocityY)
            super.fling(velocityY)
            // isFling is only cleared by a key event, so computeScroll keeps scroll steps from
            // being passed on for the rest of the fling.
            isFling = true
            ignoreFling = false
        }
    }

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        isFling = false
        return super.executeKeyEvent(event)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        // While locked, a touch-down is refused, so this view gets none of the rest of that
        // gesture.
        if (scrollingLocked && (action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            return false
        }

        if (!ignoreTouchEvent) {
            ignoreTouchEvent = true

            // Only the down event goes to the partner; later movement reaches it as scroll
            // positions through onScrollChanged.
            if ((action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                syncScrollView?.onTouchEvent(ev)
            }

            val result = super.onTouchEvent(ev)
            ignoreTouchEvent = false

            return result
        }

        // Reached only when the partner passes a down event back while this view is still handling
        // its own.
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = if (scrollingLocked) {
        false
    } else {
        super.onInterceptTouchEvent(ev)
    }

    override fun setScrollY(value: Int) {
        currentScrollY = value
        super.setScrollY(value)
    }

    fun setSyncScrollView(gSyncWith: MyVerticalScrollView) {
        // The inequality check ends the mutual call after one round: A sets B, B sets A, and A
        // finds B already set.
        if (gSyncWith != syncScrollView) {
            syncScrollView = gSyncWith
            gSyncWith.setSyncScrollView(this)
        }
    }

    fun setScrollListener(listener: EpgInterface.ScrollListener) {
        this.listener = listener
    }
}
