/*
 * Reads related_broadcasts and broadcast off the detail and maps them through extension steps into
 * view models, passing the context to those steps. The methods share nothing but the context.
 */
package tv.melnolia.android.presentation.adapter

import android.content.Context
import tv.melnolia.android.presentation.model.EpisodeDisplayAttributes
import tv.melnolia.android.presentation.model.EpisodeItemViewModel
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel
import tv.melnolia.common.model.entity.FullDetailResponseEC2

/**
 * A missing related_broadcasts gives no episodes and no series, as on the tablet.
 */
class DetailEpisodesAttributesAdapterImpl(private val context: Context) : DetailEpisodesAttributesAdapter {

    /**
     * orEmpty makes a missing related_broadcasts and a missing instances list both reach the steps
     * as an empty list, never null; each episode's attributes are then wrapped in
     * EpisodeItemViewModel.Real.
     */
    override fun toEpisodeItems(detail: FullDetailResponseEC2): List<EpisodeItemViewModel> =
        detail.related_broadcasts?.instances.orEmpty()
            .asSequence()
            .toEpisodeAttributes(context)
            .map(EpisodeItemViewModel::Real)
            .toList()

    /**
     * Unlike the episodes, the series rows get no Real wrapper here; toSeriesViewModel produces
     * the view models itself.
     */
    override fun toSeriesItems(detail: FullDetailResponseEC2): List<EpisodeSeriesItemViewModel> =
        detail.related_broadcasts?.series.orEmpty()
            .asSequence()
            .toSeriesAttributes(context)
            .toSeriesViewModel()
            .toList()

    /**
     * Comparing isSeries with true counts both a missing related_broadcasts and a null flag as not
     * a series; the other four values come from the broadcast through run.
     */
    override fun toDisplayAttributes(detail: FullDetailResponseEC2): EpisodeDisplayAttributes =
        detail.broadcast.run {
            EpisodeDisplayAttributes(
                getTitle(),
                getPosterUrl(),
                getRating(),
                getRatingTextWithSmallerPercentage(),
                detail.related_broadcasts?.isSeries == true
            )
        }
}
