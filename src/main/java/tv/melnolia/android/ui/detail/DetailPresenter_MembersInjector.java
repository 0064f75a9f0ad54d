/*
 * Fills a DetailPresenter's injected fields from six Dagger providers. The constructor and create
 * only keep the providers, and injectMembers reads each once per call. It writes the five
 * BasePresenter fields through BasePresenter_MembersInjector, then the presenter's own
 * detailFacadeFactory. That last field is assigned directly, so it must stay visible from this
 * package.
 */
package tv.melnolia.android.ui.detail;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.android.di.factory.DetailFacadeFactory;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;

/**
 * Dagger members injector for DetailPresenter: the BasePresenter fields first, then its own.
 */
public final class DetailPresenter_MembersInjector implements MembersInjector<DetailPresenter> {
  /**
   * Providers rather than values are held, so every injection asks each provider again, and its
   * scope decides whether the object is shared.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<DetailFacadeFactory> detailFacadeFactoryProvider;

  public DetailPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<DetailFacadeFactory> detailFacadeFactoryProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.detailFacadeFactoryProvider = detailFacadeFactoryProvider;
  }

  public static MembersInjector<DetailPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<DetailFacadeFactory> detailFacadeFactoryProvider) {
    return new DetailPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, detailFacadeFactoryProvider);
  }

  /**
   * The base fields are filled first, and the detailFacadeFactory is written last.
   */
  @Override
  public void injectMembers(DetailPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    injectDetailFacadeFactory(instance, detailFacadeFactoryProvider.get());
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.detail.DetailPresenter.detailFacadeFactory")
  public static void injectDetailFacadeFactory(DetailPresenter instance,
      DetailFacadeFactory detailFacadeFactory) {
    instance.detailFacadeFactory = detailFacadeFactory;
  }
}
