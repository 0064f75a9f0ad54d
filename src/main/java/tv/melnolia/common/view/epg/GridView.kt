/*
 * Virtualizes a grid of lines, each a row of horizontally placed items, inside a FrameLayout sized
 * to the whole grid and scrolled by outside vertical and horizontal scroll views. Scrolling,
 * layout and invalidation all lead into onScroll, which turns scroll offsets into a visible
 * rectangle. updateLines then adjusts the range of shown lines, and updateItems adjusts the shown
 * items inside that range. Item views come from a per-item-type recycling pool or the adapter, are
 * filled by the adapter, and are laid out directly at item bounds rather than through FrameLayout
 * layout. onDraw paints dividers, calls a per-item subclass hook and fades a mask over the item at
 * the viewport's top-left, which also drives item selection.
 */
package tv.melnolia.common.view.epg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import java.util.ArrayDeque
import java.util.ArrayList
import kotlin.math.roundToInt
import tv.melnolia.android.R
import tv.melnolia.common.util.getDimension
import tv.melnolia.common.util.toPx

open class GridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Must be set before any item becomes visible, because showItem creates new views through
     * createView with a non-null assertion and fills every shown view through fillView.
     */
    open var adapter: GridAdapter? = null

    /**
     * Replacing the list first hides every view in the old visible range, since lines still reads
     * the old list here. It then gives every new line lineHeight, allocates one view map per line,
     * resizes to the new content, shows lines for the last visible rectangle and reapplies
     * lineShift.
     */
    var lines: List<GridLine> = ArrayList()
        set(value) {
            // remove old
            if (firstVisibleLineIndex != -1 && lastVisibleLineIndex != -1) {
                for (i in firstVisibleLineIndex .. lastVisibleLineIndex) {
                    hideLine(lines[i], i)
                }
                firstVisibleLineIndex = -1
                lastVisibleLineIndex = -1
            }

            field = value
            updateLineHeight()

            // currentViews must hold exactly one map per line, because every show, hide and lookup
            // indexes it by line index.
            currentViews = ArrayList(lines.size)
            for (i in lines) {
                currentViews.add(SparseArray<View>())
            }
            updateSize()
            updateLines()

            // Self-assignment reruns the setter, so the new lines after lineShiftPivot get the
            // shift and their views move.
            lineShift = lineShift
        }

    /**
     * Moves the views of visible lines after lineShiftPivot so they stack from the pivot line's
     * bottom plus value. Example: pivot bottom 300, value 50 and line heights of 100 put the next
     * line at y 350 and the one after at 450. If lineShiftPivot is not a valid index, the value is
     * stored and nothing moves.
     */
    var lineShift: Int = 0
        set(value) {
            field = value

            val length = lines.size
            var lastLineBottomPosition: Int = lines.getOrNull(lineShiftPivot)?.bottom ?: return

            lastLineBottomPosition += value

            for (i in lineShiftPivot+1 .. length - 1) {
                val line = lines[i]
                line.shift = value

                val visible = (firstVisibleLineIndex .. lastVisibleLineIndex).contains(i)
                if (visible && firstVisibleLineIndex <= i) {
                    // Setting y changes translationY, which showItem resets to zero whenever it
                    // re-shows a view.
                    for (itemIndex in line.firstVisibleItemIndex .. line.lastVisibleItemIndex) {
                        val v = currentViews[i][itemIndex]
                        v?.y = lastLineBottomPosition.toFloat()
                    }
                }
                lastLineBottomPosition += line.height
            }

            // invalidate here also runs onScroll, refreshing the visible range.
            invalidate()
        }

    /**
     * Index of the last unshifted line; only lines after it receive lineShift.
     */
    var lineShiftPivot = 0

    /**
     * When true, every draw and every showItem clear isSelected on item views, so the
     * first-visible mask in onDraw is the only thing that sets it.
     */
    var shouldInvalidateSelection = true

    /**
     * Set around showItem and hideItem so their visibility, add and layout changes do not each
     * start a layout pass through the requestLayout override.
     */
    private var ignoreLayoutRequests = false

    /**
     * Inclusive range of lines whose items are shown; -1 in both means no line is shown yet.
     */
    private var firstVisibleLineIndex = -1
    private var lastVisibleLineIndex = -1

    /**
     * GONE views kept per item type for reuse. Hidden views stay children of this layout, so
     * showItem only adds views that have no parent.
     */
    private val viewPool = SparseArray<ArrayDeque<View?>>()
    /**
     * Last rectangle applied by onVisibleRectChanged, used to skip unchanged scroll positions and
     * reused when lines is replaced.
     */
    private val visibleRect = Rect()

    /**
     * Maps each item index to its shown view, one map per line; an item with no entry has no view.
     */
    private var currentViews: MutableList<SparseArray<View>> = mutableListOf()

    /**
     * Stays null until dividerColor is assigned, and onDraw skips all dividers while it is null.
     */
    private var dividerPaint: Paint? = null
    private val dividerWidth: Float by lazy {
        1.toPx(resources)
    }
    var dividerColor: Int = 0
        set(value) {
            field = value
            dividerPaint = Paint().apply { color = value }
        }

    private var firstVisiblePaint: Paint? = null
    private var firstVisibleColor: Int = 0

    /**
     * A color of 0 turns off the mask and the selection it sets in onDraw; the paint's alpha is
     * rewritten during every draw.
     */
    fun setFirstVisibleColor(gColor: Int) {
        firstVisibleColor = gColor
        firstVisiblePaint = Paint().apply { color = firstVisibleColor }
    }

    /**
     * Shared by both scroll views, so a scroll on either axis recomputes the visible rectangle.
     */
    private val onScrollListener = object: EpgInterface.ScrollListener {
        override fun onScroll(scrolledView: View) {
            this@GridView.onScroll()
        }
    }

    /**
     * The listener is registered before storing and recomputing, so the grid follows this scroll
     * view from then on; assigning null does not unregister the previous view.
     */
    var verticalScrollView : MyVerticalScrollView? = null
        set(value) {
            value?.setScrollListener(onScrollListener)
            field = value
            onScroll()
        }

    var horizontalScrollView : MyHorizontalScrollView? = null
        set(value) {
            value?.setScrollListener(onScrollListener)
            field = value
            onScroll()
        }

    /**
     * updateLineHeight applies this to every line only when lines is assigned.
     */
    open val lineHeight: Int = context.getDimension(R.dimen.epg_view_line_height).roundToInt()

    var isVerticalDividerEnabled: Boolean = true
    var isHorizontalDividerEnabled: Boolean = true

    /**
     * Called with the raw scroll offsets after the visible rectangle and onInternalScroll have
     * been updated.
     */
    var onScrolledListener: (scrollX: Int, scrollY: Int) -> Unit = { _, _ -> }

    init {
        // FrameLayout skips onDraw by default, and dividers and the mask are drawn there.
        setWillNotDraw(false)
    }

    /**
     * Size comes only from the layout params, which updateSize sets to the widest line and the sum
     * of line heights. Children are measured one by one in showItem instead.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val layoutParams = layoutParams
        setMeasuredDimension(layoutParams.width, layoutParams.height)
    }

    /**
     * Children are not laid out here; each shown view was already laid out at its item bounds in
     * showItem, so layout only refreshes the visible range.
     */
    override fun onLayout(changed: Boolean, gLeft: Int, gTop: Int, gRight: Int, gBottom: Int) {
        onScroll()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Index of the last line; no horizontal divider is drawn below it.
        val linesCount = lines.size - 1

        if (firstVisibleLineIndex <= lastVisibleLineIndex) {
            for (lineIndex in firstVisibleLineIndex .. lastVisibleLineIndex) {
                val line = lines.getOrNull(lineIndex) ?: return
                val lineBottom = line.bottom.toFloat()
                val lineTop = line.top.toFloat()

                if (isHorizontalDividerEnabled) {
                    dividerPaint?.let { p ->
                        if (linesCount != lineIndex) {
                            canvas.drawRect(0f, lineBottom, width.toFloat(), lineBottom + dividerWidth, p)
                        }
                    }
                }

                if (line.firstVisibleItemIndex >= 0 || line.lastVisibleItemIndex >= 0) {
                    for (itemIndex in line.firstVisibleItemIndex .. line.lastVisibleItemIndex) {
                        val item = line.get(itemIndex)

                        // draw vertical dividers on both item edges
                        if (isVerticalDividerEnabled) {
                            dividerPaint?.let { p ->
                                val dividerWidth = dividerWidth

                                canvas.drawRect(item.left.toFloat(), lineTop, item.left.toFloat() + dividerWidth, lineBottom, p)
                                canvas.drawRect(item.right.toFloat(), lineTop, item.right.toFloat() + dividerWidth, lineBottom, p)
                            }
                        }

                        // clear selection; the first visible item gets selected again below
                        if (shouldInvalidateSelection) {
                            currentViews[lineIndex].get(itemIndex).isSelected = false
                        }

                        onDrawItem(canvas, line, item, lineIndex, itemIndex)
                    }
                }
            }
        }

        val horizontalScrollView = horizontalScrollView ?: return
        val verticalScrollView = verticalScrollView ?: return

        // draw first visible mask
        val firstVisibleColor = firstVisibleColor
        if (firstVisibleColor != 0) {
            // Adds this view's own scrollY to the vertical scroll view's position.
            val currentScrollY = verticalScrollView.scrollY + scrollY
            var currentLine: GridLine? = null

            var currentItem: GridItem? = null
            var currentItemIndex = -1
            var currentLineIndex = -1

            // Picks the first visible line whose top is at or below the scroll position, that is
            // the first fully visible line, falling back to the last visible line.
            for (lineIndex in firstVisibleLineIndex .. lastVisibleLineIndex) {
                currentLineIndex = lineIndex
                currentLine = lines[lineIndex]
                if (currentLine.top >= currentScrollY || lineIndex == lastVisibleLineIndex) {
                    break
                }
            }
            currentLine!!

            val currentScrollX = horizontalScrollView.scrollXWithOverScroll
            // Picks the visible item under the horizontal scroll position, falling back to the
            // line's last visible item.
            for (itemIndex in currentLine.firstVisibleItemIndex.coerceAtLeast(0) .. currentLine.lastVisibleItemIndex) {
                currentItem = currentLine.get(itemIndex)
                currentItemIndex = itemIndex

                if (currentScrollX >= currentItem.left && currentScrollX < currentItem.right) {
                    break
                }

                if (itemIndex == currentLine.lastVisibleItemIndex) {
                    break
                }
            }

            if (currentItem != null) {
                // fraction of the current item still visible right of the scroll position
                val itemDrawProgress: Float = ((currentItem.right - currentScrollX).toFloat() / (currentItem.right - currentItem.left).toFloat())
                // Example: an item from 100 to 300 with scrollX 150 gives progress 150/200 = 0.75
                // and alpha 191, and the next item gets alpha 63.
                firstVisiblePaint?.alpha = (itemDrawProgress*255).toInt()
                firstVisiblePaint?.let { p ->
                    canvas.drawRect(currentItem.left + dividerWidth, currentLine.top.toFloat(), currentItem.right.toFloat(), currentLine.bottom.toFloat(), p)
                }

                // An item is selected only while more than 95% of its width lies right of the
                // scroll position.
                if (itemDrawProgress > 0.95f) {
                    currentViews[currentLineIndex][currentItemIndex].isSelected = true
                }

                // fade in the next item
                if (currentItemIndex+1 < currentLine.size) {
                    val currentItem = currentLine.get(currentItemIndex+1)
                    firstVisiblePaint?.alpha = ((1f - itemDrawProgress)*255).toInt()
                    firstVisiblePaint?.let { p ->
                        canvas.drawRect(currentItem.left + dividerWidth, currentLine.top.toFloat(), currentItem.right.toFloat(), currentLine.bottom.toFloat(), p)
                    }
                }
            }
        }
    }

    /**
     * The visible rectangle is the scroll offset plus the viewport size; if one scroll view is
     * missing, the other's size covers both axes. Example: scrollX 200, scrollY 400, width 1000
     * and height 600 give Rect(200, 400, 1200, 1000).
     */
    private fun onScroll() {
        val scrollY: Int =  verticalScrollView?.scrollY ?: 0
        val scrollX: Int =  horizontalScrollView?.scrollX ?: 0

        val bottom = scrollY + (verticalScrollView?.height ?: horizontalScrollView?.height ?: 0)
        val right = scrollX + (horizontalScrollView?.width ?: verticalScrollView?.width ?: 0)

        val rect = Rect(scrollX, scrollY, right, bottom)
        onVisibleRectChanged(rect)
        onInternalScroll(scrollX, scrollY)
        onScrolledListener.invoke(scrollX, scrollY)

        // onLayout calls onScroll again, and if the scroll has not moved, that second pass finds
        // the same rectangle and shows or hides no views.
        requestLayout()
    }

    override fun requestLayout() {
        if (!ignoreLayoutRequests) {
            super.requestLayout()
        }
    }

    /**
     * By default only the horizontal offset reaches the adapter; subclasses can override this to
     * react to scrolling.
     */
    protected open fun onInternalScroll(scrollX: Int, scrollY: Int) {
        adapter?.updateScroll(scrollX)
    }

    // override this method to draw item content
    protected open fun onDrawItem(canvas: Canvas, line: GridLine, item: GridItem, lineIndex: Int, itemIndex: Int) {

    }

    /**
     * Empty rectangles, as when the scroll views have no size yet, are ignored. Lines are updated
     * before items so that updateItems walks the new line range.
     */
    fun onVisibleRectChanged(rect: Rect) {
        if (rect.isEmpty) {
            return
        }

        if (rect != visibleRect) {
            updateLines(rect)
            updateItems(rect)
        }

        visibleRect.set(rect)
    }

    private fun updateItems(rect: Rect = visibleRect) {
        updateItems(rect.left, rect.right)
    }

    /**
     * Rescans every item of each visible line, showing views for items that overlap gLeft to
     * gRight and hiding the rest, and recomputes the line's visible item range. The range ends at
     * the first miss after a hit, so items are expected in order of left edge. Example: items
     * 0–100, 100–200 and 200–300 with gLeft 150 and gRight 250 give first 1 and last 2.
     */
    private fun updateItems(gLeft: Int, gRight: Int) {
        val lines = lines
        if (lines.isEmpty()) {
            return
        }

        if (firstVisibleLineIndex != -1) {
            // update every visible line
            for (lineIndex in firstVisibleLineIndex .. lastVisibleLineIndex) {
                val line = lines[lineIndex]
                line.firstVisibleItemIndex = -1
                line.lastVisibleItemIndex = -1

                for (itemIndex in 0 .. line.size - 1) {
                    val item = line[itemIndex]
                    val view = currentViews[lineIndex].get(itemIndex)

                    // see if we need to display current item
                    if (item.right > gLeft && item.left < gRight) {
                        if (view == null) {
                            showItem(line, item, lineIndex, itemIndex)
                        }
                        if (line.firstVisibleItemIndex == -1) {
                            line.firstVisibleItemIndex = itemIndex
                        }
                    } else {
                        if (view != null) {
                            hideItem(item, lineIndex, itemIndex)
                        }
                        if (line.firstVisibleItemIndex != -1 && line.lastVisibleItemIndex == -1) {
                            line.lastVisibleItemIndex = itemIndex-1
                        }
                    }
                }

                if (line.firstVisibleItemIndex != -1 && line.lastVisibleItemIndex == -1) {
                    line.lastVisibleItemIndex = line.size-1
                }
            }
        }
    }

    private fun updateLines(rect: Rect = visibleRect) {
        updateLines(rect.top, rect.left, rect.right, rect.bottom)
    }

    /**
     * Adjusts the previous line range in two phases: the top phase grows upward or trims from the
     * top, then the bottom phase grows downward or trims from the bottom. Entering lines are shown
     * through showLine and leaving ones hidden, while lines that stay keep their views for
     * updateItems to refresh.
     */
    private fun updateLines(gTop: Int, gLeft: Int, gRight: Int, gBottom: Int) {
        val lines = lines
        val linesSize = lines.size
        if (linesSize < 1) {
            return
        }

        // Bounds of the previous range, read before either phase changes it; both are 0 when
        // nothing is shown, so any positive gBottom starts the bottom phase.
        val firstVisibleLineTopPosition = if (firstVisibleLineIndex >= 0) {lines[firstVisibleLineIndex].top } else 0
        val lastLineBottomPosition = if (lastVisibleLineIndex >= 0) { lines[lastVisibleLineIndex].bottom } else 0

        // TOP

        val firstVisibleLineIndex = firstVisibleLineIndex
        if (gTop < firstVisibleLineTopPosition && firstVisibleLineIndex > 0) {
            var counter: Int = 1
            while (counter <= firstVisibleLineIndex) {
                val index = firstVisibleLineIndex - counter
                val line = lines[index]
                showLine(line, index, gLeft, gRight)
                if (lastVisibleLineIndex < 0) {
                    lastVisibleLineIndex = index
                }
                if (gTop < line.top && index != 0) {
                    counter++
                } else {
                    this.firstVisibleLineIndex = index
                    break
                }
            }
        } else {
            // Otherwise hides lines from the old first one downward while they end at or above
            // gTop, never hiding the grid's last line; with nothing shown, neither branch runs.
            if (firstVisibleLineIndex >= 0) {
                var lineIndex = firstVisibleLineIndex
                while (true) {
                    val line = lines[lineIndex]
                    if (gTop >= line.bottom && lineIndex < linesSize - 1) {
                        hideLine(line, lineIndex)
                    }else {
                        this.firstVisibleLineIndex = lineIndex
                        break
                    }
                    lineIndex++
                }
            }
        }

        // BOTTOM

        var lastVisibleLineIndex = lastVisibleLineIndex
        if (gBottom > lastLineBottomPosition) {
            var index = maxOf(lastVisibleLineIndex+1, this.firstVisibleLineIndex)
            while (index <linesSize) {
                val line = lines[index]
                showLine(line, index, gLeft, gRight)
                if (this.firstVisibleLineIndex < 0) {
                    this.firstVisibleLineIndex = index
                }

                // Stops at the first line that reaches gBottom, or at the grid's last line.
                if (gBottom > line.bottom && index != linesSize-1) {
                    index++
                } else {
                    this.lastVisibleLineIndex = index
                    return
                }
            }
        } else {
            if (lastVisibleLineIndex >= 0) {
                var lineIndex = lastVisibleLineIndex
                while (true) {
                    val line = lines[lineIndex]
                    if (gBottom <= line.top && lineIndex > 0) {
                        hideLine(line, lineIndex)
                    }else {
                        this.lastVisibleLineIndex = lineIndex
                        break
                    }
                    lineIndex--
                }
            }
        }
    }

    private fun updateLineHeight() {
        for (line in lines) {
            line.height = lineHeight
        }
    }

    /**
     * Hides only the line's visible item range and marks the line as showing none; a line that
     * shows no items is left as it is.
     */
    private fun hideLine(line: GridLine, lineIndex: Int) {
        if (line.firstVisibleItemIndex != -1) {
            for (i in line.firstVisibleItemIndex .. line.lastVisibleItemIndex) {
                val item = line[i]
                hideItem(item, lineIndex, i)
            }

            line.firstVisibleItemIndex = -1
            line.lastVisibleItemIndex = -1
        }
    }

    /**
     * The view stays a child but becomes GONE and goes into the pool for its item type, which is
     * created on first use. The line's map entry is removed, so getView returns null for that
     * item.
     */
    private fun hideItem(item: GridItem, lineIndex: Int, itemIndex: Int) {
        ignoreLayoutRequests = true

        val itemsOnLine = currentViews[lineIndex]

        val view: View? = itemsOnLine.get(itemIndex)
        view?.visibility = GONE

        val typedViews: ArrayDeque<View?> = viewPool.get(item.itemType) ?: ArrayDeque<View?>().apply {
            viewPool.put(item.itemType, this)
        }

        typedViews.add(view)
        itemsOnLine.remove(itemIndex)

        ignoreLayoutRequests = false
    }

    /**
     * Unlike updateItems, this only shows items: it stops at the first item starting at or past
     * the right edge and never hides any, so it expects a line with no shown views.
     */
    private fun showLine(line: GridLine, index: Int, visibleRectLeft: Int, visibleRectRight: Int) {
        line.firstVisibleItemIndex = -1
        line.lastVisibleItemIndex = -1

        for (itemIndex in 0 .. line.size - 1) {
            val item = line[itemIndex]
            if (item.right > visibleRectLeft && item.left < visibleRectRight) {
                if (line.firstVisibleItemIndex == -1) {
                    line.firstVisibleItemIndex = itemIndex
                }
                showItem(line, item, index, itemIndex)
            } else if (item.left >= visibleRectRight) {
                if (line.firstVisibleItemIndex != -1) {
                    line.lastVisibleItemIndex = itemIndex-1
                }
                break
            }
        }

        if (line.firstVisibleItemIndex != -1 && line.lastVisibleItemIndex == -1) {
            line.lastVisibleItemIndex = line.size-1
        }
    }

    /**
     * Reuses a pooled view of the item's type or creates one, then fills it, measures it exactly
     * to the item width and line height, and lays it out at the item's bounds. Translation is
     * reset so a recycled view keeps no offset, such as one set by lineShift.
     */
    private fun showItem(line: GridLine, item: GridItem, lineIndex: Int, itemIndex: Int) {
        ignoreLayoutRequests = true

        val view = getView(item)

        if (view.parent == null) {
            addView(view)
        }

        adapter?.fillView(lineIndex, itemIndex, item, view)

        view.measure(MeasureSpec.makeMeasureSpec(item.right-item.left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(line.height, MeasureSpec.EXACTLY))
        view.translationX = 0f
        view.translationY = 0f

        view.layout(item.left, line.top, item.right, line.bottom)
        view.visibility = VISIBLE

        if (shouldInvalidateSelection) {
            view.isSelected = false
        }
        currentViews[lineIndex].put(itemIndex, view)

        view.isClickable = true

        ignoreLayoutRequests = false
    }

    private fun updateSize() {
        var width = 0
        var height = 0
        for (i in lines) {
            width = Math.max(width, i.width)
            height += i.height
        }
        val layoutParam = layoutParams
        layoutParam.width = width
        layoutParam.height = height
        layoutParams = layoutParam
    }

    /**
     * Pooled views are used first; the adapter creates a view only when the pool for this type is
     * empty or missing.
     */
    private fun getView(type: GridItem): View {
        return (viewPool.get(type.itemType)?.poll() ?: adapter!!.createView(type, this))
    }

    /**
     * Returns null for an out-of-range line or for an item that has no shown view.
     */
    fun getView(lineIndex: Int, itemIndex: Int): View? {
        if (currentViews.size > lineIndex && lineIndex >= 0) {
            return currentViews[lineIndex].get(itemIndex)
        }
        return null
    }

    /**
     * Every redraw request also recomputes the visible rectangle, so callers of invalidate also
     * get views shown or hidden.
     */
    override fun invalidate() {
        super.invalidate()
        onScroll()
    }
}
