/*
 * Supplies a TagDao through DatabaseModule's provideGenreDao, fed with the AppDatabase that the
 * provider returns on each get(). The binding is by the TagDao type, whatever the method is
 * called.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.TagDao;

/**
 * Dagger factory: takes the TagDao from the AppDatabase given by its provider.
 */
public final class DatabaseModule_ProvideGenreDaoFactory implements Factory<TagDao> {
  private final DatabaseModule module;

  /**
   * Each request resolves the database anew through this provider.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideGenreDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TagDao get() {
    return provideGenreDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideGenreDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideGenreDaoFactory(module, databaseProvider);
  }

  public static TagDao provideGenreDao(DatabaseModule instance, AppDatabase database) {
    // Throws NullPointerException if the module returns no TagDao.
    return Preconditions.checkNotNullFromProvides(instance.provideGenreDao(database));
  }
}
