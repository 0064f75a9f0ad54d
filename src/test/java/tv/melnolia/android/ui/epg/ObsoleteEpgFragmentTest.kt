/*
 * Robolectric tests that sign in, open the EPG tab of the home screen and check its grid and
 * detail row against the schedule the backend stub serves from DEFAULT_DATA. Expected programme
 * ids come from `schedule` and are compared with the presenter's map of channels to programmes, so
 * both sides read the same data file. Every test calls openEpg first; tapCell then opens the
 * detail row, and chooseRecordInDetailRow needs that row to be open. Recording state is checked in
 * two places: the fragment's recordedDao and the backend, through a separately built API client.
 */
package tv.melnolia.android.ui.epg

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.offMainThread
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.TestGraph.Companion.waitUntil
import tv.melnolia.android.R
import tv.melnolia.android.di.NetworkModule
import tv.melnolia.android.ui.home.menu.HomeMenu
import tv.melnolia.common.model.entity.ApiDefaultBody
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.Config
import tv.melnolia.common.view.epg.EpgGridView
import tv.melnolia.common.view.epg.MyHorizontalScrollView
import tv.melnolia.common.view.epg.MyVerticalScrollView
import tv.melnolia.stubs.backend.DEFAULT_DATA
import tv.melnolia.stubs.backend.Data
import tv.melnolia.stubs.backend.Schedule

@RunWith(RobolectricTestRunner::class)
class ObsoleteEpgFragmentTest {

    /**
     * JUnit builds a new instance for each test, so the data file is read again for every test.
     */
    private val data = Gson().fromJson(File(DEFAULT_DATA).readText(), Data::class.java)
    private val schedule = Schedule(data.schedules)

    /**
     * The framework's clock (DateUtils.isToday, which picks the calendar's today) starts at a
     * fixed time under Robolectric; the app's own code and the backend read the real one.
     */
    @Before
    fun frameworkClockAtRealTime() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    @Test
    fun theEpgShowsTodaysProgrammesOfTheGroupsChannels() {
        val epg = openEpg()

        // The lists are compared in order, so the presenter's map must iterate its channels in the
        // order group 1 lists them.
        assertEquals(data.channel_groups.first { it.id == 1L }.channels, epg.presenter.data.keys.map { it.id })
        assertDayShown(epg, LocalDate.now())
        // The running programme of the first channel is drawn in the grid, scrolled to now.
        val running = epg.presenter.data.values.first().first { it.isNow() }
        // gridTexts keeps only shown TextViews, so this holds only when the running programme's
        // cell is laid out on screen.
        assertTrue(gridTexts(epg).contains(running.name))
    }

    @Test
    fun choosingTheNextDayShowsThatDaysProgrammes() {
        val epg = openEpg()
        val calendar = epg.binding.epgCalendarList
        val today = epg.presenter.viewModel.calendarItems.indexOfFirst { it.item.time == epg.presenter.selectedDay }

        calendar.scrollToPosition(today + 1)
        // A RecyclerView has no holder for a position until it has been laid out after the scroll,
        // so the test waits before the click.
        waitUntil { calendar.findViewHolderForAdapterPosition(today + 1) != null }
        (calendar.findViewHolderForAdapterPosition(today + 1)!!.itemView as ViewGroup).getChildAt(0).performClick()
        val tomorrowsFirst = expectedIds(11, LocalDate.now().plusDays(1)).first()
        // The day switch counts as loaded once the first channel's list holds tomorrow's first id
        // on epg 11.
        waitUntil { epg.presenter.data.values.firstOrNull()?.any { it.id == tomorrowsFirst } == true }

        assertDayShown(epg, LocalDate.now().plusDays(1))
    }

    @Test
    fun tappingAProgrammeOpensItsDetailRow() {
        val epg = openEpg()
        val (channel, programmes) = epg.presenter.data.entries.elementAt(1)
        val running = programmes.indexOfFirst { it.isNow() }

        tapCell(epg, 1, running)

        val viewModel = epg.presenter.viewModel
        assertEquals(View.VISIBLE, epg.binding.epgListRv.visibility)
        assertEquals(channel, viewModel.selectedChannel.get())
        // The detail row lists every programme of the tapped channel's day, in the grid's order.
        assertEquals(programmes.map { it.id }, viewModel.items.map { it.item.id })
        assertEquals(running, viewModel.currentItem.get())
    }

    @Test
    fun recordFromTheDetailRowAddsTheRecording() {
        val epg = openEpg()
        val programme = recordRunningProgramme(epg)

        assertTrue(serverRecordings().contains(programme.id))
    }

    @Test
    fun recordOnARecordedProgrammeAsksAndDeletesTheRecording() {
        val epg = openEpg()
        val programme = recordRunningProgramme(epg)

        val actions = chooseRecordInDetailRow(epg)
        // The confirmation is told apart from the actions dialog by identity, since both are read
        // as the latest dialog.
        waitUntil { ShadowDialog.getLatestDialog() !== actions }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { offMainThread { epg.recordedDao.getRecordedByBroadcastId(programme.id) } == null }

        assertFalse(serverRecordings().contains(programme.id))
    }

