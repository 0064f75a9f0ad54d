/*
 * Drives the dashboard screen. It fills five list sections (tips, best rated, tags, recently
 * watched and recorded) in the nested ViewModel from DashboardFacade streams, and it sends clicks
 * to the parent coordinator. On every resume, and after a successful sync that changed channel
 * settings, all five sections reload. A recently-watched update reloads only that section. The
 * presenter also mirrors the parent's player visibility and remembers which channel the player has
 * open, so a click on that same programme does not open it again.
 */
package tv.melnolia.android.ui.dashboard

import android.os.Bundle

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

import javax.inject.Inject

import tv.melnolia.android.BR
import tv.melnolia.android.R
import tv.melnolia.android.presentation.dashboard.DashboardFacade
import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.android.presentation.model.TagViewModel
import tv.melnolia.android.presentation.model.TipViewModel
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.android.ui.base.GridPresenterInterface
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.home.SyncedCoordinator
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.SearchRepository
import tv.melnolia.common.data.repository.TagRepository
import tv.melnolia.common.data.repository.TipRepository
import tv.melnolia.common.data.repository.epg.EpgRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.EpgCameFromWithList
import tv.melnolia.common.model.entity.Tag
import tv.melnolia.common.model.rxbus.ChannelChangedEvent
import tv.melnolia.common.model.rxbus.RecentlyWatchedUpdatedEvent
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.model.rxbus.ToolbarTitle
import tv.melnolia.common.model.synchronization.Synchronization
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.subscribeSafe

class DashboardPresenter : BasePresenter<DashboardFragment, SyncedCoordinator, DashboardPresenter.ViewModel>(), GridPresenterInterface {

    @Inject
    override lateinit var config: Config

    @Inject
    lateinit var channelRepo: ChannelRepository

    @Inject
    lateinit var epgRepo: EpgRepository

    @Inject
    lateinit var searchRepository: SearchRepository

    @Inject
    lateinit var facade: DashboardFacade

    @Inject
    lateinit var apiServices: ApiServices

    @Inject
    lateinit var recentlyWatchedRepo: RecentlyWatchedRepository

    @Inject
    lateinit var tagRepo: TagRepository

    @Inject
    lateinit var tipRepository: TipRepository

    /**
     * Starts at -1 and is overwritten with lastPagerTipPositionTemp each time onPause runs.
     */
    var lastPagerTipPosition = -1
    private var lastPagerTipPositionTemp = -1

    /**
     * Starts false and then follows the parent's flag through the callback added in onParentSet.
     */
    private val isPlayerVisible = ObservableBoolean(false)

    fun isPlayerVisible(): ObservableBoolean {
        return isPlayerVisible
    }

    override fun onCreateViewModel(): ViewModel {
        return ViewModel()
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Keeps openedChannel in step with channel changes made elsewhere, so the duplicate check
        // in onItemClicked sees the channel that is really playing.
        subscribeSafe(rxBus.register(ChannelChangedEvent::class), onNextAction = {
            viewModel.openedChannel.set(it.channel)
        })
        // Both filters must pass, so a failed sync, or a successful one that left channel settings
        // alone, triggers no reload.
        subscribeSafe(rxBus.register(SyncFinishedEvent::class)
                .filter { it.type == Synchronization.RET_SYNC_SUCCESS }
                .filter { it.hasChannelsSettingsChanged }, onNextAction = {
            loadData()
        })
        // Only the recently watched section reloads here; the other four keep their current lists.
        subscribeSafe(rxBus.register(RecentlyWatchedUpdatedEvent::class), onNextAction = {
            loadRecentlyWatched()
        })
    }

    override fun loadTitle() {
        // Falls back to the dashboard title string when Constants gives no application name for
        // this context.
        rxBus.post(ToolbarTitle(Constants.getApplicationName(context) ?: context.getString(R.string.dashboard_title)))
    }

    /**
     * Each section loads through its own subscription, so a failure in one leaves the others
     * filling normally.
     */
    private fun loadData() {
        loadDataTips()
        loadDataBestRated()
        loadDataTags()
        loadRecentlyWatched()
        loadDataRecorded()
    }

    private fun loadDataTips() {
        // Placeholders go in only while the list is empty. On the first resume the section shows
        // three Loading tips; on later resumes the loaded tips stay visible until the new emission
        // replaces them.
        if (viewModel.itemsTip.value.isEmpty()) {
            viewModel.itemsTip.value = MutableList(3) { TipViewModel.Loading }
        }

        // Errors are only logged at verbose level, so a failed first load leaves the Loading
        // placeholders on screen.
        subscribeSafe(facade.loadDataTips().applyViewModel(viewModel),
                onErrorAction = { Timber.v(it) },
                onNextAction = { viewModel.itemsTip.value = it })
    }

    private fun loadDataBestRated() {

        if (viewModel.itemsBestRated.value.isEmpty()) {
            viewModel.itemsBestRated.value = MutableList(3) { GridViewModel.Loading }
        }

        subscribeSafe(facade.loadDataBestRated().applyViewModel(viewModel),
                onErrorAction = { Timber.v(it) },
                onNextAction = { viewModel.itemsBestRated.value = it })
    }

