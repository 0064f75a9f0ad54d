/*
 * Implements EpgIdQueryDao on a RoomDatabase: adapters built in the constructor bind an EpgIdQuery
 * into INSERT OR REPLACE, DELETE and UPDATE statements, and each of these runs inside a
 * transaction that lasts one call. Reads bind the is_unlocked filter as 1 or 0, walk the cursor,
 * and build each EpgIdQuery through its four-argument constructor, turning a NULL id or epg_ids
 * into null and any nonzero is_unlocked into true. getEpgIdsAsync wraps the same read in a Maybe
 * that runs only when subscribed, while the other reads run at once on the calling thread.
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

import tv.melnolia.common.model.entity.EpgIdQuery;

/**
 * Room access object for the epg_id_query table. A null id is bound as NULL, so SQLite assigns the
 * next key.
 */
public final class EpgIdQueryDao_Impl implements EpgIdQueryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EpgIdQuery> __insertionAdapterOfEpgIdQuery;

  private final EntityDeletionOrUpdateAdapter<EpgIdQuery> __deletionAdapterOfEpgIdQuery;

  private final EntityDeletionOrUpdateAdapter<EpgIdQuery> __updateAdapterOfEpgIdQuery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the statements once; every adapter shares __db and keeps its SQL for reuse across
   * calls.
   */
  public EpgIdQueryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpgIdQuery = new EntityInsertionAdapter<EpgIdQuery>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an object whose id already exists overwrites that row's catchup,
        // epg_ids and is_unlocked instead of failing.
        return "INSERT OR REPLACE INTO `epg_id_query` (`id`,`catchup`,`epg_ids`,`is_unlocked`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpgIdQuery value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCatchup());
        // A null epg_ids is stored as SQL NULL and reads back as null, not as an empty string.
        if (value.getEpg_ids() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEpg_ids());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and the readers below take any nonzero value as true.
        _tmp = value.is_unlocked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfEpgIdQuery = new EntityDeletionOrUpdateAdapter<EpgIdQuery>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `epg_id_query` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpgIdQuery value) {
        // A null id binds NULL, and id = NULL matches no row in SQL, so deleting an object without
        // an id removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfEpgIdQuery = new EntityDeletionOrUpdateAdapter<EpgIdQuery>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `epg_id_query` SET `id` = ?,`catchup` = ?,`epg_ids` = ?,`is_unlocked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpgIdQuery value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCatchup());
        if (value.getEpg_ids() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEpg_ids());
        }
        final int _tmp;
        _tmp = value.is_unlocked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Parameter 5 is the WHERE key and repeats parameter 1, so the row keeps its id; with a
        // null id the WHERE matches nothing and the update returns 0.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM epg_id_query";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EpgIdQuery obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row id is how a caller learns the key assigned to an object that was inserted
      // with a null id.
      final long _result = __insertionAdapterOfEpgIdQuery.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends EpgIdQuery> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element also rolls back the
      // earlier ones; ids return in list order.
      final List<Long> _result = __insertionAdapterOfEpgIdQuery.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EpgIdQuery obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEpgIdQuery.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final EpgIdQuery obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The sum is 1 when a row with this id existed and 0 otherwise.
      _total +=__updateAdapterOfEpgIdQuery.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends EpgIdQuery> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Only objects whose id matched a row are counted; those with null or unknown ids add 0.
      _total +=__updateAdapterOfEpgIdQuery.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in finally after the
    // transaction ends, so it is returned even if the delete throws.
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
  public List<EpgIdQuery> fetchAll() {
    final String _sql = "SELECT * FROM epg_id_query";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query rather than once per row; a renamed column
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatchup = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup");
      final int _cursorIndexOfEpgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_ids");
      final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
      final List<EpgIdQuery> _result = new ArrayList<EpgIdQuery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EpgIdQuery _item;
        final Long _tmpId;
        // isNull is checked first so that a NULL id stays null instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpCatchup;
        // catchup is read as a plain int with no NULL check.
        _tmpCatchup = _cursor.getInt(_cursorIndexOfCatchup);
        final String _tmpEpg_ids;
        if (_cursor.isNull(_cursorIndexOfEpgIds)) {
          _tmpEpg_ids = null;
        } else {
          _tmpEpg_ids = _cursor.getString(_cursorIndexOfEpgIds);
        }
        final boolean _tmpIs_unlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
        // Example: a stored 1 gives true and a stored 0 gives false.
        _tmpIs_unlocked = _tmp_1 != 0;
        _item = new EpgIdQuery(_tmpId,_tmpCatchup,_tmpEpg_ids,_tmpIs_unlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EpgIdQuery> getEpgIds(final boolean isUnlocked) {
    // ORDER BY id sorts in ascending order, so rows with ids 3, 1 and 2 come back as 1, 2, 3; a
    // replaced row keeps its place because its id is unchanged.
    final String _sql = "SELECT * FROM epg_id_query WHERE is_unlocked = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isUnlocked ? 1 : 0;
    // The Boolean filter is bound as 1 or 0 to match how the adapters write is_unlocked.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatchup = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup");
      final int _cursorIndexOfEpgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_ids");
      final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
      // When no row matches, the result is an empty list, never null.
      final List<EpgIdQuery> _result = new ArrayList<EpgIdQuery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EpgIdQuery _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpCatchup;
        _tmpCatchup = _cursor.getInt(_cursorIndexOfCatchup);
        final String _tmpEpg_ids;
        if (_cursor.isNull(_cursorIndexOfEpgIds)) {
          _tmpEpg_ids = null;
        } else {
          _tmpEpg_ids = _cursor.getString(_cursorIndexOfEpgIds);
        }
        final boolean _tmpIs_unlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
        _tmpIs_unlocked = _tmp_1 != 0;
        _item = new EpgIdQuery(_tmpId,_tmpCatchup,_tmpEpg_ids,_tmpIs_unlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<EpgIdQuery>> getEpgIdsAsync(final boolean isUnlocked) {
    final String _sql = "SELECT * FROM epg_id_query WHERE is_unlocked = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isUnlocked ? 1 : 0;
    // The filter is bound when getEpgIdsAsync is called, not when the Maybe is subscribed.
    _statement.bindLong(_argIndex, _tmp);
    // The list is never null, so the Maybe emits it even when no row matches.
    return Maybe.fromCallable(new Callable<List<EpgIdQuery>>() {
      @Override
      public List<EpgIdQuery> call() throws Exception {
        // This runs on whatever thread subscribes, once per subscription; every run repeats the
        // query with the same bound value and closes its own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCatchup = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup");
          final int _cursorIndexOfEpgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_ids");
          final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
          final List<EpgIdQuery> _result = new ArrayList<EpgIdQuery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EpgIdQuery _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final int _tmpCatchup;
            _tmpCatchup = _cursor.getInt(_cursorIndexOfCatchup);
            final String _tmpEpg_ids;
            if (_cursor.isNull(_cursorIndexOfEpgIds)) {
              _tmpEpg_ids = null;
            } else {
              _tmpEpg_ids = _cursor.getString(_cursorIndexOfEpgIds);
            }
            final boolean _tmpIs_unlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIs_unlocked = _tmp_1 != 0;
            _item = new EpgIdQuery(_tmpId,_tmpCatchup,_tmpEpg_ids,_tmpIs_unlocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this callable is finalized, because every
        // subscription reuses it; the finally block above closes only the cursor.
        _statement.release();
      }
    });
  }

  @Override
  public int getCount() {
    // count(id) ignores rows whose id is NULL.
    final String _sql = "select count(id) from epg_id_query";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY yields one row, so the 0 below is a fallback for an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
   * All four columns map directly to long, int, String or boolean, so no converter classes are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
