/*
 * Renders the player's on-screen settings menu as a vertical list of rows and turns row taps into
 * player actions or sleep-timer changes. The owner passes a MenuViewListener through setParent and
 * the current tracks through setVideoTrackGroup and setAudioTrackGroupArray, then calls
 * createMainMenu. Tapping a main row rebuilds this same view with the sleep, video or audio
 * submenu, and tapping a value row calls back into the listener and asks it to hide the settings.
 * Each row's type number picks the click branch, while a value row's position in its list picks
 * the track. Sleep state lives in selectedSleepValue, whose setter owns the single timer that
 * dispose cancels.
 */
package tv.melnolia.android.view.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import tv.melnolia.android.R
import tv.melnolia.common.util.inflater
import tv.melnolia.common.util.subscribeSafe

internal class MenuView : LinearLayout {

    /**
     * createMenu's click handler matches item.TYPE against these numbers, so each row kind needs
     * its own number.
     */
    internal val TYPE_SLEEP = 1

    /**
     * The sleep choices are read from integer resources, and each one is both a sleep row's type
     * and a value stored in selectedSleepValue.
     */
    internal val TYPE_SLEEP_NEVER = context.resources.getInteger(R.integer.minute_never)
    internal val TYPE_SLEEP_15 = context.resources.getInteger(R.integer.minute_15)
    internal val TYPE_SLEEP_30 = context.resources.getInteger(R.integer.minute_30)
    internal val TYPE_SLEEP_60 = context.resources.getInteger(R.integer.minute_60)
    internal val TYPE_SLEEP_END = context.resources.getInteger(R.integer.minute_end)

    internal val TYPE_VIDEO = 2
    private val TYPE_VIDEO_VALUE = 21

    internal val TYPE_AUDIO = 3
    private val TYPE_AUDIO_VALUE = 31

    /**
     * These stay empty until the track setters run, and until then tapping the matching main row
     * does nothing.
     */
    private var videoValues: Array<OsdMenuItem> = arrayOf()
    private var audioValues: Array<OsdMenuItem> = arrayOf()

    /**
     * These hold the positions of the ticked rows, used to clear the old tick on the next choice
     * and to fill the main menu subtitles.
     */
    private var selectedVideoIndex = 0
    private var selectedAudioIndex = 0

    private var parent: MenuViewListener? = null
    private var delayedSleeper: Disposable? = null

    /**
     * The initializer bypasses this setter, so no timer starts until a value is assigned, as
     * onFinishInflate does. Every assignment clears the pending flag and cancels the current timer
     * first; a 15, 30 or 60 minute choice then starts a one-shot timer that calls requestSleepNow.
     */
    internal var selectedSleepValue = TYPE_SLEEP_NEVER; private set(value) {
        field = value
        hasPendingSleep = false
        // A newly chosen sleep value replaces any running timer
        delayedSleeper?.dispose()
        // End of playback starts no timer; it only raises hasPendingSleep, which is public for
        // code outside this view to check.
        if (value == TYPE_SLEEP_END) {
            hasPendingSleep = true
        } else if (value == TYPE_SLEEP_NEVER) {
            delayedSleeper?.dispose()
        } else if (value == TYPE_SLEEP_15) {
            delayedSleeper = Observable.timer(15, TimeUnit.MINUTES).subscribeSafe { requestSleepNow() }
        } else if (value == TYPE_SLEEP_30) {
            delayedSleeper = Observable.timer(30, TimeUnit.MINUTES).subscribeSafe { requestSleepNow() }
        } else if (value == TYPE_SLEEP_60) {
            delayedSleeper = Observable.timer(60, TimeUnit.MINUTES).subscribeSafe { requestSleepNow() }
        }
    }

    /**
     * This is true only while end of playback is the sleep choice, because every assignment to
     * selectedSleepValue resets it first.
     */
    var hasPendingSleep = false

    /**
     * Root Menu
     */
    private val MAIN_MENU: Array<OsdMenuItem> by lazy {
        // The menu is built once on first use, so createMainMenu rewrites these subtitles before
        // each display.
        arrayOf(
                OsdMenuItem(TYPE_SLEEP, context?.resources?.getString(R.string.osd_sleep)
                        ?: "", getStringForSleepValue(selectedSleepValue) ?: "", false, false),
                OsdMenuItem(TYPE_VIDEO, context?.resources?.getString(R.string.osd_stream_quality)
                        ?: "", "", false, false),
                OsdMenuItem(TYPE_AUDIO, context?.resources?.getString(R.string.osd_sound)
                        ?: "", "", false, false)
        )
    }

