/*
 * Shows a dashboard of five horizontal RecyclerView rows (tips, recently watched, best rated,
 * genres, recorded), each fed by its own flow on the presenter's view model. initialize first sets
 * up row decorations, nested scrolling, the tips snap helper and touch listeners, then calls one
 * collect method per row. Each collect method gives its row a fresh GenericAdapter and
 * PercentageLinearLayoutManager, then launches a coroutine on the view lifecycle that submits
 * every emitted list and hides the row and its title while the list is empty. onPause and
 * onConfigurationChanged forward to the presenter, and a configuration change also re-lays out
 * every row.
 */
package tv.melnolia.android.ui.dashboard

import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentDashboardBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.view.base.AllowHorizontalSwipeOnRVTouchListener
import tv.melnolia.android.view.base.PercentageLinearLayoutManager
import tv.melnolia.android.view.dashboard.DashboardSmallItemDecoration
import tv.melnolia.android.view.dashboard.TipPagerSnapHelper
import tv.melnolia.common.adapter.GenericAdapter
import tv.melnolia.common.util.binder

/**
 * The annotation names DashboardPresenter as the presenter type, the same type given as
 * BaseFragment's first type argument.
 */
@RequiresPresenter(DashboardPresenter::class)
class DashboardFragment : BaseFragment<DashboardPresenter, FragmentDashboardBinding>() {

    override val FIREBASE_SCREEN_NAME = "dashboard"

    override fun onCreateLayout() = R.layout.fragment_dashboard

    /**
     * Runs as an extension on the binding, so names such as tipsList resolve to binding views; the
     * collect calls come last, after decorations, snap helper and touch listeners are already
     * attached.
     */
    override fun FragmentDashboardBinding.initialize() {
        // Applies pending data-binding changes right away, before the rows below are configured.
        executePendingBindings()

        // All five rows read the same small_dashboard_item_space dimension; which list's context
        // supplies the resources does not change the value read.
        tipsList.addItemDecoration(
            DashboardSmallItemDecoration(
                recentlyWatchedList.context.resources.getDimensionPixelSize(R.dimen.small_dashboard_item_space)
            )
        )
        recentlyWatchedList.addItemDecoration(
            DashboardSmallItemDecoration(
                recentlyWatchedList.context.resources.getDimensionPixelSize(R.dimen.small_dashboard_item_space)
            )
        )
        bestRatedList.addItemDecoration(
            DashboardSmallItemDecoration(
                bestRatedList.context.resources.getDimensionPixelSize(R.dimen.small_dashboard_item_space)
            )
        )
        genreList.addItemDecoration(
            DashboardSmallItemDecoration(
                bestRatedList.context.resources.getDimensionPixelSize(R.dimen.small_dashboard_item_space)
            )
        )
        recordedList.addItemDecoration(
            DashboardSmallItemDecoration(
                bestRatedList.context.resources.getDimensionPixelSize(R.dimen.small_dashboard_item_space)
            )
        )

        // With nested scrolling off, these rows do not pass nested scroll events to an enclosing
        // scrolling parent.
        tipsList.isNestedScrollingEnabled = false
        recentlyWatchedList.isNestedScrollingEnabled = false
        bestRatedList.isNestedScrollingEnabled = false
        genreList.isNestedScrollingEnabled = false
        recordedList.isNestedScrollingEnabled = false

        // Built from the same portrait and landscape visible-item counts that collectTips gives
        // the tips layout manager.
        val pagerSnapHelper =
            TipPagerSnapHelper(
                context,
                requireContext().resources.getInteger(R.integer.dashboard_tips_visible_items_count_portrait),
                requireContext().resources.getInteger(R.integer.dashboard_tips_visible_items_count_landscape)
            )
        // Attached before collectTips sets the tips adapter, so the snap helper is in place for
        // the first submitted list.
        pagerSnapHelper.attachToRecyclerView(binding.tipsList)

        prepareRVListeners()

        collectRecentlyWatched()
        collectBestRated()
        collectTags()
        collectTips()
        collectRecorded()
    }

