/*
 * Exposes the MyApplication held by AppModule to the graph, calling the module on every get() and
 * failing fast on null.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.melnolia.android.MyApplication;

/**
 * Dagger factory: each get() asks AppModule for the application it was built with.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<MyApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyApplication get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  /**
   * Static so the module call and null check can run without a factory object; AppModule's result
   * is returned unchanged.
   */
  public static MyApplication provideApplication(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
