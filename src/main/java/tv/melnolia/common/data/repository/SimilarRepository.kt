/*
 * Exposes similar-broadcast lookup as a Single that emits a newly constructed
 * SearchSimilarResponse for any broadcast id, without a network or database call.
 */
package tv.melnolia.common.data.repository

import android.content.Context
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.model.entity.SearchSimilarResponse
import tv.melnolia.common.util.Config

@Singleton
class SimilarRepository @Inject constructor(
    private val config: Config,
    private val apiDetailServices: ApiDetailServices,
    private val epgIdQueryRepository: EpgIdQueryRepository,
    private val context: Context
) {

    fun getSimilar(broadcastId: Long): Single<SearchSimilarResponse> {
        return Single.just(SearchSimilarResponse())
    }

}
