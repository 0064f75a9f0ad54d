package tv.melnolia.android.ui.home

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.android.ui.dashboard.DashboardFragment

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun aSignedInHomeOpensOnTheDashboardTheSettingsAllow() {
        val home = TestGraph.signedInHome()
        TestGraph.waitUntil { home.shown<DashboardFragment>() != null }

        assertTrue(!home.isFinishing)
    }
}
