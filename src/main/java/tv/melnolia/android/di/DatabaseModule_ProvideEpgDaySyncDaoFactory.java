/*
 * Returns the EpgDaySyncDao that DatabaseModule takes from the AppDatabase, which the provider
 * resolves on every request. get() supplies the database, and the static method calls the module
 * and applies the not-null check.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.EpgDaySyncDao;

/**
 * Dagger factory: takes the EpgDaySyncDao from the AppDatabase given by its provider.
 */
public final class DatabaseModule_ProvideEpgDaySyncDaoFactory implements Factory<EpgDaySyncDao> {
  private final DatabaseModule module;

  /**
   * Not read at construction, so building this factory does not open or create a database.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideEpgDaySyncDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EpgDaySyncDao get() {
    return provideEpgDaySyncDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideEpgDaySyncDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideEpgDaySyncDaoFactory(module, databaseProvider);
  }

  public static EpgDaySyncDao provideEpgDaySyncDao(DatabaseModule instance, AppDatabase database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpgDaySyncDao(database));
  }
}
