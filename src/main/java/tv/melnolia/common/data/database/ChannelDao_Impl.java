/*
 * Stores Channel objects as rows of the `channel` SQLite table and rebuilds them from rows,
 * through the RoomDatabase passed to the constructor. Writes go through three entity adapters and
 * one shared delete-all statement, all built once in the constructor, and each write runs inside a
 * begin, mark-successful, end transaction so a thrown error rolls it back. Reads either run at
 * once on the calling thread or are wrapped in an RxJava Maybe that runs the query on each
 * subscription. Both kinds decode rows the same way: 0/1 integers become booleans, two text
 * columns become lists through the converter fields, and flat lock and broadcast columns become
 * nested objects.
 */
package tv.melnolia.common.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import tv.melnolia.common.data.database.converters.ConverterApiChannelProtocol;
import tv.melnolia.common.data.database.converters.ConverterApiContentSource;
import tv.melnolia.common.model.entity.ApiChannelProtocol;
import tv.melnolia.common.model.entity.ApiContentSource;
import tv.melnolia.common.model.entity.BroadcastTime;
import tv.melnolia.common.model.entity.CatchupLength;
import tv.melnolia.common.model.entity.Channel;
import tv.melnolia.common.model.entity.GroupChannel;
import tv.melnolia.common.model.entity.IdEpg;
import tv.melnolia.common.model.entity.ParentalLock;

/**
 * Implements ChannelDao by sending every call to the one RoomDatabase given to the constructor.
 * The instance keeps no row data between calls, only reusable statement builders and the two
 * converters, so callers read fresh table contents on every query.
 */
@SuppressWarnings("unchecked")
public final class ChannelDao_Impl implements ChannelDao {
  /**
   * Database that every query and write runs against. The write methods also open, mark and close
   * their transactions on it, so all transaction state lives there and not in this class.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Channel rows with INSERT OR REPLACE. Both insert methods use it, through the
   * single-row and list-returning variants.
   */
  private final EntityInsertionAdapter<Channel> __insertionAdapterOfChannel;

  /**
   * Deletes one row per Channel, matching on id alone. Only the delete method uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Channel> __deletionAdapterOfChannel;

  /**
   * Rewrites every column of the row whose id matches the Channel's id. Both update methods use
   * it, the list form summing the per-row counts.
   */
  private final EntityDeletionOrUpdateAdapter<Channel> __updateAdapterOfChannel;

  /**
   * One compiled DELETE statement reused across deleteAll calls. Each acquire must be paired with
   * a release, or later callers cannot reuse the shared statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Turns the content_sources list into one text value for writing, and turns that text back into
   * a list when reading. It is used by both binders and by every read that builds a Channel.
   */
  private final ConverterApiContentSource __converterApiContentSource = new ConverterApiContentSource();

  /**
   * Does the same for the list kept in the `order` column, in both directions. Like the other
   * converter, it is a single instance shared by all methods of this DAO.
   */
  private final ConverterApiChannelProtocol __converterApiChannelProtocol = new ConverterApiChannelProtocol();

