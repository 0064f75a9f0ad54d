/*
 * Converts program, recording, tag, episode and series entities into lazy sequences, view models
 * and display attributes for adapters and detail screens. Lists become sequences that are filtered
 * and resolved to channels through ChannelDao, then wrapped as tip, grid or tag view models.
 * Because every step is a sequence map or filter, no DAO query runs until a terminal operation
 * consumes the result. The Epg helpers build display strings (rating, country/year/duration,
 * relative day and time, fallbacks for titles and descriptions), which the FullDetailResponseEC2
 * and Episode mappers assemble into attribute and state objects. Channel resolution also calls
 * pairWithChannel on each Epg as a side effect of mapping.
 */
package tv.melnolia.android.presentation.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import kotlin.ranges.LongRange
import tv.melnolia.android.R
import tv.melnolia.android.presentation.model.DetailDisplayAttributes
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.presentation.model.DetailState
import tv.melnolia.android.presentation.model.EpisodeItemAttributes
import tv.melnolia.android.presentation.model.EpisodeSeriesItemAttributes
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel
import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.android.presentation.model.TagViewModel
import tv.melnolia.android.presentation.model.TipViewModel
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Episode
import tv.melnolia.common.model.entity.FullDetailResponseEC2
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.entity.Series
import tv.melnolia.common.model.entity.Tag
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent
import tv.melnolia.common.util.appendWithDelimiterAndSpace
import tv.melnolia.common.util.capFirst
import tv.melnolia.common.util.formatAsDayNameAndDate
import tv.melnolia.common.util.formatAsTime
import tv.melnolia.common.util.toTime

/**
 * Locked programs are filtered out before the channel lookup, so no DAO query is issued for them.
 */
fun List<Epg>.asChannelSequence(channelDao: ChannelDao): Sequence<Channel> {
    return asSequence()
        .isUnlocked()
        .toChannels(channelDao)
}

fun List<Tag>.asTagSequence(): Sequence<Tag> = asSequence()

/**
 * Removes programs whose channel is locked for the client, so that they are not
 * included in any unit on screen.
 */
fun Sequence<Epg>.isUnlocked(): Sequence<Epg> {
    return this.filterNot { it.isLocked() }
}

/**
 * Each program is looked up by id_epg, and apply pairs it with the found channel while returning
 * the channel. Programs with no matching channel become null and are dropped, so the result can be
 * shorter than the input.
 */
fun Sequence<Epg>.toChannels(channelDao: ChannelDao): Sequence<Channel> {
    return this.map { epg ->
        channelDao.getFirstChannelWithEpgIdSynchronized(epg.id_epg)
            ?.apply { epg.pairWithChannel(this) }
    }.filterNotNull()
}

/**
 * Unlike toChannels, no element is ever dropped. The channel embedded in the record is used first,
 * then a lookup by id_channel, then a recorded placeholder. A null record or id_channel becomes
 * -1L for both the lookup and the placeholder. Because of the elvis grouping, pairWithChannel runs
 * only on the lookup/placeholder path; an embedded record channel is returned unpaired.
 */
fun Sequence<Epg>.toChannelsForRecorded(channelDao: ChannelDao): Sequence<Channel> {
    return this.map { epg ->
        val channel =
            epg.record?.channel
                ?: channelDao.getChannelById(epg.record?.id_channel ?: -1L).run {
                    this ?: Channel.getRecordedPlaceholder(epg.record?.id_channel ?: -1L)
                }.also { epg.pairWithChannel(it) }
        channel
    }
}

fun Sequence<Recorded>.toEpgs(): Sequence<Epg> {
    return this.map { it.toEpg() }
}

/**
 * A distinct JVM name is required because both asChannelSequence overloads take a List and would
 * erase to the same JVM signature.
 */
@JvmName("asChannelSequenceRecorded")
fun List<Recorded>.asChannelSequence(channelDao: ChannelDao): Sequence<Channel> {
    return asSequence()
        .toEpgs()
        .toChannelsForRecorded(channelDao)
}

fun Sequence<Channel>.toTips(): Sequence<TipViewModel.Real> {
    return this.map { channel -> TipViewModel.Real(channel) }
}

