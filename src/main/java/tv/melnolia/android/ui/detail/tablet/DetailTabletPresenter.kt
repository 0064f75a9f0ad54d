/*
 * Drives the tablet detail screen for one DetailMode. setValues resets the screen, gets a facade
 * from the injected factory and subscribes to its attribute, state, series, episode and similar
 * streams, writing each result into the inner ViewModel. The episode and series lists are kept in
 * step: scrolling episodes selects the matching series, and tapping a series scrolls the episodes
 * to its first episode. Navigation and player calls go to the parent Coordinator. Episode play,
 * record, back and trailer actions go to the fragment through withView.
 */
package tv.melnolia.android.ui.detail.tablet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import tv.melnolia.android.R
import tv.melnolia.android.di.factory.DetailTabletFacadeFactory
import tv.melnolia.android.presentation.detail.tablet.DetailTabletFacade
import tv.melnolia.android.presentation.model.DetailDisplayAttributes
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.presentation.model.DetailState
import tv.melnolia.android.presentation.model.EpisodeItemAttributes
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel
import tv.melnolia.android.presentation.model.EpisodeTabletItemViewModel
import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.android.ui.base.GridPresenterInterface
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.base.TagClickPresenterInterface
import tv.melnolia.android.ui.detail.DetailCoordinator
import tv.melnolia.android.ui.detail.SeriesPresenterInterface
import tv.melnolia.android.ui.home.Coordinator
import tv.melnolia.android.util.RecordManager
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.android.util.isTablet
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgCameFromWithList
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.ChannelChangedEvent
import tv.melnolia.common.model.rxbus.PlayedFromEpisodesConsumedEvent
import tv.melnolia.common.model.rxbus.PlayerExpandedEvent
import tv.melnolia.common.model.rxbus.ToolbarTitle
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.subscribeSafe

/**
 * Acts as the DetailCoordinator for the tablet detail fragment and also serves the grid, tag and
 * series callbacks.
 */
