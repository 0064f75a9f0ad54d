/*
 * Adds live refresh to another episode facade. A placeholder event starts the stream, and every
 * RecordedUpdateEvent, whatever broadcast it concerns, resubscribes to the source's items on the
 * computation scheduler.
 */
package tv.melnolia.android.presentation.detail.episodes

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import tv.melnolia.android.presentation.model.EpisodeDisplayAttributes
import tv.melnolia.android.presentation.model.EpisodeItemViewModel
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent
import tv.melnolia.common.model.rxbus.RxBus

/**
 * Only observeEpisodeItems is reworked. switchMap drops a reload that is still running when a new
 * event arrives, so only the newest list is emitted.
 */
class DetailEpisodeStateFacadeImpl(
        private val source: DetailEpisodeFacade,
        private val rxBus: RxBus
) : DetailEpisodeFacade {

    // A placeholder event triggers the initial load; each recording update reloads the items
    override fun observeEpisodeItems(): Observable<List<EpisodeItemViewModel>>
            = rxBus.register(RecordedUpdateEvent::class)
            .startWith(RecordedUpdateEvent(Epg.empty().asRecorded(), null))
            .observeOn(Schedulers.computation())
            .switchMap { source.observeEpisodeItems() }

    /**
     * Passed straight through, so series items are not refreshed by recording updates.
     */
    override fun loadSeriesItems(): Single<List<EpisodeSeriesItemViewModel>>
            = source.loadSeriesItems()

    /**
     * Passed straight through, so attributes are loaded once per call without any bus involvement.
     */
    override fun loadAttributes(): Single<EpisodeDisplayAttributes>
            = source.loadAttributes()
}
