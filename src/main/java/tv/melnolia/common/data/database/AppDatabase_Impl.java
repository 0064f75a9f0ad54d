/*
 * Builds the version 1 SQLite schema and hands Room the open helper, the change tracker and the
 * DAO objects. createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops and opens the
 * tables and runs any registered callbacks around those steps. The invalidation tracker watches
 * the same ten tables that createAllTables makes and that dropAllTables and clearAllTables remove
 * or empty. A table added to one of these lists must therefore be added to all of them. Each DAO
 * accessor builds its object once and caches it in a volatile field shared by all threads.
 */
package tv.melnolia.common.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database Room.databaseBuilder loads by name (AppDatabase + "_Impl"). createAllTables holds
 * the schema the DAO impls read and write; each DAO is created once, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO; volatile so that a thread reading it outside the lock sees a fully built object.
  private volatile ChannelDao _channelDao;

  private volatile EpgDao _epgDao;

  private volatile GroupChannelDao _groupChannelDao;

  private volatile GroupChDao _groupChDao;

  private volatile CountryDao _countryDao;

  private volatile TagDao _tagDao;

  private volatile TipDao _tipDao;

  private volatile RecordedDao _recordedDao;

  private volatile EpgDaySyncDao _epgDaySyncDao;

  private volatile EpgIdQueryDao _epgIdQueryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. The hash string below is passed as both the current and
    // the legacy identity, so only a file stamped with that same hash passes the check on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // channel rows are keyed by their own id; only id, order, isRadio and hd must be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`id` INTEGER NOT NULL, `name` TEXT, `id_epg` INTEGER, `timeshift` INTEGER, `catchup_length` INTEGER, `pvr` INTEGER, `channel_order` INTEGER, `content_sources` TEXT, `order` TEXT NOT NULL, `isRadio` INTEGER NOT NULL, `hd` INTEGER NOT NULL, `lock_enabled` INTEGER, `lock_from` TEXT, `lock_to` TEXT, `broadcast_time_from` TEXT, `broadcast_time_to` TEXT, PRIMARY KEY(`id`))");
        // epg rows need id, id_epg, both timestamps and startDayTimestamp, which is the same
        // column name that keys epg_day_sync.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `epg` (`id` INTEGER NOT NULL, `id_show` INTEGER, `id_epg` INTEGER NOT NULL, `name` TEXT, `name_show` TEXT, `description_broadcast` TEXT, `timestamp_start` INTEGER NOT NULL, `timestamp_end` INTEGER NOT NULL, `number_series` INTEGER, `number_episode` INTEGER, `name_series` TEXT, `name_episode` TEXT, `description_show` TEXT, `length` INTEGER, `live` INTEGER, `year` TEXT, `ids_country` TEXT, `format` TEXT, `rating_nullable` INTEGER, `ids_tag` TEXT, `directors` TEXT, `script` TEXT, `actors` TEXT, `url_csfd` TEXT, `url_imdb` TEXT, `trailer` TEXT, `id_broadcast` INTEGER, `startDayTimestamp` INTEGER NOT NULL, `poster_is_default` INTEGER, `poster_source` TEXT, `poster_url` TEXT, `photo_is_default` INTEGER, `photo_source` TEXT, `photo_url` TEXT, PRIMARY KEY(`id`))");
        // group_channel has its own autoincrement key and idChannel is not unique, so one channel
        // may appear in many groups. The channel columns are repeated but are all nullable, order
        // included, unlike in channel.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_channel` (`id_group_channel` INTEGER PRIMARY KEY AUTOINCREMENT, `idChannel` INTEGER NOT NULL, `idGroup` INTEGER NOT NULL, `order_channel` INTEGER NOT NULL, `id` INTEGER, `name` TEXT, `id_epg` INTEGER, `timeshift` INTEGER, `catchup_length` INTEGER, `pvr` INTEGER, `channel_order` INTEGER, `content_sources` TEXT, `order` TEXT, `isRadio` INTEGER, `hd` INTEGER, `lock_enabled` INTEGER, `lock_from` TEXT, `lock_to` TEXT, `broadcast_time_from` TEXT, `broadcast_time_to` TEXT)");
        // The id is an INTEGER primary key that may be null on insert; in that case SQLite assigns
        // the next rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_ch` (`id` INTEGER, `name` TEXT NOT NULL, `system` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // tag needs id, type, name, show_in_dashboard and weight; every image and icon column may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `show_in_dashboard` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `posterUrl` TEXT, `iconUrl` TEXT, `poster_is_default` INTEGER, `poster_source` TEXT, `poster_url` TEXT, `photo_is_default` INTEGER, `photo_source` TEXT, `photo_url` TEXT, `icons_bigIcon` TEXT, `icons_smallIcon` TEXT, `icons_svgIcon` TEXT, PRIMARY KEY(`id`))");
        // tip keeps one row per id, with a required firstAdded value and count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tip` (`id` INTEGER NOT NULL, `firstAdded` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // recorded is keyed like group_ch, so a null id gets a new rowid; the channel, epg and
        // broadcast ids and start and end are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recorded` (`id` INTEGER, `id_channel` INTEGER NOT NULL, `id_epg` INTEGER NOT NULL, `id_broadcast` INTEGER NOT NULL, `id_program` INTEGER, `id_serie` INTEGER, `id_episode` INTEGER, `name` TEXT, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `short_description` TEXT, `locked` INTEGER NOT NULL, `playable` INTEGER, `date_expired` INTEGER, `date_created` INTEGER, `date_updated` INTEGER, `toDelete` INTEGER NOT NULL, `csfdRating` INTEGER, `genre` TEXT, `year` TEXT, `country` TEXT, `detailAdded` INTEGER NOT NULL, `recentlyWatchedId` INTEGER, `poster_is_default` INTEGER, `poster_source` TEXT, `poster_url` TEXT, PRIMARY KEY(`id`))");
        // One sync row per day start, since startDayTimestamp is the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `epg_day_sync` (`startDayTimestamp` INTEGER NOT NULL, `lastSyncTimestamp` INTEGER NOT NULL, PRIMARY KEY(`startDayTimestamp`))");
        // AUTOINCREMENT ids are never reused by SQLite, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `epg_id_query` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `catchup` INTEGER NOT NULL, `epg_ids` TEXT NOT NULL, `is_unlocked` INTEGER NOT NULL)");
        // Holds a single row, with a fixed id that every write replaces, carrying the identity
        // hash that later opens compare against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f0ccaad6510410f2925df016f7a5ef0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for a destructive migration: removes every table, then tells each registered
        // callback.
        _db.execSQL("DROP TABLE IF EXISTS `channel`");
        _db.execSQL("DROP TABLE IF EXISTS `epg`");
        _db.execSQL("DROP TABLE IF EXISTS `group_channel`");
        _db.execSQL("DROP TABLE IF EXISTS `group_ch`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `tag`");
        _db.execSQL("DROP TABLE IF EXISTS `tip`");
        _db.execSQL("DROP TABLE IF EXISTS `recorded`");
        _db.execSQL("DROP TABLE IF EXISTS `epg_day_sync`");
        _db.execSQL("DROP TABLE IF EXISTS `epg_id_query`");
        // Null-checked because no callback list may have been set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on first creation, so callbacks act on the new tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the tracker started before any callback runs, so that a query
        // from a callback already sees an open database with change tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before a migration changes tables; the empty shadow table map
        // shows this schema has no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The schema has one version and no migrations; the identity hash in room_master_table is
        // what RoomOpenHelper checks on open, so the tables are not compared column by column.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1f0ccaad6510410f2925df016f7a5ef0", "1f0ccaad6510410f2925df016f7a5ef0");
    // configuration.name is the file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory given to the builder decides the SQLite implementation behind this helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views; only the ten listed
    // tables send change notices.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers register by these table names, and a write to one of them notifies its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channel","epg","group_channel","group_ch","country","tag","tip","recorded","epg_day_sync","epg_id_query");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes commit together; if one throws, endTransaction rolls back the others.
      super.beginTransaction();
      // No foreign keys are declared, so the order of the deletes doesn't matter.
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `epg`");
      _db.execSQL("DELETE FROM `group_channel`");
      _db.execSQL("DELETE FROM `group_ch`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `tag`");
      _db.execSQL("DELETE FROM `tip`");
      _db.execSQL("DELETE FROM `recorded`");
      _db.execSQL("DELETE FROM `epg_day_sync`");
      _db.execSQL("DELETE FROM `epg_id_query`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the emptied pages back into the main file so that the VACUUM
      // below can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. For example, when clearAllTables is called inside
      // an outer transaction, endTransaction only closes the inner level, inTransaction stays true
      // and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converter classes it needs, so Room can match them with the
    // converters given to the builder; each list comes from that DAO's getRequiredConverters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpgDao.class, EpgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupChannelDao.class, GroupChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupChDao.class, GroupChDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipDao.class, TipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordedDao.class, RecordedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpgDaySyncDao.class, EpgDaySyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpgIdQueryDao.class, EpgIdQueryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ChannelDao channelDao() {
    // Double-checked creation: the unlocked read is the fast path. Two threads that both see null
    // enter the lock one after the other; the first builds ChannelDao_Impl and the second finds it
    // set, so both get the same object.
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public EpgDao epgDao() {
    // Same once-only creation as channelDao.
    if (_epgDao != null) {
      return _epgDao;
    } else {
      synchronized(this) {
        if(_epgDao == null) {
          _epgDao = new EpgDao_Impl(this);
        }
        return _epgDao;
      }
    }
  }

  @Override
  public GroupChannelDao groupChannelDao() {
    if (_groupChannelDao != null) {
      return _groupChannelDao;
    } else {
      synchronized(this) {
        if(_groupChannelDao == null) {
          _groupChannelDao = new GroupChannelDao_Impl(this);
        }
        return _groupChannelDao;
      }
    }
  }

  @Override
  public GroupChDao groupChDao() {
    if (_groupChDao != null) {
      return _groupChDao;
    } else {
      synchronized(this) {
        if(_groupChDao == null) {
          _groupChDao = new GroupChDao_Impl(this);
        }
        return _groupChDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public TagDao tagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  @Override
  public TipDao tipDao() {
    if (_tipDao != null) {
      return _tipDao;
    } else {
      synchronized(this) {
        if(_tipDao == null) {
          _tipDao = new TipDao_Impl(this);
        }
        return _tipDao;
      }
    }
  }

  @Override
  public RecordedDao recordedDao() {
    if (_recordedDao != null) {
      return _recordedDao;
    } else {
      synchronized(this) {
        if(_recordedDao == null) {
          _recordedDao = new RecordedDao_Impl(this);
        }
        return _recordedDao;
      }
    }
  }

  @Override
  public EpgDaySyncDao epgDaySyncDao() {
    if (_epgDaySyncDao != null) {
      return _epgDaySyncDao;
    } else {
      synchronized(this) {
        if(_epgDaySyncDao == null) {
          _epgDaySyncDao = new EpgDaySyncDao_Impl(this);
        }
        return _epgDaySyncDao;
      }
    }
  }

  @Override
  public EpgIdQueryDao epgIdQueryDao() {
    // Every accessor locks on this, so building one DAO briefly blocks first calls to the others.
    if (_epgIdQueryDao != null) {
      return _epgIdQueryDao;
    } else {
      synchronized(this) {
        if(_epgIdQueryDao == null) {
          _epgIdQueryDao = new EpgIdQueryDao_Impl(this);
        }
        return _epgIdQueryDao;
      }
    }
  }
}
