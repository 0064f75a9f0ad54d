/*
 * Fills the @Inject fields of a PlayerPresenter from twelve providers. The first five go to fields
 * declared on BasePresenter, through BasePresenter_MembersInjector's static setters, and the other
 * seven go to PlayerPresenter's own fields through the static setters below. The constructor (or
 * create) keeps only the providers. injectMembers then calls get() on each of them, in the listed
 * order, for every presenter it fills, and writes each result straight into its field. Nothing is
 * cached between calls, so whether two presenters share an instance depends only on how each
 * provider is bound.
 */
package tv.melnolia.android.ui.player;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.PlaybackRepository;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.epg.EpgRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Dagger members injector for PlayerPresenter: the BasePresenter fields first, then its own.
 */
public final class PlayerPresenter_MembersInjector implements MembersInjector<PlayerPresenter> {
  /**
   * Providers are held in constructor order: the first five feed base-class fields, and the rest
   * feed PlayerPresenter fields.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  private final Provider<EpgRepository> epgRepoProvider;

  /**
   * This is a second RecordedRepository provider, separate from recordedRepositoryProvider. That
   * one fills the base field recordedRepository, and this one fills PlayerPresenter.recordedRepo.
   * Both have the same type, so swapping them at a call site still compiles.
   */
  private final Provider<RecordedRepository> recordedRepoProvider;

  private final Provider<PlaybackRepository> playbackRepoProvider;

  private final Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider;

  private final Provider<Config> configProvider;

  private final Provider<ApiServices> apiServicesProvider;

  /**
   * Arguments are positional and several share a type, so callers must pass them in exactly this
   * order; for example, the compiler does not catch a swap of the two RecordedRepository
   * providers.
   */
  public PlayerPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<ChannelRepository> channelRepoProvider, Provider<EpgRepository> epgRepoProvider,
      Provider<RecordedRepository> recordedRepoProvider,
      Provider<PlaybackRepository> playbackRepoProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider,
      Provider<Config> configProvider, Provider<ApiServices> apiServicesProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.recordedRepoProvider = recordedRepoProvider;
    this.playbackRepoProvider = playbackRepoProvider;
    this.recentlyWatchedRepoProvider = recentlyWatchedRepoProvider;
    this.configProvider = configProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  /**
   * This static factory takes the same parameters in the same order as the constructor and adds
   * nothing but the new instance.
   */
  public static MembersInjector<PlayerPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<ChannelRepository> channelRepoProvider, Provider<EpgRepository> epgRepoProvider,
      Provider<RecordedRepository> recordedRepoProvider,
      Provider<PlaybackRepository> playbackRepoProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider,
      Provider<Config> configProvider, Provider<ApiServices> apiServicesProvider) {
    return new PlayerPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, channelRepoProvider, epgRepoProvider, recordedRepoProvider, playbackRepoProvider, recentlyWatchedRepoProvider, configProvider, apiServicesProvider);
  }

  @Override
  public void injectMembers(PlayerPresenter instance) {
    // Base-class fields are set before the subclass's, and each get() runs here, so any work a
    // provider does inside get() happens in this order. A null returned by get() is stored as is,
    // with no check.
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    injectChannelRepo(instance, channelRepoProvider.get());
    injectEpgRepo(instance, epgRepoProvider.get());
    // This is the same type as the base field set above, but it comes from a different provider,
    // so the two fields hold one instance only if both providers yield it.
    injectRecordedRepo(instance, recordedRepoProvider.get());
    injectPlaybackRepo(instance, playbackRepoProvider.get());
    injectRecentlyWatchedRepo(instance, recentlyWatchedRepoProvider.get());
    injectConfig(instance, configProvider.get());
    injectApiServices(instance, apiServicesProvider.get());
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.player.PlayerPresenter.channelRepo")
  public static void injectChannelRepo(PlayerPresenter instance, ChannelRepository channelRepo) {
    instance.channelRepo = channelRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.player.PlayerPresenter.epgRepo")
  public static void injectEpgRepo(PlayerPresenter instance, EpgRepository epgRepo) {
    instance.epgRepo = epgRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.player.PlayerPresenter.recordedRepo")
  public static void injectRecordedRepo(PlayerPresenter instance, RecordedRepository recordedRepo) {
    instance.recordedRepo = recordedRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.player.PlayerPresenter.playbackRepo")
  public static void injectPlaybackRepo(PlayerPresenter instance, PlaybackRepository playbackRepo) {
    instance.playbackRepo = playbackRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.player.PlayerPresenter.recentlyWatchedRepo")
  public static void injectRecentlyWatchedRepo(PlayerPresenter instance,
      RecentlyWatchedRepository recentlyWatchedRepo) {
    instance.recentlyWatchedRepo = recentlyWatchedRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.player.PlayerPresenter.config")
  public static void injectConfig(PlayerPresenter instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.player.PlayerPresenter.apiServices")
  public static void injectApiServices(PlayerPresenter instance, ApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
