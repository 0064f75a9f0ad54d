/*
 * A HorizontalScrollView that can be paired with another instance so the two scroll together, and
 * that reports scrolls, scroll ends and edge overscroll drags to listeners. Pairing is mutual:
 * scroll positions, flings and touch-down events are forwarded to the partner. The flags
 * ignoreTouchEvent, ignoreFling and ignoreScrollChanges stop a forwarded call from bouncing back.
 * The end of a fling is found in computeScroll by measuring the speed between frames, and then
 * scrollEnd clears isFling and notifies.
 */
package tv.melnolia.common.view.epg

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import kotlin.math.abs

class MyHorizontalScrollView : HorizontalScrollView {

    /**
     * 200 dp in pixels at the system display density, computed once on first use.
     */
    private val overscrollSizeLazy = lazy { Resources.getSystem().displayMetrics.density * 200 }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(
            context: Context,
            attrs: AttributeSet,
            defStyle: Int
    ) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * onScrollChanged compares against this value so that a change only echoing a position already
     * applied, such as one set by the partner, is not pushed back.
     */
    var scrollXWithOverScroll: Int = 0
        private set

    private var syncScrollView: MyHorizontalScrollView? = null
    /**
     * Set while handling an event so that the partner forwarding the same ACTION_DOWN back here
     * returns false instead of recursing.
     */
    private var ignoreTouchEvent: Boolean = false
    private var scrollListener: EpgInterface.ScrollListener? = null
    private var scrollEndListener: EpgInterface.ScrollEndListener? = null
    private var isFling: Boolean = false
    private var ignoreFling: Boolean = false
    private var ignoreScrollChanges: Boolean = false
    private var lastScrollTime: Long = 0
    private var lastScrollX: Int = 0

    /**
     * -1 means no move has been seen since the last up or cancel; the first ACTION_MOVE records
     * its x here.
     */
    private var lastFingerDownX = -1

    private var overscrollFired: Boolean = false
    private var overscrollListener: EpgInterface.OverScrollListener? = null
    private val OVERSCROLL_SIZE: Float
        get() {
            return overscrollSizeLazy.value.toFloat()
        }

    val maxScroll: Int
        get() {
            // Largest scrollX. Needs a child at index 0.
            return getChildAt(0).width - width
        }

    private fun init() {
    }

    override fun computeScroll() {
        // A fling's scroll is not mirrored to the synced view, since that view runs the same fling;
        // any other scroll the scroller animates (smooth, arrow-key or page scroll) is.
        ignoreScrollChanges = isFling
        super.computeScroll()
        if (isFling) {
            // fling is over once the scroll speed drops to nearly zero
            val velocityX = computeVelocity(
                    lastScrollTime,
                    lastScrollX,
                    System.currentTimeMillis(),
                    scrollX
            )
            // Keeps at most one scrollEnd pending.
            removeCallbacks(scrollEnd)
            // Speed is in px per ms. For example, 30 px in 16 ms gives 1.875, so the end is
            // re-checked in 100 ms, while 1 px in 16 ms gives 0.0625, which ends the fling now. -1
            // (no movement) also waits 100 ms.
            if (velocityX > 0.1 || velocityX < 0) {
                postDelayed(scrollEnd, 100)
            } else {
                scrollEnd.run()
            }
            // On -1 the old sample is kept, so the next measurement spans the pause.
            if (velocityX >= 0) {
                lastScrollTime = System.currentTimeMillis()
                lastScrollX = scrollX
            }
        }
        ignoreScrollChanges = false
    }

    override fun onScrollChanged(gScrollX: Int, gScrollY: Int, gOldScrollX: Int, gOldScrollY: Int) {
        super.onScrollChanged(gScrollX, gScrollY, gOldScrollX, gOldScrollY)
        if (!ignoreScrollChanges) {
            if (gScrollX != scrollXWithOverScroll) {
                syncScrollView?.setScrollX(gScrollX)
            }
        }
        scrollListener?.onScroll(this)
        scrollXWithOverScroll = gScrollX
    }

    /**
     * Returns -1 when either the distance or the time is zero.
     */
    private fun computeVelocity(prevTime: Long, prevX: Int, time: Long, x: Int): Float {
        val deltaX = abs(prevX - x).toFloat()
        val deltaTime = abs(prevTime - time).toFloat()
        return if (deltaX == 0f || deltaTime == 0f) {
            -1f
        } else {
            deltaX / deltaTime
        }

    }

    override fun fling(velocityY: Int) {
        if (ignoreFling) {
            return
        }
        // Stops the partner's forwarded fling from calling back into this view.
        ignoreFling = true
        syncScrollView?.fling(velocityY)
        super.fling(velocityY)
        isFling = true
        ignoreFling = false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ignoreTouchEvent) {
            return false
        }
        ignoreTouchEvent = true
        // Masks off the pointer index bits.
        val action = ev.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                syncScrollView?.onTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> if (!overscrollFired) {
                if (lastFingerDownX < 0) {
                    lastFingerDownX = ev.x.toInt()
                }
                // At scrollX 0 with density 2 (threshold 400 px), a drag from x=100 to x=700 gives
                // 600, which fires onOverScrollLeft once.
                val overscroll: Int = ev.x.toInt() - lastFingerDownX
                if (scrollX == 0) {
                    if (overscroll > OVERSCROLL_SIZE) {
                        overscrollListener?.onOverScrollLeft()
                        overscrollFired = true
                    }
                } else if (scrollX == maxScroll) {
                    if (overscroll < -OVERSCROLL_SIZE) {
                        overscrollListener?.onOverScrollRight()
                        overscrollFired = true
                    }
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                lastFingerDownX = -1
                overscrollFired = false
            }
        }
        val result = super.onTouchEvent(ev)
        ignoreTouchEvent = false
        // Without a fling, the scroll ends on release. Otherwise the speed sample is seeded from
        // the release point.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (!isFling) {
                scrollEnd.run()
            } else {
                lastScrollTime = System.currentTimeMillis()
                lastScrollX = scrollX
            }
        }
        return result
    }

    /**
     * Use value passed to this method instead of getScrollX to get scroll with overscroll.
     *
     * @param value scroll including overscroll.
     */
    override fun setScrollX(value: Int) {
        // Set before super so the nested onScrollChanged sees an equal value and does not forward
        // it. Set again afterwards because onScrollChanged stores the possibly clamped position.
        scrollXWithOverScroll = value
        super.setScrollX(value)
        scrollXWithOverScroll = value
    }

    private val scrollEnd = Runnable {
        isFling = false
        scrollEndListener?.onScrollEnd()
    }

    fun setSyncScrollView(gSyncWith: MyHorizontalScrollView) {
        // The equality check ends the mutual call once both views point at each other.
        if (gSyncWith != syncScrollView) {
            syncScrollView = gSyncWith
            gSyncWith.setSyncScrollView(this)
        }
    }

    fun setScrollListener(listener: EpgInterface.ScrollListener) {
        scrollListener = listener
    }

    fun setScrollEndListener(endListener: EpgInterface.ScrollEndListener) {
        scrollEndListener = endListener
    }

    /**
     * Wraps the lambda in a ScrollEndListener.
     */
    fun setScrollEndListener(listener: () -> Unit) {
        setScrollEndListener(object : EpgInterface.ScrollEndListener {
            override fun onScrollEnd() {
                listener.invoke()
            }
        })
    }

    fun setOverscrollListener(overscrollListener: EpgInterface.OverScrollListener) {
        this.overscrollListener = overscrollListener
    }
}
