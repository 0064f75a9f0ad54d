/*
 * Fetches the detail of one broadcast id from the repository and maps it through the adapter, once
 * for the header and once for the rows. Both calls pass the same id and true to getDetail. The
 * mapping runs only once the detail arrives, and a failed fetch reaches the subscriber as the
 * error of that Single.
 */
package tv.melnolia.android.presentation.detail.similar

import io.reactivex.Single
import tv.melnolia.android.presentation.adapter.DetailSimilarAttributesAdapter
import tv.melnolia.android.presentation.model.SearchSimilarItemViewModel
import tv.melnolia.android.presentation.model.SimilarDisplayAttributes
import tv.melnolia.common.data.repository.detail.DetailRepository

/**
 * Both calls read the same detail; the repository caches it.
 */
class DetailSimilarFacadeImpl(
        private val broadcastId: Long,
        private val detail: DetailRepository,
        private val adapter: DetailSimilarAttributesAdapter
) : DetailSimilarFacade {

    override fun loadAttributes(): Single<SimilarDisplayAttributes>
            = detail.getDetail(broadcastId, true)
            .map { adapter.toDisplayAttributes(it) }

    override fun loadItems(): Single<List<SearchSimilarItemViewModel>>
            = detail.getDetail(broadcastId, true)
            .map { adapter.toSimilarItems(it) }
}
