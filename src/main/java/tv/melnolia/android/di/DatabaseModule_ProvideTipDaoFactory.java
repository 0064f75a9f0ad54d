/*
 * Supplies a TipDao by passing the AppDatabase from its provider to DatabaseModule on every
 * request. The static method holds the module call and the not-null check.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.TipDao;

/**
 * Dagger factory: takes the TipDao from the AppDatabase given by its provider.
 */
public final class DatabaseModule_ProvideTipDaoFactory implements Factory<TipDao> {
  private final DatabaseModule module;

  /**
   * Queried per get(); no database is kept here.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideTipDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TipDao get() {
    return provideTipDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideTipDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTipDaoFactory(module, databaseProvider);
  }

  public static TipDao provideTipDao(DatabaseModule instance, AppDatabase database) {
    // Throws NullPointerException if the module returns no TipDao.
    return Preconditions.checkNotNullFromProvides(instance.provideTipDao(database));
  }
}
