/*
 * Dagger factory for the HttpLoggingInterceptor. It has no dependencies besides the module, and on
 * each get() it calls NetworkModule's provider method, failing on a null result.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggingInterceptor$app_rainsidetvReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptor$app_rainsidetvReleaseFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Every call produces whatever the module returns, with no caching in this class.
    return provideLoggingInterceptor$app_rainsidetvRelease(module);
  }

  public static NetworkModule_ProvideLoggingInterceptor$app_rainsidetvReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptor$app_rainsidetvReleaseFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor$app_rainsidetvRelease(
      NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor$app_rainsidetvRelease());
  }
}
