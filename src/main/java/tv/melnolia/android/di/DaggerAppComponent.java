/*
 * Wires the app's object graph with Dagger. A Builder gathers six modules, and the private
 * constructor hands them to initialize, which builds a provider for every shared service in
 * dependency order. The inject methods later push those services into activities, presenters, the
 * application, the sync adapter and the Glide module. Most providers are wrapped in DoubleCheck,
 * so the database, each DAO, the HTTP clients, each repository and the event bus are created
 * lazily on first use and then reused for the life of this component. Context, Config, Resources,
 * WifiManager, the application, the Model and every facade or facade factory are fetched or
 * rebuilt on each request. A DelegateFactory closes the loop in which the EPG repository factory
 * takes the recently-watched repository provider, whose repository takes the cache, whose factory
 * takes the EPG repository provider.
 */
package tv.melnolia.android.di;

import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiManager;

import com.squareup.moshi.Moshi;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import tv.melnolia.android.MyApplication;
import tv.melnolia.android.MyApplication_MembersInjector;
import tv.melnolia.android.MyGlideModule;
import tv.melnolia.android.MyGlideModule_MembersInjector;
import tv.melnolia.android.di.factory.DetailEpisodeFacadeFactory;
import tv.melnolia.android.di.factory.DetailFacadeFactory;
import tv.melnolia.android.di.factory.DetailSimilarFacadeFactory;
import tv.melnolia.android.di.factory.DetailTabletFacadeFactory;
import tv.melnolia.android.model.sync.SyncAdapter;
import tv.melnolia.android.model.sync.SyncAdapter_MembersInjector;
import tv.melnolia.android.model.sync.SyncManager;
import tv.melnolia.android.model.sync.SyncManager_Factory;
import tv.melnolia.android.presentation.adapter.DashboardChannelAdapter;
import tv.melnolia.android.presentation.adapter.DashboardChannelAdapter_Factory;
import tv.melnolia.android.presentation.adapter.DetailEpisodesAttributesAdapter;
import tv.melnolia.android.presentation.adapter.GridChannelAdapter;
import tv.melnolia.android.presentation.adapter.GridChannelAdapter_Factory;
import tv.melnolia.android.presentation.dashboard.DashboardFacade;
import tv.melnolia.android.presentation.grid.GridFacade;
import tv.melnolia.android.ui.base.BaseActivity_MembersInjector;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.android.ui.dashboard.DashboardFragment;
import tv.melnolia.android.ui.dashboard.DashboardPresenter;
import tv.melnolia.android.ui.dashboard.DashboardPresenter_MembersInjector;
import tv.melnolia.android.ui.detail.DetailFragment;
import tv.melnolia.android.ui.detail.DetailPresenter;
import tv.melnolia.android.ui.detail.DetailPresenter_MembersInjector;
import tv.melnolia.android.ui.detail.EpisodesFragment;
import tv.melnolia.android.ui.detail.EpisodesPresenter;
import tv.melnolia.android.ui.detail.EpisodesPresenter_MembersInjector;
import tv.melnolia.android.ui.detail.SimilarFragment;
import tv.melnolia.android.ui.detail.SimilarPresenter;
import tv.melnolia.android.ui.detail.SimilarPresenter_MembersInjector;
import tv.melnolia.android.ui.detail.tablet.DetailTabletFragment;
import tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter;
import tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter_MembersInjector;
import tv.melnolia.android.ui.epg.EpgFragment;
import tv.melnolia.android.ui.epg.EpgPresenter;
import tv.melnolia.android.ui.epg.ObsoleteEpgFragment;
import tv.melnolia.android.ui.epg.ObsoleteEpgFragment_MembersInjector;
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter;
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter_MembersInjector;
import tv.melnolia.android.ui.grid.GridFragment;
import tv.melnolia.android.ui.grid.GridPresenter;
import tv.melnolia.android.ui.grid.GridPresenter_MembersInjector;
import tv.melnolia.android.ui.home.HomeActivity;
import tv.melnolia.android.ui.home.HomeActivity_MembersInjector;
import tv.melnolia.android.ui.home.HomePresenter;
import tv.melnolia.android.ui.home.HomePresenter_MembersInjector;
import tv.melnolia.android.ui.live.LiveFragment;
import tv.melnolia.android.ui.live.LivePresenter;
import tv.melnolia.android.ui.live.LivePresenter_MembersInjector;
import tv.melnolia.android.ui.login.LoginActivity;
import tv.melnolia.android.ui.login.LoginPresenter;
import tv.melnolia.android.ui.login.LoginPresenter_MembersInjector;
import tv.melnolia.android.ui.player.PlayerFragment;
import tv.melnolia.android.ui.player.PlayerPresenter;
import tv.melnolia.android.ui.player.PlayerPresenter_MembersInjector;
import tv.melnolia.android.ui.recording.RecordingFragment;
import tv.melnolia.android.ui.recording.RecordingPresenter;
import tv.melnolia.android.ui.recording.RecordingPresenter_MembersInjector;
import tv.melnolia.android.ui.search.SearchFragment;
import tv.melnolia.android.ui.search.SearchPresenter;
import tv.melnolia.android.ui.search.SearchPresenter_MembersInjector;
import tv.melnolia.android.ui.splash.SplashActivity;
import tv.melnolia.android.ui.splash.SplashScreenPresenter;
import tv.melnolia.android.ui.splash.SplashScreenPresenter_MembersInjector;
import tv.melnolia.android.ui.unlock.UnlockActivity;
import tv.melnolia.android.ui.unlock.UnlockScreenPresenter;
import tv.melnolia.android.ui.unlock.UnlockScreenPresenter_MembersInjector;
import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.database.CountryDao;
import tv.melnolia.common.data.database.EpgDao;
import tv.melnolia.common.data.database.EpgDaySyncDao;
import tv.melnolia.common.data.database.EpgIdQueryDao;
import tv.melnolia.common.data.database.GroupChDao;
import tv.melnolia.common.data.database.GroupChannelDao;
import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.database.TagDao;
import tv.melnolia.common.data.database.TipDao;
import tv.melnolia.common.data.live.RecentlyWatchedCache;
import tv.melnolia.common.data.live.RecentlyWatchedCache_Factory;
import tv.melnolia.common.data.network.ApiDetailServices;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.data.network.TokenInterceptor;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.ChannelRepository_Factory;
import tv.melnolia.common.data.repository.CountryRepository;
import tv.melnolia.common.data.repository.CountryRepository_Factory;
import tv.melnolia.common.data.repository.EpgIdQueryRepository;
import tv.melnolia.common.data.repository.EpgIdQueryRepository_Factory;
import tv.melnolia.common.data.repository.GroupChRepository;
import tv.melnolia.common.data.repository.GroupChRepository_Factory;
import tv.melnolia.common.data.repository.PlaybackRepository;
import tv.melnolia.common.data.repository.PlaybackRepository_Factory;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository_Factory;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.RecordedRepository_Factory;
import tv.melnolia.common.data.repository.SearchRepository;
import tv.melnolia.common.data.repository.SearchRepository_Factory;
import tv.melnolia.common.data.repository.SettingsRepository;
import tv.melnolia.common.data.repository.SettingsRepository_Factory;
import tv.melnolia.common.data.repository.TagRepository;
import tv.melnolia.common.data.repository.TagRepository_Factory;
import tv.melnolia.common.data.repository.TipRepository;
import tv.melnolia.common.data.repository.TipRepository_Factory;
import tv.melnolia.common.data.repository.detail.DetailRepository;
import tv.melnolia.common.data.repository.epg.EpgRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.ModelImpl;
import tv.melnolia.common.model.ModelImpl_Factory;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.model.rxbus.RxBus_Factory;
import tv.melnolia.common.model.synchronization.Synchronization;
import tv.melnolia.common.model.synchronization.Synchronization_Factory;
import tv.melnolia.common.util.Config;

