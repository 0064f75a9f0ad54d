/*
 * Dagger factory for the Retrofit array. On each get() it resolves a Retrofit.Builder, the
 * OkHttpClient array and Config, and passes them to NetworkModule's provider method. Its result is
 * the array that the ApiServices and ApiDetailServices factories consume. A null result from the
 * module is rejected.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import tv.melnolia.common.util.Config;

public final class NetworkModule_ProvideRetrofit$app_rainsidetvReleaseFactory implements Factory<Retrofit[]> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient[]> okHttpClientProvider;

  private final Provider<Config> configProvider;

  public NetworkModule_ProvideRetrofit$app_rainsidetvReleaseFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient[]> okHttpClientProvider,
      Provider<Config> configProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit[] get() {
    // The dependencies are resolved in argument order on every call, with no caching in this
    // class.
    return provideRetrofit$app_rainsidetvRelease(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), configProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$app_rainsidetvReleaseFactory create(
      NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient[]> okHttpClientProvider, Provider<Config> configProvider) {
    return new NetworkModule_ProvideRetrofit$app_rainsidetvReleaseFactory(module, retrofitBuilderProvider, okHttpClientProvider, configProvider);
  }

  /**
   * This is the static path that takes ready-made dependencies without any providers.
   */
  public static Retrofit[] provideRetrofit$app_rainsidetvRelease(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient[] okHttpClient, Config config) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$app_rainsidetvRelease(retrofitBuilder, okHttpClient, config));
  }
}
