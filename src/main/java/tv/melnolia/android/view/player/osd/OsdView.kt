/*
 * Hosts a player on-screen display whose drag panel slides vertically between an expanded position
 * (minY) and a collapsed strip at the bottom (maxY). The drag panel's position is turned into a
 * fraction that drives the top and bottom panels, the center alpha and the background alpha.
 * onSizeChanged computes the drag panel's height and both bounds, then lays out the panels for the
 * current orientation. onInterceptTouchEvent decides whether a gesture becomes a drag, and
 * onTouchEvent tracks the finger and snaps the panel on release or passes a tap on as a click.
 * setParent must run before the first size change, because the lateinit listener is read there.
 */
package tv.melnolia.android.view.player.osd

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.abs

import tv.melnolia.android.R
import tv.melnolia.android.util.isPortrait
import tv.melnolia.common.util.Config
import tv.melnolia.common.view.LetterCapTextView

class OsdView : RelativeLayout {
    /**
     * Read by onSizeChanged, onInterceptTouchEvent and smoothlyMovePanel; reading it before
     * setParent throws UninitializedPropertyAccessException.
     */
    private lateinit var parent: OsdViewListener
    private val scrollAnimationHelper = OsdViewScrollAnimationHelper(this)
    /**
     * Read once at construction; getOrientationAndReact uses it as the bottom panel height before
     * the collapsed-strip allowance is added.
     */
    val baseBottomPanelHeight = resources.getDimensionPixelSize(R.dimen.player_bottom_bar_height)
    val collapsedPanelHeight = resources.getDimensionPixelSize(R.dimen.osd_collapsed_panel_height)

    private var mainPanelWidth = -1
    /**
     * Set in onSizeChanged; the bottom panel's y and the release thresholds in onTouchEvent are
     * measured against it.
     */
    private var mainPanelHeight: Int = 0
    /**
     * Either the layout height read in onSizeChanged or the height set by getOrientationAndReact;
     * the bottom panel slides by this amount.
     */
    private var bottomPanelHeight: Int = 0
    private var topPanelHeight: Int = 0
    private var dragPanelHeight: Int = 0

    /**
     * Time of the last ACTION_DOWN; the release speed and the tap-duration test are computed from
     * it.
     */
    private var startTime = -1L

    /**
     * Expanded drag panel y; getPercentage maps it to 0, so the top and bottom panels are fully
     * off-screen and the center is transparent.
     */
    private var minY: Float = 0f
    /**
     * Collapsed drag panel y; getPercentage maps it to 1, so the top and bottom panels are in
     * place and the center is opaque.
     */
    private var maxY: Float = 0f

    /**
     * The [MotionEvent.getRawX] from the most recent
     * [MotionEvent.ACTION_DOWN] event.
     */
    private var interceptX: Float = 0.toFloat()
    /**
     * The [MotionEvent.getRawY] from the most recent
     * [MotionEvent.ACTION_DOWN] event.
     */
    private var interceptY: Float = 0.toFloat()

    /**
     * Set by the drag panel's own touch listener so that its ACTION_UP is not consumed after a
     * gesture.
     */
    private var wasLastDownScroll = false

    /**
     * True when the latest move ended above the down point; the snap target on release depends on
     * it.
     */
    private var up: Boolean = false

    /**
     * Offset between the panel's y and the finger's raw y at down, so the panel keeps the point
     * where it was grabbed.
     */
    private var dY: Float = 0.toFloat()
    private var oldY: Float = 0.toFloat()
    /**
     * Clamped panel y from the latest move; the slow-release thresholds compare it with the view
     * height.
     */
    private var lastY: Float = 0.toFloat()
    /**
     * View-relative y at down; release distance and direction are measured from it.
     */
    private var oldEventY: Float = 0.toFloat()
    private var lastEvent: MotionEvent? = null

    /**
     * Starts at -1, which matches no Configuration orientation, so the first
     * getOrientationAndReact call always lays out.
     */
    private var orientation = -1

    /**
     * Holds the last interception decision, so an ACTION_UP is intercepted only if the gesture was
     * already taken over.
     */
    private var startedAtCorrectPlace = false

    var state = STATE_DOWN
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val shouldBeBottomBarVisible: Boolean
        get() = Config.context.resources.getBoolean(R.bool.isTablet) || orientation == Configuration.ORIENTATION_LANDSCAPE

