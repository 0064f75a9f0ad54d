/*
 * View command that opens the player on a channel. The visibility check runs when the activity
 * executes the command, not when it is built, and the command does nothing when there is no player
 * fragment.
 */
package tv.melnolia.android.ui.home

import tv.melnolia.common.model.entity.Channel

internal class OpenChannelPlayer(private val presenter: HomePresenter, private val channel: Channel) :
  (HomeActivity) -> Unit {
  override fun invoke(activity: HomeActivity) {
    // The channel reaches the view asynchronously; a player closed in the meantime stays closed.
    if (presenter.isPlayerVisible.get())
      activity.playerFragment?.navigateToPlayer(channel)
  }
}
