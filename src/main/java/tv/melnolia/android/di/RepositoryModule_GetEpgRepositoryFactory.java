/*
 * Supplies the EpgRepository binding by forwarding twelve dependencies to
 * RepositoryModule.getEpgRepository. They cover four DAOs (ChannelDao, RecordedDao, EpgDao and
 * EpgDaySyncDao), the app context, ApiDetailServices, the RxBus, Config and four repositories.
 * create() only stores the providers. get() resolves them all in the module method's parameter
 * order, and the static getEpgRepository then calls the module, throwing if it returns null.
 * Nothing is cached here, so each get() makes the module build a new repository.
 */
package tv.melnolia.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.database.EpgDao;
import tv.melnolia.common.data.database.EpgDaySyncDao;
import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.network.ApiDetailServices;
import tv.melnolia.common.data.repository.CountryRepository;
import tv.melnolia.common.data.repository.EpgIdQueryRepository;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository;
import tv.melnolia.common.data.repository.TagRepository;
import tv.melnolia.common.data.repository.epg.EpgRepository;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Dagger factory for the EpgRepository. The recently-watched provider may be the component's
 * DelegateFactory, so it is only stored here and resolved in get().
 */
public final class RepositoryModule_GetEpgRepositoryFactory implements Factory<EpgRepository> {
  /**
   * The same module instance serves every call, and getEpgRepository runs as an instance method on
   * it.
   */
  private final RepositoryModule module;

  /**
   * Like every provider field, this is set once in the constructor and asked again on each get().
   */
  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<RecordedDao> recordedDaoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RecentlyWatchedRepository> recentlyWatchedRepositoryProvider;

  private final Provider<ApiDetailServices> apiDetailServicesProvider;

  /**
   * Resolved per call; the module receives whatever RxBus instance the component binds.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<EpgDaySyncDao> epgDaySyncDaoProvider;

  private final Provider<Config> configProvider;

  /**
   * EpgDao and EpgDaySyncDao are separate providers, resolved independently on each get().
   */
  private final Provider<EpgDao> epgDaoProvider;

  /**
   * Public so the component can build the factory directly; create() does the same thing.
   */
  public RepositoryModule_GetEpgRepositoryFactory(RepositoryModule module,
      Provider<ChannelDao> channelDaoProvider, Provider<RecordedDao> recordedDaoProvider,
      Provider<Context> contextProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepositoryProvider,
      Provider<ApiDetailServices> apiDetailServicesProvider, Provider<RxBus> rxBusProvider,
      Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<EpgDaySyncDao> epgDaySyncDaoProvider, Provider<Config> configProvider,
      Provider<EpgDao> epgDaoProvider) {
    this.module = module;
    this.channelDaoProvider = channelDaoProvider;
    this.recordedDaoProvider = recordedDaoProvider;
    this.contextProvider = contextProvider;
    this.recentlyWatchedRepositoryProvider = recentlyWatchedRepositoryProvider;
    this.apiDetailServicesProvider = apiDetailServicesProvider;
    this.rxBusProvider = rxBusProvider;
    this.epgIdQueryRepositoryProvider = epgIdQueryRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.epgDaySyncDaoProvider = epgDaySyncDaoProvider;
    this.configProvider = configProvider;
    this.epgDaoProvider = epgDaoProvider;
  }

  @Override
  public EpgRepository get() {
    // Twelve provider calls run per invocation; one that throws stops the rest, and the module
    // method never runs.
    return getEpgRepository(module, channelDaoProvider.get(), recordedDaoProvider.get(), contextProvider.get(), recentlyWatchedRepositoryProvider.get(), apiDetailServicesProvider.get(), rxBusProvider.get(), epgIdQueryRepositoryProvider.get(), tagRepositoryProvider.get(), countryRepositoryProvider.get(), epgDaySyncDaoProvider.get(), configProvider.get(), epgDaoProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved until get().
   */
  public static RepositoryModule_GetEpgRepositoryFactory create(RepositoryModule module,
      Provider<ChannelDao> channelDaoProvider, Provider<RecordedDao> recordedDaoProvider,
      Provider<Context> contextProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepositoryProvider,
      Provider<ApiDetailServices> apiDetailServicesProvider, Provider<RxBus> rxBusProvider,
      Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<EpgDaySyncDao> epgDaySyncDaoProvider, Provider<Config> configProvider,
      Provider<EpgDao> epgDaoProvider) {
    return new RepositoryModule_GetEpgRepositoryFactory(module, channelDaoProvider, recordedDaoProvider, contextProvider, recentlyWatchedRepositoryProvider, apiDetailServicesProvider, rxBusProvider, epgIdQueryRepositoryProvider, tagRepositoryProvider, countryRepositoryProvider, epgDaySyncDaoProvider, configProvider, epgDaoProvider);
  }

  /**
   * Static form for callers that already hold the values. It bypasses the providers, so the values
   * arrive exactly as passed.
   */
  public static EpgRepository getEpgRepository(RepositoryModule instance, ChannelDao channelDao,
      RecordedDao recordedDao, Context context, RecentlyWatchedRepository recentlyWatchedRepository,
      ApiDetailServices apiDetailServices, RxBus rxBus, EpgIdQueryRepository epgIdQueryRepository,
      TagRepository tagRepository, CountryRepository countryRepository, EpgDaySyncDao epgDaySyncDao,
      Config config, EpgDao epgDao) {
    // A null from the module becomes a NullPointerException here, so callers of get() never see a
    // null EpgRepository.
    return Preconditions.checkNotNullFromProvides(instance.getEpgRepository(channelDao, recordedDao, context, recentlyWatchedRepository, apiDetailServices, rxBus, epgIdQueryRepository, tagRepository, countryRepository, epgDaySyncDao, config, epgDao));
  }
}
