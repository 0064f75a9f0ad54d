/*
 * Loads the display attributes and the item list for one broadcast, through a facade built for
 * that id. It publishes them in a view model that SimilarFragment observes. setValue resets,
 * builds the facade, subscribes to both loads and attaches each subscription so that reset can
 * dispose it later. Attributes land in an ObservableField and items in a MutableStateFlow that
 * starts empty. Clicking a result asks the parent presenter to open that broadcast's detail.
 */
package tv.melnolia.android.ui.detail

import androidx.databinding.ObservableField

import kotlinx.coroutines.flow.MutableStateFlow

import tv.melnolia.android.R
import tv.melnolia.android.di.factory.DetailSimilarFacadeFactory
import tv.melnolia.android.presentation.detail.similar.DetailSimilarFacade
import tv.melnolia.android.presentation.model.SearchSimilarItemAttributes
import tv.melnolia.android.presentation.model.SearchSimilarItemViewModel
import tv.melnolia.android.presentation.model.SimilarDisplayAttributes
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.base.SearchSimilarPresenterInterface
import tv.melnolia.android.ui.home.HomePresenter
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.common.model.rxbus.ToolbarTitle
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.subscribeSafe

import javax.inject.Inject

class SimilarPresenter :
    BasePresenter<SimilarFragment, HomePresenter, SimilarPresenter.ViewModel>(),
    SearchSimilarPresenterInterface {

    @Inject
    override lateinit var config: Config

    @Inject
    lateinit var factory: DetailSimilarFacadeFactory
    /**
     * Stays null until the first setValue, so nothing loads before a broadcast id arrives.
     */
    private var facade: DetailSimilarFacade? = null

    override val isLandscape: Boolean
        get() = config.isLandscape()

    override fun onCreateViewModel() = ViewModel()

    /**
     * The title is posted on rxBus as a ToolbarTitle rather than set directly, so any toolbar
     * subscribed to the bus picks it up.
     */
    override fun loadTitle() {
        context.getString(R.string.detail_similar_title).let {
            rxBus.post(ToolbarTitle(it))
        }
    }


    override fun onResultClicked(item: SearchSimilarItemAttributes) {
        // With no parent presenter the safe call skips navigation and the click does nothing.
        parent?.navigateToDetailByBroadcastId(item.broadcastId, true)
    }

    fun setValue(idBroadcast: Long) {
        reset()

        // A new facade replaces the old one for every broadcast id; reset has disposed the earlier
        // subscriptions, so their late results cannot overwrite the new ones.
        facade = factory.getInstance(idBroadcast)

        facade?.loadAttributes()?.let {
            // The attribute stream goes through applyViewModel with this view model before it is
            // subscribed.
            it.applyViewModel(viewModel)?.subscribeSafe {
                viewModel.displayAttributes.set(it)
            }?.attach()
        }

        // Each emission replaces the whole list, and the state flow hands it to the fragment's
        // collector.
        facade?.loadItems()?.subscribeSafe {
            viewModel.ItemsSimilar.value = (it)
        }?.attach()
    }

    /**
     * Disposing first ensures that no pending result can land after the fields are cleared.
     */
    private fun reset() {
        dispose()
        viewModel.displayAttributes.set(null)
        // Clearing to an empty list empties the adapter while the next load runs.
        viewModel.ItemsSimilar.value= (arrayListOf())

    }

    inner class ViewModel : LoadingViewModel() {
        val displayAttributes = ObservableField<SimilarDisplayAttributes?>()
        /**
         * Starts empty, so a collector gets a list immediately. An assigned list equal to the
         * current one is not emitted again.
         */
        val ItemsSimilar = MutableStateFlow<List<SearchSimilarItemViewModel>>( emptyList())
    }
}
