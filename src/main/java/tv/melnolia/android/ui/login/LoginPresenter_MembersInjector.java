/*
 * Sets the dependencies of a LoginPresenter that already exists. It resolves each javax.inject
 * Provider with one get() call per injectMembers call, the five BasePresenter fields first and
 * then the settings repository, the sync manager and the config. Each static setter assigns one
 * field directly, so those fields must be reachable from this package. Whether get() returns a
 * fresh object depends on how the dependency is bound, not on this class.
 */
package tv.melnolia.android.ui.login;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.android.model.sync.SyncManager;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SettingsRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Dagger members injector for LoginPresenter: the BasePresenter fields first, then its own.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * The first five providers fill BasePresenter fields; the remaining three fill LoginPresenter's
   * own fields.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepoProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<Config> configProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until injectMembers runs.
   */
  public LoginPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<SettingsRepository> settingsRepoProvider, Provider<SyncManager> syncManagerProvider,
      Provider<Config> configProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor; two providers
   * of one type passed in swapped order would not be caught by the compiler.
   */
  public static MembersInjector<LoginPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<SettingsRepository> settingsRepoProvider, Provider<SyncManager> syncManagerProvider,
      Provider<Config> configProvider) {
    return new LoginPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, settingsRepoProvider, syncManagerProvider, configProvider);
  }

  /**
   * A failing get() stops the pass, leaving the fields before it set and the fields after it
   * unset.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    // The three own fields are set in the order settings repository, sync manager, config; no step
    // reads another, so the order has no effect beyond which field fails first.
    injectSettingsRepo(instance, settingsRepoProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * The annotation names the field that the method writes; the value is stored as given, with no
   * check.
   */
  @InjectedFieldSignature("tv.melnolia.android.ui.login.LoginPresenter.settingsRepo")
  public static void injectSettingsRepo(LoginPresenter instance, SettingsRepository settingsRepo) {
    instance.settingsRepo = settingsRepo;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.login.LoginPresenter.syncManager")
  public static void injectSyncManager(LoginPresenter instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.login.LoginPresenter.config")
  public static void injectConfig(LoginPresenter instance, Config config) {
    instance.config = config;
  }
}
