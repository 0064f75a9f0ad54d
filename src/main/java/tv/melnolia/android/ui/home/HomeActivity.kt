/*
 * The activity hosts the main screen. A FragNavController switches among ten root fragments by tab
 * index, while a PlayerFragment lives apart from them in home_player. Navigation methods push the
 * current stack index onto the view model's lastTab list before they switch. onBackPressed pops
 * that list to go back, and pop falls back to the start tab when the list is empty. setFullscreen
 * picks immersive mode from orientation and player state and stores the outcome in wasFullscreen,
 * which the system UI listener and onWindowFocusChanged read to reapply it.
 */
package tv.melnolia.android.ui.home

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.ActivityHomeBinding
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.ui.base.BaseActivity
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.dashboard.DashboardFragment
import tv.melnolia.android.ui.detail.DetailFragment
import tv.melnolia.android.ui.detail.EpisodesFragment
import tv.melnolia.android.ui.detail.SimilarFragment
import tv.melnolia.android.ui.detail.tablet.DetailTabletFragment
import tv.melnolia.android.ui.epg.ObsoleteEpgFragment
import tv.melnolia.android.ui.grid.GridFragment
import tv.melnolia.android.ui.home.menu.HomeMenu
import tv.melnolia.android.ui.home.menu.HomeMenuClickListener
import tv.melnolia.android.ui.live.LiveFragment
import tv.melnolia.android.ui.login.LoginActivity
import tv.melnolia.android.ui.player.PlayerFragment
import tv.melnolia.android.ui.recording.RecordingFragment
import tv.melnolia.android.ui.search.SearchFragment
import tv.melnolia.android.util.isPortrait
import tv.melnolia.android.util.isTablet
import tv.melnolia.android.util.retain
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.editLapa
import tv.melnolia.common.util.fragmentTransaction
import tv.melnolia.common.util.subscribeSafe
import tv.melnolia.common.util.toPx

@RequiresPresenter(HomePresenter::class)
class HomeActivity : BaseActivity<HomePresenter, ActivityHomeBinding>(), HomeMenuClickListener {