  /**
   * Only stores the database and builds the adapter and statement objects. The SQL each returns
   * from createQuery is what the database compiles when that adapter or statement is used by a DAO
   * method.
   */
  public ChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // Lists 16 columns in a fixed order, and the bind method below must fill placeholders 1 to
        // 16 in exactly that order. `order` is a SQL keyword, so the backticks keep it usable as a
        // column name. If a row would break a uniqueness rule, such as a repeated key, OR REPLACE
        // makes SQLite delete the clashing row before inserting.
        return "INSERT OR REPLACE INTO `channel` (`id`,`name`,`id_epg`,`timeshift`,`catchup_length`,`pvr`,`channel_order`,`content_sources`,`order`,`isRadio`,`hd`,`lock_enabled`,`lock_from`,`lock_to`,`broadcast_time_from`,`broadcast_time_to`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        // id is a primitive long, so it is bound with no null check. Whatever id the Channel
        // holds, even 0, is the value written.
        stmt.bindLong(1, value.getId());
        // Nullable text and number fields map Java null to SQL NULL. The read side maps NULL back
        // to null, so a null name survives a round trip.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getId_epg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_epg());
        }

        final Integer _tmp;
        // Turns the nullable Boolean into three states: true becomes 1, false becomes 0, and null
        // becomes NULL. Reads map any non-zero value back to true and NULL back to null, so all
        // three states round-trip.
        _tmp = value.getTimeshift() == null ? null : (value.getTimeshift() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // catchup_length is a nullable Integer, stored as NULL when absent. The distinct-catchup
        // query later compares these values numerically.
        if (value.getCatchup_length() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCatchup_length());
        }

        final Integer _tmp_1;
        // pvr uses the same three-state Boolean encoding as timeshift: 1, 0 or NULL.
        _tmp_1 = value.getPvr() == null ? null : (value.getPvr() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getChannel_order() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getChannel_order());
        }
        final String _tmp_2;
        // The converter decides how the list becomes text and what a null list becomes. A null
        // result is bound as NULL, and reads hand NULL back to the converter's fromString.
        _tmp_2 = __converterApiContentSource.fromList(value.getContent_sources());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        // Same pattern for the `order` list, written to position 9. A reader gets this column back
        // as a List<ApiChannelProtocol>.
        _tmp_3 = __converterApiChannelProtocol.fromList(value.getOrder());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        // isRadio and hd are primitive booleans, so they are always written as 1 or 0, never NULL.
        // getFirstChannelWithEpgId sorts on hd relying on this 1/0 encoding.
        stmt.bindLong(10, value.isRadio() ? 1L : 0L);
        stmt.bindLong(11, value.getHd() ? 1L : 0L);
        // The nested lock is spread over three columns. A missing lock writes three NULLs. A lock
        // that has enabled=false with null from and to writes 0, NULL, NULL, and it is read back
        // as a lock because lock_enabled is not NULL.
        final ParentalLock _tmpParental_lock = value.getParental_lock();
        if (_tmpParental_lock != null) {
          // enabled is a primitive boolean on the lock, so whenever a lock exists, lock_enabled is
          // 1 or 0 and never NULL.
          stmt.bindLong(12, _tmpParental_lock.getEnabled() ? 1L : 0L);
          if (_tmpParental_lock.getFrom() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpParental_lock.getFrom());
          }
          if (_tmpParental_lock.getTo() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpParental_lock.getTo());
          }
        } else {
          // No lock at all: NULL in all three lock columns. The read side treats that exact
          // all-NULL pattern as "no lock".
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The broadcast window is spread over two text columns. A BroadcastTime whose from and to
        // are both null is also written as two NULLs, so it is read back as a null BroadcastTime,
        // not as an empty object.
        final BroadcastTime _tmpBroadcast_time = value.getBroadcast_time();
        if (_tmpBroadcast_time != null) {
          if (_tmpBroadcast_time.getFrom() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBroadcast_time.getFrom());
          }
          if (_tmpBroadcast_time.getTo() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBroadcast_time.getTo());
          }
        } else {
          // No broadcast window: both columns NULL, which the read side turns back into null.
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Adapter for delete(Channel). Its SQL needs only the id, so the Channel's other fields have
    // no effect on which row goes.
    this.__deletionAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose id equals the bound id. If no row has that id, the
        // statement changes nothing and raises no error.
        return "DELETE FROM `channel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        // Only position 1 exists, filled from getId().
        stmt.bindLong(1, value.getId());
      }
    };
    // Adapter for both update methods. Its bind repeats the insert binding for positions 1 to 16
    // and adds the id again for the WHERE clause.
    this.__updateAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an error, which escapes
        // the update method's transaction and causes a rollback. The SET list also sets id, and
        // because both id positions receive getId(), the id is rewritten to its own value.
        return "UPDATE OR ABORT `channel` SET `id` = ?,`name` = ?,`id_epg` = ?,`timeshift` = ?,`catchup_length` = ?,`pvr` = ?,`channel_order` = ?,`content_sources` = ?,`order` = ?,`isRadio` = ?,`hd` = ?,`lock_enabled` = ?,`lock_from` = ?,`lock_to` = ?,`broadcast_time_from` = ?,`broadcast_time_to` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        // Positions 1 to 16 are bound exactly as in the insertion binder, so a change to one
        // binder's column handling must be copied to the other, or inserts and updates will store
        // fields differently.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getId_epg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_epg());
        }

        final Integer _tmp;
        _tmp = value.getTimeshift() == null ? null : (value.getTimeshift() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCatchup_length() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCatchup_length());
        }

        final Integer _tmp_1;
        _tmp_1 = value.getPvr() == null ? null : (value.getPvr() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getChannel_order() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getChannel_order());
        }
        final String _tmp_2;
        _tmp_2 = __converterApiContentSource.fromList(value.getContent_sources());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converterApiChannelProtocol.fromList(value.getOrder());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        stmt.bindLong(10, value.isRadio() ? 1L : 0L);
        stmt.bindLong(11, value.getHd() ? 1L : 0L);
        final ParentalLock _tmpParental_lock = value.getParental_lock();
        if (_tmpParental_lock != null) {
          stmt.bindLong(12, _tmpParental_lock.getEnabled() ? 1L : 0L);
          if (_tmpParental_lock.getFrom() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpParental_lock.getFrom());
          }
          if (_tmpParental_lock.getTo() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpParental_lock.getTo());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final BroadcastTime _tmpBroadcast_time = value.getBroadcast_time();
        if (_tmpBroadcast_time != null) {
          if (_tmpBroadcast_time.getFrom() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBroadcast_time.getFrom());
          }
          if (_tmpBroadcast_time.getTo() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBroadcast_time.getTo());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Position 17 is the WHERE id. For example, a Channel with id 42 becomes SET id = 42 and
        // the rest, WHERE id = 42. If no row 42 exists, zero rows change and update returns 0.
        stmt.bindLong(17, value.getId());
      }
    };
    // Shared statement behind deleteAll. The SQL has no placeholders, so it needs no binding
    // before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of channel is removed in one statement.
        final String _query = "DELETE FROM channel";
        return _query;
      }
    };
  }

  /**
   * Writes one Channel in its own transaction and returns the SQLite row id that insertAndReturnId
   * reports for the written row.
   */
  @Override
  public long insert(final Channel obj) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // throws if it is, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChannel.insertAndReturnId(obj);
      // Marked successful only after the adapter returns. If the adapter throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs. It commits when the transaction was marked successful and rolls back
      // otherwise, so the database never stays inside an open transaction after this method.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Channel> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfChannel.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Channel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Channel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfChannel.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Channel> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfChannel.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts. The finally block hands it back
    // after endTransaction, so it is released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Channel> fetchAll() {
    final String _sql = "SELECT * FROM channel";
    // Takes a pooled query object sized for zero arguments. The finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is, without copying its rows first, and null means no
    // cancellation signal. The query runs on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the loop. A renamed or missing column
      // makes this throw before any row is read, not halfway through the list.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
      final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIsRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      // Sizes the list to the row count, so adding one Channel per row does not grow it.
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Channel _item;
        final long _tmpId;
        // id is read with no null check, matching the primitive long the binder always writes.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpId_epg;
        if (_cursor.isNull(_cursorIndexOfIdEpg)) {
          _tmpId_epg = null;
        } else {
          _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
        }
        final Boolean _tmpTimeshift;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeshift)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
        }
        // Rebuilds the three-state Boolean: NULL gives null, 0 gives false, and any other integer,
        // such as 2, gives true.
        _tmpTimeshift = _tmp == null ? null : _tmp != 0;
        final Integer _tmpCatchup_length;
        if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
          _tmpCatchup_length = null;
        } else {
          _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
        }
        final Boolean _tmpPvr;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPvr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
        }
        _tmpPvr = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpChannel_order;
        if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
          _tmpChannel_order = null;
        } else {
          _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
        }
        final List<ApiContentSource> _tmpContent_sources;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfContentSources)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
        }
        // The converter receives null when the column is NULL. What it returns for null is up to
        // its own code.
        _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
        final List<ApiChannelProtocol> _tmpOrder;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
        }
        _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
        final boolean _tmpIsRadio;
        // isRadio and hd are read with no null check, just as the binder always writes 1 or 0 for
        // them. Any non-zero value counts as true.
        _tmpIsRadio = _cursor.getInt(_cursorIndexOfIsRadio) != 0;
        final boolean _tmpHd;
        _tmpHd = _cursor.getInt(_cursorIndexOfHd) != 0;
        final ParentalLock _tmpParental_lock;
        // A lock object is built if at least one of the three lock columns is non-NULL. For
        // example, 1, NULL, NULL gives an enabled lock with null times, while NULL, NULL, NULL
        // gives no lock at all.
        if (!(_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo))) {
          final boolean _tmpEnabled;
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
          final String _tmpFrom;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
          }
          _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
        } else {
          _tmpParental_lock = null;
        }
        final BroadcastTime _tmpBroadcast_time;
        // A BroadcastTime is built if either column is non-NULL. For example, "x", NULL keeps the
        // object with a null end, and NULL, NULL gives null.
        if (!(_cursor.isNull(_cursorIndexOfFrom_1) && _cursor.isNull(_cursorIndexOfTo_1))) {
          final String _tmpFrom_1;
          if (_cursor.isNull(_cursorIndexOfFrom_1)) {
            _tmpFrom_1 = null;
          } else {
            _tmpFrom_1 = _cursor.getString(_cursorIndexOfFrom_1);
          }
          final String _tmpTo_1;
          if (_cursor.isNull(_cursorIndexOfTo_1)) {
            _tmpTo_1 = null;
          } else {
            _tmpTo_1 = _cursor.getString(_cursorIndexOfTo_1);
          }
          _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
        } else {
          _tmpBroadcast_time = null;
        }
        // The constructor takes the lock and the broadcast time before the two lists, which is a
        // different order from the table's columns. Keep this argument order if columns are added.
        _item = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both steps run even if
      // decoding a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getChannelsCount() {
    final String _sql = "select count(id) from channel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // The fallback to 0 covers a cursor with no rows. For an empty table the single count row
      // already holds 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<Channel>> getAllChannels() {
    final String _sql = "select * from channel order by channel_order";
    // The query object is acquired when this method is called, not when someone subscribes. It is
    // not released after the first run, so every subscription runs the same query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // When call() runs on subscription, the Maybe succeeds with its return value or fails with the
    // exception it throws. An empty table still yields a success holding an empty list.
    return Maybe.fromCallable(new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // Unlike the blocking methods, this path makes no suspending-transaction check before
        // querying. It runs on whatever thread or scheduler the subscriber uses.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
          final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
          final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
          final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIsRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
          final int _cursorIndexOfFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
          final int _cursorIndexOfTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpId_epg;
            if (_cursor.isNull(_cursorIndexOfIdEpg)) {
              _tmpId_epg = null;
            } else {
              _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
            }
            final Boolean _tmpTimeshift;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTimeshift)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
            }
            _tmpTimeshift = _tmp == null ? null : _tmp != 0;
            final Integer _tmpCatchup_length;
            if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
              _tmpCatchup_length = null;
            } else {
              _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
            }
            final Boolean _tmpPvr;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPvr)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
            }
            _tmpPvr = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpChannel_order;
            if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
              _tmpChannel_order = null;
            } else {
              _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
            }
            final List<ApiContentSource> _tmpContent_sources;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContentSources)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
            }
            _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
            final List<ApiChannelProtocol> _tmpOrder;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
            }
            _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
            final boolean _tmpIsRadio;
            _tmpIsRadio = _cursor.getInt(_cursorIndexOfIsRadio) != 0;
            final boolean _tmpHd;
            _tmpHd = _cursor.getInt(_cursorIndexOfHd) != 0;
            final ParentalLock _tmpParental_lock;
            if (!(_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo))) {
              final boolean _tmpEnabled;
              _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
              final String _tmpFrom;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmpFrom = null;
              } else {
                _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
              }
              final String _tmpTo;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmpTo = null;
              } else {
                _tmpTo = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
            } else {
              _tmpParental_lock = null;
            }
            final BroadcastTime _tmpBroadcast_time;
            if (!(_cursor.isNull(_cursorIndexOfFrom_1) && _cursor.isNull(_cursorIndexOfTo_1))) {
              final String _tmpFrom_1;
              if (_cursor.isNull(_cursorIndexOfFrom_1)) {
                _tmpFrom_1 = null;
              } else {
                _tmpFrom_1 = _cursor.getString(_cursorIndexOfFrom_1);
              }
              final String _tmpTo_1;
              if (_cursor.isNull(_cursorIndexOfTo_1)) {
                _tmpTo_1 = null;
              } else {
                _tmpTo_1 = _cursor.getString(_cursorIndexOfTo_1);
              }
              _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
            } else {
              _tmpBroadcast_time = null;
            }
            _item = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
            _result.add(_item);
          }
          // Each subscription builds and returns a new list, so callers never share one result
          // list.
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must stay usable for later
          // subscriptions, so it is not released at this point.
          _cursor.close();
        }
      }

      // Returns the pooled query object once the callable object is garbage-collected. When that
      // happens depends on the collector, not on the Maybe finishing.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<GroupChannel>> getAllChannelsByGroupId(final long idGroup) {
    // The INNER JOIN drops link rows whose idChannel matches no channel id, so only groups'
    // existing channels appear. idGroup is the only value the WHERE clause filters on.
    final String _sql = "SELECT group_channel.*, channel.* FROM group_channel INNER JOIN channel ON group_channel.idChannel = channel.id WHERE idGroup = ? order by group_channel.order_channel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idGroup is bound once, when this method is called. Every subscription to the returned Maybe
    // reruns the query with that same group id.
    _statement.bindLong(_argIndex, idGroup);
    return Maybe.fromCallable(new Callable<List<GroupChannel>>() {
      @Override
      public List<GroupChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions of the four group_channel columns that become the GroupChannel fields
          // further down.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group_channel");
          final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "idChannel");
          final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_channel");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
          final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
          final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
          final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
          final int _cursorIndexOfOrder_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIsRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
          final int _cursorIndexOfFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
          final int _cursorIndexOfTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdEpg_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfTimeshift_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfCatchupLength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
          final int _cursorIndexOfPvr_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
          final int _cursorIndexOfChannelOrder_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
          final int _cursorIndexOfContentSources_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
          final int _cursorIndexOfOrder_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIsRadio_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
          final int _cursorIndexOfHd_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
          final int _cursorIndexOfFrom_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
          final int _cursorIndexOfTo_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
          final int _cursorIndexOfFrom_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
          final int _cursorIndexOfTo_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
          final List<GroupChannel> _result = new ArrayList<GroupChannel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _tmp;
            // A Channel is built unless all 16 of its columns are NULL. In that case the
            // GroupChannel keeps a null channel. Inside this branch, decoding follows the same
            // rules as fetchAll.
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfIdEpg_1) && _cursor.isNull(_cursorIndexOfTimeshift_1) && _cursor.isNull(_cursorIndexOfCatchupLength_1) && _cursor.isNull(_cursorIndexOfPvr_1) && _cursor.isNull(_cursorIndexOfChannelOrder_1) && _cursor.isNull(_cursorIndexOfContentSources_1) && _cursor.isNull(_cursorIndexOfOrder_2) && _cursor.isNull(_cursorIndexOfIsRadio_1) && _cursor.isNull(_cursorIndexOfHd_1) && _cursor.isNull(_cursorIndexOfEnabled_1) && _cursor.isNull(_cursorIndexOfFrom_2) && _cursor.isNull(_cursorIndexOfTo_2) && _cursor.isNull(_cursorIndexOfFrom_3) && _cursor.isNull(_cursorIndexOfTo_3))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId_2);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName_1);
              }
              final Long _tmpId_epg;
              if (_cursor.isNull(_cursorIndexOfIdEpg_1)) {
                _tmpId_epg = null;
              } else {
                _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg_1);
              }
              final Boolean _tmpTimeshift;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTimeshift_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfTimeshift_1);
              }
              _tmpTimeshift = _tmp_1 == null ? null : _tmp_1 != 0;
              final Integer _tmpCatchup_length;
              if (_cursor.isNull(_cursorIndexOfCatchupLength_1)) {
                _tmpCatchup_length = null;
              } else {
                _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength_1);
              }
              final Boolean _tmpPvr;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPvr_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfPvr_1);
              }
              _tmpPvr = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpChannel_order;
              if (_cursor.isNull(_cursorIndexOfChannelOrder_1)) {
                _tmpChannel_order = null;
              } else {
                _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder_1);
              }
              final List<ApiContentSource> _tmpContent_sources;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfContentSources_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfContentSources_1);
              }
              _tmpContent_sources = __converterApiContentSource.fromString(_tmp_3);
              final List<ApiChannelProtocol> _tmpOrder;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfOrder_2)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfOrder_2);
              }
              // The `order` list uses the same converter here as in the single-table reads, so
              // both paths return equal lists for equal text.
              _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_4);
              final boolean _tmpIsRadio;
              _tmpIsRadio = _cursor.getInt(_cursorIndexOfIsRadio_1) != 0;
              final boolean _tmpHd;
              _tmpHd = _cursor.getInt(_cursorIndexOfHd_1) != 0;
              final ParentalLock _tmpParental_lock;
              if (!(_cursor.isNull(_cursorIndexOfEnabled_1) && _cursor.isNull(_cursorIndexOfFrom_2) && _cursor.isNull(_cursorIndexOfTo_2))) {
                final boolean _tmpEnabled;
                _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled_1) != 0;
                final String _tmpFrom;
                if (_cursor.isNull(_cursorIndexOfFrom_2)) {
                  _tmpFrom = null;
                } else {
                  _tmpFrom = _cursor.getString(_cursorIndexOfFrom_2);
                }
                final String _tmpTo;
                if (_cursor.isNull(_cursorIndexOfTo_2)) {
                  _tmpTo = null;
                } else {
                  _tmpTo = _cursor.getString(_cursorIndexOfTo_2);
                }
                _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
              } else {
                _tmpParental_lock = null;
              }
              final BroadcastTime _tmpBroadcast_time;
              if (!(_cursor.isNull(_cursorIndexOfFrom_3) && _cursor.isNull(_cursorIndexOfTo_3))) {
                final String _tmpFrom_1;
                if (_cursor.isNull(_cursorIndexOfFrom_3)) {
                  _tmpFrom_1 = null;
                } else {
                  _tmpFrom_1 = _cursor.getString(_cursorIndexOfFrom_3);
                }
                final String _tmpTo_1;
                if (_cursor.isNull(_cursorIndexOfTo_3)) {
                  _tmpTo_1 = null;
                } else {
                  _tmpTo_1 = _cursor.getString(_cursorIndexOfTo_3);
                }
                _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
              } else {
                _tmpBroadcast_time = null;
              }
              // Only this Channel is passed to setChannel below. When the all-NULL check fails,
              // null is passed in its place.
              _tmp = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
            } else {
              _tmp = null;
            }
            final GroupChannel _item;
            final Long _tmpId_group_channel;
            // id_group_channel may be NULL and becomes a null Long. idChannel, idGroup and
            // order_channel are read as primitives with no null check.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_group_channel = null;
            } else {
              _tmpId_group_channel = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpIdChannel;
            _tmpIdChannel = _cursor.getLong(_cursorIndexOfIdChannel);
            final long _tmpIdGroup;
            _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
            final int _tmpOrder_channel;
            _tmpOrder_channel = _cursor.getInt(_cursorIndexOfOrder);
            // The GroupChannel is built from its four link values first, and the decoded Channel
            // is attached afterwards through its setter.
            _item = new GroupChannel(_tmpId_group_channel,_tmpIdChannel,_tmpIdGroup,_tmpOrder_channel);
            _item.setChannel(_tmp);
            _result.add(_item);
          }
          // Rows keep the order set by `order by group_channel.order_channel`, and no sorting
          // happens in Java.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Channel> getChannelsWithEpgId(final long id_epg) {
    final String _sql = "SELECT * FROM channel WHERE id_epg = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id_epg argument fills placeholder 1. The query object is released in the finally block
    // once the list is built.
    _statement.bindLong(_argIndex, id_epg);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
      final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIsRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      // Returns an empty list, not null, when no channel has this id_epg.
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Channel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpId_epg;
        if (_cursor.isNull(_cursorIndexOfIdEpg)) {
          _tmpId_epg = null;
        } else {
          _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
        }
        final Boolean _tmpTimeshift;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeshift)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
        }
        // Same NULL, 0 or non-zero decoding of timeshift as in the other reads.
        _tmpTimeshift = _tmp == null ? null : _tmp != 0;
        final Integer _tmpCatchup_length;
        if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
          _tmpCatchup_length = null;
        } else {
          _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
        }
        final Boolean _tmpPvr;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPvr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
        }
        _tmpPvr = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpChannel_order;
        if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
          _tmpChannel_order = null;
        } else {
          _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
        }
        final List<ApiContentSource> _tmpContent_sources;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfContentSources)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
        }
        _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
        final List<ApiChannelProtocol> _tmpOrder;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
        }
        _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
        final boolean _tmpIsRadio;
        _tmpIsRadio = _cursor.getInt(_cursorIndexOfIsRadio) != 0;
        final boolean _tmpHd;
        _tmpHd = _cursor.getInt(_cursorIndexOfHd) != 0;
        final ParentalLock _tmpParental_lock;
        if (!(_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo))) {
          final boolean _tmpEnabled;
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
          final String _tmpFrom;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            // A lock whose lock_to is NULL but lock_enabled is set still becomes an object, with a
            // null end.
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
          }
          _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
        } else {
          _tmpParental_lock = null;
        }
        final BroadcastTime _tmpBroadcast_time;
        if (!(_cursor.isNull(_cursorIndexOfFrom_1) && _cursor.isNull(_cursorIndexOfTo_1))) {
          final String _tmpFrom_1;
          if (_cursor.isNull(_cursorIndexOfFrom_1)) {
            _tmpFrom_1 = null;
          } else {
            _tmpFrom_1 = _cursor.getString(_cursorIndexOfFrom_1);
          }
          final String _tmpTo_1;
          if (_cursor.isNull(_cursorIndexOfTo_1)) {
            _tmpTo_1 = null;
          } else {
            _tmpTo_1 = _cursor.getString(_cursorIndexOfTo_1);
          }
          _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
        } else {
          _tmpBroadcast_time = null;
        }
        _item = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
        _result.add(_item);
      }
      // One Channel per matching row, in the order SQLite returned them, since the query has no
      // ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<Channel>> getMaybeChannelsWithEpgId(final long id_epg) {
    final String _sql = "SELECT * FROM channel WHERE id_epg = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_epg);
    return Maybe.fromCallable(new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // Runs on the subscriber's thread each time the Maybe is subscribed, with no
        // suspending-transaction check.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
          final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
          final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
          final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIsRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
          final int _cursorIndexOfFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
          final int _cursorIndexOfTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpId_epg;
            if (_cursor.isNull(_cursorIndexOfIdEpg)) {
              _tmpId_epg = null;
            } else {
              _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
            }
            final Boolean _tmpTimeshift;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTimeshift)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
            }
            _tmpTimeshift = _tmp == null ? null : _tmp != 0;
            final Integer _tmpCatchup_length;
            if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
              _tmpCatchup_length = null;
            } else {
              _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
            }
            final Boolean _tmpPvr;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPvr)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
            }
            _tmpPvr = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpChannel_order;
            if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
              _tmpChannel_order = null;
            } else {
              _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
            }
            final List<ApiContentSource> _tmpContent_sources;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContentSources)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
            }
            _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
            final List<ApiChannelProtocol> _tmpOrder;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
            }
            _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
            final boolean _tmpIsRadio;
            _tmpIsRadio = _cursor.getInt(_cursorIndexOfIsRadio) != 0;
            final boolean _tmpHd;
            _tmpHd = _cursor.getInt(_cursorIndexOfHd) != 0;
            final ParentalLock _tmpParental_lock;
            if (!(_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo))) {
              final boolean _tmpEnabled;
              _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
              final String _tmpFrom;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmpFrom = null;
              } else {
                _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
              }
              final String _tmpTo;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmpTo = null;
              } else {
                _tmpTo = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
            } else {
              _tmpParental_lock = null;
            }
            final BroadcastTime _tmpBroadcast_time;
            if (!(_cursor.isNull(_cursorIndexOfFrom_1) && _cursor.isNull(_cursorIndexOfTo_1))) {
              final String _tmpFrom_1;
              if (_cursor.isNull(_cursorIndexOfFrom_1)) {
                _tmpFrom_1 = null;
              } else {
                _tmpFrom_1 = _cursor.getString(_cursorIndexOfFrom_1);
              }
              final String _tmpTo_1;
              if (_cursor.isNull(_cursorIndexOfTo_1)) {
                _tmpTo_1 = null;
              } else {
                _tmpTo_1 = _cursor.getString(_cursorIndexOfTo_1);
              }
              _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
            } else {
              _tmpBroadcast_time = null;
            }
            _item = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
            _result.add(_item);
          }
          // A match-free id_epg yields a success holding an empty list, not an empty Maybe.
          return _result;
        } finally {
          // As in the other Maybe reads, the statement stays alive for re-subscription, and its
          // finalize method releases it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Channel> getDistinctChannels() {
    // The selected columns are not aggregates, so for each group SQLite takes them from one row of
    // that group. Which row that is, is not fixed by this query.
    final String _sql = "SELECT * FROM channel GROUP BY id_epg";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
      final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIsRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Channel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpId_epg;
        if (_cursor.isNull(_cursorIndexOfIdEpg)) {
          _tmpId_epg = null;
        } else {
          _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
        }
        final Boolean _tmpTimeshift;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeshift)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
        }
        _tmpTimeshift = _tmp == null ? null : _tmp != 0;
        final Integer _tmpCatchup_length;
        if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
          _tmpCatchup_length = null;
        } else {
          _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
        }
        final Boolean _tmpPvr;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPvr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
        }
        _tmpPvr = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpChannel_order;
        if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
          _tmpChannel_order = null;
        } else {
          _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
        }
        final List<ApiContentSource> _tmpContent_sources;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfContentSources)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
        }
        _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
        final List<ApiChannelProtocol> _tmpOrder;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
        }
        _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
        final boolean _tmpIsRadio;
        _tmpIsRadio = _cursor.getInt(_cursorIndexOfIsRadio) != 0;
        final boolean _tmpHd;
        _tmpHd = _cursor.getInt(_cursorIndexOfHd) != 0;
        final ParentalLock _tmpParental_lock;
        if (!(_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo))) {
          final boolean _tmpEnabled;
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
          final String _tmpFrom;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
          }
          _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
        } else {
          _tmpParental_lock = null;
        }
        final BroadcastTime _tmpBroadcast_time;
        if (!(_cursor.isNull(_cursorIndexOfFrom_1) && _cursor.isNull(_cursorIndexOfTo_1))) {
          final String _tmpFrom_1;
          if (_cursor.isNull(_cursorIndexOfFrom_1)) {
            _tmpFrom_1 = null;
          } else {
            _tmpFrom_1 = _cursor.getString(_cursorIndexOfFrom_1);
          }
          final String _tmpTo_1;
          if (_cursor.isNull(_cursorIndexOfTo_1)) {
            _tmpTo_1 = null;
          } else {
            _tmpTo_1 = _cursor.getString(_cursorIndexOfTo_1);
          }
          _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
        } else {
          _tmpBroadcast_time = null;
        }
        // Each grouped row is decoded into a full Channel exactly as in fetchAll.
        _item = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Channel getChannelById(final long channel_id) {
    final String _sql = "SELECT * FROM channel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channel_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
      final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIsRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      final Channel _result;
      // Only the first row is decoded. If more rows ever matched, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpId_epg;
        if (_cursor.isNull(_cursorIndexOfIdEpg)) {
          _tmpId_epg = null;
        } else {
          _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
        }
        final Boolean _tmpTimeshift;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeshift)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
        }
        _tmpTimeshift = _tmp == null ? null : _tmp != 0;
        final Integer _tmpCatchup_length;
        if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
          _tmpCatchup_length = null;
        } else {
          _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
        }
        final Boolean _tmpPvr;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPvr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
        }
        _tmpPvr = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpChannel_order;
        if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
          _tmpChannel_order = null;
        } else {
          _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
        }
        final List<ApiContentSource> _tmpContent_sources;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfContentSources)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
        }
        _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
        final List<ApiChannelProtocol> _tmpOrder;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
        }
        _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
        final boolean _tmpIsRadio;
        _tmpIsRadio = _cursor.getInt(_cursorIndexOfIsRadio) != 0;
        final boolean _tmpHd;
        _tmpHd = _cursor.getInt(_cursorIndexOfHd) != 0;
        final ParentalLock _tmpParental_lock;
        if (!(_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo))) {
          final boolean _tmpEnabled;
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
          final String _tmpFrom;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
          }
          _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
        } else {
          _tmpParental_lock = null;
        }
        final BroadcastTime _tmpBroadcast_time;
        if (!(_cursor.isNull(_cursorIndexOfFrom_1) && _cursor.isNull(_cursorIndexOfTo_1))) {
          final String _tmpFrom_1;
          if (_cursor.isNull(_cursorIndexOfFrom_1)) {
            _tmpFrom_1 = null;
          } else {
            _tmpFrom_1 = _cursor.getString(_cursorIndexOfFrom_1);
          }
          final String _tmpTo_1;
          if (_cursor.isNull(_cursorIndexOfTo_1)) {
            _tmpTo_1 = null;
          } else {
            _tmpTo_1 = _cursor.getString(_cursorIndexOfTo_1);
          }
          _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
        } else {
          _tmpBroadcast_time = null;
        }
        _result = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
      } else {
        // An empty cursor gives null and not an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<Channel> getMaybeChannelById(final long channel_id) {
    final String _sql = "SELECT * FROM channel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // channel_id is bound once, at the time of this call, and every subscription reuses it.
    _statement.bindLong(_argIndex, channel_id);
    return Maybe.fromCallable(new Callable<Channel>() {
      @Override
      public Channel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
          final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
          final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
          final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIsRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
          final int _cursorIndexOfFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
          final int _cursorIndexOfTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
          final Channel _result;
          // Same single-row decoding as getChannelById, run inside call() for each subscription.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpId_epg;
            if (_cursor.isNull(_cursorIndexOfIdEpg)) {
              _tmpId_epg = null;
            } else {
              _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
            }
            final Boolean _tmpTimeshift;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTimeshift)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
            }
            _tmpTimeshift = _tmp == null ? null : _tmp != 0;
            final Integer _tmpCatchup_length;
            if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
              _tmpCatchup_length = null;
            } else {
              _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
            }
            final Boolean _tmpPvr;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPvr)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
            }
            _tmpPvr = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpChannel_order;
            if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
              _tmpChannel_order = null;
            } else {
              _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
            }
            final List<ApiContentSource> _tmpContent_sources;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContentSources)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
            }
            _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
            final List<ApiChannelProtocol> _tmpOrder;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
            }
            _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
            final boolean _tmpIsRadio;
            _tmpIsRadio = _cursor.getInt(_cursorIndexOfIsRadio) != 0;
            final boolean _tmpHd;
            _tmpHd = _cursor.getInt(_cursorIndexOfHd) != 0;
            final ParentalLock _tmpParental_lock;
            if (!(_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo))) {
              final boolean _tmpEnabled;
              _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
              final String _tmpFrom;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmpFrom = null;
              } else {
                _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
              }
              final String _tmpTo;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmpTo = null;
              } else {
                _tmpTo = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
            } else {
              _tmpParental_lock = null;
            }
            final BroadcastTime _tmpBroadcast_time;
            if (!(_cursor.isNull(_cursorIndexOfFrom_1) && _cursor.isNull(_cursorIndexOfTo_1))) {
              final String _tmpFrom_1;
              if (_cursor.isNull(_cursorIndexOfFrom_1)) {
                _tmpFrom_1 = null;
              } else {
                _tmpFrom_1 = _cursor.getString(_cursorIndexOfFrom_1);
              }
              final String _tmpTo_1;
              if (_cursor.isNull(_cursorIndexOfTo_1)) {
                _tmpTo_1 = null;
              } else {
                _tmpTo_1 = _cursor.getString(_cursorIndexOfTo_1);
              }
              _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
            } else {
              _tmpBroadcast_time = null;
            }
            _result = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
          } else {
            // This null is what makes the Maybe complete empty, not an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the catchup lengths that the query below keeps, longest first, each wrapped in a
   * CatchupLength.
   */
  @Override
  public Maybe<List<CatchupLength>> getDistinctCatchupLength() {
    // The first branch keeps a catchup length only when another channel shares its id_epg with an
    // equal or lower length, and the subquery branch keeps it when the channel is alone under its
    // id_epg. Example: rows (id 1, epg 5, 7), (id 2, epg 5, 3) and (id 3, epg 9, 2) yield 7 and 2
    // in that order. 3 is dropped because its pair with itself is excluded and 3 >= 7 fails
    // against the only other channel of epg 5, so check such cases against this exact condition
    // before changing it.
    final String _sql = "SELECT DISTINCT ch1.catchup_length FROM channel ch1, channel ch2 WHERE (ch1.id != ch2.id AND ch1.id_epg == ch2.id_epg AND ch1.catchup_length >= ch2.catchup_length) or (SELECT count(id) FROM channel WHERE id_epg == ch1.id_epg) == 1  ORDER BY ch1.catchup_length DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CatchupLength>>() {
      @Override
      public List<CatchupLength> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CatchupLength> _result = new ArrayList<CatchupLength>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CatchupLength _item;
            final int _tmpCatchup_length;
            // The query selects one column, so its value is read by index 0 into a primitive int.
            _tmpCatchup_length = _cursor.getInt(0);
            // Each value becomes a new CatchupLength, filled through its setter, not through a
            // constructor argument.
            _item = new CatchupLength();
            _item.setCatchup_length(_tmpCatchup_length);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<IdEpg>> getDistinctEpgIdsWithCatchupLength(
      final int catchup_length) {
    final String _sql = "SELECT DISTINCT id_epg FROM channel WHERE catchup_length = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding. It is bound once, when this method is
    // called.
    _statement.bindLong(_argIndex, catchup_length);
    return Maybe.fromCallable(new Callable<List<IdEpg>>() {
      @Override
      public List<IdEpg> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IdEpg> _result = new ArrayList<IdEpg>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IdEpg _item;
            final int _tmpId_epg;
            // The single column is read by index 0 into a primitive int, which is then stored
            // through IdEpg's setter.
            _tmpId_epg = _cursor.getInt(0);
            _item = new IdEpg();
            _item.setId_epg(_tmpId_epg);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Channel> getFirstChannelWithEpgId(final long epg_id) {
    // Among rows with equal hd, nothing fixes which one LIMIT 1 keeps.
    final String _sql = "SELECT * FROM channel WHERE id_epg = ? ORDER BY hd DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, epg_id);
    return Maybe.fromCallable(new Callable<Channel>() {
      @Override
      public Channel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
          final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
          final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
          final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIsRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
          final int _cursorIndexOfFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
          final int _cursorIndexOfTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
          final Channel _result;
          // No matching row leaves the result null, which makes the Maybe complete without a
          // value.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpId_epg;
            if (_cursor.isNull(_cursorIndexOfIdEpg)) {
              _tmpId_epg = null;
            } else {
              _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
            }
            final Boolean _tmpTimeshift;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTimeshift)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
            }
            _tmpTimeshift = _tmp == null ? null : _tmp != 0;
            final Integer _tmpCatchup_length;
            if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
              _tmpCatchup_length = null;
            } else {
              _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
            }
            final Boolean _tmpPvr;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPvr)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
            }
            _tmpPvr = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpChannel_order;
            if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
              _tmpChannel_order = null;
            } else {
              _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
            }
            final List<ApiContentSource> _tmpContent_sources;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContentSources)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
            }
            _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
            final List<ApiChannelProtocol> _tmpOrder;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
            }
            _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
            final boolean _tmpIsRadio;
            _tmpIsRadio = _cursor.getInt(_cursorIndexOfIsRadio) != 0;
            final boolean _tmpHd;
            _tmpHd = _cursor.getInt(_cursorIndexOfHd) != 0;
            final ParentalLock _tmpParental_lock;
            if (!(_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo))) {
              final boolean _tmpEnabled;
              _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
              final String _tmpFrom;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmpFrom = null;
              } else {
                _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
              }
              final String _tmpTo;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmpTo = null;
              } else {
                _tmpTo = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
            } else {
              _tmpParental_lock = null;
            }
            final BroadcastTime _tmpBroadcast_time;
            if (!(_cursor.isNull(_cursorIndexOfFrom_1) && _cursor.isNull(_cursorIndexOfTo_1))) {
              final String _tmpFrom_1;
              if (_cursor.isNull(_cursorIndexOfFrom_1)) {
                _tmpFrom_1 = null;
              } else {
                _tmpFrom_1 = _cursor.getString(_cursorIndexOfFrom_1);
              }
              final String _tmpTo_1;
              if (_cursor.isNull(_cursorIndexOfTo_1)) {
                _tmpTo_1 = null;
              } else {
                _tmpTo_1 = _cursor.getString(_cursorIndexOfTo_1);
              }
              _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
            } else {
              _tmpBroadcast_time = null;
            }
            _result = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Channel getFirstChannelWithEpgIdSynchronized(final long epg_id) {
    final String _sql = "SELECT * FROM channel WHERE id_epg = ? ORDER BY hd DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, epg_id);
    // Blocking methods check for a suspending transaction before querying. The Maybe variant does
    // not.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
      final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIsRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      final Channel _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpId_epg;
        if (_cursor.isNull(_cursorIndexOfIdEpg)) {
          _tmpId_epg = null;
        } else {
          _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
        }
        final Boolean _tmpTimeshift;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeshift)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
        }
        _tmpTimeshift = _tmp == null ? null : _tmp != 0;
        final Integer _tmpCatchup_length;
        if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
          _tmpCatchup_length = null;
        } else {
          _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
        }
        final Boolean _tmpPvr;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPvr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
        }
        _tmpPvr = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpChannel_order;
        if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
          _tmpChannel_order = null;
        } else {
          _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
        }
        final List<ApiContentSource> _tmpContent_sources;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfContentSources)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
        }
        _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
        final List<ApiChannelProtocol> _tmpOrder;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
        }
        _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
        final boolean _tmpIsRadio;
        _tmpIsRadio = _cursor.getInt(_cursorIndexOfIsRadio) != 0;
        final boolean _tmpHd;
        _tmpHd = _cursor.getInt(_cursorIndexOfHd) != 0;
        final ParentalLock _tmpParental_lock;
        if (!(_cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo))) {
          final boolean _tmpEnabled;
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
          final String _tmpFrom;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
          }
          _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
        } else {
          _tmpParental_lock = null;
        }
        final BroadcastTime _tmpBroadcast_time;
        if (!(_cursor.isNull(_cursorIndexOfFrom_1) && _cursor.isNull(_cursorIndexOfTo_1))) {
          final String _tmpFrom_1;
          if (_cursor.isNull(_cursorIndexOfFrom_1)) {
            _tmpFrom_1 = null;
          } else {
            _tmpFrom_1 = _cursor.getString(_cursorIndexOfFrom_1);
          }
          final String _tmpTo_1;
          if (_cursor.isNull(_cursorIndexOfTo_1)) {
            _tmpTo_1 = null;
          } else {
            _tmpTo_1 = _cursor.getString(_cursorIndexOfTo_1);
          }
          _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
        } else {
          _tmpBroadcast_time = null;
        }
        _result = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
      } else {
        // null here instead of an empty Maybe, so callers of this form must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getMaxChannelArchiveLength() {
    // MAX is an aggregate, so the result already has exactly one row, and LIMIT 1 does not change
    // it. For an empty table, or one where every catchup_length is NULL, that row holds NULL.
    final String _sql = "SELECT MAX(catchup_length) FROM channel LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // A NULL maximum is not caught by this check, because the row still exists. The value
      // returned is then whatever the cursor's getLong gives for NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converter classes to be supplied from outside. The two converters this class uses
   * are created in its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
