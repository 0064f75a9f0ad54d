/*
 * Creates the app's single Room database and exposes each of its DAOs as a process-wide singleton,
 * so every repository shares the same database instance. Each DAO provider depends on the
 * AppDatabase binding, which Dagger creates on first request and then reuses.
 */
package tv.melnolia.android.di

import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tv.melnolia.android.MyApplication
import tv.melnolia.common.data.database.AppDatabase
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.CountryDao
import tv.melnolia.common.data.database.EpgDao
import tv.melnolia.common.data.database.EpgDaySyncDao
import tv.melnolia.common.data.database.EpgIdQueryDao
import tv.melnolia.common.data.database.GroupChDao
import tv.melnolia.common.data.database.GroupChannelDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.database.TagDao
import tv.melnolia.common.data.database.TipDao

@Module
class DatabaseModule {

    @Singleton
    @Provides
    fun provideAppDatabase(application: MyApplication): AppDatabase {
        // The database file is named "database" in the app's private storage. Because of
        // fallbackToDestructiveMigration, when the schema version changes without a registered
        // migration, Room drops and recreates the tables, and all stored rows are lost instead of
        // the app failing to open the database.
        return Room.databaseBuilder(application, AppDatabase::class.java, "database")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * DAOs are accessors on the database, and scoping them means every injection receives the same
     * instance.
     */
    @Singleton
    @Provides
    fun provideChannelDao(database: AppDatabase): ChannelDao {
        return database.channelDao()
    }

    @Singleton
    @Provides
    fun provideRecordedDao(database: AppDatabase): RecordedDao {
        return database.recordedDao()
    }

    @Singleton
    @Provides
    fun provideGenreDao(database: AppDatabase): TagDao {
        return database.tagDao()
    }

    @Singleton
    @Provides
    fun provideTipDao(database: AppDatabase): TipDao {
        return database.tipDao()
    }

    @Singleton
    @Provides
    fun provideGroupChDao(database: AppDatabase): GroupChDao {
        return database.groupChDao()
    }

    @Singleton
    @Provides
    fun provideGroupChannelDao(database: AppDatabase): GroupChannelDao {
        return database.groupChannelDao()
    }

    @Singleton
    @Provides
    fun provideEpgIdQuery(database: AppDatabase): EpgIdQueryDao {
        return database.epgIdQueryDao()
    }

    @Singleton
    @Provides
    fun provideCountyDao(database: AppDatabase): CountryDao {
        return database.countryDao()
    }

    @Singleton
    @Provides
    fun provideEpgDaySyncDao(database: AppDatabase): EpgDaySyncDao {
        return database.epgDaySyncDao()
    }

    @Singleton
    @Provides
    fun provideEpgDao(database: AppDatabase): EpgDao {
        return database.epgDao()
    }
}
