/*
 * Supplies a GroupChannelDao by resolving an AppDatabase from its provider and asking
 * DatabaseModule for the DAO on each get(). This is a separate binding from GroupChDao, with its
 * own module method and its own type.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.GroupChannelDao;

/**
 * Dagger factory: takes the GroupChannelDao from the AppDatabase given by its provider.
 */
public final class DatabaseModule_ProvideGroupChannelDaoFactory implements Factory<GroupChannelDao> {
  private final DatabaseModule module;

  /**
   * Resolved on every get(), before the module is called.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideGroupChannelDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GroupChannelDao get() {
    return provideGroupChannelDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideGroupChannelDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideGroupChannelDaoFactory(module, databaseProvider);
  }

  public static GroupChannelDao provideGroupChannelDao(DatabaseModule instance,
      AppDatabase database) {
    // Throws NullPointerException if the module returns no GroupChannelDao.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupChannelDao(database));
  }
}
