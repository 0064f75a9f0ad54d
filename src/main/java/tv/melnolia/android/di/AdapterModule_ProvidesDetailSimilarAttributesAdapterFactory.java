/*
 * Gives the graph the DetailSimilarAttributesAdapter built by AdapterModule, with no other inputs.
 * Each get() passes the held module to the static method, which calls it and checks the result for
 * null.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.melnolia.android.presentation.adapter.DetailSimilarAttributesAdapter;

/**
 * Dagger factory: each get() asks AdapterModule for a new DetailSimilarAttributesAdapter.
 */
public final class AdapterModule_ProvidesDetailSimilarAttributesAdapterFactory implements Factory<DetailSimilarAttributesAdapter> {
  /**
   * Fixed at construction; all requests go through this one module instance.
   */
  private final AdapterModule module;

  public AdapterModule_ProvidesDetailSimilarAttributesAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public DetailSimilarAttributesAdapter get() {
    return providesDetailSimilarAttributesAdapter(module);
  }

  public static AdapterModule_ProvidesDetailSimilarAttributesAdapterFactory create(
      AdapterModule module) {
    return new AdapterModule_ProvidesDetailSimilarAttributesAdapterFactory(module);
  }

  public static DetailSimilarAttributesAdapter providesDetailSimilarAttributesAdapter(
      AdapterModule instance) {
    // Throws NullPointerException if the module returns null, so no caller ever sees a null
    // adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailSimilarAttributesAdapter());
  }
}
