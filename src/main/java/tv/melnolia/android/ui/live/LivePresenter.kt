/*
 * Drives the live-channel screen: it loads the channels of the parent's selected group with their
 * current programmes, filters them by a search text and turns the result into list items for the
 * fragment. Bus events from onCreate and the query and group callbacks from onParentSet all lead
 * to loadData, which caches the channels in allChannels and passes them through filterChannels to
 * showItems. showItems replaces the item flow and hands the new items, with the scroll position to
 * restore, to LiveItemsListener. A per-minute ticker from startProgressUpdater walks the current
 * items, refreshing progress and fetching a new programme once one ends. Loading and filtering do
 * nothing until a parent with a selected group is set.
 */
package tv.melnolia.android.ui.live

import android.os.Bundle
import androidx.databinding.Bindable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.text.Normalizer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import tv.melnolia.android.BR
import tv.melnolia.android.R
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.android.ui.base.GridPresenterInterface
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.base.SwipeHelper
import tv.melnolia.android.ui.home.SyncedCoordinator
import tv.melnolia.android.util.ChannelRVItem
import tv.melnolia.android.util.GridRVItem
import tv.melnolia.android.util.RadioRVItem
import tv.melnolia.android.util.RecordManager
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.android.util.findFirstVisibleChildPosition
import tv.melnolia.android.view.base.search.SearchViewPresenterInterface
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.GroupChannelDao
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.epg.EpgRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.GroupChannelProviderInterface
import tv.melnolia.common.model.rxbus.ChannelChangedEvent
import tv.melnolia.common.model.rxbus.PlayerVisibilityChangedEvent
import tv.melnolia.common.model.rxbus.SyncDayFinishedEvent
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.model.rxbus.ToolbarTitle
import tv.melnolia.common.model.rxbus.VideoSizeChangedEvent
import tv.melnolia.common.model.synchronization.Synchronization
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.subscribeSafe
import tv.melnolia.common.util.addOnPropertyChangedCallback

class LivePresenter : BasePresenter<LiveFragment, SyncedCoordinator, LivePresenter.ViewModel>(), SwipeHelper.SwipeHelperListener, GridPresenterInterface, SearchViewPresenterInterface {

    @Inject
    override lateinit var config: Config
    @Inject
    lateinit var channelDao: ChannelDao
    @Inject
    lateinit var groupChannelDao: GroupChannelDao
    @Inject
    lateinit var channelRepo: ChannelRepository
    @Inject
    lateinit var epgRepo: EpgRepository

    /**
     * Unfiltered channels from the last load; filterChannels works from this cache, so typing a
     * query does not reload from the repository, and a null or empty cache makes onParentSet load.
     */
    private var allChannels: List<Channel>? = null
    var queryCallback: OnPropertyChangedCallback? = null
    private var groupCallback: OnPropertyChangedCallback? = null
    private var timeDisposable: Disposable? = null
    /**
     * Set by onParentSet so the next showItems restores the position saved in the parent by
     * onPause instead of reading it from the list; showItems clears it after one use.
     */
    private var wasOnResume = false
    internal var recordPositionToUpdate = -1

    val isRadioGroupSelected = ObservableBoolean(false)
    override val query = ObservableField<String?>("")
    /**
     * Built on first access, so context and model must be ready by then; both handlers get this
     * presenter to call back into.
     */
    val recordManager: RecordManager by lazy {
        RecordManager(recordedRepository, model, rxBus, context.resources,
                LiveRecordSelectionListener(this)).updateCallback(LiveRecordResultHandler(this))
    }
    val callback: SwipeHelper by lazy { LiveSwipeHelper(this, context) }

