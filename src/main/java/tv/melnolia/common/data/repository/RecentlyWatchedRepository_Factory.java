/*
 * Supplies RecentlyWatchedRepository objects that wrap a RecentlyWatchedCache. get() resolves the
 * cache provider and forwards the value to newInstance, and create() stores the provider.
 */
package tv.melnolia.common.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.live.RecentlyWatchedCache;

/**
 * Dagger factory for RecentlyWatchedRepository.
 * Each get() builds a new instance; the component wraps this factory in DoubleCheck.
 */
public final class RecentlyWatchedRepository_Factory implements Factory<RecentlyWatchedRepository> {
  /**
   * RecentlyWatchedCache_Factory takes its EPG repository lazily, but this provider is called
   * eagerly in get(). Building the repository therefore builds or fetches the cache at once.
   */
  private final Provider<RecentlyWatchedCache> recentlyWatchedCacheProvider;

  public RecentlyWatchedRepository_Factory(
      Provider<RecentlyWatchedCache> recentlyWatchedCacheProvider) {
    this.recentlyWatchedCacheProvider = recentlyWatchedCacheProvider;
  }

  @Override
  public RecentlyWatchedRepository get() {
    return newInstance(recentlyWatchedCacheProvider.get());
  }

  public static RecentlyWatchedRepository_Factory create(
      Provider<RecentlyWatchedCache> recentlyWatchedCacheProvider) {
    return new RecentlyWatchedRepository_Factory(recentlyWatchedCacheProvider);
  }

  public static RecentlyWatchedRepository newInstance(RecentlyWatchedCache recentlyWatchedCache) {
    return new RecentlyWatchedRepository(recentlyWatchedCache);
  }
}
