/*
 * Supplies a CountryDao by resolving an AppDatabase from its provider and handing it to
 * DatabaseModule.provideCountyDao, whose spelling the static method keeps as it stands. Each get()
 * repeats both steps.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.CountryDao;

/**
 * Dagger factory: takes the CountryDao from the AppDatabase given by its provider.
 */
public final class DatabaseModule_ProvideCountyDaoFactory implements Factory<CountryDao> {
  private final DatabaseModule module;

  /**
   * Resolved lazily, on each get(), never in the constructor.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideCountyDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CountryDao get() {
    return provideCountyDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCountyDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCountyDaoFactory(module, databaseProvider);
  }

  public static CountryDao provideCountyDao(DatabaseModule instance, AppDatabase database) {
    // Throws NullPointerException if the module returns no CountryDao.
    return Preconditions.checkNotNullFromProvides(instance.provideCountyDao(database));
  }
}
