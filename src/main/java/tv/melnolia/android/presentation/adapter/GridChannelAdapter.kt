/*
 * Builds dashboard grid rows from EPG entries, recordings or channels, tagging each row with its
 * section's grid item type. Every method uses the same pipeline: a sequence becomes channel grid
 * items, then grid items, then a list. EPG and recording lists are first resolved to channels
 * through the injected DAO. The recently watched list already holds channels, so it skips that
 * lookup.
 */
package tv.melnolia.android.presentation.adapter

import android.content.Context

import javax.inject.Inject
import javax.inject.Singleton

import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded

/**
 * A single shared instance holds the injected context and DAO for every caller.
 */
@Singleton
class GridChannelAdapter @Inject constructor(
    private val context: Context,
    private val dao: ChannelDao
) {

    /**
     * EPG entries become channels through the DAO and are tagged TIPS.
     */
    fun toTipGridItems(epgs: List<Epg>): List<GridViewModel.Real> =
            epgs.
                asChannelSequence(dao).
                toChannelGridItems(
                    GridItemChannel.GridItemChannelType.TIPS,
                    context
                ).
                toGridItems().
                toList()

    fun toBestRatedGridItems(epgs: List<Epg>): List<GridViewModel.Real> =
            epgs.
                asChannelSequence(dao).
                toChannelGridItems(
                    GridItemChannel.GridItemChannelType.BEST_RATED,
                    context
                ).
                toGridItems().
                toList()


    /**
     * Channels are used as given, with no DAO lookup, and are tagged RECENTLY_WATCHED.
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

    fun toGenreGridItems(epgs: List<Epg>): List<GridViewModel.Real> =
            epgs.
                    asChannelSequence(dao).
                    toChannelGridItems(
                            GridItemChannel.GridItemChannelType.GENRE_ITEM,
                            context
                    ).
                    toGridItems().
                    toList()


    /**
     * Recordings are resolved to channels through the DAO and are tagged RECORDED_DASHBOARD.
     */
    fun toRecordedGridItems(recorded: List<Recorded>): List<GridViewModel.Real> =
            recorded.
                asChannelSequence(dao).
                    toChannelGridItems(
                            GridItemChannel.GridItemChannelType.RECORDED_DASHBOARD,
                            context
                    ).
                    toGridItems().
                    toList()
}
