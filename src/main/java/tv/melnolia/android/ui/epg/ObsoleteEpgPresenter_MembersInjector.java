/*
 * Fills ObsoleteEpgPresenter's fields from nine providers. Five feed BasePresenter's fields
 * through BasePresenter_MembersInjector's static setters. The other four feed the presenter's
 * channelRepo, epgRepo, config and epgIdQueryRepository through this class's setters. Providers
 * are stored at construction and resolved only in injectMembers, one get per field per call, with
 * base-class fields first. The parameter order of the constructor and create is the order in which
 * injectMembers writes the fields.
 */
package tv.melnolia.android.ui.epg;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.EpgIdQueryRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.epg.EpgRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Dagger members injector for ObsoleteEpgPresenter: the BasePresenter fields first, then its own.
 */
public final class ObsoleteEpgPresenter_MembersInjector implements MembersInjector<ObsoleteEpgPresenter> {
  /**
   * The first five providers are the same base-class set that the other presenter injectors hold;
   * only the last four differ per presenter.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  private final Provider<EpgRepository> epgRepoProvider;

  private final Provider<Config> configProvider;

  private final Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider;

  /**
   * No provider is checked here; a null one surfaces only when injectMembers calls get on it.
   */
  public ObsoleteEpgPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<ChannelRepository> channelRepoProvider, Provider<EpgRepository> epgRepoProvider,
      Provider<Config> configProvider,
      Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.configProvider = configProvider;
    this.epgIdQueryRepositoryProvider = epgIdQueryRepositoryProvider;
  }

  /**
   * Returns a fresh injector per call, with the same parameter order as the constructor. Every
   * parameter type differs, so a swapped pair does not compile.
   */
  public static MembersInjector<ObsoleteEpgPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<ChannelRepository> channelRepoProvider, Provider<EpgRepository> epgRepoProvider,
      Provider<Config> configProvider,
      Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider) {
    return new ObsoleteEpgPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, channelRepoProvider, epgRepoProvider, configProvider, epgIdQueryRepositoryProvider);
  }

  @Override
  public void injectMembers(ObsoleteEpgPresenter instance) {
    // Base fields go first, so by the time the presenter's own fields are written, everything
    // BasePresenter declares is already set.
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    // Each call asks its provider anew, so whether two injections share an instance depends on the
    // provider's scope, not on this class.
    injectChannelRepo(instance, channelRepoProvider.get());
    injectEpgRepo(instance, epgRepoProvider.get());
    injectConfig(instance, configProvider.get());
    injectEpgIdQueryRepository(instance, epgIdQueryRepositoryProvider.get());
  }

  /**
   * The four setters are public and static, and each writes the one field named in its annotation,
   * so other code can set a single field without a whole injector.
   */
  @InjectedFieldSignature("tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.channelRepo")
  public static void injectChannelRepo(ObsoleteEpgPresenter instance,
      ChannelRepository channelRepo) {
    instance.channelRepo = channelRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.epgRepo")
  public static void injectEpgRepo(ObsoleteEpgPresenter instance, EpgRepository epgRepo) {
    instance.epgRepo = epgRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.config")
  public static void injectConfig(ObsoleteEpgPresenter instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.epgIdQueryRepository")
  public static void injectEpgIdQueryRepository(ObsoleteEpgPresenter instance,
      EpgIdQueryRepository epgIdQueryRepository) {
    instance.epgIdQueryRepository = epgIdQueryRepository;
  }
}
