/*
 * Fills HomePresenter's fourteen injected fields from providers held since construction. The first
 * five (RxBus, model, context, resources and recorded repository) belong to BasePresenter and go
 * through BasePresenter_MembersInjector's static setters. The other nine, among them the EPG,
 * channel, tag and group repositories, the database and the sync manager, are the presenter's own
 * and go through the setters here. injectMembers resolves each provider once per call and writes
 * base fields before subclass ones, in the constructor's parameter order.
 */
package tv.melnolia.android.ui.home;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.android.model.sync.SyncManager;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.GroupChRepository;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SettingsRepository;
import tv.melnolia.common.data.repository.TagRepository;
import tv.melnolia.common.data.repository.epg.EpgRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Dagger members injector for HomePresenter: the BasePresenter fields first, then its own.
 */
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  /**
   * Only providers are kept, so building the injector looks nothing up; each provider is read only
   * in injectMembers.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<EpgRepository> epgRepoProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  private final Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider;

  private final Provider<Config> configProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<GroupChRepository> groupChRepositoryProvider;

  /**
   * This settingsRepository is the presenter's own field, set by injectSettingsRepository here,
   * unlike HomeActivity's injector, where the same type goes to a base-class field.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Fourteen providers of fourteen distinct types, so arguments in the wrong order fail to compile
   * rather than reach the wrong field. A null provider is not caught here and fails only at its
   * get.
   */
  public HomePresenter_MembersInjector(Provider<RxBus> rxBusProvider, Provider<Model> modelProvider,
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<EpgRepository> epgRepoProvider, Provider<ChannelRepository> channelRepoProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider,
      Provider<Config> configProvider, Provider<AppDatabase> databaseProvider,
      Provider<SyncManager> syncManagerProvider, Provider<TagRepository> tagRepositoryProvider,
      Provider<GroupChRepository> groupChRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.recentlyWatchedRepoProvider = recentlyWatchedRepoProvider;
    this.configProvider = configProvider;
    this.databaseProvider = databaseProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.groupChRepositoryProvider = groupChRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Returns a new injector per call, passing the arguments through in the same order.
   */
  public static MembersInjector<HomePresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<EpgRepository> epgRepoProvider, Provider<ChannelRepository> channelRepoProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider,
      Provider<Config> configProvider, Provider<AppDatabase> databaseProvider,
      Provider<SyncManager> syncManagerProvider, Provider<TagRepository> tagRepositoryProvider,
      Provider<GroupChRepository> groupChRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new HomePresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, epgRepoProvider, channelRepoProvider, recentlyWatchedRepoProvider, configProvider, databaseProvider, syncManagerProvider, tagRepositoryProvider, groupChRepositoryProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // The base part is written first, so by the time any of the presenter's own nine fields is
    // set, all five BasePresenter fields already hold their values.
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    // Each get runs on every call, so injecting the same presenter twice replaces the fields with
    // whatever the providers return at that time.
    injectEpgRepo(instance, epgRepoProvider.get());
    injectChannelRepo(instance, channelRepoProvider.get());
    injectRecentlyWatchedRepo(instance, recentlyWatchedRepoProvider.get());
    injectConfig(instance, configProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectTagRepository(instance, tagRepositoryProvider.get());
    injectGroupChRepository(instance, groupChRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Every setter below is public and static and writes one field, the one its annotation names.
   * injectMembers uses them in turn, and other code can use any one alone.
   */
  @InjectedFieldSignature("tv.melnolia.android.ui.home.HomePresenter.epgRepo")
  public static void injectEpgRepo(HomePresenter instance, EpgRepository epgRepo) {
    instance.epgRepo = epgRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.home.HomePresenter.channelRepo")
  public static void injectChannelRepo(HomePresenter instance, ChannelRepository channelRepo) {
    instance.channelRepo = channelRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.home.HomePresenter.recentlyWatchedRepo")
  public static void injectRecentlyWatchedRepo(HomePresenter instance,
      RecentlyWatchedRepository recentlyWatchedRepo) {
    instance.recentlyWatchedRepo = recentlyWatchedRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.home.HomePresenter.config")
  public static void injectConfig(HomePresenter instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.home.HomePresenter.database")
  public static void injectDatabase(HomePresenter instance, AppDatabase database) {
    instance.database = database;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.home.HomePresenter.syncManager")
  public static void injectSyncManager(HomePresenter instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.home.HomePresenter.tagRepository")
  public static void injectTagRepository(HomePresenter instance, TagRepository tagRepository) {
    instance.tagRepository = tagRepository;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.home.HomePresenter.groupChRepository")
  public static void injectGroupChRepository(HomePresenter instance,
      GroupChRepository groupChRepository) {
    instance.groupChRepository = groupChRepository;
  }

  /**
   * Written last in injectMembers, so once it is set, every field of the presenter is filled.
   */
  @InjectedFieldSignature("tv.melnolia.android.ui.home.HomePresenter.settingsRepository")
  public static void injectSettingsRepository(HomePresenter instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
