/*
 * Frame layout that adds one gradient child on construction and runs a left-to-right movement
 * animation on each child while it is attached to a window. The styled attributes are read once in
 * init and recycled right after the gradient view is built. Animations start on attach and are
 * cleared on detach, so children added later only animate after the next attach.
 */
package tv.melnolia.common.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.view.children
import tv.melnolia.android.R

class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        createFrom(context, attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        children.forEach {
            startAnimation(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        children.forEach {
            stopAnimation(it)
        }
    }

    private fun startAnimation(child: View) {
        val animationTranslate = AnimationUtils.loadAnimation(
            context,
            R.anim.anim_movement_ltr
        )
        child.startAnimation(animationTranslate)
    }

    private fun stopAnimation(child: View) {
        child.clearAnimation()
        child.animation?.cancel()
        child.setAnimation(null)
    }

    private fun createFrom(context: Context, attrs: AttributeSet?) {
        val obtainStyledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.ShimmerView
        )
        addGradientView(context, obtainStyledAttributes)
        obtainStyledAttributes.recycle()
    }

    private fun addGradientView(context: Context?, parameters: TypedArray) {
        addView(View(context).apply {
            setBackgroundResource(getGradientBackground(parameters))
        }, getGradientLayoutParams(parameters))
    }

    private fun getGradientLayoutParams(parameters: TypedArray): FrameLayout.LayoutParams {
        // The width comes from the attributes, and the height always fills the parent.
        return LayoutParams(getViewWidth(parameters), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun getGradientBackground(parameters: TypedArray): Int {
        // Index 0 is the first attribute of the ShimmerView styleable. A default of 0 leaves the
        // gradient view without a background.
        return parameters.getResourceId(0, 0)
    }

    private fun getViewWidth(parameters: TypedArray): Int {
        // Index 1 accepts a dimension or a layout keyword such as match_parent. If it is unset,
        // 100 pixels is used.
        return parameters.getLayoutDimension(1, 100)
    }
}
