/*
 * Robolectric tests of the home activity's navigation: which tab it opens on, switching screens
 * from the bottom menu, choosing a channel group from the toolbar's group bar, and going back from
 * search. The companion's extensions find the visible fragment in home_container, tap menu items
 * through their item views and pick a group by its title. Each test polls with waitUntil after an
 * action, since screens change asynchronously.
 */
package tv.melnolia.android.ui.home

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationBarMenuView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.melnolia.TestGraph
import tv.melnolia.TestGraph.Companion.shown
import tv.melnolia.TestGraph.Companion.waitUntil
import tv.melnolia.android.R
import tv.melnolia.android.ui.dashboard.DashboardFragment
import tv.melnolia.android.ui.epg.ObsoleteEpgFragment
import tv.melnolia.android.ui.home.menu.HomeMenu.Companion.MENU_DASHBOARD_ID_ORDER
import tv.melnolia.android.ui.home.menu.HomeMenu.Companion.MENU_EPG_ID_ORDER
import tv.melnolia.android.ui.home.menu.HomeMenu.Companion.MENU_LIVE_ID_ORDER
import tv.melnolia.android.ui.home.menu.HomeMenu.Companion.MENU_PVR_ID_ORDER
import tv.melnolia.android.ui.live.LiveFragment
import tv.melnolia.android.ui.recording.RecordingFragment
import tv.melnolia.android.ui.search.SearchFragment
import tv.melnolia.common.util.Config

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun aSignedInHomeOpensOnTheDashboardTheSettingsAllow() {
        val home = TestGraph.signedInHome()
        TestGraph.waitUntil { home.shown<DashboardFragment>() != null }

        assertTrue(!home.isFinishing)
        assertEquals(MENU_DASHBOARD_ID_ORDER, home.binding.homeBottomNavigation.selectedItemId)
    }

    @Test
    fun withTheDashboardDisallowedHomeOpensOnLiveWithoutADashboardItem() {
        TestGraph.signInAndSync()
        // as the sync stores the backend's allow_dashboard
        Config.isFeatureDashboardEnabled = false

        // Built after the flag is changed, so it is already false when the activity is created;
        // setup drives the activity through create, start and resume.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { home.screen() is LiveFragment }

        val navigation = home.binding.homeBottomNavigation
        // findItem returns null when the menu holds no item of that id.
        assertNull(navigation.menu.findItem(MENU_DASHBOARD_ID_ORDER))
        assertEquals(MENU_LIVE_ID_ORDER, navigation.selectedItemId)
    }

    @Test
    fun theBottomMenuSwitchesBetweenTheScreens() {
        val home = TestGraph.signedInHome()

        // Each tap waits until the container shows the expected screen before the next one, so the
        // switches are checked one at a time.
        home.tapMenuItem(MENU_LIVE_ID_ORDER)
        waitUntil { home.screen() is LiveFragment }
        home.tapMenuItem(MENU_EPG_ID_ORDER)
        waitUntil { home.screen() is ObsoleteEpgFragment }
        home.tapMenuItem(MENU_PVR_ID_ORDER)
        waitUntil { home.screen() is RecordingFragment }
        home.tapMenuItem(MENU_DASHBOARD_ID_ORDER)
        waitUntil { home.screen() is DashboardFragment }
    }

    @Test
    fun choosingAChannelGroupSelectsIt() {
        val home = TestGraph.signedInHome()

        home.chooseGroup("Films and series")

        // The choice is observed through the presenter, whose selected group becomes the chosen
        // group's id.
        waitUntil { home.presenter.selectedGroup.get() == 3L }
        assertFalse(home.presenter.isGroupsSelected.get())
    }

    @Test
    fun theRadioGroupHasNoEpgSoItLeavesTheEpgTabAndDisablesItsItem() {
        val home = TestGraph.signedInHome()
        home.tapMenuItem(MENU_EPG_ID_ORDER)
        waitUntil { home.screen() is ObsoleteEpgFragment }

        // Choosing this group while on the EPG tab is expected to move home to Live and disable
        // the EPG item, until group 1 is chosen again.
        home.chooseGroup("Radio")
        waitUntil { home.screen() is LiveFragment }
        assertFalse(home.binding.homeBottomNavigation.menu.findItem(MENU_EPG_ID_ORDER).isEnabled)

        home.chooseGroup("TV")
        waitUntil { home.presenter.selectedGroup.get() == 1L }
        assertTrue(home.binding.homeBottomNavigation.menu.findItem(MENU_EPG_ID_ORDER).isEnabled)
    }

    @Test
    fun backReturnsToTheTabSearchWasOpenedFrom() {
        val home = TestGraph.signedInHome()
        home.tapMenuItem(MENU_PVR_ID_ORDER)
        waitUntil { home.screen() is RecordingFragment }
        home.binding.groupsSearch.performClick()
        waitUntil { home.screen() is SearchFragment }

        // Back from search returns to the tab it was opened from, here recordings, and leaves the
        // activity running.
        home.onBackPressed()

        waitUntil { home.screen() is RecordingFragment }
        assertFalse(home.isFinishing)
    }

    private companion object {
        /** The screen Home's container shows now. */
        fun HomeActivity.screen(): Fragment? =
            supportFragmentManager.fragments.singleOrNull { it.id == R.id.home_container && it.isVisible }

        /** Taps the bottom menu's item of the given id. */
        fun HomeActivity.tapMenuItem(id: Int) {
            // The tap goes through the menu's item view, as a user's would, unlike tests that set
            // selectedItemId; single fails unless exactly one menu view is a child.
            val items = binding.homeBottomNavigation.children.filterIsInstance<NavigationBarMenuView>().single()
            items.findItemView(id)!!.performClick()
            waitUntil { true }
        }

        /** Opens the channel group bar from the toolbar and taps the group of the given name. */
        fun HomeActivity.chooseGroup(name: String) {
            // The toolbar must be shown before its click can open the group bar.
            waitUntil { binding.groupsToolbar.isShown }
            binding.groupsToolbar.performClick()
            var item: View? = null
            // Each poll searches only the group rows currently laid out in rvGroups and keeps the
            // match in item for the click below.
            waitUntil {
                item = binding.rvGroups.children.firstOrNull {
                    it.findViewById<TextView>(R.id.tv_group_menu_title)?.text == name
                }
                item != null
            }
            item!!.performClick()
            waitUntil { true }
        }
    }
}
