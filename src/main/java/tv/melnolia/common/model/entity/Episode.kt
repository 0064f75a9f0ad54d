/*
 * Wraps an episode's names, description and broadcast list, and answers lock, play, record and
 * channel-time questions by delegating to one chosen broadcast. That broadcast, firstBroadcast, is
 * picked on first access and then cached. Extending BaseObservable lets data binding observe
 * isRecorded.
 */
package tv.melnolia.common.model.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import tv.melnolia.common.model.base.ComparableModel

data class Episode(
    var episode_number: Int?,
    var series_number: Int?,
    var name: String?,
    var name_episode: String?,
    var description: String?,
    var broadcasts: List<Epg>
): BaseObservable(),
    ComparableModel<Episode> {

    fun isLocked(): Boolean {
        return firstBroadcast.isLocked()
    }

    fun isPlayable(): Boolean {
        return firstBroadcast.isPlayable || firstBroadcast.isBackwardsPlayable
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy; a copy computes its
     * own.
     */
    private var firstBroadcastVar: Epg? = null

    // Cached: the first playable broadcast, else the first one, else an empty Epg.
    val firstBroadcast: Epg
        get() {
            var result = firstBroadcastVar
            if (result == null) {
                var prevIndexWithContinueWatching: Int? = null
                var index: Int? = null
                broadcasts.forEachIndexed { idx: Int, broadcast: Epg ->
                    if (broadcast.isPlayable && index == null) {
                        index = idx
                        // Only runs for the broadcast that sets index, so this is either null or
                        // equal to index.
                        if (broadcast.lastPosition > 0) prevIndexWithContinueWatching = idx
                    }
                }
                // E.g. [not playable, playable, playable] gives 1; no playable broadcast gives 0,
                // and an empty list falls through to Epg.empty().
                val idx = prevIndexWithContinueWatching ?: index ?: 0
                result = broadcasts.getOrNull(idx) ?: Epg.empty()
                firstBroadcastVar = result
            }
            return result!!
        }

    fun getDetailName(): String {
        return name_episode ?: name ?: ""
    }

    var isRecordedHelper: Boolean
        get() = firstBroadcast.isRecorded
        set(value) {
            // Writes into the cached Epg, so every later read of firstBroadcast sees the change.
            firstBroadcast.isRecorded = value
        }

    @get:Bindable
    val isRecorded: Boolean
        get() = firstBroadcast.isRecorded
    
    /**
     * Empty string when the chosen broadcast has no channel or no display time.
     */
    fun getChannelDateTimeText(): String = firstBroadcast
        .takeIf { it.channel != null }
        ?.displayChannelTime
        .orEmpty()

    /**
     * Identity check, while contentSameAs uses data class equality over the constructor fields.
     */
    override fun sameAs(other: Episode): Boolean {
        return this === other
    }

    override fun contentSameAs(other: Episode): Boolean {
        return this == other
    }
}
