/*
 * Lets an upward vertical drag over the children be taken over and reported to a listener as Y
 * deltas, but only while canMakePlayerSmaller returns true. onInterceptTouchEvent decides when to
 * claim the gesture. onTouchEvent then forwards each move and signals the end. The two share
 * oldEventY and wasMove.
 */
package tv.melnolia.android.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

class HomeContainerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var oldEventY = 0f
    private var diffY = 0f
    private var interceptY = 0f
    private var interceptX = 0f
    private var listener: HomeContainerFLListener? = null

    fun setListener(gListener: HomeContainerFLListener) {
        this.listener = gListener
    }

    private var wasMove = false
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (listener?.canMakePlayerSmaller() == true && ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    interceptX = ev.rawX
                    interceptY = ev.rawY
                    oldEventY = ev.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val newX = ev.rawX
                    val newY = ev.rawY

                    val xDiff = abs(interceptX - newX)
                    val yDiff = abs(interceptY - newY)
                    // This is positive when the finger has moved up since ACTION_DOWN. A down at
                    // (100, 500) followed by a move to (102, 480) gives xDiff 2, yDiff 20 and
                    // oldDiff 20, so the drag is claimed. A move to (110, 505) gives oldDiff -5,
                    // so it is not.
                    val oldDiff = oldEventY - ev.rawY
                    // Intercept only a mostly vertical upward drag beyond a small threshold
                    wasMove = !(xDiff < 5 && yDiff < 5) && !(oldDiff < 0) && xDiff <= yDiff
                    return wasMove
                }

                MotionEvent.ACTION_UP -> {
                    return wasMove.also {
                        wasMove = false
                    }
                }
            }
        }
        return false
    }

    private var lastEvent: MotionEvent? = null
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                oldEventY = event.rawY
            }

            MotionEvent.ACTION_UP -> {
                listener?.onMoveFinish()
                wasMove = false
            }

            MotionEvent.ACTION_MOVE -> {
                // oldEventY was last set on ACTION_DOWN before the interception, so the first
                // reported diff spans the whole drag so far. Later diffs are per-move increments,
                // positive when moving upward.
                diffY = oldEventY - event.rawY
                listener?.onMoveEvent(diffY)
                oldEventY = event.rawY
            }

            else -> return false
        }

        lastEvent = event
        return true
    }

    /**
     * The listener gates interception through canMakePlayerSmaller and receives the deltas and the
     * end of the gesture.
     */
    interface HomeContainerFLListener {
        fun onMoveEvent(diff: Float)
        fun onMoveFinish()
        fun canMakePlayerSmaller(): Boolean
    }
}
