/*
 * Supplies an EpgDao by fetching the AppDatabase from its provider on each get() and passing it to
 * DatabaseModule. The static method makes the module call and rejects a null DAO.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.EpgDao;

/**
 * Dagger factory: takes the EpgDao from the AppDatabase given by its provider.
 */
public final class DatabaseModule_ProvideEpgDaoFactory implements Factory<EpgDao> {
  private final DatabaseModule module;

  /**
   * The database source; this factory keeps no AppDatabase of its own.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideEpgDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EpgDao get() {
    return provideEpgDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideEpgDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideEpgDaoFactory(module, databaseProvider);
  }

  public static EpgDao provideEpgDao(DatabaseModule instance, AppDatabase database) {
    // A null EpgDao from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEpgDao(database));
  }
}
