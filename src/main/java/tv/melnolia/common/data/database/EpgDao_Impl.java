/*
 * Stores and loads Epg entities in the `epg` SQLite table through Room, as the implementation of
 * EpgDao. Writes go through three entity adapters (insert-or-replace, delete by id, full-row
 * update by id) and three shared delete statements. Each write runs in its own transaction, which
 * commits only if the statement finishes without throwing. Reads bind their arguments to a pooled
 * RoomSQLiteQuery, find every column by name and rebuild each row into an Epg: 0/1 integers become
 * booleans, two text columns become integer lists through ConverterListInt, and each three-column
 * group becomes a PosterPhoto or null. Synchronous reads run and release their query on the
 * calling thread, while the Maybe-returning reads run their query only when subscribed.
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

import tv.melnolia.common.data.database.converters.ConverterListInt;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.model.entity.PosterPhoto;

/**
 * One instance serves one RoomDatabase. Its adapters and shared statements are built once in the
 * constructor and reused by every call. The unchecked-warning suppression covers the whole class,
 * so it also hides such warnings in any code added here later.
 */
@SuppressWarnings("unchecked")
public final class EpgDao_Impl implements EpgDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and it
   * also supplies the transaction calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 34 columns with INSERT OR REPLACE. It serves both insert overloads, so a single
   * entity and a list share the same binding rules.
   */
  private final EntityInsertionAdapter<Epg> __insertionAdapterOfEpg;

  /**
   * Deletes by the `id` column alone, so only the entity's id decides which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Epg> __deletionAdapterOfEpg;

  /**
   * Rewrites every column of the row whose `id` matches. No column is left untouched, so a null
   * field in the passed entity clears the stored value.
   */
  private final EntityDeletionOrUpdateAdapter<Epg> __updateAdapterOfEpg;

  /**
   * Holds the DELETE that empties the whole table. Room hands out the compiled statement through
   * acquire and takes it back through release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holds the DELETE that removes rows ending before a bound time. The statement is reused across
   * calls, so the argument must be rebound each time before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEpgOlderThan;

  /**
   * Holds the DELETE that removes rows whose `startDayTimestamp` equals the bound value exactly.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEpgByStartDay;

  /**
   * This single converter instance is shared by every bind and read method. It turns the two
   * integer-list fields into text for storage and turns the stored text back into lists when
   * reading.
   */
  private final ConverterListInt __converterListInt = new ConverterListInt();

  /**
   * Only builds objects; no SQL runs here. Each adapter and shared statement keeps the database
   * reference, so all later work goes through the same connection pool and transaction state.
   */
  public EpgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs its SQL text with a bind method. Room calls bind once per entity,
    // so the 34 placeholder positions in the SQL and in bind must stay in the same order.
    this.__insertionAdapterOfEpg = new EntityInsertionAdapter<Epg>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a key or unique constraint is deleted and the new
        // one written in its place. Re-inserting an already stored entity therefore overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `epg` (`id`,`id_show`,`id_epg`,`name`,`name_show`,`description_broadcast`,`timestamp_start`,`timestamp_end`,`number_series`,`number_episode`,`name_series`,`name_episode`,`description_show`,`length`,`live`,`year`,`ids_country`,`format`,`rating_nullable`,`ids_tag`,`directors`,`script`,`actors`,`url_csfd`,`url_imdb`,`trailer`,`id_broadcast`,`startDayTimestamp`,`poster_is_default`,`poster_source`,`poster_url`,`photo_is_default`,`photo_source`,`photo_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps each field to its placeholder by fixed position. A nullable field is checked before
      // binding: when it is null the slot gets SQL NULL, otherwise the unboxed value. Adding a
      // column means changing the SQL and shifting every later index here.
      @Override
      public void bind(SupportSQLiteStatement stmt, Epg value) {
        // The id is a primitive and is always bound as given, including 0. The database never
        // picks an id for rows written here.
        stmt.bindLong(1, value.getId());
        // id_show is a boxed Long. Unboxing a null for bindLong would throw a
        // NullPointerException, so the null case must be handled first.
        if (value.getId_show() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_show());
        }
        // id_epg is bound without a null check, so the entity always carries a value. Every read
        // query filters on this column.
        stmt.bindLong(3, value.getId_epg());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getName_show() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName_show());
        }
        if (value.getDescription_broadcast() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription_broadcast());
        }
        // Both times are bound unconditionally. The queries compare them as plain integers, so
        // whatever unit the caller uses must be the same unit used for the query arguments.
        stmt.bindLong(7, value.getTimestamp_start());
        stmt.bindLong(8, value.getTimestamp_end());
        if (value.getNumber_series() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumber_series());
        }
        if (value.getNumber_episode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getNumber_episode());
        }
        if (value.getName_series() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName_series());
        }
        if (value.getName_episode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName_episode());
        }
        if (value.getDescription_show() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription_show());
        }
        // length is an Integer, widened to long for binding. The read side narrows it back with
        // getInt.
        if (value.getLength() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLength());
        }
        // live has three states. Null is stored as NULL, true as 1 and false as 0, so a missing
        // flag stays distinct from false when the row is read back.
        final Integer _tmp;
        if (value.getLive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getLive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        if (value.getYear() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getYear());
        }
        // ids_country is stored as the text the converter produces. If fromList returns null, the
        // column is written as NULL, and the read side then passes that null into fromString.
        final String _tmp_1 = __converterListInt.fromList(value.getIds_country());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        if (value.getFormat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFormat());
        }
        // rating_nullable is an Integer bound through bindLong. A null rating becomes SQL NULL and
        // is read back as null, not 0.
        if (value.getRating_nullable() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getRating_nullable());
        }
        // ids_tag goes through the same converter as ids_country, so both list columns share one
        // text format.
        final String _tmp_2 = __converterListInt.fromList(value.getIds_tag());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
        if (value.getDirectors() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDirectors());
        }
        if (value.getScript() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getScript());
        }
        if (value.getActors() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActors());
        }
        if (value.getUrl_csfd() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUrl_csfd());
        }
        if (value.getUrl_imdb() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUrl_imdb());
        }
        if (value.getTrailer() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTrailer());
        }
        // id_broadcast may be absent. A null stays NULL in the database and is read back as a null
        // Long.
        if (value.getId_broadcast() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getId_broadcast());
        }
        // startDayTimestamp is bound without a null check. The per-day queries and the per-day
        // delete match this value exactly, so the value stored here decides which day a row
        // belongs to.
        stmt.bindLong(28, value.getStartDayTimestamp());
        // The embedded poster fills three columns. When a poster is present, its is_default flag
        // is always written as 0 or 1, so at least one of the three columns is non-NULL. That is
        // how the read side tells "poster with empty source and url" apart from "no poster".
        final PosterPhoto _tmpPoster = value.getPoster();
        if (_tmpPoster != null) {
          final int _tmp_3;
          _tmp_3 = _tmpPoster.is_default() ? 1 : 0;
          stmt.bindLong(29, _tmp_3);
          if (_tmpPoster.getSource() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpPoster.getSource());
          }
          if (_tmpPoster.getUrl() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpPoster.getUrl());
          }
        } else {
          // With no poster, all three poster columns are written as NULL. The readers treat that
          // all-NULL group as a null poster.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // The photo uses the same three-column layout as the poster, at positions 32 to 34, and
        // the read side applies the same all-NULL rule.
        final PosterPhoto _tmpPhoto = value.getPhoto();
        if (_tmpPhoto != null) {
          final int _tmp_4;
          _tmp_4 = _tmpPhoto.is_default() ? 1 : 0;
          stmt.bindLong(32, _tmp_4);
          if (_tmpPhoto.getSource() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpPhoto.getSource());
          }
          if (_tmpPhoto.getUrl() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpPhoto.getUrl());
          }
        } else {
          // A missing photo turns all three photo columns into NULL, so reading the row back
          // yields a null photo.
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
      }
    };
    // Backs delete(Epg). Only the id is bound, so other fields of the passed entity may differ
    // from the stored row.
    this.__deletionAdapterOfEpg = new EntityDeletionOrUpdateAdapter<Epg>(__db) {
      @Override
      public String createQuery() {
        // Matches on `id` only. When no row has that id, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `epg` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Epg value) {
        // The single placeholder takes the entity's id, which is the same column the update
        // adapter uses in its WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    // Backs both update overloads. handle returns the number of changed rows, so a caller can see
    // 0 when the id is not stored.
    this.__updateAdapterOfEpg = new EntityDeletionOrUpdateAdapter<Epg>(__db) {
      @Override
      public String createQuery() {
        // The SET list names all 34 columns and the WHERE clause adds a 35th placeholder. With OR
        // ABORT, a constraint violation throws and leaves the statement's changes undone; the
        // surrounding transaction is then ended without being marked successful.
        return "UPDATE OR ABORT `epg` SET `id` = ?,`id_show` = ?,`id_epg` = ?,`name` = ?,`name_show` = ?,`description_broadcast` = ?,`timestamp_start` = ?,`timestamp_end` = ?,`number_series` = ?,`number_episode` = ?,`name_series` = ?,`name_episode` = ?,`description_show` = ?,`length` = ?,`live` = ?,`year` = ?,`ids_country` = ?,`format` = ?,`rating_nullable` = ?,`ids_tag` = ?,`directors` = ?,`script` = ?,`actors` = ?,`url_csfd` = ?,`url_imdb` = ?,`trailer` = ?,`id_broadcast` = ?,`startDayTimestamp` = ?,`poster_is_default` = ?,`poster_source` = ?,`poster_url` = ?,`photo_is_default` = ?,`photo_source` = ?,`photo_url` = ? WHERE `id` = ?";
      }

      // Binds the same 34 values in the same order as the insert adapter, then binds the id again
      // at position 35 for the WHERE clause. Both bind bodies must change together whenever a
      // column is added.
      @Override
      public void bind(SupportSQLiteStatement stmt, Epg value) {
        // Position 1 sets `id` to the entity's own id. Because position 35 selects the row by that
        // same id, the stored id stays unchanged.
        stmt.bindLong(1, value.getId());
        if (value.getId_show() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId_show());
        }
        stmt.bindLong(3, value.getId_epg());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getName_show() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName_show());
        }
        if (value.getDescription_broadcast() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription_broadcast());
        }
        stmt.bindLong(7, value.getTimestamp_start());
        stmt.bindLong(8, value.getTimestamp_end());
        if (value.getNumber_series() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumber_series());
        }
        if (value.getNumber_episode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getNumber_episode());
        }
        if (value.getName_series() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName_series());
        }
        if (value.getName_episode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName_episode());
        }
        if (value.getDescription_show() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription_show());
        }
        if (value.getLength() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLength());
        }
        // Same tri-state mapping as on insert: null, 1 or 0. An update with a null live clears a
        // flag that was previously stored.
        final Integer _tmp;
        if (value.getLive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getLive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        if (value.getYear() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getYear());
        }
        // Both list fields go through the converter again. Whatever text fromList returns replaces
        // the stored text in full, as there is no merging of lists.
        final String _tmp_1 = __converterListInt.fromList(value.getIds_country());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        if (value.getFormat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFormat());
        }
        if (value.getRating_nullable() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getRating_nullable());
        }
        final String _tmp_2 = __converterListInt.fromList(value.getIds_tag());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
        if (value.getDirectors() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDirectors());
        }
        if (value.getScript() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getScript());
        }
        if (value.getActors() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActors());
        }
        if (value.getUrl_csfd() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUrl_csfd());
        }
        if (value.getUrl_imdb() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUrl_imdb());
        }
        if (value.getTrailer() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTrailer());
        }
        if (value.getId_broadcast() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getId_broadcast());
        }
        stmt.bindLong(28, value.getStartDayTimestamp());
        // A non-null poster writes its flag as 0 or 1 plus its two strings. A null poster on
        // update wipes all three stored poster columns.
        final PosterPhoto _tmpPoster = value.getPoster();
        if (_tmpPoster != null) {
          final int _tmp_3;
          _tmp_3 = _tmpPoster.is_default() ? 1 : 0;
          stmt.bindLong(29, _tmp_3);
          if (_tmpPoster.getSource() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpPoster.getSource());
          }
          if (_tmpPoster.getUrl() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpPoster.getUrl());
          }
        } else {
          // A null poster gives NULL in positions 29 to 31. Updating an entity whose poster was
          // not loaded therefore removes the stored poster.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // The photo group at positions 32 to 34 follows the same rule, so a null photo in the
        // entity removes the stored photo too.
        final PosterPhoto _tmpPhoto = value.getPhoto();
        if (_tmpPhoto != null) {
          final int _tmp_4;
          _tmp_4 = _tmpPhoto.is_default() ? 1 : 0;
          stmt.bindLong(32, _tmp_4);
          if (_tmpPhoto.getSource() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpPhoto.getSource());
          }
          if (_tmpPhoto.getUrl() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpPhoto.getUrl());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // The extra placeholder is the WHERE `id` = ? value. Leaving it unbound would make the
        // WHERE clause compare against NULL, and no row would match.
        stmt.bindLong(35, value.getId());
      }
    };
    // The SQL has no WHERE clause, so every row of `epg` is removed whatever its timestamps.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM epg";
        return _query;
      }
    };
    // Used to prune by end time. The statement takes one argument, bound freshly in
    // deleteEpgOlderThan before each run.
    this.__preparedStmtOfDeleteEpgOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strictly less than. With a bound value of 1000, a row ending at 999 is
        // deleted and a row ending at 1000 is kept.
        final String _query = "delete from epg where timestamp_end < ?";
        return _query;
      }
    };
    // Removes all rows of one stored day, for all id_epg values at once.
    this.__preparedStmtOfDeleteEpgByStartDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact equality: only rows whose startDayTimestamp is exactly the bound value are
        // removed, so a value that differs by even 1 matches nothing.
        final String _query = "delete from epg where startDayTimestamp = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one entity and returns the row id that SQLite reports for it. With OR REPLACE, a
   * clashing row is removed first, so the call still succeeds and returns the new row's id.
   */
  @Override
  public long insert(final Epg obj) {
    // Room raises an error here if the call is made inside a coroutine-based transaction, where
    // this blocking path must not be used.
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction groups it with any outer transaction the caller
    // has already opened on this database.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the adapter's bind method and executes the
      // INSERT. If binding or executing throws, the next line is skipped.
      final long _result = __insertionAdapterOfEpg.insertAndReturnId(obj);
      // Only after this mark does endTransaction commit. An exception before it leaves the mark
      // unset, so the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction is always closed and the connection
      // is not left holding it.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every entity in one transaction and returns their row ids in list order. If any insert
   * throws, none of the list is kept, because the transaction is never marked successful.
   */
  @Override
  public List<Long> insert(final List<? extends Epg> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList runs the shared INSERT once per element. An empty list runs nothing
      // and yields an empty id list.
      List<Long> _result = __insertionAdapterOfEpg.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the entity's id. The row count returned by handle is dropped, so the
   * caller cannot tell whether a row existed.
   */
  @Override
  public void delete(final Epg obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. A missing row is not an error; it simply changes
      // 0 rows.
      __deletionAdapterOfEpg.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the UPDATE changed: 1 when the id is stored, 0 when it is not.
   */
  @Override
  public int update(final Epg obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count starts at 0 and gets handle's result added, so an unmatched id returns 0 instead
      // of throwing.
      _total += __updateAdapterOfEpg.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by id in one transaction and returns the sum of changed rows. For example,
   * three entities of which two are stored give 2.
   */
  @Override
  public int update(final List<? extends Epg> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE for each element and adds up the counts. An OR ABORT
      // failure on any element throws, and the earlier updates in this call are rolled back with
      // it.
      _total += __updateAdapterOfEpg.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction. The shared statement is taken from its holder first and
   * given back in the finally block.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use.
    // Every acquire must be matched by the release below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE. Its row count is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and inside finally, so the statement goes back to its
      // holder even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes every row whose end time is below the argument, in one transaction. Rows that end
   * exactly at the argument are kept.
   */
  @Override
  public void deleteEpgOlderThan(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpgOlderThan.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens. A reused statement keeps its last
    // binding until it is rebound, so this line is what keeps a previous call's timestamp from
    // being reused.
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      // All matching rows across every id_epg go in a single statement, so the prune is
      // all-or-nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEpgOlderThan.release(_stmt);
    }
  }

  /**
   * Deletes one stored day, meaning rows whose startDayTimestamp equals the argument, within its
   * own transaction.
   */
  @Override
  public void deleteEpgByStartDay(final long startDayTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpgByStartDay.acquire();
    int _argIndex = 1;
    // Binds the day value to the statement's only placeholder. Callers must pass the same value
    // that was written into startDayTimestamp on insert, or nothing matches.
    _stmt.bindLong(_argIndex, startDayTimestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEpgByStartDay.release(_stmt);
    }
  }

  /**
   * Loads the entire table synchronously on the calling thread and returns a new list. The list is
   * empty when the table has no rows, and never null.
   */
  @Override
  public List<Epg> fetchAll() {
    final String _sql = "SELECT * FROM epg";
    // A query with 0 arguments is still taken from Room's pool, and the release in the finally
    // block gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not first copied into memory, and the null means no
    // cancellation signal is used. Rows are therefore read straight from the open query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position, so the order of columns from SELECT * does not
      // matter. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdShow = CursorUtil.getColumnIndexOrThrow(_cursor, "id_show");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameShow = CursorUtil.getColumnIndexOrThrow(_cursor, "name_show");
      final int _cursorIndexOfDescriptionBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "description_broadcast");
      final int _cursorIndexOfTimestampStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_start");
      final int _cursorIndexOfTimestampEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_end");
      final int _cursorIndexOfNumberSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_series");
      final int _cursorIndexOfNumberEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "number_episode");
      final int _cursorIndexOfNameSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "name_series");
      final int _cursorIndexOfNameEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_episode");
      final int _cursorIndexOfDescriptionShow = CursorUtil.getColumnIndexOrThrow(_cursor, "description_show");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIdsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_country");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfRatingNullable = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_nullable");
      final int _cursorIndexOfIdsTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_tag");
      final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
      final int _cursorIndexOfUrlCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "url_csfd");
      final int _cursorIndexOfUrlImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "url_imdb");
      final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
      final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
      final int _cursorIndexOfStartDayTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDayTimestamp");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfIsDefault_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_default");
      final int _cursorIndexOfSource_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
      final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      // The list is sized from the cursor's row count, so it does not grow while rows are added.
      final List<Epg> _result = new ArrayList<Epg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosterPhoto _tmpPoster;
        // The poster is rebuilt unless all three poster columns are NULL. If only the flag is set,
        // the result is a PosterPhoto whose source and url are null.
        if (!(_cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfUrl))) {
          final String _tmpSource;
          final String _tmpUrl;
          final boolean _tmpIs_default;
          final int _tmp;
          // The flag is stored as an integer, and any non-zero value is read as true. A stored 1
          // gives true and a stored 0 gives false.
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
          _tmpIs_default = _tmp != 0;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          // The PosterPhoto constructor takes the flag, source and url in that order, matching the
          // three poster columns.
          _tmpPoster = new PosterPhoto(_tmpIs_default,_tmpSource,_tmpUrl);
        } else {
          _tmpPoster = null;
        }
        final PosterPhoto _tmpPhoto;
        // The photo applies the same all-NULL test to its own three columns, independently of the
        // poster, so a row can have one without the other.
        if (!(_cursor.isNull(_cursorIndexOfIsDefault_1) && _cursor.isNull(_cursorIndexOfSource_1) && _cursor.isNull(_cursorIndexOfUrl_1))) {
          final String _tmpSource_1;
          final String _tmpUrl_1;
          final boolean _tmpIs_default_1;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault_1);
          _tmpIs_default_1 = _tmp_1 != 0;
          if (_cursor.isNull(_cursorIndexOfSource_1)) {
            _tmpSource_1 = null;
          } else {
            _tmpSource_1 = _cursor.getString(_cursorIndexOfSource_1);
          }
          if (_cursor.isNull(_cursorIndexOfUrl_1)) {
            _tmpUrl_1 = null;
          } else {
            _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
          }
          _tmpPhoto = new PosterPhoto(_tmpIs_default_1,_tmpSource_1,_tmpUrl_1);
        } else {
          _tmpPhoto = null;
        }
        // The Epg is built with its no-argument constructor and filled through setters, one column
        // at a time.
        final Epg _item;
        _item = new Epg();
        final long _tmpId;
        // id and id_epg are read with getLong without a NULL check, matching the insert side,
        // which always binds them.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpId_show;
        // Nullable numeric columns are checked with isNull first, so a NULL comes back as null and
        // not as 0.
        if (_cursor.isNull(_cursorIndexOfIdShow)) {
          _tmpId_show = null;
        } else {
          _tmpId_show = _cursor.getLong(_cursorIndexOfIdShow);
        }
        _item.setId_show(_tmpId_show);
        final long _tmpId_epg;
        // id_epg is the column that every filtered query in this class selects on.
        _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
        _item.setId_epg(_tmpId_epg);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpName_show;
        if (_cursor.isNull(_cursorIndexOfNameShow)) {
          _tmpName_show = null;
        } else {
          _tmpName_show = _cursor.getString(_cursorIndexOfNameShow);
        }
        _item.setName_show(_tmpName_show);
        final String _tmpDescription_broadcast;
        if (_cursor.isNull(_cursorIndexOfDescriptionBroadcast)) {
          _tmpDescription_broadcast = null;
        } else {
          _tmpDescription_broadcast = _cursor.getString(_cursorIndexOfDescriptionBroadcast);
        }
        _item.setDescription_broadcast(_tmpDescription_broadcast);
        final long _tmpTimestamp_start;
        // The start and end times come back as primitive longs. Their units are whatever the
        // writer stored.
        _tmpTimestamp_start = _cursor.getLong(_cursorIndexOfTimestampStart);
        _item.setTimestamp_start(_tmpTimestamp_start);
        final long _tmpTimestamp_end;
        _tmpTimestamp_end = _cursor.getLong(_cursorIndexOfTimestampEnd);
        _item.setTimestamp_end(_tmpTimestamp_end);
        final Long _tmpNumber_series;
        if (_cursor.isNull(_cursorIndexOfNumberSeries)) {
          _tmpNumber_series = null;
        } else {
          _tmpNumber_series = _cursor.getLong(_cursorIndexOfNumberSeries);
        }
        _item.setNumber_series(_tmpNumber_series);
        final Long _tmpNumber_episode;
        if (_cursor.isNull(_cursorIndexOfNumberEpisode)) {
          _tmpNumber_episode = null;
        } else {
          _tmpNumber_episode = _cursor.getLong(_cursorIndexOfNumberEpisode);
        }
        _item.setNumber_episode(_tmpNumber_episode);
        final String _tmpName_series;
        if (_cursor.isNull(_cursorIndexOfNameSeries)) {
          _tmpName_series = null;
        } else {
          _tmpName_series = _cursor.getString(_cursorIndexOfNameSeries);
        }
        _item.setName_series(_tmpName_series);
        final String _tmpName_episode;
        if (_cursor.isNull(_cursorIndexOfNameEpisode)) {
          _tmpName_episode = null;
        } else {
          _tmpName_episode = _cursor.getString(_cursorIndexOfNameEpisode);
        }
        _item.setName_episode(_tmpName_episode);
        final String _tmpDescription_show;
        if (_cursor.isNull(_cursorIndexOfDescriptionShow)) {
          _tmpDescription_show = null;
        } else {
          _tmpDescription_show = _cursor.getString(_cursorIndexOfDescriptionShow);
        }
        _item.setDescription_show(_tmpDescription_show);
        // length was written as a long but is read with getInt. The entity field is an Integer, so
        // values are expected to fit in 32 bits.
        final Integer _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getInt(_cursorIndexOfLength);
        }
        _item.setLength(_tmpLength);
        // live goes NULL to null, 0 to false, and any other integer to true. The three states
        // survive a round trip through the table.
        final Boolean _tmpLive;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLive);
        }
        if (_tmp_2 == null) {
          _tmpLive = null;
        } else {
          _tmpLive = _tmp_2 != 0;
        }
        _item.setLive(_tmpLive);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _item.setYear(_tmpYear);
        // The raw text of ids_country is read first, with NULL kept as null, and then handed to
        // the converter.
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdsCountry)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIdsCountry);
        }
        final List<Integer> _tmpIds_country;
        // fromString decides what list, or null, the entity gets. For a NULL column it receives
        // null.
        _tmpIds_country = __converterListInt.fromString(_tmp_3);
        _item.setIds_country(_tmpIds_country);
        final String _tmpFormat;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmpFormat = null;
        } else {
          _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
        }
        _item.setFormat(_tmpFormat);
        final Integer _tmpRating_nullable;
        if (_cursor.isNull(_cursorIndexOfRatingNullable)) {
          _tmpRating_nullable = null;
        } else {
          _tmpRating_nullable = _cursor.getInt(_cursorIndexOfRatingNullable);
        }
        _item.setRating_nullable(_tmpRating_nullable);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdsTag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIdsTag);
        }
        final List<Integer> _tmpIds_tag;
        // ids_tag uses the same converter path as ids_country, so both list fields are decoded
        // alike.
        _tmpIds_tag = __converterListInt.fromString(_tmp_4);
        _item.setIds_tag(_tmpIds_tag);
        final String _tmpDirectors;
        if (_cursor.isNull(_cursorIndexOfDirectors)) {
          _tmpDirectors = null;
        } else {
          _tmpDirectors = _cursor.getString(_cursorIndexOfDirectors);
        }
        _item.setDirectors(_tmpDirectors);
        final String _tmpScript;
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _tmpScript = null;
        } else {
          _tmpScript = _cursor.getString(_cursorIndexOfScript);
        }
        _item.setScript(_tmpScript);
        final String _tmpActors;
        if (_cursor.isNull(_cursorIndexOfActors)) {
          _tmpActors = null;
        } else {
          _tmpActors = _cursor.getString(_cursorIndexOfActors);
        }
        _item.setActors(_tmpActors);
        final String _tmpUrl_csfd;
        if (_cursor.isNull(_cursorIndexOfUrlCsfd)) {
          _tmpUrl_csfd = null;
        } else {
          _tmpUrl_csfd = _cursor.getString(_cursorIndexOfUrlCsfd);
        }
        _item.setUrl_csfd(_tmpUrl_csfd);
        final String _tmpUrl_imdb;
        if (_cursor.isNull(_cursorIndexOfUrlImdb)) {
          _tmpUrl_imdb = null;
        } else {
          _tmpUrl_imdb = _cursor.getString(_cursorIndexOfUrlImdb);
        }
        _item.setUrl_imdb(_tmpUrl_imdb);
        final String _tmpTrailer;
        if (_cursor.isNull(_cursorIndexOfTrailer)) {
          _tmpTrailer = null;
        } else {
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
        }
        _item.setTrailer(_tmpTrailer);
        final Long _tmpId_broadcast;
        if (_cursor.isNull(_cursorIndexOfIdBroadcast)) {
          _tmpId_broadcast = null;
        } else {
          _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
        }
        _item.setId_broadcast(_tmpId_broadcast);
        // startDayTimestamp is read as a primitive long and set unconditionally, like the two
        // event times.
        final long _tmpStartDayTimestamp;
        _tmpStartDayTimestamp = _cursor.getLong(_cursorIndexOfStartDayTimestamp);
        _item.setStartDayTimestamp(_tmpStartDayTimestamp);
        // The poster and photo are built at the top of the loop and set on the entity last. Either
        // may be null.
        _item.setPoster(_tmpPoster);
        _item.setPhoto(_tmpPhoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so a thrown error while mapping
      // still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows of one id_epg that belong to either of two exact day values and that have not
   * ended before startTimestamp, ordered by end time. The query runs synchronously.
   */
  @Override
  public List<Epg> getEpgsByEpgIdStartEndForDay(final long id, final long startDayFrom,
      final long startDayTo, final long startTimestamp) {
    // IN (?,?) matches the two given values exactly, not the span between them. With days 100 and
    // 300, a row stored with day 200 is excluded. The >= keeps a row ending exactly at
    // startTimestamp, as well as one still in progress.
    final String _sql = "\n        SELECT *\n        FROM epg\n        WHERE epg.id_epg = ?\n            AND epg.startDayTimestamp IN (?,?)\n            AND epg.timestamp_end >= ?\n        ORDER BY epg.timestamp_end\n        ";
    // The 4 tells the pool how many argument slots the query needs. It must equal the number of
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDayFrom);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startDayTo);
    _argIndex = 4;
    // Argument order follows the placeholders: the id, then the two day values, then the lower
    // bound for timestamp_end.
    _statement.bindLong(_argIndex, startTimestamp);
    __db.assertNotSuspendingTransaction();
    // The query runs immediately on the caller's thread, after the suspending-transaction check
    // just above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdShow = CursorUtil.getColumnIndexOrThrow(_cursor, "id_show");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameShow = CursorUtil.getColumnIndexOrThrow(_cursor, "name_show");
      final int _cursorIndexOfDescriptionBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "description_broadcast");
      final int _cursorIndexOfTimestampStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_start");
      final int _cursorIndexOfTimestampEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_end");
      final int _cursorIndexOfNumberSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_series");
      final int _cursorIndexOfNumberEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "number_episode");
      final int _cursorIndexOfNameSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "name_series");
      final int _cursorIndexOfNameEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_episode");
      final int _cursorIndexOfDescriptionShow = CursorUtil.getColumnIndexOrThrow(_cursor, "description_show");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIdsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_country");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfRatingNullable = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_nullable");
      final int _cursorIndexOfIdsTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_tag");
      final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
      final int _cursorIndexOfUrlCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "url_csfd");
      final int _cursorIndexOfUrlImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "url_imdb");
      final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
      final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
      final int _cursorIndexOfStartDayTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDayTimestamp");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfIsDefault_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_default");
      final int _cursorIndexOfSource_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
      final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      // Holds the matching rows in ascending timestamp_end order, as the SQL returns them. With no
      // matches it stays empty.
      final List<Epg> _result = new ArrayList<Epg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosterPhoto _tmpPoster;
        // Builds a null poster when all three poster columns are NULL. Otherwise it reads the flag
        // as non-zero and the two strings with their own NULL checks.
        if (_cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfUrl)) {
          _tmpPoster = null;
        } else {
          final String _tmpSource;
          final String _tmpUrl;
          final boolean _tmpIs_default;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
          _tmpIs_default = _tmp != 0;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _tmpPoster = new PosterPhoto(_tmpIs_default,_tmpSource,_tmpUrl);
        }
        final PosterPhoto _tmpPhoto;
        // The photo is rebuilt from positions named photo_is_default, photo_source and photo_url,
        // separately from the poster.
        if (_cursor.isNull(_cursorIndexOfIsDefault_1) && _cursor.isNull(_cursorIndexOfSource_1) && _cursor.isNull(_cursorIndexOfUrl_1)) {
          _tmpPhoto = null;
        } else {
          final String _tmpSource_1;
          final String _tmpUrl_1;
          final boolean _tmpIs_default_1;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault_1);
          _tmpIs_default_1 = _tmp_1 != 0;
          if (_cursor.isNull(_cursorIndexOfSource_1)) {
            _tmpSource_1 = null;
          } else {
            _tmpSource_1 = _cursor.getString(_cursorIndexOfSource_1);
          }
          if (_cursor.isNull(_cursorIndexOfUrl_1)) {
            _tmpUrl_1 = null;
          } else {
            _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
          }
          _tmpPhoto = new PosterPhoto(_tmpIs_default_1,_tmpSource_1,_tmpUrl_1);
        }
        final Epg _item;
        _item = new Epg();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpId_show;
        if (_cursor.isNull(_cursorIndexOfIdShow)) {
          _tmpId_show = null;
        } else {
          _tmpId_show = _cursor.getLong(_cursorIndexOfIdShow);
        }
        _item.setId_show(_tmpId_show);
        final long _tmpId_epg;
        _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
        _item.setId_epg(_tmpId_epg);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpName_show;
        if (_cursor.isNull(_cursorIndexOfNameShow)) {
          _tmpName_show = null;
        } else {
          _tmpName_show = _cursor.getString(_cursorIndexOfNameShow);
        }
        _item.setName_show(_tmpName_show);
        final String _tmpDescription_broadcast;
        if (_cursor.isNull(_cursorIndexOfDescriptionBroadcast)) {
          _tmpDescription_broadcast = null;
        } else {
          _tmpDescription_broadcast = _cursor.getString(_cursorIndexOfDescriptionBroadcast);
        }
        _item.setDescription_broadcast(_tmpDescription_broadcast);
        final long _tmpTimestamp_start;
        _tmpTimestamp_start = _cursor.getLong(_cursorIndexOfTimestampStart);
        _item.setTimestamp_start(_tmpTimestamp_start);
        final long _tmpTimestamp_end;
        _tmpTimestamp_end = _cursor.getLong(_cursorIndexOfTimestampEnd);
        _item.setTimestamp_end(_tmpTimestamp_end);
        final Long _tmpNumber_series;
        if (_cursor.isNull(_cursorIndexOfNumberSeries)) {
          _tmpNumber_series = null;
        } else {
          _tmpNumber_series = _cursor.getLong(_cursorIndexOfNumberSeries);
        }
        _item.setNumber_series(_tmpNumber_series);
        final Long _tmpNumber_episode;
        if (_cursor.isNull(_cursorIndexOfNumberEpisode)) {
          _tmpNumber_episode = null;
        } else {
          _tmpNumber_episode = _cursor.getLong(_cursorIndexOfNumberEpisode);
        }
        _item.setNumber_episode(_tmpNumber_episode);
        final String _tmpName_series;
        if (_cursor.isNull(_cursorIndexOfNameSeries)) {
          _tmpName_series = null;
        } else {
          _tmpName_series = _cursor.getString(_cursorIndexOfNameSeries);
        }
        _item.setName_series(_tmpName_series);
        final String _tmpName_episode;
        if (_cursor.isNull(_cursorIndexOfNameEpisode)) {
          _tmpName_episode = null;
        } else {
          _tmpName_episode = _cursor.getString(_cursorIndexOfNameEpisode);
        }
        _item.setName_episode(_tmpName_episode);
        final String _tmpDescription_show;
        if (_cursor.isNull(_cursorIndexOfDescriptionShow)) {
          _tmpDescription_show = null;
        } else {
          _tmpDescription_show = _cursor.getString(_cursorIndexOfDescriptionShow);
        }
        _item.setDescription_show(_tmpDescription_show);
        final Integer _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getInt(_cursorIndexOfLength);
        }
        _item.setLength(_tmpLength);
        final Boolean _tmpLive;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLive);
        }
        if (_tmp_2 == null) {
          _tmpLive = null;
        } else {
          _tmpLive = _tmp_2 != 0;
        }
        _item.setLive(_tmpLive);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _item.setYear(_tmpYear);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdsCountry)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIdsCountry);
        }
        final List<Integer> _tmpIds_country;
        // The country list text is passed through the shared converter. A decoding error thrown
        // there would surface from this method.
        _tmpIds_country = __converterListInt.fromString(_tmp_3);
        _item.setIds_country(_tmpIds_country);
        final String _tmpFormat;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmpFormat = null;
        } else {
          _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
        }
        _item.setFormat(_tmpFormat);
        final Integer _tmpRating_nullable;
        if (_cursor.isNull(_cursorIndexOfRatingNullable)) {
          _tmpRating_nullable = null;
        } else {
          _tmpRating_nullable = _cursor.getInt(_cursorIndexOfRatingNullable);
        }
        _item.setRating_nullable(_tmpRating_nullable);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdsTag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIdsTag);
        }
        final List<Integer> _tmpIds_tag;
        _tmpIds_tag = __converterListInt.fromString(_tmp_4);
        _item.setIds_tag(_tmpIds_tag);
        final String _tmpDirectors;
        if (_cursor.isNull(_cursorIndexOfDirectors)) {
          _tmpDirectors = null;
        } else {
          _tmpDirectors = _cursor.getString(_cursorIndexOfDirectors);
        }
        _item.setDirectors(_tmpDirectors);
        final String _tmpScript;
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _tmpScript = null;
        } else {
          _tmpScript = _cursor.getString(_cursorIndexOfScript);
        }
        _item.setScript(_tmpScript);
        final String _tmpActors;
        if (_cursor.isNull(_cursorIndexOfActors)) {
          _tmpActors = null;
        } else {
          _tmpActors = _cursor.getString(_cursorIndexOfActors);
        }
        _item.setActors(_tmpActors);
        final String _tmpUrl_csfd;
        if (_cursor.isNull(_cursorIndexOfUrlCsfd)) {
          _tmpUrl_csfd = null;
        } else {
          _tmpUrl_csfd = _cursor.getString(_cursorIndexOfUrlCsfd);
        }
        _item.setUrl_csfd(_tmpUrl_csfd);
        final String _tmpUrl_imdb;
        if (_cursor.isNull(_cursorIndexOfUrlImdb)) {
          _tmpUrl_imdb = null;
        } else {
          _tmpUrl_imdb = _cursor.getString(_cursorIndexOfUrlImdb);
        }
        _item.setUrl_imdb(_tmpUrl_imdb);
        final String _tmpTrailer;
        if (_cursor.isNull(_cursorIndexOfTrailer)) {
          _tmpTrailer = null;
        } else {
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
        }
        _item.setTrailer(_tmpTrailer);
        final Long _tmpId_broadcast;
        if (_cursor.isNull(_cursorIndexOfIdBroadcast)) {
          _tmpId_broadcast = null;
        } else {
          _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
        }
        _item.setId_broadcast(_tmpId_broadcast);
        final long _tmpStartDayTimestamp;
        _tmpStartDayTimestamp = _cursor.getLong(_cursorIndexOfStartDayTimestamp);
        // startDayTimestamp is set on every returned entity, so callers can tell which of the two
        // requested days each row came from.
        _item.setStartDayTimestamp(_tmpStartDayTimestamp);
        _item.setPoster(_tmpPoster);
        _item.setPhoto(_tmpPhoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the query's resources before the
      // pooled object is reused.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of one id_epg stored under one exact day value, ordered by end time,
   * synchronously.
   */
  @Override
  public List<Epg> getEpgsByEpgIdForDay(final long id, final long startDay) {
    // There is no time filter, so programmes that have already ended that day are included too.
    final String _sql = "\n        SELECT *\n        FROM epg\n        WHERE epg.id_epg = ?\n            AND epg.startDayTimestamp = ?\n        ORDER BY epg.timestamp_end\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // The day goes to the second placeholder. It must be the exact value written into
    // startDayTimestamp, or the result is empty.
    _statement.bindLong(_argIndex, startDay);
    __db.assertNotSuspendingTransaction();
    // Like the other synchronous reads, this blocks the caller until every matching row is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdShow = CursorUtil.getColumnIndexOrThrow(_cursor, "id_show");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameShow = CursorUtil.getColumnIndexOrThrow(_cursor, "name_show");
      final int _cursorIndexOfDescriptionBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "description_broadcast");
      final int _cursorIndexOfTimestampStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_start");
      final int _cursorIndexOfTimestampEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_end");
      final int _cursorIndexOfNumberSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_series");
      final int _cursorIndexOfNumberEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "number_episode");
      final int _cursorIndexOfNameSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "name_series");
      final int _cursorIndexOfNameEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_episode");
      final int _cursorIndexOfDescriptionShow = CursorUtil.getColumnIndexOrThrow(_cursor, "description_show");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIdsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_country");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfRatingNullable = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_nullable");
      final int _cursorIndexOfIdsTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_tag");
      final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
      final int _cursorIndexOfUrlCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "url_csfd");
      final int _cursorIndexOfUrlImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "url_imdb");
      final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
      final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
      final int _cursorIndexOfStartDayTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDayTimestamp");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfIsDefault_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_default");
      final int _cursorIndexOfSource_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
      final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      // The list has one entry per matching row, in end-time order, and is empty when the day has
      // no rows for that id.
      final List<Epg> _result = new ArrayList<Epg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosterPhoto _tmpPoster;
        // An all-NULL poster group gives null. A row with only a url stored still yields a
        // PosterPhoto, with its flag read as false when the stored flag is 0.
        if (_cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfUrl)) {
          _tmpPoster = null;
        } else {
          final String _tmpSource;
          final String _tmpUrl;
          final boolean _tmpIs_default;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
          _tmpIs_default = _tmp != 0;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _tmpPoster = new PosterPhoto(_tmpIs_default,_tmpSource,_tmpUrl);
        }
        final PosterPhoto _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfIsDefault_1) && _cursor.isNull(_cursorIndexOfSource_1) && _cursor.isNull(_cursorIndexOfUrl_1)) {
          _tmpPhoto = null;
        } else {
          final String _tmpSource_1;
          final String _tmpUrl_1;
          final boolean _tmpIs_default_1;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault_1);
          _tmpIs_default_1 = _tmp_1 != 0;
          if (_cursor.isNull(_cursorIndexOfSource_1)) {
            _tmpSource_1 = null;
          } else {
            _tmpSource_1 = _cursor.getString(_cursorIndexOfSource_1);
          }
          if (_cursor.isNull(_cursorIndexOfUrl_1)) {
            _tmpUrl_1 = null;
          } else {
            _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
          }
          _tmpPhoto = new PosterPhoto(_tmpIs_default_1,_tmpSource_1,_tmpUrl_1);
        }
        final Epg _item;
        _item = new Epg();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpId_show;
        if (_cursor.isNull(_cursorIndexOfIdShow)) {
          _tmpId_show = null;
        } else {
          _tmpId_show = _cursor.getLong(_cursorIndexOfIdShow);
        }
        _item.setId_show(_tmpId_show);
        final long _tmpId_epg;
        _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
        _item.setId_epg(_tmpId_epg);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpName_show;
        if (_cursor.isNull(_cursorIndexOfNameShow)) {
          _tmpName_show = null;
        } else {
          _tmpName_show = _cursor.getString(_cursorIndexOfNameShow);
        }
        _item.setName_show(_tmpName_show);
        final String _tmpDescription_broadcast;
        if (_cursor.isNull(_cursorIndexOfDescriptionBroadcast)) {
          _tmpDescription_broadcast = null;
        } else {
          _tmpDescription_broadcast = _cursor.getString(_cursorIndexOfDescriptionBroadcast);
        }
        _item.setDescription_broadcast(_tmpDescription_broadcast);
        final long _tmpTimestamp_start;
        _tmpTimestamp_start = _cursor.getLong(_cursorIndexOfTimestampStart);
        _item.setTimestamp_start(_tmpTimestamp_start);
        final long _tmpTimestamp_end;
        _tmpTimestamp_end = _cursor.getLong(_cursorIndexOfTimestampEnd);
        _item.setTimestamp_end(_tmpTimestamp_end);
        final Long _tmpNumber_series;
        if (_cursor.isNull(_cursorIndexOfNumberSeries)) {
          _tmpNumber_series = null;
        } else {
          _tmpNumber_series = _cursor.getLong(_cursorIndexOfNumberSeries);
        }
        _item.setNumber_series(_tmpNumber_series);
        final Long _tmpNumber_episode;
        if (_cursor.isNull(_cursorIndexOfNumberEpisode)) {
          _tmpNumber_episode = null;
        } else {
          _tmpNumber_episode = _cursor.getLong(_cursorIndexOfNumberEpisode);
        }
        _item.setNumber_episode(_tmpNumber_episode);
        final String _tmpName_series;
        if (_cursor.isNull(_cursorIndexOfNameSeries)) {
          _tmpName_series = null;
        } else {
          _tmpName_series = _cursor.getString(_cursorIndexOfNameSeries);
        }
        _item.setName_series(_tmpName_series);
        final String _tmpName_episode;
        if (_cursor.isNull(_cursorIndexOfNameEpisode)) {
          _tmpName_episode = null;
        } else {
          _tmpName_episode = _cursor.getString(_cursorIndexOfNameEpisode);
        }
        _item.setName_episode(_tmpName_episode);
        final String _tmpDescription_show;
        if (_cursor.isNull(_cursorIndexOfDescriptionShow)) {
          _tmpDescription_show = null;
        } else {
          _tmpDescription_show = _cursor.getString(_cursorIndexOfDescriptionShow);
        }
        _item.setDescription_show(_tmpDescription_show);
        final Integer _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getInt(_cursorIndexOfLength);
        }
        // length is read with getInt after a NULL check, so an absent length stays null.
        _item.setLength(_tmpLength);
        final Boolean _tmpLive;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLive);
        }
        if (_tmp_2 == null) {
          _tmpLive = null;
        } else {
          _tmpLive = _tmp_2 != 0;
        }
        // The tri-state live flag is restored as null, false or true.
        _item.setLive(_tmpLive);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _item.setYear(_tmpYear);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdsCountry)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIdsCountry);
        }
        final List<Integer> _tmpIds_country;
        _tmpIds_country = __converterListInt.fromString(_tmp_3);
        _item.setIds_country(_tmpIds_country);
        final String _tmpFormat;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmpFormat = null;
        } else {
          _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
        }
        _item.setFormat(_tmpFormat);
        final Integer _tmpRating_nullable;
        if (_cursor.isNull(_cursorIndexOfRatingNullable)) {
          _tmpRating_nullable = null;
        } else {
          _tmpRating_nullable = _cursor.getInt(_cursorIndexOfRatingNullable);
        }
        _item.setRating_nullable(_tmpRating_nullable);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdsTag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIdsTag);
        }
        final List<Integer> _tmpIds_tag;
        _tmpIds_tag = __converterListInt.fromString(_tmp_4);
        _item.setIds_tag(_tmpIds_tag);
        final String _tmpDirectors;
        if (_cursor.isNull(_cursorIndexOfDirectors)) {
          _tmpDirectors = null;
        } else {
          _tmpDirectors = _cursor.getString(_cursorIndexOfDirectors);
        }
        _item.setDirectors(_tmpDirectors);
        final String _tmpScript;
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _tmpScript = null;
        } else {
          _tmpScript = _cursor.getString(_cursorIndexOfScript);
        }
        _item.setScript(_tmpScript);
        final String _tmpActors;
        if (_cursor.isNull(_cursorIndexOfActors)) {
          _tmpActors = null;
        } else {
          _tmpActors = _cursor.getString(_cursorIndexOfActors);
        }
        _item.setActors(_tmpActors);
        final String _tmpUrl_csfd;
        if (_cursor.isNull(_cursorIndexOfUrlCsfd)) {
          _tmpUrl_csfd = null;
        } else {
          _tmpUrl_csfd = _cursor.getString(_cursorIndexOfUrlCsfd);
        }
        _item.setUrl_csfd(_tmpUrl_csfd);
        final String _tmpUrl_imdb;
        if (_cursor.isNull(_cursorIndexOfUrlImdb)) {
          _tmpUrl_imdb = null;
        } else {
          _tmpUrl_imdb = _cursor.getString(_cursorIndexOfUrlImdb);
        }
        _item.setUrl_imdb(_tmpUrl_imdb);
        final String _tmpTrailer;
        if (_cursor.isNull(_cursorIndexOfTrailer)) {
          _tmpTrailer = null;
        } else {
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
        }
        _item.setTrailer(_tmpTrailer);
        final Long _tmpId_broadcast;
        if (_cursor.isNull(_cursorIndexOfIdBroadcast)) {
          _tmpId_broadcast = null;
        } else {
          _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
        }
        _item.setId_broadcast(_tmpId_broadcast);
        final long _tmpStartDayTimestamp;
        _tmpStartDayTimestamp = _cursor.getLong(_cursorIndexOfStartDayTimestamp);
        _item.setStartDayTimestamp(_tmpStartDayTimestamp);
        _item.setPoster(_tmpPoster);
        _item.setPhoto(_tmpPhoto);
        _result.add(_item);
      }
      // An empty list is returned when nothing matches; null is never returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the one row of an id_epg that is airing at currentTime. The arguments are bound now,
   * but the query runs only when the returned Maybe is subscribed.
   */
  @Override
  public Maybe<Epg> getCurrentEpgByEpgId(final long epgId, final long currentTime) {
    // Both comparisons are strict. For a row running from 1000 to 2000, currentTime 1500 matches,
    // while 1000 and 2000 do not. LIMIT 1 has no ORDER BY, so if several rows span the instant,
    // SQLite picks which one comes back.
    final String _sql = "\n        SELECT *\n        FROM epg\n        WHERE epg.id_epg = ?\n            AND epg.timestamp_end > ?\n            AND epg.timestamp_start < ?\n        LIMIT 1\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, epgId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    // currentTime fills two placeholders: the lower check on timestamp_end and the upper check on
    // timestamp_start.
    _statement.bindLong(_argIndex, currentTime);
    // fromCallable runs the lambda on each subscription, on whatever scheduler the subscriber
    // uses. A null result completes the Maybe empty, with no item and no error.
    return Maybe.fromCallable(new Callable<Epg>() {
      @Override
      public Epg call() throws Exception {
        // No suspending-transaction check is made on this path. The query runs each time the
        // Callable is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdShow = CursorUtil.getColumnIndexOrThrow(_cursor, "id_show");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameShow = CursorUtil.getColumnIndexOrThrow(_cursor, "name_show");
          final int _cursorIndexOfDescriptionBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "description_broadcast");
          final int _cursorIndexOfTimestampStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_start");
          final int _cursorIndexOfTimestampEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_end");
          final int _cursorIndexOfNumberSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_series");
          final int _cursorIndexOfNumberEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "number_episode");
          final int _cursorIndexOfNameSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "name_series");
          final int _cursorIndexOfNameEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_episode");
          final int _cursorIndexOfDescriptionShow = CursorUtil.getColumnIndexOrThrow(_cursor, "description_show");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfIdsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_country");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfRatingNullable = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_nullable");
          final int _cursorIndexOfIdsTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_tag");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfUrlCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "url_csfd");
          final int _cursorIndexOfUrlImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "url_imdb");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
          final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
          final int _cursorIndexOfStartDayTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDayTimestamp");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
          final int _cursorIndexOfIsDefault_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_default");
          final int _cursorIndexOfSource_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final Epg _result;
          // moveToFirst is false when no row matched. Only the first row is read, matching the
          // LIMIT 1 in the SQL.
          if(_cursor.moveToFirst()) {
            final PosterPhoto _tmpPoster;
            // The first row's poster follows the same all-NULL rule as in the list readers.
            if (_cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfUrl)) {
              _tmpPoster = null;
            } else {
              final String _tmpSource;
              final String _tmpUrl;
              final boolean _tmpIs_default;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIs_default = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpPoster = new PosterPhoto(_tmpIs_default,_tmpSource,_tmpUrl);
            }
            final PosterPhoto _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfIsDefault_1) && _cursor.isNull(_cursorIndexOfSource_1) && _cursor.isNull(_cursorIndexOfUrl_1)) {
              _tmpPhoto = null;
            } else {
              final String _tmpSource_1;
              final String _tmpUrl_1;
              final boolean _tmpIs_default_1;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault_1);
              _tmpIs_default_1 = _tmp_1 != 0;
              if (_cursor.isNull(_cursorIndexOfSource_1)) {
                _tmpSource_1 = null;
              } else {
                _tmpSource_1 = _cursor.getString(_cursorIndexOfSource_1);
              }
              if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              }
              _tmpPhoto = new PosterPhoto(_tmpIs_default_1,_tmpSource_1,_tmpUrl_1);
            }
            _result = new Epg();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpId_show;
            if (_cursor.isNull(_cursorIndexOfIdShow)) {
              _tmpId_show = null;
            } else {
              _tmpId_show = _cursor.getLong(_cursorIndexOfIdShow);
            }
            _result.setId_show(_tmpId_show);
            final long _tmpId_epg;
            _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
            _result.setId_epg(_tmpId_epg);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpName_show;
            if (_cursor.isNull(_cursorIndexOfNameShow)) {
              _tmpName_show = null;
            } else {
              _tmpName_show = _cursor.getString(_cursorIndexOfNameShow);
            }
            _result.setName_show(_tmpName_show);
            final String _tmpDescription_broadcast;
            if (_cursor.isNull(_cursorIndexOfDescriptionBroadcast)) {
              _tmpDescription_broadcast = null;
            } else {
              _tmpDescription_broadcast = _cursor.getString(_cursorIndexOfDescriptionBroadcast);
            }
            _result.setDescription_broadcast(_tmpDescription_broadcast);
            final long _tmpTimestamp_start;
            _tmpTimestamp_start = _cursor.getLong(_cursorIndexOfTimestampStart);
            _result.setTimestamp_start(_tmpTimestamp_start);
            final long _tmpTimestamp_end;
            _tmpTimestamp_end = _cursor.getLong(_cursorIndexOfTimestampEnd);
            _result.setTimestamp_end(_tmpTimestamp_end);
            final Long _tmpNumber_series;
            if (_cursor.isNull(_cursorIndexOfNumberSeries)) {
              _tmpNumber_series = null;
            } else {
              _tmpNumber_series = _cursor.getLong(_cursorIndexOfNumberSeries);
            }
            _result.setNumber_series(_tmpNumber_series);
            final Long _tmpNumber_episode;
            if (_cursor.isNull(_cursorIndexOfNumberEpisode)) {
              _tmpNumber_episode = null;
            } else {
              _tmpNumber_episode = _cursor.getLong(_cursorIndexOfNumberEpisode);
            }
            _result.setNumber_episode(_tmpNumber_episode);
            final String _tmpName_series;
            if (_cursor.isNull(_cursorIndexOfNameSeries)) {
              _tmpName_series = null;
            } else {
              _tmpName_series = _cursor.getString(_cursorIndexOfNameSeries);
            }
            _result.setName_series(_tmpName_series);
            final String _tmpName_episode;
            if (_cursor.isNull(_cursorIndexOfNameEpisode)) {
              _tmpName_episode = null;
            } else {
              _tmpName_episode = _cursor.getString(_cursorIndexOfNameEpisode);
            }
            _result.setName_episode(_tmpName_episode);
            final String _tmpDescription_show;
            if (_cursor.isNull(_cursorIndexOfDescriptionShow)) {
              _tmpDescription_show = null;
            } else {
              _tmpDescription_show = _cursor.getString(_cursorIndexOfDescriptionShow);
            }
            _result.setDescription_show(_tmpDescription_show);
            final Integer _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getInt(_cursorIndexOfLength);
            }
            _result.setLength(_tmpLength);
            final Boolean _tmpLive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLive);
            }
            if (_tmp_2 == null) {
              _tmpLive = null;
            } else {
              _tmpLive = _tmp_2 != 0;
            }
            _result.setLive(_tmpLive);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _result.setYear(_tmpYear);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIdsCountry)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIdsCountry);
            }
            final List<Integer> _tmpIds_country;
            _tmpIds_country = __converterListInt.fromString(_tmp_3);
            _result.setIds_country(_tmpIds_country);
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            _result.setFormat(_tmpFormat);
            final Integer _tmpRating_nullable;
            if (_cursor.isNull(_cursorIndexOfRatingNullable)) {
              _tmpRating_nullable = null;
            } else {
              _tmpRating_nullable = _cursor.getInt(_cursorIndexOfRatingNullable);
            }
            _result.setRating_nullable(_tmpRating_nullable);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdsTag)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdsTag);
            }
            final List<Integer> _tmpIds_tag;
            _tmpIds_tag = __converterListInt.fromString(_tmp_4);
            _result.setIds_tag(_tmpIds_tag);
            final String _tmpDirectors;
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _tmpDirectors = null;
            } else {
              _tmpDirectors = _cursor.getString(_cursorIndexOfDirectors);
            }
            _result.setDirectors(_tmpDirectors);
            final String _tmpScript;
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _tmpScript = null;
            } else {
              _tmpScript = _cursor.getString(_cursorIndexOfScript);
            }
            _result.setScript(_tmpScript);
            final String _tmpActors;
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _tmpActors = null;
            } else {
              _tmpActors = _cursor.getString(_cursorIndexOfActors);
            }
            _result.setActors(_tmpActors);
            final String _tmpUrl_csfd;
            if (_cursor.isNull(_cursorIndexOfUrlCsfd)) {
              _tmpUrl_csfd = null;
            } else {
              _tmpUrl_csfd = _cursor.getString(_cursorIndexOfUrlCsfd);
            }
            _result.setUrl_csfd(_tmpUrl_csfd);
            final String _tmpUrl_imdb;
            if (_cursor.isNull(_cursorIndexOfUrlImdb)) {
              _tmpUrl_imdb = null;
            } else {
              _tmpUrl_imdb = _cursor.getString(_cursorIndexOfUrlImdb);
            }
            _result.setUrl_imdb(_tmpUrl_imdb);
            final String _tmpTrailer;
            if (_cursor.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
            }
            _result.setTrailer(_tmpTrailer);
            final Long _tmpId_broadcast;
            if (_cursor.isNull(_cursorIndexOfIdBroadcast)) {
              _tmpId_broadcast = null;
            } else {
              _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
            }
            _result.setId_broadcast(_tmpId_broadcast);
            final long _tmpStartDayTimestamp;
            _tmpStartDayTimestamp = _cursor.getLong(_cursorIndexOfStartDayTimestamp);
            _result.setStartDayTimestamp(_tmpStartDayTimestamp);
            _result.setPoster(_tmpPoster);
            _result.setPhoto(_tmpPhoto);
          } else {
            // A null here makes the Maybe complete without emitting, which is how "nothing airing
            // now" reaches the subscriber.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound query stays in use so that a second
          // subscription can run it again.
          _cursor.close();
        }
      }

      // The pooled query is returned when the Callable object is finalized, so the same bound
      // arguments serve every subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds the row of one id_epg whose end time equals endTimestamp exactly, emitting it or
   * completing empty. Runs on subscription.
   */
  @Override
  public Maybe<Epg> getEpgWithEndTimestamp(final long epg_id, final long endTimestamp) {
    // Every candidate has the same timestamp_end, so the ORDER BY does not decide between ties.
    // LIMIT 1 still caps the result at one row.
    final String _sql = "\n            SELECT *\n            FROM epg\n            WHERE epg.id_epg = ?\n                AND epg.timestamp_end = ?\n            ORDER BY epg.timestamp_end LIMIT 1\n            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, epg_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimestamp);
    // The Maybe wraps a Callable that reads at most one row. An empty result completes the Maybe
    // without a value.
    return Maybe.fromCallable(new Callable<Epg>() {
      @Override
      public Epg call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdShow = CursorUtil.getColumnIndexOrThrow(_cursor, "id_show");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameShow = CursorUtil.getColumnIndexOrThrow(_cursor, "name_show");
          final int _cursorIndexOfDescriptionBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "description_broadcast");
          final int _cursorIndexOfTimestampStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_start");
          final int _cursorIndexOfTimestampEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_end");
          final int _cursorIndexOfNumberSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_series");
          final int _cursorIndexOfNumberEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "number_episode");
          final int _cursorIndexOfNameSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "name_series");
          final int _cursorIndexOfNameEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_episode");
          final int _cursorIndexOfDescriptionShow = CursorUtil.getColumnIndexOrThrow(_cursor, "description_show");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfIdsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_country");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfRatingNullable = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_nullable");
          final int _cursorIndexOfIdsTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_tag");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfUrlCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "url_csfd");
          final int _cursorIndexOfUrlImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "url_imdb");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
          final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
          final int _cursorIndexOfStartDayTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDayTimestamp");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
          final int _cursorIndexOfIsDefault_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_default");
          final int _cursorIndexOfSource_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final Epg _result;
          // moveToFirst fails when no row ends at exactly that time. A value that is off by even 1
          // gives an empty Maybe.
          if(_cursor.moveToFirst()) {
            final PosterPhoto _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfUrl)) {
              _tmpPoster = null;
            } else {
              final String _tmpSource;
              final String _tmpUrl;
              final boolean _tmpIs_default;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIs_default = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpPoster = new PosterPhoto(_tmpIs_default,_tmpSource,_tmpUrl);
            }
            final PosterPhoto _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfIsDefault_1) && _cursor.isNull(_cursorIndexOfSource_1) && _cursor.isNull(_cursorIndexOfUrl_1)) {
              _tmpPhoto = null;
            } else {
              final String _tmpSource_1;
              final String _tmpUrl_1;
              final boolean _tmpIs_default_1;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault_1);
              _tmpIs_default_1 = _tmp_1 != 0;
              if (_cursor.isNull(_cursorIndexOfSource_1)) {
                _tmpSource_1 = null;
              } else {
                _tmpSource_1 = _cursor.getString(_cursorIndexOfSource_1);
              }
              if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              }
              _tmpPhoto = new PosterPhoto(_tmpIs_default_1,_tmpSource_1,_tmpUrl_1);
            }
            _result = new Epg();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpId_show;
            if (_cursor.isNull(_cursorIndexOfIdShow)) {
              _tmpId_show = null;
            } else {
              _tmpId_show = _cursor.getLong(_cursorIndexOfIdShow);
            }
            _result.setId_show(_tmpId_show);
            final long _tmpId_epg;
            _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
            _result.setId_epg(_tmpId_epg);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpName_show;
            if (_cursor.isNull(_cursorIndexOfNameShow)) {
              _tmpName_show = null;
            } else {
              _tmpName_show = _cursor.getString(_cursorIndexOfNameShow);
            }
            _result.setName_show(_tmpName_show);
            final String _tmpDescription_broadcast;
            if (_cursor.isNull(_cursorIndexOfDescriptionBroadcast)) {
              _tmpDescription_broadcast = null;
            } else {
              _tmpDescription_broadcast = _cursor.getString(_cursorIndexOfDescriptionBroadcast);
            }
            _result.setDescription_broadcast(_tmpDescription_broadcast);
            final long _tmpTimestamp_start;
            _tmpTimestamp_start = _cursor.getLong(_cursorIndexOfTimestampStart);
            _result.setTimestamp_start(_tmpTimestamp_start);
            final long _tmpTimestamp_end;
            _tmpTimestamp_end = _cursor.getLong(_cursorIndexOfTimestampEnd);
            _result.setTimestamp_end(_tmpTimestamp_end);
            final Long _tmpNumber_series;
            if (_cursor.isNull(_cursorIndexOfNumberSeries)) {
              _tmpNumber_series = null;
            } else {
              _tmpNumber_series = _cursor.getLong(_cursorIndexOfNumberSeries);
            }
            _result.setNumber_series(_tmpNumber_series);
            final Long _tmpNumber_episode;
            if (_cursor.isNull(_cursorIndexOfNumberEpisode)) {
              _tmpNumber_episode = null;
            } else {
              _tmpNumber_episode = _cursor.getLong(_cursorIndexOfNumberEpisode);
            }
            _result.setNumber_episode(_tmpNumber_episode);
            final String _tmpName_series;
            if (_cursor.isNull(_cursorIndexOfNameSeries)) {
              _tmpName_series = null;
            } else {
              _tmpName_series = _cursor.getString(_cursorIndexOfNameSeries);
            }
            _result.setName_series(_tmpName_series);
            final String _tmpName_episode;
            if (_cursor.isNull(_cursorIndexOfNameEpisode)) {
              _tmpName_episode = null;
            } else {
              _tmpName_episode = _cursor.getString(_cursorIndexOfNameEpisode);
            }
            _result.setName_episode(_tmpName_episode);
            final String _tmpDescription_show;
            if (_cursor.isNull(_cursorIndexOfDescriptionShow)) {
              _tmpDescription_show = null;
            } else {
              _tmpDescription_show = _cursor.getString(_cursorIndexOfDescriptionShow);
            }
            _result.setDescription_show(_tmpDescription_show);
            final Integer _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getInt(_cursorIndexOfLength);
            }
            _result.setLength(_tmpLength);
            final Boolean _tmpLive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLive);
            }
            if (_tmp_2 == null) {
              _tmpLive = null;
            } else {
              _tmpLive = _tmp_2 != 0;
            }
            _result.setLive(_tmpLive);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _result.setYear(_tmpYear);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIdsCountry)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIdsCountry);
            }
            final List<Integer> _tmpIds_country;
            _tmpIds_country = __converterListInt.fromString(_tmp_3);
            _result.setIds_country(_tmpIds_country);
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            _result.setFormat(_tmpFormat);
            final Integer _tmpRating_nullable;
            if (_cursor.isNull(_cursorIndexOfRatingNullable)) {
              _tmpRating_nullable = null;
            } else {
              _tmpRating_nullable = _cursor.getInt(_cursorIndexOfRatingNullable);
            }
            _result.setRating_nullable(_tmpRating_nullable);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdsTag)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdsTag);
            }
            final List<Integer> _tmpIds_tag;
            _tmpIds_tag = __converterListInt.fromString(_tmp_4);
            _result.setIds_tag(_tmpIds_tag);
            final String _tmpDirectors;
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _tmpDirectors = null;
            } else {
              _tmpDirectors = _cursor.getString(_cursorIndexOfDirectors);
            }
            _result.setDirectors(_tmpDirectors);
            final String _tmpScript;
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _tmpScript = null;
            } else {
              _tmpScript = _cursor.getString(_cursorIndexOfScript);
            }
            _result.setScript(_tmpScript);
            final String _tmpActors;
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _tmpActors = null;
            } else {
              _tmpActors = _cursor.getString(_cursorIndexOfActors);
            }
            _result.setActors(_tmpActors);
            final String _tmpUrl_csfd;
            if (_cursor.isNull(_cursorIndexOfUrlCsfd)) {
              _tmpUrl_csfd = null;
            } else {
              _tmpUrl_csfd = _cursor.getString(_cursorIndexOfUrlCsfd);
            }
            _result.setUrl_csfd(_tmpUrl_csfd);
            final String _tmpUrl_imdb;
            if (_cursor.isNull(_cursorIndexOfUrlImdb)) {
              _tmpUrl_imdb = null;
            } else {
              _tmpUrl_imdb = _cursor.getString(_cursorIndexOfUrlImdb);
            }
            _result.setUrl_imdb(_tmpUrl_imdb);
            final String _tmpTrailer;
            if (_cursor.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
            }
            _result.setTrailer(_tmpTrailer);
            final Long _tmpId_broadcast;
            if (_cursor.isNull(_cursorIndexOfIdBroadcast)) {
              _tmpId_broadcast = null;
            } else {
              _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
            }
            _result.setId_broadcast(_tmpId_broadcast);
            final long _tmpStartDayTimestamp;
            _tmpStartDayTimestamp = _cursor.getLong(_cursorIndexOfStartDayTimestamp);
            _result.setStartDayTimestamp(_tmpStartDayTimestamp);
            _result.setPoster(_tmpPoster);
            _result.setPhoto(_tmpPhoto);
          } else {
            // No match leaves _result null, and fromCallable turns that into an empty completion.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query goes back to the pool only when the Callable is finalized, not after each
      // run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds the row of one id_epg whose start time equals startTimestamp exactly. It mirrors the
   * end-time lookup but compares timestamp_start.
   */
  @Override
  public Maybe<Epg> getEpgWithStartTimestamp(final long epg_id, final long startTimestamp) {
    // The equality filter makes all candidates tie on timestamp_start, so the ORDER BY cannot
    // choose among them. One row at most is returned.
    final String _sql = "\n            SELECT *\n            FROM epg\n            WHERE epg.id_epg = ?\n                AND epg.timestamp_start = ?\n            ORDER BY epg.timestamp_start LIMIT 1\n            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, epg_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTimestamp);
    // The query runs lazily, once per subscription, using the two arguments bound just above.
    return Maybe.fromCallable(new Callable<Epg>() {
      @Override
      public Epg call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdShow = CursorUtil.getColumnIndexOrThrow(_cursor, "id_show");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameShow = CursorUtil.getColumnIndexOrThrow(_cursor, "name_show");
          final int _cursorIndexOfDescriptionBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "description_broadcast");
          final int _cursorIndexOfTimestampStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_start");
          final int _cursorIndexOfTimestampEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_end");
          final int _cursorIndexOfNumberSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_series");
          final int _cursorIndexOfNumberEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "number_episode");
          final int _cursorIndexOfNameSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "name_series");
          final int _cursorIndexOfNameEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_episode");
          final int _cursorIndexOfDescriptionShow = CursorUtil.getColumnIndexOrThrow(_cursor, "description_show");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfIdsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_country");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfRatingNullable = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_nullable");
          final int _cursorIndexOfIdsTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_tag");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfUrlCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "url_csfd");
          final int _cursorIndexOfUrlImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "url_imdb");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
          final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
          final int _cursorIndexOfStartDayTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDayTimestamp");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
          final int _cursorIndexOfIsDefault_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_default");
          final int _cursorIndexOfSource_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final Epg _result;
          // Only the first row of the cursor is mapped. No match falls through to a null result.
          if(_cursor.moveToFirst()) {
            final PosterPhoto _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfUrl)) {
              _tmpPoster = null;
            } else {
              final String _tmpSource;
              final String _tmpUrl;
              final boolean _tmpIs_default;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIs_default = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpPoster = new PosterPhoto(_tmpIs_default,_tmpSource,_tmpUrl);
            }
            final PosterPhoto _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfIsDefault_1) && _cursor.isNull(_cursorIndexOfSource_1) && _cursor.isNull(_cursorIndexOfUrl_1)) {
              _tmpPhoto = null;
            } else {
              final String _tmpSource_1;
              final String _tmpUrl_1;
              final boolean _tmpIs_default_1;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault_1);
              _tmpIs_default_1 = _tmp_1 != 0;
              if (_cursor.isNull(_cursorIndexOfSource_1)) {
                _tmpSource_1 = null;
              } else {
                _tmpSource_1 = _cursor.getString(_cursorIndexOfSource_1);
              }
              if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              }
              _tmpPhoto = new PosterPhoto(_tmpIs_default_1,_tmpSource_1,_tmpUrl_1);
            }
            _result = new Epg();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpId_show;
            if (_cursor.isNull(_cursorIndexOfIdShow)) {
              _tmpId_show = null;
            } else {
              _tmpId_show = _cursor.getLong(_cursorIndexOfIdShow);
            }
            _result.setId_show(_tmpId_show);
            final long _tmpId_epg;
            _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
            _result.setId_epg(_tmpId_epg);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpName_show;
            if (_cursor.isNull(_cursorIndexOfNameShow)) {
              _tmpName_show = null;
            } else {
              _tmpName_show = _cursor.getString(_cursorIndexOfNameShow);
            }
            _result.setName_show(_tmpName_show);
            final String _tmpDescription_broadcast;
            if (_cursor.isNull(_cursorIndexOfDescriptionBroadcast)) {
              _tmpDescription_broadcast = null;
            } else {
              _tmpDescription_broadcast = _cursor.getString(_cursorIndexOfDescriptionBroadcast);
            }
            _result.setDescription_broadcast(_tmpDescription_broadcast);
            final long _tmpTimestamp_start;
            _tmpTimestamp_start = _cursor.getLong(_cursorIndexOfTimestampStart);
            _result.setTimestamp_start(_tmpTimestamp_start);
            final long _tmpTimestamp_end;
            _tmpTimestamp_end = _cursor.getLong(_cursorIndexOfTimestampEnd);
            _result.setTimestamp_end(_tmpTimestamp_end);
            final Long _tmpNumber_series;
            if (_cursor.isNull(_cursorIndexOfNumberSeries)) {
              _tmpNumber_series = null;
            } else {
              _tmpNumber_series = _cursor.getLong(_cursorIndexOfNumberSeries);
            }
            _result.setNumber_series(_tmpNumber_series);
            final Long _tmpNumber_episode;
            if (_cursor.isNull(_cursorIndexOfNumberEpisode)) {
              _tmpNumber_episode = null;
            } else {
              _tmpNumber_episode = _cursor.getLong(_cursorIndexOfNumberEpisode);
            }
            _result.setNumber_episode(_tmpNumber_episode);
            final String _tmpName_series;
            if (_cursor.isNull(_cursorIndexOfNameSeries)) {
              _tmpName_series = null;
            } else {
              _tmpName_series = _cursor.getString(_cursorIndexOfNameSeries);
            }
            _result.setName_series(_tmpName_series);
            final String _tmpName_episode;
            if (_cursor.isNull(_cursorIndexOfNameEpisode)) {
              _tmpName_episode = null;
            } else {
              _tmpName_episode = _cursor.getString(_cursorIndexOfNameEpisode);
            }
            _result.setName_episode(_tmpName_episode);
            final String _tmpDescription_show;
            if (_cursor.isNull(_cursorIndexOfDescriptionShow)) {
              _tmpDescription_show = null;
            } else {
              _tmpDescription_show = _cursor.getString(_cursorIndexOfDescriptionShow);
            }
            _result.setDescription_show(_tmpDescription_show);
            final Integer _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getInt(_cursorIndexOfLength);
            }
            _result.setLength(_tmpLength);
            final Boolean _tmpLive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLive);
            }
            if (_tmp_2 == null) {
              _tmpLive = null;
            } else {
              _tmpLive = _tmp_2 != 0;
            }
            _result.setLive(_tmpLive);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _result.setYear(_tmpYear);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIdsCountry)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIdsCountry);
            }
            final List<Integer> _tmpIds_country;
            _tmpIds_country = __converterListInt.fromString(_tmp_3);
            _result.setIds_country(_tmpIds_country);
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            _result.setFormat(_tmpFormat);
            final Integer _tmpRating_nullable;
            if (_cursor.isNull(_cursorIndexOfRatingNullable)) {
              _tmpRating_nullable = null;
            } else {
              _tmpRating_nullable = _cursor.getInt(_cursorIndexOfRatingNullable);
            }
            _result.setRating_nullable(_tmpRating_nullable);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdsTag)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdsTag);
            }
            final List<Integer> _tmpIds_tag;
            _tmpIds_tag = __converterListInt.fromString(_tmp_4);
            _result.setIds_tag(_tmpIds_tag);
            final String _tmpDirectors;
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _tmpDirectors = null;
            } else {
              _tmpDirectors = _cursor.getString(_cursorIndexOfDirectors);
            }
            _result.setDirectors(_tmpDirectors);
            final String _tmpScript;
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _tmpScript = null;
            } else {
              _tmpScript = _cursor.getString(_cursorIndexOfScript);
            }
            _result.setScript(_tmpScript);
            final String _tmpActors;
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _tmpActors = null;
            } else {
              _tmpActors = _cursor.getString(_cursorIndexOfActors);
            }
            _result.setActors(_tmpActors);
            final String _tmpUrl_csfd;
            if (_cursor.isNull(_cursorIndexOfUrlCsfd)) {
              _tmpUrl_csfd = null;
            } else {
              _tmpUrl_csfd = _cursor.getString(_cursorIndexOfUrlCsfd);
            }
            _result.setUrl_csfd(_tmpUrl_csfd);
            final String _tmpUrl_imdb;
            if (_cursor.isNull(_cursorIndexOfUrlImdb)) {
              _tmpUrl_imdb = null;
            } else {
              _tmpUrl_imdb = _cursor.getString(_cursorIndexOfUrlImdb);
            }
            _result.setUrl_imdb(_tmpUrl_imdb);
            final String _tmpTrailer;
            if (_cursor.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
            }
            _result.setTrailer(_tmpTrailer);
            final Long _tmpId_broadcast;
            if (_cursor.isNull(_cursorIndexOfIdBroadcast)) {
              _tmpId_broadcast = null;
            } else {
              _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
            }
            _result.setId_broadcast(_tmpId_broadcast);
            final long _tmpStartDayTimestamp;
            _tmpStartDayTimestamp = _cursor.getLong(_cursorIndexOfStartDayTimestamp);
            _result.setStartDayTimestamp(_tmpStartDayTimestamp);
            _result.setPoster(_tmpPoster);
            _result.setPhoto(_tmpPhoto);
          } else {
            // A null result completes the Maybe empty, so subscribers need a completion path as
            // well as a success path.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every row of one id_epg across all days, in end-time order. The query runs on
   * subscription.
   */
  @Override
  public Maybe<List<Epg>> getAllEpgsForIdChannel(final int epg_id) {
    // There is no day or time filter, so this can return the largest set of any filtered query
    // here.
    final String _sql = "\n            SELECT *\n            FROM epg\n            WHERE epg.id_epg = ?\n            ORDER BY epg.timestamp_end\n            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for bindLong, so it compares against id_epg the same way
    // the long-taking queries do.
    _statement.bindLong(_argIndex, epg_id);
    // The Callable always returns a list, so the Maybe always emits once, with an empty list when
    // nothing matches, and never completes empty.
    return Maybe.fromCallable(new Callable<List<Epg>>() {
      @Override
      public List<Epg> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdShow = CursorUtil.getColumnIndexOrThrow(_cursor, "id_show");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameShow = CursorUtil.getColumnIndexOrThrow(_cursor, "name_show");
          final int _cursorIndexOfDescriptionBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "description_broadcast");
          final int _cursorIndexOfTimestampStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_start");
          final int _cursorIndexOfTimestampEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_end");
          final int _cursorIndexOfNumberSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_series");
          final int _cursorIndexOfNumberEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "number_episode");
          final int _cursorIndexOfNameSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "name_series");
          final int _cursorIndexOfNameEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_episode");
          final int _cursorIndexOfDescriptionShow = CursorUtil.getColumnIndexOrThrow(_cursor, "description_show");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfIdsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_country");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfRatingNullable = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_nullable");
          final int _cursorIndexOfIdsTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_tag");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfUrlCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "url_csfd");
          final int _cursorIndexOfUrlImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "url_imdb");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
          final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
          final int _cursorIndexOfStartDayTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDayTimestamp");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
          final int _cursorIndexOfIsDefault_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_default");
          final int _cursorIndexOfSource_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          // The list is sized from the cursor row count and filled in cursor order, which is
          // ascending timestamp_end.
          final List<Epg> _result = new ArrayList<Epg>(_cursor.getCount());
          // Each pass maps one row fully, including its poster, photo and both converted lists,
          // before moving to the next.
          while(_cursor.moveToNext()) {
            final PosterPhoto _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfUrl)) {
              _tmpPoster = null;
            } else {
              final String _tmpSource;
              final String _tmpUrl;
              final boolean _tmpIs_default;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIs_default = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpPoster = new PosterPhoto(_tmpIs_default,_tmpSource,_tmpUrl);
            }
            final PosterPhoto _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfIsDefault_1) && _cursor.isNull(_cursorIndexOfSource_1) && _cursor.isNull(_cursorIndexOfUrl_1)) {
              _tmpPhoto = null;
            } else {
              final String _tmpSource_1;
              final String _tmpUrl_1;
              final boolean _tmpIs_default_1;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault_1);
              _tmpIs_default_1 = _tmp_1 != 0;
              if (_cursor.isNull(_cursorIndexOfSource_1)) {
                _tmpSource_1 = null;
              } else {
                _tmpSource_1 = _cursor.getString(_cursorIndexOfSource_1);
              }
              if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              }
              _tmpPhoto = new PosterPhoto(_tmpIs_default_1,_tmpSource_1,_tmpUrl_1);
            }
            final Epg _item;
            _item = new Epg();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpId_show;
            if (_cursor.isNull(_cursorIndexOfIdShow)) {
              _tmpId_show = null;
            } else {
              _tmpId_show = _cursor.getLong(_cursorIndexOfIdShow);
            }
            _item.setId_show(_tmpId_show);
            final long _tmpId_epg;
            _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
            _item.setId_epg(_tmpId_epg);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpName_show;
            if (_cursor.isNull(_cursorIndexOfNameShow)) {
              _tmpName_show = null;
            } else {
              _tmpName_show = _cursor.getString(_cursorIndexOfNameShow);
            }
            _item.setName_show(_tmpName_show);
            final String _tmpDescription_broadcast;
            if (_cursor.isNull(_cursorIndexOfDescriptionBroadcast)) {
              _tmpDescription_broadcast = null;
            } else {
              _tmpDescription_broadcast = _cursor.getString(_cursorIndexOfDescriptionBroadcast);
            }
            _item.setDescription_broadcast(_tmpDescription_broadcast);
            final long _tmpTimestamp_start;
            _tmpTimestamp_start = _cursor.getLong(_cursorIndexOfTimestampStart);
            _item.setTimestamp_start(_tmpTimestamp_start);
            final long _tmpTimestamp_end;
            _tmpTimestamp_end = _cursor.getLong(_cursorIndexOfTimestampEnd);
            _item.setTimestamp_end(_tmpTimestamp_end);
            final Long _tmpNumber_series;
            if (_cursor.isNull(_cursorIndexOfNumberSeries)) {
              _tmpNumber_series = null;
            } else {
              _tmpNumber_series = _cursor.getLong(_cursorIndexOfNumberSeries);
            }
            _item.setNumber_series(_tmpNumber_series);
            final Long _tmpNumber_episode;
            if (_cursor.isNull(_cursorIndexOfNumberEpisode)) {
              _tmpNumber_episode = null;
            } else {
              _tmpNumber_episode = _cursor.getLong(_cursorIndexOfNumberEpisode);
            }
            _item.setNumber_episode(_tmpNumber_episode);
            final String _tmpName_series;
            if (_cursor.isNull(_cursorIndexOfNameSeries)) {
              _tmpName_series = null;
            } else {
              _tmpName_series = _cursor.getString(_cursorIndexOfNameSeries);
            }
            _item.setName_series(_tmpName_series);
            final String _tmpName_episode;
            if (_cursor.isNull(_cursorIndexOfNameEpisode)) {
              _tmpName_episode = null;
            } else {
              _tmpName_episode = _cursor.getString(_cursorIndexOfNameEpisode);
            }
            _item.setName_episode(_tmpName_episode);
            final String _tmpDescription_show;
            if (_cursor.isNull(_cursorIndexOfDescriptionShow)) {
              _tmpDescription_show = null;
            } else {
              _tmpDescription_show = _cursor.getString(_cursorIndexOfDescriptionShow);
            }
            _item.setDescription_show(_tmpDescription_show);
            final Integer _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getInt(_cursorIndexOfLength);
            }
            _item.setLength(_tmpLength);
            final Boolean _tmpLive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLive);
            }
            if (_tmp_2 == null) {
              _tmpLive = null;
            } else {
              _tmpLive = _tmp_2 != 0;
            }
            _item.setLive(_tmpLive);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _item.setYear(_tmpYear);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIdsCountry)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIdsCountry);
            }
            final List<Integer> _tmpIds_country;
            _tmpIds_country = __converterListInt.fromString(_tmp_3);
            _item.setIds_country(_tmpIds_country);
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            _item.setFormat(_tmpFormat);
            final Integer _tmpRating_nullable;
            if (_cursor.isNull(_cursorIndexOfRatingNullable)) {
              _tmpRating_nullable = null;
            } else {
              _tmpRating_nullable = _cursor.getInt(_cursorIndexOfRatingNullable);
            }
            _item.setRating_nullable(_tmpRating_nullable);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdsTag)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdsTag);
            }
            final List<Integer> _tmpIds_tag;
            _tmpIds_tag = __converterListInt.fromString(_tmp_4);
            _item.setIds_tag(_tmpIds_tag);
            final String _tmpDirectors;
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _tmpDirectors = null;
            } else {
              _tmpDirectors = _cursor.getString(_cursorIndexOfDirectors);
            }
            _item.setDirectors(_tmpDirectors);
            final String _tmpScript;
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _tmpScript = null;
            } else {
              _tmpScript = _cursor.getString(_cursorIndexOfScript);
            }
            _item.setScript(_tmpScript);
            final String _tmpActors;
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _tmpActors = null;
            } else {
              _tmpActors = _cursor.getString(_cursorIndexOfActors);
            }
            _item.setActors(_tmpActors);
            final String _tmpUrl_csfd;
            if (_cursor.isNull(_cursorIndexOfUrlCsfd)) {
              _tmpUrl_csfd = null;
            } else {
              _tmpUrl_csfd = _cursor.getString(_cursorIndexOfUrlCsfd);
            }
            _item.setUrl_csfd(_tmpUrl_csfd);
            final String _tmpUrl_imdb;
            if (_cursor.isNull(_cursorIndexOfUrlImdb)) {
              _tmpUrl_imdb = null;
            } else {
              _tmpUrl_imdb = _cursor.getString(_cursorIndexOfUrlImdb);
            }
            _item.setUrl_imdb(_tmpUrl_imdb);
            final String _tmpTrailer;
            if (_cursor.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
            }
            _item.setTrailer(_tmpTrailer);
            final Long _tmpId_broadcast;
            if (_cursor.isNull(_cursorIndexOfIdBroadcast)) {
              _tmpId_broadcast = null;
            } else {
              _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
            }
            _item.setId_broadcast(_tmpId_broadcast);
            final long _tmpStartDayTimestamp;
            _tmpStartDayTimestamp = _cursor.getLong(_cursorIndexOfStartDayTimestamp);
            _item.setStartDayTimestamp(_tmpStartDayTimestamp);
            _item.setPoster(_tmpPoster);
            _item.setPhoto(_tmpPhoto);
            _result.add(_item);
          }
          // The list is handed out as built; it is a fresh ArrayList for each subscription.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooling rule as the other Maybe readers: release happens on finalization, so
      // resubscribing reuses the bound id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one row by `id` as a Maybe. It emits the entity when found and completes empty
   * otherwise.
   */
  @Override
  public Maybe<Epg> getEpgById(final long id) {
    // The same SQL is used by getEpgByIdSync. The two differ only in when the query runs and in
    // how "not found" is reported.
    final String _sql = "SELECT * FROM epg WHERE epg.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Running happens on subscription, not on this call, so the row read reflects the table at the
    // time of subscription.
    return Maybe.fromCallable(new Callable<Epg>() {
      @Override
      public Epg call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdShow = CursorUtil.getColumnIndexOrThrow(_cursor, "id_show");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameShow = CursorUtil.getColumnIndexOrThrow(_cursor, "name_show");
          final int _cursorIndexOfDescriptionBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "description_broadcast");
          final int _cursorIndexOfTimestampStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_start");
          final int _cursorIndexOfTimestampEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_end");
          final int _cursorIndexOfNumberSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_series");
          final int _cursorIndexOfNumberEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "number_episode");
          final int _cursorIndexOfNameSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "name_series");
          final int _cursorIndexOfNameEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_episode");
          final int _cursorIndexOfDescriptionShow = CursorUtil.getColumnIndexOrThrow(_cursor, "description_show");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfIdsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_country");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfRatingNullable = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_nullable");
          final int _cursorIndexOfIdsTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_tag");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfUrlCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "url_csfd");
          final int _cursorIndexOfUrlImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "url_imdb");
          final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
          final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
          final int _cursorIndexOfStartDayTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDayTimestamp");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
          final int _cursorIndexOfIsDefault_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_default");
          final int _cursorIndexOfSource_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final Epg _result;
          // At most one row can match, given LIMIT 1. When none does, the method reaches the null
          // branch below.
          if(_cursor.moveToFirst()) {
            final PosterPhoto _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfUrl)) {
              _tmpPoster = null;
            } else {
              final String _tmpSource;
              final String _tmpUrl;
              final boolean _tmpIs_default;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIs_default = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpPoster = new PosterPhoto(_tmpIs_default,_tmpSource,_tmpUrl);
            }
            final PosterPhoto _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfIsDefault_1) && _cursor.isNull(_cursorIndexOfSource_1) && _cursor.isNull(_cursorIndexOfUrl_1)) {
              _tmpPhoto = null;
            } else {
              final String _tmpSource_1;
              final String _tmpUrl_1;
              final boolean _tmpIs_default_1;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault_1);
              _tmpIs_default_1 = _tmp_1 != 0;
              if (_cursor.isNull(_cursorIndexOfSource_1)) {
                _tmpSource_1 = null;
              } else {
                _tmpSource_1 = _cursor.getString(_cursorIndexOfSource_1);
              }
              if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              }
              _tmpPhoto = new PosterPhoto(_tmpIs_default_1,_tmpSource_1,_tmpUrl_1);
            }
            _result = new Epg();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpId_show;
            if (_cursor.isNull(_cursorIndexOfIdShow)) {
              _tmpId_show = null;
            } else {
              _tmpId_show = _cursor.getLong(_cursorIndexOfIdShow);
            }
            _result.setId_show(_tmpId_show);
            final long _tmpId_epg;
            _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
            _result.setId_epg(_tmpId_epg);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpName_show;
            if (_cursor.isNull(_cursorIndexOfNameShow)) {
              _tmpName_show = null;
            } else {
              _tmpName_show = _cursor.getString(_cursorIndexOfNameShow);
            }
            _result.setName_show(_tmpName_show);
            final String _tmpDescription_broadcast;
            if (_cursor.isNull(_cursorIndexOfDescriptionBroadcast)) {
              _tmpDescription_broadcast = null;
            } else {
              _tmpDescription_broadcast = _cursor.getString(_cursorIndexOfDescriptionBroadcast);
            }
            _result.setDescription_broadcast(_tmpDescription_broadcast);
            final long _tmpTimestamp_start;
            _tmpTimestamp_start = _cursor.getLong(_cursorIndexOfTimestampStart);
            _result.setTimestamp_start(_tmpTimestamp_start);
            final long _tmpTimestamp_end;
            _tmpTimestamp_end = _cursor.getLong(_cursorIndexOfTimestampEnd);
            _result.setTimestamp_end(_tmpTimestamp_end);
            final Long _tmpNumber_series;
            if (_cursor.isNull(_cursorIndexOfNumberSeries)) {
              _tmpNumber_series = null;
            } else {
              _tmpNumber_series = _cursor.getLong(_cursorIndexOfNumberSeries);
            }
            _result.setNumber_series(_tmpNumber_series);
            final Long _tmpNumber_episode;
            if (_cursor.isNull(_cursorIndexOfNumberEpisode)) {
              _tmpNumber_episode = null;
            } else {
              _tmpNumber_episode = _cursor.getLong(_cursorIndexOfNumberEpisode);
            }
            _result.setNumber_episode(_tmpNumber_episode);
            final String _tmpName_series;
            if (_cursor.isNull(_cursorIndexOfNameSeries)) {
              _tmpName_series = null;
            } else {
              _tmpName_series = _cursor.getString(_cursorIndexOfNameSeries);
            }
            _result.setName_series(_tmpName_series);
            final String _tmpName_episode;
            if (_cursor.isNull(_cursorIndexOfNameEpisode)) {
              _tmpName_episode = null;
            } else {
              _tmpName_episode = _cursor.getString(_cursorIndexOfNameEpisode);
            }
            _result.setName_episode(_tmpName_episode);
            final String _tmpDescription_show;
            if (_cursor.isNull(_cursorIndexOfDescriptionShow)) {
              _tmpDescription_show = null;
            } else {
              _tmpDescription_show = _cursor.getString(_cursorIndexOfDescriptionShow);
            }
            _result.setDescription_show(_tmpDescription_show);
            final Integer _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getInt(_cursorIndexOfLength);
            }
            _result.setLength(_tmpLength);
            final Boolean _tmpLive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLive);
            }
            if (_tmp_2 == null) {
              _tmpLive = null;
            } else {
              _tmpLive = _tmp_2 != 0;
            }
            _result.setLive(_tmpLive);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _result.setYear(_tmpYear);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIdsCountry)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIdsCountry);
            }
            final List<Integer> _tmpIds_country;
            _tmpIds_country = __converterListInt.fromString(_tmp_3);
            _result.setIds_country(_tmpIds_country);
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            _result.setFormat(_tmpFormat);
            final Integer _tmpRating_nullable;
            if (_cursor.isNull(_cursorIndexOfRatingNullable)) {
              _tmpRating_nullable = null;
            } else {
              _tmpRating_nullable = _cursor.getInt(_cursorIndexOfRatingNullable);
            }
            _result.setRating_nullable(_tmpRating_nullable);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdsTag)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdsTag);
            }
            final List<Integer> _tmpIds_tag;
            _tmpIds_tag = __converterListInt.fromString(_tmp_4);
            _result.setIds_tag(_tmpIds_tag);
            final String _tmpDirectors;
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _tmpDirectors = null;
            } else {
              _tmpDirectors = _cursor.getString(_cursorIndexOfDirectors);
            }
            _result.setDirectors(_tmpDirectors);
            final String _tmpScript;
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _tmpScript = null;
            } else {
              _tmpScript = _cursor.getString(_cursorIndexOfScript);
            }
            _result.setScript(_tmpScript);
            final String _tmpActors;
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _tmpActors = null;
            } else {
              _tmpActors = _cursor.getString(_cursorIndexOfActors);
            }
            _result.setActors(_tmpActors);
            final String _tmpUrl_csfd;
            if (_cursor.isNull(_cursorIndexOfUrlCsfd)) {
              _tmpUrl_csfd = null;
            } else {
              _tmpUrl_csfd = _cursor.getString(_cursorIndexOfUrlCsfd);
            }
            _result.setUrl_csfd(_tmpUrl_csfd);
            final String _tmpUrl_imdb;
            if (_cursor.isNull(_cursorIndexOfUrlImdb)) {
              _tmpUrl_imdb = null;
            } else {
              _tmpUrl_imdb = _cursor.getString(_cursorIndexOfUrlImdb);
            }
            _result.setUrl_imdb(_tmpUrl_imdb);
            final String _tmpTrailer;
            if (_cursor.isNull(_cursorIndexOfTrailer)) {
              _tmpTrailer = null;
            } else {
              _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
            }
            _result.setTrailer(_tmpTrailer);
            final Long _tmpId_broadcast;
            if (_cursor.isNull(_cursorIndexOfIdBroadcast)) {
              _tmpId_broadcast = null;
            } else {
              _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
            }
            _result.setId_broadcast(_tmpId_broadcast);
            final long _tmpStartDayTimestamp;
            _tmpStartDayTimestamp = _cursor.getLong(_cursorIndexOfStartDayTimestamp);
            _result.setStartDayTimestamp(_tmpStartDayTimestamp);
            _result.setPoster(_tmpPoster);
            _result.setPhoto(_tmpPhoto);
          } else {
            // Not found becomes null, which fromCallable turns into an empty completion.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads one row by `id` on the calling thread and returns it, or null when no row has that id.
   */
  @Override
  public Epg getEpgByIdSync(final long id) {
    // Same lookup as getEpgById, but blocking, so callers must keep it off threads that must not
    // wait on disk.
    final String _sql = "SELECT * FROM epg WHERE epg.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Fails if called inside a coroutine-based transaction, like the other blocking methods here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdShow = CursorUtil.getColumnIndexOrThrow(_cursor, "id_show");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameShow = CursorUtil.getColumnIndexOrThrow(_cursor, "name_show");
      final int _cursorIndexOfDescriptionBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "description_broadcast");
      final int _cursorIndexOfTimestampStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_start");
      final int _cursorIndexOfTimestampEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_end");
      final int _cursorIndexOfNumberSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_series");
      final int _cursorIndexOfNumberEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "number_episode");
      final int _cursorIndexOfNameSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "name_series");
      final int _cursorIndexOfNameEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_episode");
      final int _cursorIndexOfDescriptionShow = CursorUtil.getColumnIndexOrThrow(_cursor, "description_show");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIdsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_country");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfRatingNullable = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_nullable");
      final int _cursorIndexOfIdsTag = CursorUtil.getColumnIndexOrThrow(_cursor, "ids_tag");
      final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
      final int _cursorIndexOfUrlCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "url_csfd");
      final int _cursorIndexOfUrlImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "url_imdb");
      final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
      final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
      final int _cursorIndexOfStartDayTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDayTimestamp");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfIsDefault_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_default");
      final int _cursorIndexOfSource_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
      final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      final Epg _result;
      // When the cursor is empty, the else branch leaves the result null instead of throwing.
      if(_cursor.moveToFirst()) {
        final PosterPhoto _tmpPoster;
        if (_cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfUrl)) {
          _tmpPoster = null;
        } else {
          final String _tmpSource;
          final String _tmpUrl;
          final boolean _tmpIs_default;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
          _tmpIs_default = _tmp != 0;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _tmpPoster = new PosterPhoto(_tmpIs_default,_tmpSource,_tmpUrl);
        }
        final PosterPhoto _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfIsDefault_1) && _cursor.isNull(_cursorIndexOfSource_1) && _cursor.isNull(_cursorIndexOfUrl_1)) {
          _tmpPhoto = null;
        } else {
          final String _tmpSource_1;
          final String _tmpUrl_1;
          final boolean _tmpIs_default_1;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault_1);
          _tmpIs_default_1 = _tmp_1 != 0;
          if (_cursor.isNull(_cursorIndexOfSource_1)) {
            _tmpSource_1 = null;
          } else {
            _tmpSource_1 = _cursor.getString(_cursorIndexOfSource_1);
          }
          if (_cursor.isNull(_cursorIndexOfUrl_1)) {
            _tmpUrl_1 = null;
          } else {
            _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
          }
          _tmpPhoto = new PosterPhoto(_tmpIs_default_1,_tmpSource_1,_tmpUrl_1);
        }
        _result = new Epg();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpId_show;
        if (_cursor.isNull(_cursorIndexOfIdShow)) {
          _tmpId_show = null;
        } else {
          _tmpId_show = _cursor.getLong(_cursorIndexOfIdShow);
        }
        _result.setId_show(_tmpId_show);
        final long _tmpId_epg;
        _tmpId_epg = _cursor.getLong(_cursorIndexOfIdEpg);
        _result.setId_epg(_tmpId_epg);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpName_show;
        if (_cursor.isNull(_cursorIndexOfNameShow)) {
          _tmpName_show = null;
        } else {
          _tmpName_show = _cursor.getString(_cursorIndexOfNameShow);
        }
        _result.setName_show(_tmpName_show);
        final String _tmpDescription_broadcast;
        if (_cursor.isNull(_cursorIndexOfDescriptionBroadcast)) {
          _tmpDescription_broadcast = null;
        } else {
          _tmpDescription_broadcast = _cursor.getString(_cursorIndexOfDescriptionBroadcast);
        }
        _result.setDescription_broadcast(_tmpDescription_broadcast);
        final long _tmpTimestamp_start;
        _tmpTimestamp_start = _cursor.getLong(_cursorIndexOfTimestampStart);
        _result.setTimestamp_start(_tmpTimestamp_start);
        final long _tmpTimestamp_end;
        _tmpTimestamp_end = _cursor.getLong(_cursorIndexOfTimestampEnd);
        _result.setTimestamp_end(_tmpTimestamp_end);
        final Long _tmpNumber_series;
        if (_cursor.isNull(_cursorIndexOfNumberSeries)) {
          _tmpNumber_series = null;
        } else {
          _tmpNumber_series = _cursor.getLong(_cursorIndexOfNumberSeries);
        }
        _result.setNumber_series(_tmpNumber_series);
        final Long _tmpNumber_episode;
        if (_cursor.isNull(_cursorIndexOfNumberEpisode)) {
          _tmpNumber_episode = null;
        } else {
          _tmpNumber_episode = _cursor.getLong(_cursorIndexOfNumberEpisode);
        }
        _result.setNumber_episode(_tmpNumber_episode);
        final String _tmpName_series;
        if (_cursor.isNull(_cursorIndexOfNameSeries)) {
          _tmpName_series = null;
        } else {
          _tmpName_series = _cursor.getString(_cursorIndexOfNameSeries);
        }
        _result.setName_series(_tmpName_series);
        final String _tmpName_episode;
        if (_cursor.isNull(_cursorIndexOfNameEpisode)) {
          _tmpName_episode = null;
        } else {
          _tmpName_episode = _cursor.getString(_cursorIndexOfNameEpisode);
        }
        _result.setName_episode(_tmpName_episode);
        final String _tmpDescription_show;
        if (_cursor.isNull(_cursorIndexOfDescriptionShow)) {
          _tmpDescription_show = null;
        } else {
          _tmpDescription_show = _cursor.getString(_cursorIndexOfDescriptionShow);
        }
        _result.setDescription_show(_tmpDescription_show);
        final Integer _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getInt(_cursorIndexOfLength);
        }
        _result.setLength(_tmpLength);
        final Boolean _tmpLive;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfLive);
        }
        if (_tmp_2 == null) {
          _tmpLive = null;
        } else {
          _tmpLive = _tmp_2 != 0;
        }
        _result.setLive(_tmpLive);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _result.setYear(_tmpYear);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIdsCountry)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIdsCountry);
        }
        final List<Integer> _tmpIds_country;
        _tmpIds_country = __converterListInt.fromString(_tmp_3);
        _result.setIds_country(_tmpIds_country);
        final String _tmpFormat;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmpFormat = null;
        } else {
          _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
        }
        _result.setFormat(_tmpFormat);
        final Integer _tmpRating_nullable;
        if (_cursor.isNull(_cursorIndexOfRatingNullable)) {
          _tmpRating_nullable = null;
        } else {
          _tmpRating_nullable = _cursor.getInt(_cursorIndexOfRatingNullable);
        }
        _result.setRating_nullable(_tmpRating_nullable);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdsTag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIdsTag);
        }
        final List<Integer> _tmpIds_tag;
        _tmpIds_tag = __converterListInt.fromString(_tmp_4);
        _result.setIds_tag(_tmpIds_tag);
        final String _tmpDirectors;
        if (_cursor.isNull(_cursorIndexOfDirectors)) {
          _tmpDirectors = null;
        } else {
          _tmpDirectors = _cursor.getString(_cursorIndexOfDirectors);
        }
        _result.setDirectors(_tmpDirectors);
        final String _tmpScript;
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _tmpScript = null;
        } else {
          _tmpScript = _cursor.getString(_cursorIndexOfScript);
        }
        _result.setScript(_tmpScript);
        final String _tmpActors;
        if (_cursor.isNull(_cursorIndexOfActors)) {
          _tmpActors = null;
        } else {
          _tmpActors = _cursor.getString(_cursorIndexOfActors);
        }
        _result.setActors(_tmpActors);
        final String _tmpUrl_csfd;
        if (_cursor.isNull(_cursorIndexOfUrlCsfd)) {
          _tmpUrl_csfd = null;
        } else {
          _tmpUrl_csfd = _cursor.getString(_cursorIndexOfUrlCsfd);
        }
        _result.setUrl_csfd(_tmpUrl_csfd);
        final String _tmpUrl_imdb;
        if (_cursor.isNull(_cursorIndexOfUrlImdb)) {
          _tmpUrl_imdb = null;
        } else {
          _tmpUrl_imdb = _cursor.getString(_cursorIndexOfUrlImdb);
        }
        _result.setUrl_imdb(_tmpUrl_imdb);
        final String _tmpTrailer;
        if (_cursor.isNull(_cursorIndexOfTrailer)) {
          _tmpTrailer = null;
        } else {
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
        }
        _result.setTrailer(_tmpTrailer);
        final Long _tmpId_broadcast;
        if (_cursor.isNull(_cursorIndexOfIdBroadcast)) {
          _tmpId_broadcast = null;
        } else {
          _tmpId_broadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
        }
        _result.setId_broadcast(_tmpId_broadcast);
        final long _tmpStartDayTimestamp;
        _tmpStartDayTimestamp = _cursor.getLong(_cursorIndexOfStartDayTimestamp);
        _result.setStartDayTimestamp(_tmpStartDayTimestamp);
        _result.setPoster(_tmpPoster);
        _result.setPhoto(_tmpPhoto);
      } else {
        // Callers must null-check the result; an unknown id is not an error.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This synchronous path releases the query at once in finally, unlike the Maybe readers.
      _statement.release();
    }
  }

  /**
   * Returns an empty list: this class creates ConverterListInt itself in a field, so no converter
   * instances need to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
