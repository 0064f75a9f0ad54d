/*
 * Obtains the ChannelDao by asking DatabaseModule for it from an AppDatabase that a provider
 * supplies at request time. get() keeps a fixed order: it resolves the database first, then calls
 * the module. The null check in the static method comes last.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.ChannelDao;

/**
 * Dagger factory: takes the ChannelDao from the AppDatabase given by its provider.
 */
public final class DatabaseModule_ProvideChannelDaoFactory implements Factory<ChannelDao> {
  private final DatabaseModule module;

  /**
   * Called once per get(); if this provider builds a database per call, each DAO comes from a
   * different database.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideChannelDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChannelDao get() {
    return provideChannelDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideChannelDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideChannelDaoFactory(module, databaseProvider);
  }

  public static ChannelDao provideChannelDao(DatabaseModule instance, AppDatabase database) {
    // A null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelDao(database));
  }
}
