/*
 * Supplies SearchRepository objects from six providers: Config, the ApiDetailServices network
 * interface, an Android Context, and three other repositories (EpgIdQueryRepository, TagRepository
 * and CountryRepository). get() resolves all six at once and forwards them in constructor order to
 * newInstance, which calls the constructor; create() only stores the providers.
 */
package tv.melnolia.common.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.network.ApiDetailServices;
import tv.melnolia.common.util.Config;

/**
 * Dagger factory for SearchRepository.
 * Each get() builds a new instance; the component wraps this factory in DoubleCheck.
 */
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<Config> configProvider;

  /**
   * This is the only factory here that takes ApiDetailServices instead of ApiServices.
   */
  private final Provider<ApiDetailServices> apiDetailServicesProvider;

  /**
   * EpgIdQueryRepository, TagRepository and CountryRepository are repository-level dependencies,
   * each coming from its own provider rather than from DAOs taken here.
   */
  private final Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public SearchRepository_Factory(Provider<Config> configProvider,
      Provider<ApiDetailServices> apiDetailServicesProvider,
      Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider,
      Provider<Context> contextProvider, Provider<TagRepository> tagRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.configProvider = configProvider;
    this.apiDetailServicesProvider = apiDetailServicesProvider;
    this.epgIdQueryRepositoryProvider = epgIdQueryRepositoryProvider;
    this.contextProvider = contextProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public SearchRepository get() {
    // Swapping two arguments here fails to compile, since all six types differ.
    return newInstance(configProvider.get(), apiDetailServicesProvider.get(), epgIdQueryRepositoryProvider.get(), contextProvider.get(), tagRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static SearchRepository_Factory create(Provider<Config> configProvider,
      Provider<ApiDetailServices> apiDetailServicesProvider,
      Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider,
      Provider<Context> contextProvider, Provider<TagRepository> tagRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new SearchRepository_Factory(configProvider, apiDetailServicesProvider, epgIdQueryRepositoryProvider, contextProvider, tagRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * Context sits between the repositories in the parameter list, so callers must follow this exact
   * order.
   */
  public static SearchRepository newInstance(Config config, ApiDetailServices apiDetailServices,
      EpgIdQueryRepository epgIdQueryRepository, Context context, TagRepository tagRepository,
      CountryRepository countryRepository) {
    return new SearchRepository(config, apiDetailServices, epgIdQueryRepository, context, tagRepository, countryRepository);
  }
}
