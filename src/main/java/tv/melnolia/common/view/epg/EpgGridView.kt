/*
 * Draws a time-based grid on top of GridView: each item gets a rounded background, tinted when the
 * current time falls inside it, and a vertical line marks now. Horizontal positions come from
 * minutes elapsed since startTimestamp times minuteWidth, so setStartTimestamp must be called
 * before drawing. One checked item is tracked by line and item index, and its view is kept marked
 * selected.
 */
package tv.melnolia.common.view.epg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import tv.melnolia.android.R
import tv.melnolia.common.util.getCompatColor
import tv.melnolia.common.util.getDimension
import tv.melnolia.common.util.getNow
import tv.melnolia.common.util.toPixels

class EpgGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : GridView(context, attrs, defStyle) {

    private var startTimestamp: Long = 0

    private val dividerWidth = getDimension(context, R.dimen.epg_view_divider_width)
    private val minuteWidth = getDimension(context, R.dimen.epg_view_minute_width).roundToInt()
    /**
     * Reuses the divider width dimension, rounded to whole pixels for the Drawable bounds.
     */
    private val currentTimeWidth = getDimension(context, R.dimen.epg_view_divider_width).roundToInt()

    private val currentTimeDrawable = ColorDrawable().apply { color = getCompatColor(context, R.color.epgView_colorVerticalLine) }

    private val currentItemPaint = Paint().apply { color = getCompatColor(context, R.color.epgView_colorCurrentItemBackground) }
    private val checkedItemPaint = Paint().apply { color = getCompatColor(context, R.color.epgView_colorCheckedItemBackground) }
    private val normalItemPaint = Paint().apply { color = getCompatColor(context, R.color.colorListBackground) }

    /**
     * Both stay -1 until setCheckedItem is first called.
     */
    private var checkedLineIndex: Int = -1
    private var checkedItemIndex: Int = -1

    /**
     * Example: 90 minutes after startTimestamp with minuteWidth 4 gives x = 360; toMinutes
     * truncates, so the position moves in whole-minute steps.
     */
    internal fun getProgress() = (TimeUnit.MILLISECONDS.toMinutes(getNow() - startTimestamp) * minuteWidth).toInt()

    fun setStartTimestamp(gStartTimestamp: Long) {
        startTimestamp = gStartTimestamp
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Reapplies the selected state on every draw, before the children are drawn.
        setViewSelected(checkedLineIndex, checkedItemIndex, true)
        super.dispatchDraw(canvas)

        val x = getProgress()
        // The line ends at x and spans currentTimeWidth pixels to its left over the full height;
        // it is drawn after the children so it lies on top.
        currentTimeDrawable.setBounds(x - currentTimeWidth, 0, x, height)
        currentTimeDrawable.draw(canvas)
    }

    fun setCheckedItem(gLineIndex: Int, gItemIndex: Int) {
        // Clears the previous view's selection first, so only one view stays selected.
        setViewSelected(checkedLineIndex, checkedItemIndex, false)
        checkedLineIndex = gLineIndex
        checkedItemIndex = gItemIndex
        setViewSelected(checkedLineIndex, checkedItemIndex, true)
    }

    private fun setViewSelected(gLineIndex: Int, gItemIndex: Int, gSelected: Boolean) {
        getView(gLineIndex, gItemIndex)?.let {
            it.isSelected = gSelected
        }
    }

    override fun onDrawItem(canvas: Canvas, line: GridLine, item: GridItem, gLineIndex: Int, gItemIndex: Int) {
        super.onDrawItem(canvas, line, item, gLineIndex, gItemIndex)

        val x = getProgress()

        // Insets left and top by dividerWidth, leaving a visible gap between neighbouring items.
        val rect = RectF(
                item.left + dividerWidth,
                line.top + dividerWidth,
                item.right.toFloat(),
                line.bottom.toFloat()
        )

        // Bounds are strict: for an item spanning 300 to 420, x = 300 or x = 420 still uses the
        // normal paint.
        if (item.left < x && x < item.right) {
            canvas.drawRoundRect(rect, 6.toPixels(context.resources), 6.toPixels(context.resources), currentItemPaint)
        } else {
            canvas.drawRoundRect(rect, 6.toPixels(context.resources), 6.toPixels(context.resources), normalItemPaint)
        }
    }

}