    /**
     * Each row's setup follows this pattern, so the five rows never share an adapter.
     */
    private fun collectRecentlyWatched() {
        val binder = presenter.binder()
        // The adapter is built with the view lifecycle owner and a binder obtained from the
        // presenter.
        val adapter = GenericAdapter(viewLifecycleOwner, binder)

        with(binding) {
            recentlyWatchedList.adapter = adapter
            recentlyWatchedList.layoutManager =
                PercentageLinearLayoutManager(
                    context
                )
            // Requests a new layout pass after the layout manager is replaced.
            recentlyWatchedList.requestLayout()
        }

        // Uses the view's lifecycle scope, so collection ends when the view is destroyed, even if
        // the fragment itself lives on.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            presenter.viewModel.itemsRecentlyWatched.collect {
                adapter.submitList(it)
                // GONE removes the row from layout entirely; for example, an emitted empty list
                // hides both the row and its title, and a later non-empty list shows them again.
                binding.recentlyWatchedList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                binding.titleRecentlyWatched.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun collectBestRated() {
        val binder = presenter.binder()
        val adapter = GenericAdapter(viewLifecycleOwner, binder)

        with(binding) {
            bestRatedList.adapter = adapter
            bestRatedList.layoutManager =
                PercentageLinearLayoutManager(
                    context
                )
            bestRatedList.requestLayout()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            presenter.viewModel.itemsBestRated.collect {
                adapter.submitList(it)
                binding.bestRatedList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                binding.titleBestRatedTv.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun collectTags() {
        val binder = presenter.binder()
        val adapter = GenericAdapter(viewLifecycleOwner, binder)

        with(binding) {
            genreList.adapter = adapter
            // Genre items use a 5:7 width-to-height ratio, unlike the rows that use only the
            // context argument.
            genreList.layoutManager =
                PercentageLinearLayoutManager(
                    context,
                    aspectRatioWidth = 5,
                    aspectRatioHeight = 7
                )
            genreList.requestLayout()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            presenter.viewModel.itemsTag.collect {
                adapter.submitList(it)
                binding.genreList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                binding.titleGenre.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun collectTips() {
        val binder = presenter.binder()
        val adapter = GenericAdapter(viewLifecycleOwner, binder)

        with(binding) {
            tipsList.adapter = adapter
            // Passes the portrait and landscape visible counts plus a 16:9 ratio, the same counts
            // given to TipPagerSnapHelper in initialize.
            tipsList.layoutManager =
                PercentageLinearLayoutManager(
                    context,
                    requireContext().resources.getInteger(R.integer.dashboard_tips_visible_items_count_portrait),
                    requireContext().resources.getInteger(R.integer.dashboard_tips_visible_items_count_landscape),
                    16,
                    9
                )
            tipsList.requestLayout()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            presenter.viewModel.itemsTip.collect {
                adapter.submitList(it)
                binding.tipsList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                binding.titleTips.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun collectRecorded() {
        val binder = presenter.binder()
        val adapter = GenericAdapter(viewLifecycleOwner, binder)

        with(binding) {
            recordedList.adapter = adapter
            recordedList.layoutManager =
                PercentageLinearLayoutManager(
                    context
                )
            recordedList.requestLayout()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            presenter.viewModel.itemsRecorded.collect {
                // Updates from the recorded flow follow the same submit-then-toggle-visibility
                // order as the other rows.
                adapter.submitList(it)
                binding.recordedList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                binding.titleRecorded.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }



    /**
     * Each row gets its own new listener instance rather than a shared one.
     */
    private fun prepareRVListeners() {
        with(binding) {
            recentlyWatchedList.addOnItemTouchListener(AllowHorizontalSwipeOnRVTouchListener())
            bestRatedList.addOnItemTouchListener(AllowHorizontalSwipeOnRVTouchListener())
            genreList.addOnItemTouchListener(AllowHorizontalSwipeOnRVTouchListener())
            tipsList.addOnItemTouchListener(AllowHorizontalSwipeOnRVTouchListener())
            recordedList.addOnItemTouchListener(AllowHorizontalSwipeOnRVTouchListener())
        }
    }

    override fun onPause() {
        super.onPause()

        // Called after super.onPause, so the presenter is told only once the fragment's own pause
        // handling has run.
        presenter.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        presenter.onConfigurationChanged()

        // Swapping in the same adapter with removeAndRecycleExistingViews set to true recycles the
        // current genre item views, so they are rebound in the new layout rather than kept as they
        // were.
        val adapter = binding.genreList.adapter
        binding.genreList.swapAdapter(adapter, true)
        binding.genreList.requestLayout()

        // The other rows keep their adapters and only request a new layout.
        binding.bestRatedList.requestLayout()

        binding.recentlyWatchedList.requestLayout()

        binding.tipsList.requestLayout()

        binding.recordedList.requestLayout()

        // fling the tips list once it has been laid out, direction depends on orientation
        binding.tipsList.post {
            // The x velocity is -200 in portrait and 200 for any other orientation; the y velocity
            // is 0, so the list moves only horizontally.
            binding.tipsList.fling(
                if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) -200
                else 200, 0
            )
        }
    }
}
