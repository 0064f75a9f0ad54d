/*
 * A SeekBar that paints each ad block as a thin accent-coloured bar after its normal drawing;
 * showAdBlocks replaces the list and asks for a redraw.
 */
package tv.melnolia.android.view.player

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import tv.melnolia.android.R

/**
 * Seek bar that draws the ad blocks over its track; each block is a pair of start and end in
 * percent of the bar.
 */
class PlayerSeekbar : SeekBar {

    private var adBlocks: List<Pair<Float, Float>> = emptyList()

    private val adBlockPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorAccent)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun showAdBlocks(blocks: List<Pair<Float, Float>>) {
        adBlocks = blocks
        invalidate()
    }

    /**
     * For example, with width 1000 px, 20 px padding each side and density 2, the track is 960 px
     * and the bar is 8 px tall and centred, so block (10, 25) spans x 116 to 260. Percentages
     * aren't clamped, and drawing after super.onDraw puts the blocks over the thumb.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val trackWidth = width - paddingLeft - paddingRight
        val halfHeight = AD_BLOCK_HEIGHT_DP * resources.displayMetrics.density / 2
        val top = height / 2f - halfHeight
        val bottom = height / 2f + halfHeight
        adBlocks.forEach { (from, to) ->
            canvas.drawRect(
                paddingLeft + trackWidth * from / 100f, top,
                paddingLeft + trackWidth * to / 100f, bottom, adBlockPaint
            )
        }
    }

    companion object {
        private const val AD_BLOCK_HEIGHT_DP = 4
    }
}
