/*
 * Shows a grid of channel items for one of several content kinds, selected by an integer type, and
 * feeds the fragment through a StateFlow of grid view models. setValue empties the grid, stores
 * the type and genre id, and calls update, which sends each type to its own loader. Each loader
 * that runs puts six Loading placeholders into an empty grid, then replaces them with the data
 * from GridFacade. A successful sync that changed channel settings runs update again for the
 * current type. Toolbar titles go out over rxBus, and two loaders also set the observable title
 * field.
 */
package tv.melnolia.android.ui.grid

import android.os.Bundle
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import kotlinx.coroutines.flow.MutableStateFlow
import tv.melnolia.android.BR
import tv.melnolia.android.R
import tv.melnolia.android.presentation.grid.GridFacade
import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.android.ui.base.GridPresenterInterface
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.home.Coordinator
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.SearchRepository
import tv.melnolia.common.data.repository.TagRepository
import tv.melnolia.common.data.repository.epg.EpgRepository
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.model.rxbus.ToolbarTitle
import tv.melnolia.common.model.synchronization.Synchronization
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.subscribeSafe
import javax.inject.Inject

class GridPresenter : BasePresenter<GridFragment, Coordinator, GridPresenter.ViewModel>(), GridPresenterInterface {

    /* Injections */

    @Inject
    lateinit var channelDao: ChannelDao
    @Inject
    lateinit var facade:GridFacade
    @Inject
    lateinit var epgRepo: EpgRepository
    @Inject
    lateinit var tagRepo: TagRepository
    @Inject
    lateinit var recentlyWatchedRepo: RecentlyWatchedRepository
    @Inject
    lateinit var searchRepository: SearchRepository
    @Inject
    override lateinit var config: Config

    /**
     * Used only by the tag and recorded paths and by the genre title lookup. It stays null until
     * setValue runs, so those paths do nothing before then.
     */
    private var genreId: Long? = null
    // 1 genre, 2 recently watched, 3 best rated, 4 tips, 5 recorded
    private var type: Int = -1

    /* Lifecycle methods */

