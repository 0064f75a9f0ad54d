/*
 * Acts as a stable front object for the player UI: it stores no playback state of its own apart
 * from an observable playing flag. Every property and method forwards to whichever ExoDelegate is
 * currently assigned. Swapping delegates first disposes the old one, and later reads go to the new
 * one. Two setters do extra work: isPlaying mirrors its value into isPlayingObservable, and epg
 * triggers a position update on the delegate.
 */
package tv.melnolia.common.player.exo

import androidx.databinding.ObservableBoolean

import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

import kotlin.Pair

import tv.melnolia.common.model.entity.Epg

class ExoHandler {

    /**
     * Starts as ExoDummyDelegate so forwarding works before a real delegate is attached.
     */
    var delegate: ExoDelegate = ExoDummyDelegate()
        set(value) {
            // The outgoing delegate is disposed before the new one is stored, so it must not be
            // reused afterwards.
            field.dispose()
            field = value
        }

    /**
     * Only the isPlaying setter below writes this. Assigning isPlaying on the delegate directly,
     * or swapping delegates, leaves its value unchanged.
     */
    var isPlayingObservable: ObservableBoolean = ObservableBoolean(false)

    var isControllerVisible: Boolean
        get() = delegate.isControllerVisible
        set(value) {
            delegate.isControllerVisible = value
        }

    var isLoading: Boolean
        get() = delegate.isLoading
        set(value) {
            delegate.isLoading = value
        }

    var isPlaying: Boolean
        get() = delegate.isPlaying
        set(value) {
            delegate.isPlaying = value
            // Keeps data-binding observers in step with the delegate's flag.
            isPlayingObservable.set(value)
        }

    var startAt: Long
        get() = delegate.startAt
        set(value) {
            delegate.startAt = value
        }

    var overlaps: Pair<Long, Long>
        get() = delegate.overlaps
        set(value) {
            delegate.overlaps = value
        }

    var epg: Epg
        get() = delegate.epg
        set(value) {
            delegate.epg = value
            // Runs after the new Epg is stored, so the delegate recalculates position from the
            // updated programme.
            updatePosition()
        }

    var pausedEpg: Epg
        get() = delegate.pausedEpg
        set(value) {
            delegate.pausedEpg = value
        }

    var pausedAt: Long
        get() = delegate.pausedAt
        set(value) {
            delegate.pausedAt = value
        }

    /**
     * Read-only here; its value comes entirely from the delegate.
     */
    val position get() = delegate.position

    var isPortrait: Boolean
        get() = delegate.isPortrait
        set(value) {
            delegate.isPortrait = value
        }

    var isReallyPlaying: Boolean
        get() = delegate.isReallyPlaying
        set(value) {
            delegate.isReallyPlaying = value
        }

    fun hideControllerDelayed() = delegate.hideControllerDelayed()

    fun updatePosition() {
        delegate.updatePosition()
    }

    fun onTracksChanged(groups: TrackGroupArray?, selections: TrackSelectionArray?) {
        delegate.onTracksChanged(groups, selections)
    }

    fun onBackPressed(): Boolean = delegate.onBackPressed()

    fun dispose() {
        // Disposes the current delegate but keeps referencing it. A later delegate assignment will
        // call dispose on it a second time.
        delegate.dispose()
    }

    fun onStreamEnded() = delegate.onStreamEnded()

    fun onStreamStarted() = delegate.onStreamStarted()

}