/**
 * Cached services belong to one instance of this class. Two components built from the builder
 * would each hold their own database, HTTP clients, repositories and event bus, and objects
 * injected by different components would not share them.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Every provider field is assigned exactly once, inside initialize, and stays null until then.
   * The order of declarations here does not match the build order, which initialize alone sets.
   * This one yields the single cached RxBus that presenters, the Glide module, the facade
   * factories, Synchronization and several repositories all receive.
   */
  private Provider<RxBus> rxBusProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilder$app_rainsidetvReleaseProvider;

  private Provider<ApiServices> provideApiServices$app_rainsidetvReleaseProvider;

  private Provider<TagRepository> tagRepositoryProvider;

  private Provider<GroupChDao> provideGroupChDaoProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<GroupChRepository> groupChRepositoryProvider;

  private Provider<Moshi> provideMoshi$app_rainsidetvReleaseProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptor$app_rainsidetvReleaseProvider;

  private Provider<TokenInterceptor> provideTokenInterceptor$app_rainsidetvReleaseProvider;

  /**
   * Not wrapped in DoubleCheck, so every get calls AppModule's config method again. Whether
   * consumers share one Config object depends entirely on what that module method returns.
   */
  private Provider<Config> providesConfigProvider;

  /**
   * Also unwrapped: each get reaches AppModule's context method. Many repositories and adapters
   * capture this provider rather than a resolved Context.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Provides an array of clients rather than a single one. The Retrofit provider consumes the
   * whole array, and both providers are cached, so each array is built only once per component.
   */
  private Provider<OkHttpClient[]> provideOkHttpClient$app_rainsidetvReleaseProvider;

  private Provider<Retrofit[]> provideRetrofit$app_rainsidetvReleaseProvider;

  private Provider<ApiDetailServices> provideApiDetailServices$app_rainsidetvReleaseProvider;

  private Provider<EpgIdQueryDao> provideEpgIdQueryProvider;

  private Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider;

  private Provider<ChannelDao> provideChannelDaoProvider;

  private Provider<GroupChannelDao> provideGroupChannelDaoProvider;

  private Provider<ChannelRepository> channelRepositoryProvider;

  private Provider<RecordedDao> provideRecordedDaoProvider;

  private Provider<TagDao> provideGenreDaoProvider;

  private Provider<CountryRepository> countryRepositoryProvider;

  private Provider<RecordedRepository> recordedRepositoryProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  /**
   * Its factory captures recentlyWatchedRepositoryProvider while that provider still has no real
   * delegate. This is one half of the cycle that initialize closes with setDelegate.
   */
  private Provider<EpgRepository> getEpgRepositoryProvider;

  private Provider<RecentlyWatchedCache> recentlyWatchedCacheProvider;

  /**
   * Holds a DelegateFactory rather than a DoubleCheck, because the object must exist before the
   * EPG repository factory that captures it is created. Its real, cached delegate is attached
   * later in initialize.
   */
  private Provider<RecentlyWatchedRepository> recentlyWatchedRepositoryProvider;

  private Provider<DetailRepository> getDetailRepositoryProvider;

  private Provider<PlaybackRepository> playbackRepositoryProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<EpgDaySyncDao> provideEpgDaySyncDaoProvider;

  private Provider<EpgDao> provideEpgDaoProvider;

  private Provider<CountryDao> provideCountyDaoProvider;

  private Provider<TipDao> provideTipDaoProvider;

  private Provider<Synchronization> synchronizationProvider;

  /**
   * Unwrapped. The database factory asks it for the application when the database is first built,
   * and the sync manager factory also captures it.
   */
  private Provider<MyApplication> provideApplicationProvider;

  /**
   * ModelImpl is cached here, but injected objects never read this provider directly. model()
   * passes the cached instance through AppModule on each request.
   */
  private Provider<ModelImpl> modelImplProvider;

  private Provider<SyncManager> syncManagerProvider;

  private Provider<DashboardChannelAdapter> dashboardChannelAdapterProvider;

  private Provider<GridChannelAdapter> gridChannelAdapterProvider;

  private Provider<TipRepository> tipRepositoryProvider;

  /**
   * Kept after construction because model(), the facade builders and the inject methods call
   * AppModule's static helpers on demand. The database, network and repository modules are not
   * stored, since only the factories made in initialize use them.
   */
  private final AppModule appModule;

  /**
   * Needed after construction because the detail, episode, similar and tablet facade builders ask
   * it for a fresh adapter on every call.
   */
  private final AdapterModule adapterModule;

  /**
   * Needed after construction because every facade and facade factory is produced through it at
   * injection time, not ahead of time.
   */
  private final PresentationModule presentationModule;

  /**
   * Private, so the only route in is Builder.build, which guarantees six non-null modules. The
   * three retained modules are stored first, then initialize builds every provider. Once the
   * constructor returns, no inject method can observe a half-built graph.
   */
  private DaggerAppComponent(AppModule appModuleParam, DatabaseModule databaseModuleParam,
      NetworkModule networkModuleParam, PresentationModule presentationModuleParam,
      RepositoryModule repositoryModuleParam, AdapterModule adapterModuleParam) {
    this.appModule = appModuleParam;
    this.presentationModule = presentationModuleParam;
    this.adapterModule = adapterModuleParam;
    initialize(appModuleParam, databaseModuleParam, networkModuleParam, presentationModuleParam, repositoryModuleParam, adapterModuleParam);

  }

  /**
   * Starts an empty builder. Only appModule must be set before build; the other five modules get
   * defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call runs AppModule's model method again with the one shared ModelImpl. Every
   * activity, presenter and the sync adapter goes through that module method once per injection
   * and keeps whatever it returns.
   */
  private Model model() {
    return AppModule_ProvidesModelFactory.providesModel(appModule, modelImplProvider.get());
  }

  /**
   * Assembles a new DetailFacadeFactory for each DetailPresenter injection. It combines the shared
   * detail repository and RxBus with two adapters and a Context fetched from the modules at that
   * moment. The get on getDetailRepositoryProvider is what creates the detail repository if
   * nothing has requested it yet.
   */
  private DetailFacadeFactory detailFacadeFactory() {
    return PresentationModule_ProvideDetailFactory.provideDetail(presentationModule, getDetailRepositoryProvider.get(), AdapterModule_ProvidesDetailDisplayAttributesAdapterFactoryFactory.providesDetailDisplayAttributesAdapterFactory(adapterModule), rxBusProvider.get(), AdapterModule_ProvidesDetailRecordedUpdateEventAdapterFactory.providesDetailRecordedUpdateEventAdapter(adapterModule), AppModule_ProvideContextFactory.provideContext(appModule));
  }

  /**
   * Only detailEpisodeFacadeFactory uses it. A new adapter is made on each call, bound to the
   * Context AppModule returns at that moment.
   */
  private DetailEpisodesAttributesAdapter detailEpisodesAttributesAdapter() {
    return AdapterModule_ProvidesDetailEpisodeAttributesAdapterFactory.providesDetailEpisodeAttributesAdapter(adapterModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  /**
   * Works like detailFacadeFactory but for episodes: it shares the cached detail repository and
   * bus and gets its own freshly built attributes adapter.
   */
  private DetailEpisodeFacadeFactory detailEpisodeFacadeFactory() {
    return PresentationModule_ProvideDetailEpisodesFactory.provideDetailEpisodes(presentationModule, getDetailRepositoryProvider.get(), rxBusProvider.get(), detailEpisodesAttributesAdapter());
  }

  /**
   * Takes no bus and no Context, only the cached detail repository and a similar-items adapter
   * created on the spot.
   */
  private DetailSimilarFacadeFactory detailSimilarFacadeFactory() {
    return PresentationModule_ProvideDetailSimilarFactory.provideDetailSimilar(presentationModule, getDetailRepositoryProvider.get(), AdapterModule_ProvidesDetailSimilarAttributesAdapterFactory.providesDetailSimilarAttributesAdapter(adapterModule));
  }

  /**
   * This method and gridFacade pass the same four cached repositories in the same order and differ
   * only in the channel adapter. Both adapters are cached, so every dashboard facade wraps one
   * DashboardChannelAdapter and every grid facade wraps one GridChannelAdapter.
   */
  private DashboardFacade dashboardFacade() {
    return PresentationModule_ProvideDashboardFactory.provideDashboard(presentationModule, searchRepositoryProvider.get(), tagRepositoryProvider.get(), recentlyWatchedRepositoryProvider.get(), recordedRepositoryProvider.get(), dashboardChannelAdapterProvider.get());
  }

  private GridFacade gridFacade() {
    return PresentationModule_ProvideGridFactory.provideGrid(presentationModule, searchRepositoryProvider.get(), tagRepositoryProvider.get(), recentlyWatchedRepositoryProvider.get(), recordedRepositoryProvider.get(), gridChannelAdapterProvider.get());
  }

  /**
   * The only facade factory that also receives the channel DAO directly, next to the detail
   * repository that is itself built from channel data. It is rebuilt for each
   * DetailTabletPresenter injection.
   */
  private DetailTabletFacadeFactory detailTabletFacadeFactory() {
    return PresentationModule_ProvideDetailTabletFactory.provideDetailTablet(presentationModule, getDetailRepositoryProvider.get(), AdapterModule_ProvidesDetailTabletAdapterFactoryFactory.providesDetailTabletAdapterFactory(adapterModule), AppModule_ProvideContextFactory.provideContext(appModule), rxBusProvider.get(), provideChannelDaoProvider.get());
  }


  /**
   * Runs once, from the constructor. Each factory copies the provider references it is given when
   * created, so a provider must be assigned before any line that passes it. Moving a line above
   * its inputs would hand a null field into that factory. No service object is created here:
   * DoubleCheck defers each one until its first get.
   */
  private void initialize(final AppModule appModuleParam, final DatabaseModule databaseModuleParam,
      final NetworkModule networkModuleParam, final PresentationModule presentationModuleParam,
      final RepositoryModule repositoryModuleParam, final AdapterModule adapterModuleParam) {
    // The bus has no inputs, so it can come first. Many later factories capture it.
    this.rxBusProvider = DoubleCheck.provider(RxBus_Factory.create());
    // Moshi must be assigned before the Retrofit builder that captures it on the next line.
    this.provideMoshi$app_rainsidetvReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideMoshi$app_rainsidetvReleaseFactory.create(networkModuleParam));
    this.provideRetrofitBuilder$app_rainsidetvReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilder$app_rainsidetvReleaseFactory.create(networkModuleParam, provideMoshi$app_rainsidetvReleaseProvider));
    this.provideLoggingInterceptor$app_rainsidetvReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptor$app_rainsidetvReleaseFactory.create(networkModuleParam));
    // Config is set before its first consumer, the token interceptor. Like Context it is not
    // cached, so each get re-enters AppModule.
    this.providesConfigProvider = AppModule_ProvidesConfigFactory.create(appModuleParam);
    this.provideTokenInterceptor$app_rainsidetvReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideTokenInterceptor$app_rainsidetvReleaseFactory.create(networkModuleParam, providesConfigProvider));
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam);
    // Depends on four providers assigned above: the logging interceptor, the token interceptor,
    // Config and Context. The first get on this provider also triggers creation of both
    // interceptors.
    this.provideOkHttpClient$app_rainsidetvReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClient$app_rainsidetvReleaseFactory.create(networkModuleParam, provideLoggingInterceptor$app_rainsidetvReleaseProvider, provideTokenInterceptor$app_rainsidetvReleaseProvider, providesConfigProvider, provideContextProvider));
    // Combines the cached builder with the cached client array. The two API service providers that
    // follow both read from this single cached Retrofit array.
    this.provideRetrofit$app_rainsidetvReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofit$app_rainsidetvReleaseFactory.create(networkModuleParam, provideRetrofitBuilder$app_rainsidetvReleaseProvider, provideOkHttpClient$app_rainsidetvReleaseProvider, providesConfigProvider));
    this.provideApiDetailServices$app_rainsidetvReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideApiDetailServices$app_rainsidetvReleaseFactory.create(networkModuleParam, provideRetrofit$app_rainsidetvReleaseProvider));
    // The database is the first consumer of the application provider, which is why this provider
    // is assigned here.
    this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(appModuleParam);
    // One database per component. Every DAO provider in this method reads from this cached
    // instance, and the splash and home presenters are handed the same object directly.
    this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, provideApplicationProvider));
    this.provideEpgIdQueryProvider = DoubleCheck.provider(DatabaseModule_ProvideEpgIdQueryFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    this.epgIdQueryRepositoryProvider = DoubleCheck.provider(EpgIdQueryRepository_Factory.create(provideEpgIdQueryProvider));
    // The channel DAO is captured by more factories than any other DAO, including the EPG
    // repository, ModelImpl, Synchronization, both channel adapters and the tablet facade factory.
    this.provideChannelDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideChannelDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    this.provideGroupChannelDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideGroupChannelDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    // The channel repository needs both channel DAOs and Config, all of which are assigned just
    // above.
    this.channelRepositoryProvider = DoubleCheck.provider(ChannelRepository_Factory.create(provideChannelDaoProvider, provideGroupChannelDaoProvider, providesConfigProvider));
    this.provideRecordedDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideRecordedDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    // Assigned after the DAOs and before the recently-watched cache, the recorded repository,
    // Synchronization and the other factories that capture it.
    this.provideApiServices$app_rainsidetvReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideApiServices$app_rainsidetvReleaseFactory.create(networkModuleParam, provideRetrofit$app_rainsidetvReleaseProvider));
    // An empty DelegateFactory stands in for the recently-watched repository so the EPG repository
    // factory can capture it. A get on it before setDelegate would throw IllegalStateException.
    // The delegate is attached later in this same method, before the constructor returns.
    this.recentlyWatchedRepositoryProvider = new DelegateFactory<RecentlyWatchedRepository>();
    this.provideGenreDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideGenreDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    this.tagRepositoryProvider = DoubleCheck.provider(TagRepository_Factory.create(provideGenreDaoProvider));
    this.provideCountyDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCountyDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    this.countryRepositoryProvider = DoubleCheck.provider(CountryRepository_Factory.create(provideCountyDaoProvider, provideContextProvider));
    this.provideEpgDaySyncDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideEpgDaySyncDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    this.provideEpgDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideEpgDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    // Takes twelve providers besides the repository module, including the still-empty
    // recently-watched delegate. The EPG repository is cached, so one instance is shared by the
    // cache, Synchronization, ModelImpl, MyApplication and the presenters.
    this.getEpgRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetEpgRepositoryFactory.create(repositoryModuleParam, provideChannelDaoProvider, provideRecordedDaoProvider, provideContextProvider, recentlyWatchedRepositoryProvider, provideApiDetailServices$app_rainsidetvReleaseProvider, rxBusProvider, epgIdQueryRepositoryProvider, tagRepositoryProvider, countryRepositoryProvider, provideEpgDaySyncDaoProvider, providesConfigProvider, provideEpgDaoProvider));
    // The cache captures the EPG repository provider, which closes the other side of the cycle.
    // The same cache is also given to the recorded repository and to ModelImpl.
    this.recentlyWatchedCacheProvider = DoubleCheck.provider(RecentlyWatchedCache_Factory.create(rxBusProvider, provideApiServices$app_rainsidetvReleaseProvider, providesConfigProvider, getEpgRepositoryProvider, channelRepositoryProvider, provideRecordedDaoProvider));
    // Fills the delegate with a cached RecentlyWatchedRepository built on the cache. Any later get
    // through recentlyWatchedRepositoryProvider, including the one captured by the EPG factory,
    // returns this single instance. Lines after this one may treat the provider like any other.
    DelegateFactory.setDelegate(recentlyWatchedRepositoryProvider, DoubleCheck.provider(RecentlyWatchedRepository_Factory.create(recentlyWatchedCacheProvider)));
    // The recorded repository receives the same cached RecentlyWatchedCache object as the
    // recently-watched repository.
    this.recordedRepositoryProvider = DoubleCheck.provider(RecordedRepository_Factory.create(provideRecordedDaoProvider, provideApiServices$app_rainsidetvReleaseProvider, channelRepositoryProvider, providesConfigProvider, recentlyWatchedCacheProvider));
    // Takes the recorded repository provider, so it must stay below the recorded repository line.
    // Its eleven inputs also include the delegate, which is already filled at this point.
    this.getDetailRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetDetailRepositoryFactory.create(repositoryModuleParam, provideApiDetailServices$app_rainsidetvReleaseProvider, provideContextProvider, epgIdQueryRepositoryProvider, providesConfigProvider, channelRepositoryProvider, provideRecordedDaoProvider, recentlyWatchedRepositoryProvider, tagRepositoryProvider, countryRepositoryProvider, recordedRepositoryProvider));
    // The group DAO is created here, just before its first consumers, the group repository and
    // Synchronization.
    this.provideGroupChDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideGroupChDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    this.groupChRepositoryProvider = DoubleCheck.provider(GroupChRepository_Factory.create(provideGroupChDaoProvider, provideGroupChannelDaoProvider));
    this.provideTipDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTipDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    // Synchronization captures eighteen providers, most of them DAOs, plus both API services and
    // several repositories. It is cached, so every SyncAdapter injected by this component receives
    // the same instance.
    this.synchronizationProvider = DoubleCheck.provider(Synchronization_Factory.create(providesConfigProvider, provideApiDetailServices$app_rainsidetvReleaseProvider, provideChannelDaoProvider, provideRecordedDaoProvider, provideGenreDaoProvider, provideCountyDaoProvider, provideApiServices$app_rainsidetvReleaseProvider, provideGroupChDaoProvider, provideGroupChannelDaoProvider, provideTipDaoProvider, rxBusProvider, provideContextProvider, provideEpgIdQueryProvider, getEpgRepositoryProvider, countryRepositoryProvider, tagRepositoryProvider, provideEpgDaySyncDaoProvider, provideEpgDaoProvider));
    // WifiManager comes from AppModule on each get. Only the settings repository factory captures
    // it.
    this.providesWifiManagerProvider = AppModule_ProvidesWifiManagerFactory.create(appModuleParam);
    this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepository_Factory.create(providesConfigProvider, provideApiServices$app_rainsidetvReleaseProvider, providesWifiManagerProvider, provideContextProvider));
    // ModelImpl is built from eleven shared services, including the detail repository. It must
    // come after every one of them.
    this.modelImplProvider = DoubleCheck.provider(ModelImpl_Factory.create(channelRepositoryProvider, settingsRepositoryProvider, recordedRepositoryProvider, provideRecordedDaoProvider, rxBusProvider, provideChannelDaoProvider, provideApiServices$app_rainsidetvReleaseProvider, getEpgRepositoryProvider, providesConfigProvider, recentlyWatchedCacheProvider, getDetailRepositoryProvider));
    this.provideResourcesProvider = AppModule_ProvideResourcesFactory.create(appModuleParam);
    // Resources, like Context, are not cached. SyncManager captures the provider and reads it when
    // SyncManager is first built.
    this.syncManagerProvider = DoubleCheck.provider(SyncManager_Factory.create(providesConfigProvider, provideApplicationProvider, provideResourcesProvider));
    // The search repository is reached both directly by the dashboard, grid and search presenters
    // and through the dashboard and grid facades. All of them get this one cached instance.
    this.searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create(providesConfigProvider, provideApiDetailServices$app_rainsidetvReleaseProvider, epgIdQueryRepositoryProvider, provideContextProvider, tagRepositoryProvider, countryRepositoryProvider));
    this.playbackRepositoryProvider = DoubleCheck.provider(PlaybackRepository_Factory.create(providesConfigProvider, provideApiServices$app_rainsidetvReleaseProvider));
    this.dashboardChannelAdapterProvider = DoubleCheck.provider(DashboardChannelAdapter_Factory.create(provideContextProvider, provideChannelDaoProvider));
    this.tipRepositoryProvider = DoubleCheck.provider(TipRepository_Factory.create(provideTipDaoProvider));
    // The grid adapter has the same inputs as the dashboard adapter but is a separate cached
    // instance.
    this.gridChannelAdapterProvider = DoubleCheck.provider(GridChannelAdapter_Factory.create(provideContextProvider, provideChannelDaoProvider));
  }

  /**
   * Fills the application's two repository fields; see injectMyApplication.
   */
  @Override
  public void inject(MyApplication myApplication) {
    injectMyApplication(myApplication);
  }

  /**
   * Assigns nothing: the fragment is left unchanged. The same holds for every other inject
   * overload here with an empty body.
   */
  @Override
  public void inject(DashboardFragment dashboardFragment) {
  }

  @Override
  public void inject(DetailFragment detailFragment) {
  }

  @Override
  public void inject(EpisodesFragment episodesFragment) {
  }

  @Override
  public void inject(SimilarFragment similarFragment) {
  }

  @Override
  public void inject(EpgFragment epgFragment) {
  }

  @Override
  public void inject(LiveFragment liveFragment) {
  }

  @Override
  public void inject(PlayerFragment playerFragment) {
  }

  @Override
  public void inject(RecordingFragment recordingFragment) {
  }

  @Override
  public void inject(SearchFragment searchFragment) {
  }

  /**
   * Delegates to the private injector and ignores its return value, because injection writes into
   * the argument itself. Every non-empty inject overload follows this pattern.
   */
  @Override
  public void inject(SyncAdapter service) {
    injectSyncAdapter(service);
  }

  @Override
  public void inject(UnlockActivity activity) {
    injectUnlockActivity(activity);
  }

  @Override
  public void inject(UnlockScreenPresenter presenter) {
    injectUnlockScreenPresenter(presenter);
  }

  @Override
  public void inject(GridFragment gridFragment) {
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(SplashScreenPresenter presenter) {
    injectSplashScreenPresenter(presenter);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(HomePresenter presenter) {
    injectHomePresenter(presenter);
  }

  @Override
  public void inject(LivePresenter presenter) {
    injectLivePresenter(presenter);
  }

  /**
   * Delegates to the private injector for the obsolete EPG fragment.
   */
  @Override
  public void inject(ObsoleteEpgFragment fragment) {
    injectObsoleteEpgFragment(fragment);
  }

  @Override
  public void inject(ObsoleteEpgPresenter presenter) {
    injectObsoleteEpgPresenter(presenter);
  }

  /**
   * Unlike ObsoleteEpgPresenter, this presenter receives no fields here, not even the shared
   * base-presenter ones.
   */
  @Override
  public void inject(EpgPresenter presenter) {
  }

  @Override
  public void inject(RecordingPresenter presenter) {
    injectRecordingPresenter(presenter);
  }

  @Override
  public void inject(SearchPresenter presenter) {
    injectSearchPresenter(presenter);
  }

  @Override
  public void inject(DetailPresenter presenter) {
    injectDetailPresenter(presenter);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(LoginPresenter presenter) {
    injectLoginPresenter(presenter);
  }

  @Override
  public void inject(EpisodesPresenter presenter) {
    injectEpisodesPresenter(presenter);
  }

  @Override
  public void inject(SimilarPresenter presenter) {
    injectSimilarPresenter(presenter);
  }

  @Override
  public void inject(PlayerPresenter presenter) {
    injectPlayerPresenter(presenter);
  }

  @Override
  public void inject(DashboardPresenter presenter) {
    injectDashboardPresenter(presenter);
  }

  @Override
  public void inject(GridPresenter presenter) {
    injectGridPresenter(presenter);
  }

  @Override
  public void inject(DetailTabletFragment detailTabletFragment) {
  }

  @Override
  public void inject(DetailTabletPresenter presenter) {
    injectDetailTabletPresenter(presenter);
  }

  /**
   * The Glide module is given only the shared RxBus.
   */
  @Override
  public void inject(MyGlideModule myGlideModule) {
    injectMyGlideModule(myGlideModule);
  }

  /**
   * The gets here can be the first requests for these repositories. In that case they build the
   * database, the DAOs, the HTTP clients and the recently-watched chain on the calling thread
   * before returning.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectDetailRepository(instance, getDetailRepositoryProvider.get());
    MyApplication_MembersInjector.injectEpgRepository(instance, getEpgRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives the cached Synchronization and a Model passed through AppModule; it gets no
   * base-class fields.
   */
  private SyncAdapter injectSyncAdapter(SyncAdapter instance) {
    SyncAdapter_MembersInjector.injectSynchronization(instance, synchronizationProvider.get());
    SyncAdapter_MembersInjector.injectModel(instance, model());
    return instance;
  }

  /**
   * Activities get only the two BaseActivity fields, the settings repository and the Model.
   * UnlockActivity, SplashActivity and LoginActivity stop there, while HomeActivity also gets
   * Config.
   */
  private UnlockActivity injectUnlockActivity(UnlockActivity instance) {
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectModel(instance, model());
    return instance;
  }

  /**
   * Every presenter injector starts with the same five BasePresenter fields in the same order:
   * bus, Model, Context, Resources and recorded repository. Only then does it fill the subclass
   * fields.
   */
  private UnlockScreenPresenter injectUnlockScreenPresenter(UnlockScreenPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    // Config is taken straight from AppModule rather than through providesConfigProvider; both
    // routes call the same module method.
    UnlockScreenPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    UnlockScreenPresenter_MembersInjector.injectSettings(instance, settingsRepositoryProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectModel(instance, model());
    return instance;
  }

  private SplashScreenPresenter injectSplashScreenPresenter(SplashScreenPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    SplashScreenPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    SplashScreenPresenter_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    // The same cached AppDatabase that every DAO provider was drawn from.
    SplashScreenPresenter_MembersInjector.injectDatabase(instance, provideAppDatabaseProvider.get());
    return instance;
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectModel(instance, model());
    HomeActivity_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    return instance;
  }

  /**
   * Receives nine subclass fields beyond the base ones, among them the same AppDatabase and
   * SyncManager objects given to the splash and login presenters.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    HomePresenter_MembersInjector.injectEpgRepo(instance, getEpgRepositoryProvider.get());
    HomePresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    // Read through the delegate, which by now points at the cached RecentlyWatchedRepository.
    HomePresenter_MembersInjector.injectRecentlyWatchedRepo(instance, recentlyWatchedRepositoryProvider.get());
    HomePresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    HomePresenter_MembersInjector.injectDatabase(instance, provideAppDatabaseProvider.get());
    HomePresenter_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    HomePresenter_MembersInjector.injectTagRepository(instance, tagRepositoryProvider.get());
    HomePresenter_MembersInjector.injectGroupChRepository(instance, groupChRepositoryProvider.get());
    HomePresenter_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets both channel DAOs directly, next to the channel repository that is itself built from
   * those same cached DAOs.
   */
  private LivePresenter injectLivePresenter(LivePresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    LivePresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    LivePresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    LivePresenter_MembersInjector.injectEpgRepo(instance, getEpgRepositoryProvider.get());
    LivePresenter_MembersInjector.injectChannelDao(instance, provideChannelDaoProvider.get());
    LivePresenter_MembersInjector.injectGroupChannelDao(instance, provideGroupChannelDaoProvider.get());
    return instance;
  }

  /**
   * The only fragment given fields here. It takes Config, the cached EPG repository and the
   * recorded DAO directly, with no base-class fields.
   */
  private ObsoleteEpgFragment injectObsoleteEpgFragment(ObsoleteEpgFragment instance) {
    ObsoleteEpgFragment_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    ObsoleteEpgFragment_MembersInjector.injectEpgRepo(instance, getEpgRepositoryProvider.get());
    ObsoleteEpgFragment_MembersInjector.injectRecordedDao(instance, provideRecordedDaoProvider.get());
    return instance;
  }

  /**
   * Adds the EPG id-query repository to the channel and EPG repositories. The current EpgPresenter
   * overload assigns nothing.
   */
  private ObsoleteEpgPresenter injectObsoleteEpgPresenter(ObsoleteEpgPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    ObsoleteEpgPresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    ObsoleteEpgPresenter_MembersInjector.injectEpgRepo(instance, getEpgRepositoryProvider.get());
    ObsoleteEpgPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    ObsoleteEpgPresenter_MembersInjector.injectEpgIdQueryRepository(instance, epgIdQueryRepositoryProvider.get());
    return instance;
  }

  /**
   * The base recorded repository field and the subclass record field receive the same cached
   * RecordedRepository object, because that provider is DoubleCheck-wrapped.
   */
  private RecordingPresenter injectRecordingPresenter(RecordingPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    RecordingPresenter_MembersInjector.injectRecordRepo(instance, recordedRepositoryProvider.get());
    RecordingPresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    RecordingPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    return instance;
  }

  /**
   * Receives the cached search repository and channel repository, plus Config from AppModule.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    SearchPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    SearchPresenter_MembersInjector.injectSearchRepo(instance, searchRepositoryProvider.get());
    SearchPresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    return instance;
  }

  /**
   * The facade factory is new for each DetailPresenter, so presenters never share one. All of
   * those factories wrap the same cached detail repository.
   */
  private DetailPresenter injectDetailPresenter(DetailPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    DetailPresenter_MembersInjector.injectDetailFacadeFactory(instance, detailFacadeFactory());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectModel(instance, model());
    return instance;
  }

  /**
   * The login presenter shares the cached settings repository and SyncManager with the home and
   * splash paths.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectSettingsRepo(instance, settingsRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    LoginPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    return instance;
  }

  /**
   * Builds a fresh episode facade factory, and with it a fresh attributes adapter, for each
   * presenter.
   */
  private EpisodesPresenter injectEpisodesPresenter(EpisodesPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    EpisodesPresenter_MembersInjector.injectFactory(instance, detailEpisodeFacadeFactory());
    return instance;
  }

  /**
   * Gets Config and a freshly built similar-items facade factory.
   */
  private SimilarPresenter injectSimilarPresenter(SimilarPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    SimilarPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    SimilarPresenter_MembersInjector.injectFactory(instance, detailSimilarFacadeFactory());
    return instance;
  }

  /**
   * Like the recording presenter, it receives the recorded repository twice, once in the base
   * field and once in its own. It also gets the raw ApiServices next to the repositories built on
   * it.
   */
  private PlayerPresenter injectPlayerPresenter(PlayerPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    PlayerPresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    PlayerPresenter_MembersInjector.injectEpgRepo(instance, getEpgRepositoryProvider.get());
    PlayerPresenter_MembersInjector.injectRecordedRepo(instance, recordedRepositoryProvider.get());
    PlayerPresenter_MembersInjector.injectPlaybackRepo(instance, playbackRepositoryProvider.get());
    PlayerPresenter_MembersInjector.injectRecentlyWatchedRepo(instance, recentlyWatchedRepositoryProvider.get());
    PlayerPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    PlayerPresenter_MembersInjector.injectApiServices(instance, provideApiServices$app_rainsidetvReleaseProvider.get());
    return instance;
  }

  /**
   * The facade is built fresh per injection. The search, tag and recently-watched repositories
   * passed in separately are the same cached objects that were handed to that facade.
   */
  private DashboardPresenter injectDashboardPresenter(DashboardPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    DashboardPresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectEpgRepo(instance, getEpgRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectFacade(instance, dashboardFacade());
    DashboardPresenter_MembersInjector.injectApiServices(instance, provideApiServices$app_rainsidetvReleaseProvider.get());
    DashboardPresenter_MembersInjector.injectRecentlyWatchedRepo(instance, recentlyWatchedRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectTagRepo(instance, tagRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectTipRepository(instance, tipRepositoryProvider.get());
    return instance;
  }

  /**
   * Mirrors the dashboard presenter, except the facade wraps the grid adapter, and it takes the
   * channel DAO directly instead of the channel repository.
   */
  private GridPresenter injectGridPresenter(GridPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    GridPresenter_MembersInjector.injectTagRepo(instance, tagRepositoryProvider.get());
    GridPresenter_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    GridPresenter_MembersInjector.injectEpgRepo(instance, getEpgRepositoryProvider.get());
    GridPresenter_MembersInjector.injectChannelDao(instance, provideChannelDaoProvider.get());
    GridPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    GridPresenter_MembersInjector.injectRecentlyWatchedRepo(instance, recentlyWatchedRepositoryProvider.get());
    GridPresenter_MembersInjector.injectFacade(instance, gridFacade());
    return instance;
  }

  /**
   * Gets a fresh tablet facade factory, which wraps the shared detail repository, bus and channel
   * DAO.
   */
  private DetailTabletPresenter injectDetailTabletPresenter(DetailTabletPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, model());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    DetailTabletPresenter_MembersInjector.injectDetailTabletFacadeFactory(instance, detailTabletFacadeFactory());
    DetailTabletPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    return instance;
  }

  /**
   * Only the bus is injected.
   */
  private MyGlideModule injectMyGlideModule(MyGlideModule instance) {
    MyGlideModule_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  /**
   * Collects modules before a component is built. Every setter is optional except appModule, and
   * each returns the builder so calls can be chained.
   */
  public static final class Builder {
    private AppModule appModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private PresentationModule presentationModule;

    private RepositoryModule repositoryModule;

    private AdapterModule adapterModule;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here, at the call, not later in build. Calling a
     * setter twice keeps the last module passed.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder presentationModule(PresentationModule presentationModule) {
      this.presentationModule = Preconditions.checkNotNull(presentationModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder adapterModule(AdapterModule adapterModule) {
      this.adapterModule = Preconditions.checkNotNull(adapterModule);
      return this;
    }

    public AppComponent build() {
      // Unlike the other five modules, appModule gets no default. If it is unset, build throws
      // IllegalStateException naming AppModule.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each remaining module falls back to a no-argument instance, so a builder given only
      // appModule still produces a complete component.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (presentationModule == null) {
        this.presentationModule = new PresentationModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (adapterModule == null) {
        this.adapterModule = new AdapterModule();
      }
      // Each call creates a new component. Calling build twice on one builder reuses the same
      // module objects but yields two separate graphs, each with its own cached services.
      return new DaggerAppComponent(appModule, databaseModule, networkModule, presentationModule, repositoryModule, adapterModule);
    }
  }
}
