/*
 * Supplies the DetailSimilarFacadeFactory binding by forwarding to
 * PresentationModule.provideDetailSimilar. create() only stores the module and the two providers.
 * Each get() resolves the repository and the adapter provider, then calls the static
 * provideDetailSimilar, which lets the module build the result and rejects null. No result is kept
 * between calls.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.android.di.factory.DetailSimilarFacadeFactory;
import tv.melnolia.android.presentation.adapter.DetailSimilarAttributesAdapter;
import tv.melnolia.common.data.repository.detail.DetailRepository;

/**
 * Dagger factory: each get() asks PresentationModule for a new DetailSimilarFacadeFactory.
 */
public final class PresentationModule_ProvideDetailSimilarFactory implements Factory<DetailSimilarFacadeFactory> {
  private final PresentationModule module;

  private final Provider<DetailRepository> detailRepositoryProvider;

  private final Provider<DetailSimilarAttributesAdapter> adapterProvider;

  public PresentationModule_ProvideDetailSimilarFactory(PresentationModule module,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<DetailSimilarAttributesAdapter> adapterProvider) {
    this.module = module;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DetailSimilarFacadeFactory get() {
    // The repository is resolved before the adapter. Both providers are asked again on each get(),
    // so each result gets a new adapter whenever the adapter provider creates one.
    return provideDetailSimilar(module, detailRepositoryProvider.get(), adapterProvider.get());
  }

  public static PresentationModule_ProvideDetailSimilarFactory create(PresentationModule module,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<DetailSimilarAttributesAdapter> adapterProvider) {
    return new PresentationModule_ProvideDetailSimilarFactory(module, detailRepositoryProvider, adapterProvider);
  }

  public static DetailSimilarFacadeFactory provideDetailSimilar(PresentationModule instance,
      DetailRepository detailRepository, DetailSimilarAttributesAdapter adapter) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailSimilar(detailRepository, adapter));
  }
}
