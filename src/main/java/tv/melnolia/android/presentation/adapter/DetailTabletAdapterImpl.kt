/*
 * Turns one full detail response into what the tablet detail screen shows: display attributes, a
 * detail state, and lists of episodes, series and similar items. Most conversions are extension
 * functions that take the context. Similar items also need the channel DAO to look up channels.
 * The detail mode given at construction picks which display attributes are built. Recorded-update
 * events are merged into the detail state and into the single episode they match, and a
 * placeholder event can be built from the detail alone.
 */
package tv.melnolia.android.presentation.adapter

import android.content.Context

import tv.melnolia.android.presentation.model.DetailDisplayAttributes
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.presentation.model.DetailState
import tv.melnolia.android.presentation.model.EpisodeItemAttributes
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel
import tv.melnolia.android.presentation.model.EpisodeTabletItemViewModel
import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.model.entity.FullDetailResponseEC2
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent

internal class DetailTabletAdapterImpl(
        private val detailMode: DetailMode,
    private val context: Context,
    private val channelDao: ChannelDao
) : DetailTabletAdapter {


    /**
     * The branch comes from the constructor's detailMode, not from any per-call mode. The when
     * covers General and Specific with no else branch.
     */
    override fun toDisplayAttributes(fullDetail: FullDetailResponseEC2): DetailDisplayAttributes = when (detailMode) {
        is DetailMode.General -> fullDetail.toDetailDisplayAttributesGeneral(context)
        is DetailMode.Specific -> fullDetail.toDetailDisplayAttributesSpecific(context)
    }

    /**
     * Unlike toDisplayAttributes, this uses the mode passed in by the caller rather than the one
     * fixed at construction.
     */
    override fun toDetailState(
        detail: FullDetailResponseEC2,
        recordedUpdateEvent: RecordedUpdateEvent,
        mode: DetailMode
    ): DetailState = detail.toDetailStateMergedWithRecordedUpdateEvent(recordedUpdateEvent, mode)

    override fun adaptPlaceholderRecordedUpdateEvent(detail: FullDetailResponseEC2): RecordedUpdateEvent {
        return detail.toRecordedUpdateEventPlaceholder()
    }

    /**
     * If related_broadcasts or its instances is null, the result is an empty list. The sequence is
     * lazy, so each instance goes through both mapping steps before the next one starts.
     */
    override fun toEpisodeItems(detail: FullDetailResponseEC2): List<EpisodeTabletItemViewModel> =
        detail.related_broadcasts?.instances.orEmpty()
            .asSequence()
            .toEpisodeAttributes(context)
            .toTabletEpisodeViewModel()
            .toList()

    /**
     * Wraps every attribute item in the Real variant, so this list never contains any other
     * variant.
     */
    private fun Sequence<EpisodeItemAttributes>.toTabletEpisodeViewModel(): Sequence<EpisodeTabletItemViewModel.Real> = map(
        EpisodeTabletItemViewModel::Real
    )


    /**
     * This follows the same null-to-empty path as toEpisodeItems, but over the series list.
     */
    override fun toSeriesItems(detail: FullDetailResponseEC2): List<EpisodeSeriesItemViewModel> =
        detail.related_broadcasts?.series.orEmpty()
            .asSequence()
            .toSeriesAttributes(context)
            .toSeriesViewModel()
            .toList()


    /**
     * Each similar broadcast is resolved to a channel through channelDao and tagged with the
     * SIMILAR grid type.
     */
    override fun toSimilarItems(detail: FullDetailResponseEC2): List<GridViewModel> =
        detail.similar_broadcasts
            .asChannelSequence(channelDao)
            .toChannelGridItems(
                GridItemChannel.GridItemChannelType.SIMILAR,
                context
            ).toGridItems().toList()

    override fun adaptEpisodesRecordedUpdateEvent(
            episode: EpisodeTabletItemViewModel,
    event: RecordedUpdateEvent
): EpisodeTabletItemViewModel {
    // Only Real items can be updated; any other variant is returned unchanged.
    return when (episode) {
            is EpisodeTabletItemViewModel.Real -> {
                // Only the episode matching the recorded broadcast gets the new recording state
                if (episode.item.broadcastId == event.recorded.id_broadcast) {
                    // isRecorded is true only when the event carries an epg whose isRecorded is
                    // true. If event.epg is null, isRecorded becomes false but the episode keeps
                    // its old epg.
                    EpisodeTabletItemViewModel.Real(
                        episode.item.copy(
                            isRecorded = event.epg?.isRecorded == true,
                            epg = event.epg ?: episode.item.epg
                        )
                    )
        } else {
                    // When the broadcast ids differ, the same instance is returned, not a copy.
                    episode
                }
            } else -> episode
        }
    }
}
