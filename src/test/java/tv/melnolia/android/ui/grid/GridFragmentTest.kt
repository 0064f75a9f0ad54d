/*
 * Opens the first genre of the dashboard's genre list and checks that every programme the
 * resulting grid shows carries tag 3.
 */
package tv.melnolia.android.ui.grid

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.TestGraph.Companion.waitUntil
import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.android.presentation.model.TagViewModel
import tv.melnolia.android.ui.dashboard.DashboardFragment
import tv.melnolia.common.adapter.GenericAdapter

@RunWith(RobolectricTestRunner::class)
class GridFragmentTest {

    @Test
    fun aGenreOfTheDashboardOpensTheGridOfItsProgrammes() {
        val home = TestGraph.signedInHome()
        waitUntil { home.shown<DashboardFragment>() != null }
        val genres = home.shown<DashboardFragment>()!!.binding.genreList
        // The wait requires a laid-out child and a Real tag at position 0 before that row is
        // clicked.
        waitUntil { genres.childCount > 0 && (genres.adapter as GenericAdapter).getItemAt(0) is TagViewModel.Real }

        // The heaviest dashboard genre of the replacement's data: film, id 3.
        genres.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Same rule for the grid: a row is shown and the first item is Real.
        waitUntil { home.shown<GridFragment>()?.binding?.gridList?.run { childCount > 0 && (adapter as GenericAdapter).getItemAt(0) is GridViewModel.Real } == true }

        val grid = home.shown<GridFragment>()!!.binding.gridList.adapter as GenericAdapter
        val programmes = (0 until grid.itemCount).map { (grid.getItemAt(it) as GridViewModel.Real).item.channel.currentEpg!! }
        // orEmpty turns a null tag list into an empty one, so an untagged programme fails the
        // check, as does an empty grid.
        assertTrue(programmes.isNotEmpty() && programmes.all { 3 in it.ids_tag.orEmpty() })
    }
}
