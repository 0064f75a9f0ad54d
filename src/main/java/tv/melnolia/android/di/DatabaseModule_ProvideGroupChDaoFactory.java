/*
 * Returns the GroupChDao that DatabaseModule takes from an AppDatabase resolved at request time.
 * get() fetches the database and forwards it, and the static method makes the module call and the
 * null check.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.GroupChDao;

/**
 * Dagger factory: takes the GroupChDao from the AppDatabase given by its provider.
 */
public final class DatabaseModule_ProvideGroupChDaoFactory implements Factory<GroupChDao> {
  private final DatabaseModule module;

  /**
   * Sole source of the database; the constructor only stores it and calls nothing.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideGroupChDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GroupChDao get() {
    return provideGroupChDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideGroupChDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideGroupChDaoFactory(module, databaseProvider);
  }

  public static GroupChDao provideGroupChDao(DatabaseModule instance, AppDatabase database) {
    // A null GroupChDao from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupChDao(database));
  }
}