fun Sequence<Channel>.toChannelGridItems(
    type: GridItemChannel.GridItemChannelType,
    context: Context
): Sequence<GridItemChannel> {
    return this.map { channel ->
        GridItemChannel(channel, type, context.resources)
    }
}

fun Sequence<GridItemChannel>.toGridItems(): Sequence<GridViewModel.Real> {
    return this.map(GridViewModel::Real)
}

fun Sequence<Tag>.toTagItems(): Sequence<TagViewModel.Real> {
    return this.map { tag -> TagViewModel.Real(tag) }
}

fun Epg.getRating(): Int {
    return rating
}

/**
 * A rating of 85 yields "85%". Zero or a negative rating yields an empty string, which callers use
 * to mean no rating.
 */
fun Epg.getRatingText(): String {
    val rating = getRating()
    return if (rating > 0) "%d%%".format(rating) else ""
}

/**
 * For "85%", percentStart is 2 and percentEnd is 3, so "%" is shrunk and "85" is bolded. The early
 * return on empty text keeps indexOf's -1 from ever reaching setSpan.
 */
fun Epg.getRatingTextWithSmallerPercentage(): SpannableString {
    val ratingText = getRatingText()
    if (ratingText.isEmpty()) {
        return SpannableString.valueOf("")
    }
    val percentStart = ratingText.indexOf('%')
    val percentEnd = percentStart + 1

    return SpannableString(ratingText).apply {
        setSpan(
            RelativeSizeSpan(0.7f), //making the '%' character 70% smaller
            percentStart, percentEnd,
            0
        )
        setSpan(
            StyleSpan(Typeface.BOLD), //making all the text left of '%' character bold
            0, percentStart,
            0
        )
    }
}

/**
 * A missing photo gives an empty URL rather than null; getPosterUrl follows the same rule for the
 * poster.
 */
fun Epg.getPhotoUrl(): String {
    return photo?.getUrlWithSize(300) ?: ""
}

fun Epg.getPosterUrl(): String {
    return poster?.getUrlWithSize(300) ?: ""
}

/**
 * Is used for top side in general attributes
 */
fun Epg.getCountryYearLengthGeneral(context: Context): String {
    // The general variant prefers the stated length and falls back to the broadcast slot duration.
    // The specific variant below always uses the slot duration.
    val builder = StringBuilder(country ?: "")
    builder.appendWithDelimiterAndSpace(year)
    builder.appendWithDelimiterAndSpace(getGeneralDurationFormatted(context))
    return builder.toString()
}

/**
 * Is used for top side in specific attributes
 */
fun Epg.getCountryYearLengthSpecific(context: Context): String {
    val builder = StringBuilder(country ?: "")
    builder.appendWithDelimiterAndSpace(year)
    builder.appendWithDelimiterAndSpace(getDurationFormatted(context))
    return builder.toString()
}

fun Epg.getCountryYear(): String {
    val builder = StringBuilder(country ?: "")
    builder.appendWithDelimiterAndSpace(year)
    return builder.toString()
}

/**
 * Is used for left side in specific attributes
 */
fun Epg.getDisplayChannelTime(context: Context): String {
    val builder = StringBuilder(channel?.name ?: "")
    builder.appendWithDelimiterAndSpace(getBroadcastTimeAndDate(context))
    return builder.toString()
}

fun Epg.getChannelName(): String {
    return this.channel?.name ?: ""
}

/**
 * Is used as a title in player spec
 */
fun Epg.getPlayerChannelTime(context: Context): String {
    val builder = StringBuilder(getChannelName())
    builder.appendWithDelimiterAndSpace(getBroadcastTimeAndDate(context))
    return builder.toString()
}

/**
 * The timestamps are multiplied by 1000 to give milliseconds. For example, start 1000 and end 4600
 * give 3,600,000 ms.
 */
fun Epg.getDurationMillis(): Long {
    return (timestamp_end - timestamp_start) * 1000L
}

/**
 * length is in minutes, so 90 becomes 5,400,000 ms. A null length stays null, which lets
 * getGeneralDurationFormatted fall back to the slot duration.
 */
fun Epg.getLengthMillis(): Long? {
    return length?.let { (it * 60 * 1000).toLong() }
}