class DetailTabletPresenter : BasePresenter<DetailTabletFragment, Coordinator, DetailTabletPresenter.ViewModel>(),
        DetailCoordinator, GridPresenterInterface, TagClickPresenterInterface, SeriesPresenterInterface {

    /**
     * Reads the parent's flag on every access, and the !! throws if no parent has been attached
     * yet.
     */
    override val isExpanded: ObservableBoolean
        get() = parent!!.isExpanded

    override fun onParentSet(parent: Coordinator) {
    }

    /**
     * A channel click navigates only when the channel has a current programme. reset runs first so
     * the old detail data does not stay on screen, and isGeneral is passed as true.
     */
    override fun onItemClicked(item: GridItemChannel) {
        val currentEpg = item.channel.currentEpg
        if (currentEpg != null) {
            reset()
            navigateToDetail(currentEpg, true)
        }
    }

    /**
     * Checks the resources on every call instead of caching the result.
     */
    fun isTablet(): Boolean {
        return context.resources.isTablet
    }

    /**
     * Reads false when no parent is attached, and a write is dropped in that case.
     */
    override var isPlayerExpanded: Boolean
        get() {
            return parent?.isPlayerExpanded ?: false
        }
        set(value) {
            parent?.isPlayerExpanded = value
        }

    override val isPlayerVisible = ObservableBoolean(false)

    override fun onCreateViewModel(): ViewModel {
        return ViewModel()
    }

    /**
     * -1 means no broadcast id has been set.
     */
    override var detailBroadcastId: Long = -1L
    override fun navigateToSimilar(broadcastId: Long) {}
    override fun navigateToEpisodes(broadcastId: Long) {
    }

    override fun updatePlayerIfPlayingLive(it: Channel) {

    }

    /**
     * Always returns true and does nothing else.
     */
    override fun onLongItemClick(item: GridItemChannel) = true

    override fun navigateToRecordedGrid() {
    }

    override fun navigateToTips() {
    }

    override fun navigateToBestRated() {
    }

    override fun navigateToRecentlyWatched() {
    }

    override fun navigateToTag(genreId: Long) {
    }

    override var epg: Epg? = null

    /**
     * Marks the model loaded straight away, so the loading state only starts once setValues
     * subscribes. These bus subscriptions are made once per creation, not once per setValues call.
     */
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        viewModel.setLoaded()

        rxBus.register(ChannelChangedEvent::class)
                .subscribeSafe { newChannel ->

                }

        rxBus.register(PlayerExpandedEvent::class)
                .subscribeSafe {
                    withView {
                        binding
                    }
                }

        // Clears the flag that onEpisodePlayClicked sets, once the bus reports that the play was
        // consumed.
        rxBus.register(PlayedFromEpisodesConsumedEvent::class).subscribeSafe {
            playFromEpisodes = false
        }

        (viewModel.onlyPlayable as BaseObservable).addOnPropertyChangedCallback {
            // ObservableBoolean only notifies on a real change, so this runs when the filter
            // flips, including when reset turns it off. It filters the stored episodes, not the
            // shown ones, so turning the filter off brings hidden items back.
            reloadEpisodes()
        }
    }

    /**
     * Sends the title as a bus event instead of setting it on a view.
     */
    override fun loadTitle() {
        rxBus.post(ToolbarTitle(context.getString(R.string.detail_about_title)))
    }

    @Inject
    override lateinit var config: Config

    @Inject
    lateinit var detailTabletFacadeFactory: DetailTabletFacadeFactory

    /**
     * Null until setValues runs. Every stream call goes through ?., so nothing loads before then.
     */
    private var facade: DetailTabletFacade? = null
    var mode: DetailMode? = null

    /**
     * Set to true when an episode is sent to the player, and cleared by
     * PlayedFromEpisodesConsumedEvent.
     */
    private var playFromEpisodes = false

    // Contains all episodes items
    private var episodes: List<EpisodeTabletItemViewModel> = emptyList()


    /**
     * The order matters: reset calls dispose and clears the old data before the new facade's
     * streams are attached. The attributes stream switches the model to loading on subscribe. On
     * error it prints the stack trace and marks loading as failed. On success it stores the
     * attributes and resets the view scrolls.
     */
    fun setValues(mode: DetailMode) {
        reset()
        this.mode = mode

        facade = detailTabletFacadeFactory.getInstance(mode)

        facade?.loadAttributes()
            ?.doOnSubscribe {
                viewModel.setLoading()
            }
            ?.subscribeSafe({
                it.printStackTrace()
                viewModel.setLoadingFailed()
            }) {
                viewModel.detailDisplayAttributes.set(it)
                withView {
                    resetScrolls()
                }
            }
            ?.attach()

        // Loading is ended only here, by the first state emission. Attributes that arrive without
        // a state leave the model loading.
        facade?.observeStates()
            ?.applyViewModel(viewModel)
            ?.subscribeSafe {
                viewModel.detailState.set(it)
                if (viewModel.loading) {
                    viewModel.setLoaded()
                }
            }
            ?.attach()

        //Load series list
        facade?.loadSeriesItems()?.subscribeSafe {
            // Selecting index 0 after the series arrive makes the series highlight match the first
            // episode, provided the episodes are already loaded.
            viewModel.ItemsSeries.value = it
            onEpisodesListScrolledToIndex(0)
        }?.attach()

        // The raw list is kept in the episodes field so the onlyPlayable filter can be applied
        // again later without reloading.
        facade?.observeEpisodeItems()?.subscribeSafe {
            episodes = it
            reloadEpisodes()
            onEpisodesListScrolledToIndex(0)
        }?.attach()

        facade?.loadSimilarItems()?.subscribeSafe {
            viewModel.ItemsSimilar.value = it
        }?.attach()
    }

    /**
     * With the filter on, items that are not Real are dropped along with unplayable ones. For
     * example, [Real playable, Real unplayable, placeholder] becomes just the first item.
     */
    private fun reloadEpisodes() {
        if (viewModel.onlyPlayable.get()) {
            viewModel.ItemsEpisode.value = episodes.filter {
                it is EpisodeTabletItemViewModel.Real && it.item.isPlayable
            }
        } else {
            viewModel.ItemsEpisode.value = episodes
        }
    }

    /**
     * Returns every view model field to its starting value. Setting selectedSeriesNumber to -1
     * means the next series selection counts as a change.
     */
    private fun reset() {
        dispose()
        viewModel.detailDisplayAttributes.set(null)
        viewModel.detailState.set(null)
        viewModel.ItemsSimilar.value = listOf()
        viewModel.ItemsEpisode.value = listOf()
        viewModel.ItemsSeries.value = listOf()
        viewModel.selectedEpisodeItemId.value = null
        viewModel.isMoreInfoVisible.set(false)
        viewModel.isEpisodeModalVisible.set(false)
        viewModel.episodeModelEpisode.set(null)

        viewModel.isOnlyPlayableSettingsShown.set(false)
        viewModel.onlyPlayable.set(false)
        selectedSeriesNumber.set(-1)

        withView { resetScrolls() }
    }

    /**
     * This and the following navigation and player methods only delegate to the parent, and do
     * nothing when no parent is set.
     */
    override fun navigateToDetail(epg: Epg, isGeneral: Boolean) {
        parent?.navigateToDetail(epg, isGeneral)
    }

    override fun navigateToDetail(recorded: Recorded) {
        parent?.navigateToDetail(recorded)
    }

    override fun navigateToDetailByBroadcastId(broadcastId: Long, isGeneral: Boolean) {
        parent?.navigateToDetailByBroadcastId(broadcastId, isGeneral)
    }

    override fun openPlayerWithoutEpg(channel: Channel) {
        parent?.openPlayerWithoutEpg(channel)
    }

    override fun openPlayer(epg: Epg, cameFromType: EpgCameFromWithList.CAME_FROM_TYPE, playFromBeginning: Boolean, cameFromListChannelList: List<Channel>?) {
        parent?.openPlayer(epg, cameFromType, playFromBeginning, cameFromListChannelList)
    }

    override fun openPlayer(recorded: Recorded) {
        parent?.openPlayer(recorded)
    }

    override fun closePlayer() {
        parent?.closePlayer()
    }

    /**
     * -1 means no series is selected. The field is nullable because the series number passed into
     * it is an Int?.
     */
    override val selectedSeriesNumber = ObservableField<Int?>(-1)

    /**
     * Called when the episode list scrolls. It finds the series of the episode at index and
     * selects that series. For example, index 3, where episode 3 is in series 2, selects series 2.
     */
    fun onEpisodesListScrolledToIndex(index: Int) {
        // The guard checks the same Real-only list that the lookup indexes, which is empty as soon
        // as any item is not Real. Calling with 0 on an empty list returns early.
        if (index !in viewModel.ItemsEpisode.value.getRealListEpisodeItemViewModel().indices) return

        setSelectedSeriesBySeriesNumber(
            (viewModel.ItemsEpisode.value.getRealListEpisodeItemViewModel()[index] as EpisodeTabletItemViewModel.Real).item.seriesNumber
        )
    }

    /**
     * The index is computed before the same-value check but is only used after it. If no series
     * has that number, indexOfFirst gives -1 and that value is passed to the scroll as it is.
     */
    private fun setSelectedSeriesBySeriesNumber(seriesNumber: Int?) {

        //Find the index of series item with seriesNumber
        val selectedSeriesIndex = viewModel.ItemsSeries.value.toRealList().indexOfFirst {
            it.item.number == seriesNumber
        }


        //If selected item is still the same
        if (seriesNumber == selectedSeriesNumber.get()) return

        //Select that series item
        selectedSeriesNumber.set(seriesNumber)

        scrollSeriesToIndex(selectedSeriesIndex)
    }

    private fun scrollSeriesToIndex(selectedSeriesIndex: Int) {
        withView { scrollSeriesTo(selectedSeriesIndex) }
    }

    override fun onBackClicked() {
        withView(backClickedView)
    }

    /**
     * Taps on series items that are not Real are ignored. A Real item scrolls the episodes to its
     * series.
     */
    override fun onSeriesClick(item: EpisodeSeriesItemViewModel) {
        (item.toRealOrNull() ?: return).let {
            scrollEpisodesToSeries(it.item.number)
        }
    }

    /**
     * Searches the Real-only list, which is empty when any item is not Real, so in that case
     * nothing scrolls. With episode series numbers [1, 1, 2], series 2 gives index 2.
     */
    private fun scrollEpisodesToSeries(numberSeries: Int?) {
        // Find the first episode of this series
        val selectedEpisodeIndex = viewModel.ItemsEpisode.value.getRealListEpisodeItemViewModel().indexOfFirst {
            it.item.seriesNumber == numberSeries
        }

        //Scroll episodes to index
        if (selectedEpisodeIndex > -1) {
            withView { scrollEpisodesTo(selectedEpisodeIndex) }
        }
    }

    /**
     * Toggles the filter settings popup. The overlay handler below can only close it.
     */
    fun onOnlyPlayableIconClicked() {
        viewModel.isOnlyPlayableSettingsShown.set(!viewModel.isOnlyPlayableSettingsShown.get())
    }

    fun onOnlyPlayableOverlayClicked() {
        viewModel.isOnlyPlayableSettingsShown.set(false)
    }

    /**
     * Closing the modal also sets its vertical offset back to 0. The horizontal offset keeps its
     * value.
     */
    fun onEpisodeSelectChannelModalClick() {
        viewModel.isEpisodeModalVisible.set(false)
        viewModel.episodeModalYPosition.set(0)
    }

    /**
     * Taps on unplayable episodes do nothing.
     */
    fun onEpisodeClick(item: EpisodeTabletItemViewModel.Real) {
        val realItem = (item as EpisodeTabletItemViewModel).toRealOrNull() ?: return
        if(!realItem.item.isPlayable) return
        onEpisodePlayClicked(realItem)
    }

    /**
     * Returns early in three cases: the episode has no epg; the epg is neither playable nor
     * backwards-playable; or the same broadcast on the same channel is already in the player. The
     * channel list given to the player follows the shown episode order and skips episodes that
     * have no epg or channel. The list is empty if any shown item is not Real.
     */
    private fun onEpisodePlayClicked(item: EpisodeTabletItemViewModel) {
        val epg = (item.toRealOrNull() ?: return).item.epg ?: return

        if (!epg.isPlayable && !epg.isBackwardsPlayable) return

        if (playerBroadcastId.get() == epg.id && playerChannelId.get() == epg.channelId) return

        playFromEpisodes = true


        //Get list of channels from episodes in order to browse them from player
        val channelList = viewModel.ItemsEpisode.value.getRealListEpisodeItemViewModel().mapNotNull {
            it.item.epg?.channel
        }

        //Open Player
        withView(episodePlayClickedView(epg, this, channelList))
    }

    /**
     * Stores the id of the episode whose more action was tapped.
     */
    fun onMoreClick(item: EpisodeTabletItemViewModel.Real) {
        viewModel.selectedEpisodeItemId.value = item.id
    }

    /**
     * Places the info modal next to the tapped item. The tapped view's grandparent is taken as the
     * item container, so the button must sit two levels inside it, or the casts throw. Y is
     * relative to the modal container: an item at screen y 900 with the container at 300 gives
     * 600. X stays the absolute screen x. The description margin is 80% of the item height, so 250
     * px gives 200.
     */
    fun onInfoClicked(view: View, item: EpisodeTabletItemViewModel) {
        val realItem = (item as EpisodeTabletItemViewModel).toRealOrNull() ?: return



        withView {
            //Get the episode item container
            val flEpisodeItem =
                view.parent.let { it as ViewGroup }
                    .parent.let { it as ViewGroup }


            val episodeItemPosition = getXYPositionInScreen(flEpisodeItem)
            val binding = this.binding
            val flEpisode = binding.clEpisodesModalTablet as ViewGroup
            val episodePosition = getXYPositionInScreen(flEpisode)


            //Compute info modal position
            val topPercentage = 0.8
            binding.clEpisodesModalTablet.layoutParams = infoModalLeftEdit(flEpisodeItem)
            binding.clEpisodesModalTabletTopPart.layoutParams = infoModalTopEdit(flEpisodeItem)
            binding.viewModel?.episodeModalYPosition?.set(episodeItemPosition[1] - episodePosition[1])
            binding.viewModel?.episodeModalXPosition?.set(episodeItemPosition[0])
            binding.viewModel?.episodeModalDescriptionMarginTop?.set((flEpisodeItem.measuredHeight * topPercentage).toInt())


            binding.viewModel?.episodeModelEpisode?.set(realItem.item)
            binding.viewModel?.isEpisodeModalVisible?.set(true)
        }
    }

    //Returns x,y of element on screen
    fun getXYPositionInScreen(wg: ViewGroup): IntArray {
        val positions = IntArray(2)
        wg.getLocationOnScreen(positions)

        return positions
    }

    /**
     * Episodes without an epg are ignored.
     */
    fun onEpisodeRecordClicked(item: EpisodeTabletItemViewModel.Real) {
        onRecordClicked(item.item.epg ?: return)
    }

    fun onRecordClicked(epg: Epg) {
        withView(recordClickedView(epg, this))
    }

    /**
     * Does nothing before the attributes load, or when they carry no trailer URL.
     */
    fun onTrailerClicked() {
        val trailerUrl = viewModel.detailDisplayAttributes.get()?.trailerUrl ?: return
        withView { openVideo(trailerUrl) }
    }

    fun onMoreLessClick() {
        viewModel.isMoreInfoVisible.set(!viewModel.isMoreInfoVisible.get())
    }

    /**
     * Both play actions open the current state's epg with the archive origin and differ only in
     * the play-from-beginning flag. Neither does anything when there is no state epg.
     */
    fun onActionPlayClick() {
        viewModel.detailState.get()?.epg?.let {
            parent?.openPlayer(it, EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_ARCHIVE, false)
        }
    }

    fun onActionPlayFromBeginningClick() {
        viewModel.detailState.get()?.epg?.let {
            parent?.openPlayer(it, EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_ARCHIVE, true)
        }
    }

    /**
     * Turns the epg into a Recorded using its own channel and passes it to RecordManager's
     * save-or-delete call.
     */
    fun onActionRecordClick() {
        viewModel.detailState.get()?.epg?.let { epg ->
            recordManager.saveOrDeleteWithoutChannelByRecorded(
                epg.asRecorded(epg.channel)
            )
        }
    }

    override fun onTagClick(id: Long) {
        parent?.navigateToTag(id)
    }

    /**
     * Built on first use, so its dependencies must be ready by the time the first record action
     * happens.
     */
    val recordManager: RecordManager by lazy {
        RecordManager(recordedRepository, model, rxBus, context.resources, recordManagerCallback(this))
    }

    /**
     * Holds the screen state: observable fields for data binding and state flows for the three
     * lists. selectedEpisodeItemId is typed Any? so it can hold whatever id type the item exposes.
     */
    inner class ViewModel : LoadingViewModel() {
        val detailDisplayAttributes = ObservableField<DetailDisplayAttributes>()
        val detailState = ObservableField<DetailState>()

        val ItemsSimilar = MutableStateFlow<List<GridViewModel>>(emptyList())
        val ItemsEpisode = MutableStateFlow<List<EpisodeTabletItemViewModel>>(emptyList())
        val ItemsSeries = MutableStateFlow<List<EpisodeSeriesItemViewModel>>(emptyList())

        val selectedEpisodeItemId = MutableStateFlow<Any?>(null)

        /**
         * Declared as var, unlike the fields around it, but the code here only changes its value.
         */
        var isMoreInfoVisible = ObservableBoolean(false)

        val isEpisodeModalVisible = ObservableBoolean(false)
        val episodeModalXPosition = ObservableInt(0)
        val episodeModalYPosition = ObservableInt(0)
        val episodeModalDescriptionMarginTop = ObservableInt(0)
        val episodeModelEpisode = ObservableField<EpisodeItemAttributes>()

        val isOnlyPlayableSettingsShown = ObservableBoolean(false)
        val onlyPlayable = ObservableBoolean(false)
    }

    // The list itself when every item is Real, otherwise an empty list
    fun List<EpisodeSeriesItemViewModel>.toRealList(): List<EpisodeSeriesItemViewModel.Real> = if (this.all {
            it is EpisodeSeriesItemViewModel.Real
        }) {
        this as List<EpisodeSeriesItemViewModel.Real>
    } else emptyList()

    // The list itself when every item is Real, otherwise an empty list
    fun List<EpisodeTabletItemViewModel>.getRealListEpisodeItemViewModel(): List<EpisodeTabletItemViewModel.Real> = if (this.all {
            it is EpisodeTabletItemViewModel.Real
        }) {
        this as List<EpisodeTabletItemViewModel.Real>
    } else emptyList()

    /**
     * The as? cast returns null for series items that are not Real.
     */
    fun EpisodeSeriesItemViewModel.toRealOrNull() = this as? EpisodeSeriesItemViewModel.Real

    /**
     * Same as above for episode items, so callers can stop with ?: return.
     */
    fun EpisodeTabletItemViewModel.toRealOrNull() = this as? EpisodeTabletItemViewModel.Real
}
