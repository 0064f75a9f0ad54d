/*
 * Drives the recordings screen by loading every recording from the repository, keeping the full
 * list, filtering it by the search query and pushing the result into one of two diff-based lists,
 * chosen by whether the device is a tablet. Bus events either reload the list (recording updates,
 * and successful syncs that changed channels or recordings) or set which record counts as opened
 * (channel changes). Swipe buttons and grid clicks are routed to the view, and deletions go
 * through a lazily built RecordManager whose update callback reloads the list. Filtering does
 * nothing until the first load has filled allRecords.
 */
package tv.melnolia.android.ui.recording

import android.os.Bundle

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import io.reactivex.Observable

import java.text.Normalizer

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

import tv.melnolia.android.BR
import tv.melnolia.android.R
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.android.ui.base.GridPresenterInterface
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.base.SwipeHelper
import tv.melnolia.android.ui.home.Coordinator
import tv.melnolia.android.util.GridRVItem
import tv.melnolia.android.util.MutableDiffObservableList
import tv.melnolia.android.util.RecordManager
import tv.melnolia.android.util.RecordingRVItem
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.android.view.base.search.SearchViewPresenterInterface
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.ChannelChangedEvent
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.model.rxbus.ToolbarTitle
import tv.melnolia.common.model.synchronization.Synchronization
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.subscribeSafe

class RecordingPresenter : BasePresenter<RecordingFragment, Coordinator, RecordingPresenter.ViewModel>(), SwipeHelper.SwipeHelperListener, GridPresenterInterface, SearchViewPresenterInterface {

    @Inject
    lateinit var channelRepo: ChannelRepository

    @Inject
    lateinit var recordRepo: RecordedRepository

    @Inject
    override lateinit var config: Config

    /**
     * Starts as "", so the first load shows every record, because an empty query after normalising
     * shows the whole list.
     */
    override val query: ObservableField<String?> = ObservableField("")

    /**
     * Unfiltered result of the last load; it stays null until update completes, and filterRecords
     * skips all work while it is null.
     */
    private var allRecords: List<Recorded>? = null

    override fun onCreateViewModel() = ViewModel()

    /**
     * Holds a phone list and a tablet list; each showItems call fills only the one that matches
     * config.isTablet().
     */
    inner class ViewModel : LoadingViewModel() {
        @get:Bindable
        val isLandscape: Boolean
            get() = config.isLandscape()

        @get:Bindable
        val isTablet: Boolean
            get() = config.isTablet()

        val items = MutableDiffObservableList(RecordingRVItem.callback)
        val itemBinding = OnItemBind<RecordingRVItem> { itemBinding, _, item -> item.bindWithPresenter(itemBinding, this@RecordingPresenter) }

        val itemsTablet = DiffObservableList(GridRVItem.callback)
        val itemTabletBinding = OnItemBind<GridRVItem> { itemBinding: ItemBinding<*>, _, item -> item.bindWithPresenter(itemBinding, this@RecordingPresenter) }

        // The record whose broadcast the current channel is airing; onRecordClicked ignores clicks
        // on it.
        val openedRecord = ObservableField<Recorded>()
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        rxBus.register(RecordedUpdateEvent::class).subscribeSafe {
            update()
        }.attach()

        rxBus.register(ChannelChangedEvent::class).subscribeSafe { newChannel ->
            if (newChannel.channel?.currentEpg != null) {
                // Only the phone list is searched, and if two rows share the broadcast id,
                // findLast picks the later one.
                val opened = viewModel.items.findLast { it.item.id_broadcast == newChannel.channel?.currentEpg?.id }
                if (opened != null)
                    viewModel.openedRecord.set(opened.item)
                else
                    viewModel.openedRecord.set(null)
            } else
                viewModel.openedRecord.set(null)
        }.attach()

        rxBus.register(SyncFinishedEvent::class).subscribeSafe {
            // Failed syncs, and successful ones that changed neither channels nor recordings,
            // leave the list as it is.
            if (it.type == Synchronization.RET_SYNC_SUCCESS && (it.hasChannelsSettingsChanged || it.hasRecordedChanged)) {
                update()
            }
        }.attach()

        // Initial load; the query callback registered next re-filters the stored list on each
        // query change.
        update()

        (query as BaseObservable).addOnPropertyChangedCallback { query.get()?.let(::filterRecords) }
    }

    override fun loadTitle() {
        rxBus.post(ToolbarTitle(context.getString(R.string.recordings_title)))
    }

    override fun onItemClicked(item: GridItemChannel) {
        // Grid cells whose current EPG carries no record ignore the click.
        if (item.channel.currentEpg?.record != null) onRecordClicked(item.channel.currentEpg!!.record!!)
    }

    override fun onLongItemClick(item: GridItemChannel): Boolean {
        item.channel.currentEpg?.record?.let { record -> withView { onLongItemClick(record) } }
        // Returns true even when there is no record, so the long click counts as handled either
        // way.
        return true
    }


    fun onRecordClicked(recorded: Recorded) {
        // Clicking the opened record does nothing, and records with isRecorded false are not
        // opened either.
        if (viewModel.openedRecord.get()?.id == recorded.id)
            return

        if (recorded.isRecorded)
            withView { onItemClicked(recorded) }
    }

    fun onDetailClicked(recorded: Recorded) {
        withView { onDetailClicked(recorded) }
    }