    @Test
    fun aPageScrollOfTheGridTakesTheTimelineAndTheChannelsAlong() {
        val epg = openEpg()
        // descendants lists views parent first and children in index order, so the timeline comes
        // before the grid and the channel column comes before the grid's lines.
        val (timeline, grid) = descendants(epg.binding.epgView).filterIsInstance<MyHorizontalScrollView>()
        val (channels, gridLines) = descendants(epg.binding.epgView).filterIsInstance<MyVerticalScrollView>()
        val (startX, startY) = grid.scrollX to gridLines.scrollY
        // In a scroll view, SPACE without shift pages forward: right for the horizontal views,
        // down for the vertical ones.
        val space = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE)
        // A page scroll is an animation that each frame drawn moves on by calling computeScroll.
        fun frames(view: View) = repeat(40) {
            // Forty 16 ms frames give the animation about 640 ms; idling the main looper advances
            // Robolectric's clock before each computeScroll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            view.computeScroll()
        }

        grid.executeKeyEvent(space)
        frames(grid)
        assertTrue(grid.scrollX > startX)
        // The timeline must match the grid's horizontal offset exactly, not just move the same
        // way.
        assertEquals(grid.scrollX, timeline.scrollX)

        gridLines.executeKeyEvent(space)
        frames(gridLines)
        assertTrue(gridLines.scrollY > startY)
        assertEquals(gridLines.scrollY, channels.scrollY)
    }

    /** Opens the detail row on the first channel's running programme and records it from there. */
    private fun recordRunningProgramme(epg: ObsoleteEpgFragment): Epg {
        val programmes = epg.presenter.data.values.first()
        val running = programmes.indexOfFirst { it.isNow() }
        tapCell(epg, 0, running)
        chooseRecordInDetailRow(epg)
        // The local record is polled off the main thread until it appears, so the caller gets a
        // recording that is already stored.
        waitUntil { offMainThread { epg.recordedDao.getRecordedByBroadcastId(programmes[running].id) } != null }
        return programmes[running]
    }

    /** Taps the detail row's current programme and chooses Record in the dialog of what it offers, which it returns. */
    private fun chooseRecordInDetailRow(epg: ObsoleteEpgFragment): AlertDialog {
        val rows = epg.binding.epgListRv
        val current = epg.presenter.viewModel.currentItem.get()
        // currentItem also serves as the detail row's adapter position; the wait covers a row that
        // is not yet bound.
        waitUntil { rows.findViewHolderForAdapterPosition(current) != null }
        rows.findViewHolderForAdapterPosition(current)!!.itemView.performClick()
        val actions = ShadowDialog.getLatestDialog() as AlertDialog
        val list = actions.listView
        val label = RuntimeEnvironment.getApplication().getString(R.string.detail_record)
        // Items are matched by toString against the Record label; first throws
        // NoSuchElementException if Record is not offered.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
        // performItemClick runs the list's item click listener with a freshly made row view, as a
        // tap on that row would.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        return actions
    }

    /** Signs in, opens the EPG tab from the bottom menu and waits until its grid has the day's programmes. */
    private fun openEpg(): ObsoleteEpgFragment {
        val home = TestGraph.signedInHome()
        home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation)!!.selectedItemId = HomeMenu.MENU_EPG_ID_ORDER
        waitUntil { home.shown<ObsoleteEpgFragment>()?.presenter?.data?.isNotEmpty() == true }
        return home.shown<ObsoleteEpgFragment>()!!
    }

    /**
     * Every channel shown has the programmes the replacement's schedule airs on the day, in order. A day read
     * from the app's cache also keeps the programme that ended right at its start (EpgDao), which airs none of it.
     */
    private fun assertDayShown(epg: ObsoleteEpgFragment, day: LocalDate) {
        epg.presenter.data.forEach { (channel, programmes) ->
            val airing = programmes.filter { it.timestamp_end > start(day) }
            // The channel name is the failure message; id_epg!! fails if a shown channel has no
            // EPG id.
            assertEquals(channel.name, expectedIds(channel.id_epg!!.toInt(), day), airing.map { it.id })
        }
    }

    private fun expectedIds(idEpg: Int, day: LocalDate) =
        schedule.between(idEpg, start(day), start(day.plusDays(1))).map { it.id }

    /**
     * Each end of the window is worked out separately, so a day with a DST change spans 23 or 25
     * hours rather than 24.
     */
    private fun start(day: LocalDate) = day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()

    private fun grid(epg: ObsoleteEpgFragment): EpgGridView = descendants(epg.binding.epgView).filterIsInstance<EpgGridView>().single()

    private fun gridTexts(epg: ObsoleteEpgFragment) = descendants(grid(epg))
        .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun tapCell(epg: ObsoleteEpgFragment, line: Int, index: Int) {
        // getView gives null for a cell that is not laid out, and the assertion turns that into a
        // readable failure.
        val cell = grid(epg).getView(line, index)
        assertNotNull("cell $line/$index is not laid out", cell)
        cell!!.performClick()
        waitUntil { epg.presenter.viewModel.isDetailVisible.get() }
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    /** The broadcast ids the backend holds recordings of for this device, asked through the app's API client. */
    private fun serverRecordings() = NetworkModule().run {
        // The client is built from NetworkModule's providers with the same Config and token, so it
        // reads the backend itself; blockingGet waits on the calling thread.
        provideApiServices(provideRetrofit(
            provideRetrofitBuilder(provideMoshi()),
            provideOkHttpClient(provideLoggingInterceptor(), provideTokenInterceptor(Config), Config, RuntimeEnvironment.getApplication()),
            Config
        ))
    }.getRecords(ApiDefaultBody(Config.token)).blockingGet().pvrs.map { it.id_broadcast }
}
