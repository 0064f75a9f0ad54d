/*
 * Maps the dashboard's source lists to row view models: programme guide entries, tags, recent
 * channels and recordings. Every method turns its input into a lazy Kotlin sequence and runs it
 * through shared conversion steps, and only the final toList makes those steps run. Lists of Epg
 * and Recorded go through asChannelSequence with the DAO first, while tags and channels skip it.
 * The grid rows differ only in the GridItemChannelType they hand to toChannelGridItems together
 * with the context. The adapter keeps no state beyond its two constructor values, so its methods
 * can be called in any order.
 */
package tv.melnolia.android.presentation.adapter

import android.content.Context

import javax.inject.Inject
import javax.inject.Singleton

import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.android.presentation.model.TagViewModel
import tv.melnolia.android.presentation.model.TipViewModel
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.entity.Tag

/**
 * Builds the dashboard rows. Singleton, so the Context given here should be one that outlives any
 * screen.
 */
@Singleton
class DashboardChannelAdapter @Inject constructor(
    private val context: Context,
    private val dao: ChannelDao
) {

    /**
     * Tips skip the grid step: the channels found for the entries go straight to toTips, so no
     * GridItemChannelType and no context are involved.
     */
    fun toTipItems(epgs: List<Epg>): List<TipViewModel.Real> =
            epgs.
                asChannelSequence(dao).
                toTips().
                toList()

    /**
     * The best rated row.
     */
    fun toGridItems(epgs: List<Epg>): List<GridViewModel.Real> =
            epgs.
                asChannelSequence(dao).
                toChannelGridItems(
                    GridItemChannel.GridItemChannelType.BEST_RATED,
                    context
                ).
                toGridItems().
                toList()

    /**
     * Tags need neither the DAO nor the context; they only pass through the tag conversion steps.
     */
    fun toTagItems(tags: List<Tag>): List<TagViewModel.Real> =
            tags.
                asTagSequence().
                toTagItems().
                toList()

    /**
     * Recent items are already channels, so no DAO lookup is needed.
     */
    fun toRecentGridItems(channels: List<Channel>): List<GridViewModel.Real> =
            channels.
                asSequence().
                toChannelGridItems(
                    GridItemChannel.GridItemChannelType.RECENTLY_WATCHED,
                    context
                ).
                toGridItems().
                toList()

    /**
     * Recordings take the DAO path like guide entries, unlike recent channels, and their cards are
     * marked RECORDED_DASHBOARD.
     */
    fun toRecordedItems(recorded: List<Recorded>): List<GridViewModel.Real> =
            recorded.
                asChannelSequence(dao).
                toChannelGridItems(
                    GridItemChannel.GridItemChannelType.RECORDED_DASHBOARD,
                    context
                ).
                toGridItems().
                toList()
}
