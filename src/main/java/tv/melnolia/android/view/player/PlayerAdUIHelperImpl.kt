/*
 * Draws the ad overlay from state it reads from the listener on demand. Every show, hide and tick
 * ends in updateViews, which picks one of three looks: ad info, free seek info or nothing. The
 * only state held here is the visibility flag and one pending auto-hide timer. The click listeners
 * are set once at construction, so the parent's view must already contain the overlay at that
 * point.
 */
package tv.melnolia.android.view.player

import android.view.View
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.util.subscribeSafe

/**
 * The ad overlay: which block plays and how long it lasts, the skip button with its countdown and
 * a close button; outside ad mode it shows the free seek time that is left.
 */
class PlayerAdUIHelperImpl(private val parent: PlayerAdUIListener) : PlayerAdUIHelperInterface {

    /**
     * Read from the listener on every use and never cached.
     */
    val view: View
        get() = parent.getView()

    private var adControllerVisible = false
    /**
     * At most one auto-hide is pending: it is disposed before a new one starts, on hide and on
     * dispose.
     */
    private var delayedHide: Disposable? = null

    init {
        view.findViewById<TextView>(R.id.internal_exo_ad_skip).setOnClickListener {
            // Checked again at click time, so a tap during the skip countdown does nothing.
            if (parent.canNowSkipCurrentBlock()) {
                parent.onAdSkipClicked()
            }
        }
        view.findViewById<View>(R.id.internal_exo_ad_close).setOnClickListener {
            parent.onCloseClicked()
        }
    }

    override fun reset() {
        hideAdController()
    }

    override fun setAdMode(isAdMode: Boolean) {
        if (isAdMode) {
            showAdControllerAndHideAfterDelay()
        } else {
            hideAdController()
        }
    }

    override fun isAdControllerVisible(): Boolean = adControllerVisible

    override fun showAdControllerAndHideAfterDelay() {
        // Cancelling first restarts the countdown instead of stacking timers.
        delayedHide?.dispose()
        adControllerVisible = true
        updateViews()
        // When the listener keeps the overlay, it stays until hideAdController or
        // setAdMode(false).
        if (parent.shouldHideAdOsd()) {
            // A null, zero or negative delay falls back to the default: 3 stays 3, and 0 becomes
            // 5.
            val delay = parent.getAdOsdHideDelayInSeconds()?.takeIf { it > 0 } ?: DEFAULT_HIDE_DELAY_SECONDS
            delayedHide = Observable.timer(delay.toLong(), TimeUnit.SECONDS).subscribeSafe { hideAdController() }
        }
    }

    override fun hideAdController() {
        delayedHide?.dispose()
        adControllerVisible = false
        updateViews()
    }

    override fun tick() {
        updateViews()
    }

    private fun updateViews() {
        val container = view.findViewById<View>(R.id.internal_exo_ad)
        val info = view.findViewById<TextView>(R.id.internal_exo_ad_info)
        val skip = view.findViewById<TextView>(R.id.internal_exo_ad_skip)
        val close = view.findViewById<View>(R.id.internal_exo_ad_close)
        val block = parent.getCurrentAdBlock()
        // Ad info needs all three: the flag, the listener's ad mode and a current block.
        if (adControllerVisible && parent.isAdMode() && block != null) {
            container.visibility = View.VISIBLE
            close.visibility = View.VISIBLE
            // With total 3, current 2 and 12 seconds left, the string gets them in the order
            // current, total, remaining: 2, 3, 12. A null time shows as 0.
            val (total, current) = parent.getActiveAdBlockCountAndCurrent()
            info.text = view.context.getString(
                R.string.player_ad_info, current, total, parent.getCurrentAdBlockRemainingTimeInSeconds() ?: 0
            )
            if (parent.isCurrentAdBlockSkippable()) {
                skip.visibility = View.VISIBLE
                skip.text = if (parent.canNowSkipCurrentBlock()) {
                    view.context.getString(R.string.player_ad_skip)
                } else {
                    view.context.getString(
                        R.string.player_ad_skip_in, parent.getCurrentAdBlockRemainingTimeToSkipInSeconds() ?: 0
                    )
                }
            } else {
                skip.visibility = View.GONE
            }
        } else if (!parent.isAdMode() && parent.isFreeSeekMode() && parent.getFreeSeekRemainingSeconds() > 0) {
            container.visibility = View.VISIBLE
            close.visibility = View.GONE
            skip.visibility = View.GONE
            info.text = view.context.getString(R.string.player_free_seek, parent.getFreeSeekRemainingSeconds())
        } else {
            // Hiding the container hides skip and close with it, whatever they were last set to.
            container.visibility = View.GONE
        }
    }

    override fun onChannelChanged(channel: Channel?) {}

    override fun onSizeChanged(xNew: Int, yNew: Int) {}

    /**
     * Cancels only the timer; the click listeners stay on the views.
     */
    override fun dispose() {
        delayedHide?.dispose()
    }

    companion object {
        private const val DEFAULT_HIDE_DELAY_SECONDS = 5
    }
}
