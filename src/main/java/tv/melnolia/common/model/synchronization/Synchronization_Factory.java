/*
 * Builds Synchronization objects for Dagger from eighteen providers. They supply configuration,
 * two network service interfaces, an Android Context, an RxBus, a set of DAOs including TipDao,
 * and the EPG, country and tag repositories. The constructor and create only store the providers.
 * get then takes one value from each and passes them to newInstance, which calls the
 * Synchronization constructor with all eighteen in the same order.
 */
package tv.melnolia.common.model.synchronization;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.database.CountryDao;
import tv.melnolia.common.data.database.EpgDao;
import tv.melnolia.common.data.database.EpgDaySyncDao;
import tv.melnolia.common.data.database.EpgIdQueryDao;
import tv.melnolia.common.data.database.GroupChDao;
import tv.melnolia.common.data.database.GroupChannelDao;
import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.database.TagDao;
import tv.melnolia.common.data.database.TipDao;
import tv.melnolia.common.data.network.ApiDetailServices;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.data.repository.CountryRepository;
import tv.melnolia.common.data.repository.TagRepository;
import tv.melnolia.common.data.repository.epg.EpgRepository;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

public final class Synchronization_Factory implements Factory<Synchronization> {
    /**
     * Every field holds a provider rather than a value, so each dependency is resolved on every
     * get call, and its lifetime is set by how the provider is bound, not by this factory.
     */
    private final Provider<Config> configProvider;

    private final Provider<ApiDetailServices> apiDetailServicesProvider;

    private final Provider<ChannelDao> channelDaoProvider;

    private final Provider<RecordedDao> recordedDaoProvider;

    private final Provider<TagDao> tagDaoProvider;

    private final Provider<CountryDao> countryDaoProvider;

    private final Provider<ApiServices> apiServicesProvider;

    /**
     * GroupChDao and GroupChannelDao are separate types with separate providers, and their
     * relative order must match the constructor's argument order.
     */
    private final Provider<GroupChDao> groupChDaoProvider;

    private final Provider<GroupChannelDao> groupChannelDaoProvider;

    /**
     * Supplies a TipDao; TipDao_Impl is a Room implementation of that interface.
     */
    private final Provider<TipDao> tipDaoProvider;

    private final Provider<RxBus> rxBusProvider;

    /**
     * Supplies an Android Context; this factory places no limit on which Context it is.
     */
    private final Provider<Context> contextProvider;

    private final Provider<EpgIdQueryDao> epgIdQueryDaoProvider;

    private final Provider<EpgRepository> epgRepositoryProvider;

    /**
     * The country DAO and the country repository are injected through separate providers, as are
     * the tag and EPG pairs, so Synchronization receives both members of each pair independently.
     */
    private final Provider<CountryRepository> countryRepositoryProvider;

    private final Provider<TagRepository> tagRepositoryProvider;

    private final Provider<EpgDaySyncDao> epgDaySyncDaoProvider;

    private final Provider<EpgDao> epgDaoProvider;

    /**
     * Only stores the providers. Adding or removing a dependency means changing the fields, both
     * parameter lists, the assignments, get and newInstance together, keeping the same order
     * throughout.
     */
    public Synchronization_Factory(Provider<Config> configProvider,
                                   Provider<ApiDetailServices> apiDetailServicesProvider,
                                   Provider<ChannelDao> channelDaoProvider,
                                   Provider<RecordedDao> recordedDaoProvider,
                                   Provider<TagDao> tagDaoProvider,
                                   Provider<CountryDao> countryDaoProvider,
                                   Provider<ApiServices> apiServicesProvider,
                                   Provider<GroupChDao> groupChDaoProvider,
                                   Provider<GroupChannelDao> groupChannelDaoProvider,
                                   Provider<TipDao> tipDaoProvider, Provider<RxBus> rxBusProvider,
                                   Provider<Context> contextProvider,
                                   Provider<EpgIdQueryDao> epgIdQueryDaoProvider,
                                   Provider<EpgRepository> epgRepositoryProvider,
                                   Provider<CountryRepository> countryRepositoryProvider,
                                   Provider<TagRepository> tagRepositoryProvider,
                                   Provider<EpgDaySyncDao> epgDaySyncDaoProvider,
                                   Provider<EpgDao> epgDaoProvider) {
        this.configProvider = configProvider;
        this.apiDetailServicesProvider = apiDetailServicesProvider;
        this.channelDaoProvider = channelDaoProvider;
        this.recordedDaoProvider = recordedDaoProvider;
        this.tagDaoProvider = tagDaoProvider;
        this.countryDaoProvider = countryDaoProvider;
        this.apiServicesProvider = apiServicesProvider;
        this.groupChDaoProvider = groupChDaoProvider;
        this.groupChannelDaoProvider = groupChannelDaoProvider;
        this.tipDaoProvider = tipDaoProvider;
        this.rxBusProvider = rxBusProvider;
        this.contextProvider = contextProvider;
        this.epgIdQueryDaoProvider = epgIdQueryDaoProvider;
        this.epgRepositoryProvider = epgRepositoryProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.tagRepositoryProvider = tagRepositoryProvider;
        this.epgDaySyncDaoProvider = epgDaySyncDaoProvider;
        this.epgDaoProvider = epgDaoProvider;
    }

