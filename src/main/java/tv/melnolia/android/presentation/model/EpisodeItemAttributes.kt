/*
 * Holds the display data for one broadcast episode: ids, preformatted subtitle and rating text,
 * poster, playback and recording flags, resume position and progress, and an optional Epg.
 */
package tv.melnolia.android.presentation.model

import tv.melnolia.common.model.entity.Epg

/**
 * As a data class, equals and copy compare and carry every field listed here.
 */
data class EpisodeItemAttributes(
    val broadcastId: Long,
    val channelId: Long,
    val name: String,
    val firstSubtitle: String,
    val secondSubtitle: String,
    val secondSubtitleTablet: String,
    val thirdSubtitleTablet: String,
    val detailDescription: String,
    val posterUrl: String,
    val seriesNumber: Int?,
    val rating: Int,
    val ratingFormatted: String,
    val isLocked: Boolean,
    val isPlayable: Boolean,
    val canRecord: Boolean,
    val isRecorded: Boolean,
    val recentlyWatchedId: Long,
    val lastRecentlyWatchedPosition: Long,
    val lastPositionProgress: Int,
    val epg: Epg?,
)
