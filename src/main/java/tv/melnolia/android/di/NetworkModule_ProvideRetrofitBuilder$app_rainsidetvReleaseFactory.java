/*
 * Dagger factory for Retrofit.Builder. On each get() it resolves Moshi from its provider and
 * passes it to NetworkModule's provider method, rejecting a null result. The builder it returns
 * feeds the Retrofit array factory.
 */
package tv.melnolia.android.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilder$app_rainsidetvReleaseFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideRetrofitBuilder$app_rainsidetvReleaseFactory(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Moshi is fetched at call time, so each call runs the module method afresh.
    return provideRetrofitBuilder$app_rainsidetvRelease(module, moshiProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilder$app_rainsidetvReleaseFactory create(
      NetworkModule module, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideRetrofitBuilder$app_rainsidetvReleaseFactory(module, moshiProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder$app_rainsidetvRelease(NetworkModule instance,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder$app_rainsidetvRelease(moshi));
  }
}
