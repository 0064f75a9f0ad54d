/*
 * Dagger factory for ApiDetailServices. Each get() fetches a fresh Retrofit array from
 * retrofitProvider and hands it to NetworkModule's provider method. A null return from the module
 * fails in checkNotNullFromProvides instead of being injected.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.melnolia.common.data.network.ApiDetailServices;

public final class NetworkModule_ProvideApiDetailServices$app_rainsidetvReleaseFactory implements Factory<ApiDetailServices> {
  private final NetworkModule module;

  private final Provider<Retrofit[]> retrofitProvider;

  public NetworkModule_ProvideApiDetailServices$app_rainsidetvReleaseFactory(
      NetworkModule module, Provider<Retrofit[]> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiDetailServices get() {
    // No instance is kept here, so every call asks the module again.
    return provideApiDetailServices$app_rainsidetvRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiDetailServices$app_rainsidetvReleaseFactory create(
      NetworkModule module, Provider<Retrofit[]> retrofitProvider) {
    return new NetworkModule_ProvideApiDetailServices$app_rainsidetvReleaseFactory(module, retrofitProvider);
  }

  /**
   * The static form lets callers build the service from a module and array without creating a
   * factory instance.
   */
  public static ApiDetailServices provideApiDetailServices$app_rainsidetvRelease(
      NetworkModule instance, Retrofit[] retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiDetailServices$app_rainsidetvRelease(retrofit));
  }
}
