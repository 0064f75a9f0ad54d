/*
 * Fetches the detail for a specific-mode broadcast and maps it to display attributes through an
 * adapter chosen by the factory. Its live state is one fixed empty value.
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

class DetailFacadeSpecific(
        private val mode: DetailMode.Specific,
        private val detailRepository: DetailRepository,
        private val adapter: DetailDisplayAttributesAdapterFactory,
        private val context: Context
) : DetailFacade {

    override fun loadAttributes(): Single<DetailDisplayAttributes> {
        // The detail is requested with the second argument true, and the same detail object is
        // given both to the factory's choice of adapter and to adapt().
        return detailRepository.getDetail(mode.broadcastId, true)
                .map { detail ->
                    adapter.getInstance(mode, detail, context).adapt(detail)
                }
    }

    /**
     * A single empty state followed by completion. Any live updates have to come from a wrapping
     * facade.
     */
    override fun observeStates(): Observable<DetailState>
            = Observable.just(DetailState.asEmpty())
}
