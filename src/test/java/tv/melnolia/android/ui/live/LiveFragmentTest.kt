/*
 * Robolectric tests of the live channel list: its rows and current programmes, the search filter,
 * recording from a row's swipe buttons, the PIN request on a locked channel and marking the
 * channel the player plays. openLive selects a bottom menu item and waits for rows. names, row and
 * filter read the view model's items, get a row's data binding and set the search bar's text. The
 * companion drives a swipe through ItemTouchHelper's callback and reads recordings from the
 * backend over HTTP.
 */
package tv.melnolia.android.ui.live

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.android.R
import tv.melnolia.android.databinding.ItemChannelBinding
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.android.ui.recording.RecordingFragment
import tv.melnolia.android.ui.unlock.UnlockActivity
import tv.melnolia.common.model.rxbus.ChannelChangedEvent
import tv.melnolia.common.util.Config

@RunWith(RobolectricTestRunner::class)
class LiveFragmentTest {

    private fun openLive(): Pair<HomeActivity, LiveFragment> {
        val home = TestGraph.signedInHome()
        home.binding.homeBottomNavigation.selectedItemId = 2
        TestGraph.waitUntil { (home.shown<LiveFragment>()?.binding?.liveList?.childCount ?: 0) > 0 }
        return home to home.shown<LiveFragment>()!!
    }

    private fun LiveFragment.names() = presenter.viewModel.items.value.map { it.item.name }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !! then
     * fails.
     */
    private fun LiveFragment.row(position: Int) =
        DataBindingUtil.getBinding<ItemChannelBinding>(binding.liveList.findViewHolderForAdapterPosition(position)!!.itemView)!!

    private fun LiveFragment.filter(query: String) =
        binding.flLiveSearch.findViewById<EditText>(R.id.et_search_bar)!!.setText(query)

    @Test
    fun theListShowsTheGroupsChannelsWithTheirCurrentProgramme() {
        val (_, live) = openLive()

        assertEquals(listOf("Melnolia One", "Melnolia News", "Sport Arena", "Kids Planet", "Cinema Nord", "Docu World"), live.names())
        val programme = live.presenter.viewModel.items.value[0].item.currentEpg!!
        assertTrue(programme.isNow())
        assertEquals(programme.name, live.row(0).channelTitle.text.toString())
    }

    @Test
    fun theFilterNarrowsTheListIgnoringCaseAccentsAndSpaces() {
        val (_, live) = openLive()

        // The expectations assume case, accents and spaces are ignored: the second query reduces
        // to the shared name prefix followed by "ne", which continues into "news" but not into
        // "one". A blank query keeps every channel.
        for ((query, expected) in listOf(
            "melnolia" to listOf("Melnolia One", "Melnolia News"),
            " Mél NOLIA  ne " to listOf("Melnolia News"),
            "sportarena" to listOf("Sport Arena"),
            "   " to listOf("Melnolia One", "Melnolia News", "Sport Arena", "Kids Planet", "Cinema Nord", "Docu World")
        )) {
            live.filter(query)
            // Each case waits for its list before the next query is set, so results do not mix.
            TestGraph.waitUntil { live.names() == expected }
        }
    }

    @Test
    fun recordingTheCurrentProgrammeAddsItToTheRecordingsAndTheBackend() {
        val (home, live) = openLive()
        val programme = live.presenter.viewModel.items.value[0].item.currentEpg!!

        tapLastSwipeButton(live.binding.liveList, live.presenter.callback, 0)
        // The backend is asked over HTTP on each poll until it holds the programme.
        TestGraph.waitUntil { backendRecordings().contains(programme.id) }

        home.binding.homeBottomNavigation.selectedItemId = 4
        TestGraph.waitUntil {
            // List equality: the recordings screen must hold exactly this one recording.
            home.shown<RecordingFragment>()?.presenter?.viewModel?.items?.map { it.item.id_broadcast } == listOf(programme.id)
        }
    }

