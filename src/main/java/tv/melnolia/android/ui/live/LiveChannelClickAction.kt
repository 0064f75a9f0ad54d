/*
 * Click handler for a live channel. It opens the player through the presenter's parent, marks the
 * channel as opened in the view model, and then queues a scroll to that channel's row.
 */
package tv.melnolia.android.ui.live

import tv.melnolia.common.model.entity.Channel

class LiveChannelClickAction(private val presenter: LivePresenter, private val channel: Channel) :
  () -> Unit {
  override fun invoke() {
    // This step is skipped when the presenter has no parent; the next two steps still run.
    presenter.parent?.openPlayerWithoutEpg(channel)
    presenter.viewModel.openedChannel.set(channel)
    // The opened channel is set before the scroll is queued.
    presenter.withView(LiveScrollToChannel(presenter, channel))
  }
}
