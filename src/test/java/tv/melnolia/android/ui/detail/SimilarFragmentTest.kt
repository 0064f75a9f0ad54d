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
        waitUntil { home.shown<DetailFragment>()?.presenter?.viewModel?.detailState?.get() != null }

        home.shown<DetailFragment>()!!.binding.llEpisodesSimilar.getChildAt(1).performClick()
        waitUntil { (home.shown<SimilarFragment>()?.binding?.similarList?.adapter?.itemCount ?: 0) > 0 }

        // The shows sharing the series or drama genre with Harbour Lights, by rating, of the EPG ids
        // the app asks for: Cinema Nord's are not among them, as its catch-up group holds only a
        // locked channel (Synchronization stores no query for such a group).
        assertEquals(
            listOf("Planet Oceans", "The Long Winter", "Bubble Farm", "Robot Friends", "Kitchen Stories"),
            home.shown<SimilarFragment>()!!.presenter.viewModel.ItemsSimilar.value.map { (it as SearchSimilarItemViewModel.Real).item.name }
        )
    }
}
