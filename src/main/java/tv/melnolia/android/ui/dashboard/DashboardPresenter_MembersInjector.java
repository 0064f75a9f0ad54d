/*
 * Fills a DashboardPresenter's injected fields from fourteen Dagger providers. create and the
 * constructor only keep the providers, and nothing is resolved until injectMembers. injectMembers
 * reads every provider once and writes the values in a fixed order: first the five BasePresenter
 * fields through BasePresenter_MembersInjector's static setters, then the presenter's nine own
 * fields through the setters below. Each setter assigns the field directly, so those fields must
 * stay visible to this class from the same package. Renaming, moving or privatising one breaks
 * this class at compile time.
 */
package tv.melnolia.android.ui.dashboard;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.android.presentation.dashboard.DashboardFacade;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SearchRepository;
import tv.melnolia.common.data.repository.TagRepository;
import tv.melnolia.common.data.repository.TipRepository;
import tv.melnolia.common.data.repository.epg.EpgRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Dagger members injector for DashboardPresenter: the BasePresenter fields first, then its own.
 */
public final class DashboardPresenter_MembersInjector implements MembersInjector<DashboardPresenter> {
  /**
   * The providers are kept rather than their values, so each injectMembers call asks them anew.
   * Whether that yields a shared or a fresh object depends on the binding's scope.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  private final Provider<EpgRepository> epgRepoProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<DashboardFacade> facadeProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider;

  private final Provider<TagRepository> tagRepoProvider;

  private final Provider<TipRepository> tipRepositoryProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers.
   */
  public DashboardPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<ChannelRepository> channelRepoProvider, Provider<EpgRepository> epgRepoProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<DashboardFacade> facadeProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider,
      Provider<TagRepository> tagRepoProvider, Provider<TipRepository> tipRepositoryProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.configProvider = configProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.facadeProvider = facadeProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.recentlyWatchedRepoProvider = recentlyWatchedRepoProvider;
    this.tagRepoProvider = tagRepoProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
  }

  /**
   * Static entry point equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DashboardPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<ChannelRepository> channelRepoProvider, Provider<EpgRepository> epgRepoProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<DashboardFacade> facadeProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider,
      Provider<TagRepository> tagRepoProvider, Provider<TipRepository> tipRepositoryProvider) {
    return new DashboardPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, configProvider, channelRepoProvider, epgRepoProvider, searchRepositoryProvider, facadeProvider, apiServicesProvider, recentlyWatchedRepoProvider, tagRepoProvider, tipRepositoryProvider);
  }

  /**
   * Each provider's get runs once per call. For example, injecting two presenters asks the tagRepo
   * provider twice, and an unscoped binding then hands each presenter its own repository.
   */
  @Override
  public void injectMembers(DashboardPresenter instance) {
    // The base fields rxBus, model, context, resources and recordedRepository are written before
    // any DashboardPresenter field.
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    // From here on the nine fields declared by DashboardPresenter itself are set, in the order the
    // providers were passed.
    injectConfig(instance, configProvider.get());
    injectChannelRepo(instance, channelRepoProvider.get());
    injectEpgRepo(instance, epgRepoProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectFacade(instance, facadeProvider.get());
    injectApiServices(instance, apiServicesProvider.get());
    injectRecentlyWatchedRepo(instance, recentlyWatchedRepoProvider.get());
    injectTagRepo(instance, tagRepoProvider.get());
    injectTipRepository(instance, tipRepositoryProvider.get());
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.dashboard.DashboardPresenter.config")
  public static void injectConfig(DashboardPresenter instance, Config config) {
    // This is a plain field assignment, not a setter call, so no code in DashboardPresenter runs
    // while its fields are filled.
    instance.config = config;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.dashboard.DashboardPresenter.channelRepo")
  public static void injectChannelRepo(DashboardPresenter instance, ChannelRepository channelRepo) {
    instance.channelRepo = channelRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.dashboard.DashboardPresenter.epgRepo")
  public static void injectEpgRepo(DashboardPresenter instance, EpgRepository epgRepo) {
    instance.epgRepo = epgRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.dashboard.DashboardPresenter.searchRepository")
  public static void injectSearchRepository(DashboardPresenter instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.dashboard.DashboardPresenter.facade")
  public static void injectFacade(DashboardPresenter instance, DashboardFacade facade) {
    // The facade gets no special treatment: like every other field, it is set once per
    // injectMembers call from its own provider.
    instance.facade = facade;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.dashboard.DashboardPresenter.apiServices")
  public static void injectApiServices(DashboardPresenter instance, ApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.dashboard.DashboardPresenter.recentlyWatchedRepo")
  public static void injectRecentlyWatchedRepo(DashboardPresenter instance,
      RecentlyWatchedRepository recentlyWatchedRepo) {
    instance.recentlyWatchedRepo = recentlyWatchedRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.dashboard.DashboardPresenter.tagRepo")
  public static void injectTagRepo(DashboardPresenter instance, TagRepository tagRepo) {
    instance.tagRepo = tagRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.dashboard.DashboardPresenter.tipRepository")
  public static void injectTipRepository(DashboardPresenter instance, TipRepository tipRepository) {
    instance.tipRepository = tipRepository;
  }
}
