/*
 * Holds the flags, ids and optional Epg entry that describe one broadcast's detail state, all
 * immutable. The companion's asEmpty builds a default instance for when no broadcast is loaded.
 */
package tv.melnolia.android.presentation.model

import tv.melnolia.common.model.entity.Epg

data class DetailState(
    val isBackwardsPlayable: Boolean,
    val isNow: Boolean,
    val isRecorded: Boolean,
    val isActionButtonsVisible: Boolean,
    val canRecord: Boolean,
    val broadcastId: Long,
    val channelId: Long,
    val isOneTime: Boolean,
    val isSeries: Boolean,
    val recentlyWatchedId: Long,
    val lastRecentlyWatchedPosition: Long,
    val epg: Epg?,
) {
    companion object {
        /**
         * Every id and position is -1 and every flag is false except isOneTime, which is true; epg
         * is null.
         */
        fun asEmpty() = DetailState(
            isBackwardsPlayable = false,
            isNow = false,
            isRecorded = false,
            isActionButtonsVisible = false,
            canRecord = false,
            broadcastId = -1L,
            channelId = -1,
            isOneTime = true,
            isSeries = false,
            recentlyWatchedId = -1L,
            lastRecentlyWatchedPosition = -1L,
            epg = null
        )
    }
}
