/*
 * Swipe-button handler for a row's detail button. It reports the row's item to the presenter and
 * then refreshes that row.
 */
package tv.melnolia.android.ui.live

import tv.melnolia.android.ui.base.SwipeHelper

class LiveDetailClickListener(private val presenter: LivePresenter) :
  SwipeHelper.UnderlayButtonClickListener {
  override fun onClick(pos: Int) {
    // pos indexes the current items list directly, so a stale position outside the list throws.
    presenter.onDetailClicked(presenter.viewModel.items.value[pos].item)
    presenter.withView(LiveDetailRowRefresh(pos))
  }
}
