/*
 * Serves as an ItemTouchHelper callback that lets rows swipe only to the left and never be
 * dragged, and keeps at most one row open, tracked by swipedPos, which is -1 when none is open.
 * The first getMovementFlags call from a RecyclerView attaches an item touch listener to that
 * list. Taps inside the open row go to a gesture detector, which asks the row's buttons in turn
 * whether the tap fell in their clickRegion. Buttons are built per position on the first swiped
 * draw and cached in buttonsBuffer until the row closes; onChildDraw lays out the visible ones and
 * records where they are.
 */
package tv.melnolia.android.ui.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import tv.melnolia.android.R

/**
 * Swiping a row to the left opens it on the buttons the subclass lists, drawn under the row; a tap
 * on a button calls its listener with the row's position, a touch on another row closes the open
 * one. With withRecordButton, a button without an icon is the record button: it shows whether the
 * row's programme is recorded and is left out when it can be neither recorded nor deleted.
 */
abstract class SwipeHelper(
    private val context: Context,
    private val listener: SwipeHelperListener,
    private val withRecordButton: Boolean,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Asked with adapter positions on every swipe and every draw, so the answers follow the
     * current data.
     */
    interface SwipeHelperListener {
        fun canBeRecorded(pos: Int): Boolean
        fun canBeSwiped(pos: Int): Boolean
        fun isRecorded(pos: Int): Boolean
    }

    interface UnderlayButtonClickListener {
        fun onClick(pos: Int)
    }

    class UnderlayButton(@DrawableRes val imageResId: Int?, private val clickListener: UnderlayButtonClickListener) {
        internal var clickRegion: RectF? = null

        /**
         * Returns false without calling the listener when the button was not laid out this frame
         * or the tap lies outside its region. RectF.contains includes the left and top edges but
         * not the right and bottom ones, so a tap on the border between two buttons goes to the
         * right-hand one.
         */
        internal fun onClick(pos: Int, x: Float, y: Float): Boolean {
            if (clickRegion?.contains(x, y) != true) return false
            clickListener.onClick(pos)
            return true
        }
    }

    /**
     * Called with an empty list the first time a position is drawn swiped; the order of the added
     * buttons is their left-to-right order on screen.
     */
    abstract fun instantiateUnderlayButtons(underlayButtons: ArrayList<UnderlayButton>)

    /**
     * For example, at a display density of 2.0 each button is 160 px wide.
     */
    private val buttonWidth = BUTTON_WIDTH_DP * context.resources.displayMetrics.density
    private val backgroundPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.colorAccent) }

    private var recyclerView: RecyclerView? = null
    private var swipedPos = -1
    /**
     * Keyed by adapter position, so a row's buttons are instantiated once and reused across frames
     * until the row closes.
     */
    private val buttonsBuffer = HashMap<Int, ArrayList<UnderlayButton>>()

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val pos = swipedPos
            // any stops at the first button whose region holds the tap, so at most one listener
            // runs per tap; when no button is hit, the row stays open.
            if (buttonsBuffer[pos]?.any { it.onClick(pos, e.x, e.y) } == true) {
                // The listener refreshes the row itself, so only the open state is forgotten here.
                swipedPos = -1
                buttonsBuffer.clear()
            }
            return true
        }
    })

    private val itemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // With no open row, every event passes through untouched.
            if (swipedPos < 0) return false
            val swipedItem = rv.findViewHolderForAdapterPosition(swipedPos)?.itemView
            // Events inside the open row's vertical band feed the gesture detector. Any other
            // ACTION_DOWN closes the row, including when the open row has scrolled away and has no
            // view holder.
            if (swipedItem != null && e.y >= swipedItem.top && e.y < swipedItem.bottom) {
                gestureDetector.onTouchEvent(e)
            } else if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                recoverSwipedItem()
            }
            // Never intercepts, so the list and its rows still receive every event, scrolling
            // included.
            return false
        }
    }

    /**
     * Closes an open row, e.g. when the list comes back from a screen one of its buttons opened.
     */
    fun onResume() {
        recoverSwipedItem()
    }

    /**
     * The callback is given no list at construction, so this is where it attaches its touch
     * listener; later calls with the same list return at once in attachTo.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        attachTo(recyclerView)
        return super.getMovementFlags(recyclerView, viewHolder)
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val pos = viewHolder.adapterPosition
        // A row whose adapter position is unknown, or that the listener refuses, reports no swipe
        // directions and cannot move.
        return if (pos != RecyclerView.NO_POSITION && listener.canBeSwiped(pos)) super.getSwipeDirs(recyclerView, viewHolder) else 0
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.adapterPosition
        // Swiping the open row again keeps its buttons, while swiping another row first closes the
        // old one, so only one row is ever open.
        if (swipedPos != pos) recoverSwipedItem()
        swipedPos = pos
    }

    /**
     * The row must be moved past half its width for the swipe to count when the finger lifts.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = SWIPE_THRESHOLD

    /**
     * A tenth of the default escape velocity, so even a slow fling completes the swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = 0.1f * defaultValue

    /**
     * Raises the cap on the measured pointer speed fivefold.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float = 5.0f * defaultValue

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val pos = viewHolder.adapterPosition
        var translationX = dX
        val itemView = viewHolder.itemView

        // Buttons are drawn only while a row is being swiped left; in every other case dX reaches
        // super unchanged.
        if (pos != RecyclerView.NO_POSITION && actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            // getOrPut calls instantiateUnderlayButtons only once for a position, until the entry
            // is removed or cleared.
            val buttons = buttonsBuffer.getOrPut(pos) { ArrayList<UnderlayButton>().also { instantiateUnderlayButtons(it) } }
            val shown = buttons.filter { isShown(it, pos) }
            // Regions are reset before layout, so a button hidden in this frame cannot be hit.
            buttons.forEach { it.clickRegion = null }

            // The row travels only as far as its buttons are wide, however far the finger goes.
            translationX = dX * shown.size * buttonWidth / itemView.width
            // For example, with a 1080 px row, two shown buttons of 160 px and dX = -540,
            // translationX is -540 × 2 × 160 / 1080 = -160, so each button is 80 px wide; at dX =
            // -1080 the row stops at -320 and each button is 160 px. With no button shown,
            // translationX is 0, and coerceAtLeast(1) avoids the division by zero.
            val width = -translationX / shown.size.coerceAtLeast(1)
            // itemView.right is the row's laid-out edge, unaffected by translation, so the buttons
            // fill the uncovered strip from left to right in list order.
            var left = itemView.right + translationX
            shown.forEach { button ->
                val region = RectF(left, itemView.top.toFloat(), left + width, itemView.bottom.toFloat())
                drawButton(c, button, region, pos)
                button.clickRegion = region
                left += width
            }
        }

        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun isShown(button: UnderlayButton, pos: Int): Boolean =
            !withRecordButton || button.imageResId != null || listener.canBeRecorded(pos) || listener.isRecorded(pos)

    @DrawableRes
    private fun iconOf(button: UnderlayButton, pos: Int): Int? = when {
        button.imageResId != null -> button.imageResId
        !withRecordButton -> null
        listener.isRecorded(pos) -> R.drawable.ic_delete_icon
        else -> R.drawable.ic_record
    }

    private fun drawButton(c: Canvas, button: UnderlayButton, region: RectF, pos: Int) {
        c.drawRect(region, backgroundPaint)
        // A button without an icon still gets its background; the method returns before any icon
        // work.
        val icon = iconOf(button, pos)?.let { AppCompatResources.getDrawable(context, it) } ?: return
        // The icon is square, at most half a button width and never larger than its region, and it
        // is centred in the region. For example, an 80 × 200 px region with 160 px buttons gives
        // an 80 px icon.
        val size = minOf(region.width(), region.height(), buttonWidth / 2).toInt()
        val left = (region.centerX() - size / 2).toInt()
        val top = (region.centerY() - size / 2).toInt()
        icon.setBounds(left, top, left + size, top + size)
        icon.draw(c)
    }

    private fun attachTo(recyclerView: RecyclerView) {
        // For the same list there is nothing to do; for a new list the old one loses the touch
        // listener first, so events are never handled by two lists at once.
        if (this.recyclerView === recyclerView) return
        this.recyclerView?.removeOnItemTouchListener(itemTouchListener)
        this.recyclerView = recyclerView
        recyclerView.addOnItemTouchListener(itemTouchListener)
    }

    private fun recoverSwipedItem() {
        val pos = swipedPos
        // swipedPos is cleared before the adapter is told, and a position of -1 causes no
        // notification.
        swipedPos = -1
        buttonsBuffer.remove(pos)
        // Asks the adapter to rebind the row that was open.
        if (pos >= 0) recyclerView?.adapter?.notifyItemChanged(pos)
    }

    companion object {
        private const val BUTTON_WIDTH_DP = 80
        private const val SWIPE_THRESHOLD = 0.5f
    }
}
