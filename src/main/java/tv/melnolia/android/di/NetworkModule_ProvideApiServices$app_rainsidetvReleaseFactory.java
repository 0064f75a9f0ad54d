/*
 * Dagger factory for ApiServices. get() resolves the Retrofit array from its provider on each call
 * and passes it to NetworkModule's provider method. It rejects a null module result through
 * checkNotNullFromProvides.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.melnolia.common.data.network.ApiServices;

public final class NetworkModule_ProvideApiServices$app_rainsidetvReleaseFactory implements Factory<ApiServices> {
  private final NetworkModule module;

  private final Provider<Retrofit[]> retrofitProvider;

  public NetworkModule_ProvideApiServices$app_rainsidetvReleaseFactory(NetworkModule module,
      Provider<Retrofit[]> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServices get() {
    // Nothing is cached here; each call runs the module method again.
    return provideApiServices$app_rainsidetvRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServices$app_rainsidetvReleaseFactory create(
      NetworkModule module, Provider<Retrofit[]> retrofitProvider) {
    return new NetworkModule_ProvideApiServices$app_rainsidetvReleaseFactory(module, retrofitProvider);
  }

  /**
   * Can be called statically when the module and array are already in hand.
   */
  public static ApiServices provideApiServices$app_rainsidetvRelease(NetworkModule instance,
      Retrofit[] retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiServices$app_rainsidetvRelease(retrofit));
  }
}
