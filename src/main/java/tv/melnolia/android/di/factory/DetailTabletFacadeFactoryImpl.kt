/*
 * Builds a DetailTabletFacadeImpl per DetailMode. Every facade it creates shares the same
 * repository, adapter factory, RxBus, context and ChannelDao.
 */
package tv.melnolia.android.di.factory

import android.content.Context

import tv.melnolia.android.presentation.detail.tablet.DetailTabletFacade
import tv.melnolia.android.presentation.detail.tablet.DetailTabletFacadeImpl
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.repository.detail.DetailRepository
import tv.melnolia.common.model.rxbus.RxBus

/**
 * Returns a new facade on every call; the adapter is chosen by the facade once the detail is
 * loaded.
 */
class DetailTabletFacadeFactoryImpl(
    private val detailRepository: DetailRepository,
    private val adapterFactory: DetailTabletAdapterFactory,
    private val rxBus: RxBus,
    private val context: Context,
    private val channelDao: ChannelDao
): DetailTabletFacadeFactory {

    /**
     * Every facade receives the same five collaborators held by this factory; only the mode
     * differs between calls.
     */
    override fun getInstance(mode: DetailMode): DetailTabletFacade {
        return DetailTabletFacadeImpl(mode, detailRepository, adapterFactory, rxBus, context, channelDao)
    }
}
