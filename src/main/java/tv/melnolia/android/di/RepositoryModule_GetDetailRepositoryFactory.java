/*
 * Supplies the DetailRepository binding by forwarding ten dependencies to
 * RepositoryModule.getDetailRepository. The dependencies mix ApiDetailServices, the app Context,
 * Config, a RecordedDao and several repositories, including a RecordedRepository next to that DAO.
 * create() stores the module and the ten providers without calling them. get() resolves each one,
 * then the static getDetailRepository calls the module and throws on null. This factory keeps no
 * result, so every get() makes the module build again.
 */
package tv.melnolia.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.network.ApiDetailServices;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.CountryRepository;
import tv.melnolia.common.data.repository.EpgIdQueryRepository;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.TagRepository;
import tv.melnolia.common.data.repository.detail.DetailRepository;
import tv.melnolia.common.util.Config;

/**
 * Dagger factory for the DetailRepository decorator chain. Every provider is resolved on each
 * get(), in the order of the module method's parameters.
 */
public final class RepositoryModule_GetDetailRepositoryFactory implements Factory<DetailRepository> {
  /**
   * Module whose getDetailRepository does the building; the same instance is used on every get().
   */
  private final RepositoryModule module;

  private final Provider<ApiDetailServices> apiDetailServicesProvider;

  /**
   * The module receives whichever Context the component binds, resolved per call like the rest.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * Both this DAO and the RecordedRepository below are resolved and passed; how each is used is
   * decided inside getDetailRepository.
   */
  private final Provider<RecordedDao> recordedDaoProvider;

  private final Provider<RecentlyWatchedRepository> recentlyWatchedRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  public RepositoryModule_GetDetailRepositoryFactory(RepositoryModule module,
      Provider<ApiDetailServices> apiDetailServicesProvider, Provider<Context> contextProvider,
      Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider, Provider<Config> configProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<RecordedDao> recordedDaoProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RecordedRepository> recordedRepositoryProvider) {
    this.module = module;
    this.apiDetailServicesProvider = apiDetailServicesProvider;
    this.contextProvider = contextProvider;
    this.epgIdQueryRepositoryProvider = epgIdQueryRepositoryProvider;
    this.configProvider = configProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.recordedDaoProvider = recordedDaoProvider;
    this.recentlyWatchedRepositoryProvider = recentlyWatchedRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
  }

  @Override
  public DetailRepository get() {
    // Each provider call may build its value on the spot, so a dependency that fails to build
    // surfaces as an exception from get() before the module method starts.
    return getDetailRepository(module, apiDetailServicesProvider.get(), contextProvider.get(), epgIdQueryRepositoryProvider.get(), configProvider.get(), channelRepositoryProvider.get(), recordedDaoProvider.get(), recentlyWatchedRepositoryProvider.get(), tagRepositoryProvider.get(), countryRepositoryProvider.get(), recordedRepositoryProvider.get());
  }

  /**
   * Same as the constructor. Taking providers rather than values defers every lookup until get().
   */
  public static RepositoryModule_GetDetailRepositoryFactory create(RepositoryModule module,
      Provider<ApiDetailServices> apiDetailServicesProvider, Provider<Context> contextProvider,
      Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider, Provider<Config> configProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<RecordedDao> recordedDaoProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RecordedRepository> recordedRepositoryProvider) {
    return new RepositoryModule_GetDetailRepositoryFactory(module, apiDetailServicesProvider, contextProvider, epgIdQueryRepositoryProvider, configProvider, channelRepositoryProvider, recordedDaoProvider, recentlyWatchedRepositoryProvider, tagRepositoryProvider, countryRepositoryProvider, recordedRepositoryProvider);
  }

  /**
   * Static form for callers that already hold every value; it skips the providers and calls the
   * module directly.
   */
  public static DetailRepository getDetailRepository(RepositoryModule instance,
      ApiDetailServices apiDetailServices, Context context,
      EpgIdQueryRepository epgIdQueryRepository, Config config, ChannelRepository channelRepository,
      RecordedDao recordedDao, RecentlyWatchedRepository recentlyWatchedRepository,
      TagRepository tagRepository, CountryRepository countryRepository,
      RecordedRepository recordedRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // DetailRepository from this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.getDetailRepository(apiDetailServices, context, epgIdQueryRepository, config, channelRepository, recordedDao, recentlyWatchedRepository, tagRepository, countryRepository, recordedRepository));
  }
}
