/*
 * Runs the search screen on top of SearchPresenter, which owns the query and the result lists. On
 * tablets the results go in a grid with 3 columns in portrait and 5 in landscape, and the grid is
 * rebuilt on each configuration change; on phones they go in a single vertical list. The soft
 * keyboard is raised when the query is blank and dropped on a list touch, on pause, and when the
 * presenter calls back after a result or a channel tile is opened. initialize hands the same
 * presenter to the live search bar, so typing in the bar and the list share one query.
 */
package tv.melnolia.android.ui.search

import android.content.res.Configuration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentSearchBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.base.ListItemDecoration
import tv.melnolia.android.ui.detail.tablet.addOneItemDecoration
import tv.melnolia.android.util.isPortrait
import tv.melnolia.android.util.isTablet
import tv.melnolia.android.view.base.GridItemDecoration
import tv.melnolia.common.util.hideKeyboard
import tv.melnolia.common.util.showKeyboard
import tv.melnolia.common.util.toPixels

@RequiresPresenter(SearchPresenter::class)
class SearchFragment : BaseFragment<SearchPresenter, FragmentSearchBinding>() {

    override val FIREBASE_SCREEN_NAME: String = "search"

    override fun onCreateLayout(): Int = R.layout.fragment_search

    override fun FragmentSearchBinding.initialize() {

        searchList.apply {
            if (isTablet) {
                setTabletLayoutManager()
            } else {
                layoutManager = LinearLayoutManager(context)
                context?.let {
                    // bottom spacing is the toolbar height plus the margin
                    val margin = 10.toPixels(resources).toInt()
                    addItemDecoration(ListItemDecoration(margin, bottomLastPadding = margin +
                            resources.getDimensionPixelSize(R.dimen.toolbar_height)))
                }
            }
            // Any touch on the results list drops the keyboard, so the user can see the whole list
            // while scrolling.
            setOnTouchListener { _, _ ->
                hideKeyboard()
                // Returning false leaves the touch unconsumed, so the list still scrolls and its
                // items still get clicks.
                false
            }
        }

        val query = this@SearchFragment.presenter.query.get()

        // A blank query has nothing to show yet, so focus goes straight to typing; a restored
        // query keeps its results visible without the keyboard covering them.
        if (query.isNullOrBlank()) {
            showKeyboard(view?.findViewById(R.id.et_search_bar))
        }

        this@SearchFragment.presenter?.let { presenter ->
            val searchView = binding.flLiveSearch
            searchView.setPresenter(presenter)
        }
    }

    private fun setTabletLayoutManager() {
        context?.let {
            // The column count is read from the current orientation each time, so a portrait
            // tablet gets 3 columns and a landscape one gets 5.
            binding.searchList.layoutManager = GridLayoutManager(context, if (isPortrait) 3 else 5)
            // This runs again on every configuration change, so the previous decoration is replaced.
            addOneItemDecoration(binding.searchList, GridItemDecoration(it))
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Phones keep their LinearLayoutManager; only the tablet grid depends on orientation.
        if (isTablet) setTabletLayoutManager()
    }

    /**
     * Opening a result's detail leaves the search, so the keyboard goes down.
     */
    fun onResultClickedAction() {
        hideKeyboard()
    }

    /**
     * Called by the presenter after a channel tile's current programme opens its detail.
     */
    fun onItemClickedAction() {
        hideKeyboard()
    }

    fun focusSearch() {
        // focusSearch is public and may run before the binding exists, so it does nothing until
        // initialize has set the binding up.
        if (isBindingInitialized()) {
            if (binding.presenter?.query?.get().isNullOrBlank()) {
                showKeyboard(view?.findViewById(R.id.et_search_bar))
            }
        }
    }
}
