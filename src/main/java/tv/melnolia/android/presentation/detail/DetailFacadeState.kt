/*
 * Wraps another detail facade and passes its attribute loading through unchanged, but builds live
 * states itself. It fetches the broadcast detail once, then merges that snapshot with recording
 * update events from the bus to produce each new state.
 */
package tv.melnolia.android.presentation.detail

import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import tv.melnolia.android.presentation.adapter.DetailStateAndEventsAdapter
import tv.melnolia.android.presentation.model.DetailDisplayAttributes
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.presentation.model.DetailState
import tv.melnolia.common.data.repository.detail.DetailRepository
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.util.repeatUntilChanged

/**
 * The wrapped facade is used only for attributes, and this class asks the repository itself for
 * the state stream.
 */
class DetailFacadeState(
        private val mode: DetailMode,
        private val detailFacade: DetailFacade,
        private val rxBus: RxBus,
        private val detailRepository: DetailRepository,
        private val detailStateAndEventsAdapter: DetailStateAndEventsAdapter
) : DetailFacade {

    /**
     * Delegated unchanged, so errors and timing are those of the wrapped facade.
     */
    override fun loadAttributes(): Single<DetailDisplayAttributes>
            = detailFacade.loadAttributes()

    override fun observeStates(): Observable<DetailState> {
        // Both mode types carry a broadcastId, but as separate types, so the when expression picks
        // it from whichever mode was given. A new mode would need its own branch here.
        return detailRepository.getDetail(
                idBroadcast = when (mode) {
                    is DetailMode.General -> mode.broadcastId
                    is DetailMode.Specific -> mode.broadcastId
                },
                isUnlocked = true)
                .flatMapObservable { detail ->
                    // Recording updates for this broadcast only, re-evaluated every minute
                    rxBus.register(RecordedUpdateEvent::class)
                            .startWith(detailStateAndEventsAdapter.adapt(detail))
                            .filter { it.epg != null && it.epg!!.id == detail.broadcast.id }
                            .repeatUntilChanged(1, TimeUnit.MINUTES)
                            .map { detailStateAndEventsAdapter.adapt(detail, it, mode) }
                }
    }
}
