/*
 * Drives a player's seek bar, time label and thumbnail preview card from playback state that a
 * PlayerSeekbarListener supplies. A periodic tick reads the player position and the current EPG
 * entry to refresh the duration, the buffered edge and the thumb. Touch callbacks enter seeking
 * mode, keep the thumb at or behind the buffered edge and, on release, ask the listener for a
 * timeshift, a return to live, or a seek aligned to the thumbnail grid. Positions are whole
 * seconds counted from the start of the leading overlap. Thumbnail offsets arrive over the RxBus
 * until dispose ends that subscription.
 */
package tv.melnolia.android.view.player

import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import tv.melnolia.android.GlideApp
import tv.melnolia.android.R
import tv.melnolia.android.presentation.adapter.getBroadcastStartEndTime
import tv.melnolia.android.presentation.adapter.getDurationMillis
import tv.melnolia.common.model.entity.AllStreamAdBlocks
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgCameFromWithList
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.model.rxbus.ThumbnailPlayerOffsetEvent
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.getNow
import tv.melnolia.common.util.subscribeSafe
import tv.melnolia.common.view.LetterCapTextView

/**
 * Holds no view references of its own: every widget is looked up by id on the parent's view each
 * time it is needed.
 */
class PlayerSeekbarHelperImpl(
    val parent: PlayerSeekbarListener,
    val rxBus: RxBus
) : PlayerSeekbarHelperInterface {

    val view: View
        get() = parent.getView()

    // Player state

    private var seeking: Boolean = false // Marks when the user is scrubbing
    private var position: Int = 0 // The player time position
    private var duration: Int = 0 // The player time duration
    private var epg: Epg = Epg.empty()
    /**
     * Leading and trailing extra time around the broadcast. Both are added to the second-based
     * duration, so they are treated as seconds.
     */
    private var overlaps: Pair<Long, Long> = Pair(0L, 0L)
    private var previewUrl: String = ""
    /**
     * The setter mirrors the value into the bar's secondary progress, which marks the furthest
     * point the thumb may be dragged to.
     */
    private var _buffer: Int = 0
        set(value) {
            view.findViewById<PlayerSeekbar>(R.id.internal_exo_progress).secondaryProgress = value
            field = value
        }

    // Computed properties

    override val buffer: Int get() = _buffer
    override val isSeeking: Boolean get() = seeking
    override val currentPlayerPosition: Int get() = position
    override val currentPlayerDuration: Int get() = totalDuration
    /**
     * Total seconds on the bar, for example 3600 s of EPG plus overlaps (300, 600) gives 4500.
     */
    private val totalDuration: Int get() = (duration + overlaps.first + overlaps.second).toInt()

    /**
     * Seeking is blocked only while live on a channel without timeshift and an EPG entry that did
     * not come from records.
     */
    private val userSeekDisabled: Boolean
        get() = parent.isLive() && (epg.channel?.timeshift != true && epg.epgCameFrom?.cameFromType != EpgCameFromWithList.CAME_FROM_TYPE.CAME_FROM_RECORDS)

    /**
     * Only true once the fade-in has reached full alpha, so during the animation the preview
     * counts as hidden and no thumbnail is requested.
     */
    private val isPreviewVisible: Boolean
        get() = view.findViewById<CardView>(R.id.internal_exo_preview).alpha == 1F

    private val previewPosition: Float
        get() {
            // Usable track width is the measured bar width minus the icon padding on both sides.
            val right =
                view.findViewById<PlayerSeekbar>(R.id.internal_exo_progress).measuredWidthAndState -
                        view.context.resources.getDimensionPixelSize(R.dimen.osd_icon_progress_padding) * 2
            val progress = position * 1f / totalDuration
            val previewWidth = view.resources.getDimension(R.dimen.preview_width)
            // Centres the card over the thumb and clamps it to the track. With right=1000,
            // progress 0.5 and previewWidth 200, this gives 500-100=400, inside the range 0..800.
            return maxOf(0f, minOf(progress * right - previewWidth / 2 + 0, right - previewWidth))
        }

    // Thumbnail request position mapped to the player offset reported for it
    private val mapThumbnailRequestPositionOffset = HashMap<Int, Int>()
    private var thumbnailPlayerOffsetSubscription: Disposable? = null

    // Initialization

    override fun onSizeChanged(xNew: Int, yNew: Int) {
    }

    init {
        epg = Epg.empty()
        overlaps = Pair(0L, 0L)
        previewUrl = ""

        // Returning true consumes the touch, so the bar never receives drags while seeking is
        // blocked.
        view.findViewById<PlayerSeekbar>(R.id.internal_exo_progress).setOnTouchListener { _, _ -> userSeekDisabled }

        // Each event stores the player offset for a requested thumbnail position.
        // getClosestPositionFromThumbnailerAndSeek reads these entries.
        thumbnailPlayerOffsetSubscription = rxBus.register(ThumbnailPlayerOffsetEvent::class).subscribeSafe { event ->
            mapThumbnailRequestPositionOffset[event.requestPosition] = event.playerOffset
        }

        view.findViewById<PlayerSeekbar>(R.id.internal_exo_progress).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekBar == null) {
                    return
                }
                if (userSeekDisabled) {
                    return
                }
                // Dragging past the buffered edge snaps back. Setting progress calls this listener
                // again with _buffer, which then reaches setPosition. With buffer 1200 and a drag
                // to 1500, the thumb stays at 1200.
                if (progress > _buffer) {
                    seekBar.progress = _buffer
                } else {
                    setPosition(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (userSeekDisabled) {
                    return
                }
                // Offsets cached for an earlier seek must not affect this one.
                mapThumbnailRequestPositionOffset.clear()
                setSeeking(true)
                parent.userStartedSeekingOnPositionInSeconds(position)
            }

            // Even when seeking is blocked, seeking mode is cleared so the preview fades out.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (userSeekDisabled) {
                    setSeeking(false)
                    return
                }

                if (parent.isLive()) {
                    // Releasing at or past the live edge stays live: the thumb snaps to the edge
                    // and no timeshift is started.
                    if (position >= _buffer) {
                        setPosition(_buffer)
                        setSeeking(false)
                        parent.userEndedSeekingOnPositionInSeconds(null)
                        return
                    }

                    // Position is in seconds and playTimeShift is given milliseconds.
                    parent.playTimeShift((position).toLong() * 1000)
                    parent.userEndedSeekingOnPositionInSeconds(null)
                } else {
                    // When not live, releasing exactly on the buffered edge switches to live. Any
                    // other position goes through the thumbnail-aligned seek.
                    if (position == _buffer) {
                        parent.playLive()
                        parent.userEndedSeekingOnPositionInSeconds(null)
                    } else {
                        getClosestPositionFromThumbnailerAndSeek(position)
                    }
                }

                setSeeking(false)
            }
        })
    }


    override fun onChannelChanged(channel: Channel?) {
        // A null channel, or one with no current EPG, falls back to a placeholder entry built from
        // resources.
        setEpg(channel?.currentEpg ?: Epg.currentPlaceholderEpg(parent.getView().context.resources))
    }

    override fun setOverlaps(newOverlaps: Pair<Long, Long>) {
        // The bar's max keeps its old total until setDuration next runs, from tick or setEpg.
        this.overlaps = newOverlaps
    }

    override fun showAdBlocks(allStreamAdBlocks: AllStreamAdBlocks?) {
        val duration = totalDuration
        val blocks: MutableList<Pair<Float, Float>> = LinkedList()
        allStreamAdBlocks?.adBlocks?.forEach {
            // Ad block bounds are turned into percentages of the total duration. With 3600 s,
            // secondsPerPercent=36, so a block starting at 360 s maps to 10.
            val secondsPerPercent = duration / 100f
            blocks.add(Pair(it.from / secondsPerPercent, it.to / secondsPerPercent))
        }
        view.findViewById<PlayerSeekbar>(R.id.internal_exo_progress).showAdBlocks(blocks)
    }


    // Private apis

    private fun setEpg(value: Epg) {
        epg = value
        updateThumbDrawable()
        // The EPG duration is in milliseconds and is truncated to whole seconds.
        setDuration((value.getDurationMillis() / 1000).toInt())
    }

    private fun setDuration(value: Int) {
        duration = value
        view.findViewById<PlayerSeekbar>(R.id.internal_exo_progress).max = totalDuration
    }

    private fun setPosition(value: Int) {
        val bar = view.findViewById<PlayerSeekbar>(R.id.internal_exo_progress)
        val preview = view.findViewById<CardView>(R.id.internal_exo_preview)
        // Values beyond the bar's max are clamped, and an unchanged position returns early without
        // touching any view.
        val newPosition = minOf(bar.max, value)
        if (position == newPosition) {
            return
        }

        position = newPosition

        // While live, the label shows the broadcast's start and end time. Otherwise it shows
        // elapsed and total time in toTime format.
        if (parent.isLive()) {
            view.findViewById<LetterCapTextView>(R.id.internal_exo_duration)
                .text = epg.getBroadcastStartEndTime()
        } else {
            view.findViewById<LetterCapTextView>(R.id.internal_exo_duration)
                .text = "${toTime(newPosition.toLong())} / ${toTime(totalDuration.toLong())}"
        }

        bar.progress = newPosition
        preview.translationX = this.previewPosition
        if (isPreviewVisible) {
            // The preview is prepared from the value as passed, not the clamped one.
            preparePreview(value)
        }
    }

    private fun setSeeking(value: Boolean) {
        seeking = value
        setPreviewVisible(value)
    }

    private fun setPreviewUrl(value: String) {
        previewUrl = value
        val preview = view.findViewById<ViewSwitcher>(R.id.internal_exo_preview_image)
        val next = preview.nextView as AppCompatImageView
        // No image is shown for a blank or non-http URL, or while live with the thumb on the
        // buffered edge. Otherwise Glide loads into the switcher's hidden view, with a listener
        // that is given the switcher.
        if (value.isBlank() || !value.startsWith("http") || (position == buffer && parent.isLive())) {
            next.visibility = View.GONE
        } else {
            next.visibility = View.VISIBLE
            GlideApp.with(view).load(value)
                .listener(PreviewUrlRequestListener(preview))
                .into(next)
        }
    }

    private fun setPreviewVisible(visible: Boolean) {
        // The whole view is made visible in both branches. Hiding slides the card down by a fifth
        // of its height while fading it out.
        view.visibility = View.VISIBLE
        if (visible) {
            view.findViewById<FrameLayout>(R.id.internal_exo_fl_preview).bringToFront()
            view.findViewById<CardView>(R.id.internal_exo_preview)
                .animate().translationY(0F).alpha(1F).start()
        } else {
            view.findViewById<CardView>(R.id.internal_exo_preview)
                .animate().translationY(
                    view.findViewById<CardView>(R.id.internal_exo_preview).measuredHeight / 5F
                ).alpha(0F).start()
        }
    }

    private fun getClosestPositionFromThumbnailerAndSeek(position: Int) {
        // The position is rounded down to the 5-second grid used for thumbnail requests, so 127
        // becomes 125. Its cached player offset is used if one arrived, otherwise 125 itself. The
        // cache is then cleared.
        val currentPosition = position - position % 5
        val seekPositions: Long = if (mapThumbnailRequestPositionOffset.containsKey(currentPosition)) {
            mapThumbnailRequestPositionOffset[currentPosition]?.toLong() ?: 0
        } else {
            currentPosition.toLong()
        }
        mapThumbnailRequestPositionOffset.clear()
        parent.userEndedSeekingOnPositionInSeconds(seekPositions.toInt())
    }

    private fun getClosestThumbnailUrlFromThumbnailer(position: Int): String {
        // The template's placeholders are filled in with the channel id, broadcast bounds, the
        // offset rounded down to 5 s, a live flag and the reply type.
        val thumbnailer: String = Config.streamThumbnailerUrl + Config.streamThumbnailerUrlNearestSuffix
        val broadcastStart: Long = epg.timestamp_start
        val broadcastEnd: Long = epg.timestamp_end
        val thumbnailUrl: String = thumbnailer.replace("{channel_id}", epg.channel?.id.toString())
            .replace("{broadcast_start}", broadcastStart.toString())
            .replace("{broadcast_end}", broadcastEnd.toString())
            .replace("{offset}", (position - position % 5).toString())
            .replace("{live_playback}", if (parent.isLive()) "true" else "false")
            .replace("{reply}", "data")
        return thumbnailUrl
    }

    /**
     * Loads the thumbnail for the current grid slot and preloads three slots on each side. For
     * value 127 the slot is 125, and the preloads are 110, 115, 120, 130, 135 and 140.
     */
    private fun preparePreview(value: Int) {
        val context = view.context
        val previewPosition = value - value % 5
        setPreviewUrl(getClosestThumbnailUrlFromThumbnailer(previewPosition))
        GlideApp.with(context).load(getClosestThumbnailUrlFromThumbnailer(previewPosition - 5)).preload()
        GlideApp.with(context).load(getClosestThumbnailUrlFromThumbnailer(previewPosition - 10)).preload()
        GlideApp.with(context).load(getClosestThumbnailUrlFromThumbnailer(previewPosition - 15)).preload()
        GlideApp.with(context).load(getClosestThumbnailUrlFromThumbnailer(previewPosition + 5)).preload()
        GlideApp.with(context).load(getClosestThumbnailUrlFromThumbnailer(previewPosition + 10)).preload()
        GlideApp.with(context).load(getClosestThumbnailUrlFromThumbnailer(previewPosition + 15)).preload()
    }
    
    override fun tick() {
        // Skipped while the user drags or playback is paused, so periodic updates do not move the
        // thumb under the finger.
        if (this.isSeeking || !parent.isPlaying()) {
            return
        }

        val newPlayerDuration = epg.getDurationMillis() / 1000;
        // The real player position is in milliseconds. A null position counts as 0.
        var newPlayerPosition = ((parent.getCurrentRealPlayerPosition() ?: 0) / 1000).toInt()

        if (parent.isLive()) {
            // While live, the position follows the live edge
            val liveEdgePosition = ((getNow() / 1000) - epg.timestamp_start).toInt() + overlaps.first.toInt()
            newPlayerPosition = liveEdgePosition
            _buffer = liveEdgePosition
        } else {
            // The buffered edge is the present moment, measured in seconds from the start of the
            // leading overlap.
            _buffer = (getNow() / 1000 - epg.timestamp_start).toInt() + overlaps.first.toInt()
        }
        // The duration is re-read from the EPG every tick, which also refreshes the bar's max with
        // the current overlaps.
        setDuration(newPlayerDuration.toInt())
        if (newPlayerPosition == position) {
            return
        }
        setPosition(newPlayerPosition)
    }

    private fun updateThumbDrawable() {
        // Clears both switcher images so thumbnails from the previous EPG entry are not shown for
        // the new one.
        val switcher = view.findViewById<ViewSwitcher>(R.id.internal_exo_preview_image)
        val next = switcher.nextView as AppCompatImageView
        val current = switcher.currentView as AppCompatImageView
        next.setImageBitmap(null)
        current.setImageBitmap(null)
    }

    override fun dispose() {
        // Ends the RxBus subscription that fills the thumbnail offset cache.
        thumbnailPlayerOffsetSubscription?.dispose()
    }

    private fun toTime(seconds: Long): String {
        // For 3725 seconds: totalMinutes=62, hours=1, sec=5, minutes=2, giving "1:02:05". For 125
        // seconds the result is "02:05".
        val totalMinutes = seconds / TimeUnit.MINUTES.toSeconds(1)
        val hours = totalMinutes / 60
        val sec = seconds % 60

        // Under an hour the minutes are zero-padded to two digits. From an hour up, minutes wrap
        // at 60 and the hour has no padding.
        return if(hours == 0L) String.format("%02d:%02d", totalMinutes, sec)
        else {
            val minutes = totalMinutes % 60
            String.format("%d:%02d:%02d", hours, minutes, sec)
        }
    }
}
