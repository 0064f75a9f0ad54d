/*
 * Builds a DetailEpisodesAttributesAdapter per request by pulling a Context from its provider,
 * passing it to AdapterModule and checking the result for null. Control runs create, then get,
 * which resolves the Context. The static method then makes the module call and applies the check.
 */
package tv.melnolia.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.android.presentation.adapter.DetailEpisodesAttributesAdapter;

/**
 * Dagger factory: each get() asks AdapterModule for a new DetailEpisodesAttributesAdapter built
 * with the Context from its provider.
 */
public final class AdapterModule_ProvidesDetailEpisodeAttributesAdapterFactory implements Factory<DetailEpisodesAttributesAdapter> {
  private final AdapterModule module;

  /**
   * Read lazily: the Context is resolved each time get() runs, not when this factory is
   * constructed.
   */
  private final Provider<Context> contextProvider;

  public AdapterModule_ProvidesDetailEpisodeAttributesAdapterFactory(AdapterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailEpisodesAttributesAdapter get() {
    // The Context is fetched before the module is called; if the provider throws, the module is
    // never reached.
    return providesDetailEpisodeAttributesAdapter(module, contextProvider.get());
  }

  public static AdapterModule_ProvidesDetailEpisodeAttributesAdapterFactory create(
      AdapterModule module, Provider<Context> contextProvider) {
    return new AdapterModule_ProvidesDetailEpisodeAttributesAdapterFactory(module, contextProvider);
  }

  public static DetailEpisodesAttributesAdapter providesDetailEpisodeAttributesAdapter(
      AdapterModule instance, Context context) {
    // Throws NullPointerException if the module yields no adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailEpisodeAttributesAdapter(context));
  }
}
