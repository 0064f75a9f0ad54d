/*
 * Gives the graph a RecordedDao drawn by DatabaseModule from the AppDatabase that its provider
 * supplies. Each get() resolves the database, calls the module and rejects a null result, in that
 * order.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.RecordedDao;

/**
 * Dagger factory: takes the RecordedDao from the AppDatabase given by its provider.
 */
public final class DatabaseModule_ProvideRecordedDaoFactory implements Factory<RecordedDao> {
  private final DatabaseModule module;

  /**
   * Lazily read; creating this factory touches no database.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideRecordedDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecordedDao get() {
    return provideRecordedDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideRecordedDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRecordedDaoFactory(module, databaseProvider);
  }

  public static RecordedDao provideRecordedDao(DatabaseModule instance, AppDatabase database) {
    // A null RecordedDao from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordedDao(database));
  }
}
