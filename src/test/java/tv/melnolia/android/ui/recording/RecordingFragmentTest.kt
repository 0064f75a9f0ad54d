/*
 * Checks that deleting a recording from the Recordings tab needs confirmation. A recording is
 * added on the backend and pulled in by running the sync directly, then the swipe button of the
 * first row is tapped twice, the first time answered No and the second Yes. After No both the
 * app's list and the backend still hold it; after Yes both must end up empty.
 */
package tv.melnolia.android.ui.recording

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.android.model.sync.SyncAdapter
import tv.melnolia.android.ui.live.LiveFragmentTest.Companion.backend
import tv.melnolia.android.ui.live.LiveFragmentTest.Companion.backendRecordings
import tv.melnolia.android.ui.live.LiveFragmentTest.Companion.tapLastSwipeButton

@RunWith(RobolectricTestRunner::class)
class RecordingFragmentTest {

    @Test
    fun deletingARecordingAsksFirstAndRemovesItOnlyOnYes() {
        val home = TestGraph.signedInHome()
        // Today's first programme of Melnolia One (epg 11; ids as Schedule.kt makes them), recorded
        // elsewhere and synced.
        val day = LocalDate.now().toEpochDay() - LocalDate.of(2020, 1, 1).toEpochDay()
        val broadcast = (day * 100 + 11) * 1000
        backend("addPvr", JSONObject().put("pvr", JSONObject().put("id_broadcast", broadcast)))
        // Runs the synchronization inline, off the main thread, so the recording is stored locally
        // before the tab opens.
        TestGraph.offMainThread { SyncAdapter(home).synchronization.run() }
        // Item id 4 is the bottom navigation entry that shows RecordingFragment.
        home.binding.homeBottomNavigation.selectedItemId = 4
        TestGraph.waitUntil { (home.shown<RecordingFragment>()?.binding?.recordingList?.childCount ?: 0) > 0 }
        val recordings = home.shown<RecordingFragment>()!!
        fun listed() = recordings.presenter.viewModel.items.map { it.item.id_broadcast }
        assertEquals(listOf(broadcast), listed())

        for (answer in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            tapLastSwipeButton(recordings.binding.recordingList, recordings.presenter.callback, 0)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(answer).performClick()
            TestGraph.waitUntil(timeoutMillis = 5_000) { true }
            // Only after No can the state be checked at once; after Yes the removal is awaited
            // below the loop.
            if (answer == DialogInterface.BUTTON_NEGATIVE) {
                assertEquals(listOf(broadcast), listed())
                assertEquals(listOf(broadcast), backendRecordings())
            }
        }
        TestGraph.waitUntil { listed().isEmpty() }
        assertEquals(emptyList<Long>(), backendRecordings())
    }
}
