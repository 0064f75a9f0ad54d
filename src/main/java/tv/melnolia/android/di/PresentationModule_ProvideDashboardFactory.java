/*
 * Assembles a DashboardFacade from four repositories and a DashboardChannelAdapter, each taken
 * from its own provider, by handing them to PresentationModule.provideDashboard. The constructor
 * only stores the providers, so nothing is resolved until get(). get() resolves them in a fixed
 * order: search, tag, recent, recorded, then adapter. The static method then calls the module and
 * checks the result for null.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.android.presentation.adapter.DashboardChannelAdapter;
import tv.melnolia.android.presentation.dashboard.DashboardFacade;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SearchRepository;
import tv.melnolia.common.data.repository.TagRepository;

/**
 * Dagger factory: each get() asks PresentationModule for a new DashboardFacade.
 */
public final class PresentationModule_ProvideDashboardFactory implements Factory<DashboardFacade> {
  private final PresentationModule module;

  private final Provider<SearchRepository> searchProvider;

  private final Provider<TagRepository> tagProvider;

  private final Provider<RecentlyWatchedRepository> recentProvider;

  private final Provider<RecordedRepository> recordedProvider;

  /**
   * Asked once per get(); whether facades share an adapter depends on this provider, not on this
   * factory.
   */
  private final Provider<DashboardChannelAdapter> adapterProvider;

  public PresentationModule_ProvideDashboardFactory(PresentationModule module,
      Provider<SearchRepository> searchProvider, Provider<TagRepository> tagProvider,
      Provider<RecentlyWatchedRepository> recentProvider,
      Provider<RecordedRepository> recordedProvider,
      Provider<DashboardChannelAdapter> adapterProvider) {
    // Stores references only, so the providers need not be able to produce anything yet when this
    // factory is built.
    this.module = module;
    this.searchProvider = searchProvider;
    this.tagProvider = tagProvider;
    this.recentProvider = recentProvider;
    this.recordedProvider = recordedProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DashboardFacade get() {
    // Java evaluates the arguments left to right, so if tagProvider throws, recent, recorded and
    // adapter are never requested and the module is not called.
    return provideDashboard(module, searchProvider.get(), tagProvider.get(), recentProvider.get(), recordedProvider.get(), adapterProvider.get());
  }

  public static PresentationModule_ProvideDashboardFactory create(PresentationModule module,
      Provider<SearchRepository> searchProvider, Provider<TagRepository> tagProvider,
      Provider<RecentlyWatchedRepository> recentProvider,
      Provider<RecordedRepository> recordedProvider,
      Provider<DashboardChannelAdapter> adapterProvider) {
    return new PresentationModule_ProvideDashboardFactory(module, searchProvider, tagProvider, recentProvider, recordedProvider, adapterProvider);
  }

  public static DashboardFacade provideDashboard(PresentationModule instance,
      SearchRepository search, TagRepository tag, RecentlyWatchedRepository recent,
      RecordedRepository recorded, DashboardChannelAdapter adapter) {
    // All five arguments go to the module unchanged; a null DashboardFacade from it throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboard(search, tag, recent, recorded, adapter));
  }
}
