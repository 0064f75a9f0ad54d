/*
 * Turns a text query into search results for a list on phones or a channel grid on tablets. Any
 * change to the query or to the onlyToPlay filter calls fetchSearchResults. That method saves the
 * query to config, cancels the search still running, and then either clears both lists for queries
 * of two characters or fewer or asks searchRepo for matches. A successful sync that changed
 * channel settings clears the query, which empties the lists. Clicks on results open the detail
 * screen through the parent coordinator, then tell the fragment to drop the keyboard.
 */
package tv.melnolia.android.ui.search

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import tv.melnolia.android.R
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.android.ui.base.GridPresenterInterface
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.home.Coordinator
import tv.melnolia.android.util.GridRVItem
import tv.melnolia.android.util.SearchRVItem
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.android.util.ipresenter.ISearchSimilar
import tv.melnolia.android.view.base.search.SearchViewPresenterInterface
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.SearchRepository
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.model.rxbus.ToolbarTitle
import tv.melnolia.common.model.synchronization.Synchronization
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.subscribeSafe
import javax.inject.Inject

class SearchPresenter : BasePresenter<SearchFragment, Coordinator, SearchPresenter.ViewModel>(),
        ISearchSimilar, GridPresenterInterface, SearchViewPresenterInterface {

    @Inject
    override lateinit var config: Config

    @Inject
    lateinit var searchRepo: SearchRepository

    @Inject
    lateinit var channelRepo: ChannelRepository

    override val query: ObservableField<String?> = ObservableField("")

    /**
     * Kept so onDestroy can unregister the query listener.
     */
    private var callback: Observable.OnPropertyChangedCallback? = null
    /**
     * Holds the search still in flight, so a newer query can dispose it and a slow older search
     * can't overwrite newer results.
     */
    private var disposableSearch: Disposable? = null

    override fun isLandscape(): Boolean {
        return config.isLandscape()
    }

    override fun onCreateViewModel() = ViewModel()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // Nothing is being loaded until a query of three or more characters arrives, so the screen
        // starts as loaded.
        viewModel.setLoaded()

        // This is registered before query.set below, so restoring config.lastQuery can start a
        // search; ObservableField notifies only when the new value differs from the current one.
        callback = query.addOnPropertyChangedCallback(skipFirst = true) {
            it.get()?.let { fetchSearchResults(it) }
        }

        // Flipping the filter reruns the current query, so the results always match the filter.
        viewModel.onlyToPlay.addOnPropertyChangedCallback(skipFirst = true) {
            query.get()?.let { fetchSearchResults(it) }
        }

        query.set(config.lastQuery)

        rxBus.register(SyncFinishedEvent::class)
                .subscribeSafe { event ->
                    if (event.type == Synchronization.RET_SYNC_SUCCESS && event.hasChannelsSettingsChanged)
                        // Results may refer to channels whose settings just changed, so the query
                        // is cleared; an empty query goes through the short-query branch and
                        // empties both lists.
                        query.set("")
                }.attach()
    }

    override fun loadTitle() {
        rxBus.post(ToolbarTitle(context.getString(R.string.search_title)))
    }

    inner class ViewModel : LoadingViewModel() {

        val onlyToPlay = ObservableBoolean(true)

        /**
         * Set only after a search finishes, and reset to false for short queries, so no
         * empty-results state shows while the user is still typing.
         */
        val notAnyResultsFound = ObservableBoolean(false)

        /**
         * The phone list; update diffs against the current contents using SearchRVItem.callback,
         * so only changed rows are redrawn.
         */
        val items = DiffObservableList<SearchRVItem>(SearchRVItem.callback)

        val itemBinding: OnItemBind<SearchRVItem> = OnItemBind { itemBinding, _, item -> item.bindWithPresenter(itemBinding, this@SearchPresenter) }

        /**
         * The tablet grid, kept apart from items; only one of the two is filled, chosen by
         * config.isTablet().
         */
        val itemsTablet = DiffObservableList<GridRVItem>(GridRVItem.callback)

        val itemTabletBinding: OnItemBind<GridRVItem> = OnItemBind { itemBinding, _, item -> item.bindWithPresenter(itemBinding, this@SearchPresenter) }
    }

    private fun fetchSearchResults(query: String) {
        // Saved before the length check, so even an empty or short query replaces the remembered
        // one.
        config.lastQuery = query
        disposableSearch?.dispose()

        // For example, "ab" (length 2) clears everything without a request, while "abc" (length 3)
        // searches.
        if (query.length <= 2) {
            with(viewModel) {
                setLoaded()
                notAnyResultsFound.set(false)
                items.update(ArrayList())
                itemsTablet.update(ArrayList())
            }
        } else {
            val onlyToPlay = viewModel.onlyToPlay.get()
            // flattenAsFlowable emits each result on its own so the steps below can convert them
            // one at a time; toList gathers them back into one list.
            val searchRx = searchRepo.getSearch(onlyToPlay, query, isUnlocked.get())
                    .flattenAsFlowable { it }

            if (config.isTablet()) {
                searchRx
                        .map {
                            // Each result is matched to the first channel found for its id_epg,
                            // and the grid tile is built from that channel.
                            val channel = channelRepo.getChannelsByEpgId(it.id_epg)!![0]
                            it.pairWithChannel(channel)
                            GridItemChannel(channel, GridItemChannel.GridItemChannelType.SEARCH, context)
                        }
                        .map { GridRVItem(it) }
                        .toList()
                        .doOnSubscribe { viewModel.setLoading() }
                        .doOnError { viewModel.setLoadingFailed() }
                        .subscribeSafe { items ->
                            viewModel.notAnyResultsFound.set(items.isEmpty())
                            viewModel.itemsTablet.update(items)
                            viewModel.setLoaded()
                        }
                        .let { disposableSearch = it }
            } else {
                searchRx.map { SearchRVItem(it) }
                        .toList()
                        .applyViewModel(viewModel)
                        .subscribeSafe { items ->
                            viewModel.notAnyResultsFound.set(items.isEmpty())
                            viewModel.items.update(items)
                        }
                        .let { disposableSearch = it }
            }
        }
    }

    override fun onClearClick() {
        query.set("")
    }

    override fun onResultClicked(epg: Epg) {
        parent?.navigateToDetail(epg, true)
        withView { onResultClickedAction() }
    }

    /**
     * Long presses on channel tiles are left unhandled.
     */
    override fun onLongItemClick(item: GridItemChannel): Boolean = false

    override fun onItemClicked(item: GridItemChannel) {
        // A tile whose channel has no current programme has nothing to open, so the click does
        // nothing.
        item.channel.currentEpg?.let { epg ->
            parent?.navigateToDetail(epg, true)
            withView { onItemClickedAction() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the query listener is removed here.
        callback?.let { query.removeOnPropertyChangedCallback(it) }
    }
}
