/*
 * Checks Config.logout(): the test sets a token and several settings, logs out, then asserts which
 * values go back to fixed values (168, -1, empty) and which keep what was set.
 */
package tv.melnolia.common.util

import android.app.Application
import com.chibatching.kotpref.Kotpref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class ConfigTest {

    @Test
    fun logoutClearsTheSessionAndKeepsWhatItSaysItKeeps() {
        // Kotpref is initialised with the Robolectric application before any Config property is
        // read or written.
        Kotpref.init(RuntimeEnvironment.getApplication())
        Config.token = "abc"
        Config.redCacheUrl = "http://cache/"
        Config.epgHoursBack = 3
        Config.catchupLength = 24
        Config.nextTagSyncTimestamp = 99
        Config.isFeatureEpgEnabled = false
        assertTrue(Config.isUserLoggedIn())

        Config.logout()

        assertFalse(Config.isUserLoggedIn())
        assertEquals("", Config.redCacheUrl)
        assertEquals(168, Config.epgHoursBack)
        assertEquals(-1, Config.catchupLength)
        // The nextTagSyncTimestamp survives logout. isFeatureEpgEnabled was set to false, so the
        // assertion below only shows that logout doesn't turn it on.
        assertEquals(99L, Config.nextTagSyncTimestamp)
        assertFalse(Config.isFeatureEpgEnabled)
    }
}
