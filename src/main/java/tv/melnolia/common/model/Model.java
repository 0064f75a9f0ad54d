/*
 * Declares the session operations for both Java and Kotlin callers. The recording calls take a
 * Recorded and answer with a Maybe, which may complete without emitting an Epg.
 */
package tv.melnolia.common.model;

import io.reactivex.Maybe;
import io.reactivex.Single;
import tv.melnolia.common.model.entity.ApiPairingResponse;
import tv.melnolia.common.model.entity.Channel;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.model.entity.Recorded;

/**
 * The app's session state and the actions that change it: the parental unlock, pairing, recordings
 * and the recently watched refresh. Kotlin callers read and write the unlock as isUnlocked.
 */
public interface Model {
    boolean getIsUnlocked();

    void setIsUnlocked(boolean isUnlocked);

    void startSync();

    void getEpgIdsForQuery();

    Single<ApiPairingResponse> loginWithPairingCode(String pairingCode);

    Maybe<Epg> addToRecords(Recorded recorded);

    Maybe<Epg> deleteRecord(Recorded recorded);

    /**
     * Start and stop form a pair that switches the recently watched refresh on and off.
     */
    void startRecentlyWatchedRefresh();

    void stopRecentlyWatchedRefresh();

    void addRecentlyWatchedLocally(Epg epg, long position);

    void setCurrentlyPlayingChannel(Channel channel);
}
