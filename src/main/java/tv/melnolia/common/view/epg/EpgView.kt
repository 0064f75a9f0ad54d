/*
 * Assembles three scroll views around one shared adapter's data. Setting the adapter calls
 * onChanged at once, and the adapter calls it again on every change; each call rebuilds all lines
 * in pixels from minute offsets. The timeline's horizontal scroll view and the channels' vertical
 * one are paired with the grid's, so a drag moves both. Scrolls set from code go through xScroll
 * and yScroll, which set each pair themselves. Once a new day's lines have been laid out,
 * onDayChangedListener runs so callers can position the grid.
 */
package tv.melnolia.common.view.epg

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.doOnNextLayout
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.dayEnd
import tv.melnolia.common.util.getDimension

/**
 * The EPG grid of one day: the timeline on top, the channels down the left side and their
 * programmes in the grid beside them. The timeline scrolls with the grid horizontally, the channels
 * with it vertically. Its lines are rebuilt from the adapter's data and date whenever they change.
 */
class EpgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle), EpgMultiAdapter.ChangeListener {

    /**
     * Rounded to whole pixels; minuteWidth scales every x position that toX gives the lines.
     */
    private val channelWidth = getDimension(context, R.dimen.epg_channel_width).roundToInt()
    private val timelineHeight = getDimension(context, R.dimen.epg_view_timeline_height).roundToInt()
    private val minuteWidth = getDimension(context, R.dimen.epg_view_minute_width).roundToInt()

    private val timelineScroll = MyHorizontalScrollView(context)
    private val timeline = TimelineGridView(context)
    private val channelsScroll = MyVerticalScrollView(context)
    private val channels = GridView(context)
    /**
     * The grid sits in a horizontal scroll view inside a vertical one, so it pans both ways, while
     * the timeline and the channels each follow one axis.
     */
    private val gridVerticalScroll = MyVerticalScrollView(context)
    private val gridHorizontalScroll = MyHorizontalScrollView(context)
    private val grid = EpgGridView(context)

    /**
     * The day whose lines were last positioned by onDayChangedListener; -1 before the first.
     */
    private var positionedDay = -1L

    var adapter: EpgMultiAdapter? = null
        set(value) {
            field = value
            timeline.adapter = value
            channels.adapter = value
            grid.adapter = value
            // Builds the lines at once from the new adapter's current data, so the grids don't
            // stay empty until its next change.
            value?.let {
                it.setListener(this)
                onChanged(it.data, it.date)
            }
        }

    /**
     * Told the first visible line and the vertical scroll after every scroll of the grid.
     */
    var onScrolledListener: (firstVisibleLine: Int, scrollY: Int) -> Unit = { _, _ -> }

    /**
     * Called once the programmes of a day other than the last positioned one are laid out, so the
     * grid can be scrolled within them.
     */
    var onDayChangedListener: () -> Unit = {}

    /**
     * The first visible line passed to onScrolledListener is scrollY divided by this height.
     */
    val lineHeight: Int
        get() = grid.lineHeight

    var yScroll: Int
        get() = gridVerticalScroll.scrollY
        set(value) {
            // A scroll set from code is not passed to the synced view, so both are set.
            channelsScroll.scrollY = value
            gridVerticalScroll.scrollY = value
        }

    val maxXScroll: Int
        get() = gridHorizontalScroll.maxScroll

    var xScroll: Int
        get() = gridHorizontalScroll.scrollX
        set(value) {
            timelineScroll.scrollX = value
            gridHorizontalScroll.scrollX = value
        }

    init {
        timelineScroll.isHorizontalScrollBarEnabled = false
        channelsScroll.isVerticalScrollBarEnabled = false
        gridHorizontalScroll.isHorizontalScrollBarEnabled = false

        // The grids take their size from their layout params, which they set from their lines.
        timelineScroll.addView(timeline, LayoutParams(0, 0))
        channelsScroll.addView(channels, LayoutParams(0, 0))
        gridHorizontalScroll.addView(grid, LayoutParams(0, 0))
        // WRAP_CONTENT lets the vertical scroll view scroll over the grid's full height.
        gridVerticalScroll.addView(gridHorizontalScroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // The timeline starts right of the channel column and the channels start below the
        // timeline, which leaves the top-left corner empty; the grid fills the rest.
        addView(timelineScroll, LayoutParams(LayoutParams.MATCH_PARENT, timelineHeight).apply { leftMargin = channelWidth })
        addView(channelsScroll, LayoutParams(channelWidth, LayoutParams.MATCH_PARENT).apply { topMargin = timelineHeight })
        addView(gridVerticalScroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            leftMargin = channelWidth
            topMargin = timelineHeight
        })

        // Pairs each row with the grid's scroll view on the same axis.
        timelineScroll.setSyncScrollView(gridHorizontalScroll)
        channelsScroll.setSyncScrollView(gridVerticalScroll)
        timeline.horizontalScrollView = timelineScroll
        channels.verticalScrollView = channelsScroll
        grid.verticalScrollView = gridVerticalScroll
        grid.horizontalScrollView = gridHorizontalScroll
        grid.onScrolledListener = { _, scrollY -> onScrolledListener(scrollY / lineHeight, scrollY) }
    }

