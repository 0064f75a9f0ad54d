/*
 * Player half of the navigation contract, through which the home presenter is reached. epg and
 * isPlayerExpanded hold the shared state, the two observable booleans drive bindings, and the
 * open, close and update calls change what plays.
 */
package tv.melnolia.android.ui.home

import androidx.databinding.ObservableBoolean
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgCameFromWithList
import tv.melnolia.common.model.entity.Recorded

/**
 * Player part of the navigation contract: the shared player state and the calls that open, update
 * and close the player.
 */
interface PlayerCoordinator {
    var epg: Epg?
    var isPlayerExpanded: Boolean
    val isPlayerVisible: ObservableBoolean
    val isExpanded: ObservableBoolean

    fun openPlayerWithoutEpg(channel: Channel)
    /**
     * Callers that pass only a programme and its origin get playback that does not start at the
     * programme's beginning and has no channel list.
     */
    fun openPlayer(
        epg: Epg,
        cameFromType: EpgCameFromWithList.CAME_FROM_TYPE,
        playFromBeginning: Boolean = false,
        cameFromListChannelList: List<Channel>? = null
    )
    fun openPlayer(recorded: Recorded)
    fun closePlayer()
    /**
     * Updates the player with the given channel when it is playing live.
     */
    fun updatePlayerIfPlayingLive(it: Channel)
}
