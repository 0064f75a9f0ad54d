/*
 * Connects the settings menu to its listener: menu choices such as video format, audio group or
 * closing the player go straight up to the listener, and track data from the player goes down into
 * the MenuView. The menu and its wrapper are found through the listener's view on each access, and
 * nothing is cached between calls. Each tick may fire a pending sleep once playback reaches its
 * end.
 */
package tv.melnolia.android.view.player

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.util.isVisible

class PlayerSettingsHelperImpl(private val parent: PlayerSettingsListener) : PlayerSettingsHelperInterface,
    MenuViewListener {

    /**
     * Runs during construction, so parent.getView() must already return the inflated player view
     * that holds R.id.menu_view.
     */
    init {
        menuView.setParent(this)
    }

    val view: View
        get() = parent.getView()
    private val menuView: MenuView
        get() = view.findViewById<MenuView>(R.id.menu_view)

    override fun isSettingsVisible(): Boolean {
        return view.findViewById<ConstraintLayout>(R.id.internal_exo_sleep_wrapper).isVisible
    }

    override fun setDefaultVideoTrack() {
        parent.setDefaultVideoTrack()
    }

    override fun setVideoFormatIndex(index: Int) {
        parent.setVideoFormatIndex(index)
    }

    override fun setAudioTrackGroupIndex(index: Int) {
        parent.setAudioTrackGroupIndex(index)
    }

    override fun closePlayer() {
        parent.closePlayer()
    }

    override fun onChannelChanged(channel: Channel?) {}

    /**
     * The main menu is rebuilt before the wrapper is shown, and bringToFront keeps the wrapper
     * drawn above its siblings.
     */
    override fun showSettings() {
        menuView.createMainMenu()
        view.findViewById<ConstraintLayout>(R.id.internal_exo_sleep_wrapper).visibility = View.VISIBLE
        view.findViewById<ConstraintLayout>(R.id.internal_exo_sleep_wrapper).bringToFront()
    }

    override fun hideSettings() {
        view.findViewById<ConstraintLayout>(R.id.internal_exo_sleep_wrapper).visibility = View.GONE
    }

    /**
     * Fires only on exact equality: a position of 3600 with a duration of 3600 triggers the sleep,
     * but 3599 does not.
     */
    override fun tick() {
        if (menuView.hasPendingSleep && parent.getCurrentPlayerPosition() == parent.getCurrentPlayerDuration())
            menuView.requestSleepNow()
    }

    override fun dispose() {
        menuView.dispose()
    }

    override fun onSizeChanged(xNew: Int, yNew: Int) {}

    override fun setAudioTrackGroupArray(trackGroupArray: TrackGroupArray, currentAudioTrackGroupIndex: Int) {
        menuView.setAudioTrackGroupArray(trackGroupArray, currentAudioTrackGroupIndex)
    }

    override fun setVideoTrackGroup(trackGroup: TrackGroup) {
        menuView.setVideoTrackGroup(trackGroup)
    }
}
