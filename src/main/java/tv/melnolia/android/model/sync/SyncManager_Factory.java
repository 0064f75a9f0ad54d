/*
 * Builds SyncManager from providers of Config, MyApplication and Resources. create() stores the
 * three providers. get() resolves them in constructor order and passes the values to newInstance,
 * which calls the constructor directly. newInstance also serves callers that already hold the
 * three values.
 */
package tv.melnolia.android.model.sync;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.android.MyApplication;
import tv.melnolia.common.util.Config;

/**
 * Dagger factory for SyncManager.
 * Each get() builds a new instance; the component wraps this factory in DoubleCheck.
 */
public final class SyncManager_Factory implements Factory<SyncManager> {
  private final Provider<Config> configProvider;

  private final Provider<MyApplication> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  public SyncManager_Factory(Provider<Config> configProvider,
      Provider<MyApplication> applicationProvider, Provider<Resources> resourcesProvider) {
    this.configProvider = configProvider;
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SyncManager get() {
    // All three providers are asked on each call; constructing SyncManager creates no account,
    // since the account is built lazily.
    return newInstance(configProvider.get(), applicationProvider.get(), resourcesProvider.get());
  }

  public static SyncManager_Factory create(Provider<Config> configProvider,
      Provider<MyApplication> applicationProvider, Provider<Resources> resourcesProvider) {
    return new SyncManager_Factory(configProvider, applicationProvider, resourcesProvider);
  }

  public static SyncManager newInstance(Config config, MyApplication application,
      Resources resources) {
    return new SyncManager(config, application, resources);
  }
}
