/*
 * Fills a DetailTabletPresenter's injectable fields from seven providers kept at construction, so
 * nothing is resolved until injectMembers runs. The first five providers feed fields declared on
 * BasePresenter and are handed to BasePresenter_MembersInjector's static setters. The last two
 * feed the presenter's own detailTabletFacadeFactory and config through this class's static
 * setters. The constructor and create take the providers in that order, and injectMembers writes
 * the fields in the same order, base fields before subclass ones.
 */
package tv.melnolia.android.ui.detail.tablet;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.android.di.factory.DetailTabletFacadeFactory;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Dagger members injector for DetailTabletPresenter: the BasePresenter fields first, then its own.
 */
public final class DetailTabletPresenter_MembersInjector implements MembersInjector<DetailTabletPresenter> {
  /**
   * Each provider field is read only inside injectMembers, with one get call per injection, so
   * injecting the same presenter twice asks every provider again.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<DetailTabletFacadeFactory> detailTabletFacadeFactoryProvider;

  private final Provider<Config> configProvider;

  /**
   * Stores the providers without checking them; a null one fails only when injectMembers calls get
   * on it.
   */
  public DetailTabletPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<DetailTabletFacadeFactory> detailTabletFacadeFactoryProvider,
      Provider<Config> configProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.detailTabletFacadeFactoryProvider = detailTabletFacadeFactoryProvider;
    this.configProvider = configProvider;
  }

  /**
   * Returns a new injector on each call. All seven parameter types differ, so arguments given in
   * the wrong order fail to compile rather than reach the wrong field.
   */
  public static MembersInjector<DetailTabletPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<DetailTabletFacadeFactory> detailTabletFacadeFactoryProvider,
      Provider<Config> configProvider) {
    return new DetailTabletPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, detailTabletFacadeFactoryProvider, configProvider);
  }

  @Override
  public void injectMembers(DetailTabletPresenter instance) {
    // Base-class fields go first through the shared setters, so the presenter's own fields are
    // written on an instance whose base part is already filled.
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    injectDetailTabletFacadeFactory(instance, detailTabletFacadeFactoryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Public and static, so other code can set this one field without building a whole injector; the
   * annotation names the exact field written.
   */
  @InjectedFieldSignature("tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter.detailTabletFacadeFactory")
  public static void injectDetailTabletFacadeFactory(DetailTabletPresenter instance,
      DetailTabletFacadeFactory detailTabletFacadeFactory) {
    instance.detailTabletFacadeFactory = detailTabletFacadeFactory;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter.config")
  public static void injectConfig(DetailTabletPresenter instance, Config config) {
    instance.config = config;
  }
}
