/*
 * Hosts the video player screen and drives playback through its presenter. On setup it attaches
 * the presenter's player manager to the player view, using an ExoMobileDelegate that reports back
 * to the presenter. It also sets up the bottom panel list. The lifecycle steps must run in order:
 * pausing stops playback, resuming rebuilds a released player before the presenter restarts, and
 * destroying disassembles the presenter. The navigateToPlayer entry points set the channel and the
 * play-from type before choosing live, time-shift or archive playback, then fill the bottom panel
 * from the list the programme came from.
 */
package tv.melnolia.android.ui.player

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import kotlinx.android.synthetic.main.fragment_player.*
import nucleus5.factory.RequiresPresenter
import timber.log.Timber
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentPlayerBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.util.isPortrait
import tv.melnolia.android.view.base.PercentageLinearLayoutManager
import tv.melnolia.android.view.dashboard.DashboardSmallItemDecoration
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg

@RequiresPresenter(PlayerPresenter::class)
class PlayerFragment : BaseFragment<PlayerPresenter, FragmentPlayerBinding>() {

    companion object {
        enum class PlayFromType {
            LIVE,
            BEGINNING,
            ARCHIVE,
            NONE
        }
    }

    override val FIREBASE_SCREEN_NAME: String? = null

    override fun onCreateLayout(): Int = R.layout.fragment_player

    override fun FragmentPlayerBinding.initialize() {
        // The presenter is handed to the delegate twice: once as the PlayerInterface it calls back
        // into, and once as the source of the rx bus.
        this@PlayerFragment.presenter.playerManager.attachToPlayer(
            player,
            ExoMobileDelegate(player, this@PlayerFragment.presenter as PlayerInterface, this@PlayerFragment.presenter.rxBus)
        )
        setTabletLayoutManager()
    }

    private fun setTabletLayoutManager() {
        // A fragment without a context skips the setup, so the requireContext call inside cannot
        // throw.
        context?.let {

            rv_bottom_panel.layoutManager = PercentageLinearLayoutManager(requireContext())
            rv_bottom_panel.addItemDecoration(
                DashboardSmallItemDecoration(rv_bottom_panel.context.resources.getDimensionPixelSize(
                    R.dimen.small_dashboard_item_space))
            )
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
        presenter.playerManager.stop(false)
    }

    override fun onResume() {
        super.onResume()
        // The player must exist again before restart() asks the presenter to play.
        reinitialize()
        presenter.restart()

        resources.configuration.isPortrait
    }

    override fun onDestroy() {
        disassemble()
        super.onDestroy()
    }

    fun newConfiguration(newConfig: Configuration?) {
        Timber.w("Configuration has changed! PlayerFragment")
        newConfig?.isPortrait
    }

    fun stop() {
        presenter.stop()
    }

    private fun disassemble() {
        presenter.disassemble()
    }

    private fun reinitialize() {
        // Only a released player manager is rebuilt and re-attached, so a resume that follows an
        // unreleased pause keeps the existing attachment.
        if (presenter.playerManager.isReleased) {
            presenter.playerManager.initialize()
            binding.initialize()
        }
    }

    fun dropContent() {
        presenter.dropContent()
    }

    fun navigateToPlayer(epg: Epg, playFromType: PlayFromType) {
        // An EPG entry with no channel returns here, leaving the current channel and playback
        // untouched.
        val newChannel: Channel = epg.channel ?: return
        // The loaders play the channel's current programme, so the channel is paired with this one.
        epg.pairWithChannel(newChannel)
        presenter.setChannel(newChannel)
        presenter.setPlayingFromType(playFromType)
        // NONE sets the channel and type but starts no playback.
        if(playFromType == PlayFromType.LIVE) {
            presenter.playLive()
        } else if(playFromType == PlayFromType.BEGINNING) {
            // Starting from the beginning of a programme still on air time-shifts from offset 0; a
            // programme that has already ended plays from the archive.
            if(epg.isNow()) {
                presenter.playTimeShift(0L, true)
            } else {
                presenter.playArchive()
            }
        } else if(playFromType == PlayFromType.ARCHIVE) {
            presenter.playArchive()
        }
        // Only this path passes true to showBottomItems; the channel path uses the default.
        epg.epgCameFrom?.list?.let { presenter.showBottomItems(it, true) }
    }

    fun navigateToPlayer(channel: Channel) {
        presenter.setChannel(channel)
        presenter.setPlayingFromType(PlayFromType.LIVE)
        presenter.playLive()
        channel.currentEpg?.epgCameFrom?.list?.let { presenter.showBottomItems(it) }
    }

    fun updatePlayerIfPlayingLive(it: Channel) {
        // The new channel object replaces the playing one only when it is the same channel and the
        // player is live, so archive or time-shift playback is never switched.
        if(presenter.getChannel()?.sameAs(it) == true && presenter.isLive()) {
            presenter.setChannel(it)
        }
    }

    fun forceFullscreen() {
        // Forces landscape, whatever the device rotation.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private val isLandscape get() = !isPortrait

    var overrideFullscreen = false
}