    override fun onCreateViewModel(): ViewModel = ViewModel()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // Subscribe to events after sync done
        subscribeSafe(rxBus.register(SyncFinishedEvent::class), onNext = { event ->
            if (event.type == Synchronization.RET_SYNC_SUCCESS && event.hasChannelsSettingsChanged) {
                // update reads the current type, which is -1 until setValue runs. A sync that
                // finishes before that goes to the else branch and loads nothing.
                update()
            }
        })
    }

    /* Public methods */

    fun setValue(mType: Int, mGenreId: Long) {
        // The grid must be emptied before the loaders run. Each loader adds placeholders only to
        // an empty list, so without this step the old type's items would stay on screen until the
        // new data arrived.
        reset()
        type = mType
        genreId = mGenreId
        viewModel.setLoaded()
        update()
        // The grid is already resumed when its content is set, so the title for the new type is
        // posted here.
        loadTitle()
    }

    override fun loadTitle() {
        // TYPE_TIPS goes to the else branch, so the tips grid posts no toolbar title.
        when (type) {
            GridFragment.TYPE_TAG -> {
                loadGenreTitle()
            }
            GridFragment.TYPE_BEST_RATED -> rxBus.post(ToolbarTitle(context.getString(R.string.dashboard_top_rated_title)))
            GridFragment.TYPE_RECENTLY_WATCHED -> rxBus.post(ToolbarTitle(context.getString(R.string.dashboard_last_watched_title)))
            GridFragment.TYPE_RECORDED -> rxBus.post(ToolbarTitle(context.getString(R.string.recorded_title)))
            else  -> { }
        }
    }

    private fun loadGenreTitle() {
        if(genreId != null) {
            val id = genreId!!
            // Posts one ToolbarTitle for each tag that getTagById emits.
            subscribeSafe(tagRepo.getTagById(id), onNext = { tag ->
                rxBus.post(ToolbarTitle(tag.name))
            })
        }
    }

    private fun reset() {
        viewModel.itemsGrid.value = emptyList()
    }

    /**
     * Each branch starts its own subscription, so calling this again, as the sync listener does,
     * adds a new load rather than replacing one.
     */
    private fun update() {
        when (type) {
            GridFragment.TYPE_TAG -> { loadGenre() }
            GridFragment.TYPE_BEST_RATED -> { loadBestRated() }
            GridFragment.TYPE_RECENTLY_WATCHED -> { loadRecentlyWatched() }
            GridFragment.TYPE_TIPS -> { loadTips() }
            GridFragment.TYPE_RECORDED -> { loadRecorded() }
            else  -> { }
        }
    }

    /* View callback methods */

    fun onGridBackClicked() {
        parent?.onBackClicked()
    }

    override fun onItemClicked(item: GridItemChannel) {
        // An item with no current EPG entry ignores the click.
        val epg = item.channel.currentEpg ?: return
        // Detail opens with the flag off for recorded and recently watched grids, on for every
        // other type.
        parent?.navigateToDetail(epg, (type != GridFragment.TYPE_RECORDED && type != GridFragment.TYPE_RECENTLY_WATCHED))
    }

    /* Inner class with view data */

    inner class ViewModel : LoadingViewModel() {
        /**
         * Always replaced as a whole list, never changed in place. Placeholders and facade data
         * take turns in the same flow.
         */
        val itemsGrid: MutableStateFlow<List<GridViewModel>> = MutableStateFlow(emptyList())

        val title: ObservableField<String> = ObservableField()

        /* Properties */

        @Bindable
        fun isLandscape(): Boolean {
            // Read from config each time the binding asks. It changes on screen only after
            // onConfigurationChanged sends a notification.
            return config.isLandscape()
        }

        val isTablet: Boolean
            @Bindable get() = config.isTablet()

    }

    /* Helpers */

    private fun loadRecentlyWatched() {
        // On a sync-triggered refresh the grid still holds items, so no placeholders appear and
        // the old items stay until the new data arrives.
        if (viewModel.itemsGrid.value.isEmpty()) {
            viewModel.itemsGrid.value = List(6) { GridViewModel.Loading }
        }

        subscribeSafe(facade.loadDataRecentlyWatched(), onNext = { data ->
            viewModel.itemsGrid.value = data
        })

        // Sets the view-model title field. The toolbar title is posted separately by loadTitle.
        setTitle(context.getString(R.string.dashboard_last_watched_title))
    }

    private fun loadBestRated() {
        if (viewModel.itemsGrid.value.isEmpty()) {
            viewModel.itemsGrid.value = List(6) { GridViewModel.Loading }
        }

        subscribeSafe(facade.loadDataBestRated(), onNext = { data ->
            viewModel.itemsGrid.value = data
        })

        setTitle(context.getString(R.string.dashboard_top_rated_title))
    }

    private fun loadRecorded() {
        // Returns without loading anything until setValue has stored a genre id.
        if (genreId == null) {
            return
        }
        val mGenreId = genreId!!
        // Show loading
        if (viewModel.itemsGrid.value.isEmpty()) {
            viewModel.itemsGrid.value = List(6) { GridViewModel.Loading }
        }
        subscribeSafe(facade.loadDataRecorded(), onNext = { data ->
            viewModel.itemsGrid.value = data
        })

    }

    private fun loadGenre() {
        if (genreId == null) {
            return
        }
        val mGenreId = genreId!!
        // Show loading
        if (viewModel.itemsGrid.value.isEmpty()) {
            viewModel.itemsGrid.value = List(6) { GridViewModel.Loading }
        }
        // The emitted list replaces whatever the grid shows, placeholders included.
        subscribeSafe(facade.loadDataGenreById(mGenreId), onNext = { data ->
            viewModel.itemsGrid.value = data
        })

    }

    private fun loadTips() {
        // Show loading
        if (viewModel.itemsGrid.value.isEmpty()) {
            viewModel.itemsGrid.value = List(6) { GridViewModel.Loading }
        }
        subscribeSafe(facade.loadDataTips(), onNext = { data ->
            viewModel.itemsGrid.value = data
        })

    }

    private fun setTitle(title: String) {
        viewModel.title.set(title)
    }

    /**
     * The fragment must call this when the configuration changes. Both flags are computed getters,
     * so the binding does not see a new value unless it is notified.
     */
    fun onConfigurationChanged() {
        // Both calls rebind the orientation- and device-dependent flags.
        viewModel.notifyPropertyChanged(BR.tablet)
        viewModel.notifyPropertyChanged(BR.landscape)
    }

    /**
     * Returning true consumes every long press without taking any action.
     */
    override fun onLongItemClick(item: GridItemChannel): Boolean = true
}
