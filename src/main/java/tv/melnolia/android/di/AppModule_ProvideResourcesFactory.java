/*
 * Gives the graph the Resources that AppModule returns, asking the module anew on each get() and
 * rejecting null.
 */
package tv.melnolia.android.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory: each get() asks AppModule for the application's Resources.
 */
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  /**
   * Static path to the same result; a null Resources from the module throws NullPointerException.
   */
  public static Resources provideResources(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
