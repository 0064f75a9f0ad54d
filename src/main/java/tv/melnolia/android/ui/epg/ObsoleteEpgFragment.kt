/*
 * The fragment binds the EPG layout and hands the grid the presenter's adapter. Grid overscrolls
 * go to a CalendarManager, and grid day changes go to onDayLaidOut. Taps reach toggleDetail and
 * openPlayer, which fill the presenter's view model (selected channel, detail items, current item,
 * visibility) and mark the checked cell in the grid. detailLine and that view model together hold
 * the detail row's state, and closeDetail resets both. Day switches go through the presenter, and
 * onDayLaidOut then consumes the presenter's overscrollDirection, resetting it so that each pull
 * affects only one layout.
 */
package tv.melnolia.android.ui.epg

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlin.math.roundToInt
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentEpgObsoleteBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.base.BaseViewType
import tv.melnolia.android.util.EpgDetailRVItem
import tv.melnolia.android.view.epg.CalendarManager
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.repository.epg.EpgRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgCameFromWithList
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.dayStart
import tv.melnolia.common.view.epg.OverscrollDirection

/**
 * The EPG screen: the day bar on top, the grid of the selected group's channels and their
 * programmes, and below it the detail row with the programmes of the tapped one's channel. Pulling
 * the grid past a day's edge, or the detail row past its first or last programme, moves to the
 * previous or next day.
 */
@RequiresPresenter(ObsoleteEpgPresenter::class)
class ObsoleteEpgFragment : BaseFragment<ObsoleteEpgPresenter, FragmentEpgObsoleteBinding>() {

    override val FIREBASE_SCREEN_NAME = "epg"

    @Inject
    lateinit var config: Config
    @Inject
    lateinit var epgRepo: EpgRepository
    @Inject
    lateinit var recordedDao: RecordedDao

    /**
     * Lazy, so it is built on first use in initialize, after injection has set config; touching it
     * earlier would read the lateinit config before it is set and throw.
     */
    private val calendarManager by lazy { CalendarManager(presenter, config) }

    /**
     * The grid line whose programmes the detail row shows; -1 while it is closed.
     */
    private var detailLine = -1

    /**
     * The grid line height in whole pixels, rounded to the nearest: a 56.6 px dimension gives 57.
     */
    val lineHeight: Int
        get() = resources.getDimension(R.dimen.epg_view_line_height).roundToInt()

    override fun onCreateLayout() = R.layout.fragment_epg_obsolete

    override fun FragmentEpgObsoleteBinding.initialize() {
        // presenter alone would be the binding's variable here
        epgView.adapter = this@ObsoleteEpgFragment.presenter.viewModel.adapter
        epgView.setOverscrollListener(calendarManager)
        epgView.onDayChangedListener = { onDayLaidOut() }
        // The detail row's pull-to-change-day gesture is watched but not consumed; see
        // DayEdgeListener.
        epgListRv.addOnItemTouchListener(DayEdgeListener())
        calendarManager.showCalendar()
        // A new view starts with the detail closed.
        closeDetail(this)
    }

