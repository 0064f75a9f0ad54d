/*
 * Drives Home on the backend replacement and reads the dashboard's rows straight from their
 * adapters. One test checks the rows' contents and that a recording made through the model shows
 * once Home resumes. The other checks that tapping a row opens its detail. shownDashboard waits
 * until the rows hold real items rather than Loading placeholders before any assertion runs.
 */
package tv.melnolia.android.ui.dashboard

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.offMainThread
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.TestGraph.Companion.waitUntil
import tv.melnolia.android.model.sync.SyncAdapter
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.android.presentation.model.TagViewModel
import tv.melnolia.android.presentation.model.TipViewModel
import tv.melnolia.android.ui.detail.DetailFragment
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.common.adapter.GenericAdapter

@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    @Test
    fun theDashboardShowsTheTipsBestRatedGenresAndRecordingsOfTheBackend() {
        TestGraph.signInAndSync()
        // The controller is kept, not just the activity, so the test can pause and resume Home
        // later.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val dashboard = shownDashboard(home.get())

        val bestRated = dashboard.binding.bestRatedList.shownItems<GridViewModel.Real>()
        val ratings = bestRated.map { it.item.channel.currentEpg!!.rating }
        // A list equal to its own descending sort has ratings that never rise along the row.
        assertEquals(ratings.sortedDescending(), ratings)
        // The replacement's tips are its programmes rated 75 % and more.
        val tips = dashboard.binding.tipsList.shownItems<TipViewModel.Real>()
        assertTrue(tips.all { it.item.currentEpg!!.rating >= 75 })
        // The replacement's genres that are for the dashboard, heaviest first.
        assertEquals(
            listOf("film", "series", "documentary", "kids", "sport"),
            dashboard.binding.genreList.shownItems<TagViewModel.Real>().map { it.item.name }
        )

        // A programme recorded through the app shows in the recordings row when Home comes back.
        val programme = bestRated.first { it.item.channel.pvr == true }.item.channel.currentEpg!!
        // A fresh SyncAdapter gives the app graph's shared model, the same one the dashboard
        // reads.
        offMainThread { SyncAdapter(home.get()).model.addToRecords(programme.asRecorded()).blockingGet() }
        home.pause().resume()
        // Waits until both the adapter's count and the laid-out rows reach one, so the item is
        // bound as well as delivered.
        waitUntil { dashboard.binding.recordedList.run { adapter!!.itemCount == 1 && childCount == 1 } }
        assertEquals(
            listOf(programme.id),
            dashboard.binding.recordedList.shownItems<GridViewModel.Real>().map { it.item.channel.currentEpg!!.id }
        )
    }

    @Test
    fun anItemOpensItsDetail() {
        // signedInHome already waits for a visible fragment, and shownDashboard then waits for the
        // rows.
        val home = TestGraph.signedInHome()
        val dashboard = shownDashboard(home)
        val programme = dashboard.binding.bestRatedList.shownItems<GridViewModel.Real>()[0].item.channel.currentEpg!!

        // Clicks the first laid-out row; the holder is null, and the test fails, if row 0 isn't
        // laid out.
        dashboard.binding.bestRatedList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits through the whole chain, since the fragment, its presenter and the detail
        // attributes each appear later.
        waitUntil { home.shown<DetailFragment>()?.presenter?.viewModel?.detailDisplayAttributes?.get() != null }

        val detail = home.shown<DetailFragment>()!!
        // The detail is opened in General mode for the programme's id, read back from the
        // arguments under "mode".
        assertEquals(DetailMode.General(programme.id), detail.requireArguments().getParcelable<DetailMode>("mode"))
        assertEquals(programme.name_show, detail.presenter.viewModel.detailDisplayAttributes.get()!!.title)
    }

    /** The Dashboard Home shows, once its tips, best rated and genre rows are on screen. */
    private fun shownDashboard(home: HomeActivity): DashboardFragment {
        waitUntil { home.shown<DashboardFragment>() != null }
        val dashboard = home.shown<DashboardFragment>()!!
        with(dashboard.binding) {
            // All three rows need laid-out children and no Loading placeholder among their adapter
            // items.
            waitUntil {
                listOf(tipsList, bestRatedList, genreList).all { list ->
                    list.childCount > 0 && list.shownItems<Any>().none { it is TipViewModel.Loading || it is GridViewModel.Loading || it is TagViewModel.Loading }
                }
            }
        }
        return dashboard
    }

    /** The items the list's adapter has been given (all of them, not only the laid out ones). */
    private inline fun <reified T> RecyclerView.shownItems(): List<T> {
        val adapter = adapter as GenericAdapter
        // With a reified T, the cast is checked per item, so an item of another type throws
        // ClassCastException; with T as Any, every item passes.
        return (0 until adapter.itemCount).map { adapter.getItemAt(it) as T }
    }
}