    private fun loadDataTags() {

        if (viewModel.itemsTag.value.isEmpty()) {
            // Tags get ten placeholders where the other sections get three.
            viewModel.itemsTag.value = MutableList(10) { TagViewModel.Loading }
        }

        subscribeSafe(facade.loadDataTags().applyViewModel(viewModel), onNextAction = { viewModel.itemsTag.value = it })
    }

    private fun loadRecentlyWatched() {

        if (viewModel.itemsRecentlyWatched.value.isEmpty()) {
            viewModel.itemsRecentlyWatched.value = MutableList(3) { GridViewModel.Loading }
        }

        // Unlike tips, best rated and tags, this stream is not passed through applyViewModel.
        subscribeSafe(facade.loadDataRecentlyWatched(), onNextAction = { viewModel.itemsRecentlyWatched.value = it })
    }

    private fun loadDataRecorded() {

        if (viewModel.itemsRecorded.value.isEmpty()) {
            viewModel.itemsRecorded.value = MutableList(3) { GridViewModel.Loading }
        }

        subscribeSafe(facade.loadDataRecorded(), onErrorAction = { it.printStackTrace() }, onNextAction = { viewModel.itemsRecorded.value = it })
    }

    /**
     * Recently watched items open the player directly; every other type opens the detail screen.
     * Items whose channel has no currentEpg do nothing in either branch.
     */
    override fun onItemClicked(item: GridItemChannel) {

        if (item.type == GridItemChannel.GridItemChannelType.RECENTLY_WATCHED) {

            item.channel.currentEpg?.let { epg ->
                val activeEpg = viewModel.openedChannel.get()
                // Skips reopening when the same channel with the same current programme is already
                // open. If channel 5 with programme 9 is open, clicking channel 5 at programme 9
                // returns here, while channel 5 at programme 10 opens the player and becomes
                // openedChannel. A null openedChannel never matches.
                if (activeEpg != null && activeEpg.id == item.channel.id && activeEpg.currentEpg?.id == epg.id) {
                    return
                }
                item.channel.currentEpg?.let {
                    parent?.openPlayer(it, EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_RECENTLY_WATCHED)
                    viewModel.openedChannel.set(item.channel)
                }
            }

        } else {
            // The elvis return leaves the method when there is no current programme; the flag is
            // false only for RECORDED_DASHBOARD items.
            parent?.navigateToDetail(item.channel.currentEpg ?: return, item.type != GridItemChannel.GridItemChannelType.RECORDED_DASHBOARD)
        }
    }

    fun onTipClicked(channel: Channel) {
        // Does nothing when the channel has no current programme; tips always pass true.
        parent?.navigateToDetail(channel.currentEpg ?: return, true)
    }

    fun onTagItemClicked(tag: Tag) {
        parent?.navigateToTag(tag.id)
    }

    fun onRecordedTitleClicked() {
        parent?.navigateToRecordedGrid()
    }

    fun onBestRatedTitleClicked() {
        parent?.navigateToBestRated()
    }

    fun onRecentlyWatchedTitleClicked() {
        parent?.navigateToRecentlyWatched()
    }

    override fun onParentSet(parent: SyncedCoordinator) {
        // The cast assumes the parent's flag is a BaseObservable. Each call to onParentSet adds
        // another callback, and every change of the parent's flag copies its value into this
        // presenter's flag.
        addOnPropertyChangedCallback(parent.isPlayerVisible as BaseObservable) {
            this.isPlayerVisible().set(parent.isPlayerVisible.get())
        }
    }

    fun onConfigurationChanged() {
        // isTablet and isLandscape are computed from config on each read, so these notifications
        // make the bindings read them again after a rotation or resize.
        viewModel.notifyPropertyChanged(BR.tablet)
        viewModel.notifyPropertyChanged(BR.landscape)
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onLongItemClick(item: GridItemChannel): Boolean {
        // Returns false for every item, reporting the long click as not handled.
        return false
    }

    fun onPause() {
        lastPagerTipPosition = lastPagerTipPositionTemp
    }

    /**
     * Inner so the bindable getters can read the presenter's config. Each StateFlow starts empty,
     * which is what makes the loaders insert their placeholders on the first load.
     */
    inner class ViewModel : LoadingViewModel() {
        val itemsTip = MutableStateFlow<List<TipViewModel>>(listOf())
        val itemsRecentlyWatched = MutableStateFlow<List<GridViewModel>>(listOf())
        val itemsBestRated = MutableStateFlow<List<GridViewModel>>(listOf())
        val itemsTag = MutableStateFlow<List<TagViewModel>>(listOf())
        val itemsRecorded = MutableStateFlow<List<GridViewModel>>(listOf())
        /**
         * Set by ChannelChangedEvent and by recently-watched clicks, and null until either
         * happens.
         */
        val openedChannel = ObservableField<Channel>() //Channel that is opened in player

        @get:Bindable
        val isTablet: Boolean get() = config.isTablet()

        @get:Bindable
        val isLandscape: Boolean get() = config.isLandscape()
    }

}
