/*
 * Delivers a loaded item list to the view model. The radio group feeds itemsRadio; every other
 * group replaces the channel items, starts the progress updater and may restore a scroll position.
 * firstVisibleItem is a shared mutable holder, and the caller can change it before the scroll
 * runs.
 */
package tv.melnolia.android.ui.live

import kotlin.jvm.internal.Ref
import tv.melnolia.android.util.ChannelRVItem
import tv.melnolia.android.util.RadioRVItem
import tv.melnolia.common.model.entity.GroupChannelProviderInterface
import tv.melnolia.common.util.Constants

internal class LiveItemsListener(
    private val groupId: Long,
    private val presenter: LivePresenter,
    private val firstVisibleItem: Ref.IntRef
) : (List<GroupChannelProviderInterface>?) -> Unit {
  override fun invoke(list: List<GroupChannelProviderInterface>?) {
    // group 2 feeds the radio list
    if (groupId == Constants.DEFAULT_GROUP_RADIO)
      // A null list is replaced with an empty one before the radio list is updated.
      presenter.viewModel
        .itemsRadio
        .update((list ?: emptyList()) as List<RadioRVItem>)
    else {
      presenter.viewModel
        ._items
        .value = list as List<ChannelRVItem>
      // The progress updater is started only for channel lists, never for radio.
      presenter.startProgressUpdater()
      // A value of -1 or below means there is no saved position, so no scroll is queued.
      if (firstVisibleItem.element > -1) {
        presenter.withView(LiveScrollToFirstVisible(firstVisibleItem))
      }
    }
  }
}
