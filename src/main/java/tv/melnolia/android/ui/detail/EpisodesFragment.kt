/*
 * Shows a horizontal strip of series above a vertical list of episodes, each filled by collecting
 * a presenter view-model flow into its own GenericAdapter. Scrolling the episodes list reports its
 * first visible child position to the presenter, and the series strip is activated while that list
 * can still scroll up. The broadcast id lives in the fragment arguments; it is saved under
 * "savedstate", restored in onViewCreated and pushed to the presenter, and update replaces it. The
 * only-playable row is slid by the negative measured width of its checkbox.
 */
package tv.melnolia.android.ui.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collect
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentEpisodesBinding
import tv.melnolia.android.ui.base.ListItemDecoration
import tv.melnolia.android.util.addOnScrollListener
import tv.melnolia.android.util.findFirstVisibleChildPosition
import tv.melnolia.common.adapter.GenericAdapter
import tv.melnolia.common.util.binder
import tv.melnolia.common.util.boundTo
import tv.melnolia.common.util.getBounds
import tv.melnolia.common.util.toPixels

@RequiresPresenter(EpisodesPresenter::class)
class EpisodesFragment : TitledFragment<EpisodesPresenter, FragmentEpisodesBinding>(), AutoCloseable {

    override val FIREBASE_SCREEN_NAME: String? = null

    override fun getTitle() = R.string.detail_episodes_title

    override fun onCreateLayout() = R.layout.fragment_episodes

    override fun FragmentEpisodesBinding.initialize() {
        collectEpisodes()
        collectSeries()

        // The "only playable" row starts hidden, shifted left by the checkbox width once it is measured
        cbOnlyPlayable.post {
            llEpisodesOnlyPlayable.x = getViewWidthWithMargins(cbOnlyPlayable)
        }

        // Activated is true whenever the episodes list is scrolled away from its top.
        episodesList.addOnScrollListener(
            onScrolled = { recyclerView, _, _ ->
                seriesList.isActivated = recyclerView.canScrollVertically(-1)
                // The series of the first fully visible episode is the selected one
                this@EpisodesFragment.presenter.onEpisodesListScrolledToIndex(recyclerView.findFirstVisibleChildPosition())
            }
        )
    }

    private fun collectSeries() {
        val binder = presenter.binder()
        val adapter = GenericAdapter(viewLifecycleOwner, binder)

        binding.seriesList.adapter = adapter

        // launchWhenCreated runs the collection only while the view lifecycle is at least CREATED,
        // so the adapter receives lists only while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            presenter.viewModel.itemsSeries.collect {
                adapter.submitList(it)
            }
        }

        // The decoration is added only when context is non-null.
        updateSeriesLayoutManager()
    }

    private fun updateSeriesLayoutManager() = binding.seriesList.run {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        context?.let {
            // The end padding after the last series item equals the only-playable button width
            // plus 10dp. scrollSeriesTo uses the same sum as its offset.
            val onlyPlayableWidth =
                resources.getDimensionPixelSize(R.dimen.episodes_only_playable_button_width) +
                        10.toPixels(resources).toInt()
            addItemDecoration(ListItemDecoration(10.toPixels(resources).toInt(), topFirstPadding = 0, rightLastPadding = onlyPlayableWidth))
        }
    }

    private fun collectEpisodes() {
        val binder = presenter.binder()
        val adapter = GenericAdapter(viewLifecycleOwner, binder)

        binding.episodesList.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            presenter.viewModel.itemsEpisode.collect {
                adapter.submitList(it)
            }
        }

        updateEpisodesLayoutManager()
    }

    private fun updateEpisodesLayoutManager() = binding.episodesList.run {
        // A vertical LinearLayoutManager is required, because scrollTo casts the layout manager to
        // this type.
        layoutManager = LinearLayoutManager(context)

        context?.let {
            val itemDecoration = ListItemDecoration(
                0,
                topFirstPadding = 10.toPixels(resources).toInt(),
                bottomLastPadding = resources.getDimensionPixelSize(R.dimen.similar_top_bar_height)
            )
            addItemDecoration(itemDecoration)
        }
    }

    fun toggleOnlyPlayable(isShown: Boolean) {
        // 0f brings the row fully into view. Otherwise the row moves left by the checkbox width,
        // for example -56f.
        val translationX = if (isShown) 0f else getViewWidthWithMargins(binding.cbOnlyPlayable)

        binding.llEpisodesOnlyPlayable.animate()
            .x(translationX)
            .start()
    }

    /**
     * Returns a negative value that counts only the left margin. For example, a width of 48 and a
     * left margin of 8 gives -48f - 8 = -56f.
     */
    private fun getViewWidthWithMargins(view: View): Float = -view.measuredWidth.toFloat() -
            ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)

    fun scrollTo(position: Int) {
        val itemsEpisode = presenter.viewModel.itemsEpisode.value
        // The requested index goes through boundTo with the current list's bounds before
        // scrolling. Offset 0 puts that episode at the top edge.
        val boundPosition = boundTo(position, itemsEpisode.getBounds())
        (binding.episodesList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            boundPosition,
            0
        )
    }

    fun scrollSeriesTo(position: Int) {
        val itemsSeries = presenter.viewModel.itemsSeries.value
        // Offset 0 would place the series item at the leading edge. This offset places it the
        // button width plus 10dp in from that edge.
        val boundPosition = boundTo(position, itemsSeries.getBounds())
        (binding.seriesList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            boundPosition,
            resources.getDimensionPixelSize(R.dimen.episodes_only_playable_button_width) +
                    10.toPixels(resources).toInt()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no saved state, such as on first creation, the arguments set by the caller are kept
        // untouched.
        val state = savedInstanceState?.getBundle("savedstate") ?: return

        arguments = state

        // getLong returns 0 for a missing key, so a bundle without an id never reaches the
        // presenter.
        val idBroadcast = state.getLong("idBroadcast")
        if (idBroadcast > 0) {
            presenter.setValue(idBroadcast)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)

        // The arguments can be null here, in which case a null bundle is stored and onViewCreated
        // returns early.
        bundle.putBundle("savedstate", arguments)
    }

    fun update(idBroadcast: Long) {
        // Replacing the arguments makes the next onSaveInstanceState carry this id.
        arguments = bundleOf("idBroadcast" to idBroadcast)
        presenter.setValue(idBroadcast)
    }

    override fun close() {
        presenter?.dispose()
    }
}
