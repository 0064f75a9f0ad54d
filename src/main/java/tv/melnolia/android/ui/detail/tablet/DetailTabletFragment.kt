/*
 * Shows a program's detail screen for tablets, with three RecyclerViews (episodes, series and
 * similar items), each filled by a GenericAdapter that collects a flow from the presenter's
 * viewModel. initialize first attaches adapters and collectors, then layout managers, decorations
 * and touch or scroll listeners. The episodes layout manager is attached only inside a block
 * posted to detailContainer, so it arrives after the current frame. A host can push a new
 * DetailMode, scroll the series and episodes lists, reset scrolling, open a trailer and dispose
 * the presenter through the public methods.
 */
package tv.melnolia.android.ui.detail.tablet

import android.content.ActivityNotFoundException
import android.content.res.Configuration
import android.net.Uri
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collect
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentDetailTabletBinding
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.base.ListItemDecoration
import tv.melnolia.android.util.addOnScrollListener
import tv.melnolia.android.util.youtubeId
import tv.melnolia.android.view.base.AllowHorizontalSwipeOnRVTouchListener
import tv.melnolia.android.view.base.PercentageLinearLayoutManager
import tv.melnolia.android.view.dashboard.DashboardSmallItemDecoration
import tv.melnolia.common.adapter.GenericAdapter
import tv.melnolia.common.util.binder
import tv.melnolia.common.util.boundTo
import tv.melnolia.common.util.editLapa
import tv.melnolia.common.util.getBounds
import tv.melnolia.common.util.toPixels

@RequiresPresenter(DetailTabletPresenter::class)
class DetailTabletFragment : BaseFragment<DetailTabletPresenter, FragmentDetailTabletBinding>(), AutoCloseable {

    companion object {
        private const val BROADCAST_ID = "broadcast_id"
        private const val CHANNEL_ID = "channel_id"
        private const val SHOULD_FOCUS = "should_focus"
        private const val DETAIL_STATE_UP = 1
        private const val DETAIL_STATE_DOWN = 2
    }

    override val FIREBASE_SCREEN_NAME: String = "program_detail"

    /**
     * Adapters and their collectors are set up before the layout managers and decorations, so
     * every list already has an adapter when layout is requested.
     */
    override fun FragmentDetailTabletBinding.initialize() {
        collectEpisodes()
        collectSeries()
        collectSimilar()

        setTabletLayoutManager()

        detailTabletEpisodesList.addItemDecoration(DashboardSmallItemDecoration(detailTabletEpisodesList.context.resources.getDimensionPixelSize(R.dimen.small_dashboard_item_space)))
        detailTabletSimilarList.addItemDecoration(DashboardSmallItemDecoration(detailTabletSimilarList.context.resources.getDimensionPixelSize(R.dimen.small_dashboard_item_space)))

        prepareRVListeners()
    }

    private fun collectSimilar() {
        val adapter = GenericAdapter(viewLifecycleOwner, presenter.binder())
        binding.detailTabletSimilarList.adapter = adapter

        // Runs in the view lifecycle's scope, so collection is cancelled when the view is
        // destroyed, and a recreated view gets a fresh adapter and collector. launchWhenCreated
        // suspends collection while the lifecycle is below CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            presenter.viewModel.ItemsSimilar.collect(adapter::submitList)
        }

