// Stands in for ExoPlayer's extension-cast (com.google.android.exoplayer2.ext.cast): CastPlayer.
// A plain stand-in, as there is no Cast device here: a Player that never has a Cast session, so it plays nothing.
// It keeps what it is told (play-when-ready, the media items, the start index and position) and reports it
// through the Player state, always idle; SimpleBasePlayer does the listener and state bookkeeping.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public class CastPlayer extends SimpleBasePlayer {

    /**
     * The library's CastPlayer also lists prepare and repeat-mode commands among those it offers.
     * They are missing here, so SimpleBasePlayer treats calls such as prepare() as unavailable
     * commands and does nothing with them.
     */
    private static final Commands COMMANDS = new Commands.Builder()
            .addAll(
                    COMMAND_PLAY_PAUSE,
                    COMMAND_STOP,
                    COMMAND_RELEASE,
                    COMMAND_SET_MEDIA_ITEM,
                    COMMAND_CHANGE_MEDIA_ITEMS,
                    COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
                    COMMAND_GET_CURRENT_MEDIA_ITEM,
                    COMMAND_GET_TIMELINE)
            .build();

    @Nullable private SessionAvailabilityListener sessionAvailabilityListener;

    private boolean playWhenReady;
    private ImmutableList<MediaItemData> playlist = ImmutableList.of();
    private int currentIndex;
    private long positionMs;
    private int nextUid;

    /**
     * The context is not kept: without a Cast device there is no session to ask it about.
     */
    public CastPlayer(CastContext castContext) {
        super(Looper.getMainLooper());
    }

    /**
     * Always false: no Cast session can start without a Cast device, so the listener is never called either.
     */
    public boolean isCastSessionAvailable() {
        return false;
    }

    public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    @Override
    protected State getState() {
        State.Builder state = new State.Builder()
                .setAvailableCommands(COMMANDS)
                .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
                .setPlaybackState(STATE_IDLE)
                .setPlaylist(playlist)
                .setContentPositionMs(positionMs);
        if (!playlist.isEmpty()) {
            state.setCurrentMediaItemIndex(currentIndex);
        }
        return state.build();
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSetMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        ImmutableList.Builder<MediaItemData> items = ImmutableList.builder();
        for (MediaItem mediaItem : mediaItems) {
            items.add(new MediaItemData.Builder(nextUid++).setMediaItem(mediaItem).build());
        }
        playlist = items.build();
        currentIndex = startIndex == C.INDEX_UNSET || startIndex >= playlist.size() ? 0 : startIndex;
        positionMs = startPositionMs == C.TIME_UNSET ? 0 : startPositionMs;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSeek(int mediaItemIndex, long positionMs, int seekCommand) {
        if (mediaItemIndex != C.INDEX_UNSET && mediaItemIndex < playlist.size()) {
            currentIndex = mediaItemIndex;
        }
        this.positionMs = positionMs == C.TIME_UNSET ? 0 : positionMs;
        return Futures.immediateVoidFuture();
    }

    /**
     * Nothing plays, so there is nothing to stop: the player is already idle and keeps its playlist.
     */
    @Override
    protected ListenableFuture<?> handleStop() {
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleRelease() {
        sessionAvailabilityListener = null;
        return Futures.immediateVoidFuture();
    }
}
