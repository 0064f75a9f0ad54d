/*
 * Supplies the GridFacade binding by forwarding to PresentationModule.provideGrid. The module
 * receives four repositories, for search, tags, recently watched and recorded items, plus a
 * GridChannelAdapter. create() only keeps the providers. Each get() resolves all five and hands
 * them, with the module, to the static provideGrid, which rejects a null result. Every get() runs
 * the module method again, so nothing built here is shared between calls.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.android.presentation.adapter.GridChannelAdapter;
import tv.melnolia.android.presentation.grid.GridFacade;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SearchRepository;
import tv.melnolia.common.data.repository.TagRepository;

/**
 * Dagger factory: each get() asks PresentationModule for a new GridFacade.
 */
public final class PresentationModule_ProvideGridFactory implements Factory<GridFacade> {
  private final PresentationModule module;

  private final Provider<SearchRepository> searchProvider;

  private final Provider<TagRepository> tagProvider;

  private final Provider<RecentlyWatchedRepository> recentProvider;

  private final Provider<RecordedRepository> recordedProvider;

  /**
   * The adapter provider is asked on each get(), like the repositories.
   */
  private final Provider<GridChannelAdapter> adapterProvider;

  public PresentationModule_ProvideGridFactory(PresentationModule module,
      Provider<SearchRepository> searchProvider, Provider<TagRepository> tagProvider,
      Provider<RecentlyWatchedRepository> recentProvider,
      Provider<RecordedRepository> recordedProvider, Provider<GridChannelAdapter> adapterProvider) {
    this.module = module;
    this.searchProvider = searchProvider;
    this.tagProvider = tagProvider;
    this.recentProvider = recentProvider;
    this.recordedProvider = recordedProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public GridFacade get() {
    // Resolution order is search, tag, recent, recorded, then adapter; a provider that throws
    // stops the call before the module is reached.
    return provideGrid(module, searchProvider.get(), tagProvider.get(), recentProvider.get(), recordedProvider.get(), adapterProvider.get());
  }

  public static PresentationModule_ProvideGridFactory create(PresentationModule module,
      Provider<SearchRepository> searchProvider, Provider<TagRepository> tagProvider,
      Provider<RecentlyWatchedRepository> recentProvider,
      Provider<RecordedRepository> recordedProvider, Provider<GridChannelAdapter> adapterProvider) {
    return new PresentationModule_ProvideGridFactory(module, searchProvider, tagProvider, recentProvider, recordedProvider, adapterProvider);
  }

  public static GridFacade provideGrid(PresentationModule instance, SearchRepository search,
      TagRepository tag, RecentlyWatchedRepository recent, RecordedRepository recorded,
      GridChannelAdapter adapter) {
    // A null returned by the module becomes a NullPointerException here rather than a null
    // GridFacade.
    return Preconditions.checkNotNullFromProvides(instance.provideGrid(search, tag, recent, recorded, adapter));
  }
}
