/*
 * Dagger module that builds the presentation-layer facades, and the factories that make detail
 * facades, from repositories, adapters, the event bus and a Context. None of its providers is
 * scoped, so Dagger calls a provider again for each injection of its type and each consumer gets a
 * new object. Dashboard and grid receive a ready facade. The detail screens receive factories
 * whose getInstance builds a facade once a mode or broadcast id is known. Dagger must be able to
 * supply every parameter here, or the graph fails to compile.
 */
package tv.melnolia.android.di

import android.content.Context

import dagger.Module
import dagger.Provides

import tv.melnolia.android.di.factory.DetailDisplayAttributesAdapterFactory
import tv.melnolia.android.di.factory.DetailEpisodeFacadeFactory
import tv.melnolia.android.di.factory.DetailEpisodeFacadeFactoryImpl
import tv.melnolia.android.di.factory.DetailFacadeFactory
import tv.melnolia.android.di.factory.DetailFacadeFactoryImpl
import tv.melnolia.android.di.factory.DetailSimilarFacadeFactory
import tv.melnolia.android.di.factory.DetailSimilarFacadeFactoryImpl
import tv.melnolia.android.di.factory.DetailTabletAdapterFactory
import tv.melnolia.android.di.factory.DetailTabletFacadeFactory
import tv.melnolia.android.di.factory.DetailTabletFacadeFactoryImpl
import tv.melnolia.android.presentation.adapter.DashboardChannelAdapter
import tv.melnolia.android.presentation.adapter.DetailEpisodesAttributesAdapter
import tv.melnolia.android.presentation.adapter.DetailSimilarAttributesAdapter
import tv.melnolia.android.presentation.adapter.DetailStateAndEventsAdapter
import tv.melnolia.android.presentation.adapter.GridChannelAdapter
import tv.melnolia.android.presentation.dashboard.DashboardFacade
import tv.melnolia.android.presentation.dashboard.DashboardFacadeImpl
import tv.melnolia.android.presentation.grid.GridFacade
import tv.melnolia.android.presentation.grid.GridFacadeImpl
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.data.repository.SearchRepository
import tv.melnolia.common.data.repository.TagRepository
import tv.melnolia.common.data.repository.detail.DetailRepository
import tv.melnolia.common.model.rxbus.RxBus

@Module
class PresentationModule {
    /**
     * Dashboard and grid facades take the same four repositories in the same order and differ only
     * in the channel adapter type passed last.
     */
    @Provides
    fun provideDashboard(
        search: SearchRepository,
        tag: TagRepository,
        recent: RecentlyWatchedRepository,
        recorded: RecordedRepository,
        adapter: DashboardChannelAdapter
    ): DashboardFacade {
        return DashboardFacadeImpl(search, tag, recent, recorded, adapter)
    }

    @Provides
    fun provideGrid(
        search: SearchRepository,
        tag: TagRepository,
        recent: RecentlyWatchedRepository,
        recorded: RecordedRepository,
        adapter: GridChannelAdapter
    ): GridFacade {
        return GridFacadeImpl(search, tag, recent, recorded, adapter)
    }

    /**
     * Binds DetailFacadeFactory to its implementation; the arguments are positional and follow the
     * constructor's order of repository, adapter factory, bus, state adapter and context.
     */
    @Provides
    fun provideDetail(
        detailRepository: DetailRepository,
        detailDisplayAttributesAdapterFactory: DetailDisplayAttributesAdapterFactory,
        rxBus: RxBus,
        detailStateAndEventsAdapter: DetailStateAndEventsAdapter,
        context: Context
    ): DetailFacadeFactory {
        return DetailFacadeFactoryImpl(detailRepository, detailDisplayAttributesAdapterFactory, rxBus, detailStateAndEventsAdapter, context)
    }

    @Provides
    fun provideDetailEpisodes(
        detailRepository: DetailRepository,
        rxBus: RxBus,
        adapter: DetailEpisodesAttributesAdapter
    ): DetailEpisodeFacadeFactory {
        // The constructor's order is repository, adapter, bus, which differs from this method's
        // parameter order; since the arguments are positional, keep them aligned with the
        // constructor, not with the parameters.
        return DetailEpisodeFacadeFactoryImpl(detailRepository, adapter, rxBus)
    }

    @Provides
    fun provideDetailSimilar(
        detailRepository: DetailRepository,
        adapter: DetailSimilarAttributesAdapter
    ): DetailSimilarFacadeFactory {
        // Only the repository and adapter are needed; unlike the other detail factories, this one
        // receives no RxBus.
        return DetailSimilarFacadeFactoryImpl(detailRepository, adapter)
    }

    @Provides
    fun provideDetailTablet(
        detailRepository: DetailRepository,
        adapterFactory: DetailTabletAdapterFactory,
        context: Context,
        rxBus: RxBus,
        channelDao: ChannelDao
    ): DetailTabletFacadeFactory {
        // Unlike the other detail providers, this one also hands over ChannelDao, and it passes an
        // adapter factory rather than a built adapter.
        return DetailTabletFacadeFactoryImpl(detailRepository, adapterFactory, rxBus, context, channelDao)
    }
}