    fun onRemoveSwiped(recorded: Recorded) {
        withView {
            // The row index is looked up when each callback runs, not when the swipe happens, so
            // it matches the list at that moment; the second lambda finds the index the same way
            // and hands it to fetchBack.
            manager.onRemoveClicked { remove(viewModel.items.indexOfFirst { it.item.id == recorded.id }) }
                    .remove(recorded, fragmentManager!!) { fetchBack(viewModel.items.indexOfFirst { it.item.id == recorded.id }) }
        }
    }

    private fun remove(index: Int) {
        // The reload that follows a delete may have dropped the row already.
        if (index > -1) viewModel.items.remove(index)
    }

    internal fun fetchBack(position: Int) {
        withView { returnItem(position) }
    }

    /**
     * Every loaded record gets toDelete = true before being stored, and the current query is
     * applied again, so a reload keeps the active filter.
     */
    fun update() {
        recordRepo.getAllRecords()
                .flattenAsFlowable { it }
                .map { it.toDelete = true; it }
                .toList()
                .subscribeSafe { list ->
                    allRecords = list
                    query.get()?.let(::filterRecords)
                }
    }

    private fun showItems(items: List<Recorded>) {
        // On tablets each record becomes an EPG paired with its channel; if the repository has no
        // channel with that id, a bare Channel(id) is used instead.
        if (config.isTablet()) {
            Observable.fromIterable(items)
                    .map {
                        val epg = it.toEpg()
                        val channel = channelRepo.getChannelById(it.id_channel) ?: Channel(it.id_channel)
                        epg.pairWithChannel(channel)
                        channel
                    }
                    .map { GridItemChannel(it, GridItemChannel.GridItemChannelType.RECORDED, context) }
                    .map { GridRVItem(it) }
                    .toList()
                    .applyViewModel(viewModel)
                    .subscribeSafe { viewModel.itemsTablet.update(it) }
        } else {
            Observable.fromIterable(items)
                    .map { RecordingRVItem(it) }
                    .toList()
                    .applyViewModel(viewModel)
                    .subscribeSafe { viewModel.items.update(it) }
        }
    }

    override fun onClearClick() {
        query.set("")
    }

    private fun filterRecords(gQuery: String) {
        // Decomposed accents are stripped so the search ignores diacritics and spaces
        val REGEX_UNACCENT = "[^\\p{ASCII}]".toRegex()
        allRecords?.let { records ->
            val formattedQuery = Normalizer.normalize(gQuery.trim(), Normalizer.Form.NFD).replace(REGEX_UNACCENT, "").replace(" ", "")

            // Example: the query " é t " is trimmed to "é t", NFD splits the é into e plus a
            // combining accent, the non-ASCII strip leaves "e t", and removing spaces gives "et".
            // A query made only of non-ASCII characters also ends up empty here and shows the full
            // list.
            if (formattedQuery.isEmpty())
                showItems(records)
            else
                Observable.fromIterable(records)
                        .filter {
                            // The match is case-insensitive. A null name becomes "", which cannot
                            // contain the non-empty query, so unnamed records drop out whenever a
                            // filter is active.
                            Normalizer.normalize(it.name ?: "", Normalizer.Form.NFD).replace(REGEX_UNACCENT, "").replace(" ", "").contains(formattedQuery, true)
                        }
                        .toList()
                        .subscribeSafe {
                            showItems(it)
                        }
        }
    }

    /**
     * Stored in config so the list's scroll position can be read back with
     * getLastRecordingVisiblePosition.
     */
    fun saveLastRecordingVisiblePosition(position: Int) {
        config.lastRecordingVisiblePosition = position
    }

    fun getLastRecordingVisiblePosition() = config.lastRecordingVisiblePosition

    fun onConfigurationChanged() {
        // BR.landscape and BR.tablet come from the @Bindable getters above, so these calls make
        // the bindings read config again after rotation.
        viewModel.notifyPropertyChanged(BR.landscape)
        viewModel.notifyPropertyChanged(BR.tablet)
    }

    /**
     * Built on first access. The pos handed to each button is an index into the phone list,
     * viewModel.items.
     */
    val callback: SwipeHelper by lazy {
        object : SwipeHelper(context, this@RecordingPresenter, false) {
            override fun instantiateUnderlayButtons(underlayButtons: ArrayList<UnderlayButton>) {
                underlayButtons.add(UnderlayButton(
                        R.drawable.ic_info_osd,
                        object : UnderlayButtonClickListener {
                            override fun onClick(pos: Int) {
                                // Opens the details, then fetchBack asks the view to return the
                                // swiped row.
                                onDetailClicked(viewModel.items[pos].item)
                                fetchBack(pos)
                            }
                        }))
                underlayButtons.add(UnderlayButton(
                        R.drawable.ic_delete_icon,
                        object : UnderlayButtonClickListener {
                            override fun onClick(pos: Int) {
                                // Deletion goes through the RecordManager flow in onRemoveSwiped,
                                // which removes the row or returns it.
                                onRemoveSwiped(viewModel.items[pos].item)
                            }
                        }))
            }
        }
    }

    /**
     * Every row may be swiped, and every row reports itself as recorded and recordable.
     */
    override fun canBeSwiped(pos: Int) = true

    override fun isRecorded(pos: Int) = true

    override fun canBeRecorded(pos: Int) = true

    /**
     * Created lazily with the view access routed through withView; the update callback ignores
     * both its arguments and reloads the whole list.
     */
    internal val manager by lazy {
        RecordManager(
                recordRepo,
                model,
                rxBus,
                context.resources,
                { action -> withView(action) })
                .updateCallback { _, _ -> update() }
    }
}
