/*
 * View command that passes a channel to the player fragment's live update and does nothing without
 * a fragment.
 */
package tv.melnolia.android.ui.home

import tv.melnolia.common.model.entity.Channel

internal class UpdateLivePlayer(private val channel: Channel) : (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    activity.playerFragment?.updatePlayerIfPlayingLive(channel)
  }
}
