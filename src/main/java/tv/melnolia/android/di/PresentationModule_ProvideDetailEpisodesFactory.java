/*
 * Creates a DetailEpisodeFacadeFactory by gathering a DetailRepository, an RxBus and a
 * DetailEpisodesAttributesAdapter from providers and passing them to
 * PresentationModule.provideDetailEpisodes. The adapter type matches what
 * AdapterModule_ProvidesDetailEpisodeAttributesAdapterFactory produces, so that factory can serve
 * as adapterProvider. Every get() repeats all three lookups and the module call.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.android.di.factory.DetailEpisodeFacadeFactory;
import tv.melnolia.android.presentation.adapter.DetailEpisodesAttributesAdapter;
import tv.melnolia.common.data.repository.detail.DetailRepository;
import tv.melnolia.common.model.rxbus.RxBus;

/**
 * Dagger factory: each get() asks PresentationModule for a new DetailEpisodeFacadeFactory.
 */
public final class PresentationModule_ProvideDetailEpisodesFactory implements Factory<DetailEpisodeFacadeFactory> {
  private final PresentationModule module;

  private final Provider<DetailRepository> detailRepositoryProvider;

  /**
   * If this provider returns one shared bus, every facade factory built here gets that same RxBus.
   */
  private final Provider<RxBus> rxBusProvider;

  /**
   * Resolved per get(); a provider that builds a new adapter on each call gives each result its
   * own adapter.
   */
  private final Provider<DetailEpisodesAttributesAdapter> adapterProvider;

  public PresentationModule_ProvideDetailEpisodesFactory(PresentationModule module,
      Provider<DetailRepository> detailRepositoryProvider, Provider<RxBus> rxBusProvider,
      Provider<DetailEpisodesAttributesAdapter> adapterProvider) {
    this.module = module;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DetailEpisodeFacadeFactory get() {
    // Arguments resolve in the order repository, bus, adapter; an exception from one skips the
    // later lookups and the module call.
    return provideDetailEpisodes(module, detailRepositoryProvider.get(), rxBusProvider.get(), adapterProvider.get());
  }

  public static PresentationModule_ProvideDetailEpisodesFactory create(PresentationModule module,
      Provider<DetailRepository> detailRepositoryProvider, Provider<RxBus> rxBusProvider,
      Provider<DetailEpisodesAttributesAdapter> adapterProvider) {
    return new PresentationModule_ProvideDetailEpisodesFactory(module, detailRepositoryProvider, rxBusProvider, adapterProvider);
  }

  public static DetailEpisodeFacadeFactory provideDetailEpisodes(PresentationModule instance,
      DetailRepository detailRepository, RxBus rxBus, DetailEpisodesAttributesAdapter adapter) {
    // A null result throws NullPointerException, so injection sites never receive a null
    // DetailEpisodeFacadeFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailEpisodes(detailRepository, rxBus, adapter));
  }
}
