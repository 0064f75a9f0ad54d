/*
 * Fills an EpisodesPresenter's injected fields from six Dagger providers. The constructor and
 * create only keep the providers, and injectMembers asks each once per call. It writes the five
 * BasePresenter fields through BasePresenter_MembersInjector, then the presenter's own factory
 * field. That field is assigned directly, so it must stay visible from this package.
 */
package tv.melnolia.android.ui.detail;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.android.di.factory.DetailEpisodeFacadeFactory;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;

/**
 * Dagger members injector for EpisodesPresenter: the BasePresenter fields first, then its own.
 */
public final class EpisodesPresenter_MembersInjector implements MembersInjector<EpisodesPresenter> {
  /**
   * Keeping providers rather than values means each injection asks them again; the binding's scope
   * decides whether objects are shared.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<DetailEpisodeFacadeFactory> factoryProvider;

  public EpisodesPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<DetailEpisodeFacadeFactory> factoryProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EpisodesPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<DetailEpisodeFacadeFactory> factoryProvider) {
    return new EpisodesPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, factoryProvider);
  }

  /**
   * The base fields are set before the factory field, in the same order as the constructor's
   * parameters.
   */
  @Override
  public void injectMembers(EpisodesPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.detail.EpisodesPresenter.factory")
  public static void injectFactory(EpisodesPresenter instance, DetailEpisodeFacadeFactory factory) {
    instance.factory = factory;
  }
}
