/*
 * Wraps a Channel with a display type to make a bindable grid cell. The type decides which fields
 * of the channel's current Epg feed the title, subtitle and progress. Each getter reads
 * channel.currentEpg when it is called, so a missing Epg gives a null title, a -1 progress and,
 * for some types, a null subtitle.
 */
package tv.melnolia.android.ui.base

import android.content.Context
import android.content.res.Resources
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import tv.melnolia.common.model.base.ComparableModel
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg

data class GridItemChannel(
    val channel: Channel,
    val type: GridItemChannelType,
    @Deprecated("Prepare strings beforehand and use them as templates")
    val resources: Resources,
) : BaseObservable(), ComparableModel<GridItemChannel> {

    @Deprecated("Use resources constructor directly")
    constructor(
        channel: Channel, type: GridItemChannelType, context: Context,
    ) : this(channel, type, context.resources)

    enum class GridItemChannelType {
        RECENTLY_WATCHED, BEST_RATED, GENRE_ITEM, LIVE, RECORDED, SEARCH, SIMILAR, TIPS, RECORDED_DASHBOARD;
    }

    fun isTypeLive() = type == GridItemChannelType.LIVE
    fun isTypeRecorded() = type == GridItemChannelType.RECORDED
    fun isTypeRecordedDashBoard() = type == GridItemChannelType.RECORDED_DASHBOARD
    fun isTypeSearch() = type == GridItemChannelType.SEARCH
    fun isTypeBestRated() = type == GridItemChannelType.BEST_RATED
    fun isTypeSimilar() = type == GridItemChannelType.SIMILAR
    fun isTypeGenre() = type == GridItemChannelType.GENRE_ITEM
    fun isTypeRecentlyWatched() = type == GridItemChannelType.RECENTLY_WATCHED
    fun isTypeTips() = type == GridItemChannelType.TIPS

    /**
     * The radio check comes first, so a radio channel of type LIVE still gives false; RECORDED
     * shows progress only when the current Epg has a recentlyWatchedId.
     */
    val shouldShowProgress
        get() =
            if (channel.isRadio) false
            else when {
                isTypeLive() -> true
                isTypeRecentlyWatched() -> true
                isTypeRecorded() -> channel.currentEpg?.recentlyWatchedId != null
                else -> false
            }

    /**
     * Returns -1 for every type except LIVE, RECENTLY_WATCHED and RECORDED, and also when
     * currentEpg or the chosen progress value is null.
     */
    @Bindable
    fun getProgress(): Int =
        when {
            isTypeLive() -> channel.currentEpg?.runtimeProgress ?: -1
            isTypeRecentlyWatched() -> channel.currentEpg?.lastPositionProgress ?: -1
            isTypeRecorded() -> channel.currentEpg?.lastPositionProgress ?: -1
            else -> -1
        }

    /**
     * LIVE, RECORDED and SEARCH give null when currentEpg is null, while every other type always
     * gets an empty string.
     */
    @Bindable
    fun getSubtitle(): String? =
        when {
            isTypeLive() -> channel.currentEpg?.channelsSubtitle
            isTypeRecorded() -> channel.currentEpg?.durationTimeFormatted(resources)
            isTypeSearch() -> channel.currentEpg?.searchSubtitle
            else -> ""
        }

    /**
     * SEARCH, BEST_RATED, SIMILAR, GENRE_ITEM and TIPS show the program title; every other type
     * falls back to the Epg title.
     */
    @Bindable
    fun getTitle() = when {
        isTypeSearch() -> channel.currentEpg?.programTitle
        isTypeBestRated() -> channel.currentEpg?.programTitle
        isTypeSimilar() -> channel.currentEpg?.programTitle
        isTypeGenre() -> channel.currentEpg?.programTitle
        isTypeTips() -> channel.currentEpg?.programTitle
        else -> channel.currentEpg?.title
    }

    /**
     * Null means a non-radio channel has no current Epg; radio channels always report false.
     */
    fun isLocked(): Boolean? =
        if (channel.isRadio) {
            false
        } else {
            channel.currentEpg?.isLocked()
        }

    /**
     * Data-class equality compares channel, type and resources, while sameAs below requires the
     * very same instance.
     */
    override fun contentSameAs(other: GridItemChannel): Boolean = this == other

    override fun sameAs(other: GridItemChannel): Boolean = this === other
}
