/*
 * Fills a SimilarPresenter's injected fields from seven Dagger providers. The constructor and
 * create only keep the providers, and injectMembers asks each once per call. It writes the five
 * BasePresenter fields through BasePresenter_MembersInjector, then the presenter's own config and
 * factory. Both of those fields are assigned directly, so they must stay visible from this
 * package.
 */
package tv.melnolia.android.ui.detail;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.android.di.factory.DetailSimilarFacadeFactory;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Dagger members injector for SimilarPresenter: the BasePresenter fields first, then its own.
 */
public final class SimilarPresenter_MembersInjector implements MembersInjector<SimilarPresenter> {
  /**
   * Providers rather than values are held, so every injection asks each provider again, and its
   * scope decides whether the object is shared.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<DetailSimilarFacadeFactory> factoryProvider;

  public SimilarPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<DetailSimilarFacadeFactory> factoryProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.configProvider = configProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SimilarPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<DetailSimilarFacadeFactory> factoryProvider) {
    return new SimilarPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, configProvider, factoryProvider);
  }

  /**
   * The order is fixed: the base fields first, then config, then factory.
   */
  @Override
  public void injectMembers(SimilarPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.detail.SimilarPresenter.config")
  public static void injectConfig(SimilarPresenter instance, Config config) {
    instance.config = config;
  }

  /**
   * The same direct field write, here for the facade factory.
   */
  @InjectedFieldSignature("tv.melnolia.android.ui.detail.SimilarPresenter.factory")
  public static void injectFactory(SimilarPresenter instance, DetailSimilarFacadeFactory factory) {
    instance.factory = factory;
  }
}
