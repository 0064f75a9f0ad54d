/*
 * Shows a day-by-day programme guide: for the day picked in a calendar strip it loads the channels
 * of the parent's selected group, fetches that day's programmes, groups them by channel and hands
 * them to a list adapter, filtered by the parent's search query. onParentSet wires the expanded
 * flag, query, selected group and selected day as observables, so a change to the group or day
 * runs showDay again. onCreate listens on the bus for channel and sync events that reload the day.
 * Moving to a neighbouring day from a detail view stores the target channel, reloads, and reopens
 * the detail once the new items are shown. Calendar days must be set through dates before
 * selectedDay will accept a value.
 */
package tv.melnolia.android.ui.epg

import android.app.AlarmManager
import android.os.Bundle
import android.text.format.DateUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import io.reactivex.Single
import java.text.Normalizer
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.LinkedList
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import timber.log.Timber
import tv.melnolia.android.R
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.epg.adapters.EpgAdapter
import tv.melnolia.android.ui.home.SyncedCoordinator
import tv.melnolia.android.util.BaseCalendarRVItem
import tv.melnolia.android.util.EpgDetailRVItem
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.android.util.RecordManager
import tv.melnolia.android.view.base.search.SearchViewPresenterInterface
import tv.melnolia.android.view.epg.CalendarManager
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.EpgIdQueryRepository
import tv.melnolia.common.data.repository.epg.EpgRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.DateEPG
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgCameFromWithList
import tv.melnolia.common.model.rxbus.ChannelChangedEvent
import tv.melnolia.common.model.rxbus.SyncDayFinishedEvent
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.model.rxbus.ToolbarTitle
import tv.melnolia.common.model.synchronization.Synchronization
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.subscribeSafe
import tv.melnolia.common.view.epg.OverscrollDirection

class ObsoleteEpgPresenter : BasePresenter<ObsoleteEpgFragment, SyncedCoordinator, ObsoleteEpgPresenter.ViewModel>(), CalendarManager.CalendarManagerListener {

    @Inject
    lateinit var epgRepo: EpgRepository
    @Inject
    lateinit var channelRepo: ChannelRepository
    @Inject
    lateinit var config: Config
    @Inject
    lateinit var epgIdQueryRepository: EpgIdQueryRepository

    /**
     * Created on first use; after a record is saved or deleted the update callback redraws the
     * whole adapter, and messages reach the view only while one is attached.
     */
    val recordManager: RecordManager by lazy {
        RecordManager(recordedRepository, model, rxBus, context.resources) { message -> withView { showMessage(message) } }
            .updateCallback { _, _ -> viewModel.adapter.notifyDataSetChanged() }
    }

    fun isTablet(): Boolean = config.isTablet()

    val data: Map<Channel, List<Epg>>
        get() = viewModel.adapter.data

    /**
     * Kept current by the view listener added in onParentSet and handed to the parent in onPause.
     */
    var firstVisibleChild: Int = 0
    /**
     * Unfiltered result of the last showDay; filterChannels works only from this, so a query typed
     * before the first load finishes changes nothing.
     */
    private var allChannels: Map<Channel, List<Epg>>? = null

    var queryCallback: Observable.OnPropertyChangedCallback? = null
    private var expandedCallback: Observable.OnPropertyChangedCallback? = null
    private var groupCallback: Observable.OnPropertyChangedCallback? = null
    private var dayCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreateViewModel() = ViewModel()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // Copies the local flag to the parent; the parent-to-local direction is set up in
        // onParentSet.
        viewModel.isExpanded.addOnPropertyChangedCallback {
            parent?.isExpanded?.set(it.get())
        }

        // Only an event without a channel triggers a full reload through resetChannels.
        rxBus.register(ChannelChangedEvent::class).subscribeSafe {
            if (it.channel == null)
                withView { resetChannels() }
        }.attach()

        rxBus.register(SyncFinishedEvent::class).subscribeSafe {
            if (it.type == Synchronization.RET_SYNC_SUCCESS && it.hasChannelsSettingsChanged) {
                withView { clearChannels() }
                // Drops channels whose audio track or quality changed before the day is reloaded.
                viewModel.channels.removeAll { it.hasAudiotrackChanged || it.hasQualityChanged }
                showDay()
            }
        }.attach()