    companion object {
        /**
         * NEW_TASK lets callers start it from a non-activity context, and CLEAR_TOP removes
         * activities above an existing HomeActivity in the task.
         */
        fun start(context: Context) =
            context.startActivity(Intent(context, HomeActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) })
    }
    override val FIREBASE_SCREEN_NAME: String? = null

    /**
     * Used for the login check, the dashboard feature flag that picks the start tab, catchupLength
     * in back handling, and HomeMenu.
     */
    @Inject
    lateinit var config: Config

    private lateinit var homeMenu: HomeMenu

    /**
     * Lazy, so supportFragmentManager is first read in onCreate. Tab fragments go into
     * home_container, and the player uses its own container.
     */
    private val controller: FragNavController
            by lazy {
                FragNavController(supportFragmentManager, R.id.home_container)
            }


    /**
     * Runs as an extension on the binding, so homeBottomNavigation is the binding's view and
     * this@HomeActivity is passed as the menu click listener.
     */
    override fun ActivityHomeBinding.initialize() {
        homeMenu = HomeMenu(homeBottomNavigation, this@HomeActivity, config)
    }


    /**
     * Found by the "player" tag that onCreate uses. It is null before that transaction commits, or
     * if the tag holds another type.
     */
    val playerFragment: PlayerFragment?
        get() = supportFragmentManager.findFragmentByTag("player") as? PlayerFragment

    /**
     * Null when the controller's current fragment is not a BaseFragment, so callers use safe
     * calls.
     */
    val currentFragment: BaseFragment<*,*>?
        get() = controller.currentFrag as? BaseFragment<*,*>

    /**
     * Reads the window's layout flags, not the decor systemUiVisibility that setFullscreen writes,
     * so it can differ from wasFullscreen.
     */
    val isFullscreen: Boolean
        get() = (window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN


    /**
     * Holds the result setFullscreen last applied, not the value it was asked for.
     */
    var wasFullscreen: Boolean = false

    fun setFullscreen(value: Boolean) {

        // The request is honoured only in landscape with the player visible and the video not
        // small. For example, landscape with a visible large player and value true goes
        // fullscreen, while portrait always gives false.
        val showFullscreen = when {
            Config.isLandscape().not() -> false // portrait
            Config.isLandscape() && presenter.viewModel.isPlayerVisible.get().not() -> false // landscape and player hidden
            Config.isLandscape() && presenter.isPlayerVisible.get() && presenter.viewModel.isVideoSmall.get() -> false // landscape and small video
            else -> value
        }
        if (showFullscreen) {
            // IMMERSIVE exists only from KitKat on. On older systems 0 leaves the other flags
            // unchanged.
            val uiFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                View.SYSTEM_UI_FLAG_IMMERSIVE else 0
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or uiFlags)

            // In fullscreen the player fills its parent on both axes through editLapa.
            binding.homePlayer.editLapa {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else {
            // Shows the system bars again, and the player height goes back to wrapping its
            // content.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

            binding.homePlayer.editLapa {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Redraws the bottom navigation once the bars are visible again.
            binding.homeBottomNavigation.invalidate()
        }


        wasFullscreen = showFullscreen
    }

    /**
     * Cloned on first access. onCreate touches it right after setup, so it holds the layout's
     * initial constraints.
     */
    val playerNormalSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.homeConstraint)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A logged-out user is sent to login, and the method returns before the controller has
        // root fragments; onSaveInstanceState guards for this.
        if (config.isUserLoggedIn().not()) {
            LoginActivity.start(this)
            finish()
            return
        }


        // tab index -> fragment relation

        val fragments = listOf(
            DashboardFragment(), // 0
            LiveFragment(),     // 1
            ObsoleteEpgFragment(),     // 2
            RecordingFragment(), // 3
            SearchFragment(),    // 4
            DetailFragment().retain(), // 5
            GridFragment(),     // 6
            DetailTabletFragment().retain(), // 7
            SimilarFragment(),  // 8
            EpisodesFragment()  // 9
        )

        // The list order defines the tab indexes that onBackPressed and the navigate methods use
        // as literal numbers, so reordering the list breaks them.
        controller.rootFragments = fragments
        // The start tab is 0 with the dashboard enabled and 1 otherwise, the same rule as the pop
        // fallback. The saved bundle restores the stacks.
        controller.initialize( if(config.isFeatureDashboardEnabled) 0 else 1, savedInstanceState)
        // Every transaction that uses the default options gets these enter and exit animations.
        controller.defaultTransactionOptions = FragNavTransactionOptions.newBuilder().run {
            setEnterAnimation(R.anim.enter_anim)
            setExitAnimation(R.anim.exit_anim)
            build()
        }

        // Each tab switch resets every mode flag from the new fragment's type, so only the flag
        // that matches that fragment stays true.
        controller.transactionListener = object : FragNavController.TransactionListener {
            override fun onTabTransaction(fragment: Fragment?, index: Int) {
                // isDetail and isSearch are the flags onMenuItemClicked checks before it allows
                // bottom menu navigation.
                presenter.viewModel.isDetail.set(fragment is DetailFragment || fragment is DetailTabletFragment)
                presenter.viewModel.isGenre.set(fragment is GridFragment)
                presenter.viewModel.isSearch.set(fragment is SearchFragment)
                presenter.viewModel.isRecording.set(fragment is RecordingFragment)
                presenter.viewModel.isEpg.set(fragment is ObsoleteEpgFragment)
                presenter.viewModel.isSimilar.set(fragment is SimilarFragment)
                presenter.viewModel.isEpisodes.set(fragment is EpisodesFragment)
                // Every tab switch expands the app bar and asks the presenter to shrink the video.
                showToolbarAndMakeVideoSmaller()
            }

            // Left empty, so pushes and pops within a tab do not touch the mode flags.
            override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
            }
        }

        // The player is added only on first creation. After recreation the fragment manager
        // restores it under the same tag.
        if (savedInstanceState == null) {
            fragmentTransaction { replace(R.id.home_player, PlayerFragment(), "player") }
        } else {
            // Returning with bundle
            currentFragment?.onReinstated()
        }

        // Sets the starting orientation flag; onConfigurationChanged keeps it current.
        presenter.viewModel.isPortrait.set(isPortrait)

        // default constraint
        playerNormalSet

        // make sure the fullscreen controls really auto fade when visible
        window.decorView.setOnSystemUiVisibilityChangeListener {
            // When the bars come back (the FULLSCREEN bit is cleared) after fullscreen was
            // applied, setFullscreen(true) runs 3000 ms later and checks its conditions again.
            if ((it and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                if (wasFullscreen) {
                    Observable.timer(3000, TimeUnit.MILLISECONDS).subscribeSafe { setFullscreen(true) }
                }
            }
        }

        // release a forced orientation once the device is held in the matching orientation
        orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // Angles above 300 or below 60 (upright) and 120..240 (upside down) count as
                // portrait. For example, 90 and 270 count as landscape. ORIENTATION_UNKNOWN (-1)
                // is below 60, so it also counts as portrait.
                val somePortrait = orientation > 300 || orientation < 60 || (orientation in 120..240)
                // A forced orientation is released to SENSOR only once the device is held to match
                // it. Forced portrait held sideways stays locked.
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && somePortrait
                    || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && !somePortrait) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }
            }
        }
        // Enabled here; onDestroy disables and clears it.
        orientationEventListener!!.enable()


    }

    private fun showToolbarAndMakeVideoSmaller() {
        binding.appBarLayout.setExpanded(true)
        presenter.makeVideoSmaller()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // root fragments are missing when onCreate left early for a logged out user
        if (controller.rootFragments != null && controller.rootFragments?.isEmpty() != true)
            // Writes the tab stacks into the bundle so that initialize in onCreate can restore
            // them.
            controller.onSaveInstanceState(outState)
    }

    /**
     * Stays null when onCreate returns early for a logged-out user, so onDestroy uses a safe call.
     */
    private var orientationEventListener: OrientationEventListener? = null



    // GROUPS



    fun groupsHideShow(show: Boolean) {
        // Show gives the measured height minus 1.toPx(resources), and hide gives minus that amount
        // alone. For example, a height of 120 and toPx of 3 give 117 or -3.
        val translation = (if (show) binding.rvGroups.measuredHeight.toFloat() else 0f) - 1.toPx(resources)
        binding.rvGroups.animate().translationY(translation).start()
    }


    // NAVIGATION

    override fun onBackPressed() {

        // The current fragment sees back first; true means it consumed it.
        val currentFrag = controller.currentFrag as? BaseFragment<*,*>
        if (currentFrag?.onBackPressed() == true) {
            return
        }

        // Within a tab, pushed fragments are popped before any tab change.
        if (controller.isRootFragment.not()) {
            if (controller.popFragment()) return
        }

        // Autoclose current functional fragment like DetailFragment, GridFragment & co.
        when (controller.currentStackIndex) {
            5, 7  -> { // 5 = DetailFragment, 7 = DetailTabletFragment
                tryCloseCurrentFragmentByAutoclosable()
                // Example: from live, search then detail leave lastTab [1, 4]. Back pops 4 and
                // returns to search, then the history is reset to one entry: 1 if catchupLength is
                // 0, else 0.
                val target = presenter.viewModel.lastTab.pop()
                controller.switchTab(target)
                if (target == 6 || target == 4)  {
                    presenter.viewModel.lastTab.clear()
                    presenter.viewModel.lastTab.add(if(config.catchupLength == 0) 1 else 0)
                } else {
                    presenter.viewModel.lastTab.clear()
                }
            }

            // Grid, search, similar and episodes go back one step in the tab history; with an
            // empty history pop yields the start tab.
            6, 4, 8, 9  -> { // 6 = GridFragment, 4 = SearchFragment, 8 = SimilarFragment, 9 = EpisodesFragment
                // Closes the fragment only if it implements AutoCloseable, then returns to the
                // previous tab.
                tryCloseCurrentFragmentByAutoclosable()
                controller.switchTab(presenter.viewModel.lastTab.pop())
            }
            else -> {
                // On a root tab, back first closes a visible player and only then falls through to
                // the default behaviour.
                if (presenter.viewModel.isPlayerVisible.get()) {
                    presenter.closePlayer()
                } else {
                    super.onBackPressed()
                }
            }
        }

    }

    private fun tryCloseCurrentFragmentByAutoclosable() {
        (controller.currentFrag as? AutoCloseable)?.close()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Updates the view model from the new configuration, not from the current resources.
        presenter.viewModel.isPortrait.set(newConfig.isPortrait)

        // The visible fragment is told to reinstate itself after the configuration change.
        currentFragment?.onReinstated()

        // Requests fullscreen in landscape unless radio is playing. setFullscreen still applies
        // its own player conditions.
        setFullscreen(isPortrait.not() && presenter.isRadioPlaying.get().not())

        // Passes the new configuration on to the presenter.
        presenter.postNewConfiguration(newConfig)

        if (newConfig.isPortrait.not() && presenter.viewModel.isEpg.get()) { // hide toolbar when in landscape
            binding.appBarLayout.setExpanded(false, true)
        }
    }


    /**
     * Bottom menu tabs collapse isExpanded and switch directly without changing lastTab.
     */
    fun navigateToDashboard() {
        presenter.isExpanded.set(false)
        controller.switchTab(0)
    }

    fun navigateToLive() {
        presenter.isExpanded.set(false)
        controller.switchTab(1)
    }

    fun navigateToEpg() {
        presenter.isExpanded.set(false)
        controller.switchTab(2)
    }

    fun navigateToRecording() {
        presenter.isExpanded.set(false)
        // update runs after the switch so that the current fragment is the RecordingFragment.
        controller.switchTab(3)
        (controller.currentFrag as? RecordingFragment)?.update()
    }

    fun navigateToSearch() {
        presenter.isExpanded.set(false)
        // The current index is pushed only when search is entered. clearStack drops pages pushed
        // inside search, and focusSearch runs in both cases.
        if (controller.currentStackIndex != 4) {
            presenter.viewModel.lastTab.add(controller.currentStackIndex)
            controller.switchTab(4)
            controller.clearStack()
        }
        (controller.currentFrag as? SearchFragment)?.focusSearch()
    }

    fun navigateToDetail(epg: Epg, isGeneral: Boolean) {
        navigateToDetail(epg.id, isGeneral)
    }

    /**
     * A recording always opens in Specific mode, using its id_broadcast.
     */
    fun navigateToDetail(recorded: Recorded) {
        navigateToDetailCommon(DetailMode.Specific(recorded.id_broadcast))
    }

    /**
     * isGeneral chooses the General mode over the Specific mode for the same broadcast id.
     */
    fun navigateToDetail(broadcastId: Long, isGeneral: Boolean) {
        if (isGeneral) navigateToDetailCommon(DetailMode.General(broadcastId)) else
            navigateToDetailCommon(DetailMode.Specific(broadcastId))
    }

    private fun navigateToDetailCommon(detailMode: DetailMode) {
        presenter.isExpanded.set(false)

        // On tablets the history is reset to the tab detail was opened from, and the tablet detail
        // stack is cleared. A later call while already on tab 7 only updates the content.
        if (isTablet) {
            if (controller.currentStackIndex != 7) {
                presenter.viewModel.lastTab.clear()
                presenter.viewModel.lastTab.add(controller.currentStackIndex)

                controller.switchTab(7)
                controller.clearStack()
                (currentFragment as? DetailTabletFragment)?.updateWith(detailMode)
            } else {
                (currentFragment as? DetailTabletFragment)?.updateWith(detailMode)
            }
        } else {           if (controller.currentStackIndex != 5) {
            // From similar or episodes the history is popped rather than pushed. Example: detail
            // with [1], then similar gives [1, 5], and returning to detail pops back to [1], so
            // back leads to live.
            if (controller.currentStackIndex == 8 || controller.currentStackIndex == 9) {
                presenter.viewModel.lastTab.pop()
            } else {
                presenter.viewModel.lastTab.add(controller.currentStackIndex)
            }

            // Unlike the tablet path, the phone detail stack is not cleared.
            controller.switchTab(5)
            (currentFragment as? DetailFragment)?.updateWith(detailMode)
        } else {
            (currentFragment as? DetailFragment)?.updateWith(detailMode)
        }
        }
    }

    fun navigateToSimilar(broadcastId: Long) {
        presenter.isExpanded.set(false)

        // Similar records the tab it came from only on entry; the content updates either way.
        if (controller.currentStackIndex != 8) {
            presenter.viewModel.lastTab.add(controller.currentStackIndex)
            controller.switchTab(8)
            (currentFragment as? SimilarFragment)?.update(broadcastId)
        } else {
            (currentFragment as? SimilarFragment)?.update(broadcastId)
        }
    }


    fun navigateToEpisodes(broadcastId: Long) {
        presenter.isExpanded.set(false)

        // Episodes follows the same history and update rule as similar.
        if (controller.currentStackIndex != 9) {
            presenter.viewModel.lastTab.add(controller.currentStackIndex)
            controller.switchTab(9)
            (currentFragment as? EpisodesFragment)?.update(broadcastId)
        } else {
            (currentFragment as? EpisodesFragment)?.update(broadcastId)
        }
    }

    fun navigateToTag(genreId: Long) {
        navigateToGrid(GridFragment.TYPE_TAG, genreId)
    }
    fun navigateToBestRatedGrid() {
        navigateToGrid(GridFragment.TYPE_BEST_RATED)
    }

    fun navigateToRecordedGrid() {
        navigateToGrid(GridFragment.TYPE_RECORDED)
    }

    fun navigateToRecentlyWatchedGrid() {
        navigateToGrid(GridFragment.TYPE_RECENTLY_WATCHED)
    }

    fun navigateToTipsGrid() {
        navigateToGrid(GridFragment.TYPE_TIPS)
    }

    /**
     * An id of -1 is the default for grid types that need none. Entering the grid pushes the
     * current index and clears the grid stack.
     */
    private fun navigateToGrid(type: Int, id: Long = -1L) {
        presenter.isExpanded.set(false)
        if (controller.currentStackIndex != 6) {
            presenter.viewModel.lastTab.add(controller.currentStackIndex)
            controller.switchTab(6)
            controller.clearStack()
            (currentFragment as? GridFragment)?.update(type, id)
        } else {
            (currentFragment as? GridFragment)?.update(type, id)
        }
    }


    /**
     * Goes through the menu handler, so the search and detail guard applies.
     */
    fun performClickOnDashboard() {
        onMenuItemClicked(HomeMenu.MENU_DASHBOARD_ID_ORDER)
    }



    override fun onCreateLayout(): Int = R.layout.activity_home



    fun reactToSelectedGroup(selectedGroup: Long) {
        // group 2 has no EPG, so leave the EPG tab and disable its menu item
        if (selectedGroup == Constants.DEFAULT_GROUP_RADIO) {
            // On the EPG tab (stack 2) the bottom navigation is switched to live.
            if (controller.currentStackIndex == 2) {
                // Switches the selected bottom navigation item to live.
                binding.homeBottomNavigation.selectedItemId = HomeMenu.MENU_LIVE_ID_ORDER
            }

            // The EPG menu item stays disabled until a group other than radio is selected.
            binding.homeBottomNavigation.menu.findItem(HomeMenu.MENU_EPG_ID_ORDER).isEnabled = false

        } else {
            binding.homeBottomNavigation.menu.findItem(HomeMenu.MENU_EPG_ID_ORDER).isEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        // On resume, fullscreen is requested whenever the device is not in portrait.
        setFullscreen(isPortrait.not())
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the presenter.
        presenter.onPause()
    }

    override fun onDestroy() {
        // The listener is disabled before the reference is dropped, so sensor updates stop.
        orientationEventListener?.disable()
        orientationEventListener = null
        super.onDestroy()
    }


    /**
     * Fullscreen is reapplied when focus changes, but only if it was last applied.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // keep the player fullscreen after the window regains focus
        if (wasFullscreen) setFullscreen(true)
    }

    override fun onMenuItemClicked(menuItemId: Int): Boolean {

        // only if not in search or detail mode
        if (presenter?.viewModel?.isSearch?.get() == false && presenter?.viewModel?.isDetail?.get() == false) {
            when (menuItemId) {
                HomeMenu.MENU_DASHBOARD_ID_ORDER -> navigateToDashboard()
                HomeMenu.MENU_LIVE_ID_ORDER -> navigateToLive()
                HomeMenu.MENU_EPG_ID_ORDER -> navigateToEpg()
                HomeMenu.MENU_PVR_ID_ORDER -> navigateToRecording()
            }
        }
        return true
    }


    fun handlePlayerState(isVisible: Boolean) {
        // Hiding the player leaves fullscreen and drops the player's content.
        setFullscreen(isVisible)

        if (isVisible.not()) {
            playerFragment?.dropContent()
        }

    }

    /**
     * Pops the last element of the tab history; on an empty history it returns the start tab
     * (dashboard when allowed, else live), so back always has a tab to switch to.
     */
    private fun ObservableArrayList<Int>.pop(): Int {
        if (size > 0) {
            val item = get(size - 1)
            removeAt(size - 1)
            return item
        }
        return if (config.isFeatureDashboardEnabled) 0 else 1
    }

}
