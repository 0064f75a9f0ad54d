/*
 * Draws a now-marker over the children of the timeline header. The marker is a thin bar along the
 * bottom edge that runs from the left edge to the x position of the current minute. While that
 * position is inside the view, a clock label is also drawn, centred on the end of the bar. The
 * position is the number of minutes since startTimestamp times minuteWidth, so setStartTimestamp
 * must receive the grid's start time for the bar to line up. The label layout is inflated once, on
 * first draw, and sized against this view's height.
 */
package tv.melnolia.common.view.epg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import tv.melnolia.android.R
import tv.melnolia.common.util.getCompatColor
import tv.melnolia.common.util.getDimension
import tv.melnolia.common.util.getInflater
import tv.melnolia.common.util.getNow
import tv.melnolia.common.util.toPx
import tv.melnolia.common.view.LetterCapTextView

class TimelineGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : GridView(context, attrs, defStyle) {

    override val lineHeight: Int
    private val minuteWidth: Int
    private val linePaint: Paint
    private var startTimestamp: Long = 0L
    private val currentTimeLabelTimeFormat: DateFormat
    /**
     * First used in dispatchDraw, after this view has been measured, so measuredHeight is set; the
     * label is measured only this once.
     */
    private val timeLayout by lazy {
        getInflater(this)
            .inflate(R.layout.item_obsolete_epg_time, this, false)
            .apply { (this as ViewGroup).prepareForDrawing(this@TimelineGridView.measuredHeight) } as ViewGroup
    }

    init {
        lineHeight =
            getDimension(context, R.dimen.epg_view_timeline_height).roundToInt()
        minuteWidth =
            getDimension(context, R.dimen.epg_view_minute_width).roundToInt()
        this.linePaint = Paint().apply {
            color = getCompatColor(context, R.color.colorWindowBackground)
        }
        currentTimeLabelTimeFormat = android.text.format.DateFormat.getTimeFormat(context)
    }

    private fun getLineTop(): Int = getLineBottom() - getPx(2)
    private fun getLineBottom(): Int = measuredHeight
    /**
     * Whole minutes are truncated, so the bar moves in one-minute steps: 2 min 50 s after the
     * start with minuteWidth 5 gives 10.
     */
    private fun getProgress(): Int =
        (TimeUnit.MILLISECONDS.toMinutes(getNow() - startTimestamp) * minuteWidth).toInt()

    fun setStartTimestamp(gStartTimestamp: Long) = this.run { startTimestamp = gStartTimestamp }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Before the start time nothing is drawn; the progress would be negative.
        if (getNow() < startTimestamp) {
            return
        }

        // Clamped to the view width, and reaching it counts as past, which hides the label: with
        // width 600 and progress 750 the result is 600, so isPast is true.
        val progress = minOf(getProgress(), width)
        val isPast = progress == width
        val lineTop = getLineTop().toFloat()
        val lineRight = progress.toFloat()
        val lineBottom = getLineBottom().toFloat()

        canvas.drawRect(0f, lineTop, lineRight, lineBottom, linePaint)

        if (!isPast) {
            val currentTime = currentTimeLabelTimeFormat.format(Date())
            // Puts the centre of the label on the end of the bar and in the vertical middle of the
            // view.
            val left = lineRight - timeLayout.measuredWidth / 2f
            val top = measuredHeight / 2f - timeLayout.measuredHeight / 2f
            val time = timeLayout.findViewById<LetterCapTextView>(R.id.clock_text)
            time.text = currentTime
            canvas.translate(left, top) {
                timeLayout.draw(this)
            }
        }
    }

    fun getPx(px: Int): Int = toPx(px, resources).roundToInt()

    /**
     * save and restore around the body keep the offset from affecting later drawing on the same
     * canvas.
     */
    private fun Canvas.translate(dx: Float, dy: Float, body: Canvas.() -> Unit) {
        save()
        translate(dx, dy)
        body()
        restore()
    }

    // Measures and lays out a detached view so it can be drawn straight onto a canvas.
    private fun View.prepareForDrawing(maxHeight: Int) {
        // Uses the params that inflate set from this view as parent; the width limit is
        // Int.MAX_VALUE and the height limit is maxHeight.
        val layoutParams = layoutParams
        measure(
            measureSpecFromDimension(layoutParams.width, Int.MAX_VALUE),
            measureSpecFromDimension(layoutParams.height, maxHeight)
        )
        layout(0, 0, measuredWidth, measuredHeight)
        requestLayout()
    }

    /**
     * WRAP_CONTENT lets the view choose a size up to the limit, MATCH_PARENT makes it exactly the
     * limit, and an explicit size is kept exactly, so 48 gives EXACTLY 48.
     */
    private fun measureSpecFromDimension(dimension: Int, maxDimension: Int) = when (dimension) {
        ViewGroup.LayoutParams.WRAP_CONTENT ->
            MeasureSpec.makeMeasureSpec(maxDimension, MeasureSpec.AT_MOST)
        ViewGroup.LayoutParams.MATCH_PARENT ->
            MeasureSpec.makeMeasureSpec(maxDimension, MeasureSpec.EXACTLY)
        else ->
            MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY)
    }
}
