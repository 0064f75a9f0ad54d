/*
 * Shows the live channel list and the radio grid, fills the list from the presenter's item flow
 * and keeps its scroll position when the layout changes. initialize attaches the presenter's touch
 * callback, sets the layout managers and decorations, gives the presenter to the search bar and
 * starts collecting items. onViewCreated adds the position keeper and the search fade listener to
 * the list, and onDestroyView removes both. The presenter is called along with the fragment
 * lifecycle in onResume, onPause and onConfigurationChanged.
 */
package tv.melnolia.android.ui.live

import android.animation.Animator
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import nucleus5.factory.RequiresPresenter

import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentLiveBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.base.ListItemDecoration
import tv.melnolia.android.util.findFirstVisibleChildPosition
import tv.melnolia.android.util.isPortrait
import tv.melnolia.android.view.base.GridItemDecoration
import tv.melnolia.common.adapter.GenericAdapter
import tv.melnolia.common.util.ScrollPositionKeeper
import tv.melnolia.common.util.binder
import tv.melnolia.common.util.boundTo
import tv.melnolia.common.util.getBounds
import tv.melnolia.common.util.hideKeyboard
import tv.melnolia.common.util.toPixels

@RequiresPresenter(LivePresenter::class)
class LiveFragment : BaseFragment<LivePresenter, FragmentLiveBinding>() {

    override val FIREBASE_SCREEN_NAME = "live"

    /**
     * Built on first use, in initialize, once the presenter exists.
     */
    private val touchHelperList by lazy { ItemTouchHelper(presenter.callback as ItemTouchHelper.Callback) }

    /**
     * Fed by scroll events on the live list and used to put the list back in place after it is
     * laid out again.
     */
    internal val keeper = ScrollPositionKeeper()

    protected override fun FragmentLiveBinding.initialize() {
        touchHelperList.attachToRecyclerView(binding.liveList)
        binding.liveList.setOnTouchListener { _, _ ->
            hideKeyboard()
            // Returning false leaves the touch unconsumed, so the lists still scroll.
            false
        }
        binding.liveListRadio.setOnTouchListener { v, _ ->
            v.requestLayout()
            hideKeyboard()
            false
        }
        setListsLayoutManager()
        setListItemsDecoration()
        // The search view gets a presenter only when the binding has one.
        binding.presenter?.let { binding.flLiveSearch.setPresenter(it) }
        setupContent(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.liveList.addOnScrollListener(keeper)
        binding.liveList.addOnScrollListener(scrollSearchVisibilityListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.liveList.removeOnScrollListener(keeper)
        binding.liveList.removeOnScrollListener(scrollSearchVisibilityListener)
    }

    private fun setListItemsDecoration() {
        // Without a context, neither decoration is added.
        val context = context ?: return

        binding.liveList.addItemDecoration(
            ListItemDecoration(
                toPixels(10, resources).toInt(), resources.getDimensionPixelSize(R.dimen.toolbar_height)
            )
        )
        binding.liveListRadio.addItemDecoration(
            GridItemDecoration(
                context, resources.getDimensionPixelSize(R.dimen.toolbar_height)
            )
        )
    }

    private fun setListsLayoutManager() {
        val context = context ?: return

        binding.liveList.layoutManager = LinearLayoutManager(context)
        binding.liveListRadio.layoutManager = GridLayoutManager(
            context, when {
                // The radio grid spans three columns in portrait and five in landscape.
                isPortrait -> 3
                else -> 5
            }
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.callback.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        presenter.onConfigurationChanged()

        // A new layout manager lets the radio grid take the span count for the new orientation.
        // The live list's new manager starts at the top, so keeper puts its scroll position back.
        setListsLayoutManager()
        keeper.restorePosition(binding.liveList)
    }

    private fun setupContent(binding: FragmentLiveBinding) {
        val adapter = GenericAdapter(viewLifecycleOwner, binder(presenter))
        binding.liveList.adapter = adapter

        // The collection runs in the view's lifecycle scope, so it ends when the view is
        // destroyed, and each new view gets its own adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.viewModel.items.collect { items -> adapter.submitList(items) }
        }
    }

    override fun onCreateLayout() = R.layout.fragment_live

    fun scrollToPosition(position: Int) {
        // Scrolls so the row before position sits at the top, kept within the bounds that
        // getBounds gives for the current items. For example, position 5 puts index 4 at offset 0.
        val first = getBounds(presenter.viewModel.items.value)
        (binding.liveList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            (position - 1).boundTo(first), 0
        )
    }

    fun getFirstVisibleChild(): Int = binding.liveList.findFirstVisibleChildPosition()

    /**
     * In landscape the list is laid out again when the video shrinks or the player hides, so its
     * saved scroll position is applied again.
     */
    fun onSmallVideoView() = LiveRestorePosition(this)

    fun onPlayerHidden() = LiveRestorePositionAgain(this)

    // Fades the search bar out while scrolling down and back in while scrolling up
    val scrollSearchVisibilityListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (dy > 0) {
                val binding = binding
                val view = view?.findViewById<AppCompatEditText>(R.id.et_search_bar)
                if (view != null) {
                    // While the bar is hidden, the search field cannot be edited or take focus.
                    view.isEnabled = false
                    view.isFocusable = false
                }

                // ViewPropertyAnimator keeps this listener on the view's animator, so the later
                // fade-in also passes through it, and its onAnimationStart makes the bar visible
                // again.
                binding.flLiveSearch.animate()?.alpha(0f)?.setListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.flLiveSearch.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Checking alpha keeps the bar visible when a fade-in cut this
                            // fade-out short.
                            if (binding.flLiveSearch.alpha == 0f) binding.flLiveSearch.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    }
                )
            } else if (dy < 0) {
                val binding = binding
                val view = view?.findViewById<AppCompatEditText>(R.id.et_search_bar)
                if (view != null) {
                    view.isEnabled = true
                    // Making the field focusable in touch mode also makes it focusable again,
                    // which undoes the scroll-down step.
                    view.isFocusableInTouchMode = true
                }

                binding.flLiveSearch.animate()?.alpha(1f)
            }
        }
    }
}
