/*
 * Supplies SettingsRepository objects from Config, ApiServices, an Android WifiManager and a
 * Context. get() resolves all four providers at once and passes the values to newInstance in
 * constructor order; create() only stores the providers in a new factory.
 */
package tv.melnolia.common.data.repository;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.util.Config;

/**
 * Dagger factory for SettingsRepository.
 * Each get() builds a new instance; the component wraps this factory in DoubleCheck.
 */
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<Config> configProvider;

  private final Provider<ApiServices> apiServicesProvider;

  /**
   * Besides Context, this is the only platform service among these factories, and get() asks for
   * it eagerly like the rest.
   */
  private final Provider<WifiManager> managerProvider;

  private final Provider<Context> contextProvider;

  public SettingsRepository_Factory(Provider<Config> configProvider,
      Provider<ApiServices> apiServicesProvider, Provider<WifiManager> managerProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.managerProvider = managerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    // All four arguments have distinct types, so a reordered call fails to compile instead of
    // mixing values.
    return newInstance(configProvider.get(), apiServicesProvider.get(), managerProvider.get(), contextProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<Config> configProvider,
      Provider<ApiServices> apiServicesProvider, Provider<WifiManager> managerProvider,
      Provider<Context> contextProvider) {
    return new SettingsRepository_Factory(configProvider, apiServicesProvider, managerProvider, contextProvider);
  }

  /**
   * Builds directly from values in hand; no provider is called.
   */
  public static SettingsRepository newInstance(Config config, ApiServices apiServices,
      WifiManager manager, Context context) {
    return new SettingsRepository(config, apiServices, manager, context);
  }
}
