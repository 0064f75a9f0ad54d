/*
 * Swaps the icon of the minimise/maximise button by orientation and takes part in no other player
 * event.
 */
package tv.melnolia.android.view.player

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel

/**
 * Keeps the minimise/maximise control in step with the orientation: portrait offers the landscape
 * fullscreen, landscape offers going back.
 */
class PlayerOrientationHelperImpl(private val parent: PlayerOrientationListener) :
    PlayerOrientationHelperInterface {

    val view: View
        get() = parent.getView()

    /**
     * Portrait shows ic_expand and landscape ic_collapse. The view is looked up on each call, so
     * the button must exist in the parent's view whenever this runs.
     */
    override fun setPortrait(isPortrait: Boolean) {
        view.findViewById<AppCompatImageView>(R.id.internal_exo_minimize_maximize)
            .setImageResource(if (isPortrait) R.drawable.ic_expand else R.drawable.ic_collapse)
    }

    override fun tick() {}

    override fun onChannelChanged(channel: Channel?) {}

    override fun onSizeChanged(xNew: Int, yNew: Int) {}

    override fun dispose() {}
}
