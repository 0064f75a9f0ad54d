/*
 * A first click on either side area starts a 300 ms timer, and when that timer runs out the parent
 * gets onDoubleClickArrowSingleClick. A second click before then cancels the timer and becomes a
 * 10-second seek. The parent supplies the view, the seek permissions and the start position.
 * dispose drops a timer that is still waiting.
 */
package tv.melnolia.android.view.player

import android.view.View
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.util.subscribeSafe

/**
 * The areas left and right of the video: a single click is passed on as a click on the video once
 * no second click followed; a double click seeks back or forward.
 */
class PlayerDoubleClickArrowsHelperImpl(private val parent: PlayerDoubleClickArrowsListener) :
    PlayerDoubleClickArrowHelperInterface {

    val view: View
        get() = parent.getView()

    private var pendingSingleClick: Disposable? = null

    /**
     * Both ids must exist in the parent's view when the helper is built; a missing one throws
     * here.
     */
    init {
        view.findViewById<View>(R.id.view_osd_prev_seconds).setOnClickListener { onClick(-SEEK_SECONDS) }
        view.findViewById<View>(R.id.view_osd_next_seconds).setOnClickListener { onClick(SEEK_SECONDS) }
    }

    private fun onClick(seconds: Int) {
        val pending = pendingSingleClick
        // For example, with clicks at 0 and 200 ms the second click finds the timer still live, so
        // it seeks from the current position and no single click is reported.
        if (pending != null && !pending.isDisposed) {
            // second click within the delay: a double click
            pending.dispose()
            // A refused seek still swallows both clicks.
            val allowed = if (seconds < 0) parent.canSeekBack() else parent.canSeekForward()
            if (allowed) {
                parent.seekInSeconds(seconds, parent.getCurrentPlayerPosition())
            }
        } else {
            pendingSingleClick = Observable.timer(DOUBLE_CLICK_DELAY_MS, TimeUnit.MILLISECONDS)
                .subscribeSafe { parent.onDoubleClickArrowSingleClick() }
        }
    }

    override fun tick() {}

    override fun onChannelChanged(channel: Channel?) {}

    override fun onSizeChanged(xNew: Int, yNew: Int) {}

    override fun dispose() {
        pendingSingleClick?.dispose()
    }

    companion object {
        private const val SEEK_SECONDS = 10
        private const val DOUBLE_CLICK_DELAY_MS = 300L
    }
}
