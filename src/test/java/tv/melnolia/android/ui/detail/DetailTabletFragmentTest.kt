/*
 * Runs the detail flow on a tablet-sized configuration, where navigation shows
 * DetailTabletFragment with its episode and similar lists inline. After waiting for all three
 * parts to load, it checks the title and the view model's two item lists.
 */
package tv.melnolia.android.ui.detail

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.TestGraph.Companion.waitUntil
import tv.melnolia.android.presentation.model.EpisodeTabletItemViewModel
import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.android.ui.detail.DetailFragmentTest.Companion.tomorrowsBroadcast
import tv.melnolia.android.ui.detail.tablet.DetailTabletFragment

/**
 * The sw720dp landscape qualifiers make Robolectric resolve resources as for a large landscape
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw720dp-w1280dp-h800dp-land")
class DetailTabletFragmentTest {

    @Test
    fun aTabletShowsTheDetailWithItsEpisodesAndSimilarProgrammes() {
        val home = TestGraph.signedInHome()
        val series = tomorrowsBroadcast(home, channelId = 1, name = "Harbour Lights")

        home.navigateToDetail(series, false)
        // A missing adapter counts as zero items, and run returns null while the fragment is
        // absent, so the condition stays false until the title and both lists are filled.
        waitUntil {
            home.shown<DetailTabletFragment>()?.binding?.run {
                detailTitle.text.isNotEmpty() && (detailTabletEpisodesList.adapter?.itemCount ?: 0) > 0 &&
                        (detailTabletSimilarList.adapter?.itemCount ?: 0) > 0
            } == true
        }
        val detail = home.shown<DetailTabletFragment>()!!

        assertEquals("Harbour Lights", detail.binding.detailTitle.text.toString())
        with(detail.presenter.viewModel) {
            val episodes = ItemsEpisode.value.map { (it as EpisodeTabletItemViewModel.Real).item }
            assertEquals(7, episodes.size)
            assertTrue(episodes.all { it.epg?.name == "Harbour Lights" })
            val similar = ItemsSimilar.value.map { (it as GridViewModel.Real).item.channel.currentEpg!!.name }
            // containsAll checks that every similar name is in the set, not that all seven appear;
            // the list itself is the failure message.
            assertTrue(similar.toString(), similar.isNotEmpty() && SHARING_A_GENRE.containsAll(similar))
        }
    }

    private companion object {
        val SHARING_A_GENRE = setOf(
            "Planet Oceans", "The Long Winter", "Deep Cover", "The Glass House", "Bubble Farm", "Robot Friends", "Kitchen Stories"
        )
    }
}
