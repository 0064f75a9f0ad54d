/*
 * Builds, for each broadcast id, an episode facade wrapped in a state facade; the repository,
 * adapter and bus this factory holds are shared by all the facades it creates.
 */
package tv.melnolia.android.di.factory

import tv.melnolia.android.presentation.adapter.DetailEpisodesAttributesAdapter
import tv.melnolia.android.presentation.detail.episodes.DetailEpisodeFacade
import tv.melnolia.android.presentation.detail.episodes.DetailEpisodeFacadeImpl
import tv.melnolia.android.presentation.detail.episodes.DetailEpisodeStateFacadeImpl
import tv.melnolia.common.data.repository.detail.DetailRepository
import tv.melnolia.common.model.rxbus.RxBus

class DetailEpisodeFacadeFactoryImpl(
    private val detail: DetailRepository,
    private val adapter: DetailEpisodesAttributesAdapter,
    private val rxBus: RxBus
): DetailEpisodeFacadeFactory {
    /**
     * Each call creates a new pair: the inner facade is bound to broadcastId, and only the outer
     * state wrapper is given the bus.
     */
    override fun getInstance(broadcastId: Long): DetailEpisodeFacade {
        return DetailEpisodeStateFacadeImpl(
            source = DetailEpisodeFacadeImpl(
                broadcastId,
                detail,
                adapter
            ),
            rxBus = rxBus
        )
    }
}