        updateSimilarLayoutManager()
    }

    private fun updateSimilarLayoutManager() {
        binding.detailTabletSimilarList.layoutManager = PercentageLinearLayoutManager(context)
    }

    /**
     * with(binding) shadows the fragment's members, which is why presenter is reached through the
     * qualified this@DetailTabletFragment.
     */
    private fun collectSeries() = with(binding) {
        val adapter = GenericAdapter(viewLifecycleOwner, this@DetailTabletFragment.presenter.binder())
        binding.seriesList.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            this@DetailTabletFragment.presenter.viewModel.ItemsSeries.collect(adapter::submitList)
        }

        updateSeriesLayoutManager()
    }

    private fun updateSeriesLayoutManager() = with(binding.seriesList) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        if (context != null) {
            // The first item's left padding is the playable button width minus 10.toPixels. For
            // example, a 100px button and a 20px result give 80px. This runs only while the
            // fragment has a context.
            addOneItemDecoration(
                binding.seriesList,
                ListItemDecoration(
                    0,
                    leftFirstPadding = resources.getDimensionPixelSize(R.dimen.episodes_only_playable_button_width) - 10.toPixels(resources).toInt(),
                    topFirstPadding = 10.toPixels(resources).toInt()
                )
            )
        }
    }

    private fun collectEpisodes() {
        val adapter = GenericAdapter(viewLifecycleOwner, presenter.binder())
        binding.detailTabletEpisodesList.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            presenter.viewModel.ItemsEpisode.collect(adapter::submitList)
        }

        updateEpisodesLayoutManager()
    }

    private fun updateEpisodesLayoutManager() {
        val layoutManager = PercentageLinearLayoutManager(context, 2, 3, 3, 2)
        // Posting defers the layout manager assignment until the container's message queue runs.
        // Until then the episodes list keeps whatever layout manager it had, possibly none.
        binding.detailContainer.post {
            val rv = binding.detailTabletEpisodesList
            rv.layoutManager = layoutManager

            rv.editLapa(episodesLayoutManagerListener(layoutManager, this))
        }
    }

    private fun setTabletLayoutManager() {
        binding.detailTabletSimilarList.layoutManager = PercentageLinearLayoutManager(context)

        binding.detailTabletEpisodesList.requestLayout()
        binding.detailTabletSimilarList.requestLayout()
    }

    /**
     * Rebuilds the episodes layout manager as a new posted instance and replaces the similar
     * list's one, so both are measured again for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateEpisodesLayoutManager()
        setTabletLayoutManager()
    }


    private fun prepareRVListeners() = with(binding) {
        detailTabletSimilarList.addOnItemTouchListener(AllowHorizontalSwipeOnRVTouchListener())

        detailTabletEpisodesList.addOnItemTouchListener(AllowHorizontalSwipeOnRVTouchListener())
        val scrollListener = prepareRvScrollListener(this)
        // Only the episodes list gets a scroll listener. The lambda forwards each scroll event to
        // the function built from the binding.
        detailTabletEpisodesList.addOnScrollListener { recyclerView, dx, dy -> scrollListener(recyclerView, dx, dy) }

        seriesList.addOnItemTouchListener(AllowHorizontalSwipeOnRVTouchListener())
    }

    override fun onCreateLayout(): Int = R.layout.fragment_detail_tablet

    fun openVideo(trailerUrl: String) {
        val youtubeId = trailerUrl.youtubeId
        // Without a recognised YouTube id, the raw URL is opened with no fallback. With an id, the
        // app scheme is tried first and the web URL second.
        if (youtubeId == null) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trailerUrl)))
        } else {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("vnd.youtube:$youtubeId")
            )
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://youtube.com/watch?v=$youtubeId")
            )
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                // no YouTube app installed, open in the browser instead
                startActivity(webIntent)
            }
        }
    }

    override fun onReinstated() {
        // Skips restoring while detached. With no stored mode, nothing is reloaded.
        if (context == null) return

        val mode = presenter.mode ?: return
        presenter.setValues(mode)
    }

    fun updateWith(detailMode: DetailMode) {
        // Storing the mode in arguments keeps it with the fragment's saved state across
        // recreation, replacing any earlier arguments.
        arguments = bundleOf(
            "mode" to detailMode
        )

        presenter.setValues(detailMode)

        if (context == null) return
    }

    fun scrollEpisodesTo(position: Int) {
        // The requested position is passed through boundTo with the bounds of the current episode
        // list before scrolling, with the item's top aligned at offset 0.
        val bounds = presenter.viewModel.ItemsEpisode.value.getBounds()
        val boundedPosition = position.boundTo(bounds)

        (binding.detailTabletEpisodesList.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(boundedPosition, 0)
    }

    /**
     * The offset is the button width plus 10.toPixels, for example 100px + 20px = 120px. This is
     * the opposite sign of the series decoration's first-item padding.
     */
    fun scrollSeriesTo(position: Int) {
        val bounds = presenter.viewModel.ItemsSeries.value.getBounds()
        val boundedPosition = position.boundTo(bounds)

        (binding.seriesList.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(boundedPosition, resources.getDimensionPixelSize(R.dimen.episodes_only_playable_button_width) + 10.toPixels(resources).toInt())
    }

    override fun close() {
        // The safe call makes close do nothing when no presenter is attached.
        presenter?.dispose()
    }

    fun resetScrolls() {
        binding.run {
            // Posted so the reset runs after pending layout. The outer scroll view is moved to the
            // top by both scrollTo and fullScroll, then both lists return to their first item.
            scrollDetailTablet.post {
                scrollDetailTablet.scrollTo(0, 0)
                scrollDetailTablet.fullScroll(View.FOCUS_UP)

                detailTabletEpisodesList.scrollToPosition(0)
                detailTabletSimilarList.scrollToPosition(0)
            }
        }
    }
}
