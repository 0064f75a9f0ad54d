/*
 * Opens a series' detail and taps the first entry of its episodes-and-similar strip. It then
 * checks that the episodes screen's view model lists the series numbers, and every episode grouped
 * by series, in order.
 */
package tv.melnolia.android.ui.detail

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.TestGraph.Companion.waitUntil
import tv.melnolia.android.presentation.model.EpisodeItemViewModel
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel
import tv.melnolia.android.ui.detail.DetailFragmentTest.Companion.tomorrowsBroadcast

@RunWith(RobolectricTestRunner::class)
class EpisodesFragmentTest {

    @Test
    fun theEpisodesOfASeriesAreListedSeriesBySeries() {
        val home = TestGraph.signedInHome()
        home.navigateToDetail(tomorrowsBroadcast(home, channelId = 1, name = "Harbour Lights"), true)
        // Waits until the state marks the show as a series before the strip is tapped.
        waitUntil { home.shown<DetailFragment>()?.presenter?.viewModel?.detailState?.get()?.isSeries == true }

        home.shown<DetailFragment>()!!.binding.llEpisodesSimilar.getChildAt(0).performClick()
        // The wait needs both lists non-empty before either is read.
        waitUntil {
            home.shown<EpisodesFragment>()?.presenter?.viewModel?.run {
                itemsSeries.value.isNotEmpty() && itemsEpisode.value.isNotEmpty()
            } == true
        }

        with(home.shown<EpisodesFragment>()!!.presenter.viewModel) {
            // Every item is cast to Real; any other kind in the list fails the test with a
            // ClassCastException.
            assertEquals(listOf(1, 2), itemsSeries.value.map { (it as EpisodeSeriesItemViewModel.Real).item.number })
            val episodes = itemsEpisode.value.map { (it as EpisodeItemViewModel.Real).item }
            // Series 1 has four episodes and series 2 three, each listed once, series by series.
            assertEquals(listOf(1, 1, 1, 1, 2, 2, 2), episodes.map { it.seriesNumber })
            // Names are compared in list order, so a reordered episode fails even when the series
            // numbers match.
            assertEquals(listOf("The Return", "Low Tide", "The Lighthouse", "Storm Warning", "New Season", "Nets", "Fog"),
                episodes.map { it.name })
        }
    }
}
