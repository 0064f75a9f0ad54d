/*
 * Supplies the DetailFacadeFactory binding by delegating to PresentationModule.provideDetail. The
 * component builds one instance with create(), handing over the module and a provider for each of
 * five dependencies, and nothing is resolved at that point. Each get() then pulls a value from
 * every provider and passes them, with the module, to the static provideDetail, which forwards to
 * the module and refuses a null result. Nothing is cached here, so two get() calls run the module
 * method twice.
 */
package tv.melnolia.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.android.di.factory.DetailDisplayAttributesAdapterFactory;
import tv.melnolia.android.di.factory.DetailFacadeFactory;
import tv.melnolia.android.presentation.adapter.DetailStateAndEventsAdapter;
import tv.melnolia.common.data.repository.detail.DetailRepository;
import tv.melnolia.common.model.rxbus.RxBus;

/**
 * Dagger factory: each get() asks PresentationModule for a new DetailFacadeFactory.
 */
public final class PresentationModule_ProvideDetailFactory implements Factory<DetailFacadeFactory> {
  /**
   * The same module instance serves every get(), and provideDetail runs as an instance method on
   * it.
   */
  private final PresentationModule module;

  private final Provider<DetailRepository> detailRepositoryProvider;

  private final Provider<DetailDisplayAttributesAdapterFactory> detailDisplayAttributesAdapterFactoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<DetailStateAndEventsAdapter> detailStateAndEventsAdapterProvider;

  private final Provider<Context> contextProvider;

  public PresentationModule_ProvideDetailFactory(PresentationModule module,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<DetailDisplayAttributesAdapterFactory> detailDisplayAttributesAdapterFactoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<DetailStateAndEventsAdapter> detailStateAndEventsAdapterProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.detailDisplayAttributesAdapterFactoryProvider = detailDisplayAttributesAdapterFactoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.detailStateAndEventsAdapterProvider = detailStateAndEventsAdapterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailFacadeFactory get() {
    // Providers are called in the module method's parameter order; if any of them throws, the
    // module method is never reached.
    return provideDetail(module, detailRepositoryProvider.get(), detailDisplayAttributesAdapterFactoryProvider.get(), rxBusProvider.get(), detailStateAndEventsAdapterProvider.get(), contextProvider.get());
  }

  /**
   * Does the same as the constructor: the providers are stored, not called.
   */
  public static PresentationModule_ProvideDetailFactory create(PresentationModule module,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<DetailDisplayAttributesAdapterFactory> detailDisplayAttributesAdapterFactoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<DetailStateAndEventsAdapter> detailStateAndEventsAdapterProvider,
      Provider<Context> contextProvider) {
    return new PresentationModule_ProvideDetailFactory(module, detailRepositoryProvider, detailDisplayAttributesAdapterFactoryProvider, rxBusProvider, detailStateAndEventsAdapterProvider, contextProvider);
  }

  public static DetailFacadeFactory provideDetail(PresentationModule instance,
      DetailRepository detailRepository,
      DetailDisplayAttributesAdapterFactory detailDisplayAttributesAdapterFactory, RxBus rxBus,
      DetailStateAndEventsAdapter detailStateAndEventsAdapter, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so the graph never receives a null facade factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDetail(detailRepository, detailDisplayAttributesAdapterFactory, rxBus, detailStateAndEventsAdapter, context));
  }
}