        rxBus.register(SyncDayFinishedEvent::class).subscribeSafe { }.attach()
    }

    /**
     * Detaches the query callback so query changes while paused do not filter the list;
     * onParentSet attaches a new one.
     */
    fun onPause() {
        parent?.firstVisibleChild = firstVisibleChild
        queryCallback?.let {
            (parent as? SearchViewPresenterInterface)?.query?.removeOnPropertyChangedCallback(it)
            queryCallback = null
        }
    }

    override fun loadTitle() {
        rxBus.post(ToolbarTitle(context.getString(R.string.epg_title)))
    }

    override fun onParentSet(parent: SyncedCoordinator) {
        withView { attachListener { first, _ -> firstVisibleChild = first } }

        // skipFirst stops the current value of the parent from overwriting the local state at
        // once. Only later changes are copied. Together with the callback in onCreate, this keeps
        // the two flags in step both ways. The callbacks of an earlier onParentSet are replaced.
        expandedCallback?.let { parent.isExpanded.removeOnPropertyChangedCallback(it) }
        expandedCallback = parent.isExpanded.addOnPropertyChangedCallback(skipFirst = true) {
            viewModel.isExpanded.set(it.get())
        }

        (parent as? SearchViewPresenterInterface)?.let { parent ->
            queryCallback?.let {
                (parent as? SearchViewPresenterInterface)?.query?.removeOnPropertyChangedCallback(it)
                queryCallback = null
            }
            // Each non-null query filters the list and is stored as lastChannelQuery.
            // ObservableField notifies only when the value differs, so setting the stored query
            // below filters here only if the parent held something else.
            queryCallback = parent.query?.addOnPropertyChangedCallback {
                it.get()?.let {
                    filterChannels(it)
                    config.lastChannelQuery = it
                }
            }
            parent.query?.set(config.lastChannelQuery)
        }

        groupCallback?.let { parent.selectedGroup.removeOnPropertyChangedCallback(it) }
        groupCallback = parent.selectedGroup.addOnPropertyChangedCallback(skipFirst = true) {
            showDay()
        }

        dayCallback?.let { viewModel.selectedDay.removeOnPropertyChangedCallback(it) }
        // A new day scrolls the calendar to it and reloads the programmes.
        dayCallback = viewModel.selectedDay.addOnPropertyChangedCallback(skipFirst = true) {
            scrollCalendarToPosition()
            showDay()
        }

        scrollCalendarToPosition()

        // Loads only when the adapter is empty, so reattaching to a parent with data already shown
        // does not fetch again.
        if (viewModel.adapter.data.isNullOrEmpty())
            showDay()
    }

    private fun scrollCalendarToPosition() {
        val position = viewModel.selectedDay.get()
        // indexOfFirst gives -1 when the selected day is not among the calendar items, such as the
        // initial -1L, and that -1 is passed to the view as is.
        val calendarPosition = viewModel.calendarItems.indexOfFirst { it.item.time == position }
        withView { scrollCalendarToPosition(calendarPosition) }
    }

    fun navigateToDetail(epg: Epg) {
        parent?.navigateToDetail(epg, false)
    }

    fun navigateToPlayer(epg: Epg, playFromBeginning: Boolean) {
        parent?.openPlayer(epg, EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_ARCHIVE, playFromBeginning)
    }

    fun closePlayer() {
        parent?.closePlayer()
    }

    /**
     * Clamped at zero: left 120 with offset 100 gives 0, left 40 with offset 100 gives 60.
     */
    fun calcOffset(left: Int, offset: Int) = (offset - left).coerceAtLeast(0)

    fun onExpandClicked() {
        viewModel.isExpanded.set(!viewModel.isExpanded.get())
    }

    fun onDateSelected(date: DateEPG) {
        selectedDay = date.time
    }

    companion object {
        /**
         * Walks the channels in their order, looks up each one's programmes by id_epg, copies each
         * programme paired with its channel, and keeps only channels with at least one programme.
         * With channels A (id_epg 5) and B (id_epg 7) and a map {5: [x, y]}, the result is {A:
         * [x', y']} and B is left out.
         */
        private fun groupEpgByChannel(it: Pair<List<Channel>, LinkedHashMap<Long, ArrayList<Epg>>>): LinkedHashMap<Channel, List<Epg>> {
            return it.first.fold(LinkedHashMap(), { acc, channel ->
                if (it.second?.containsKey(channel.id_epg) == true) {
                    val list = (it.second as LinkedHashMap)[channel.id_epg]?.fold(LinkedList<Epg>(), { acc1, epg -> acc1.apply { add(epg.copy().pairWithChannel(channel)) } }) ?: return@fold acc
                    if (list.size > 0)
                        acc[channel] = list
                }
                return@fold acc
            })
        }
    }

    /**
     * Does nothing if currentItem is outside items or the parent already plays the same programme.
     */
    fun onPlayClicked() {
        val currentItem = viewModel.currentItem.get()
        val item = viewModel.items.getOrNull(currentItem)?.item ?: return
        if (parent?.epg?.sameAs(item) == true)
            return

        withView { openPlayer(item, EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_ARCHIVE) }
    }

    /**
     * Saves or deletes the recording of the programme at currentItem; an out-of-range index is
     * ignored.
     */
    fun onRecordClicked() {
        val currentItem = viewModel.currentItem.get()
        val item = viewModel.items.getOrNull(currentItem)?.item ?: return

        recordManager.saveOrDeleteWithoutChannelByRecorded(item.asRecorded())
    }

    fun onEpgDetailClicked(epg: Epg) {
        withView { openPlayer(epg, EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_ARCHIVE) }
    }

    fun onEpgItemClicked(epg: Epg, line: Int, index: Int) {
        withView { toggleDetail(epg, line, index) }
    }

    /**
     * The detail is closed unless a day-change detail is pending. The programme fetch runs
     * blocking inside the map step, after the channels arrive. The grouped result is stored in
     * allChannels and the parent's current query is applied again; an empty query shows every
     * channel through showItems.
     */
    fun showDay() {
        withView {
            if (newDayDetailChannelId == -1L) {
                closeDetail(binding)
            }
        }
        getChannels()
                .map { it to fetchEpgByChannelAndTime(selectedDay).blockingGet() }
                .map { groupEpgByChannel(it) }
                .applyViewModel(viewModel)
                .subscribeSafe({ Timber.e(it) }) { map ->
                    allChannels = map
                    (parent as? SearchViewPresenterInterface)?.query?.get()?.let { filterChannels(it) }
                }.attach()
    }

    /**
     * For today the day before and after are also cached, fire-and-forget; only the requested
     * day's fetch is returned.
     */
    private fun fetchEpgByChannelAndTime(date: Long): Single<LinkedHashMap<Long, ArrayList<Epg>>> {
        // For today the neighbouring days are cached in advance
        return if (isSameDay(date, System.currentTimeMillis())) {
            epgRepo.cacheEpgForDay(date - AlarmManager.INTERVAL_DAY).subscribeSafe { }.attach()
            epgRepo.cacheEpgForDay(date + AlarmManager.INTERVAL_DAY).subscribeSafe { }.attach()
            epgRepo.getEpgForDay(date)
        } else {
            epgRepo.getEpgForDay(date)
        }
    }

    /**
     * Query and channel names are decomposed with NFD and every non-ASCII character and space is
     * removed, then matched with a case-insensitive contains. "  Čt 1 " becomes "Ct1". A query
     * made only of characters that NFD cannot reduce to ASCII becomes empty and shows all
     * channels.
     */
    private fun filterChannels(gQuery: String) {
        val regex = Regex("[^\\p{ASCII}]")
        allChannels?.let { channels ->
            val query = Normalizer.normalize(gQuery.trim(), Normalizer.Form.NFD).replace(regex, "").replace(" ", "")
            if (query.isNullOrEmpty()) {
                showItems(channels)
            } else {
                io.reactivex.Observable.fromIterable(channels.entries)
                        .filter { entry -> Normalizer.normalize(entry.key.name ?: "", Normalizer.Form.NFD).replace(regex, "").replace(" ", "").contains(query, ignoreCase = true) }
                        .toList()
                        .map { it.fold(LinkedHashMap<Channel, List<Epg>>() as MutableMap<Channel, List<Epg>>, { acc, entry -> acc[entry.key] = entry.value; return@fold acc }) }
                        .subscribeSafe(doOnSuccess = this::showItems)
            }
        }
    }

    /**
     * The adapter date is set before its data so rows are built for the selected day; a pending
     * day-change detail is opened last, after the new data is in place.
     */
    private fun showItems(it: Map<Channel, List<Epg>>) {
        viewModel.adapter.date = Calendar.getInstance().apply { timeInMillis = selectedDay }
        viewModel.adapter.data = it
        withView { binding.epgListRv.smoothScrollBy(0, 0) }
        checkAndOpenDetailForNewDay()
    }

    fun resetChannels() {
        viewModel.channels.clear()
        showDay()
    }


    fun tryAgain() {}

    /**
     * The previous day's detail opens at the end, since fromStart is false.
     */
    fun loadPrevDayDetail(id: Long) {
        loadDayWithDetail(id, selectedDay - AlarmManager.INTERVAL_DAY, false)
    }

    /**
     * The next day's detail opens from the start.
     */
    fun loadNextDayDetail(id: Long) {
        loadDayWithDetail(id, selectedDay + AlarmManager.INTERVAL_DAY, true)
    }

    /**
     * -1L means no day-change detail is pending; while one is, showDay keeps the current detail
     * open.
     */
    var newDayDetailChannelId: Long = -1L
    var newDayDetailFromStart: Boolean = false

    private fun loadDayWithDetail(channel: Long, day: Long, fromStart: Boolean) {
        newDayDetailChannelId = channel
        newDayDetailFromStart = fromStart
        selectedDay = day
        showDay()
    }

    /**
     * Finds the channel's position in the adapter's iteration order by id. If it is absent,
     * position stays -1 and channel null, and the view is still called with them. The pending id
     * is then cleared so later reloads do not reopen it.
     */
    private fun checkAndOpenDetailForNewDay() {
        val data = viewModel.adapter.data
        if (newDayDetailChannelId != -1L) {
            var position = -1
            var channel: Channel? = null
            var index = -1
            data.forEach {
                index++
                if (it.key.id == newDayDetailChannelId) {
                    position = index
                    channel = it.key
                }
            }
            withView { openNextDayDetail(position, channel, data) }
            newDayDetailChannelId = -1L
        }
    }

    /**
     * With no parent or no selected group the day loads an empty channel list.
     */
    private fun getChannels() = (parent?.selectedGroup?.get()?.let {
        channelRepo.getAllChannelsByGroupId(it).toSingle()
    } ?: Single.just<List<Channel>>(LinkedList()))

    override var dates: List<BaseCalendarRVItem>
        get() = viewModel.calendarItems
        set(value) {
            viewModel.calendarItems.update(value)
        }

    /**
     * Days that are not among the calendar items are logged and ignored. Picking today again while
     * it is already selected only scrolls the calendar to its last item. Any other value is set,
     * and the dayCallback from onParentSet then scrolls and reloads.
     */
    override var selectedDay: Long
        get() = viewModel.selectedDay.get()
        set(value) {
            viewModel.run {
                if (!calendarItems.map { it.item.time }.contains(value)) {
                    Timber.e("Selected day is not in list: $value")
                    return
                }
                if (selectedDay.get() == value && DateUtils.isToday(value)) {
                    withView { scrollCalendarToPosition(calendarItems.size - 1) }
                } else
                    selectedDay.set(value)
            }
        }

    override var overscrollDirection: OverscrollDirection
        get() = viewModel.overscrollDirection.get() ?: OverscrollDirection.UNDEFINED
        set(value) {
            viewModel.overscrollDirection.set(value)
        }

    /**
     * State shared by the fragment's bindings and the presenter; the adapter and item bindings
     * call back into the presenter.
     */
    inner class ViewModel : LoadingViewModel() {
        val channels = mutableListOf<Channel>()
        val adapter: EpgAdapter = EpgAdapter(this@ObsoleteEpgPresenter)
        val isDetailVisible = ObservableBoolean(false)
        val isExpanded = ObservableBoolean(false)
        /**
         * Index into items; the play and record actions read it.
         */
        val currentItem = ObservableInt(0)
        val items: DiffObservableList<EpgDetailRVItem> = DiffObservableList(EpgDetailRVItem.callback)
        val itemBinding = OnItemBind<EpgDetailRVItem> { binding, _, item -> item.bindWithPresenter(binding, this@ObsoleteEpgPresenter) }
        val overscrollDirection = ObservableField(OverscrollDirection.UNDEFINED)
        /**
         * Stays -1L until a day is chosen through selectedDay.
         */
        val selectedDay = ObservableLong(-1L)
        val calendarItems = DiffObservableList(BaseCalendarRVItem.callback)
        val calendarItemBinding = OnItemBind<BaseCalendarRVItem> { binding, _, item ->
            item.bindWithPresenter(binding, this@ObsoleteEpgPresenter)
        }
        val selectedChannel = ObservableField<Channel>()
        val offset = ObservableInt()
    }
}
