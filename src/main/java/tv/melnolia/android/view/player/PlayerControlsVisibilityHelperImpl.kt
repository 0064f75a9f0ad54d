/*
 * Moves the OSD between shown and hidden with property animations on the top bar, the bottom bar,
 * the centre and the background. It keeps a flag and one pending auto-hide timer. Every show or
 * hide cancels the pending timer first, and hideController asks the listener before it acts. Both
 * show and hide report to the listener as soon as their animations start.
 */
package tv.melnolia.android.view.player

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.util.subscribeSafe

/**
 * Shows the controls by sliding the top and bottom bars in and fading in the centre and the
 * background, the layout the OSD view has while its panel is down; hiding slides them out.
 */
class PlayerControlsVisibilityHelperImpl(private val parent: PlayerControlsVisibilityListener) :
    PlayerControlsVisibilityHelperInterface {

    val view: View
        get() = parent.getView()

    /**
     * Set before the animations start, so it changes at once and the fade's end action can read
     * it.
     */
    private var controllerVisible = false
    private var delayedHide: Disposable? = null

    override fun showController() {
        delayedHide?.dispose()
        controllerVisible = true
        val top = view.findViewById<ConstraintLayout>(R.id.internal_exo_top)
        val bottom = view.findViewById<ConstraintLayout>(R.id.internal_exo_bottom)
        val center = view.findViewById<LinearLayout>(R.id.internal_exo_center)
        top.animate().y(0f).setDuration(ANIMATION_MS).start()
        // Aligns the bar's bottom with its parent: a 1080 px parent and a 200 px bar give y 880.
        bottom.animate().y(((bottom.parent as View).height - bottom.height).toFloat()).setDuration(ANIMATION_MS).start()
        view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).visibility = View.VISIBLE
        center.animate().alpha(1f).setDuration(ANIMATION_MS).start()
        view.findViewById<View>(R.id.view_osd_bg).animate().alpha(BACKGROUND_ALPHA).setDuration(ANIMATION_MS).start()
        // Called at once, not after the 300 ms animations end.
        parent.onControllerShown()
    }

    override fun showControllerAndHideAfterDelay() {
        showController()
        hideControllerDelayed()
    }

    override fun hideControllerDelayed() {
        delayedHide?.dispose()
        // Replaces any pending timer, so only the last call's 5 seconds count.
        delayedHide = Observable.timer(HIDE_DELAY_SECONDS, TimeUnit.SECONDS).subscribeSafe { hideController() }
    }

    /**
     * Does nothing while the listener keeps the controls, e.g. during seeking or in the settings.
     */
    override fun hideController() {
        delayedHide?.dispose()
        // The timer is already cancelled, so a refused hide is not retried and the controls stay
        // until the next hide call.
        if (!parent.canHideController()) {
            return
        }
        controllerVisible = false
        val top = view.findViewById<ConstraintLayout>(R.id.internal_exo_top)
        val bottom = view.findViewById<ConstraintLayout>(R.id.internal_exo_bottom)
        val center = view.findViewById<LinearLayout>(R.id.internal_exo_center)
        // Moves the bar up by its own height to just above the parent's top: a 150 px bar goes to
        // y -150.
        top.animate().y(-top.height.toFloat()).setDuration(ANIMATION_MS).start()
        // Puts the bar's top at the parent's bottom edge, just below it.
        bottom.animate().y((bottom.parent as View).height.toFloat()).setDuration(ANIMATION_MS).start()
        // The hidden play button is made invisible too, so a tap on it is not taken as a click.
        center.animate().alpha(0f).setDuration(ANIMATION_MS).withEndAction {
            // A show during the fade sets the flag back, so the button stays visible.
            if (!controllerVisible) {
                view.findViewById<AppCompatImageButton>(R.id.internal_exo_play).visibility = View.INVISIBLE
            }
        }.start()
        view.findViewById<View>(R.id.view_osd_bg).animate().alpha(0f).setDuration(ANIMATION_MS).start()
        parent.onControllerHidden()
    }

    override fun isControllerVisible(): Boolean = controllerVisible

    override fun tick() {}

    override fun onChannelChanged(channel: Channel?) {}

    override fun onSizeChanged(xNew: Int, yNew: Int) {}

    /**
     * Cancels only the timer; running animations finish on their own.
     */
    override fun dispose() {
        delayedHide?.dispose()
    }

    companion object {
        private const val HIDE_DELAY_SECONDS = 5L
        private const val ANIMATION_MS = 300L
        // the background alpha the OSD view gives its collapsed panel
        private const val BACKGROUND_ALPHA = 0.7f
    }
}
