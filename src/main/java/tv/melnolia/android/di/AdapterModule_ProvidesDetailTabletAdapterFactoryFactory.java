/*
 * Supplies a DetailTabletAdapterFactory by calling AdapterModule on every get(). The static method
 * performs the module call and the null check, so the instance path and direct static calls behave
 * the same.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.melnolia.android.di.factory.DetailTabletAdapterFactory;

/**
 * Dagger factory: each get() asks AdapterModule for a new DetailTabletAdapterFactory.
 */
public final class AdapterModule_ProvidesDetailTabletAdapterFactoryFactory implements Factory<DetailTabletAdapterFactory> {
  /**
   * Stored once; every result comes from this module.
   */
  private final AdapterModule module;

  public AdapterModule_ProvidesDetailTabletAdapterFactoryFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public DetailTabletAdapterFactory get() {
    return providesDetailTabletAdapterFactory(module);
  }

  public static AdapterModule_ProvidesDetailTabletAdapterFactoryFactory create(
      AdapterModule module) {
    return new AdapterModule_ProvidesDetailTabletAdapterFactoryFactory(module);
  }

  public static DetailTabletAdapterFactory providesDetailTabletAdapterFactory(
      AdapterModule instance) {
    // A null factory from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailTabletAdapterFactory());
  }
}
