/*
 * Opens a series' detail, taps the second entry of its episodes-and-similar strip, and checks the
 * similar screen's programme names against an exact ordered list.
 */
package tv.melnolia.android.ui.detail

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.TestGraph.Companion.waitUntil
import tv.melnolia.android.presentation.model.SearchSimilarItemViewModel
import tv.melnolia.android.ui.detail.DetailFragmentTest.Companion.tomorrowsBroadcast

@RunWith(RobolectricTestRunner::class)
class SimilarFragmentTest {

    @Test
    fun similarListsTheProgrammesSharingAGenreBestRatedFirst() {
        val home = TestGraph.signedInHome()
        home.navigateToDetail(tomorrowsBroadcast(home, channelId = 1, name = "Harbour Lights"), true)
        // Any non-null detail state is enough here, since only the strip is needed.
        waitUntil { home.shown<DetailFragment>()?.presenter?.viewModel?.detailState?.get() != null }

        home.shown<DetailFragment>()!!.binding.llEpisodesSimilar.getChildAt(1).performClick()
        // A missing fragment or adapter counts as zero items, so polling goes on until the list
        // has rows.
        waitUntil { (home.shown<SimilarFragment>()?.binding?.similarList?.adapter?.itemCount ?: 0) > 0 }

        // The shows sharing the series or drama genre with Harbour Lights, by rating, of the EPG ids
        // the app asks for, the locked Cinema Nord's among them.
        assertEquals(
            listOf("Planet Oceans", "The Long Winter", "Deep Cover", "The Glass House", "Bubble Farm", "Robot Friends", "Kitchen Stories"),
            home.shown<SimilarFragment>()!!.presenter.viewModel.ItemsSimilar.value.map { (it as SearchSimilarItemViewModel.Real).item.name }
        )
    }
}
