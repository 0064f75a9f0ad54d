/*
 * Asks the listener which controls can be used and applies the answers. The arrows are updated by
 * alpha on every tick and channel change, and the info control's enabled state only on a channel
 * change.
 */
package tv.melnolia.android.view.player

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel

/**
 * Dims the previous and next arrows that cannot be used and disables the info control of a
 * programme without detail.
 */
class PlayerBasicUIHelperImpl(private val parent: PlayerBasicUIListener) :
    PlayerBasicUIHelperInterface {

    val view: View
        get() = parent.getView()

    override fun preparePreviousNextArrows() {
        // Only the alpha changes; the buttons' enabled state is left as it is.
        view.findViewById<AppCompatImageButton>(R.id.player_previous).alpha =
            if (parent.canBePrevArrowClicked()) 1f else DISABLED_ALPHA
        view.findViewById<AppCompatImageButton>(R.id.player_next).alpha =
            if (parent.canBeNextArrowClicked()) 1f else DISABLED_ALPHA
    }

    /**
     * The arrows follow the playback type, which can change with any position update.
     */
    override fun tick() {
        preparePreviousNextArrows()
    }

    override fun onChannelChanged(channel: Channel?) {
        // Set only here, so it holds until the next channel change.
        view.findViewById<AppCompatImageView>(R.id.internal_exo_info).isEnabled = parent.canOpenEpgDetail()
        preparePreviousNextArrows()
    }

    /**
     * Size changes and disposal need no work, since no timers or subscriptions are held.
     */
    override fun onSizeChanged(xNew: Int, yNew: Int) {}

    override fun dispose() {}

    companion object {
        // the alpha the player gives its play button when it cannot be used
        private const val DISABLED_ALPHA = 0.4f
    }
}