    override fun onCreateViewModel() = ViewModel()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        rxBus.register(ChannelChangedEvent::class).subscribeSafe { newChannel ->
            val channel = newChannel.channel
            // The channel counts as opened only while its current programme is airing; otherwise,
            // or for a null channel, openedChannel becomes null, so onChannelClicked will not
            // ignore a later click on it.
            viewModel.openedChannel.set(channel.takeIf { channel?.currentEpg?.isNow() == true })
        }.attach()
        rxBus.register(SyncFinishedEvent::class).subscribeSafe { event ->
            if (event.type == Synchronization.RET_SYNC_SUCCESS
                    && event.hasChannelsSettingsChanged) {
                loadData()
            }
        }.attach()
        rxBus.register(SyncDayFinishedEvent::class).subscribeSafe {
            if (it.isToday()) {
                loadData()
            }
        }.attach()
        rxBus.register(VideoSizeChangedEvent::class).subscribeSafe {
            // These view reactions happen only in landscape; in portrait both events are ignored.
            if (!isPortrait.get() && it.isSmall) withView { onSmallVideoView() }
        }.attach()
        rxBus.register(PlayerVisibilityChangedEvent::class).subscribeSafe {
            if (!isPortrait.get() && !it.isVisible) withView { onPlayerHidden() }
        }.attach()
    }

    override fun onParentSet(parent: SyncedCoordinator) {
        // Each non-null query refilters the cached channels and is stored in config, so returning
        // to the screen restores the same search below.
        queryCallback = query.addOnPropertyChangedCallback(skipFirst = true) { it.get()?.let { query ->
            filterChannels(query)
            config.lastChannelQuery = query
        } }
        query.set(config.lastChannelQuery)
        // group id 2 is the radio group; the callback of an earlier onParentSet is replaced, not
        // added to
        groupCallback?.let { parent.selectedGroup.removeOnPropertyChangedCallback(it) }
        groupCallback = parent.selectedGroup.addOnPropertyChangedCallback(skipFirst = true) {
            isRadioGroupSelected.set(it.get() == Constants.DEFAULT_GROUP_RADIO)
            loadData()
        }
        // Sets the radio flag for the selection present when the parent is attached, not only on
        // later changes.
        isRadioGroupSelected.set(parent.selectedGroup.get() == Constants.DEFAULT_GROUP_RADIO)
        wasOnResume = true
        // With channels already cached no load happens here; later bus events or group changes
        // reload them.
        if (allChannels.isNullOrEmpty()) loadData()
    }

    fun onPause() {
        queryCallback?.let {
            // The callback is removed before the query is cleared, so clearing neither overwrites
            // config.lastChannelQuery with an empty string nor refilters the list.
            query.removeOnPropertyChangedCallback(it)
            query.set("")
            queryCallback = null
        }
        // Stores the list position in the parent so the first showItems after the next onParentSet
        // can scroll back to it.
        withView { parent?.firstVisibleChild = getFirstVisibleChild() }
    }

    fun onConfigurationChanged() {
        // isTablet and isLandscape are computed getters, so the binding must be told to read them
        // again after a configuration change.
        viewModel.notifyPropertyChanged(BR.tablet)
        viewModel.notifyPropertyChanged(BR.landscape)
    }

    /**
     * These checks index viewModel.items directly by adapter position, so a position outside the
     * current list throws. A channel without a current programme gives null, which differs from
     * -1L, so canBeSwiped is true for it.
     */
    override fun canBeRecorded(pos: Int) = viewModel.items.value[pos].item.currentEpg?.canRecord ?: false
    override fun canBeSwiped(pos: Int) = viewModel.items.value[pos].item.currentEpg?.id != -1L
    override fun isRecorded(pos: Int) = viewModel.items.value[pos].item.currentEpg?.isRecorded ?: false

    override fun onDestroy() {
        super.onDestroy()

        // Stops the per-minute ticker started by startProgressUpdater.
        timeDisposable?.dispose()
    }

    override fun loadTitle() {
        rxBus.post(ToolbarTitle(context.getString(R.string.live_title)))
    }

    private fun loadData() {
        parent?.selectedGroup?.get()
                ?.let { gId ->
                    viewModel.setLoading()
                    // Current programmes are fetched with blockingGet inside map, so that wait
                    // happens on the thread the channel stream emits on. Results are cached first
                    // and then filtered by the current query, so a reload keeps the user's search.
                    channelRepo.getAllChannelsByGroupId(gId).map { epgRepo.loadCurrentEpgs(it).blockingGet() }
                            .subscribeSafe { result ->
                                allChannels = result
                                query.get()?.let { query -> filterChannels(query) }
                            } }
    }

    private fun showItems(channels: List<Channel>, gId: Long) {
        // after resume the stored position, otherwise current position in the list
        val firstVisibleItem = Ref.IntRef().apply { element = -1 }
        // Numbers non-radio channels 0, 1, 2 and so on in list order; radio channels keep their
        // position unchanged.
        var position = 0
        withView {
            // A pending resume wins over the list's own scroll position; when neither branch runs,
            // for example on a first load into an empty list, the ref stays -1.
            if (this@LivePresenter.wasOnResume) {
                firstVisibleItem.element = this@LivePresenter.parent?.firstVisibleChild ?: 0
                this@LivePresenter.wasOnResume = false
            } else if (this@LivePresenter.viewModel.items.value.size > 0) {
                firstVisibleItem.element = binding.liveList.findFirstVisibleChildPosition()
            }
        }
        // rebind whole list
        viewModel._items.value = emptyList()
        Observable.fromIterable(channels)
                .map<GroupChannelProviderInterface> {
                    if (gId == Constants.DEFAULT_GROUP_RADIO) RadioRVItem(it)
                    else {
                        it.position = position++
                        ChannelRVItem(it)
                    }
                }
                .toList().applyViewModel(viewModel)
                .subscribeSafe { items -> LiveItemsListener(gId, this@LivePresenter, firstVisibleItem)(items) }
    }

    /*
     * Update list every minute to keep progressBar up to date.
     */
    internal fun startProgressUpdater() {
        // Disposing first keeps a single ticker when this is called again.
        timeDisposable?.dispose()
        timeDisposable = Observable
                .interval(60, TimeUnit.SECONDS)
                .startWith(0L)
                .map { viewModel.items.value }
                .flatMapIterable { it }
                .map { it.item }
                .map { channel ->
                    if (channel.updateProgress() >= 100 || channel.currentEpg == null) {
                        epgRepo.getCurrentEpg(channel).blockingGet()?.pairWithChannel(channel)
                    }
                    // On each tick every channel goes through the parent's live-player check, then
                    // notifyChange redraws its item.
                    parent?.updatePlayerIfPlayingLive(channel)
                    channel.notifyChange()
                    channel
                }
                .subscribeSafe { }
    }

    override fun onClearClick() {
        query.set("")
    }

    private fun filterChannels(gQuery: String) {
        // Query and names are NFD-decomposed, stripped of non-ASCII characters and spaces, then
        // compared ignoring case: "Čt 1" becomes "Ct1" and matches a channel named "ČT1". A query
        // that ends up empty, such as only spaces, shows every channel; channels without a name
        // never match a non-empty query.
        val pattern = "[^\\p{ASCII}]".toRegex()
        parent?.selectedGroup?.get()?.let { gId ->
            allChannels?.let { all ->
                val query = Normalizer.normalize(gQuery.trim(), Normalizer.Form.NFD)
                        .replace(pattern, "").replace(" ", "")
                if (query.isEmpty()) {
                    showItems(all, gId)
                } else {
                    Observable.fromIterable(all).filter { channel ->
                        Normalizer.normalize(channel.name ?: "", Normalizer.Form.NFD)
                                .replace(pattern, "").replace(" ", "")
                                .contains(query, true)
                    }.toList().subscribeSafe { filterResult -> showItems(filterResult, gId) }
                }
            }
        }
    }

    fun onChannelClicked(channel: Channel) {
        viewModel.openedChannel.get()?.let {
            // Clicking the channel already open does nothing; the comparison is by id, not by
            // instance.
            if (it.id == channel.id) {
                return
            }
        }

        // A locked programme asks for the PIN first; without a programme the channel's lock decides.
        withView { unlock(channel.currentEpg?.isLocked() ?: channel.locked, LiveChannelClickAction(this@LivePresenter, channel)) }
    }

    fun onChannelLongClicked(channel: Channel): Boolean {
        withView(LiveChannelLongClickAction(this, channel))
        // Always true, so the long click is consumed; grid long clicks below return false instead.
        return true
    }

    override fun onItemClicked(item: GridItemChannel) = onChannelClicked(item.channel)
    fun onDetailClicked(channel: Channel) = onChannelLongClicked(channel)
    override fun onLongItemClick(item: GridItemChannel) = false

    inner class ViewModel : LoadingViewModel() {
        /**
         * Written by showItems; other code reads it through the read-only items property.
         */
        val _items = MutableStateFlow<List<ChannelRVItem>>(emptyList())

        /**
         * Tablet grid and radio lists apply updates through the diff callbacks of GridRVItem and
         * RadioRVItem, and each bound item is given this presenter.
         */
        val itemsTablet = DiffObservableList(GridRVItem.callback)
        val itemTabletBinding = OnItemBind<GridRVItem> { itemBinding, _, item ->
            item.bindWithPresenter(itemBinding, this@LivePresenter)
        }
        val itemsRadio = DiffObservableList(RadioRVItem.callback)
        val itemRadioBinding = OnItemBind<RadioRVItem> { itemBinding, _, item ->
            item.bindWithPresenter(itemBinding, this@LivePresenter)
        }

        val openedChannel = ObservableField<Channel?>()

        /**
         * Read from config on each access rather than stored, which is why onConfigurationChanged
         * has to notify them.
         */
        @get:Bindable
        val isTablet: Boolean
            get() = config.isTablet()
        @get:Bindable
        val isLandscape: Boolean
            get() = config.isLandscape()

        val items: StateFlow<List<ChannelRVItem>>
            get() = _items.asStateFlow()


    }
}
