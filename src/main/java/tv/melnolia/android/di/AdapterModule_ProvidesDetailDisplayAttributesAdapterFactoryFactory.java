/*
 * Supplies a DetailDisplayAttributesAdapterFactory on request by delegating to the held
 * AdapterModule and rejecting a null result. The instance path runs create, then get, which
 * forwards to the static method. That static method can also be called directly with any module
 * instance.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.melnolia.android.di.factory.DetailDisplayAttributesAdapterFactory;

/**
 * Dagger factory: each get() asks AdapterModule for a new DetailDisplayAttributesAdapterFactory.
 */
public final class AdapterModule_ProvidesDetailDisplayAttributesAdapterFactoryFactory implements Factory<DetailDisplayAttributesAdapterFactory> {
  /**
   * Set once in the constructor and never replaced; every get() goes to this same module.
   */
  private final AdapterModule module;

  public AdapterModule_ProvidesDetailDisplayAttributesAdapterFactoryFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public DetailDisplayAttributesAdapterFactory get() {
    return providesDetailDisplayAttributesAdapterFactory(module);
  }

  public static AdapterModule_ProvidesDetailDisplayAttributesAdapterFactoryFactory create(
      AdapterModule module) {
    return new AdapterModule_ProvidesDetailDisplayAttributesAdapterFactoryFactory(module);
  }

  public static DetailDisplayAttributesAdapterFactory providesDetailDisplayAttributesAdapterFactory(
      AdapterModule instance) {
    // Dagger's check throws NullPointerException if the module returns null, so callers never
    // receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailDisplayAttributesAdapterFactory());
  }
}
