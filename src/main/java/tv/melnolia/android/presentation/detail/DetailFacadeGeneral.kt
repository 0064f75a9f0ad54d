/*
 * Fetches the detail for a general-mode broadcast and turns it into display attributes, using an
 * adapter that the factory picks. It provides no live state beyond one empty value.
 */
package tv.melnolia.android.presentation.detail

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import tv.melnolia.android.di.factory.DetailDisplayAttributesAdapterFactory
import tv.melnolia.android.presentation.model.DetailDisplayAttributes
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.presentation.model.DetailState
import tv.melnolia.common.data.repository.detail.DetailRepository

class DetailFacadeGeneral(
        private val mode: DetailMode.General,
        private val detailRepository: DetailRepository,
        private val adapter: DetailDisplayAttributesAdapterFactory,
        private val context: Context
) : DetailFacade {

    override fun loadAttributes(): Single<DetailDisplayAttributes> {
        // The factory receives the mode, the fetched detail and the context to choose an adapter,
        // and that adapter then converts the same detail. A repository error reaches the
        // subscriber unchanged.
        return detailRepository.getDetail(mode.broadcastId, true)
                .map { detail ->
                    adapter.getInstance(mode, detail, context).adapt(detail)
                }
    }

    /**
     * Emits one empty state and then completes, so a subscriber gets no updates from this class.
     */
    override fun observeStates(): Observable<DetailState>
            = Observable.just(DetailState.asEmpty())
}