    override fun onChanged(data: Map<Channel, List<Epg>>, date: Calendar) {
        val start = date.timeInMillis
        // Width of the whole day in pixels: if the day spans 1440 minutes and minuteWidth is 5 px,
        // dayWidth is 7200.
        val dayWidth = toX(start, start.dayEnd() + 1)

        timeline.setStartTimestamp(start)
        grid.setStartTimestamp(start)

        val halfHour = TimeUnit.MINUTES.toMillis(30)
        // With the same 5 px a half hour is 150 px, which gives 7200 / 150 = 48 timeline items;
        // integer division drops any tail shorter than half an hour.
        val halfHourWidth = toX(0, halfHour)
        timeline.lines = listOf(BaseGridLine.MultiGeneric(0, (0 until dayWidth / halfHourWidth).map {
            // Item k covers k*150 to (k+1)*150 px and carries the timestamp, in seconds, of start
            // plus k half hours.
            GridItem.Timeline(it * halfHourWidth, (it + 1) * halfHourWidth, TimeUnit.MILLISECONDS.toSeconds(start + it * halfHour))
        }))
        // The keys and values of one map are walked in the same order, so channel line i sits
        // beside grid line i.
        channels.lines = data.keys.mapIndexed { index, _ -> BaseGridLine.SingleGeneric(index, GridItem.Channel(0, channelWidth)) }
        // Programmes reaching into the day before or after are cut at the day's edges.
        grid.lines = data.values.mapIndexed { index, epgs ->
            BaseGridLine.Epg(index, epgs) { GridItem.Epg(toX(start, it.startMillis).coerceIn(0, dayWidth), toX(start, it.endMillis).coerceIn(0, dayWidth)) }
        }

        // Runs only for non-empty data of a day not yet positioned, so refreshes of the same day
        // don't call the listener again. doOnNextLayout waits until the grid has been laid out
        // with the new lines, so the scroll limits match them.
        if (data.isNotEmpty() && start != positionedDay) {
            positionedDay = start
            grid.doOnNextLayout { onDayChangedListener() }
        }
    }

    /**
     * Whole minutes from start to time times the minute width, as EpgGridView draws the current
     * time.
     */
    private fun toX(start: Long, time: Long) = (TimeUnit.MILLISECONDS.toMinutes(time - start) * minuteWidth).toInt()

    /**
     * The same listener goes to both horizontal scroll views, so a pull past the day's edge is
     * reported whether the grid or the timeline is dragged.
     */
    fun setOverscrollListener(listener: EpgInterface.OverScrollListener) {
        gridHorizontalScroll.setOverscrollListener(listener)
        timelineScroll.setOverscrollListener(listener)
    }

    fun setCheckedItem(lineIndex: Int, itemIndex: Int) {
        grid.setCheckedItem(lineIndex, itemIndex)
    }

    /**
     * Puts the current time a quarter of the width in from the left edge; the scroll views keep it
     * within the day.
     */
    fun scrollToNow() {
        // Example: a progress of 3000 px and a 1000 px wide grid give xScroll 2750.
        xScroll = grid.getProgress() - gridHorizontalScroll.width / 4
    }

    /**
     * Scrolls the item's start to the left edge and its line into view.
     */
    fun scrollToItem(lineIndex: Int, itemIndex: Int) {
        // Indexes out of range return without scrolling.
        val line = grid.lines.getOrNull(lineIndex) ?: return
        val item = line.items.getOrNull(itemIndex) ?: return
        xScroll = item.left
        // Scrolls vertically only if the line is partly hidden, and then puts its top at the top
        // edge: with yScroll 0 and a 600 px view, a line from 550 to 650 moves yScroll to 550.
        if (line.top < yScroll || line.bottom > yScroll + gridVerticalScroll.height) {
            yScroll = line.top
        }
    }
}
