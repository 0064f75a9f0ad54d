/*
 * Dagger factory for Moshi. It calls NetworkModule's provider method on each get() and rejects a
 * null result; the Retrofit builder factory consumes its output.
 */
package tv.melnolia.android.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMoshi$app_rainsidetvReleaseFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshi$app_rainsidetvReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi$app_rainsidetvRelease(module);
  }

  public static NetworkModule_ProvideMoshi$app_rainsidetvReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideMoshi$app_rainsidetvReleaseFactory(module);
  }

  /**
   * This is the static path used by get(), also callable without a factory.
   */
  public static Moshi provideMoshi$app_rainsidetvRelease(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi$app_rainsidetvRelease());
  }
}