    fun setParent(listener: OsdViewListener) {
        this.parent = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Draws the main layout above the drag panel until a drag brings the panel forward.
        findViewById<ConstraintLayout>(R.id.exomedia_main_layout).bringToFront()

        //Title drag panel never consumes touches itself
        val t1 = findViewById<LetterCapTextView>(R.id.title_drag_panel_top)
        // Returning false leaves every touch on the title to the views behind it.
        t1?.setOnTouchListener { v, event -> false }

        //Avoid dragging when tried to scroll
        val panel = findViewById<ConstraintLayout>(R.id.drag_panel)
        // Consumes vertical gestures on the panel, but returns false for mostly horizontal moves
        // and for the up that ends a gesture.
        panel?.setOnTouchListener { v, event ->
            val action = event.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    interceptX = event.rawX
                    interceptY = event.rawY

                    wasLastDownScroll = true
                }
                MotionEvent.ACTION_MOVE -> {
                    val eventX = event.rawX
                    val eventY = event.rawY
                    // Compares travel since down, e.g. dx 30 and dy 10 counts as horizontal, so
                    // the move is not consumed.
                    if (abs(interceptX - eventX) > abs(interceptY - eventY)) {
                        wasLastDownScroll = true

                        lastEvent = event
                        return@setOnTouchListener false
                    }
                }
                MotionEvent.ACTION_UP -> if (wasLastDownScroll) {
                    wasLastDownScroll = false

                    lastEvent = event
                    return@setOnTouchListener false
                }
            }

            lastEvent = event