fun Epg.getDurationFormatted(context: Context): String {
    return getDurationMillis().toTime(context.resources)
}

fun Epg.getLengthFormatted(context: Context): String? {
    return getLengthMillis()?.toTime(context.resources)
}

fun Epg.getGeneralDurationFormatted(context: Context): String {
    return getLengthFormatted(context) ?: getDurationFormatted(context)
}

/**
 * Is used as a subtitle in player spec
 */
fun Epg.getBroadcastTimeAndDateWithEnd(context: Context): String {
    // The day label comes before the time range, and capFirst is applied to the whole joined
    // string because the day label can be a lowercase resource string.
    return "${getRelativeDayNameOrDate(context)}, ${getBroadcastStartEndTime()}".capFirst()
}

fun Epg.getBroadcastStartEndTime(): String {
    return "${startMillis.formatAsTime()}\u2014${endMillis.formatAsTime()}" // large dash
}

fun Epg.getBroadcastTimeAndDate(context: Context): String {
    return "${getRelativeDayNameOrDate(context)}, ${startMillis.formatAsTime()}".capFirst()
}

/**
 * The checks shift startMillis by one day so that DateUtils.isToday can detect tomorrow (start
 * minus a day is today) and yesterday (start plus a day is today). Any other day falls through to
 * the day name and date.
 */
fun Epg.getRelativeDayNameOrDate(context: Context): String {
    return when {
        DateUtils.isToday(startMillis) -> context.getString(R.string.date_today)
        DateUtils.isToday(startMillis - DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.date_tomorrow)
        DateUtils.isToday(startMillis + DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.date_yesterday)
        else -> startMillis.formatAsDayNameAndDate()
    }
}

/**
 * The show name is preferred for the title. getEpisodeTitle below prefers the episode name, and
 * both end with an empty string.
 */
fun Epg.getTitle(): String {
    return name_show ?: name ?: ""
}

fun Epg.getEpisodeTitle(): String {
    return name_episode ?: name ?: name_show ?: ""
}

/**
 * The general view leaves the episode subtitle, the channel/time line and the second description
 * empty, and treats null tags as an empty list.
 */
fun FullDetailResponseEC2.toDetailDisplayAttributesGeneral(context: Context): DetailDisplayAttributes {
    return broadcast.run {
        DetailDisplayAttributes(
            getTitle(),
            "",
            getCountryYearLengthGeneral(context),
            "",
            getGeneralDescription(),
            "",
            getDirectors(),
            getActors(),
            getTrailerUrl(),
            getPosterUrl(),
            getPhotoUrl(),
            getRating(),
            getRatingTextWithSmallerPercentage(),
            tags ?: emptyList()
        )
    }
}

/**
 * Unlike the general view, this fills the episode name and channel/time line and splits the text
 * between two description fields.
 */
fun FullDetailResponseEC2.toDetailDisplayAttributesSpecific(context: Context): DetailDisplayAttributes {
    return broadcast.run {
        DetailDisplayAttributes(
            getTitle(),
            name_episode ?: "",
            getCountryYearLengthSpecific(context),
            getDisplayChannelTime(context),
            getFirstSpecificDetailDescription(),
            getSecondSpecificDetailDescription(),
            getDirectors(),
            getActors(),
            getTrailerUrl(),
            getPosterUrl(),
            getPhotoUrl(),
            getRating(),
            getRatingTextWithSmallerPercentage(),
            tags ?: emptyList()
        )
    }
}

fun FullDetailResponseEC2.toRecordedUpdateEventPlaceholder(): RecordedUpdateEvent {
    return RecordedUpdateEvent(
        broadcast.asRecorded(),
        broadcast
    )
}

/**
 * Each field from the event's epg overrides the broadcast's value only when non-null, falling back
 * independently. Action buttons show in every non-General mode, and in General mode only for a
 * one-time broadcast. Missing related_broadcasts counts as one-time and not a series. channelId is
 * -1L when neither epg has a channel.
 */