    /**
     * Sleep Menu
     */
    private val SLEEP_MENU: Array<OsdMenuItem> by lazy {
        // Each sleep row's type is the sleep value itself, so a tap can assign item.TYPE straight
        // to selectedSleepValue.
        arrayOf(
                OsdMenuItem(TYPE_SLEEP_NEVER, getStringForSleepValue(TYPE_SLEEP_NEVER)
                        ?: "", "", true, false),
                OsdMenuItem(TYPE_SLEEP_15, getStringForSleepValue(TYPE_SLEEP_15)
                        ?: "", "", true, false),
                OsdMenuItem(TYPE_SLEEP_30, getStringForSleepValue(TYPE_SLEEP_30)
                        ?: "", "", true, false),
                OsdMenuItem(TYPE_SLEEP_60, getStringForSleepValue(TYPE_SLEEP_60)
                        ?: "", "", true, false),
                OsdMenuItem(TYPE_SLEEP_END, getStringForSleepValue(TYPE_SLEEP_END)
                        ?: "", "", true, false)
        )
    }

    constructor (context: Context) : super(context)
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Assigning through the setter resets the pending flag and any timer, and bringToFront
        // raises the menu above its sibling views.
        selectedSleepValue = TYPE_SLEEP_NEVER
        bringToFront()
    }

    /**
     * Any value other than the five sleep choices gives an empty string.
     */
    internal fun getStringForSleepValue(sleepType: Int): String? {
        return when (sleepType) {
            TYPE_SLEEP_NEVER -> context?.resources?.getString(R.string.sleep_never)
            TYPE_SLEEP_15 -> context?.resources?.getString(R.string.sleep_15_minutes)
            TYPE_SLEEP_30 -> context?.resources?.getString(R.string.sleep_30_minutes)
            TYPE_SLEEP_60 -> context?.resources?.getString(R.string.sleep_60_minutes)
            TYPE_SLEEP_END -> context?.resources?.getString(R.string.sleep_after_end)
            else -> ""
        }
    }

    /**
     * A selectedItemType of -1 or less keeps each item's own isSelected flag, while a real type
     * ticks only items with that TYPE. For example, createMenu(SLEEP_MENU, selectedSleepValue)
     * ticks the current sleep choice.
     */
    fun createMenu(items: Array<OsdMenuItem>, selectedItemType: Int = -1) {
        removeAllViews()

        if (selectedItemType > -1) {
            items.forEach { it.isSelected = it.TYPE == selectedItemType }
        }

        items.forEachIndexed { index, item ->
            val row = inflater.inflate(R.layout.item_osd_menu, null)
            addView(row)

            val tvTitle = row.findViewById<TextView>(R.id.tv_osd_menu_title)
            val tvSubtitle = row.findViewById<TextView>(R.id.tv_osd_menu_subtitle)
            val ivSelection = row.findViewById<AppCompatImageView>(R.id.iv_selected_osd_menu)

            tvTitle.text = item.title
            tvSubtitle.text = item.subtitle

            row.isClickable = true
            // INVISIBLE keeps the icon's space in the row for selectable items, while GONE removes
            // it.
            ivSelection.visibility = if (item.isSelectable) {
                if (item.isSelected) View.VISIBLE else View.INVISIBLE
            } else View.GONE

            // The handler captures the row's index, which for value rows is its position in
            // videoValues or audioValues because those arrays are passed whole to createMenu.
            row.setOnClickListener {
                when (item.TYPE) {
                    TYPE_SLEEP -> {
                        createMenu(SLEEP_MENU, selectedSleepValue)
                    }

                    TYPE_SLEEP_NEVER,
                    TYPE_SLEEP_15,
                    TYPE_SLEEP_30,
                    TYPE_SLEEP_60,
                    TYPE_SLEEP_END -> {
                        // onSleepClicked already assigns the value and hides the settings, so this
                        // second assignment runs the setter again, cancelling and restarting the
                        // same timer.
                        onSleepClicked(item.TYPE)
                        selectedSleepValue = item.TYPE
                    }

                    TYPE_VIDEO -> {
                        if (videoValues.isNotEmpty()) {
                            createMenu(videoValues)
                        }
                    }

                    TYPE_VIDEO_VALUE -> {
                        // Set value for player
                        onVideoValueClicked(index)
                    }

                    TYPE_AUDIO -> {
                        if (audioValues.isNotEmpty()) {
                            createMenu(audioValues)
                        }
                    }

                    TYPE_AUDIO_VALUE -> {
                        // Set value for player
                        onAudioValueClicked(index)
                    }
                }
            }
        }
    }

    /**
     * Row 0 is the Auto entry that setVideoTrackGroup adds first, so format indexes are shifted by
     * one. With heights 360 and 720 the list is Auto, 360p, 720p, and tapping 720p (index 2) calls
     * setVideoFormatIndex(1).
     */
    private fun onVideoValueClicked(index: Int) {
        if (index == 0) {
            parent?.setDefaultVideoTrack()
        } else {
            parent?.setVideoFormatIndex(index - 1)
        }

        // Moving the tick here lets the next video submenu, built from the same array without a
        // selectedItemType, show the new choice.
        videoValues[selectedVideoIndex].isSelected = false
        videoValues[index].isSelected = true
        selectedVideoIndex = index

        hideSettings()
    }

    /**
     * Audio rows have no Auto entry, so the row index goes to the listener unchanged as the track
     * group index.
     */
    private fun onAudioValueClicked(index: Int) {
        parent?.setAudioTrackGroupIndex(index)

        // The old index came from the caller of setAudioTrackGroupArray and may lie outside the
        // list, so it is cleared only when it is valid.
        if (selectedAudioIndex in audioValues.indices) audioValues[selectedAudioIndex].isSelected = false
        audioValues[index].isSelected = true
        selectedAudioIndex = index

        hideSettings()
    }

    fun setParent(parent: MenuViewListener) {
        this.parent = parent
    }

    /**
     * When the timer fires, resetting to never cancels the timer and clears hasPendingSleep before
     * the listener closes the player.
     */
    fun requestSleepNow() {
        selectedSleepValue = TYPE_SLEEP_NEVER
        parent?.closePlayer()
    }

    private fun onSleepClicked(value: Int) {
        selectedSleepValue = value
        hideSettings()
    }

    private fun hideSettings() {
        parent?.hideSettings()
    }

    fun createMainMenu() {
        MAIN_MENU.forEach {
            val type = it.TYPE

            if (type == TYPE_SLEEP) {
                it.subtitle = getStringForSleepValue(selectedSleepValue) ?: ""
            } else if (type == TYPE_VIDEO) {
                // videoValues stays empty until setVideoTrackGroup has run, e.g. for a stream
                // without video, so the subtitle is set only for an index inside the list.
                if (selectedVideoIndex in videoValues.indices) {
                    it.subtitle = videoValues[selectedVideoIndex].title
                }
            } else if (type == TYPE_AUDIO) {
                // selectedAudioIndex comes straight from the caller, so it is checked against the
                // list before the lookup.
                if (selectedAudioIndex in audioValues.indices) {
                    it.subtitle = audioValues[selectedAudioIndex].title
                }
            }
        }

        createMenu(MAIN_MENU)
    }

    /**
     * Without this call, a running 15, 30 or 60 minute timer would still call requestSleepNow
     * later.
     */
    fun dispose() {
        delayedSleeper?.dispose()
    }

    fun setVideoTrackGroup(gTrackGroup: TrackGroup) {
        // A new track group always starts at Auto, which is created already selected at index 0.
        selectedVideoIndex = 0

        val videoValues = LinkedList<OsdMenuItem>()
        videoValues.add(OsdMenuItem(
                TYPE_VIDEO_VALUE,
                context?.resources?.getString(R.string.value_auto) ?: "", "", true, true)
        )

        // Each format gets one row in group order, labelled by its height, so a height of 720
        // gives 720p. The len check keeps the do-while from reading index 0 of an empty group.
        val len = gTrackGroup.length
        if (len > 0) {
            var index = 0
            do {
                val format = gTrackGroup.getFormat(index)
                videoValues.add(
                        OsdMenuItem(
                                TYPE_VIDEO_VALUE, String.format("%dp", format.height),
                                "", true, false)
                )
            } while (++index < len)
        }
        // The array is replaced in one step, and rows already on screen keep their old items.
        this.videoValues = videoValues.toTypedArray()
    }

    fun setAudioTrackGroupArray(gTrackGroupArray: TrackGroupArray, currentAudioTrackGroupIndex: Int) {
        // The caller's index is stored unchecked, and createMainMenu and onAudioValueClicked check
        // it against the list.
        selectedAudioIndex = currentAudioTrackGroupIndex

        val audioValues = LinkedList<OsdMenuItem>()
        val len = gTrackGroupArray.length
        if (len > 0) {
            var index = 0
            do {
                val trackGroup = gTrackGroupArray[index]
                // Each group is labelled by the language of its first format, or Unknown when that
                // format has none. Only the row whose index equals the current group index starts
                // selected.
                val format = trackGroup.getFormat(0)
                val language = format.language ?: "Unknown"
                audioValues.add(
                        OsdMenuItem(
                                TYPE_AUDIO_VALUE, language,
                                "", true, index == currentAudioTrackGroupIndex)
                )
            } while (++index < len)
        }
        this.audioValues = audioValues.toTypedArray()
    }
}
