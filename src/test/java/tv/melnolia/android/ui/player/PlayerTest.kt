/*
 * Exercises playback on a signed-in Home under Robolectric. Tests start a channel or programme the
 * way the UI does, then watch what reaches the app's ExoPlayer through a listener, the OSD views,
 * the seekbar's ad blocks and the presenter's visibility flag. Expected programmes come from the
 * same schedule data file the backend serves, read into schedule and picked by the current wall
 * clock through past and onAir. Tests that rely on timers swap RxJava's computation scheduler for
 * a TestScheduler around the call that starts the timer, and restore the default handlers in
 * finally.
 */
package tv.melnolia.android.ui.player

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.gson.Gson
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.texts
import tv.melnolia.TestGraph.Companion.offMainThread
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.TestGraph.Companion.waitUntil
import tv.melnolia.android.R
import tv.melnolia.android.ui.detail.DetailFragment
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.android.ui.live.LiveFragment
import tv.melnolia.android.view.player.PlayerSeekbar
import tv.melnolia.common.model.entity.ApiGetPeoplemeterBody
import tv.melnolia.common.model.entity.EpgCameFromWithList
import tv.melnolia.common.model.rxbus.RecentlyWatchedUpdatedEvent
import tv.melnolia.common.util.Config
import tv.melnolia.stubs.backend.Broadcast
import tv.melnolia.stubs.backend.DEFAULT_DATA
import tv.melnolia.stubs.backend.Data
import tv.melnolia.stubs.backend.Schedule

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    @Test
    fun tappingALiveChannelPlaysItsFirstProtocolsHeaviestUrlWithItsProgrammeOnTheOsdAndTheNextProtocolOnError() {
        val home = TestGraph.signedInHome()
        home.navigateToLive()
        val item = liveItem(home, "Melnolia One")
        // The listener must be attached before the click, or the first media item would be missed.
        val played = playedUris(home)

        item.performClick()
        waitUntil { played.isNotEmpty() }

        // onAir(11) reads the programme from the same schedule the backend serves, for the current
        // second, so the OSD title must match it.
        assertEquals("http://localhost/stream/1.m3u8", played.first())
        assertEquals(onAir(11).show.name, home.playerFragment!!.requireView().findViewById<TextView>(R.id.internal_exo_title)!!.text.toString())
        // The replacement serves the playlists but no segment: the next protocol's url is tried.
        waitUntil { played.size > 1 }
        // A second transition shows the player moving on to the DASH url after the HLS one fails.
        assertEquals("http://localhost/stream/1.mpd", played[1])
    }

    @Test
    fun playingAPastProgrammeFromTheBeginningPlaysTheSupervisorsStreamPastItsLeadingOverlap() {
        val home = TestGraph.signedInHome()
        // The programme of epg id 12 that ended last before now, so it has already ended.
        val programme = past(12)
        val played = playedUris(home)
        // The app's programme, as the EPG's play from the beginning hands it to Home.
        val epg = offMainThread {
            val channel = home.presenter.channelRepo.getChannelById(2)!!
            // programme.start is in seconds while the day lookup takes milliseconds, hence the
            // factor of 1000; single fails the test if the id is missing or repeated.
            home.presenter.epgRepo.getAllEpgsForDayAndChannel(channel, programme.start * 1000).blockingGet()!!
                .single { it.id == programme.id }
        }

        home.presenter.openPlayer(epg, EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_ARCHIVE, true)
        waitUntil { played.isNotEmpty() }

        // The archive url carries the programme's own start and end seconds; the stream begins 60
        // s before the programme, so the player is placed 60 000 ms in.
        assertEquals("http://localhost/stream/2.m3u8?start=${programme.start}&end=${programme.end}", played.first())
        assertEquals(60_000L, player(home).currentPosition)
    }

    @Test
    fun playingTheProgrammeOnAirFromItsBeginningMarksTheAdSessionsBlocksOnTheSeekbar() {
        val home = TestGraph.signedInHome()
        val programme = onAir(11)
        playFromDetail(home, programme, R.id.iv_detail_button_play_beginning)
        val seekbar = home.playerFragment!!.requireView().findViewById<PlayerSeekbar>(R.id.internal_exo_progress)!!
        // The blocks appear once the ad session loads, so the test polls the seekbar's private
        // field.
        waitUntil { adBlocks(seekbar).isNotEmpty() }

        // The replacement's session: a block every 20 minutes of the stream (programme and overlaps).
        val percent = (programme.end - programme.start + 60 + 120) / 100f
        // Blocks start every 1200 s across the whole stream; the first lasts 20 s and the rest 30
        // s, each bound turned into a percentage. With 3780 s the starts are 0, 1200, 2400 and
        // 3600, so the first block runs from 0 to 20 / 37.8, about 0.53.
        val expected = (0L until (programme.end - programme.start + 180) step 1200).mapIndexed { index, from ->
            from / percent to (from + if (index == 0) 20 else 30) / percent
        }
        assertEquals(expected, adBlocks(seekbar))
    }

    @Test
    fun theSleepTimerClosesThePlayerAfterTheChosenTime() {
        val home = TestGraph.signedInHome()
        home.navigateToLive()
        liveItem(home, "Melnolia News").performClick()
        // Waits until the player is shown and has an item, so the OSD and its settings menu are in
        // place.
        waitUntil { home.presenter.isPlayerVisible.get() && player(home).currentMediaItem != null }
        val osd = home.playerFragment!!.requireView()
        osd.findViewById<View>(R.id.internal_exo_settings)!!.performClick()
        val menu = osd.findViewById<ViewGroup>(R.id.menu_view)!!
        // Each row reads as its label and its current value; the timer starts at Never.
        assertEquals(listOf("Sleep timer", "Never"), texts(menu.getChildAt(0)))
        menu.getChildAt(0).performClick()
        assertEquals(listOf("In 15 minutes", ""), texts(menu.getChildAt(1)))

        // The timer runs on a clock of the test's own, started by the tap.
        val clock = TestScheduler()
        // The handlers only affect schedulers the app asks for while they are set, so they must
        // wrap the click that starts the timer; io runs inline so its work ends within the click.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            menu.getChildAt(1).performClick()
        } finally {
            // Restored in finally, so a failed click does not leave later code on the test clock;
            // the timer keeps the TestScheduler it already took.
            RxJavaPlugins.setComputationSchedulerHandler(null)
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        // One second short of 15 minutes the player must still be shown, and the timer row must
        // now name the running choice.
        clock.advanceTimeBy(15 * 60 - 1, TimeUnit.SECONDS)
        // Runs whatever the timer posted to the main looper before the flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.presenter.isPlayerVisible.get())
        osd.findViewById<View>(R.id.internal_exo_settings)!!.performClick()
        assertEquals(listOf("Sleep timer", "In 15 minutes"), texts(menu.getChildAt(0)))

        // The last second fires the timer and closes the player.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.presenter.isPlayerVisible.get())
    }


    @Test
    fun theSettingsListTheStreamsHeightsAndLanguagesAndAChoiceBecomesTheTrackSelectorsOverride() {
        val home = TestGraph.signedInHome()
        home.navigateToLive()
        liveItem(home, "Melnolia News").performClick()
        // The replacement's playlist of channel 2 offers 360p and 720p, with English and German sound.
        waitUntil { player(home).currentTracks.let { it.containsType(C.TRACK_TYPE_VIDEO) && it.containsType(C.TRACK_TYPE_AUDIO) } }
        val osd = home.playerFragment!!.requireView()
        val menu = osd.findViewById<ViewGroup>(R.id.menu_view)!!
        val selector = home.playerFragment!!.presenter.playerManager.plugin.trackSelector
        val info = selector.currentMappedTrackInfo!!
        // Finds the first renderer index handling video and the first handling audio; overrides
        // are keyed by renderer index, not by track type.
        val (video, audio) = listOf(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO)
            .map { type -> (0 until info.rendererCount).first { info.getRendererType(it) == type } }

        osd.findViewById<View>(R.id.internal_exo_settings)!!.performClick()
        // Row 1 is stream quality; its list starts with Auto, so child 2 is the second height,
        // 720p.
        menu.getChildAt(1).performClick()
        assertEquals(listOf("Auto", "360p", "720p"), (0 until menu.childCount).map { texts(menu.getChildAt(it)).first() })
        menu.getChildAt(2).performClick()
        // SelectionOverride(0, 1) is group 0, track 1: the 720p track within video group 0.
        assertEquals(SelectionOverride(0, 1), selector.parameters.getSelectionOverride(video, info.getTrackGroups(video)))
        osd.findViewById<View>(R.id.internal_exo_settings)!!.performClick()
        assertEquals(listOf("Stream quality", "720p"), texts(menu.getChildAt(1)))

        // The settings tap brought back the main list, so row 2 opens the audio languages.
        menu.getChildAt(2).performClick()
        assertEquals(listOf("en", "de"), (0 until menu.childCount).map { texts(menu.getChildAt(it)).first() })
        menu.getChildAt(1).performClick()
        // German is the second entry and becomes group 1, track 0, so each language sits in its
        // own track group here.
        assertEquals(SelectionOverride(1, 0), selector.parameters.getSelectionOverride(audio, info.getTrackGroups(audio)))
    }

    @Test
    fun watchingIsReportedToThePeoplemeterAndShowsUpInRecentlyWatched() {
        val home = TestGraph.signedInHome()
        val programme = onAir(11)
        home.navigateToLive()
        liveItem(home, "Melnolia One").performClick()
        waitUntil { home.presenter.isPlayerVisible.get() && player(home).currentMediaItem != null }

        // The renderer is the device here: the app's listener hears from its ExoPlayer that frames
        // play, and the stats timer this starts runs on a clock of the test's own.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The main thread handler also runs inline, so what the stats code posts back to the UI
        // runs within the test's own calls.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        try {
            // Calling the listener directly reports ready and playing, as the player would once
            // frames render; this starts the stats timer on the test clock.
            home.playerFragment!!.presenter.playerManager.onPlayerStateChanged(true, Player.STATE_READY)
            clock.advanceTimeBy(20, TimeUnit.SECONDS)
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
            RxJavaPlugins.setIoSchedulerHandler(null)
            RxAndroidPlugins.setMainThreadSchedulerHandler(null)
        }
        // The report is checked through the backend's own nowWatching answer for this device's
        // token.
        waitUntil { programme.id.toString() in peoplemeterNowWatching() }

        // The app's 20 s refresh fetches what is watched now once a minute has passed since its last fetch.
        val recentlyWatched = home.presenter.recentlyWatchedRepo
        // test() subscribes now, so later events are counted; the filter drops events that come
        // before the programme is stored.
        val updated = home.presenter.rxBus.register(RecentlyWatchedUpdatedEvent::class)
            .filter { recentlyWatched.getRecentlyWatchedByBroadcastId(programme.id) != null }.test()
        // Up to 90 s, because the fetch runs on a 20 s tick and only once a minute has passed
        // since the last one.
        waitUntil(90_000) { updated.valueCount() > 0 }

        assertEquals(1L, recentlyWatched.getRecentlyWatchedByBroadcastId(programme.id)!!.channel_id)
        val dashboard = recentlyWatched.getRecentlyWatchedForDashboard()
        // The dashboard lists exactly one channel, with this programme as its current one.
        assertEquals(listOf("Melnolia One" to programme.id), dashboard.map { it.name to it.currentEpg?.id })
    }

    /**
     * Dereferences playerFragment with !!, so it throws unless the player fragment already exists.
     */
    private fun player(home: HomeActivity) = home.playerFragment!!.presenter.playerManager.plugin.player

    /** The uris of the media items the app hands to ExoPlayer from now on, in order. */
    private fun playedUris(home: HomeActivity): List<String> {
        // Filled by the listener as transitions arrive, so callers poll it; items without a local
        // configuration are skipped.
        val uris = ArrayList<String>()
        player(home).addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                mediaItem?.localConfiguration?.let { uris += it.uri.toString() }
            }
        })
        return uris
    }

    /** The row of the Live list showing the channel of that name, once it is laid out. */
    private fun liveItem(home: HomeActivity, name: String): View {
        var row: View? = null
        // Only rows the RecyclerView has laid out are searched, so the channel must be reachable
        // without scrolling.
        waitUntil {
            val list = home.shown<LiveFragment>()?.view?.findViewById<RecyclerView>(R.id.live_list)
            row = list?.let { (0 until it.childCount).map(it::getChildAt) }
                ?.firstOrNull { it.findViewById<TextView>(R.id.radio_title)?.text?.toString() == name }
            row != null
        }
        // The click target is the row's inner item_to_swipe view, not the row itself.
        return row!!.findViewById<View>(R.id.item_to_swipe)!!
    }

    /** Opens the programme's detail and taps one of its play buttons. */
    private fun playFromDetail(home: HomeActivity, programme: Broadcast, buttonId: Int) {
        home.navigateToDetail(programme.id, false)
        var button: View? = null
        waitUntil {
            button = home.shown<DetailFragment>()?.view?.findViewById(buttonId)
            // isShown also needs every parent to be visible, so the button is not tapped while the
            // fragment is still hidden.
            button?.isShown == true
        }
        button!!.performClick()
    }

    /**
     * Reads the seekbar's private adBlocks field by reflection; each pair is a start and an end in
     * percent of the stream.
     */
    private fun adBlocks(seekbar: PlayerSeekbar): List<Pair<Float, Float>> = ReflectionHelpers.getField(seekbar, "adBlocks")

    /** The programme of an epg id that ended last. */
    private fun past(idEpg: Int): Broadcast {
        val now = System.currentTimeMillis() / 1000
        // Searches the last 12 hours in seconds, like the schedule; last throws if nothing of that
        // epg id ended in that window.
        return schedule.between(idEpg, now - 12 * 3600, now).last { it.end <= now }
    }

    /** The programme the backend replacement has on air now for an epg id. */
    private fun onAir(idEpg: Int): Broadcast {
        val now = System.currentTimeMillis() / 1000
        // The one-second window must overlap exactly one programme, or single fails.
        return schedule.between(idEpg, now, now + 1).single()
    }

    /** The broadcast ids the backend replacement's peoplemeter answers as watched now by this device. */
    private fun peoplemeterNowWatching(): List<String> = offMainThread {
        // Asks the backend directly, not the app, with the token Config holds.
        val reply = URL("http://localhost/peoplemeter/nowWatching?device_token=${Config.token}").readText()
        Gson().fromJson(reply, ApiGetPeoplemeterBody::class.java).broadcasts_index!!
    }

    /**
     * JUnit makes a new instance for each test, so the data file is read once per test.
     */
    private val schedule = Schedule(Gson().fromJson(File(DEFAULT_DATA).readText(), Data::class.java).schedules)
}
