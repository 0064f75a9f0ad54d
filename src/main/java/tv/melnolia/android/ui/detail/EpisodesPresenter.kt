/*
 * Presents the episode and series lists for one broadcast's detail screen and turns list clicks
 * into scrolling, playback, recording and info actions on the view. onCreate wires observable
 * callbacks first: changes to the only-playable filter, its settings panel and the display
 * attributes update the list, the view and the toolbar title. setValue then resets the state,
 * builds a facade for the given broadcast id and feeds its attributes, series and episode streams
 * into the view model. The raw episode list, the playFromEpisodes flag and selectedSeriesNumber
 * are shared between the load path, the filter and the click handlers.
 */
package tv.melnolia.android.ui.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import tv.melnolia.android.R
import tv.melnolia.android.di.factory.DetailEpisodeFacadeFactory
import tv.melnolia.android.presentation.detail.episodes.DetailEpisodeFacade
import tv.melnolia.android.presentation.model.EpisodeDisplayAttributes
import tv.melnolia.android.presentation.model.EpisodeItemAttributes
import tv.melnolia.android.presentation.model.EpisodeItemViewModel
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.home.HomePresenter
import tv.melnolia.android.util.RecordManager
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.rxbus.PlayedFromEpisodesConsumedEvent
import tv.melnolia.common.model.rxbus.ToolbarTitle
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.subscribeSafe

