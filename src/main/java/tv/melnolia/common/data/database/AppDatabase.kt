/*
 * Declares the Room database for the ten entity tables, with SqliteStringConverter applied to
 * columns of every entity and DAO. Room generates the implementation, and each abstract accessor
 * returns the generated DAO for one table. Callers get a DAO from here and do all table work
 * through it.
 */
package tv.melnolia.common.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Country
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgDaySyncInfo
import tv.melnolia.common.model.entity.EpgIdQuery
import tv.melnolia.common.model.entity.GroupCh
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.entity.Tag
import tv.melnolia.common.model.entity.Tip

/**
 * At version 1 with exportSchema false, no schema file is written. Any change to these entities
 * needs a higher version and a migration, or Room refuses to open the existing file.
 */
@Database(
    entities = [
        Channel::class,
        Epg::class,
        GroupChannel::class,
        GroupCh::class,
        Country::class,
        Tag::class,
        Tip::class,
        Recorded::class,
        EpgDaySyncInfo::class,
        EpgIdQuery::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(SqliteStringConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun channelDao(): ChannelDao

    abstract fun epgDao(): EpgDao

    abstract fun groupChannelDao(): GroupChannelDao

    abstract fun groupChDao(): GroupChDao

    abstract fun countryDao(): CountryDao

    abstract fun tagDao(): TagDao

    abstract fun tipDao(): TipDao

    abstract fun recordedDao(): RecordedDao

    abstract fun epgDaySyncDao(): EpgDaySyncDao

    abstract fun epgIdQueryDao(): EpgIdQueryDao

    companion object {
        const val NAME: String = "database"
    }
}