    @Override
    public Synchronization get() {
        // Resolves all eighteen providers in parameter order on every call, so each call builds a
        // new Synchronization; if any provider throws, the exception propagates and no object is
        // built.
        return newInstance(configProvider.get(), apiDetailServicesProvider.get(), channelDaoProvider.get(), recordedDaoProvider.get(), tagDaoProvider.get(), countryDaoProvider.get(), apiServicesProvider.get(), groupChDaoProvider.get(), groupChannelDaoProvider.get(), tipDaoProvider.get(), rxBusProvider.get(), contextProvider.get(), epgIdQueryDaoProvider.get(), epgRepositoryProvider.get(), countryRepositoryProvider.get(), tagRepositoryProvider.get(), epgDaySyncDaoProvider.get(), epgDaoProvider.get());
    }

    public static Synchronization_Factory create(Provider<Config> configProvider,
                                                 Provider<ApiDetailServices> apiDetailServicesProvider,
                                                 Provider<ChannelDao> channelDaoProvider,
                                                 Provider<RecordedDao> recordedDaoProvider,
                                                 Provider<TagDao> tagDaoProvider,
                                                 Provider<CountryDao> countryDaoProvider,
                                                 Provider<ApiServices> apiServicesProvider,
                                                 Provider<GroupChDao> groupChDaoProvider,
                                                 Provider<GroupChannelDao> groupChannelDaoProvider,
                                                 Provider<TipDao> tipDaoProvider,
                                                 Provider<RxBus> rxBusProvider,
                                                 Provider<Context> contextProvider,
                                                 Provider<EpgIdQueryDao> epgIdQueryDaoProvider,
                                                 Provider<EpgRepository> epgRepositoryProvider,
                                                 Provider<CountryRepository> countryRepositoryProvider,
                                                 Provider<TagRepository> tagRepositoryProvider,
                                                 Provider<EpgDaySyncDao> epgDaySyncDaoProvider,
                                                 Provider<EpgDao> epgDaoProvider) {
        // Static entry point that wires up the factory; it fetches no dependency.
        return new Synchronization_Factory(configProvider, apiDetailServicesProvider, channelDaoProvider, recordedDaoProvider, tagDaoProvider, countryDaoProvider, apiServicesProvider, groupChDaoProvider, groupChannelDaoProvider, tipDaoProvider, rxBusProvider, contextProvider, epgIdQueryDaoProvider, epgRepositoryProvider, countryRepositoryProvider, tagRepositoryProvider, epgDaySyncDaoProvider, epgDaoProvider);
    }

    public static Synchronization newInstance(Config config, ApiDetailServices apiDetailServices,
                                              ChannelDao channelDao, RecordedDao recordedDao,
                                              TagDao tagDao, CountryDao countryDao,
                                              ApiServices apiServices, GroupChDao groupChDao,
                                              GroupChannelDao groupChannelDao, TipDao tipDao,
                                              RxBus rxBus, Context context,
                                              EpgIdQueryDao epgIdQueryDao,
                                              EpgRepository epgRepository,
                                              CountryRepository countryRepository,
                                              TagRepository tagRepository,
                                              EpgDaySyncDao epgDaySyncDao, EpgDao epgDao) {
        // Builds from ready values without touching any provider; the arguments are forwarded in
        // exactly the order Synchronization's constructor declares them.
        return new Synchronization(config, apiDetailServices, channelDao, recordedDao, tagDao, countryDao, apiServices, groupChDao, groupChannelDao, tipDao, rxBus, context, epgIdQueryDao, epgRepository, countryRepository, tagRepository, epgDaySyncDao, epgDao);
    }
}
