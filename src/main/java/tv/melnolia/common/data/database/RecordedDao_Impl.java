/*
 * Maps Recorded entities to and from rows of the recorded table of a Room database, so callers
 * never handle SQL, statements or cursors themselves. Writes go through three statement adapters
 * and two shared delete statements, all created in the constructor. Each write runs inside a
 * begin, mark-successful, end transaction, so an exception rolls the write back. Reads build one
 * Recorded per cursor row, column by column: nullable columns become null fields, 0/1 integers
 * become booleans, and three poster columns become one PosterPhoto. Blocking reads run on the
 * caller's thread and return a list or null, while the Maybe variants run their query only when
 * subscribed and complete empty when no row matches. The bind order in the write adapters and the
 * column names in the read mappings must stay in step with each other.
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

import tv.melnolia.common.model.entity.PosterPhoto;
import tv.melnolia.common.model.entity.Recorded;

/**
 * Implements RecordedDao against the single RoomDatabase passed to the constructor. Every adapter
 * and shared statement below is tied to that database, so an instance only ever reads and writes
 * that one database.
 */
public final class RecordedDao_Impl implements RecordedDao {
  /**
   * Database that every statement compiles against and every transaction opens on. The blocking
   * methods first call its assertNotSuspendingTransaction check.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 26 entity columns into an INSERT OR REPLACE statement. Inserting a row that clashes
   * with an existing key therefore replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<Recorded> __insertionAdapterOfRecorded;

  /**
   * Deletes by the id column alone. No other field of the passed entity takes part in matching.
   */
  private final EntityDeletionOrUpdateAdapter<Recorded> __deletionAdapterOfRecorded;

