/*
 * Lists recordings, as a grid on tablets and as a swipeable list on phones. The swipe handling
 * comes from an ItemTouchHelper built on the presenter's callback. A scroll listener compares the
 * first visible row with the previous one to fade the search bar out when scrolling down and back
 * in when scrolling up. The first visible position is saved to the presenter on pause and restored
 * on resume. Clicks go to the presenter's parent to open the player or the detail, and locked
 * recordings pass through unlock first.
 */
package tv.melnolia.android.ui.recording

import android.content.res.Configuration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_recording.*
import kotlinx.android.synthetic.main.view_search.*
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentRecordingBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.base.ListItemDecoration
import tv.melnolia.android.util.isPortrait
import tv.melnolia.android.util.isTablet
import tv.melnolia.android.util.findFirstVisibleChildPosition
import tv.melnolia.android.view.base.GridItemDecoration
import tv.melnolia.android.view.base.search.SearchViewPresenterInterface
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.util.bounds
import tv.melnolia.common.util.boundTo
import tv.melnolia.common.util.toPixels

@RequiresPresenter(RecordingPresenter::class)
class RecordingFragment : BaseFragment<RecordingPresenter, FragmentRecordingBinding>() {

    override val FIREBASE_SCREEN_NAME = "recordings"
    /**
     * The helper is built lazily, so presenter.callback is read only when the phone layout first
     * attaches it.
     */
    private val touchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(presenter.callback)
    }

    override fun onCreateLayout(): Int {
        return R.layout.fragment_recording
    }

    override fun FragmentRecordingBinding.initialize() {
        if (isTablet) {
            setTabletLayoutManager()
            recordingList.addItemDecoration(
                GridItemDecoration( context,resources.getDimensionPixelSize(R.dimen.toolbar_height))
            )
        } else {
            recordingList.layoutManager = LinearLayoutManager(context)
            recordingList.addItemDecoration(
                ListItemDecoration( 10.toPixels(resources).toInt(),
                    resources.getDimensionPixelSize(R.dimen.toolbar_height)))
            // Only the phone list gets swipe gestures; the tablet grid relies on long press
            // instead.
            touchHelper.attachToRecyclerView(recordingList)
        }
        // The search view is driven by the same presenter, cast to the search interface.
        binding.presenter?.let { binding.flLiveSearch.setPresenter(it as SearchViewPresenterInterface) }

        recordingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstVisibleItem = recyclerView.findFirstVisibleChildPosition()

                // Compare the last first visible item with the current first visible item to check if it's scrolling up or down
                if (firstVisibleItem > mLastFirstVisibleItem) {
                    et_search_bar?.isEnabled = false
                    et_search_bar?.isFocusable = false
                    flLiveSearch.animate().alpha(0f)

                } else if (firstVisibleItem < mLastFirstVisibleItem) {
                    et_search_bar?.isEnabled = true
                    et_search_bar?.isFocusableInTouchMode = true
                    flLiveSearch.animate().alpha(1f)
                }

                mLastFirstVisibleItem = firstVisibleItem
            }
        })
    }



    /**
     * Starting at 0 means the first scroll away from the top counts as scrolling down.
     */
    private var mLastFirstVisibleItem: Int = 0
    private fun setTabletLayoutManager() {
        binding.let { viewBinding ->
            context?.let {
                // Three columns in portrait, five in landscape.
                viewBinding.recordingList.layoutManager = GridLayoutManager(it, if (isPortrait) 3 else 5)
            }
        }
    }



    override fun onResume() {
        super.onResume()
        presenter.callback.onResume()
        // Restores the row saved in onPause.
        scrollToPosition(presenter.getLastRecordingVisiblePosition())
    }

    override fun onPause() {
        super.onPause()
        // Saved here so the next onResume can scroll back to the same place.
        presenter.saveLastRecordingVisiblePosition(recording_list.findFirstVisibleChildPosition())
    }

    fun scrollToPosition(position: Int) {
        val viewModelObtained = presenter.viewModel as RecordingPresenter.ViewModel
        // A tablet shows the records in the grid's list; the phone's list stays empty there.
        (if (viewModelObtained.isTablet) viewModelObtained.itemsTablet else viewModelObtained.items).bounds.let {
            // Scrolls to one row before the saved one, kept within the shown list's bounds by
            // boundTo. For example, saved position 5 scrolls to index 4 at offset 0. The
            // LinearLayoutManager cast also fits the tablet grid, because GridLayoutManager
            // extends it.
            val boundedFirstIndex = (position - 1).boundTo(it)
            (binding.recordingList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(boundedFirstIndex, 0)
        }
    }

    /**
     * Plays the recording; a locked one asks for the PIN first.
     */
    fun onItemClicked(recorded: Recorded) {
        // The player opens only from the unlock callback, so a locked recording opens only after
        // it is unlocked.
        unlock(recorded.locked) { presenter.parent?.openPlayer(recorded) }
    }

    fun onDetailClicked(recorded: Recorded) {
        presenter.parent?.navigateToDetail(recorded)
    }

    /**
     * The grid of large screens has no swipe, so a long press opens the detail.
     */
    fun onLongItemClick(recorded: Recorded) = onDetailClicked(recorded)

    fun returnItem(position: Int) {
        // Rebinds the row at the given position so it is drawn again from its data.
        binding.recordingList.adapter?.notifyItemChanged(position)
    }

    fun update() {
        presenter.update()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        presenter.onConfigurationChanged()
        // Rotation changes the tablet's column count, so the grid manager is rebuilt; the phone's
        // linear list is left unchanged.
        if(isTablet)
            setTabletLayoutManager()
    }
}
