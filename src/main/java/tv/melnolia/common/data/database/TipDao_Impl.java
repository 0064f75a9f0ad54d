/*
 * Stores and reads Tip rows in the Room table tip, whose three integer columns are id, firstAdded
 * and count. Each write method runs its statement inside a transaction on the shared RoomDatabase,
 * so a failure partway rolls everything back. Each read runs a query and maps every cursor row to
 * a new Tip. Inserts replace any row with the same id, updates change only rows whose id already
 * exists, and two bulk deletes clear either the whole table or the rows older than a cutoff.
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

import tv.melnolia.common.model.entity.Tip;

public final class TipDao_Impl implements TipDao {
  /**
   * The one database that every adapter and shared statement below is bound to; every method opens
   * its transactions and queries on it.
   */
  private final RoomDatabase __db;

  /**
   * The insert, delete and update adapters are built once in the constructor and reused on every
   * call; each binds a Tip's fields to its fixed SQL.
   */
  private final EntityInsertionAdapter<Tip> __insertionAdapterOfTip;

  private final EntityDeletionOrUpdateAdapter<Tip> __deletionAdapterOfTip;

  private final EntityDeletionOrUpdateAdapter<Tip> __updateAdapterOfTip;

  /**
   * These back the two bulk deletes; acquire hands out a compiled statement and release returns it
   * for reuse, so every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTipsOlderThan;

  public TipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTip = new EntityInsertionAdapter<Tip>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert with an id that is already stored delete the old row and
        // write the new one instead of throwing; storing a Tip with id 5 twice leaves one row
        // holding the second firstAdded and count.
        return "INSERT OR REPLACE INTO `tip` (`id`,`firstAdded`,`count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tip value) {
        // Parameter positions are 1-based and follow the column list: 1 is id, 2 is firstAdded, 3
        // is count.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFirstAdded());
        stmt.bindLong(3, value.getCount());
      }
    };
    this.__deletionAdapterOfTip = new EntityDeletionOrUpdateAdapter<Tip>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so a Tip whose other fields differ from the stored row
        // still deletes that row.
        return "DELETE FROM `tip` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tip value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTip = new EntityDeletionOrUpdateAdapter<Tip>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement rather than replace rows; id is
        // set to the same value it is matched on, so an update never moves a row to another id.
        return "UPDATE OR ABORT `tip` SET `id` = ?,`firstAdded` = ?,`count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tip value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFirstAdded());
        stmt.bindLong(3, value.getCount());
        // The fourth parameter is the WHERE id; when no stored row has that id, nothing is updated
        // and the count is 0.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tip";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTipsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is a strict less-than: with a timestamp of 1000, a row with firstAdded 999 is
        // deleted and a row with 1000 is kept.
        final String _query = "DELETE FROM tip WHERE firstAdded < ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Tip obj) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction;
    // every method here begins with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row; setTransactionSuccessful is reached only when
      // this returns, so an exception lets endTransaction in finally roll back.
      final long _result = __insertionAdapterOfTip.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Tip> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one rowid per element, in list order, all within one transaction, so a failure
      // midway rolls back every insert in the batch.
      final List<Long> _result = __insertionAdapterOfTip.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Tip obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but delete discards it, so deleting a Tip that
      // is not stored passes silently.
      __deletionAdapterOfTip.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Tip obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0, so the result is simply the number of rows changed, which is 0 when no
      // row has the Tip's id.
      _total +=__updateAdapterOfTip.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Tip> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple updates each element and sums the counts; for three Tips of which two have
      // stored ids matching one row each, the result is 2.
      _total +=__updateAdapterOfTip.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to the pool even when the delete throws.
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
  public void deleteTipsOlderThan(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTipsOlderThan.acquire();
    int _argIndex = 1;
    // The cutoff is bound before the transaction opens; no unit conversion happens here, so it
    // must use the same units as the stored firstAdded values.
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTipsOlderThan.release(_stmt);
    }
  }

  @Override
  public List<Tip> fetchAll() {
    final String _sql = "SELECT * FROM tip";
    // A pooled query object with no arguments; releasing it in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAdded");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      // Sized from the row count; when there are no rows the result is an empty list, never null.
      final List<Tip> _result = new ArrayList<Tip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tip _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpFirstAdded;
        _tmpFirstAdded = _cursor.getLong(_cursorIndexOfFirstAdded);
        final int _tmpCount;
        // count is read as an int while id and firstAdded are read as longs, which matches the
        // types the Tip constructor takes here.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new Tip(_tmpId,_tmpFirstAdded,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Tip getTipWithId(final long id) {
    final String _sql = "SELECT * FROM tip WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAdded");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final Tip _result;
      // Only the first matching row is read; when there is none the method returns null, so
      // callers must check for it.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpFirstAdded;
        _tmpFirstAdded = _cursor.getLong(_cursorIndexOfFirstAdded);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result = new Tip(_tmpId,_tmpFirstAdded,_tmpCount);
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
   * The list is empty because no type converters are needed: every column maps to a primitive.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
