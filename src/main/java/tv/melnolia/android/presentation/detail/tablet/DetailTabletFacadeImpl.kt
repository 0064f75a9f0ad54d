/*
 * Every public stream starts from loadDetail, which pairs the fetched detail with an adapter from
 * the factory, and then maps or expands that pair. The Singles convert the pair once.
 * observeStates starts the recording-update bus with the adapter's placeholder event and keeps
 * only events whose epg id equals the broadcast id: with broadcast id 7, an event for epg 7
 * passes, while one for epg 8 or with no epg is dropped. Each event that passes becomes a
 * DetailState with the mode. observeEpisodeItems folds every bus event, unfiltered, into the
 * episode list it built first. No state is shared between methods, and each one calls loadDetail
 * on its own.
 */
package tv.melnolia.android.presentation.detail.tablet

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import tv.melnolia.android.di.factory.DetailTabletAdapterFactory
import tv.melnolia.android.presentation.adapter.DetailTabletAdapter
import tv.melnolia.android.presentation.model.DetailDisplayAttributes
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.presentation.model.DetailState
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel
import tv.melnolia.android.presentation.model.EpisodeTabletItemViewModel
import tv.melnolia.android.presentation.model.GridViewModel
import tv.melnolia.android.presentation.model.broadcastId
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.repository.detail.DetailRepository
import tv.melnolia.common.model.entity.FullDetailResponseEC2
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.util.repeatUntilChanged

/**
 * Every stream fetches the detail of the mode's broadcast and adapts it with an adapter chosen for
 * that detail, so a General mode of a one-time broadcast is shown as Specific.
 */
class DetailTabletFacadeImpl(
        private val mode: DetailMode,
        private val detailRepository: DetailRepository,
        private val adapterFactory: DetailTabletAdapterFactory,
        private val rxBus: RxBus,
        private val context: Context,
        private val channelDao: ChannelDao
) : DetailTabletFacade {

    /**
     * The factory picks the adapter only after the detail arrives, because the choice depends on
     * the detail as well as on the mode. Each call builds a new Single, so every method goes to
     * the repository separately.
     */
    private fun loadDetail(): Single<Pair<FullDetailResponseEC2, DetailTabletAdapter>> =
            detailRepository.getDetail(mode.broadcastId, true)
                    .map { detail -> detail to adapterFactory.getInstance(mode, detail, context, channelDao) }

    /**
     * Emits one header or the error of the fetch.
     */
    override fun loadAttributes(): Single<DetailDisplayAttributes> =
            loadDetail().map { (detail, adapter) -> adapter.toDisplayAttributes(detail) }

    /**
     * Like DetailFacadeState: recording updates of this broadcast, re-evaluated every minute.
     */
    override fun observeStates(): Observable<DetailState> =
            loadDetail().flatMapObservable { (detail, adapter) ->
                rxBus.register(RecordedUpdateEvent::class)
                        .startWith(adapter.adaptPlaceholderRecordedUpdateEvent(detail))
                        .filter { it.epg != null && it.epg!!.id == detail.broadcast.id }
                        .repeatUntilChanged(1, TimeUnit.MINUTES)
                        .map { adapter.toDetailState(detail, it, mode) }
            }

    /**
     * Series rows are converted once and do not follow recording updates.
     */
    override fun loadSeriesItems(): Single<List<EpisodeSeriesItemViewModel>> =
            loadDetail().map { (detail, adapter) -> adapter.toSeriesItems(detail) }

    /**
     * Emits the episodes at once, then again with the recording state of each later update.
     */
    override fun observeEpisodeItems(): Observable<List<EpisodeTabletItemViewModel>> =
            loadDetail().flatMapObservable { (detail, adapter) ->
                rxBus.register(RecordedUpdateEvent::class)
                        .scan(adapter.toEpisodeItems(detail)) { episodes, event ->
                            episodes.map { adapter.adaptEpisodesRecordedUpdateEvent(it, event) }
                        }
            }

    /**
     * The similar programmes come back as grid cards, GridViewModel, and are converted once like
     * the series.
     */
    override fun loadSimilarItems(): Single<List<GridViewModel>> =
            loadDetail().map { (detail, adapter) -> adapter.toSimilarItems(detail) }
}
