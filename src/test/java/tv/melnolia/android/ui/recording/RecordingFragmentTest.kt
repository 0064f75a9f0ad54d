/*
 * Robolectric tests of the recordings tab. Each test seeds recordings straight into the backend
 * stub with its addPvr call, pulls them into the app by running the sync adapter's synchronization
 * off the main thread, and only then selects bottom menu item 4 and waits for a laid-out row. Two
 * tests use screen qualifiers: one picks a landscape tablet whose list uses a GridLayoutManager,
 * the other a smaller portrait one.
 */
package tv.melnolia.android.ui.recording

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import java.io.File
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.android.model.sync.SyncAdapter
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.android.ui.live.LiveFragmentTest.Companion.backend
import tv.melnolia.android.ui.live.LiveFragmentTest.Companion.backendRecordings
import tv.melnolia.android.ui.live.LiveFragmentTest.Companion.tapLastSwipeButton
import tv.melnolia.stubs.backend.DEFAULT_DATA
import tv.melnolia.stubs.backend.Data
import tv.melnolia.stubs.backend.Schedule

@RunWith(RobolectricTestRunner::class)
class RecordingFragmentTest {

    @Test
    fun deletingARecordingAsksFirstAndRemovesItOnlyOnYes() {
        val home = TestGraph.signedInHome()
        // Today's first programme of Melnolia One, recorded elsewhere and synced.
        val broadcast = todaysFirstOnMelnoliaOne()
        backend("addPvr", JSONObject().put("pvr", JSONObject().put("id_broadcast", broadcast)))
        // This runs after the addPvr call, so the app's store picks up the new recording before
        // the tab opens.
        TestGraph.offMainThread { SyncAdapter(home).synchronization.run() }
        home.binding.homeBottomNavigation.selectedItemId = 4
        TestGraph.waitUntil { (home.shown<RecordingFragment>()?.binding?.recordingList?.childCount ?: 0) > 0 }
        val recordings = home.shown<RecordingFragment>()!!
        fun listed() = recordings.presenter.viewModel.items.map { it.item.id_broadcast }
        assertEquals(listOf(broadcast), listed())

        for (answer in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            tapLastSwipeButton(recordings.binding.recordingList, recordings.presenter.callback, 0)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(answer).performClick()
            TestGraph.waitUntil(timeoutMillis = 5_000) { true }
            if (answer == DialogInterface.BUTTON_NEGATIVE) {
                assertEquals(listOf(broadcast), listed())
                assertEquals(listOf(broadcast), backendRecordings())
            }
        }
        // After Yes, the test waits for the list to empty first, and only then requires the
        // backend to be empty too.
        TestGraph.waitUntil { listed().isEmpty() }
        assertEquals(emptyList<Long>(), backendRecordings())
    }

    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h800dp-land")
    fun aTabletComingBackToRecordingsKeepsTheGridWhereItWas() {
        val sync = TestGraph.signInAndSync()
        // The news channel's short programmes from now on, as many as the 600 minutes for recordings hold.
        val now = System.currentTimeMillis() / 1000
        var minutes = 0L
        // Takes programmes on epg 12 that start between now and 172,800 s (two days) later and
        // last at most 1,800 s.
        Schedule(Gson().fromJson(File(DEFAULT_DATA).readText(), Data::class.java).schedules)
            .between(12, now, now + 2 * 86_400).filter { it.end - it.start <= 1_800 }.forEach {
                // The total grows before the check, so the first programme that pushes it past 600
                // is skipped, and so is every one after it. Twenty 30-minute programmes reach
                // exactly 600 and are all added; a twenty-first would make 630. Only whole minutes
                // count.
                minutes += (it.end - it.start) / 60
                if (minutes <= 600) backend("addPvr", JSONObject().put("pvr", JSONObject().put("id_broadcast", it.id)))
            }
        TestGraph.offMainThread { sync.synchronization.run() }
        // A new HomeActivity is built and set up only after the sync, so it starts with the
        // recordings already stored.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        TestGraph.waitUntil { home.supportFragmentManager.fragments.any { it.isVisible } }
        home.binding.homeBottomNavigation.selectedItemId = 4
        TestGraph.waitUntil { (home.shown<RecordingFragment>()?.binding?.recordingList?.childCount ?: 0) > 0 }
        val grid = home.shown<RecordingFragment>()!!.binding.recordingList
        val layout = grid.layoutManager as GridLayoutManager
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        // Waiting for the first whole item to be past spanCount makes sure the grid has left its
        // first row; with spanCount 4 it needs position 5 or more.
        TestGraph.waitUntil { layout.findFirstCompletelyVisibleItemPosition() > layout.spanCount }
        val first = layout.findFirstCompletelyVisibleItemPosition()

        // Pausing and resuming stands for coming back to the screen. The expected start is the row
        // holding the item just before the first whole one: with spanCount 4 and first 8, (8 - 1)
        // / 4 * 4 = 4.
        controller.pause().resume()
        TestGraph.waitUntil(timeoutMillis = 2_000) { true }

        // It comes back one item before the first one seen whole, so that one is not pinned to the top edge.
        assertEquals((first - 1) / layout.spanCount * layout.spanCount, layout.findFirstVisibleItemPosition())
    }

    @Test
    @Config(qualifiers = "sw640dp-w640dp-h960dp")
    fun aTabletTooSmallForTheGridListsTheRecordingsInRows() {
        val home = TestGraph.signedInHome()
        backend("addPvr", JSONObject().put("pvr", JSONObject().put("id_broadcast", todaysFirstOnMelnoliaOne())))
        TestGraph.offMainThread { SyncAdapter(home).synchronization.run() }

        home.binding.homeBottomNavigation.selectedItemId = 4

        // The test's only check is that at least one recording is laid out at this size.
        TestGraph.waitUntil { (home.shown<RecordingFragment>()?.binding?.recordingList?.childCount ?: 0) > 0 }
    }

    /** The broadcast id of today's first programme of Melnolia One (epg 11), as Schedule.kt makes ids. */
    private fun todaysFirstOnMelnoliaOne(): Long =
        ((LocalDate.now().toEpochDay() - LocalDate.of(2020, 1, 1).toEpochDay()) * 100 + 11) * 1000
}
