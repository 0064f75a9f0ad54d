/*
 * Builds RecentlyWatchedCache instances from six injected providers. get() calls each provider and
 * passes the values to newInstance in the constructor's parameter order, so the two lists must
 * stay in step. create() only stores the providers in a new factory, and newInstance() builds a
 * cache from values already in hand.
 */
package tv.melnolia.common.data.live;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.epg.EpgRepository;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Dagger factory for RecentlyWatchedCache. The EPG repository is handed over as a Lazy, so it
 * is not created until the cache first asks for it; this breaks the cycle through
 * RecentlyWatchedRepository.
 */
public final class RecentlyWatchedCache_Factory implements Factory<RecentlyWatchedCache> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<Config> configProvider;

  /**
   * This is the only provider that get() does not call directly; it is handed to DoubleCheck.lazy
   * instead.
   */
  private final Provider<EpgRepository> epgRepoProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  private final Provider<RecordedDao> recordedDaoProvider;

  public RecentlyWatchedCache_Factory(Provider<RxBus> rxBusProvider,
      Provider<ApiServices> apiServicesProvider, Provider<Config> configProvider,
      Provider<EpgRepository> epgRepoProvider, Provider<ChannelRepository> channelRepoProvider,
      Provider<RecordedDao> recordedDaoProvider) {
    this.rxBusProvider = rxBusProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.configProvider = configProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.recordedDaoProvider = recordedDaoProvider;
  }

  @Override
  public RecentlyWatchedCache get() {
    // Every provider except the EPG one is called right away. DoubleCheck.lazy wraps
    // epgRepoProvider in a fresh Lazy on each get(); that Lazy calls the provider on its own first
    // get() and returns the same value afterwards. Two caches built by two calls to get()
    // therefore hold separate Lazy objects.
    return newInstance(rxBusProvider.get(), apiServicesProvider.get(), configProvider.get(), DoubleCheck.lazy(epgRepoProvider), channelRepoProvider.get(), recordedDaoProvider.get());
  }

  public static RecentlyWatchedCache_Factory create(Provider<RxBus> rxBusProvider,
      Provider<ApiServices> apiServicesProvider, Provider<Config> configProvider,
      Provider<EpgRepository> epgRepoProvider, Provider<ChannelRepository> channelRepoProvider,
      Provider<RecordedDao> recordedDaoProvider) {
    return new RecentlyWatchedCache_Factory(rxBusProvider, apiServicesProvider, configProvider, epgRepoProvider, channelRepoProvider, recordedDaoProvider);
  }

  /**
   * The EPG repository already arrives as a Lazy, so a caller that skips get() must supply the
   * deferral itself.
   */
  public static RecentlyWatchedCache newInstance(RxBus rxBus, ApiServices apiServices,
      Config config, Lazy<EpgRepository> epgRepo, ChannelRepository channelRepo,
      RecordedDao recordedDao) {
    return new RecentlyWatchedCache(rxBus, apiServices, config, epgRepo, channelRepo, recordedDao);
  }
}