    @Test
    fun aLockedChannelAsksForThePinBeforePlaying() {
        // Cinema Nord is locked from 22:00 to 06:00: the app runs in a zone where it is now past
        // 22:00; the backend, started first, keeps its own.
        TestGraph.startBackend()
        val zone = TimeZone.getDefault()
        // floorMod keeps the offset between -12 and 11 hours while making the local hour 22. At
        // 15:00 UTC, 22-15+12 = 19 gives +7, so 22:00. At 02:00 UTC, 32 mod 24 = 8 gives -4, so
        // 22:00 the day before.
        val offset = Math.floorMod(22 - ZonedDateTime.now(ZoneOffset.UTC).hour + 12, 24) - 12
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
        // The default zone is process-wide, so finally restores it for the tests that follow.
        try {
            val (home, live) = openLive()
            live.filter("cinema")
            TestGraph.waitUntil { live.names() == listOf("Cinema Nord") }

            live.row(0).itemToSwipe.performClick()
            TestGraph.waitUntil { true }

            // The unlock screen is started for a result, and until then no channel is opened and
            // the player stays hidden.
            val started = shadowOf(home).nextStartedActivityForResult
            assertEquals(UnlockActivity::class.java.name, started.intent.component!!.className)
            assertNull(live.presenter.viewModel.openedChannel.get())
            assertFalse(home.presenter.isPlayerVisible.get())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun theRowOfTheChannelThePlayerPlaysNowIsMarkedOpen() {
        val (_, live) = openLive()
        val channel = live.presenter.viewModel.items.value[0].item

        live.presenter.rxBus.post(ChannelChangedEvent(channel))
        TestGraph.waitUntil { live.row(0).itemToSwipe.isSelected }
        assertFalse(live.row(1).itemToSwipe.isSelected)

        live.presenter.rxBus.post(ChannelChangedEvent(null))
        TestGraph.waitUntil { !live.row(0).itemToSwipe.isSelected }
    }

    companion object {
        /**
         * Swipes the row at position open as ItemTouchHelper would and taps the last of the buttons
         * it uncovers.
         */
        fun tapLastSwipeButton(list: RecyclerView, callback: ItemTouchHelper.Callback, position: Int) {
            val holder = list.findViewHolderForAdapterPosition(position)!!
            val row = holder.itemView
            callback.getMovementFlags(list, holder)
            callback.onSwiped(holder, ItemTouchHelper.LEFT)
            // Passes the callback a full left swipe, dX being minus the row's width, drawn on a
            // throwaway bitmap canvas the size of the list.
            callback.onChildDraw(
                Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)), list, holder,
                -row.width.toFloat(), 0f, ItemTouchHelper.ACTION_STATE_SWIPE, false
            )
            // The middle of the last button; the buttons are 80 dp wide.
            val x = row.right - 40 * list.resources.displayMetrics.density
            // The tap lands at the row's vertical middle; with density 2, the x above is 80 px
            // left of the row's right edge.
            val y = (row.top + row.bottom) / 2f
            val time = SystemClock.uptimeMillis()
            // Down and up share one time and position, forming a single tap dispatched to the
            // list.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                list.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
            }
            // Runs the main-looper tasks that fall due within the next second of the paused clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        /**
         * Answers a call of the backend's main API for this device.
         */
        fun backend(call: String, body: JSONObject = JSONObject()): JSONObject = TestGraph.offMainThread {
            // Every call is a POST to the backend on localhost, with the device token added to the
            // JSON body.
            val connection = URL("http://localhost/api/device/$call/").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            // put adds device_token to the caller's JSONObject itself, not to a copy.
            connection.outputStream.use { it.write(body.put("device_token", Config.token).toString().toByteArray()) }
            JSONObject(connection.inputStream.reader().readText())
        }

        /**
         * The broadcast ids of the recordings the backend holds for this device.
         */
        fun backendRecordings(): List<Long> = backend("getAllPvrs").getJSONArray("pvrs").let { pvrs ->
            (0 until pvrs.length()).map { pvrs.getJSONObject(it).getLong("id_broadcast") }
        }
    }
}
