/*
 * Fills GridPresenter's twelve injectable fields. Five are declared on BasePresenter and go
 * through BasePresenter_MembersInjector's static setters. Seven are the presenter's own (the tag,
 * search, EPG and recently-watched repositories, the channel DAO, config and the facade) and go
 * through the setters here. Providers are held from construction and resolved only inside
 * injectMembers, one get per field per call. The constructor, create and injectMembers all keep
 * one order, with base fields first and the facade last.
 */
package tv.melnolia.android.ui.grid;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.android.presentation.grid.GridFacade;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SearchRepository;
import tv.melnolia.common.data.repository.TagRepository;
import tv.melnolia.common.data.repository.epg.EpgRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Dagger members injector for GridPresenter: the BasePresenter fields first, then its own.
 */
public final class GridPresenter_MembersInjector implements MembersInjector<GridPresenter> {
  /**
   * Held as providers, not values, so nothing is created or looked up when the injector itself is
   * built.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<TagRepository> tagRepoProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<EpgRepository> epgRepoProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<Config> configProvider;

  private final Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider;

  /**
   * The facade provider is the last one read in injectMembers, so the facade arrives after every
   * repository and config.
   */
  private final Provider<GridFacade> facadeProvider;

  /**
   * Twelve providers, all of distinct types, so arguments in the wrong order fail to compile
   * instead of reaching the wrong field. None is null-checked; a null one fails at its get in
   * injectMembers.
   */
  public GridPresenter_MembersInjector(Provider<RxBus> rxBusProvider, Provider<Model> modelProvider,
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<TagRepository> tagRepoProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<EpgRepository> epgRepoProvider, Provider<ChannelDao> channelDaoProvider,
      Provider<Config> configProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider,
      Provider<GridFacade> facadeProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.tagRepoProvider = tagRepoProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.configProvider = configProvider;
    this.recentlyWatchedRepoProvider = recentlyWatchedRepoProvider;
    this.facadeProvider = facadeProvider;
  }

  /**
   * Builds a new injector on every call, passing the constructor's arguments unchanged.
   */
  public static MembersInjector<GridPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<TagRepository> tagRepoProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<EpgRepository> epgRepoProvider, Provider<ChannelDao> channelDaoProvider,
      Provider<Config> configProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider,
      Provider<GridFacade> facadeProvider) {
    return new GridPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, tagRepoProvider, searchRepositoryProvider, epgRepoProvider, channelDaoProvider, configProvider, recentlyWatchedRepoProvider, facadeProvider);
  }

  @Override
  public void injectMembers(GridPresenter instance) {
    // The five base-class fields are written before the seven subclass ones; within each group,
    // the order is the parameter order.
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    // Every get here runs on each injectMembers call, so injecting one presenter twice replaces
    // each field with whatever its provider returns at that time.
    injectTagRepo(instance, tagRepoProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectEpgRepo(instance, epgRepoProvider.get());
    injectChannelDao(instance, channelDaoProvider.get());
    injectConfig(instance, configProvider.get());
    injectRecentlyWatchedRepo(instance, recentlyWatchedRepoProvider.get());
    injectFacade(instance, facadeProvider.get());
  }

  /**
   * Each static setter writes exactly the field its annotation names and nothing else, so it can
   * be called alone, as injectMembers does once per field.
   */
  @InjectedFieldSignature("tv.melnolia.android.ui.grid.GridPresenter.tagRepo")
  public static void injectTagRepo(GridPresenter instance, TagRepository tagRepo) {
    instance.tagRepo = tagRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.grid.GridPresenter.searchRepository")
  public static void injectSearchRepository(GridPresenter instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.grid.GridPresenter.epgRepo")
  public static void injectEpgRepo(GridPresenter instance, EpgRepository epgRepo) {
    instance.epgRepo = epgRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.grid.GridPresenter.channelDao")
  public static void injectChannelDao(GridPresenter instance, ChannelDao channelDao) {
    instance.channelDao = channelDao;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.grid.GridPresenter.config")
  public static void injectConfig(GridPresenter instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.grid.GridPresenter.recentlyWatchedRepo")
  public static void injectRecentlyWatchedRepo(GridPresenter instance,
      RecentlyWatchedRepository recentlyWatchedRepo) {
    instance.recentlyWatchedRepo = recentlyWatchedRepo;
  }

  /**
   * The facade field is written directly, like the others, so it has to be visible to classes in
   * this package.
   */
  @InjectedFieldSignature("tv.melnolia.android.ui.grid.GridPresenter.facade")
  public static void injectFacade(GridPresenter instance, GridFacade facade) {
    instance.facade = facade;
  }
}
