/*
 * Fills the @Inject fields of a SearchPresenter. rxBus, model, context, resources and
 * recordedRepository are set through BasePresenter_MembersInjector's static setters, then config,
 * searchRepo and channelRepo are set on SearchPresenter itself. Each injectMembers call asks every
 * provider for a value with get(), in that order, and assigns it without caching or a null check.
 * Only the providers are kept, so nothing is fetched before the first injectMembers call.
 */
package tv.melnolia.android.ui.search;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SearchRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Dagger members injector for SearchPresenter: the BasePresenter fields first, then its own.
 */
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  /**
   * Here config is a SearchPresenter field, not a base one, so it is set after all five base
   * fields.
   */
  private final Provider<Config> configProvider;

  private final Provider<SearchRepository> searchRepoProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  /**
   * Parameters are positional and must follow this order, which matches both create and the order
   * in which fields are filled.
   */
  public SearchPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<SearchRepository> searchRepoProvider,
      Provider<ChannelRepository> channelRepoProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.configProvider = configProvider;
    this.searchRepoProvider = searchRepoProvider;
    this.channelRepoProvider = channelRepoProvider;
  }

  /**
   * This takes the same parameters in the same order as the constructor and only wraps the new
   * instance.
   */
  public static MembersInjector<SearchPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<SearchRepository> searchRepoProvider,
      Provider<ChannelRepository> channelRepoProvider) {
    return new SearchPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, configProvider, searchRepoProvider, channelRepoProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // The five base-class setters always run first. Calling injectMembers again repeats each get()
    // and overwrites every field.
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectSearchRepo(instance, searchRepoProvider.get());
    injectChannelRepo(instance, channelRepoProvider.get());
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.search.SearchPresenter.config")
  public static void injectConfig(SearchPresenter instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.search.SearchPresenter.searchRepo")
  public static void injectSearchRepo(SearchPresenter instance, SearchRepository searchRepo) {
    instance.searchRepo = searchRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.search.SearchPresenter.channelRepo")
  public static void injectChannelRepo(SearchPresenter instance, ChannelRepository channelRepo) {
    instance.channelRepo = channelRepo;
  }
}
