package tv.melnolia.android.ui.home

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.melnolia.TestGraph
import tv.melnolia.android.ui.dashboard.DashboardFragment

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun aSignedInHomeOpensOnTheDashboardTheSettingsAllow() {
        TestGraph.signInAndSync()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestGraph.waitUntil { home.supportFragmentManager.fragments.any { it is DashboardFragment && it.isVisible } }

        assertTrue(!home.isFinishing)
    }
}
