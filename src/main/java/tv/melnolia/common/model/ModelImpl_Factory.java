/*
 * Builds ModelImpl objects for injection from eleven providers, one for each constructor argument.
 * The constructor and create() only store the providers, so making the factory builds no
 * dependency. get() pulls one object from each provider and hands them to newInstance, which is
 * the single place that calls the ModelImpl constructor. All eleven parameter types differ, so
 * passing them in the wrong order fails to compile rather than wiring the wrong dependency.
 */
package tv.melnolia.common.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.live.RecentlyWatchedCache;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SettingsRepository;
import tv.melnolia.common.data.repository.detail.DetailRepository;
import tv.melnolia.common.data.repository.epg.EpgRepository;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Dagger factory for ModelImpl. Every provider is resolved on each get(), in constructor order.
 */
public final class ModelImpl_Factory implements Factory<ModelImpl> {
  /**
   * The fields follow the argument order that newInstance passes to the ModelImpl constructor.
   */
  private final Provider<ChannelRepository> channelRepoProvider;

  private final Provider<SettingsRepository> settingsRepoProvider;

  private final Provider<RecordedRepository> recordedRepoProvider;

  private final Provider<RecordedDao> recordedDaoProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<EpgRepository> epgRepoProvider;

  private final Provider<Config> configProvider;

  private final Provider<RecentlyWatchedCache> recentlyWatchedCacheProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  /**
   * No get() is called here; each provider decides whether a later get() returns a shared object
   * or a fresh one.
   */
  public ModelImpl_Factory(Provider<ChannelRepository> channelRepoProvider,
      Provider<SettingsRepository> settingsRepoProvider,
      Provider<RecordedRepository> recordedRepoProvider, Provider<RecordedDao> recordedDaoProvider,
      Provider<RxBus> rxBusProvider, Provider<ChannelDao> channelDaoProvider,
      Provider<ApiServices> apiServicesProvider, Provider<EpgRepository> epgRepoProvider,
      Provider<Config> configProvider, Provider<RecentlyWatchedCache> recentlyWatchedCacheProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    this.channelRepoProvider = channelRepoProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.recordedRepoProvider = recordedRepoProvider;
    this.recordedDaoProvider = recordedDaoProvider;
    this.rxBusProvider = rxBusProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.configProvider = configProvider;
    this.recentlyWatchedCacheProvider = recentlyWatchedCacheProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public ModelImpl get() {
    // Every call builds a new ModelImpl; the scoping of each provider decides which of its
    // dependencies are shared with earlier calls.
    return newInstance(channelRepoProvider.get(), settingsRepoProvider.get(), recordedRepoProvider.get(), recordedDaoProvider.get(), rxBusProvider.get(), channelDaoProvider.get(), apiServicesProvider.get(), epgRepoProvider.get(), configProvider.get(), recentlyWatchedCacheProvider.get(), detailRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static ModelImpl_Factory create(Provider<ChannelRepository> channelRepoProvider,
      Provider<SettingsRepository> settingsRepoProvider,
      Provider<RecordedRepository> recordedRepoProvider, Provider<RecordedDao> recordedDaoProvider,
      Provider<RxBus> rxBusProvider, Provider<ChannelDao> channelDaoProvider,
      Provider<ApiServices> apiServicesProvider, Provider<EpgRepository> epgRepoProvider,
      Provider<Config> configProvider, Provider<RecentlyWatchedCache> recentlyWatchedCacheProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    return new ModelImpl_Factory(channelRepoProvider, settingsRepoProvider, recordedRepoProvider, recordedDaoProvider, rxBusProvider, channelDaoProvider, apiServicesProvider, epgRepoProvider, configProvider, recentlyWatchedCacheProvider, detailRepositoryProvider);
  }

  /**
   * Takes dependencies that are already built, so a caller that holds them can construct ModelImpl
   * without any Provider.
   */
  public static ModelImpl newInstance(ChannelRepository channelRepo,
      SettingsRepository settingsRepo, RecordedRepository recordedRepo, RecordedDao recordedDao,
      RxBus rxBus, ChannelDao channelDao, ApiServices apiServices, EpgRepository epgRepo,
      Config config, RecentlyWatchedCache recentlyWatchedCache, DetailRepository detailRepository) {
    // The argument order must match the parameter order of the ModelImpl constructor; newInstance
    // does nothing besides this call.
    return new ModelImpl(channelRepo, settingsRepo, recordedRepo, recordedDao, rxBus, channelDao, apiServices, epgRepo, config, recentlyWatchedCache, detailRepository);
  }
}