class EpisodesPresenter : BasePresenter<EpisodesFragment, HomePresenter, EpisodesPresenter.ViewModel>(),
    SeriesPresenterInterface {

    /**
     * Supplies a new facade for each broadcast id passed to setValue.
     */
    @Inject
    lateinit var factory: DetailEpisodeFacadeFactory
    /**
     * Replaced on every setValue call and stays null until the first one.
     */
    private var facade: DetailEpisodeFacade? = null
    /**
     * Set by onPlayClicked and cleared by PlayedFromEpisodesConsumedEvent; while it is true,
     * channel changes in the player do not move the list.
     */
    private var playFromEpisodes = false

    private var episodes = emptyList<EpisodeItemViewModel>()

    /**
     * When the player moves to another channel without a play from this list, the list follows to
     * the last playable episode.
     */
    private val playerChannelChangeCallback: (ObservableLong) -> Unit = {
        if (!playFromEpisodes) scrollToLastPlayableEpisode()
    }

    /**
     * -1 marks "no series selected"; the type is nullable, so an episode with a null series number
     * is a separate value from -1.
     */
    override val selectedSeriesNumber: ObservableField<Int?> = ObservableField(-1)

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        playerChannelId.addOnPropertyChangedCallback(
            callback = playerChannelChangeCallback,
            isOnMain = true,
        )

        rxBus.register(PlayedFromEpisodesConsumedEvent::class)
            .subscribeSafe {
                playFromEpisodes = false
            }

        // Each property change sends the panel's new visibility to the view through
        // onOnlyPlayableSettingsChanged.
        viewModel.isOnlyPlayableSettingsShown.addOnPropertyChangedCallback {
            onOnlyPlayableSettingsChanged()
        }
        // Any toggle of the filter rebuilds itemsEpisode from the stored raw list without asking
        // the facade again.
        viewModel.onlyPlayable.addOnPropertyChangedCallback {
            reloadEpisodes()
        }
        viewModel.displayAttributes.addOnPropertyChangedCallback {
            loadTitle()
        }
    }

    private fun onOnlyPlayableSettingsChanged() {
        val isVisible = viewModel.isOnlyPlayableSettingsShown.get()
        withView { toggleOnlyPlayable(isVisible) }
    }

    override fun onParentSet(parent: HomePresenter) = Unit

    override fun onCreateViewModel() = ViewModel()

    /**
     * Returns without posting when no attributes are set, as after reset; series get the episodes
     * title and anything else gets the broadcasts title.
     */
    override fun loadTitle() {
        val attributes = viewModel.displayAttributes.get() ?: return
        if (attributes.isSeries) {
            val seasonTitle = context.getString(R.string.detail_episodes_title)
            rxBus.post(ToolbarTitle(seasonTitle))
        } else {
            val broadcastTitle = context.getString(R.string.program_detail_broadcasts)
            rxBus.post(ToolbarTitle(broadcastTitle))
        }
    }

    /**
     * reset runs before the new facade is created, so the old view-model state is cleared and
     * dispose() runs before this broadcast's subscriptions are attached.
     */
    fun setValue(idBroadcast: Long) {
        reset()
        facade = factory.getInstance(broadcastId = idBroadcast)
        facade?.loadAttributes()?.applyViewModel(viewModel)?.subscribeSafe {
            viewModel.displayAttributes.set(it)
        }?.attach()
        facade?.loadSeriesItems()?.subscribeSafe {
            viewModel.itemsSeries.value = it
        }?.attach()
        // The raw list is kept in episodes so the only-playable
        // filter can be reapplied without reloading.
        facade?.observeEpisodeItems()?.subscribeSafe {
            episodes = it
            reloadEpisodes()
        }?.attach()
    }

    /**
     * With the filter on, only Real items whose isPlayable is true are kept; for example [Real
     * playable, non-Real, Real not playable] becomes [Real playable].
     */
    private fun reloadEpisodes() {
        if (viewModel.onlyPlayable.get()) {
            viewModel.itemsEpisode.value = episodes.filterIsInstance<EpisodeItemViewModel.Real>().filter {
                it.item.isPlayable
            }
        } else {
            viewModel.itemsEpisode.value = episodes
        }
    }

    /**
     * onlyPlayable.set(false) can fire reloadEpisodes with the previous list. itemsEpisode and
     * episodes are cleared afterwards, so both still end up empty.
     */
    private fun reset() {
        viewModel.isEpisodeModalVisible.set(false)
        viewModel.isOnlyPlayableSettingsShown.set(false)
        viewModel.onlyPlayable.set(false)
        viewModel.displayAttributes.set(null)
        viewModel.itemsEpisode.value = emptyList()
        viewModel.itemsSeries.value = emptyList()
        episodes = emptyList()
        selectedSeriesNumber.set(-1)
        dispose()
    }

    inner class ViewModel : LoadingViewModel() {
        val displayAttributes: ObservableField<EpisodeDisplayAttributes?> = ObservableField()
        /**
         * Holds the id of the item whose "more" action was last clicked.
         */
        val selectedItemId: MutableStateFlow<Any?> = MutableStateFlow(null)
        val itemsEpisode: MutableStateFlow<List<EpisodeItemViewModel>> = MutableStateFlow(emptyList())
        val itemsSeries: MutableStateFlow<List<EpisodeSeriesItemViewModel>> = MutableStateFlow(emptyList())
        val isEpisodeModalVisible: ObservableBoolean = ObservableBoolean(false)
        val episodeModalYPosition: ObservableInt = ObservableInt(0)
        val episodeModelEpisode: ObservableField<EpisodeItemAttributes?> = ObservableField()
        val isOnlyPlayableSettingsShown: ObservableBoolean = ObservableBoolean(false)
        val onlyPlayable: ObservableBoolean = ObservableBoolean(false)
        val isPortrait: ObservableBoolean = ObservableBoolean(false)
    }

    /**
     * Prefers the last playable episode with recentlyWatchedId > 0 and otherwise takes the last
     * playable one. For playable items at 0, 1 and 2 where only item 1 has progress, it scrolls to
     * 1. With no playable item it does not scroll.
     */
    private fun scrollToLastPlayableEpisode() {
        var lastPlayableIndex: Int? = null
        var lastIndexWithProgress: Int? = null
        viewModel.itemsEpisode.value.forEachIndexed { index, episodeModel ->
            if (episodeModel is EpisodeItemViewModel.Real && episodeModel.item.isPlayable) {
                lastPlayableIndex = index
                if (episodeModel.item.recentlyWatchedId > 0) {
                    lastIndexWithProgress = index
                }
            }
        }
        ((lastIndexWithProgress ?: lastPlayableIndex))?.let { scrollIndex ->
            withView { scrollTo(scrollIndex) }
        }
    }

    /**
     * Scrolls to the first Real episode whose seriesNumber matches. The helper returns an empty
     * list when any item is not Real, so a mixed list never scrolls.
     */
    private fun scrollEpisodesToSeries(numberSeries: Int?) {
        var scrollIndex = -1
        viewModel.itemsEpisode.value.getRealListEpisodeItemViewModel().forEachIndexed { index, item ->
            if (scrollIndex == -1 && item.item.seriesNumber == numberSeries) {
                scrollIndex = index
            }
        }
        if (scrollIndex > -1) {
            withView { scrollTo(scrollIndex) }
        }
    }

    /**
     * All-or-nothing conversion: [Real, Real] is returned as is, while a list with any other item
     * gives an empty list. An empty input stays empty.
     */
    fun List<EpisodeSeriesItemViewModel>.toRealList(): List<EpisodeSeriesItemViewModel.Real> {
        return if (all { it is EpisodeSeriesItemViewModel.Real }) {
            this as List<EpisodeSeriesItemViewModel.Real>
        } else {
            emptyList()
        }
    }

    fun List<EpisodeItemViewModel>.getRealListEpisodeItemViewModel(): List<EpisodeItemViewModel.Real> {
        return if (all { it is EpisodeItemViewModel.Real }) {
            this as List<EpisodeItemViewModel.Real>
        } else {
            emptyList()
        }
    }

    fun EpisodeSeriesItemViewModel.toRealOrNull(): EpisodeSeriesItemViewModel.Real? = this as? EpisodeSeriesItemViewModel.Real

    fun EpisodeItemViewModel.toRealOrNull(): EpisodeItemViewModel.Real? = this as? EpisodeItemViewModel.Real

    fun onEpisodesListScrolledToIndex(index: Int) {
        // The bounds check and indexing both use the full list; a non-Real item selects nothing.
        if (index >= 0 && index < viewModel.itemsEpisode.value.size) {
            viewModel.itemsEpisode.value[index].toRealOrNull()?.let { setSelectedSeriesBySeriesNumber(it.item.seriesNumber) }
        }
    }

    /**
     * The matching series index is found first, but the series strip only scrolls when the number
     * differs from the current selection. Scrolling through episodes of the same series therefore
     * updates nothing.
     */
    private fun setSelectedSeriesBySeriesNumber(seriesNumber: Int?) {
        var selectedSeriesIndex = -1

        viewModel.itemsSeries.value.toRealList().forEachIndexed { index, episodeSeriesItemAttributes ->
            if (selectedSeriesIndex == -1 && episodeSeriesItemAttributes.item.number == seriesNumber) {
                selectedSeriesIndex = index
            }
        }

        if (seriesNumber == selectedSeriesNumber.get()) {
            return
        }

        selectedSeriesNumber.set(seriesNumber)

        scrollSeriesToIndex(selectedSeriesIndex)
    }

    private fun scrollSeriesToIndex(selectedSeriesIndex: Int) {
        withView { scrollSeriesTo(selectedSeriesIndex) }
    }

    /**
     * Flips the flag; the callback registered in onCreate passes the new value to the view.
     */
    fun onOnlyPlayableIconClicked() {
        viewModel.isOnlyPlayableSettingsShown.set(!viewModel.isOnlyPlayableSettingsShown.get())
    }

    override fun onSeriesClick(item: EpisodeSeriesItemViewModel) {
        val realItem = item.toRealOrNull() ?: return
        scrollEpisodesToSeries(realItem.item.number)
    }

    /**
     * Only playable Real episodes react. The list is scrolled to one position before the clicked
     * item, so the item sits below the top, and playback then goes through onPlayClicked.
     */
    fun onEpisodeClicked(item: EpisodeItemViewModel) {
        val episode = item.toRealOrNull() ?: return
        if (episode.item.isPlayable) {
            withView {
                val index = viewModel.itemsEpisode.value.getRealListEpisodeItemViewModel().indexOfFirst {
                    it.item == episode.item
                }
                scrollTo(index - 1)
            }
            onPlayClicked(episode)
        }
    }

    fun onMoreClick(item: EpisodeItemViewModel) {
        viewModel.selectedItemId.value = item.id
    }

    /**
     * Skips episodes with no epg, ones that are neither playable nor backwards playable, and the
     * broadcast already playing on the same channel. The view action gets the channels of all Real
     * episodes that have an epg.
     */
    fun onPlayClicked(item: EpisodeItemViewModel) {
        val episode = item.toRealOrNull() ?: return
        val epg = episode.item.epg ?: return
        if (!epg.isPlayable && !epg.isBackwardsPlayable) return
        if (playerBroadcastId.get() == epg.id && playerChannelId.get() == epg.channelId) return
        playFromEpisodes = true

        withView(onPlayClickedAction(epg, this, viewModel.itemsEpisode.value.getRealListEpisodeItemViewModel().mapNotNull { it.item.epg?.channel }))
    }

    fun onEpisodeModalClick() {
        viewModel.isEpisodeModalVisible.set(false)
    }

    fun onOnlyPlayableOverlayClicked() {
        viewModel.isOnlyPlayableSettingsShown.set(false)
    }

    /**
     * The record index is looked up by equality in the Real-only list; if the item is not found,
     * or the list is mixed and the helper returns empty, nothing happens.
     */
    fun onEpisodeRecordClicked(item: EpisodeItemViewModel) {
        val episodeItem = item.toRealOrNull() ?: return
        val epg = episodeItem.item.epg ?: return
        val index = viewModel.itemsEpisode.value.getRealListEpisodeItemViewModel().indexOf(item)
        if (index > -1) {
            onRecordClicked(index, epg)
        }
    }

    /**
     * Built on first access from the presenter's repositories, bus and context resources.
     */
    val recordManager: RecordManager by lazy {
        RecordManager(
            recordedRepository = recordedRepository,
            model = model,
            rxBus = rxBus,
            res = context.resources,
            viewCallback = recordManagerCallback(this),
        )
    }

    /**
     * Non-Real items are ignored; the view runs the info handler with the clicked view and
     * episode.
     */
    fun onInfoClicked(view: View, item: EpisodeItemViewModel) {
        val episodeItem = item.toRealOrNull() ?: return
        withView(EpisodeInfoClickHandler(view, this, episodeItem))
    }

    fun onRecordClicked(position: Int, epg: Epg) {
        withView(onRecordClickedAction(epg, this))
    }

    /**
     * getLocationOnScreen fills the array with x then y, so only the vertical screen coordinate is
     * returned.
     */
    fun getYPositionInScreen(wg: ViewGroup): Int {
        val location = IntArray(2)
        wg.getLocationOnScreen(location)
        return location[1]
    }
}
