/*
 * Creates a new DetailSimilarFacadeImpl on each call, bound to the given broadcast id and with no
 * state wrapper around it; the repository and adapter this factory holds are shared by every
 * facade it returns.
 */
package tv.melnolia.android.di.factory

import tv.melnolia.android.presentation.adapter.DetailSimilarAttributesAdapter
import tv.melnolia.android.presentation.detail.similar.DetailSimilarFacade
import tv.melnolia.android.presentation.detail.similar.DetailSimilarFacadeImpl
import tv.melnolia.common.data.repository.detail.DetailRepository

class DetailSimilarFacadeFactoryImpl(
    private val detailRepository: DetailRepository,
    private val adapter: DetailSimilarAttributesAdapter
    ): DetailSimilarFacadeFactory {

    override fun getInstance(broadcastId: Long): DetailSimilarFacade {
        return DetailSimilarFacadeImpl(broadcastId, detailRepository, adapter)
    }
}
