/*
 * Scrolls the live list to the row whose item matches the given channel according to sameAs.
 */
package tv.melnolia.android.ui.live

import tv.melnolia.common.model.entity.Channel

internal class LiveScrollToChannel(
    private val presenter: LivePresenter,
    private val channel: Channel
) : (LiveFragment) -> Unit {
  override fun invoke(fragment: LiveFragment) {
    // The search runs when the callback is invoked, not when it is created: items [A, B, C] with B
    // matching gives 1. If no item matches, the result is -1, and that value is passed on
    // unchanged.
    val pos = presenter.viewModel.items.value.indexOfFirst { it.item.sameAs(channel) }
    fragment.scrollToPosition(pos)
  }
}
