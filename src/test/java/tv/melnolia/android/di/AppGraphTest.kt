/*
 * Checks that the app's injected graph shares one model between a presenter and the sync adapter
 * and serves the synced data. It also checks that onLowMemory on the main thread doesn't throw.
 */
package tv.melnolia.android.di

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.melnolia.TestGraph
import tv.melnolia.android.MyApplication
import tv.melnolia.android.ui.search.SearchPresenter
import tv.melnolia.common.util.Config

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    @Test
    fun theAppsGraphInjectsAPresenterAndSyncsThroughTheSyncAdapter() {
        val adapter = TestGraph.signInAndSync()

        val presenter = SearchPresenter().apply { create(null) }

        assertTrue(Config.isUserLoggedIn())
        // Both hold the same model instance, so both come from one graph.
        assertSame(adapter.model, presenter.model)
        // 8 is the number of channels that syncing the backend replacement's data yields; the
        // query runs off the main thread, like the app's database work.
        assertEquals(8, TestGraph.offMainThread { presenter.channelRepo.getAllChannels().blockingGet() }.size)
    }

    // The system calls onLowMemory on the main thread; Glide clears its disk cache only off it.
    @Test
    fun lowMemoryOnTheMainThreadClearsTheCachesWithoutCrashing() {
        (RuntimeEnvironment.getApplication() as MyApplication).onLowMemory()
    }
}
