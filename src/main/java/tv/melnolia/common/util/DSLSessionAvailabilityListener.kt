/*
 * Adapts the cast SessionAvailabilityListener to lambdas. The one-argument overloads store a body,
 * and the interface callbacks run the body stored last, or do nothing if none was set.
 */
package tv.melnolia.common.util

import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener

class DSLSessionAvailabilityListener : SessionAvailabilityListener {

    private var onCastSessionAvailableCallback: () -> Unit = {}

    private var onCastSessionUnavailableCallback: () -> Unit = {}

    override fun onCastSessionAvailable() {
        onCastSessionAvailableCallback.invoke()
    }

    override fun onCastSessionUnavailable() {
        onCastSessionUnavailableCallback.invoke()
    }

    /**
     * Replaces any earlier body rather than adding to it.
     */
    fun onCastSessionAvailable(body: () -> Unit) {
        onCastSessionAvailableCallback = body
    }

    fun onCastSessionUnavailable(body: () -> Unit) {
        onCastSessionUnavailableCallback = body
    }
}
