/*
 * Dagger module that builds the detail and EPG repositories as layered objects. Each provider
 * constructs a base implementation, passes it into one or more wrappers and returns only the
 * outermost object, so callers never hold the inner ones directly. Both providers are @Singleton,
 * so within the component each chain is built once and shared by all injections.
 */
package tv.melnolia.android.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.EpgDao
import tv.melnolia.common.data.database.EpgDaySyncDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.CountryRepository
import tv.melnolia.common.data.repository.EpgIdQueryRepository
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.data.repository.TagRepository
import tv.melnolia.common.data.repository.detail.DetailRepository
import tv.melnolia.common.data.repository.detail.DetailRepositoryCaching
import tv.melnolia.common.data.repository.detail.DetailRepositoryImpl
import tv.melnolia.common.data.repository.detail.DetailRepositoryStateAdjusting
import tv.melnolia.common.data.repository.epg.EpgRepository
import tv.melnolia.common.data.repository.epg.EpgRepositoryCaching
import tv.melnolia.common.data.repository.epg.EpgRepositoryImpl
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.util.Config

@Module
class RepositoryModule {

    /**
     * The chain is StateAdjusting around Caching around Impl. Only the innermost object gets the
     * network service, EpgIdQueryRepository, Config and RecordedRepository. RecordedDao,
     * RecentlyWatchedRepository, TagRepository and CountryRepository go only to the outer wrapper,
     * while Context and ChannelRepository go to both.
     */
    @Provides
    @Singleton
    fun getDetailRepository(
        apiDetailServices: ApiDetailServices,
        context: Context,
        epgIdQueryRepository: EpgIdQueryRepository,
        config: Config,
        channelRepository: ChannelRepository,
        recordedDao: RecordedDao,
        recentlyWatchedRepository: RecentlyWatchedRepository,
        tagRepository: TagRepository,
        countryRepository: CountryRepository,
        recordedRepository: RecordedRepository
    ): DetailRepository {
        // DetailRepositoryCaching is built from the inner object alone; the outer wrapper takes
        // the caching object as its first argument.
        return DetailRepositoryStateAdjusting(
            DetailRepositoryCaching(
                DetailRepositoryImpl(
                    apiDetailServices,
                    context,
                    epgIdQueryRepository,
                    config,
                    channelRepository,
                    recordedRepository
                )
            ),
            context,
            channelRepository,
            recordedDao,
            recentlyWatchedRepository,
            tagRepository,
            countryRepository
        )
    }

    /**
     * This chain has two layers: the Caching wrapper receives the Impl and then every one of the
     * Impl's dependencies again, plus Config, EpgDaySyncDao and EpgDao, which the Impl does not
     * get. The arguments are positional, and Config sits between EpgIdQueryRepository and
     * TagRepository in the wrapper's list.
     */
    @Provides
    @Singleton
    fun getEpgRepository(
        channelDao: ChannelDao,
        recordedDao: RecordedDao,
        context: Context,
        recentlyWatchedRepository: RecentlyWatchedRepository,
        apiDetailServices: ApiDetailServices,
        rxBus: RxBus,
        epgIdQueryRepository: EpgIdQueryRepository,
        tagRepository: TagRepository,
        countryRepository: CountryRepository,
        epgDaySyncDao: EpgDaySyncDao,
        config: Config,
        epgDao: EpgDao
    ): EpgRepository {
        return EpgRepositoryCaching(
            EpgRepositoryImpl(
                channelDao,
                recordedDao,
                context,
                recentlyWatchedRepository,
                apiDetailServices,
                rxBus,
                epgIdQueryRepository,
                tagRepository,
                countryRepository
            ),
            channelDao,
            recordedDao,
            context,
            recentlyWatchedRepository,
            apiDetailServices,
            rxBus,
            epgIdQueryRepository,
            config,
            tagRepository,
            countryRepository,
            epgDaySyncDao,
            epgDao
        )
    }


}
