/*
 * Builds the tablet detail's view actions as lambdas whose receiver is DetailTabletFragment, so
 * the presenter decides what happens and the fragment runs it. The recording actions pass through
 * the presenter's RecordManager and its withView callback. The helpers size the episode info modal
 * from the measured episode item, keep the lists to one item decoration and let the episodes list
 * wrap its height again. They also turn list scrolling into series selection; that goes through
 * the binding's presenter, so it does nothing while no presenter is bound.
 */
package tv.melnolia.android.ui.detail.tablet

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.melnolia.android.databinding.FragmentDetailTabletBinding
import tv.melnolia.android.ui.base.BaseViewType
import tv.melnolia.android.util.findFirstVisibleChildPosition
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_EPISODES

/**
 * The back arrow works as the system back.
 */
internal val backClickedView: DetailTabletFragment.() -> Unit = {
    activity?.onBackPressed()
}

/**
 * Asks for the PIN when the episode is locked, then plays it; the player may move between the
 * channels of the listed episodes.
 */
internal fun episodePlayClickedView(
    epg: Epg,
    presenter: DetailTabletPresenter,
    channelList: List<Channel>
): DetailTabletFragment.() -> Unit = {
    unlock(epg.isLocked()) {
        // The tablet presenter navigates by itself, unlike the phone episodes actions, which go
        // through a parent coordinator.
        presenter.openPlayer(epg, CAME_FROM_EPISODES, false, channelList)
    }
}

/**
 * Records the broadcast, or asks to delete it when it is already recorded.
 */
internal fun recordClickedView(epg: Epg, presenter: DetailTabletPresenter): DetailTabletFragment.() -> Unit = {
    presenter.recordManager.saveOrDeleteWithoutChannelByRecorded(epg.asRecorded(epg.channel))
}

/**
 * The RecordManager's view actions run on the tablet detail once it is attached.
 */
internal fun recordManagerCallback(presenter: DetailTabletPresenter): (BaseViewType<*>.() -> Unit) -> Unit = { action ->
    presenter.withView(action)
}

/**
 * The episode modal is as wide as the episode it tells about; its position comes from the view
 * model.
 */
internal fun DetailTabletFragment.infoModalLeftEdit(episodeItem: ViewGroup): ViewGroup.LayoutParams =
    binding.clEpisodesModalTablet.layoutParams.apply { width = episodeItem.measuredWidth }

/**
 * The modal's top part covers the episode's card.
 */
internal fun DetailTabletFragment.infoModalTopEdit(episodeItem: ViewGroup): ViewGroup.LayoutParams =
    binding.clEpisodesModalTabletTopPart.layoutParams.apply { height = episodeItem.measuredHeight }

/**
 * Makes decoration the list's only one, so setting the list up again does not add its insets
 * twice.
 */
internal fun addOneItemDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration) {
    // Removing at index 0 until the count reaches zero clears any number of decorations. For
    // example, with two decorations the loop runs twice.
    while (recyclerView.itemDecorationCount > 0) {
        recyclerView.removeItemDecorationAt(0)
    }
    // After this add the count is exactly one, however often the list is set up.
    recyclerView.addItemDecoration(decoration)
}

/**
 * The episodes list wraps its items, whose size the layout manager derives from the list's width,
 * so after a new layout manager it is measured anew.
 */
@Suppress("UNUSED_PARAMETER")
internal fun episodesLayoutManagerListener(
    layoutManager: LinearLayoutManager,
    fragment: DetailTabletFragment
): ViewGroup.LayoutParams.() -> Unit = {
    height = ViewGroup.LayoutParams.WRAP_CONTENT
}

/**
 * While the episodes scroll, the series of the first fully visible episode is selected.
 */
internal fun prepareRvScrollListener(binding: FragmentDetailTabletBinding): (RecyclerView, Int, Int) -> Unit = { recyclerView, _, _ ->
    binding.presenter?.onEpisodesListScrolledToIndex(recyclerView.findFirstVisibleChildPosition())
}
