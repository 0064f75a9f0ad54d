/*
 * Handles a click on an episode's info control by placing the episode modal level with the clicked
 * row. It stores the modal offset, visibility and selected episode in the fragment's binding view
 * model.
 */
package tv.melnolia.android.ui.detail

import android.view.View
import android.view.ViewGroup

import tv.melnolia.android.presentation.model.EpisodeItemViewModel

internal class EpisodeInfoClickHandler(
    private val view: View,
    private val presenter: EpisodesPresenter,
    private val episode: EpisodeItemViewModel.Real
) : Function1<EpisodesFragment, Unit> {
    /**
     * The offset is the row's screen Y minus the modal container's screen Y. For example, a row at
     * 900 with the container at 200 gives 700. Every write is skipped when the binding has no view
     * model.
     */
    override fun invoke(episodesFragment: EpisodesFragment) {
        val binding = episodesFragment.binding

        // The episode row is three levels above the clicked view
        val yPosition = presenter.getYPositionInScreen(((view.parent as ViewGroup).parent as ViewGroup).parent as ViewGroup)

        val modalYPosition = presenter.getYPositionInScreen(binding.clEpisodeModal as ViewGroup)

        binding.viewModel?.episodeModalYPosition?.set(yPosition - modalYPosition)
        binding.viewModel?.isEpisodeModalVisible?.set(true)
        binding.viewModel?.episodeModelEpisode?.set(episode.item)
    }
}
