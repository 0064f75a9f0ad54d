/*
 * Builds the bottom navigation tabs from the feature flags in Config and passes tab selection on
 * to HomeMenuClickListener. Each item's id equals its order constant, so the tabs are laid out as
 * dashboard 1, live 2, EPG 3 and PVR 4. The live tab is always added. addedMenuItemsId records
 * which ids the last build added, and initMenu and refreshMenu check it to choose a tab that still
 * exists. The init block builds the menu and selects its first tab before it registers the
 * listeners.
 */
package tv.melnolia.android.ui.home.menu

import android.content.Context
import android.os.Build
import android.view.Menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.google.android.material.bottomnavigation.BottomNavigationView

import tv.melnolia.android.R
import tv.melnolia.common.util.Config

class HomeMenu(
    private val bottomNavigation: BottomNavigationView,
    private val clickListener: HomeMenuClickListener,
    private val config: Config
) {

    private val menu: Menu
        get() = bottomNavigation.menu

    private val context: Context
        get() = bottomNavigation.context

    /**
     * Cleared at the start of each addMenuItems, so it holds only the ids of the current menu.
     */
    private val addedMenuItemsId = arrayListOf<Int>()

    companion object {
        const val MENU_EPG_ID_ORDER = 3
        const val MENU_LIVE_ID_ORDER = 2
        const val MENU_PVR_ID_ORDER = 4
        const val MENU_DASHBOARD_ID_ORDER = 1
    }

    init {
        initMenu()
        initListener()
    }

    fun refreshMenu() {
        val selectedMenuId = bottomNavigation.selectedItemId

        // Removes the existing items from the menu before adding them again.
        menu.clear()
        addMenuItems()

        // If the new flags dropped the previously selected tab, the listener is told to show live
        // directly, and selectedItemId is not changed here.
        if (addedMenuItemsId.contains(selectedMenuId)) bottomNavigation.selectedItemId = selectedMenuId
        else clickListener.onMenuItemClicked(MENU_LIVE_ID_ORDER)
    }

    private fun initListener() {
        bottomNavigation.setOnItemSelectedListener { clickListener.onMenuItemClicked(it.itemId) }
        // With an empty reselect listener, tapping the tab that is already selected does nothing
        // instead of firing the select listener again.
        bottomNavigation.setOnItemReselectedListener { }
    }

    private fun initMenu() {
        initMenuUI()
        addMenuItems()

        // This runs before initListener, so the first selection does not reach clickListener. For
        // example, with the dashboard flag off the app opens on live.
        if (addedMenuItemsId.contains(MENU_DASHBOARD_ID_ORDER)) bottomNavigation.selectedItemId = MENU_DASHBOARD_ID_ORDER
        else bottomNavigation.selectedItemId = MENU_LIVE_ID_ORDER
    }

    private fun initMenuUI() {
        bottomNavigation.apply {
            // On API 29+ the insets are passed on through inset(0, 0, 0, 0)
            setOnApplyWindowInsetsListener { _, insets ->
                when {
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) -> {
                        insets.inset(0, 0, 0, 0)
                    }
                    else -> insets
                }
            }
        }
    }

    private fun addMenuItems() {
        addedMenuItemsId.clear()

        if (config.isFeatureDashboardEnabled) {
            addMenuItem(
                MENU_DASHBOARD_ID_ORDER, MENU_DASHBOARD_ID_ORDER, R.string.dashboard_title,
                R.drawable.ic_home
            )
        }

        if (config.isFeatureEpgEnabled) {
            addMenuItem(
                MENU_EPG_ID_ORDER, MENU_EPG_ID_ORDER, R.string.tab_bar_item_program,
                R.drawable.ic_epg
            )
        }

        if (config.isFeaturePvrsEnabled) {
            addMenuItem(
                MENU_PVR_ID_ORDER, MENU_PVR_ID_ORDER, R.string.tab_bar_item_recorded,
                R.drawable.ic_records
            )
        }

        addMenuItem(
            MENU_LIVE_ID_ORDER, MENU_LIVE_ID_ORDER, R.string.tab_bar_item_live,
            R.drawable.ic_live
        )
    }

    private fun addMenuItem(id: Int, order: Int, @StringRes stringRes: Int, @DrawableRes iconRes: Int) {
        menu.add(Menu.NONE, id, order, context.getString(stringRes)).setIcon(iconRes)
        addedMenuItemsId.add(id)
    }

}