  /**
   * Rewrites all 26 columns of the row whose id equals the entity's id. It binds 27 values; the
   * last is the id again, for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Recorded> __updateAdapterOfRecorded;

  /**
   * Shared statement that empties the whole table. It is reused across calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement that deletes one row by a raw long id, for callers that hold an id but no
   * entity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordById;

  /**
   * Only wires the adapters and statements to the database; no SQL is executed here.
   */
  public RecordedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecorded = new EntityInsertionAdapter<Recorded>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder indexes used by bind below: id is 1 and poster_url
        // is 26, so adding or reordering a column means renumbering the bind calls to match. OR
        // REPLACE removes the conflicting row and inserts the new one. Values from the old row are
        // therefore not kept for columns the entity leaves empty.
        return "INSERT OR REPLACE INTO `recorded` (`id`,`id_channel`,`id_epg`,`id_broadcast`,`id_program`,`id_serie`,`id_episode`,`name`,`start`,`end`,`short_description`,`locked`,`playable`,`date_expired`,`date_created`,`date_updated`,`toDelete`,`csfdRating`,`genre`,`year`,`country`,`detailAdded`,`recentlyWatchedId`,`poster_is_default`,`poster_source`,`poster_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recorded value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Channel, epg and broadcast ids are bound with no null check, as are start and end below.
        // The read methods mirror this by reading them with getLong into primitive longs.
        stmt.bindLong(2, value.getId_channel());
        stmt.bindLong(3, value.getId_epg());
        stmt.bindLong(4, value.getId_broadcast());
        // id_program, id_serie and id_episode can each be stored as NULL independently of the
        // other two; a row can have an episode id and still no series id.
        if (value.getId_program() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId_program());
        }
        if (value.getId_serie() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId_serie());
        }
        if (value.getId_episode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId_episode());
        }
        // Text fields use bindString. A null name becomes SQL NULL rather than an empty string,
        // and the reads turn NULL back into null.
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        // start and end are stored exactly as given; getAllRecords sorts on the stored end value.
        stmt.bindLong(9, value.getStart());
        stmt.bindLong(10, value.getEnd());
        if (value.getShort_description() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShort_description());
        }
        final int _tmp;
        // SQLite has no boolean type, so locked is stored as an integer: true binds 1 and false
        // binds 0.
        _tmp = value.getLocked() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // playable is a three-state Boolean: null binds NULL, true binds 1 and false binds 0. This
        // lets the read side tell an unknown value from false.
        final Integer _tmp_1;
        if (value.getPlayable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPlayable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // The three dates are nullable longs stored unchanged. Their unit is whatever the entity
        // holds.
        if (value.getDate_expired() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDate_expired());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDate_created());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getDate_updated());
        }
        final int _tmp_2;
        // toDelete is stored as exactly 0 or 1. getAllRecords and the lookups by id, epg and
        // broadcast filter on toDelete = 0, and getRecordsToDelete filters on toDelete = 1; both
        // tests rely on these exact values.
        _tmp_2 = value.getToDelete() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        // csfdRating is nullable, bound through bindLong, and read back with getInt into an
        // Integer.
        if (value.getCsfdRating() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCsfdRating());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGenre());
        }
        // year is stored as text, not a number, so any string the entity holds is kept as is.
        if (value.getYear() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getYear());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCountry());
        }
        final int _tmp_3;
        // detailAdded uses the same 1/0 encoding as locked.
        _tmp_3 = value.getDetailAdded() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        // recentlyWatchedId is nullable; NULL here reads back as a null Long.
        if (value.getRecentlyWatchedId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getRecentlyWatchedId());
        }
        // The poster is flattened into columns 24 to 26. A null poster binds all three as NULL,
        // which the reads treat as no poster. A present poster binds poster_is_default as 0 or 1,
        // never NULL.
        final PosterPhoto _tmpPoster = value.getPoster();
        if (_tmpPoster != null) {
          final int _tmp_4;
          // Example: a poster with is_default false and null source and url binds 0, NULL, NULL.
          // Because poster_is_default is not NULL, reading that row back yields PosterPhoto(false,
          // null, null) rather than a null poster.
          _tmp_4 = _tmpPoster.is_default() ? 1 : 0;
          stmt.bindLong(24, _tmp_4);
          if (_tmpPoster.getSource() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPoster.getSource());
          }
          if (_tmpPoster.getUrl() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpPoster.getUrl());
          }
        } else {
          // All three columns are nulled together, so the read-side test, which needs all three
          // NULL, recognises the missing poster.
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // Unlike the insert adapter, this one binds only the key. A stale or partly filled entity
    // still deletes the right row as long as its id is right.
    this.__deletionAdapterOfRecorded = new EntityDeletionOrUpdateAdapter<Recorded>(__db) {
      @Override
      public String createQuery() {
        // Matches on id with '='. When the entity's id is null the test id = NULL is never true in
        // SQL, so nothing is deleted.
        return "DELETE FROM `recorded` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recorded value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Used by both update methods. handle returns how many rows the statement changed.
    this.__updateAdapterOfRecorded = new EntityDeletionOrUpdateAdapter<Recorded>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's change and throw, which also
        // skips setTransactionSuccessful in the calling method. id is both set (placeholder 1) and
        // matched (placeholder 27), so the row keeps its key.
        return "UPDATE OR ABORT `recorded` SET `id` = ?,`id_channel` = ?,`id_epg` = ?,`id_broadcast` = ?,`id_program` = ?,`id_serie` = ?,`id_episode` = ?,`name` = ?,`start` = ?,`end` = ?,`short_description` = ?,`locked` = ?,`playable` = ?,`date_expired` = ?,`date_created` = ?,`date_updated` = ?,`toDelete` = ?,`csfdRating` = ?,`genre` = ?,`year` = ?,`country` = ?,`detailAdded` = ?,`recentlyWatchedId` = ?,`poster_is_default` = ?,`poster_source` = ?,`poster_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recorded value) {
        // Placeholders 1 to 26 are bound exactly as in the insert adapter. A change to one bind
        // block has to be copied to the other, or inserts and updates would store different
        // encodings.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Unconditional binds, as on insert; these fields never reach the table as NULL through
        // this adapter.
        stmt.bindLong(2, value.getId_channel());
        stmt.bindLong(3, value.getId_epg());
        stmt.bindLong(4, value.getId_broadcast());
        if (value.getId_program() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId_program());
        }
        if (value.getId_serie() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId_serie());
        }
        if (value.getId_episode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId_episode());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        stmt.bindLong(9, value.getStart());
        stmt.bindLong(10, value.getEnd());
        if (value.getShort_description() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShort_description());
        }
        final int _tmp;
        // Same 1/0 boolean encoding as the insert adapter, so updated rows stay readable by the
        // same mapping.
        _tmp = value.getLocked() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final Integer _tmp_1;
        if (value.getPlayable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPlayable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getDate_expired() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDate_expired());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDate_created());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getDate_updated());
        }
        final int _tmp_2;
        // Updating an entity with toDelete true stores 1. That hides the row from getAllRecords
        // and from the lookups by id, epg and broadcast, while getRecordsToDelete still returns
        // it.
        _tmp_2 = value.getToDelete() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getCsfdRating() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCsfdRating());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGenre());
        }
        if (value.getYear() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getYear());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCountry());
        }
        final int _tmp_3;
        _tmp_3 = value.getDetailAdded() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        if (value.getRecentlyWatchedId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getRecentlyWatchedId());
        }
        // Same poster flattening as on insert. A null poster clears all three poster columns of
        // the existing row.
        final PosterPhoto _tmpPoster = value.getPoster();
        if (_tmpPoster != null) {
          final int _tmp_4;
          _tmp_4 = _tmpPoster.is_default() ? 1 : 0;
          stmt.bindLong(24, _tmp_4);
          if (_tmpPoster.getSource() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPoster.getSource());
          }
          if (_tmpPoster.getUrl() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpPoster.getUrl());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Placeholder 27 is the WHERE id. A null id matches no row, so the update then reports 0
        // instead of failing.
        if (value.getId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getId());
        }
      }
    };
    // Takes no parameters, so nothing has to be bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, including rows flagged toDelete; there is no WHERE clause.
        final String _query = "delete from recorded";
        return _query;
      }
    };
    // Does the same delete as the deletion adapter, but takes a primitive long id, so it cannot be
    // given a null id.
    this.__preparedStmtOfDeleteRecordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One bound id. If no row has it, executeUpdateDelete reports 0 and the calling method
        // returns without error.
        final String _query = "delete from recorded WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity and returns the row ID that SQLite reports for it. If the caller already
   * has a transaction open on this database, the nested begin joins it, and the insert commits
   * only with that outer transaction.
   */
  @Override
  public long insert(final Recorded obj) {
    // Room check that throws when called from inside a suspending transaction's coroutine context,
    // where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRecorded.insertAndReturnId(obj);
      // Reached only if insertAndReturnId did not throw. Otherwise endTransaction in the finally
      // block rolls the insert back, and the exception still reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction: either every row is written or, on an exception,
   * none are. The returned ids follow the input order. An empty list writes nothing and yields an
   * empty list.
   */
  @Override
  public List<Long> insert(final List<? extends Recorded> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfRecorded.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row that matches obj's id. The count of affected rows is dropped, so the caller
   * cannot tell whether a row existed.
   */
  @Override
  public void delete(final Recorded obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds obj's id and runs the DELETE on the adapter's statement.
      __deletionAdapterOfRecorded.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose id equals obj's id. A result of 0 means nothing matched,
   * which includes a null id.
   */
  @Override
  public int update(final Recorded obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds obj into the update statement, executes it and adds the changed-row count to
      // the 0 starting total.
      _total += __updateAdapterOfRecorded.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every entity in one transaction and returns the summed row counts. Example: three
   * entities where the middle id has no row give 1 + 0 + 1 = 2. A constraint failure on any one of
   * them rolls back all three.
   */
  @Override
  public int update(final List<? extends Recorded> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple binds and runs the statement once per entity and returns the summed
      // changes. An empty list returns 0.
      _total += __updateAdapterOfRecorded.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before opening the transaction and releases it in the finally
   * block after endTransaction. The statement goes back for reuse whether the delete succeeds or
   * throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when no other caller holds it, and otherwise
    // compiles a fresh one. Each acquire needs the matching release below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The row count is computed but ignored, so deleting from an empty table raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes a row by raw id inside its own transaction. A missing id deletes nothing and raises no
   * error.
   */
  @Override
  public void deleteRecordById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordById.acquire();
    int _argIndex = 1;
    // Placeholder 1 takes the id; the statement has no other parameters. Binding happens before
    // beginTransaction and touches no table data.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction keeps the statement held until the transaction has
      // finished, on success and on failure alike.
      __preparedStmtOfDeleteRecordById.release(_stmt);
    }
  }

  /**
   * Blocking read of every row, including rows flagged toDelete. The order is not guaranteed
   * because the SQL has no ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<Recorded> fetchAll() {
    final String _sql = "SELECT * FROM recorded";
    // Takes a pooled query object with room for 0 bind arguments. It goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag tells DBUtil not to copy the cursor, and null means no cancellation signal.
    // Rows are read straight from the query until the cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent, so a renamed column fails here rather than
      // partway through a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_channel");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
      final int _cursorIndexOfIdProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "id_program");
      final int _cursorIndexOfIdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "id_serie");
      final int _cursorIndexOfIdEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "id_episode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
      final int _cursorIndexOfDateExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "date_expired");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
      final int _cursorIndexOfToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "toDelete");
      final int _cursorIndexOfCsfdRating = CursorUtil.getColumnIndexOrThrow(_cursor, "csfdRating");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfDetailAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "detailAdded");
      final int _cursorIndexOfRecentlyWatchedId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyWatchedId");
      final int _cursorIndexOfPosterIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
      final int _cursorIndexOfPosterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      // Sized to the cursor's row count so the list does not have to grow while rows are added.
      final List<Recorded> _result = new ArrayList<Recorded>(_cursor.getCount());
      // Each pass maps one row. moveToNext returns false after the last row, or straight away for
      // an empty result.
      while(_cursor.moveToNext()) {
        final PosterPhoto _tmpPoster;
        // A poster is built unless all three poster columns are NULL. One non-NULL column is
        // enough: for example, a row with only poster_url set still gets a PosterPhoto.
        if (_cursor.isNull(_cursorIndexOfPosterIsDefault) && _cursor.isNull(_cursorIndexOfPosterSource) && _cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPoster = null;
        } else {
          final boolean _tmp_default;
          // poster_is_default is read with getInt and no null check of its own. Any non-zero value
          // becomes true.
          _tmp_default = _cursor.getInt(_cursorIndexOfPosterIsDefault) != 0;
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfPosterSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfPosterSource);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfPosterUrl);
          }
          // The poster is built first and attached with setPoster only after the scalar fields
          // have been set.
          _tmpPoster = new PosterPhoto(_tmp_default,_tmpSource,_tmpUrl);
        }
        final Recorded _item;
        // Recorded is filled through its no-argument constructor and its setters, one column at a
        // time.
        _item = new Recorded();
        final Long _tmpId;
        // id is nullable, so a NULL column gives a null Long rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpId_channel;
        // Read into a primitive long with no null check, mirroring the write side, which never
        // binds NULL to this column.
        _tmpId_channel = _cursor.getLong(_cursorIndexOfIdChannel);
        _item.setId_channel(_tmpId_channel);
        final long _tmpId_epg;
        _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
        _item.setId_epg(_tmpId_epg);
        final long _tmpId_broadcast;
        _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
        _item.setId_broadcast(_tmpId_broadcast);
        final Long _tmpId_program;
        // The three optional link ids each get their own isNull test, so NULL stays null rather
        // than becoming 0.
        if (_cursor.isNull(_cursorIndexOfIdProgram)) {
          _tmpId_program = null;
        } else {
          _tmpId_program = _cursor.getLong(_cursorIndexOfIdProgram);
        }
        _item.setId_program(_tmpId_program);
        final Long _tmpId_serie;
        if (_cursor.isNull(_cursorIndexOfIdSerie)) {
          _tmpId_serie = null;
        } else {
          _tmpId_serie = _cursor.getLong(_cursorIndexOfIdSerie);
        }
        _item.setId_serie(_tmpId_serie);
        final Long _tmpId_episode;
        if (_cursor.isNull(_cursorIndexOfIdEpisode)) {
          _tmpId_episode = null;
        } else {
          _tmpId_episode = _cursor.getLong(_cursorIndexOfIdEpisode);
        }
        _item.setId_episode(_tmpId_episode);
        final String _tmpName;
        // getString is only called after isNull, which keeps SQL NULL apart from any stored text.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpStart;
        // start and end come back as primitives, matching the unconditional bindLong on write.
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        _item.setStart(_tmpStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        _item.setEnd(_tmpEnd);
        final String _tmpShort_description;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShort_description = null;
        } else {
          _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _item.setShort_description(_tmpShort_description);
        final boolean _tmpLocked;
        // Any non-zero integer reads as true. The write side only ever stores 0 or 1 here.
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
        _item.setLocked(_tmpLocked);
        final Boolean _tmpPlayable;
        final Integer _tmp;
        // Two steps keep the three playable states apart: NULL gives null, 0 gives false and any
        // other value gives true.
        if (_cursor.isNull(_cursorIndexOfPlayable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPlayable);
        }
        if (_tmp == null) {
          _tmpPlayable = null;
        } else {
          _tmpPlayable = _tmp != 0;
        }
        _item.setPlayable(_tmpPlayable);
        final Long _tmpDate_expired;
        // Each date goes through isNull, so an unset date comes back as null rather than 0.
        if (_cursor.isNull(_cursorIndexOfDateExpired)) {
          _tmpDate_expired = null;
        } else {
          _tmpDate_expired = _cursor.getLong(_cursorIndexOfDateExpired);
        }
        _item.setDate_expired(_tmpDate_expired);
        final Long _tmpDate_created;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDate_created = null;
        } else {
          _tmpDate_created = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        _item.setDate_created(_tmpDate_created);
        final Long _tmpDate_updated;
        if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
          _tmpDate_updated = null;
        } else {
          _tmpDate_updated = _cursor.getLong(_cursorIndexOfDateUpdated);
        }
        _item.setDate_updated(_tmpDate_updated);
        final boolean _tmpToDelete;
        // toDelete is mapped here even though this query does not filter on it, so fetchAll
        // callers see both flagged and unflagged rows.
        _tmpToDelete = _cursor.getInt(_cursorIndexOfToDelete) != 0;
        _item.setToDelete(_tmpToDelete);
        final Integer _tmpCsfdRating;
        if (_cursor.isNull(_cursorIndexOfCsfdRating)) {
          _tmpCsfdRating = null;
        } else {
          // getInt into an Integer after the isNull test; a missing rating stays null instead of
          // turning into 0.
          _tmpCsfdRating = _cursor.getInt(_cursorIndexOfCsfdRating);
        }
        _item.setCsfdRating(_tmpCsfdRating);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _item.setGenre(_tmpGenre);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _item.setYear(_tmpYear);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final boolean _tmpDetailAdded;
        // detailAdded decodes like locked: 0 is false and any other value is true.
        _tmpDetailAdded = _cursor.getInt(_cursorIndexOfDetailAdded) != 0;
        _item.setDetailAdded(_tmpDetailAdded);
        final Long _tmpRecentlyWatchedId;
        if (_cursor.isNull(_cursorIndexOfRecentlyWatchedId)) {
          _tmpRecentlyWatchedId = null;
        } else {
          _tmpRecentlyWatchedId = _cursor.getLong(_cursorIndexOfRecentlyWatchedId);
        }
        _item.setRecentlyWatchedId(_tmpRecentlyWatchedId);
        // The poster built at the top of this pass is attached last.
        _item.setPoster(_tmpPoster);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping a row throws; the
      // partly built list is then discarded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a deferred Maybe. No SQL runs until subscription, each subscription re-runs the query,
   * and the work happens on the subscriber's scheduler. Only rows with toDelete = 0 are emitted,
   * latest end first.
   */
  @Override
  public Maybe<List<Recorded>> getAllRecords() {
    // end is back-quoted because END is an SQL keyword. Example: rows with end values 200, 100 and
    // 300 come out as 300, 200, 100, and a row with toDelete = 1 is left out whatever its end.
    final String _sql = "select * from recorded where toDelete = 0 order by `end` desc";
    // Acquired when getAllRecords is called, not on subscription. The Callable holds on to it, so
    // repeated subscriptions run the same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable emits the returned list as a success value. The list is never null, so an
    // empty result arrives as an empty list, not as an empty Maybe.
    return Maybe.fromCallable(new Callable<List<Recorded>>() {
      @Override
      public List<Recorded> call() throws Exception {
        // Unlike fetchAll, there is no assertNotSuspendingTransaction call here, and the query
        // runs on whichever thread subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_channel");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
          final int _cursorIndexOfIdProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "id_program");
          final int _cursorIndexOfIdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "id_serie");
          final int _cursorIndexOfIdEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "id_episode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
          final int _cursorIndexOfDateExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "date_expired");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "toDelete");
          final int _cursorIndexOfCsfdRating = CursorUtil.getColumnIndexOrThrow(_cursor, "csfdRating");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfDetailAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "detailAdded");
          final int _cursorIndexOfRecentlyWatchedId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyWatchedId");
          final int _cursorIndexOfPosterIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
          final int _cursorIndexOfPosterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
          final List<Recorded> _result = new ArrayList<Recorded>(_cursor.getCount());
          // Rows are appended in cursor order, which keeps the sequence set by ORDER BY end desc.
          while(_cursor.moveToNext()) {
            final PosterPhoto _tmpPoster;
            // Same rule as the other reads: the poster is null only when all three poster columns
            // are NULL.
            if (_cursor.isNull(_cursorIndexOfPosterIsDefault) && _cursor.isNull(_cursorIndexOfPosterSource) && _cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPoster = null;
            } else {
              final boolean _tmp_default;
              _tmp_default = _cursor.getInt(_cursorIndexOfPosterIsDefault) != 0;
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfPosterSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfPosterSource);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfPosterUrl);
              }
              _tmpPoster = new PosterPhoto(_tmp_default,_tmpSource,_tmpUrl);
            }
            final Recorded _item;
            _item = new Recorded();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final long _tmpId_channel;
            _tmpId_channel = _cursor.getLong(_cursorIndexOfIdChannel);
            _item.setId_channel(_tmpId_channel);
            final long _tmpId_epg;
            _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
            _item.setId_epg(_tmpId_epg);
            final long _tmpId_broadcast;
            _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
            _item.setId_broadcast(_tmpId_broadcast);
            final Long _tmpId_program;
            if (_cursor.isNull(_cursorIndexOfIdProgram)) {
              _tmpId_program = null;
            } else {
              _tmpId_program = _cursor.getLong(_cursorIndexOfIdProgram);
            }
            _item.setId_program(_tmpId_program);
            final Long _tmpId_serie;
            if (_cursor.isNull(_cursorIndexOfIdSerie)) {
              _tmpId_serie = null;
            } else {
              _tmpId_serie = _cursor.getLong(_cursorIndexOfIdSerie);
            }
            _item.setId_serie(_tmpId_serie);
            final Long _tmpId_episode;
            if (_cursor.isNull(_cursorIndexOfIdEpisode)) {
              _tmpId_episode = null;
            } else {
              _tmpId_episode = _cursor.getLong(_cursorIndexOfIdEpisode);
            }
            _item.setId_episode(_tmpId_episode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpStart;
            _tmpStart = _cursor.getLong(_cursorIndexOfStart);
            _item.setStart(_tmpStart);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            _item.setEnd(_tmpEnd);
            final String _tmpShort_description;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShort_description = null;
            } else {
              _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item.setShort_description(_tmpShort_description);
            final boolean _tmpLocked;
            _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
            _item.setLocked(_tmpLocked);
            final Boolean _tmpPlayable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlayable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlayable);
            }
            if (_tmp == null) {
              _tmpPlayable = null;
            } else {
              _tmpPlayable = _tmp != 0;
            }
            _item.setPlayable(_tmpPlayable);
            final Long _tmpDate_expired;
            if (_cursor.isNull(_cursorIndexOfDateExpired)) {
              _tmpDate_expired = null;
            } else {
              _tmpDate_expired = _cursor.getLong(_cursorIndexOfDateExpired);
            }
            _item.setDate_expired(_tmpDate_expired);
            final Long _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final Long _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getLong(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final boolean _tmpToDelete;
            // Always false here, because the WHERE clause returns only rows with toDelete = 0.
            _tmpToDelete = _cursor.getInt(_cursorIndexOfToDelete) != 0;
            _item.setToDelete(_tmpToDelete);
            final Integer _tmpCsfdRating;
            if (_cursor.isNull(_cursorIndexOfCsfdRating)) {
              _tmpCsfdRating = null;
            } else {
              _tmpCsfdRating = _cursor.getInt(_cursorIndexOfCsfdRating);
            }
            _item.setCsfdRating(_tmpCsfdRating);
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            _item.setGenre(_tmpGenre);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _item.setYear(_tmpYear);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _item.setCountry(_tmpCountry);
            final boolean _tmpDetailAdded;
            _tmpDetailAdded = _cursor.getInt(_cursorIndexOfDetailAdded) != 0;
            _item.setDetailAdded(_tmpDetailAdded);
            final Long _tmpRecentlyWatchedId;
            if (_cursor.isNull(_cursorIndexOfRecentlyWatchedId)) {
              _tmpRecentlyWatchedId = null;
            } else {
              _tmpRecentlyWatchedId = _cursor.getLong(_cursorIndexOfRecentlyWatchedId);
            }
            _item.setRecentlyWatchedId(_tmpRecentlyWatchedId);
            _item.setPoster(_tmpPoster);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each call. The query object outlives the call so that a
          // later subscription can run it again.
          _cursor.close();
        }
      }

      // Returns the pooled query object once the garbage collector finalizes the Callable, which
      // cannot happen while the Maybe still references it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deferred read of every row flagged toDelete = 1, in no set order. An empty result is emitted
   * as an empty list, not as an empty Maybe.
   */
  @Override
  public Maybe<List<Recorded>> getRecordsToDelete() {
    // Matches only the exact value 1, which is what the bind code writes for a true toDelete.
    final String _sql = "select * from recorded where toDelete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Recorded>>() {
      @Override
      public List<Recorded> call() throws Exception {
        // Runs on the subscriber's thread, once per subscription to the returned Maybe.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_channel");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
          final int _cursorIndexOfIdProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "id_program");
          final int _cursorIndexOfIdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "id_serie");
          final int _cursorIndexOfIdEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "id_episode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
          final int _cursorIndexOfDateExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "date_expired");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "toDelete");
          final int _cursorIndexOfCsfdRating = CursorUtil.getColumnIndexOrThrow(_cursor, "csfdRating");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfDetailAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "detailAdded");
          final int _cursorIndexOfRecentlyWatchedId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyWatchedId");
          final int _cursorIndexOfPosterIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
          final int _cursorIndexOfPosterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
          // Sized from getCount, like the other list reads; the list stays empty when nothing is
          // flagged.
          final List<Recorded> _result = new ArrayList<Recorded>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PosterPhoto _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPosterIsDefault) && _cursor.isNull(_cursorIndexOfPosterSource) && _cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPoster = null;
            } else {
              final boolean _tmp_default;
              _tmp_default = _cursor.getInt(_cursorIndexOfPosterIsDefault) != 0;
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfPosterSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfPosterSource);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfPosterUrl);
              }
              _tmpPoster = new PosterPhoto(_tmp_default,_tmpSource,_tmpUrl);
            }
            final Recorded _item;
            _item = new Recorded();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final long _tmpId_channel;
            _tmpId_channel = _cursor.getLong(_cursorIndexOfIdChannel);
            _item.setId_channel(_tmpId_channel);
            final long _tmpId_epg;
            _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
            _item.setId_epg(_tmpId_epg);
            final long _tmpId_broadcast;
            _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
            _item.setId_broadcast(_tmpId_broadcast);
            final Long _tmpId_program;
            if (_cursor.isNull(_cursorIndexOfIdProgram)) {
              _tmpId_program = null;
            } else {
              _tmpId_program = _cursor.getLong(_cursorIndexOfIdProgram);
            }
            _item.setId_program(_tmpId_program);
            final Long _tmpId_serie;
            if (_cursor.isNull(_cursorIndexOfIdSerie)) {
              _tmpId_serie = null;
            } else {
              _tmpId_serie = _cursor.getLong(_cursorIndexOfIdSerie);
            }
            _item.setId_serie(_tmpId_serie);
            final Long _tmpId_episode;
            if (_cursor.isNull(_cursorIndexOfIdEpisode)) {
              _tmpId_episode = null;
            } else {
              _tmpId_episode = _cursor.getLong(_cursorIndexOfIdEpisode);
            }
            _item.setId_episode(_tmpId_episode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpStart;
            _tmpStart = _cursor.getLong(_cursorIndexOfStart);
            _item.setStart(_tmpStart);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            _item.setEnd(_tmpEnd);
            final String _tmpShort_description;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShort_description = null;
            } else {
              _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item.setShort_description(_tmpShort_description);
            final boolean _tmpLocked;
            _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
            _item.setLocked(_tmpLocked);
            final Boolean _tmpPlayable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlayable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlayable);
            }
            if (_tmp == null) {
              _tmpPlayable = null;
            } else {
              _tmpPlayable = _tmp != 0;
            }
            _item.setPlayable(_tmpPlayable);
            final Long _tmpDate_expired;
            if (_cursor.isNull(_cursorIndexOfDateExpired)) {
              _tmpDate_expired = null;
            } else {
              _tmpDate_expired = _cursor.getLong(_cursorIndexOfDateExpired);
            }
            _item.setDate_expired(_tmpDate_expired);
            final Long _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final Long _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getLong(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final boolean _tmpToDelete;
            _tmpToDelete = _cursor.getInt(_cursorIndexOfToDelete) != 0;
            // Always true here, because the query returns only rows with toDelete = 1.
            _item.setToDelete(_tmpToDelete);
            final Integer _tmpCsfdRating;
            if (_cursor.isNull(_cursorIndexOfCsfdRating)) {
              _tmpCsfdRating = null;
            } else {
              _tmpCsfdRating = _cursor.getInt(_cursorIndexOfCsfdRating);
            }
            _item.setCsfdRating(_tmpCsfdRating);
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            _item.setGenre(_tmpGenre);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _item.setYear(_tmpYear);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _item.setCountry(_tmpCountry);
            final boolean _tmpDetailAdded;
            _tmpDetailAdded = _cursor.getInt(_cursorIndexOfDetailAdded) != 0;
            _item.setDetailAdded(_tmpDetailAdded);
            final Long _tmpRecentlyWatchedId;
            if (_cursor.isNull(_cursorIndexOfRecentlyWatchedId)) {
              _tmpRecentlyWatchedId = null;
            } else {
              _tmpRecentlyWatchedId = _cursor.getLong(_cursorIndexOfRecentlyWatchedId);
            }
            _item.setRecentlyWatchedId(_tmpRecentlyWatchedId);
            _item.setPoster(_tmpPoster);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every exit from call; the query object is kept for later
          // subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is handed back only when the Callable is finalized, not after
        // each run.
        _statement.release();
      }
    });
  }

  /**
   * Deferred lookup of one row by id that also leaves out rows flagged toDelete; a flagged row is
   * treated as absent.
   */
  @Override
  public Maybe<Recorded> getRecordedById(final long id) {
    final String _sql = "SELECT * FROM recorded WHERE id = ? AND toDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when this method is called. Every subscription to the returned Maybe
    // queries that same id.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<Recorded>() {
      @Override
      public Recorded call() throws Exception {
        // The query runs inside call, so a subscriber that never subscribes never touches the
        // database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_channel");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
          final int _cursorIndexOfIdProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "id_program");
          final int _cursorIndexOfIdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "id_serie");
          final int _cursorIndexOfIdEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "id_episode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
          final int _cursorIndexOfDateExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "date_expired");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "toDelete");
          final int _cursorIndexOfCsfdRating = CursorUtil.getColumnIndexOrThrow(_cursor, "csfdRating");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfDetailAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "detailAdded");
          final int _cursorIndexOfRecentlyWatchedId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyWatchedId");
          final int _cursorIndexOfPosterIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
          final int _cursorIndexOfPosterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
          final Recorded _result;
          // Only the first row is mapped. If moveToFirst returns false, nothing matched.
          if(_cursor.moveToFirst()) {
            final PosterPhoto _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPosterIsDefault) && _cursor.isNull(_cursorIndexOfPosterSource) && _cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPoster = null;
            } else {
              final boolean _tmp_default;
              _tmp_default = _cursor.getInt(_cursorIndexOfPosterIsDefault) != 0;
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfPosterSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfPosterSource);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfPosterUrl);
              }
              _tmpPoster = new PosterPhoto(_tmp_default,_tmpSource,_tmpUrl);
            }
            // _result is final and assigned either here or in the else branch below, so each path
            // sets it exactly once.
            _result = new Recorded();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final long _tmpId_channel;
            _tmpId_channel = _cursor.getLong(_cursorIndexOfIdChannel);
            _result.setId_channel(_tmpId_channel);
            final long _tmpId_epg;
            _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
            _result.setId_epg(_tmpId_epg);
            final long _tmpId_broadcast;
            _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
            _result.setId_broadcast(_tmpId_broadcast);
            final Long _tmpId_program;
            if (_cursor.isNull(_cursorIndexOfIdProgram)) {
              _tmpId_program = null;
            } else {
              _tmpId_program = _cursor.getLong(_cursorIndexOfIdProgram);
            }
            _result.setId_program(_tmpId_program);
            final Long _tmpId_serie;
            if (_cursor.isNull(_cursorIndexOfIdSerie)) {
              _tmpId_serie = null;
            } else {
              _tmpId_serie = _cursor.getLong(_cursorIndexOfIdSerie);
            }
            _result.setId_serie(_tmpId_serie);
            final Long _tmpId_episode;
            if (_cursor.isNull(_cursorIndexOfIdEpisode)) {
              _tmpId_episode = null;
            } else {
              _tmpId_episode = _cursor.getLong(_cursorIndexOfIdEpisode);
            }
            _result.setId_episode(_tmpId_episode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final long _tmpStart;
            _tmpStart = _cursor.getLong(_cursorIndexOfStart);
            _result.setStart(_tmpStart);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            _result.setEnd(_tmpEnd);
            final String _tmpShort_description;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShort_description = null;
            } else {
              _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _result.setShort_description(_tmpShort_description);
            final boolean _tmpLocked;
            _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
            _result.setLocked(_tmpLocked);
            final Boolean _tmpPlayable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlayable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlayable);
            }
            if (_tmp == null) {
              _tmpPlayable = null;
            } else {
              _tmpPlayable = _tmp != 0;
            }
            _result.setPlayable(_tmpPlayable);
            final Long _tmpDate_expired;
            if (_cursor.isNull(_cursorIndexOfDateExpired)) {
              _tmpDate_expired = null;
            } else {
              _tmpDate_expired = _cursor.getLong(_cursorIndexOfDateExpired);
            }
            _result.setDate_expired(_tmpDate_expired);
            final Long _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            _result.setDate_created(_tmpDate_created);
            final Long _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getLong(_cursorIndexOfDateUpdated);
            }
            _result.setDate_updated(_tmpDate_updated);
            final boolean _tmpToDelete;
            // Always false here, because the WHERE clause requires toDelete = 0.
            _tmpToDelete = _cursor.getInt(_cursorIndexOfToDelete) != 0;
            _result.setToDelete(_tmpToDelete);
            final Integer _tmpCsfdRating;
            if (_cursor.isNull(_cursorIndexOfCsfdRating)) {
              _tmpCsfdRating = null;
            } else {
              _tmpCsfdRating = _cursor.getInt(_cursorIndexOfCsfdRating);
            }
            _result.setCsfdRating(_tmpCsfdRating);
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            _result.setGenre(_tmpGenre);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _result.setYear(_tmpYear);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _result.setCountry(_tmpCountry);
            final boolean _tmpDetailAdded;
            _tmpDetailAdded = _cursor.getInt(_cursorIndexOfDetailAdded) != 0;
            _result.setDetailAdded(_tmpDetailAdded);
            final Long _tmpRecentlyWatchedId;
            if (_cursor.isNull(_cursorIndexOfRecentlyWatchedId)) {
              _tmpRecentlyWatchedId = null;
            } else {
              _tmpRecentlyWatchedId = _cursor.getLong(_cursorIndexOfRecentlyWatchedId);
            }
            _result.setRecentlyWatchedId(_tmpRecentlyWatchedId);
            _result.setPoster(_tmpPoster);
          } else {
            // A null return makes Maybe.fromCallable complete without a value. Subscribers then
            // see onComplete instead of onSuccess when the id is missing or flagged.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query object back once the Callable is finalized; repeated
        // subscriptions reuse the bound id until then.
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by broadcast and channel together, skipping rows flagged toDelete; returns
   * null when nothing matches. If several rows share the pair, the first row SQLite returns is
   * used, and with no ORDER BY which row that is is not defined.
   */
  @Override
  public Recorded getRecordedByEpg(final long idBroadcast, final long idChannel) {
    final String _sql = "SELECT * FROM recorded WHERE id_broadcast = ? AND id_channel = ? AND toDelete = 0";
    // Two bind slots: placeholder 1 takes idBroadcast and placeholder 2 takes idChannel, in their
    // order in the WHERE clause. Swapping them would quietly match other rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idBroadcast);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idChannel);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, straight after the suspending-transaction check above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_channel");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
      final int _cursorIndexOfIdProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "id_program");
      final int _cursorIndexOfIdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "id_serie");
      final int _cursorIndexOfIdEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "id_episode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
      final int _cursorIndexOfDateExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "date_expired");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
      final int _cursorIndexOfToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "toDelete");
      final int _cursorIndexOfCsfdRating = CursorUtil.getColumnIndexOrThrow(_cursor, "csfdRating");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfDetailAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "detailAdded");
      final int _cursorIndexOfRecentlyWatchedId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyWatchedId");
      final int _cursorIndexOfPosterIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
      final int _cursorIndexOfPosterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final Recorded _result;
      // Only the first matching row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final PosterPhoto _tmpPoster;
        // Poster decoding is the same three-column NULL test used by every read in this class.
        if (_cursor.isNull(_cursorIndexOfPosterIsDefault) && _cursor.isNull(_cursorIndexOfPosterSource) && _cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPoster = null;
        } else {
          final boolean _tmp_default;
          _tmp_default = _cursor.getInt(_cursorIndexOfPosterIsDefault) != 0;
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfPosterSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfPosterSource);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfPosterUrl);
          }
          _tmpPoster = new PosterPhoto(_tmp_default,_tmpSource,_tmpUrl);
        }
        // Built only when a row exists, so the null return below never carries a half-filled
        // entity.
        _result = new Recorded();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final long _tmpId_channel;
        _tmpId_channel = _cursor.getLong(_cursorIndexOfIdChannel);
        _result.setId_channel(_tmpId_channel);
        final long _tmpId_epg;
        _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
        _result.setId_epg(_tmpId_epg);
        final long _tmpId_broadcast;
        _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
        _result.setId_broadcast(_tmpId_broadcast);
        final Long _tmpId_program;
        if (_cursor.isNull(_cursorIndexOfIdProgram)) {
          _tmpId_program = null;
        } else {
          _tmpId_program = _cursor.getLong(_cursorIndexOfIdProgram);
        }
        _result.setId_program(_tmpId_program);
        final Long _tmpId_serie;
        if (_cursor.isNull(_cursorIndexOfIdSerie)) {
          _tmpId_serie = null;
        } else {
          _tmpId_serie = _cursor.getLong(_cursorIndexOfIdSerie);
        }
        _result.setId_serie(_tmpId_serie);
        final Long _tmpId_episode;
        if (_cursor.isNull(_cursorIndexOfIdEpisode)) {
          _tmpId_episode = null;
        } else {
          _tmpId_episode = _cursor.getLong(_cursorIndexOfIdEpisode);
        }
        _result.setId_episode(_tmpId_episode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        _result.setStart(_tmpStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        _result.setEnd(_tmpEnd);
        final String _tmpShort_description;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShort_description = null;
        } else {
          _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _result.setShort_description(_tmpShort_description);
        final boolean _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
        _result.setLocked(_tmpLocked);
        final Boolean _tmpPlayable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPlayable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPlayable);
        }
        if (_tmp == null) {
          _tmpPlayable = null;
        } else {
          _tmpPlayable = _tmp != 0;
        }
        _result.setPlayable(_tmpPlayable);
        final Long _tmpDate_expired;
        if (_cursor.isNull(_cursorIndexOfDateExpired)) {
          _tmpDate_expired = null;
        } else {
          _tmpDate_expired = _cursor.getLong(_cursorIndexOfDateExpired);
        }
        _result.setDate_expired(_tmpDate_expired);
        final Long _tmpDate_created;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDate_created = null;
        } else {
          _tmpDate_created = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        _result.setDate_created(_tmpDate_created);
        final Long _tmpDate_updated;
        if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
          _tmpDate_updated = null;
        } else {
          _tmpDate_updated = _cursor.getLong(_cursorIndexOfDateUpdated);
        }
        _result.setDate_updated(_tmpDate_updated);
        final boolean _tmpToDelete;
        // Always false in this method, because the WHERE clause excludes flagged rows.
        _tmpToDelete = _cursor.getInt(_cursorIndexOfToDelete) != 0;
        _result.setToDelete(_tmpToDelete);
        final Integer _tmpCsfdRating;
        if (_cursor.isNull(_cursorIndexOfCsfdRating)) {
          _tmpCsfdRating = null;
        } else {
          _tmpCsfdRating = _cursor.getInt(_cursorIndexOfCsfdRating);
        }
        _result.setCsfdRating(_tmpCsfdRating);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _result.setGenre(_tmpGenre);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _result.setYear(_tmpYear);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final boolean _tmpDetailAdded;
        _tmpDetailAdded = _cursor.getInt(_cursorIndexOfDetailAdded) != 0;
        _result.setDetailAdded(_tmpDetailAdded);
        final Long _tmpRecentlyWatchedId;
        if (_cursor.isNull(_cursorIndexOfRecentlyWatchedId)) {
          _tmpRecentlyWatchedId = null;
        } else {
          _tmpRecentlyWatchedId = _cursor.getLong(_cursorIndexOfRecentlyWatchedId);
        }
        _result.setRecentlyWatchedId(_tmpRecentlyWatchedId);
        _result.setPoster(_tmpPoster);
      } else {
        // A miss returns null directly, unlike the Maybe methods, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are released on every exit, because this blocking call has no
      // later subscription that could reuse them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup by broadcast id alone. If the same broadcast is recorded on more than one
   * channel, only the first matching row comes back, in no defined order. Returns null when no
   * unflagged row matches.
   */
  @Override
  public Recorded getRecordedByBroadcastId(final long idBroadcast) {
    final String _sql = "SELECT * FROM recorded WHERE id_broadcast = ? AND toDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only bind argument; the toDelete test is part of the SQL text.
    _statement.bindLong(_argIndex, idBroadcast);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously once the suspending-transaction check has passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_channel");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
      final int _cursorIndexOfIdProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "id_program");
      final int _cursorIndexOfIdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "id_serie");
      final int _cursorIndexOfIdEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "id_episode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
      final int _cursorIndexOfDateExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "date_expired");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
      final int _cursorIndexOfToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "toDelete");
      final int _cursorIndexOfCsfdRating = CursorUtil.getColumnIndexOrThrow(_cursor, "csfdRating");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfDetailAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "detailAdded");
      final int _cursorIndexOfRecentlyWatchedId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyWatchedId");
      final int _cursorIndexOfPosterIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
      final int _cursorIndexOfPosterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final Recorded _result;
      // Only the first row is mapped, whatever the number of matches.
      if(_cursor.moveToFirst()) {
        final PosterPhoto _tmpPoster;
        if (_cursor.isNull(_cursorIndexOfPosterIsDefault) && _cursor.isNull(_cursorIndexOfPosterSource) && _cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPoster = null;
        } else {
          final boolean _tmp_default;
          _tmp_default = _cursor.getInt(_cursorIndexOfPosterIsDefault) != 0;
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfPosterSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfPosterSource);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfPosterUrl);
          }
          _tmpPoster = new PosterPhoto(_tmp_default,_tmpSource,_tmpUrl);
        }
        _result = new Recorded();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final long _tmpId_channel;
        _tmpId_channel = _cursor.getLong(_cursorIndexOfIdChannel);
        _result.setId_channel(_tmpId_channel);
        final long _tmpId_epg;
        _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
        _result.setId_epg(_tmpId_epg);
        final long _tmpId_broadcast;
        _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
        _result.setId_broadcast(_tmpId_broadcast);
        final Long _tmpId_program;
        if (_cursor.isNull(_cursorIndexOfIdProgram)) {
          _tmpId_program = null;
        } else {
          _tmpId_program = _cursor.getLong(_cursorIndexOfIdProgram);
        }
        _result.setId_program(_tmpId_program);
        final Long _tmpId_serie;
        if (_cursor.isNull(_cursorIndexOfIdSerie)) {
          _tmpId_serie = null;
        } else {
          _tmpId_serie = _cursor.getLong(_cursorIndexOfIdSerie);
        }
        _result.setId_serie(_tmpId_serie);
        final Long _tmpId_episode;
        if (_cursor.isNull(_cursorIndexOfIdEpisode)) {
          _tmpId_episode = null;
        } else {
          _tmpId_episode = _cursor.getLong(_cursorIndexOfIdEpisode);
        }
        _result.setId_episode(_tmpId_episode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        _result.setStart(_tmpStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        _result.setEnd(_tmpEnd);
        final String _tmpShort_description;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShort_description = null;
        } else {
          _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _result.setShort_description(_tmpShort_description);
        final boolean _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
        _result.setLocked(_tmpLocked);
        final Boolean _tmpPlayable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPlayable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPlayable);
        }
        if (_tmp == null) {
          _tmpPlayable = null;
        } else {
          _tmpPlayable = _tmp != 0;
        }
        _result.setPlayable(_tmpPlayable);
        final Long _tmpDate_expired;
        if (_cursor.isNull(_cursorIndexOfDateExpired)) {
          _tmpDate_expired = null;
        } else {
          _tmpDate_expired = _cursor.getLong(_cursorIndexOfDateExpired);
        }
        _result.setDate_expired(_tmpDate_expired);
        final Long _tmpDate_created;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDate_created = null;
        } else {
          _tmpDate_created = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        _result.setDate_created(_tmpDate_created);
        final Long _tmpDate_updated;
        if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
          _tmpDate_updated = null;
        } else {
          _tmpDate_updated = _cursor.getLong(_cursorIndexOfDateUpdated);
        }
        _result.setDate_updated(_tmpDate_updated);
        final boolean _tmpToDelete;
        _tmpToDelete = _cursor.getInt(_cursorIndexOfToDelete) != 0;
        _result.setToDelete(_tmpToDelete);
        final Integer _tmpCsfdRating;
        if (_cursor.isNull(_cursorIndexOfCsfdRating)) {
          _tmpCsfdRating = null;
        } else {
          _tmpCsfdRating = _cursor.getInt(_cursorIndexOfCsfdRating);
        }
        _result.setCsfdRating(_tmpCsfdRating);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _result.setGenre(_tmpGenre);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _result.setYear(_tmpYear);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final boolean _tmpDetailAdded;
        _tmpDetailAdded = _cursor.getInt(_cursorIndexOfDetailAdded) != 0;
        _result.setDetailAdded(_tmpDetailAdded);
        final Long _tmpRecentlyWatchedId;
        if (_cursor.isNull(_cursorIndexOfRecentlyWatchedId)) {
          _tmpRecentlyWatchedId = null;
        } else {
          _tmpRecentlyWatchedId = _cursor.getLong(_cursorIndexOfRecentlyWatchedId);
        }
        _result.setRecentlyWatchedId(_tmpRecentlyWatchedId);
        _result.setPoster(_tmpPoster);
      } else {
        // null is returned when no unflagged row has this broadcast id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here, after the cursor is closed, on success and on failure.
      _statement.release();
    }
  }

  /**
   * Deferred counterpart of getRecordedByBroadcastId with the same SQL. A miss completes the Maybe
   * empty instead of returning null, and an exception from the query reaches the subscriber
   * through onError.
   */
  @Override
  public Maybe<Recorded> getMaybeRecordedByBroadcastId(final long idBroadcast) {
    final String _sql = "SELECT * FROM recorded WHERE id_broadcast = ? AND toDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idBroadcast is bound now and stays fixed for every later subscription.
    _statement.bindLong(_argIndex, idBroadcast);
    return Maybe.fromCallable(new Callable<Recorded>() {
      @Override
      public Recorded call() throws Exception {
        // Executes on the subscriber's thread with no suspending-transaction check.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_channel");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
          final int _cursorIndexOfIdProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "id_program");
          final int _cursorIndexOfIdSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "id_serie");
          final int _cursorIndexOfIdEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "id_episode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
          final int _cursorIndexOfDateExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "date_expired");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "toDelete");
          final int _cursorIndexOfCsfdRating = CursorUtil.getColumnIndexOrThrow(_cursor, "csfdRating");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfDetailAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "detailAdded");
          final int _cursorIndexOfRecentlyWatchedId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentlyWatchedId");
          final int _cursorIndexOfPosterIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
          final int _cursorIndexOfPosterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
          final Recorded _result;
          // As in the blocking version, only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            final PosterPhoto _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPosterIsDefault) && _cursor.isNull(_cursorIndexOfPosterSource) && _cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPoster = null;
            } else {
              final boolean _tmp_default;
              _tmp_default = _cursor.getInt(_cursorIndexOfPosterIsDefault) != 0;
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfPosterSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfPosterSource);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfPosterUrl);
              }
              _tmpPoster = new PosterPhoto(_tmp_default,_tmpSource,_tmpUrl);
            }
            // Created only after a row is found; otherwise call returns null and the Maybe
            // completes empty.
            _result = new Recorded();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final long _tmpId_channel;
            _tmpId_channel = _cursor.getLong(_cursorIndexOfIdChannel);
            _result.setId_channel(_tmpId_channel);
            final long _tmpId_epg;
            _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
            _result.setId_epg(_tmpId_epg);
            final long _tmpId_broadcast;
            _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
            _result.setId_broadcast(_tmpId_broadcast);
            final Long _tmpId_program;
            if (_cursor.isNull(_cursorIndexOfIdProgram)) {
              _tmpId_program = null;
            } else {
              _tmpId_program = _cursor.getLong(_cursorIndexOfIdProgram);
            }
            _result.setId_program(_tmpId_program);
            final Long _tmpId_serie;
            if (_cursor.isNull(_cursorIndexOfIdSerie)) {
              _tmpId_serie = null;
            } else {
              _tmpId_serie = _cursor.getLong(_cursorIndexOfIdSerie);
            }
            _result.setId_serie(_tmpId_serie);
            final Long _tmpId_episode;
            if (_cursor.isNull(_cursorIndexOfIdEpisode)) {
              _tmpId_episode = null;
            } else {
              _tmpId_episode = _cursor.getLong(_cursorIndexOfIdEpisode);
            }
            _result.setId_episode(_tmpId_episode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final long _tmpStart;
            _tmpStart = _cursor.getLong(_cursorIndexOfStart);
            _result.setStart(_tmpStart);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            _result.setEnd(_tmpEnd);
            final String _tmpShort_description;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShort_description = null;
            } else {
              _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _result.setShort_description(_tmpShort_description);
            final boolean _tmpLocked;
            _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
            _result.setLocked(_tmpLocked);
            final Boolean _tmpPlayable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlayable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlayable);
            }
            if (_tmp == null) {
              _tmpPlayable = null;
            } else {
              _tmpPlayable = _tmp != 0;
            }
            _result.setPlayable(_tmpPlayable);
            final Long _tmpDate_expired;
            if (_cursor.isNull(_cursorIndexOfDateExpired)) {
              _tmpDate_expired = null;
            } else {
              _tmpDate_expired = _cursor.getLong(_cursorIndexOfDateExpired);
            }
            _result.setDate_expired(_tmpDate_expired);
            final Long _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            _result.setDate_created(_tmpDate_created);
            final Long _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getLong(_cursorIndexOfDateUpdated);
            }
            _result.setDate_updated(_tmpDate_updated);
            final boolean _tmpToDelete;
            _tmpToDelete = _cursor.getInt(_cursorIndexOfToDelete) != 0;
            _result.setToDelete(_tmpToDelete);
            final Integer _tmpCsfdRating;
            if (_cursor.isNull(_cursorIndexOfCsfdRating)) {
              _tmpCsfdRating = null;
            } else {
              _tmpCsfdRating = _cursor.getInt(_cursorIndexOfCsfdRating);
            }
            _result.setCsfdRating(_tmpCsfdRating);
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            _result.setGenre(_tmpGenre);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _result.setYear(_tmpYear);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _result.setCountry(_tmpCountry);
            final boolean _tmpDetailAdded;
            _tmpDetailAdded = _cursor.getInt(_cursorIndexOfDetailAdded) != 0;
            _result.setDetailAdded(_tmpDetailAdded);
            final Long _tmpRecentlyWatchedId;
            if (_cursor.isNull(_cursorIndexOfRecentlyWatchedId)) {
              _tmpRecentlyWatchedId = null;
            } else {
              _tmpRecentlyWatchedId = _cursor.getLong(_cursorIndexOfRecentlyWatchedId);
            }
            _result.setRecentlyWatchedId(_tmpRecentlyWatchedId);
            _result.setPoster(_tmpPoster);
          } else {
            // This null is turned by Maybe.fromCallable into completion with no value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query object back once the Callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Returns no converter classes. Every non-primitive value, including the booleans and the
   * PosterPhoto, is converted inline by the code above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
