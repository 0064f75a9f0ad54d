/*
 * Supplies every part of the tablet detail screen from a single loaded detail: the header texts,
 * the recording state, the episodes, the series and the similar programmes. Recording state and
 * episode rows change over time, so besides the one-shot conversions some methods take a
 * RecordedUpdateEvent. A placeholder event stands for the detail's current state, and an episode
 * row can be brought up to date from a later event.
 */
package tv.melnolia.android.presentation.adapter

import tv.melnolia.android.presentation.model.DetailDisplayAttributes
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.presentation.model.DetailState
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel
import tv.melnolia.android.presentation.model.EpisodeTabletItemViewModel
import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.common.model.entity.FullDetailResponseEC2
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent

/**
 * Turns one loaded detail into everything the tablet detail screen shows.
 */
interface DetailTabletAdapter {

    fun toDisplayAttributes(fullDetail: FullDetailResponseEC2): DetailDisplayAttributes

    fun toDetailState(detail: FullDetailResponseEC2, recordedUpdateEvent: RecordedUpdateEvent, mode: DetailMode): DetailState

    /**
     * Gives an event to start a stream with, so toDetailState can run before any real update
     * arrives.
     */
    fun adaptPlaceholderRecordedUpdateEvent(detail: FullDetailResponseEC2): RecordedUpdateEvent

    fun toEpisodeItems(detail: FullDetailResponseEC2): List<EpisodeTabletItemViewModel>

    fun toSeriesItems(detail: FullDetailResponseEC2): List<EpisodeSeriesItemViewModel>

    fun toSimilarItems(detail: FullDetailResponseEC2): List<GridViewModel>

    /**
     * Applies one event to one episode row; callers map it over the whole list for every event.
     */
    fun adaptEpisodesRecordedUpdateEvent(episode: EpisodeTabletItemViewModel, event: RecordedUpdateEvent): EpisodeTabletItemViewModel
}
