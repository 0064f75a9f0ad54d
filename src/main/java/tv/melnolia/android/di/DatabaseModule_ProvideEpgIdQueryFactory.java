/*
 * Gives the graph an EpgIdQueryDao by resolving an AppDatabase at request time and asking
 * DatabaseModule's provideEpgIdQuery for the DAO. A null result is rejected in the static method.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.EpgIdQueryDao;

/**
 * Dagger factory: takes the EpgIdQueryDao from the AppDatabase given by its provider.
 */
public final class DatabaseModule_ProvideEpgIdQueryFactory implements Factory<EpgIdQueryDao> {
  private final DatabaseModule module;

  /**
   * Asked for a database on every get(); the factory caches nothing.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideEpgIdQueryFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EpgIdQueryDao get() {
    return provideEpgIdQuery(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideEpgIdQueryFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideEpgIdQueryFactory(module, databaseProvider);
  }

  public static EpgIdQueryDao provideEpgIdQuery(DatabaseModule instance, AppDatabase database) {
    // A null EpgIdQueryDao from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEpgIdQuery(database));
  }
}
