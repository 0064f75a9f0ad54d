/*
 * Tests of the repositories, each built on a fresh TestGraph that talks to the backend
 * replacement; most tests call loginAndSync first. Results are checked on both sides, in the
 * graph's database DAOs and on the server through graph.api. The recently watched test swaps the
 * RxJava and RxAndroid scheduler handlers and Config.redCacheUrl. It puts all of them back in a
 * finally block, so other tests keep the default schedulers and the real URL.
 */
package tv.melnolia.common.data.repository

import android.app.Application
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig
import retrofit2.HttpException
import tv.melnolia.TestGraph
import tv.melnolia.common.model.entity.ApiDefaultBody
import tv.melnolia.common.model.entity.ApiSendPeoplemeterBody
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.rxbus.RecentlyWatchedUpdatedEvent
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.dayStartEpgCalendar
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The repositories against the backend replacement: pairing, the EPG of a day, search and
 * recordings.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class RepositoriesTest {
    private val graph = TestGraph()

    @Test
    fun pairingByPasswordAndByCodeStoresTheToken() {
        graph.settingsRepository.login("demo", "demo1234", 1).blockingGet()
        val byPassword = Config.token
        assertTrue(byPassword.isNotEmpty())

        // Logging in by code replaces the token from the password login with a different one.
        graph.settingsRepository.login("12345678").blockingGet()
        assertTrue(Config.token.isNotEmpty() && Config.token != byPassword)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        // ignoreElement makes a Completable, whose blockingGet returns the error instead of
        // throwing it; the cast requires that error to be an HTTP error.
        val error = graph.settingsRepository.login("demo", "wrong", 1).ignoreElement().blockingGet() as HttpException

        assertEquals(403, error.code())
        assertTrue(JSONObject(error.response()!!.errorBody()!!.string()).getString("message").isNotBlank())
        assertFalse(Config.isUserLoggedIn())
    }

    @Test
    fun theEpgOfADayIsFetchedAndStored() {
        graph.loginAndSync()
        val tomorrow = System.currentTimeMillis() + 86_400_000L
        // Tomorrow is a time in ms one day ahead. Its day start, as dayStartEpgCalendar gives it,
        // is the key both DAO lookups use.
        val dayStart = dayStartEpgCalendar(Calendar.getInstance().apply { timeInMillis = tomorrow }).timeInMillis

        val epg = graph.epgRepository.getEpgForDay(tomorrow, true).blockingGet()

        // Every EPG id in the id query's comma list must have an entry, and no other id may.
        assertEquals(graph.epgIdQueryRepository.getAllEpgIds(true).split(",").map { it.toLong() }.toSet(), epg.keys)
        epg.forEach { (idEpg, programmes) ->
            assertTrue(programmes.isNotEmpty())
            assertEquals(programmes.size, graph.db.epgDao().getEpgsByEpgIdForDay(idEpg, dayStart).size)
        }
        assertNotNull(graph.db.epgDaySyncDao().getEpgSyncInfoForDaySynchronized(dayStart))
    }

    @Test
    fun searchFindsAProgrammeByPartOfItsName() {
        graph.loginAndSync()
        // A name longer than 4 characters makes substring(1, 5) valid; for a name like "Morning"
        // the query is "orni", a part from inside the name.
        val programme = graph.epgRepository.getEpgForDay(System.currentTimeMillis()).blockingGet().values.first()
            .first { (it.name ?: "").length > 4 }

        val found = graph.searchRepository.getSearch(false, programme.name!!.substring(1, 5), true).blockingGet()

        assertTrue(found!!.any { it.name == programme.name })
        assertTrue(found.all { it.rating > 0 && it.tagText.isNotEmpty() })
    }

    @Test
    fun aRecordingIsAddedAndDeleted() {
        graph.loginAndSync()
        val programme = graph.epgRepository.getEpgForDay(System.currentTimeMillis() + 86_400_000L).blockingGet()
            .values.first().first()
        programme.pairWithChannel(graph.db.channelDao().getFirstChannelWithEpgIdSynchronized(programme.id_epg)!!)

        graph.model.addToRecords(programme.asRecorded()).blockingGet()
        val stored = graph.db.recordedDao().getAllRecords().blockingGet().single()
        assertEquals(programme.id, stored.id_broadcast)
        // The local record's id must equal the id of the backend's only recording.
        assertEquals(listOf(stored.id), graph.api.getRecords(ApiDefaultBody(Config.token)).blockingGet().pvrs.map { it.id })

        graph.model.deleteRecord(stored).blockingGet()
        assertTrue(graph.db.recordedDao().getAllRecords().blockingGet().isEmpty())
        assertTrue(graph.api.getRecords(ApiDefaultBody(Config.token)).blockingGet().pvrs.isEmpty())
    }

    @Test
    fun aDetailThatFailsToLoadReportsTheErrorEachTimeItIsAsked() {
        graph.loginAndSync()

        // The detail is asked for twice, so the second request must fail as well instead of
        // hanging or succeeding.
        repeat(2) {
            val detail = graph.detailRepository.getDetail(-1, false).test()
            TestGraph.waitUntil(5_000) { detail.isTerminated }
            detail.assertError(HttpException::class.java)
        }
    }

    @Test
    fun aFailedLookupOfWatchedProgrammesKeepsTheRecentlyWatchedRefreshGoing() {
        graph.loginAndSync()
        // getValue throws if epg 11 has no programmes that day; the programme chosen is the one
        // running now.
        val programme = graph.epgRepository.getEpgForDay(System.currentTimeMillis()).blockingGet().getValue(11L).first { it.isNow() }
        // What the player reports of Melnolia One's programme while it plays.
        graph.api.sendPeoplemeter(Config.peoplemeterUrl, Config.token, ApiSendPeoplemeterBody(
            Config.token, Config.subscriberId.toString(), "live", 1, programme.timestamp_start, programme.timestamp_end, programme.id, 60
        )).blockingGet()
        val redCache = Config.redCacheUrl
        val clock = TestScheduler()
        // From here, delays and intervals on the computation scheduler move only when clock is
        // advanced, while io and main-thread work runs inline on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val updated = graph.rxBus.register(RecentlyWatchedUpdatedEvent::class).test()
        val readBefore: List<Channel>
        try {
            // The red cache, which the broadcasts are looked up in, can't be reached at the first refresh.
            Config.redCacheUrl = "http://red-cache.invalid/"
            graph.recentlyWatchedCache.startRefresh()
            // Restoring the URL straight after startRefresh limits the unreachable host to what
            // runs during that call.
            Config.redCacheUrl = redCache
            readBefore = graph.recentlyWatchedRepository.getRecentlyWatchedForDashboard()
            // What is watched now is fetched again at the first 20 s tick after a minute.
            Thread.sleep(61_000)
            clock.advanceTimeBy(20, TimeUnit.SECONDS)
        } finally {
            graph.recentlyWatchedCache.stopRefresh()
            Config.redCacheUrl = redCache
            RxJavaPlugins.setComputationSchedulerHandler(null)
            RxJavaPlugins.setIoSchedulerHandler(null)
            RxAndroidPlugins.setMainThreadSchedulerHandler(null)
        }

        // Exactly one update event over the whole run, with channel 1 listed afterwards, shows the
        // refresh kept going after the failed lookup.
        assertEquals(1, updated.valueCount())
        assertEquals(listOf(1L), graph.recentlyWatchedRepository.getRecentlyWatchedForDashboard().map { it.id })
        // A list read before a refresh stays as it was read.
        assertEquals(emptyList<Channel>(), readBefore)
    }
}