    override fun onResume() {
        super.onResume()
        calendarManager.onFragmentResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    fun resetChannels() {
        presenter.resetChannels()
    }

    fun clearChannels() {
        closeDetail(binding)
        // Closing first resets detailLine to -1, so no line index outlives the channel data it
        // pointed into.
        presenter.viewModel.adapter.data = emptyMap()
    }

    /**
     * The listener is told the first visible line and the vertical scroll of the grid.
     */
    fun attachListener(listener: (Int, Int) -> Unit) {
        // A single slot: a second call replaces the earlier listener.
        binding.epgView.onScrolledListener = listener
    }

    fun scrollCalendarToPosition(position: Int) {
        // Negative positions leave the calendar where it is.
        if (position >= 0) {
            binding.epgCalendarList.scrollToPosition(position)
        }
    }

    fun showMessage(message: BaseViewType<*>.() -> Unit) {
        // The block runs with this fragment as its receiver, so the caller can use the fragment's
        // BaseViewType helpers.
        message(this)
    }

    /**
     * Takes the binding as a parameter so initialize can pass the one it is setting up; (-1, -1)
     * clears the grid's checked cell.
     */
    fun closeDetail(binding: FragmentEpgObsoleteBinding) {
        detailLine = -1
        presenter.viewModel.isDetailVisible.set(false)
        presenter.viewModel.selectedChannel.set(null)
        binding.epgListRv.visibility = View.GONE
        binding.epgView.setCheckedItem(-1, -1)
    }

    /**
     * Tapping the programme whose detail is open closes it; any other opens its line's detail.
     */
    fun toggleDetail(epg: Epg, line: Int, index: Int) {
        val viewModel = presenter.viewModel
        // All three conditions must hold for the detail to close. getOrNull keeps an out-of-range
        // currentItem from throwing: the result compares as null, which is not true, so the detail
        // opens instead of closing. A programme on another line, tapped while a detail is open,
        // reopens the detail on that line.
        if (viewModel.isDetailVisible.get() && line == detailLine && viewModel.items.getOrNull(viewModel.currentItem.get())?.item?.sameAs(epg) == true) {
            closeDetail(binding)
        } else {
            openDetail(line, index)
        }
    }

    /**
     * After a day switch from the detail row: the channel's first programme when moving forward,
     * its last when moving back; a channel missing from the new day closes the detail.
     */
    fun openNextDayDetail(position: Int, channel: Channel?, data: Map<Channel, List<Epg>>) {
        val epgs = channel?.let { data[it] }
        // A null channel gives null epgs, which isNullOrEmpty treats like an empty list, so both
        // cases close the detail.
        if (position < 0 || epgs.isNullOrEmpty()) {
            closeDetail(binding)
            return
        }
        // With five programmes, moving back opens index 4 and moving forward opens index 0.
        openDetail(position, if (presenter.newDayDetailFromStart) 0 else epgs.size - 1)
    }

    /**
     * Offers what the programme allows: play, play from its beginning, record. A programme that
     * can only be played is played at once; a locked one asks for the PIN before playing.
     */
    fun openPlayer(epg: Epg, type: EpgCameFromWithList.CAME_FROM_TYPE) {
        // Done before any action is offered, so the row and the grid already show the tapped
        // programme as chosen.
        selectDetailItem(epg)
        // Each entry pairs a label string resource with its action. The list order (play, play
        // from beginning, record) is also the dialog's item order, and the tapped item's index
        // maps back into this list.
        val actions = mutableListOf<Pair<Int, () -> Unit>>()
        if (epg.isPlayable) {
            actions += R.string.detail_play to { unlock(epg.isLocked()) { presenter.navigateToPlayer(epg, false) } }
        }
        if (epg.isBackwardsPlayable) {
            actions += R.string.detail_play_from_beginning to { unlock(epg.isLocked()) { presenter.navigateToPlayer(epg, true) } }
        }
        if (epg.canRecord) {
            actions += R.string.detail_record to { presenter.onRecordClicked() }
        }
        when {
            actions.isEmpty() -> snackbar(R.string.channel_program_not_running, Snackbar.LENGTH_SHORT)
            // Only a lone play action runs directly; a lone play-from-beginning or record action
            // still goes through a one-item dialog. For example, a programme that is playable and
            // recordable gives a two-item dialog.
            actions.size == 1 && actions[0].first == R.string.detail_play -> actions[0].second()
            else -> dialog()
                .setTitle(epg.name)
                .setItems(actions.map { getString(it.first) }.toTypedArray()) { _, which -> actions[which].second() }
                .show()
        }
    }

    private fun openDetail(line: Int, index: Int) {
        val viewModel = presenter.viewModel
        // line is a position in the iteration order of the presenter's data map. A line past its
        // end closes the detail and returns, which works because closeDetail returns Unit like
        // this method.
        val (channel, epgs) = presenter.data.entries.elementAtOrNull(line) ?: return closeDetail(binding)
        detailLine = line
        viewModel.selectedChannel.set(channel)
        // The items are replaced before currentItem is set, so the index refers to the new
        // channel's list.
        viewModel.items.update(epgs.map { EpgDetailRVItem(it) })
        viewModel.currentItem.set(index)
        // Set only after the line, items and index, which onDayLaidOut reads when it finds the
        // detail visible.
        viewModel.isDetailVisible.set(true)
        // The row scrolls the index to its top only if its layout manager is a
        // LinearLayoutManager; with any other, the scroll is skipped.
        binding.epgListRv.visibility = View.VISIBLE
        (binding.epgListRv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
        binding.epgView.setCheckedItem(line, index)
    }

    /**
     * Makes the detail row's programme the current item, so play and record act on it.
     */
    private fun selectDetailItem(epg: Epg) {
        val index = presenter.viewModel.items.indexOfFirst { it.item.sameAs(epg) }
        // A programme that is not in the row gives index -1 and changes neither the current item
        // nor the grid's checked cell.
        if (index >= 0) {
            presenter.viewModel.currentItem.set(index)
            binding.epgView.setCheckedItem(detailLine, index)
        }
    }

    /**
     * Once a new day is laid out: an open detail shows its programme, a day reached by pulling
     * past the right edge starts at its beginning, one reached past the left edge at its end, and
     * any other at the current time.
     */
    private fun onDayLaidOut() {
        val epgView = binding.epgView
        when {
            // An open detail takes priority over any pull direction.
            presenter.viewModel.isDetailVisible.get() -> epgView.scrollToItem(detailLine, presenter.viewModel.currentItem.get())
            presenter.overscrollDirection == OverscrollDirection.RIGHT -> epgView.xScroll = 0
            presenter.overscrollDirection == OverscrollDirection.LEFT -> epgView.xScroll = epgView.maxXScroll
            else -> ObsoleteEpgSelectedDayScroll(this)
        }
        // Reset after every layout, so a later day change not caused by a pull falls to the
        // current-time branch.
        presenter.overscrollDirection = OverscrollDirection.UNDEFINED
    }

    /**
     * Pulling the detail row down past its first programme loads the previous day's detail of the
     * channel, pulling it up past its last one the next day's.
     */
    private inner class DayEdgeListener : RecyclerView.SimpleOnItemTouchListener() {
        private var downY = 0f
        private var wasAtTop = false
        private var wasAtBottom = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downY = e.y
                    // Recorded at touch-down, so a pull counts only if it started at the edge, not
                    // if the list scrolled to the edge during the gesture.
                    wasAtTop = !rv.canScrollVertically(-1)
                    wasAtBottom = !rv.canScrollVertically(1)
                }
                MotionEvent.ACTION_UP -> {
                    // Without a selected channel there is no day to load, and the touch is
                    // ignored.
                    val channel = presenter.viewModel.selectedChannel.get() ?: return false
                    val distance = e.y - downY
                    // rv.height / 3 is integer division: a 900 px row needs more than 300 px of
                    // downward drag from the top, and a 1000 px row needs more than 333.
                    if (wasAtTop && distance > rv.height / 3) {
                        presenter.loadPrevDayDetail(channel.id)
                    } else if (wasAtBottom && -distance > rv.height / 3) {
                        presenter.loadNextDayDetail(channel.id)
                    }
                }
            }
            // Always false, so the RecyclerView keeps handling every touch and scrolls normally;
            // this listener only observes.
            return false
        }
    }
}

/**
 * Compares the two times by their dayStart values only, so the time of day within the day never
 * matters.
 */
fun isSameDay(first: Long, second: Long): Boolean = first.dayStart() == second.dayStart()
