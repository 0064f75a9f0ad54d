/*
 * Drives the search screen on a signed-in Home. Text set in the search bar must reach the
 * presenter's view model, and a query too short to send must clear the results without raising
 * loading or no-results. On a tablet layout, repeated configuration changes must not stack spacing
 * decorations on the result grid.
 */
package tv.melnolia.android.ui.search

import android.widget.EditText
import java.time.Duration
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.TestGraph.Companion.waitUntil
import tv.melnolia.android.R

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    @Test
    fun partOfATitleFindsItAndATwoCharacterQuerySendsNothing() {
        val home = TestGraph.signedInHome()
        home.navigateToSearch()
        waitUntil { home.shown<SearchFragment>() != null }
        val search = home.shown<SearchFragment>()!!
        val field = search.requireView().findViewById<EditText>(R.id.et_search_bar)!!

        field.setText("arbour")
        // Results arrive asynchronously, so the test polls the view model.
        waitUntil { search.presenter.viewModel.items.isNotEmpty() }
        // A match inside a word counts: the query finds the title that contains it.
        assertEquals(setOf("Harbour Lights"), search.presenter.viewModel.items.map { it.item.name }.toSet())

        // "Ha" would match as well, were it sent: no search starts, the results go and stay away.
        field.setText("Ha")
        // Twenty rounds of 50 ms, both in real time and on the main looper's clock, about one
        // second each, give any delayed search time to fire before the state is read.
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        with(search.presenter.viewModel) {
            assertTrue(items.isEmpty())
            assertFalse(loading)
            // Neither the loading flag nor the no-results flag may be raised, which shows that no
            // search started.
            assertFalse(notAnyResultsFound.get())
        }
    }

    // A tablet's grid is set up again on each rotation, keeping one spacing decoration.
    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h800dp-land")
    fun rotatingATabletKeepsOneSpacingBetweenResults() {
        val home = TestGraph.signedInHome()
        home.navigateToSearch()
        waitUntil { home.shown<SearchFragment>() != null }
        val search = home.shown<SearchFragment>()!!

        // Two calls, so a decoration added on each setup would show as more than one.
        repeat(2) { search.onConfigurationChanged(search.resources.configuration) }

        assertEquals(1, search.binding.searchList.itemDecorationCount)
    }
}
