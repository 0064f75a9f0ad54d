/*
 * Implements EpgDaySyncDao on a RoomDatabase, pairing each operation with a reusable statement
 * built in the constructor. Every write runs inside a transaction opened and closed within the
 * same call, so an exception before the success mark rolls that call back. Reads bind their
 * argument into a pooled RoomSQLiteQuery, copy each cursor row onto a new EpgDaySyncInfo through
 * its setters, and close the cursor and release the query in finally. All adapters and statements
 * share the one database handle passed to the constructor.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.melnolia.common.model.entity.EpgDaySyncInfo;

/**
 * Room access object for the epg_day_sync table: one row per synchronized EPG day, keyed by the
 * day start in milliseconds.
 */
public final class EpgDaySyncDao_Impl implements EpgDaySyncDao {
  /**
   * The one handle that every adapter, shared statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EpgDaySyncInfo> __insertionAdapterOfEpgDaySyncInfo;

  private final EntityDeletionOrUpdateAdapter<EpgDaySyncInfo> __deletionAdapterOfEpgDaySyncInfo;

  private final EntityDeletionOrUpdateAdapter<EpgDaySyncInfo> __updateAdapterOfEpgDaySyncInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDayOlderThan;

  /**
   * Builds every write statement up front; each adapter keeps its SQL and a statement it reuses
   * across calls instead of preparing one per operation.
   */
  public EpgDaySyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpgDaySyncInfo = new EntityInsertionAdapter<EpgDaySyncInfo>(__db) {
      @Override
      public String createQuery() {
        // Inserting a day that is already present replaces its row, so the sync time is renewed.
        return "INSERT OR REPLACE INTO `epg_day_sync` (`startDayTimestamp`,`lastSyncTimestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpgDaySyncInfo value) {
        // Parameter order must match the column list in createQuery: the day start is parameter 1
        // and the sync time is parameter 2.
        stmt.bindLong(1, value.getStartDayTimestamp());
        stmt.bindLong(2, value.getLastSyncTimestamp());
      }
    };
    this.__deletionAdapterOfEpgDaySyncInfo = new EntityDeletionOrUpdateAdapter<EpgDaySyncInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by startDayTimestamp alone, so deleting an object removes its day
        // whatever lastSyncTimestamp it carries.
        return "DELETE FROM `epg_day_sync` WHERE `startDayTimestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpgDaySyncInfo value) {
        stmt.bindLong(1, value.getStartDayTimestamp());
      }
    };
    this.__updateAdapterOfEpgDaySyncInfo = new EntityDeletionOrUpdateAdapter<EpgDaySyncInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw, so the surrounding
        // transaction ends without the success mark.
        return "UPDATE OR ABORT `epg_day_sync` SET `startDayTimestamp` = ?,`lastSyncTimestamp` = ? WHERE `startDayTimestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpgDaySyncInfo value) {
        // The day is bound twice, in SET and in WHERE, with the same value, so an update never
        // moves a row to another day and only rewrites lastSyncTimestamp; an object whose day has
        // no row changes nothing and counts 0.
        stmt.bindLong(1, value.getStartDayTimestamp());
        stmt.bindLong(2, value.getLastSyncTimestamp());
        stmt.bindLong(3, value.getStartDayTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM epg_day_sync";
        return _query;
      }
    };
    // The cutoff is not part of this SQL; deleteDayOlderThan binds it on each call.
    this.__preparedStmtOfDeleteDayOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM epg_day_sync WHERE startDayTimestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EpgDaySyncInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the insert; because of OR REPLACE, an existing day
      // is written again rather than rejected.
      final long _result = __insertionAdapterOfEpgDaySyncInfo.insertAndReturnId(obj);
      // Reached only when the insert did not throw; without this mark, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends EpgDaySyncInfo> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order; all rows share one transaction, so if one row fails none of
      // the list is kept.
      final List<Long> _result = __insertionAdapterOfEpgDaySyncInfo.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EpgDaySyncInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a day that has no row is not an error and changes nothing.
      __deletionAdapterOfEpgDaySyncInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final EpgDaySyncInfo obj) {
    __db.assertNotSuspendingTransaction();
    // The total counts rows actually changed, so 0 means no stored row has this day.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEpgDaySyncInfo.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends EpgDaySyncInfo> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed across the list, and all of the updates commit or
      // roll back together.
      _total +=__updateAdapterOfEpgDaySyncInfo.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in finally after it ends,
    // so it goes back even when the delete throws.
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
  public void deleteDayOlderThan(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDayOlderThan.acquire();
    int _argIndex = 1;
    // The cutoff is bound before the transaction begins and overwrites whatever a previous call
    // bound. Example: with rows for days 100, 200 and 300 and a cutoff of 200, only the row for
    // 100 is deleted.
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDayOlderThan.release(_stmt);
    }
  }

  @Override
  public List<EpgDaySyncInfo> fetchAll() {
    final String _sql = "SELECT * FROM epg_day_sync";
    // The second argument is the number of bind parameters, and this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query, so a missing column throws here instead of
      // filling the wrong field.
      final int _cursorIndexOfStartDayTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDayTimestamp");
      final int _cursorIndexOfLastSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTimestamp");
      // The list is sized to the row count; an empty table gives an empty list, never null.
      final List<EpgDaySyncInfo> _result = new ArrayList<EpgDaySyncInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EpgDaySyncInfo _item;
        _item = new EpgDaySyncInfo();
        final long _tmpStartDayTimestamp;
        _tmpStartDayTimestamp = _cursor.getLong(_cursorIndexOfStartDayTimestamp);
        _item.setStartDayTimestamp(_tmpStartDayTimestamp);
        final long _tmpLastSyncTimestamp;
        _tmpLastSyncTimestamp = _cursor.getLong(_cursorIndexOfLastSyncTimestamp);
        _item.setLastSyncTimestamp(_tmpLastSyncTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the shared pool only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public EpgDaySyncInfo getEpgSyncInfoForDaySynchronized(final long startDayTimestamp) {
    final String _sql = "SELECT * FROM epg_day_sync WHERE startDayTimestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Update and delete both match rows on startDayTimestamp, which marks it as the key, so
    // moveToFirst below sees at most one row.
    _statement.bindLong(_argIndex, startDayTimestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartDayTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDayTimestamp");
      final int _cursorIndexOfLastSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTimestamp");
      final EpgDaySyncInfo _result;
      // A day that was never synchronized, or was removed as too old, gives null.
      if(_cursor.moveToFirst()) {
        _result = new EpgDaySyncInfo();
        final long _tmpStartDayTimestamp;
        _tmpStartDayTimestamp = _cursor.getLong(_cursorIndexOfStartDayTimestamp);
        _result.setStartDayTimestamp(_tmpStartDayTimestamp);
        final long _tmpLastSyncTimestamp;
        _tmpLastSyncTimestamp = _cursor.getLong(_cursorIndexOfLastSyncTimestamp);
        _result.setLastSyncTimestamp(_tmpLastSyncTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both columns map directly to long, so no type converter classes are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