fun FullDetailResponseEC2.toDetailStateMergedWithRecordedUpdateEvent(
    recordedUpdateEvent: RecordedUpdateEvent,
    mode: DetailMode
): DetailState {
    val epg = recordedUpdateEvent.epg
    return broadcast.run {
        DetailState(
            epg?.isBackwardsPlayable ?: isBackwardsPlayable,
            epg?.isNow() ?: isNow(),
            epg?.isRecorded ?: isRecorded,
            isActionButtonsVisible = mode !is DetailMode.General || (related_broadcasts?.isOnetime == true),
            canRecord = canRecord,
            broadcastId = id,
            channelId = epg?.channel?.id ?: channel?.id ?: -1L,
            isOneTime = related_broadcasts?.isOnetime ?: true,
            isSeries = related_broadcasts?.isSeries == true,
            recentlyWatchedId = recentlyWatchedId,
            lastRecentlyWatchedPosition = lastPosition,
            epg = epg ?: broadcast
        )
    }
}

/**
 * Is used for left side in specific attributes
 */
fun Epg.getFirstSpecificDetailDescription(): String {
    // With description_broadcast present, the first line is the broadcast text and the second is
    // the show text. Without it, the first line is the show text and the second is empty, so the
    // show text never appears twice.
    return description_broadcast ?: getGeneralDescription()
}

/**
 * Is used for second line side in specific attributes
 */
fun Epg.getSecondSpecificDetailDescription(): String {
    return description_broadcast?.let {
        getGeneralDescription()
    } ?: ""
}

fun Epg.getTrailerUrl(): String {
    return trailer ?: ""
}

fun Epg.getActors(): String {
    return actors ?: ""
}

fun Epg.getDirectors(): String {
    return directors ?: ""
}

fun Epg.getGeneralDescription(): String {
    return description_show ?: ""
}

fun Sequence<Episode>.toEpisodeAttributes(context: Context): Sequence<EpisodeItemAttributes> {
    return this.map { it.toEpisodeAttribute(context) }
}

/**
 * An episode with no broadcasts maps from Epg.empty(), so every broadcast-derived field comes from
 * that value instead of failing.
 */
fun Episode.toEpisodeAttribute(context: Context): EpisodeItemAttributes {
    val broadcast: Epg = this.firstBroadcast() ?: Epg.empty()

    return EpisodeItemAttributes(
        broadcast.id,
        broadcast.channelId,
        broadcast.getEpisodeTitle(),
        this.getSeriesAndEpisodeText(context),
        broadcast.getDisplayChannelTime(context),
        broadcast.getChannelName(),
        broadcast.getBroadcastTimeAndDate(context),
        this.description ?: "",
        broadcast.getPosterUrl(),
        this.series_number,
        broadcast.getRating(),
        broadcast.getRatingText(),
        broadcast.isLocked(),
        broadcast.isSomehowPlayable,
        broadcast.canRecord,
        broadcast.isRecorded,
        broadcast.recentlyWatchedId,
        broadcast.lastPosition,
        broadcast.lastPositionProgress,
        broadcast
    )
}

fun Episode.firstBroadcast(): Epg? {
    return this.broadcasts.firstOrNull()
}

/**
 * Both numbers must be present; if either is null the text is empty. The series number is passed
 * before the episode number to the format string.
 */
fun Episode.getSeriesAndEpisodeText(context: Context): String {
    return if (this.episode_number != null && this.series_number != null) {
        context.getString(
            R.string.program_detail_episode_series_number,
            this.series_number,
            this.episode_number
        )
    } else ""
}

fun Sequence<EpisodeSeriesItemAttributes>.toSeriesViewModel(): Sequence<EpisodeSeriesItemViewModel.Real> {
    return this.map { EpisodeSeriesItemViewModel.Real(it) }
}

/**
 * A null number_series selects the unassigned-series label instead of a numbered one.
 */
fun Series.getSeriesName(context: Context): String {
    return if (this.number_series != null) {
        context.getString(R.string.program_detail_series_number, this.number_series)
    } else {
        context.getString(R.string.program_detail_unassigned_series)
    }
}

/**
 * The raw number_series, null included, is passed through beside the label.
 */
fun Sequence<Series>.toSeriesAttributes(context: Context): Sequence<EpisodeSeriesItemAttributes> {
    return this.map { series ->
        EpisodeSeriesItemAttributes(
            series.getSeriesName(context),
            series.number_series
        )
    }
}
