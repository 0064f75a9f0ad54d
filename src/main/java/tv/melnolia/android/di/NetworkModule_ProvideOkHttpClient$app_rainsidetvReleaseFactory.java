/*
 * Dagger factory for the OkHttpClient array. On each get() it resolves the logging interceptor,
 * token interceptor, Config and Context providers in that order, and passes them to
 * NetworkModule's provider method. The resulting array feeds the Retrofit factory. A null return
 * from the module is rejected by checkNotNullFromProvides.
 */
package tv.melnolia.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import tv.melnolia.common.data.network.TokenInterceptor;
import tv.melnolia.common.util.Config;

public final class NetworkModule_ProvideOkHttpClient$app_rainsidetvReleaseFactory implements Factory<OkHttpClient[]> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<Config> configProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClient$app_rainsidetvReleaseFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider, Provider<Config> configProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient[] get() {
    // All four dependencies are fetched at call time rather than at construction, so each call
    // sees whatever instances those providers currently return.
    return provideOkHttpClient$app_rainsidetvRelease(module, loggingInterceptorProvider.get(), tokenInterceptorProvider.get(), configProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$app_rainsidetvReleaseFactory create(
      NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider, Provider<Config> configProvider,
      Provider<Context> contextProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new NetworkModule_ProvideOkHttpClient$app_rainsidetvReleaseFactory(module, loggingInterceptorProvider, tokenInterceptorProvider, configProvider, contextProvider);
  }

  /**
   * The static form lets callers pass already-built dependencies straight to the module, bypassing
   * the providers.
   */
  public static OkHttpClient[] provideOkHttpClient$app_rainsidetvRelease(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, TokenInterceptor tokenInterceptor, Config config,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$app_rainsidetvRelease(loggingInterceptor, tokenInterceptor, config, context));
  }
}
