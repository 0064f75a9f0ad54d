/*
 * Supplies RecordedRepository objects from five providers: the recorded DAO, ApiServices,
 * ChannelRepository, Config and RecentlyWatchedCache. get() calls every provider at once, unlike
 * RecentlyWatchedCache_Factory, which defers its EPG repository. It forwards the values in
 * constructor order to newInstance, and create() only stores the providers.
 */
package tv.melnolia.common.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.live.RecentlyWatchedCache;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.util.Config;

/**
 * Dagger factory for RecordedRepository.
 * Each get() builds a new instance; the component wraps this factory in DoubleCheck.
 */
public final class RecordedRepository_Factory implements Factory<RecordedRepository> {
  /**
   * RecordedDao is also fed to RecentlyWatchedCache, so this repository and the cache it receives
   * both draw on the same DAO type.
   */
  private final Provider<RecordedDao> recordedDaoProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<Config> configProvider;

  /**
   * The cache's own constructor also takes a RecordedDao and a ChannelRepository, the same types
   * this factory receives directly.
   */
  private final Provider<RecentlyWatchedCache> recentlyWatchedCacheProvider;

  public RecordedRepository_Factory(Provider<RecordedDao> recordedDaoProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<ChannelRepository> channelRepositoryProvider, Provider<Config> configProvider,
      Provider<RecentlyWatchedCache> recentlyWatchedCacheProvider) {
    this.recordedDaoProvider = recordedDaoProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.configProvider = configProvider;
    this.recentlyWatchedCacheProvider = recentlyWatchedCacheProvider;
  }

  @Override
  public RecordedRepository get() {
    // No dependency is wrapped in Lazy here, so every provider must be able to return a value at
    // this point.
    return newInstance(recordedDaoProvider.get(), apiServicesProvider.get(), channelRepositoryProvider.get(), configProvider.get(), recentlyWatchedCacheProvider.get());
  }

  public static RecordedRepository_Factory create(Provider<RecordedDao> recordedDaoProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<ChannelRepository> channelRepositoryProvider, Provider<Config> configProvider,
      Provider<RecentlyWatchedCache> recentlyWatchedCacheProvider) {
    return new RecordedRepository_Factory(recordedDaoProvider, apiServicesProvider, channelRepositoryProvider, configProvider, recentlyWatchedCacheProvider);
  }

  public static RecordedRepository newInstance(RecordedDao recordedDao, ApiServices apiServices,
      ChannelRepository channelRepository, Config config,
      RecentlyWatchedCache recentlyWatchedCache) {
    return new RecordedRepository(recordedDao, apiServices, channelRepository, config, recentlyWatchedCache);
  }
}
