/*
 * Builds AsyncSync objects for Dagger from six providers: configuration, two network service
 * interfaces, the channel and recorded DAOs, and the settings repository. get takes one value from
 * each provider per call and hands them to newInstance, which calls the AsyncSync constructor with
 * them in a fixed order.
 */
package tv.melnolia.common.model.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.network.ApiDetailServices;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.data.repository.SettingsRepository;
import tv.melnolia.common.util.Config;

public final class AsyncSync_Factory implements Factory<AsyncSync> {
    /**
     * The fields hold providers, not values, so nothing is resolved until get runs; whether a call
     * yields a fresh or a shared object depends on each provider's own binding.
     */
    private final Provider<Config> configProvider;

    private final Provider<ApiDetailServices> apiDetailServicesProvider;

    private final Provider<ChannelDao> channelDaoProvider;

    private final Provider<RecordedDao> recordedDaoProvider;

    private final Provider<ApiServices> apiServicesProvider;

    private final Provider<SettingsRepository> settingsRepoProvider;

    public AsyncSync_Factory(Provider<Config> configProvider,
                             Provider<ApiDetailServices> apiDetailServicesProvider,
                             Provider<ChannelDao> channelDaoProvider,
                             Provider<RecordedDao> recordedDaoProvider,
                             Provider<ApiServices> apiServicesProvider,
                             Provider<SettingsRepository> settingsRepoProvider) {
        this.configProvider = configProvider;
        this.apiDetailServicesProvider = apiDetailServicesProvider;
        this.channelDaoProvider = channelDaoProvider;
        this.recordedDaoProvider = recordedDaoProvider;
        this.apiServicesProvider = apiServicesProvider;
        this.settingsRepoProvider = settingsRepoProvider;
    }

    @Override
    public AsyncSync get() {
        // Every call asks every provider again and builds a new AsyncSync; the argument order
        // mirrors newInstance's parameter list.
        return newInstance(configProvider.get(), apiDetailServicesProvider.get(), channelDaoProvider.get(), recordedDaoProvider.get(), apiServicesProvider.get(), settingsRepoProvider.get());
    }

    public static AsyncSync_Factory create(Provider<Config> configProvider,
                                           Provider<ApiDetailServices> apiDetailServicesProvider,
                                           Provider<ChannelDao> channelDaoProvider,
                                           Provider<RecordedDao> recordedDaoProvider,
                                           Provider<ApiServices> apiServicesProvider,
                                           Provider<SettingsRepository> settingsRepoProvider) {
        // Static entry point that only wraps the providers; no dependency is fetched here.
        return new AsyncSync_Factory(configProvider, apiDetailServicesProvider, channelDaoProvider, recordedDaoProvider, apiServicesProvider, settingsRepoProvider);
    }

    public static AsyncSync newInstance(Config config, ApiDetailServices apiDetailServices,
                                        ChannelDao channelDao, RecordedDao recordedDao,
                                        ApiServices apiServices, SettingsRepository settingsRepo) {
        // Builds directly from values the caller already holds, bypassing the providers entirely.
        return new AsyncSync(config, apiDetailServices, channelDao, recordedDao, apiServices, settingsRepo);
    }
}
