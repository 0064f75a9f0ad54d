/*
 * Builds two layered drawables for a progress thumb. The main one stacks a tinted thumb shape with
 * an optional dots layer, each inset by sizes converted through getPx. The secondary one holds the
 * secondary progress image, shifted right by its own width. Every resource is loaded once in init,
 * and a missing one throws through the !! calls.
 */
package tv.melnolia.android.view.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import kotlin.math.roundToInt

import tv.melnolia.android.R
import tv.melnolia.common.util.getCompatDrawable
import tv.melnolia.common.util.toPx

class ThumbDrawable(
    private val context: Context,
    private val hideDraggable: Boolean = false
) {

    private val drawable: LayerDrawable
    private val secondaryDrawable: LayerDrawable
    private val secondaryThumbRow: Drawable

    init {
        val colorList = ContextCompat.getColorStateList(context, R.color.progress_thumb_background)
        // Wrapping lets setTintList apply the color state list through DrawableCompat on every API
        // level.
        val thumbRow = DrawableCompat.wrap(context.getCompatDrawable(R.drawable.progress_thumb)!!).apply {
            DrawableCompat.setTintList(this, colorList)
        }

        val layers = mutableListOf<Drawable>(thumbRow)
        if (!hideDraggable) {
            val largeThumbRow = context.getCompatDrawable(R.drawable.dots)!!
            // Index 1 puts the dots after the thumb, so LayerDrawable draws them on top, and the
            // inset calls below rely on this order.
            layers.add(/* index = */1, largeThumbRow)
        }
        drawable = LayerDrawable(layers.toTypedArray()).apply {
            setLayerInset(0, 0, 0, getPx(15), 0)
            if (!hideDraggable) {
                setLayerInset(1, getPx(10), getPx(8), getPx(27), getPx(8))
            }
        }

        secondaryThumbRow = DrawableCompat.wrap(context.getCompatDrawable(R.drawable.secondary_progress)!!)

        secondaryDrawable = LayerDrawable(
            arrayOf(secondaryThumbRow)
        ).apply {
            // A left inset equal to the intrinsic width moves the image its own width to the
            // right.
            setLayerInset(0, secondaryThumbRow.intrinsicWidth, 0, 0, 0)
        }
    }

    /**
     * Runs the value through toPx with the context's resources and rounds it to the nearest whole
     * pixel.
     */
    private fun getPx(px: Int) = px.toPx(context.resources).roundToInt()

}
