// Stands in for ExoPlayer's extension-cast (com.google.android.exoplayer2.ext.cast): SessionAvailabilityListener.
// Told when a Cast session starts or ends.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {

    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
