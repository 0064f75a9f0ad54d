/*
 * Builds episode items, series items and display attributes from the detail of one fixed
 * broadcast. Each method makes its own repository request, so calling all three fetches the detail
 * three times.
 */
package tv.melnolia.android.presentation.detail.episodes

import io.reactivex.Observable
import io.reactivex.Single
import tv.melnolia.android.presentation.adapter.DetailEpisodesAttributesAdapter
import tv.melnolia.android.presentation.model.EpisodeDisplayAttributes
import tv.melnolia.android.presentation.model.EpisodeItemViewModel
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel
import tv.melnolia.common.data.repository.detail.DetailRepository

class DetailEpisodeFacadeImpl(
        private val broadcastId: Long,
        private val detail: DetailRepository,
        private val adapter: DetailEpisodesAttributesAdapter
) : DetailEpisodeFacade {

    /**
     * Converts a one-shot Single to an Observable, so this emits one list and completes and never
     * updates by itself. A wrapper has to resubscribe to refresh it.
     */
    override fun observeEpisodeItems(): Observable<List<EpisodeItemViewModel>>
            = detail.getDetail(broadcastId, true)
            .map { adapter.toEpisodeItems(it) }
            .toObservable()

    /**
     * Same request arguments as the other methods, mapped to series entries instead.
     */
    override fun loadSeriesItems(): Single<List<EpisodeSeriesItemViewModel>>
            = detail.getDetail(broadcastId, true)
            .map { adapter.toSeriesItems(it) }

    /**
     * The attributes come from a separate fetch, so they may differ from the items if the detail
     * changes between the calls.
     */
    override fun loadAttributes(): Single<EpisodeDisplayAttributes>
            = detail.getDetail(broadcastId, true)
            .map { adapter.toDisplayAttributes(it) }
}
