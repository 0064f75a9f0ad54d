/*
 * Two Robolectric tests of Synchronization run through a TestGraph. The first logs in and syncs,
 * then checks the channel, group and EPG tables and the event the sync posts on the bus. The
 * second sets a token without logging in and expects a soft error that is reported as a user
 * logout.
 */
package tv.melnolia.common.model.synchronization

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig
import tv.melnolia.TestGraph
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.dayStartEpgCalendar
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class SynchronizationTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own TestGraph.
     */
    private val graph = TestGraph()

    @Test
    fun aSyncFillsChannelsGroupsAndTodaysEpg() {
        // The subscriber is registered before the sync starts, so the events posted while it runs
        // are recorded in events.
        val events = graph.rxBus.register(SyncFinishedEvent::class).test()

        assertEquals(Synchronization.SYNC_SUCCESSFUL, graph.loginAndSync())

        val db = graph.db
        assertEquals(8L, db.channelDao().getChannelsCount())
        assertTrue(db.groupChDao().getCount() >= 2)
        assertEquals(2, db.groupChannelDao().getAllByGroupId(2).size)
        // This is the key for today's EPG day: the date at 02:00, as DatesTest pins down.
        val today = dayStartEpgCalendar(Calendar.getInstance()).timeInMillis
        val firstChannel = db.channelDao().fetchAll().first()
        // If the first channel has no id_epg, the !! makes the test fail with a
        // NullPointerException rather than an assertion error.
        assertTrue(db.epgDao().getEpgsByEpgIdForDay(firstChannel.id_epg!!, today).isNotEmpty())
        assertTrue(graph.epgIdQueryRepository.getAllEpgIds(true).isNotEmpty())
        // Only the last event is checked, so events of other types posted earlier in the sync
        // don't fail the test.
        assertEquals(Synchronization.RET_SYNC_SUCCESS, events.values().last().type)
    }

    @Test
    fun aRevokedDeviceIsReportedAsLoggedOut() {
        // This token is set without pairing, so the backend doesn't know it.
        Config.token = "revoked"
        val events = graph.rxBus.register(SyncFinishedEvent::class).test()

        assertEquals(Synchronization.SYNC_SOFT_ERROR, graph.synchronization.run())

        // single() also fails if the failed run posts more than one event.
        assertEquals(Synchronization.RET_SYNC_USER_LOGOUT, events.values().single().type)
    }
}
