/*
 * Fills the @Inject fields of a SplashScreenPresenter. The five BasePresenter fields are set
 * through BasePresenter_MembersInjector, then config, syncManager and database are set on the
 * presenter itself. injectMembers takes one value from each provider per call, in that order, and
 * stores it directly. Nothing is cached here, and a null from get() is stored unchanged.
 */
package tv.melnolia.android.ui.splash;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.android.model.sync.SyncManager;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Dagger members injector for SplashScreenPresenter: the BasePresenter fields first, then its own.
 */
public final class SplashScreenPresenter_MembersInjector implements MembersInjector<SplashScreenPresenter> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Supplies the AppDatabase for the presenter's field named database, which is set last of all.
   */
  private final Provider<AppDatabase> databaseProvider;

  /**
   * Arguments are positional, in this order, which matches create and the assignment order. The
   * providers are kept, not their values, so get() runs only when injectMembers does.
   */
  public SplashScreenPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<SyncManager> syncManagerProvider, Provider<AppDatabase> databaseProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.configProvider = configProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<SplashScreenPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<SyncManager> syncManagerProvider, Provider<AppDatabase> databaseProvider) {
    return new SplashScreenPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, configProvider, syncManagerProvider, databaseProvider);
  }

  @Override
  public void injectMembers(SplashScreenPresenter instance) {
    // Base fields come first. Whatever work a provider does inside get() happens in this order, so
    // the database provider is asked last.
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    injectConfig(instance, configProvider.get());
    // A second injectMembers call repeats every get() and replaces each field with the new result.
    injectSyncManager(instance, syncManagerProvider.get());
    injectDatabase(instance, databaseProvider.get());
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.splash.SplashScreenPresenter.config")
  public static void injectConfig(SplashScreenPresenter instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.splash.SplashScreenPresenter.syncManager")
  public static void injectSyncManager(SplashScreenPresenter instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  /**
   * This writes the field directly, which needs database to be non-private and reachable from this
   * package. The public static form lets another injector set this one field on its own.
   */
  @InjectedFieldSignature("tv.melnolia.android.ui.splash.SplashScreenPresenter.database")
  public static void injectDatabase(SplashScreenPresenter instance, AppDatabase database) {
    instance.database = database;
  }
}
