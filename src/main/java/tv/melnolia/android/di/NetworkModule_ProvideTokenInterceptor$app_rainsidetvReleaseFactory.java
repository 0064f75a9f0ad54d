/*
 * Supplies a TokenInterceptor by reading a Config from its provider and passing it to
 * NetworkModule. Each get() repeats both steps, so every interceptor is built with the Config the
 * provider returns at that moment. The static method and the module method share the name
 * provideTokenInterceptor$app_rainsidetvRelease as it stands.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.network.TokenInterceptor;
import tv.melnolia.common.util.Config;

/**
 * Dagger factory: builds the TokenInterceptor from the Config provider on each get(). A null
 * result from the module throws.
 */
public final class NetworkModule_ProvideTokenInterceptor$app_rainsidetvReleaseFactory implements Factory<TokenInterceptor> {
  private final NetworkModule module;

  /**
   * Source of the Config, read at request time and never at construction.
   */
  private final Provider<Config> configProvider;

  public NetworkModule_ProvideTokenInterceptor$app_rainsidetvReleaseFactory(NetworkModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TokenInterceptor get() {
    // The Config is resolved first; if its provider throws, no interceptor is built.
    return provideTokenInterceptor$app_rainsidetvRelease(module, configProvider.get());
  }

  public static NetworkModule_ProvideTokenInterceptor$app_rainsidetvReleaseFactory create(
      NetworkModule module, Provider<Config> configProvider) {
    return new NetworkModule_ProvideTokenInterceptor$app_rainsidetvReleaseFactory(module, configProvider);
  }

  public static TokenInterceptor provideTokenInterceptor$app_rainsidetvRelease(
      NetworkModule instance, Config config) {
    // Passes config to the module unchanged and turns a null interceptor into
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenInterceptor$app_rainsidetvRelease(config));
  }
}