            true
        }
    }

    /**
     * Truncates toward zero, e.g. 400 dp at density 2 gives 800 px.
     */
    private fun toPx(inDp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, inDp.toFloat(), resources.displayMetrics).toInt()

    /**
     * Runs only on an orientation change or when forced. Without the bottom bar it hides the drag
     * panel and uses the base bottom height. With the bar it enlarges the bottom panel, its
     * padding and the preview margin by collapsedPanelHeight minus the title's measured height (80
     * - 30 = 50, for instance).
     */
    private fun getOrientationAndReact(forceRedraw: Boolean) {
        val ret = context.resources.configuration.orientation

        if (orientation != ret || forceRedraw) {
            orientation = ret

            if (!shouldBeBottomBarVisible) {
                findViewById<ConstraintLayout>(R.id.drag_panel).visibility = View.GONE

                setBottomLeftRightMargin(findViewById<FrameLayout>(R.id.internal_exo_fl_preview), resources.getDimensionPixelSize(R.dimen.osd_preview_bottom_margin), resources.getDimensionPixelSize(R.dimen.margin_main), resources.getDimensionPixelSize(R.dimen.margin_main))
                setHeight(findViewById<ConstraintLayout>(R.id.internal_exo_bottom), baseBottomPanelHeight)
                bottomPanelHeight = baseBottomPanelHeight

                findViewById<ConstraintLayout>(R.id.internal_exo_bottom).setPadding(0, 0, 0, 0)

                state = STATE_DOWN
            } else {
                findViewById<ConstraintLayout>(R.id.drag_panel).y = maxY
                findViewById<ConstraintLayout>(R.id.exomedia_main_layout).bringToFront()
                findViewById<ConstraintLayout>(R.id.drag_panel).visibility = View.VISIBLE
                findViewById<LetterCapTextView>(R.id.title_drag_panel_top).alpha = 0f

                state = STATE_DOWN

                bottomPanelHeight = baseBottomPanelHeight + (collapsedPanelHeight - findViewById<LetterCapTextView>(R.id.title_drag_panel_top).measuredHeight)

                setHeight(findViewById<ConstraintLayout>(R.id.internal_exo_bottom), bottomPanelHeight)
                findViewById<ConstraintLayout>(R.id.internal_exo_bottom).setPadding(0, 0, 0, collapsedPanelHeight - findViewById<LetterCapTextView>(R.id.title_drag_panel_top).measuredHeight)

                var bottomMargin = resources.getDimensionPixelSize(R.dimen.osd_preview_bottom_margin)
                bottomMargin += collapsedPanelHeight - findViewById<LetterCapTextView>(R.id.title_drag_panel_top).measuredHeight
                setBottomLeftRightMargin(findViewById<FrameLayout>(R.id.internal_exo_fl_preview), bottomMargin, resources.getDimensionPixelSize(R.dimen.margin_main), resources.getDimensionPixelSize(R.dimen.margin_main))
            }
            // After either branch, both the drag panel and the bottom panel sit 1000 px below the
            // view, off screen until an animation moves them back.
            findViewById<ConstraintLayout>(R.id.drag_panel).y = (mainPanelHeight + 1000).toFloat()
            findViewById<ConstraintLayout>(R.id.internal_exo_bottom).y = (mainPanelHeight + 1000).toFloat()
        }
    }

    /**
     * Does nothing for a null view; reassigning layoutParams is what makes the new height take
     * effect.
     */
    private fun setHeight(v: View?, height: Int) {
        var params = v?.layoutParams
        if (params != null) {
            params.height = height
        }
        v?.layoutParams = params
    }

    /**
     * Changes nothing unless the view's params are ConstraintLayout.LayoutParams.
     */
    private fun setBottomLeftRightMargin(v: View?, bottom: Int, left: Int, right: Int) {
        var params: ConstraintLayout.LayoutParams? = null

        val lp = v?.layoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            params = lp
        }

        if (params == null) return
        params.bottomMargin = bottom
        params.leftMargin = left
        params.rightMargin = right

        v?.layoutParams = params
    }

    override fun onSizeChanged(xNew: Int, yNew: Int, xOld: Int, yOld: Int) {
        super.onSizeChanged(xNew, yNew, xOld, yOld)

        // A height change forces getOrientationAndReact to lay out again even if the orientation
        // is unchanged.
        val forceSomethingDraw = mainPanelHeight != yNew

        mainPanelHeight = yNew
        mainPanelWidth = xNew

        bottomPanelHeight = findViewById<ConstraintLayout>(R.id.internal_exo_bottom).layoutParams.height
        topPanelHeight = findViewById<ConstraintLayout>(R.id.internal_exo_top).layoutParams.height

        val totalWidth = width
        val ctx = this.context
        var paddingLeft: Int
        // Horizontal padding taken from each side of the view before the thumbnail width is
        // derived.
        paddingLeft = if (ctx != null && ctx.resources != null) ctx.resources.getDimensionPixelSize(R.dimen.margin_grid_edges) else 0
        val availableWidth = totalWidth - paddingLeft * 2
        var availableHeight = findViewById<LetterCapTextView>(R.id.title_drag_panel_top).measuredHeightAndState
        // Integer math: width 1080 with padding 16 gives 1048, and in portrait 1048 / 3 = 349,
        // then 349 / 17 = 20, then 20 * 31 = 620, which is added to the title height.
        availableHeight += (if (ctx.resources.configuration.isPortrait) availableWidth / 3 else availableWidth / 5) / 17 * 31
        dragPanelHeight = availableHeight
        setHeight(findViewById<ConstraintLayout>(R.id.drag_panel), availableHeight)
        // On views up to 400 dp tall the expanded panel is centered; taller views place it above a
        // fixed bottom margin. For example, 700 px at density 2 is under 800 px, so minY = (700 -
        // 620) / 2 = 40.
        minY = if (mainPanelHeight <= toPx(400)) {
            (mainPanelHeight - availableHeight).toFloat() / 2
        } else {
            (mainPanelHeight - availableHeight).toFloat() - resources.getDimensionPixelSize(R.dimen.drag_panel_big_screen_bottom_margin)
        }
        // A panel taller than the view would get a negative minY, so it is pinned to the top.
        minY = Math.max(minY, 0f)
        // Only the collapsed strip's height stays visible at the bottom.
        maxY = mainPanelHeight.toFloat() - resources.getDimensionPixelSize(R.dimen.osd_collapsed_panel_height);
        // Must come after maxY is set, because the bottom-bar branch places the drag panel at
        // maxY.
        getOrientationAndReact(forceSomethingDraw)

        parent.hideController()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!shouldBeBottomBarVisible) return false

        // A drag can be taken over only while the controller is visible or the panel is not
        // collapsed.
        var playerClick = parent.isControllerVisible() || state != STATE_DOWN
        val viewSettings = isViewUnder(findViewById(R.id.internal_exo_sleep_wrapper), event.x.toInt(), event.y.toInt(), "viewSettings")
        // Touches on the sleep wrapper, or on the title while collapsed, always go to the child
        // views.
        if (viewSettings || (state == STATE_DOWN && isViewUnder(findViewById(R.id.title_drag_panel_top), event.x.toInt(), event.y.toInt(), "dragPanelTitle"))) {
            playerClick = false
        }

        var draggableS = playerClick
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val centerPanel = isViewUnder(findViewById(R.id.internal_exo_center), event.x.toInt(), event.y.toInt(), "centerPanel")
                val topPanel = isViewUnder(findViewById(R.id.internal_exo_top), event.x.toInt(), event.y.toInt(), "topPanel")
                val bottomPanel = isViewUnder(findViewById(R.id.internal_exo_bottom), event.x.toInt(), event.y.toInt(), "bottomPanel") && !isViewUnder(findViewById(R.id.drag_panel), event.x.toInt(), event.y.toInt(), "dragPanel")
                val dragPanel = isViewUnder(findViewById(R.id.drag_panel), event.x.toInt(), event.y.toInt(), "dragPanel")

                // Only touches outside all panels may be taken over
                draggableS = !centerPanel && !topPanel && !bottomPanel && !dragPanel && playerClick

                // Down state is recorded here as well, because once a later move is intercepted,
                // onTouchEvent receives moves but never this down.
                interceptX = event.rawX
                interceptY = event.rawY
                startTime = System.currentTimeMillis()
                dY = findViewById<ConstraintLayout>(R.id.drag_panel).y - event.rawY
                oldY = findViewById<ConstraintLayout>(R.id.drag_panel).y
                oldEventY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // An up is taken over only if the gesture was already intercepted.
                if (!startedAtCorrectPlace) {
                    draggableS = false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val eventX = event.rawX
                val eventY = event.rawY
                val dxP = abs(interceptX - eventX)
                val dyP = abs(interceptY - eventY)
                // Movement under 5 px on both axes is not yet a gesture, so nothing is
                // intercepted.
                if (dxP < 5 && dyP < 5) {
                    return false
                }
                // From here on, any move at least as vertical as horizontal is intercepted, e.g.
                // dx 3 and dy 12, whatever was decided at down.
                draggableS = dxP <= dyP
            }
        }

        startedAtCorrectPlace = draggableS

        return draggableS
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        lastEvent = event

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A down reaching here was not taken by any child, so the drag is valid from its
                // start.
                startedAtCorrectPlace = true

                startTime = System.currentTimeMillis()
                dY = findViewById<ConstraintLayout>(R.id.drag_panel).y - event.rawY
                oldY = findViewById<ConstraintLayout>(R.id.drag_panel).y
                oldEventY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                up = oldEventY - event.y > 0
                // Keeps the grab offset, e.g. dY -50 with the finger at raw y 450 gives 400, which
                // is then clamped to [minY, maxY].
                lastY = event.rawY + dY

                lastY = Math.max(minY, lastY)
                lastY = Math.min(maxY, lastY)

                //If moving
                findViewById<ConstraintLayout>(R.id.drag_panel).bringToFront()
                val percentage: Float = getPercentage(lastY)
                // Zero duration makes every panel follow the finger frame by frame.
                findViewById<ConstraintLayout>(R.id.internal_exo_top).animate().y(-topPanelHeight * (1f - percentage)).setDuration(0).start()
                findViewById<ConstraintLayout>(R.id.internal_exo_bottom).animate().y(mainPanelHeight - bottomPanelHeight * percentage).setDuration(0).withEndAction { }.start()
                findViewById<LinearLayout>(R.id.internal_exo_center).animate().alpha(percentage).setDuration(0).start()
                findViewById<View>(R.id.view_osd_bg).animate().alpha(0.7f + 0.3f * (1f - percentage)).setDuration(0).start()
                findViewById<LetterCapTextView>(R.id.title_drag_panel_top).animate().alpha(1f - percentage).setDuration(0).start()
                findViewById<ConstraintLayout>(R.id.drag_panel).animate().y(lastY).setDuration(0).start()
            }
            MotionEvent.ACTION_UP -> {
                val distance = abs(event.y - oldEventY)
                val duration = (System.currentTimeMillis() - startTime).toFloat()
                // Pixels per millisecond over the whole gesture.
                val speedY = distance / duration

                // Above 1.8 px/ms the fling direction alone decides the target. Slower releases
                // must travel over 25 px and pass the height thresholds: with height 1000, an
                // upward drag of 40 px ending at 750 is under 800, so it expands.
                val newY = if (speedY > 1.8) {
                    if (up) minY else maxY
                } else {
                    if (up) {
                        if (lastY < mainPanelHeight * 0.8 && distance > 25) minY else maxY
                    } else {
                        if (lastY > mainPanelHeight * 0.2 && distance > 25) maxY else minY
                    }
                }

                // A tap is under 350 ms, under 15 px of travel and only while collapsed; it clicks
                // the seek view under the finger or the main layout and skips the snap.
                if (duration < TIME_FOR_CLICK && state == STATE_DOWN && distance < 15) {
                    if (isViewUnder(findViewById(R.id.view_osd_prev_seconds), event.x.toInt(), event.y.toInt(), "viewPrevSeconds")) {
                        return findViewById<View>(R.id.view_osd_prev_seconds).performClick()
                    } else if (isViewUnder(findViewById(R.id.view_osd_next_seconds), event.x.toInt(), event.y.toInt(), "viewNextSeconds")) {
                        return findViewById<View>(R.id.view_osd_next_seconds).performClick()
                    } else {
                        return findViewById<ConstraintLayout>(R.id.exomedia_main_layout).performClick()
                    }
                }

                // Any target other than maxY counts as expanded.
                val gState = if (newY == maxY) STATE_DOWN else STATE_UP

                state = gState
                smoothlyMovePanel(gState)
            }
            else -> return false
        }

        return true
    }

    /**
     * Public entry point that collapses the panel with the same 300 ms animation as a release.
     */
    fun smoothlyHidePanel() {
        smoothlyMovePanel(STATE_DOWN)
    }

    fun smoothlyShowPanel() {
        smoothlyMovePanel(STATE_UP)
    }

    /**
     * Animates the same mapping as a drag over 300 ms toward minY or maxY, but fades the title
     * instantly.
     */
    private fun smoothlyMovePanel(gState: Int) {
        var animateThere = maxY
        if (gState == STATE_UP) {
            animateThere = minY
        }

        state = gState

        val percentage = this.getPercentage(animateThere)
        findViewById<ConstraintLayout>(R.id.internal_exo_top).animate().y(-topPanelHeight * (1f - percentage)).setDuration(300).start()
        findViewById<ConstraintLayout>(R.id.internal_exo_bottom).animate().y(mainPanelHeight - bottomPanelHeight * percentage).setDuration(300).withEndAction { }.start()
        findViewById<LinearLayout>(R.id.internal_exo_center).animate().alpha(percentage).setDuration(300).start()
        findViewById<LetterCapTextView>(R.id.title_drag_panel_top).animate().alpha(1f - percentage).setDuration(0).start()
        findViewById<ConstraintLayout>(R.id.drag_panel).animate().y(animateThere).setDuration(300).start()
        // When the animation ends, the drag panel is brought to front if expanded, or the main
        // layout if collapsed.
        findViewById<View>(R.id.view_osd_bg).animate().alpha(0.7f + 0.3f * (1f - percentage)).setDuration(300)
                .withEndAction {
                    if(animateThere == minY) {
                        findViewById<ConstraintLayout>(R.id.drag_panel).bringToFront()
                    }else{
                        findViewById<ConstraintLayout>(R.id.exomedia_main_layout).bringToFront()
                    }
                }.start()

        // Collapsing also asks the listener to hide the controller after a delay.
        if (state == STATE_DOWN) {
            parent.hideControllerDelayed()
        }
    }

    /**
     * Converts x and y from this view's coordinates to the screen, then tests them against the
     * target's screen bounds with exclusive right and bottom edges; a null view is never under.
     */
    private fun isViewUnder(view: View?, x: Int, y: Int, name: String?): Boolean {
        if (view == null) return false
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        val mainLocation = IntArray(2)
        getLocationOnScreen(mainLocation)

        val totalX = mainLocation[0] + x
        val totalY = mainLocation[1] + y

        return totalX >= viewLocation[0] && totalX < viewLocation[0] + view.width && totalY >= viewLocation[1] && totalY < viewLocation[1] + view.height
    }

    private fun getPercentage(lastY: Float): Float {
        // With minY 40 and maxY 620, lastY 330 gives 290 / 5.8 / 100 = 0.5.
        return (lastY - minY) / ((maxY - minY) / 100) / 100
    }

    fun showCollapsedPanel() {
        // Returns the drag panel to the collapsed strip at the default animation duration.
        findViewById<ConstraintLayout>(R.id.drag_panel).animate().y(maxY).setInterpolator(DecelerateInterpolator()).start()
    }

    fun hideCollapsedPanel() {
        // Slides the drag panel down to the view's bottom edge, where nothing of it stays visible.
        findViewById<ConstraintLayout>(R.id.drag_panel).animate().y(mainPanelHeight.toFloat()).setInterpolator(DecelerateInterpolator()).withEndAction { }.start()
    }

    companion object {
        // Panel collapsed at the bottom
        const val STATE_DOWN = 1
        const val STATE_MOVING = 3
        // Panel fully shown
        const val STATE_UP = 2
        // Longest touch, in ms, still treated as a tap
        private const val TIME_FOR_CLICK = 350f
    }
}
