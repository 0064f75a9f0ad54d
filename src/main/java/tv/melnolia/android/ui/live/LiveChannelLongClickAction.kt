/*
 * Fragment command that the live presenter builds for a long-pressed channel. The fragment
 * argument is not read; navigation goes through the presenter's parent, and nothing happens when
 * there is no parent.
 */
package tv.melnolia.android.ui.live

import tv.melnolia.common.model.entity.Channel

internal class LiveChannelLongClickAction(
    private val presenter: LivePresenter,
    private val channel: Channel
) : (LiveFragment) -> Unit {
  override fun invoke(fragment: LiveFragment) {
    // Opens the detail of the programme on air; a channel without one has no detail to open.
    channel.currentEpg?.let { presenter.parent?.navigateToDetail(it) }
  }
}
