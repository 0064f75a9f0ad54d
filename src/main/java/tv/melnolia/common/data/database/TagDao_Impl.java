/*
 * Maps Tag objects to and from the sixteen columns of the tag table. Writes go through three
 * adapters built once in the constructor (insert-or-replace, delete by id, update by id) and a
 * shared delete-all statement, each call wrapped in its own transaction on __db. Reads acquire a
 * pooled query, bind its arguments, walk a cursor and rebuild every Tag with one mapping: the
 * embedded objects first, then the plain fields through setters. Blocking reads release their
 * query in a finally block. The Maybe reads hold theirs until their callable is finalized, so they
 * can be subscribed more than once.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import tv.melnolia.common.model.entity.PosterPhoto;
import tv.melnolia.common.model.entity.Tag;
import tv.melnolia.common.model.entity.TagIcons;

/**
 * Room access object for the tag table. The poster, photo and icons are embedded with the prefixes
 * poster_, photo_ and icons_; each reads back as null only when all of its columns are NULL.
 */
public final class TagDao_Impl implements TagDao {
  /**
   * Every method opens its transactions and cursors on this database, and the adapters and shared
   * statement below are built against it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a Tag whose id is already stored replaces that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  /**
   * Matches on id alone; the other fields of the Tag passed in play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<Tag> __deletionAdapterOfTag;

  /**
   * Uses UPDATE OR ABORT, so a constraint failure stops the statement and surfaces as an exception
   * inside the caller's transaction.
   */
  private final EntityDeletionOrUpdateAdapter<Tag> __updateAdapterOfTag;

  /**
   * Compiled once and handed out by acquire and release, so repeated deleteAll calls reuse one
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind index of every value in bind below. Adding a column
        // means changing this list, the placeholder count, each later index, and the column
        // lookups in every read method.
        return "INSERT OR REPLACE INTO `tag` (`id`,`type`,`name`,`show_in_dashboard`,`weight`,`posterUrl`,`iconUrl`,`poster_is_default`,`poster_source`,`poster_url`,`photo_is_default`,`photo_source`,`photo_url`,`icons_bigIcon`,`icons_smallIcon`,`icons_svgIcon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        // Nullable strings are bound with bindNull explicitly, so a null never reaches bindString.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0. The read side treats any non-zero value as true.
        _tmp = value.getShow_in_dashboard() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The int weight is widened to long for binding and read back with getInt.
        stmt.bindLong(5, value.getWeight());
        if (value.getPosterUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPosterUrl());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIconUrl());
        }
        // A non-null poster always writes 0 or 1 into poster_is_default. So the three poster
        // columns are all NULL only when the poster itself was null, which is the test the read
        // side uses to restore null.
        final PosterPhoto _tmpPoster = value.getPoster();
        if (_tmpPoster != null) {
          final int _tmp_1;
          _tmp_1 = _tmpPoster.is_default() ? 1 : 0;
          stmt.bindLong(8, _tmp_1);
          if (_tmpPoster.getSource() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPoster.getSource());
          }
          if (_tmpPoster.getUrl() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPoster.getUrl());
          }
        } else {
          // Round trip: a Tag with poster == null writes NULL into columns 8, 9 and 10, and every
          // read method then yields poster == null again.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Same scheme as the poster, on columns 11 to 13 with the photo_ prefix.
        final PosterPhoto _tmpPhoto = value.getPhoto();
        if (_tmpPhoto != null) {
          final int _tmp_2;
          _tmp_2 = _tmpPhoto.is_default() ? 1 : 0;
          stmt.bindLong(11, _tmp_2);
          if (_tmpPhoto.getSource() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPhoto.getSource());
          }
          if (_tmpPhoto.getUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPhoto.getUrl());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // TagIcons has no flag column. A TagIcons whose three strings are all null therefore
        // writes three NULLs and reads back as null, not as an empty TagIcons.
        final TagIcons _tmpIcons = value.getIcons();
        if (_tmpIcons != null) {
          if (_tmpIcons.getBigIcon() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpIcons.getBigIcon());
          }
          if (_tmpIcons.getSmallIcon() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpIcons.getSmallIcon());
          }
          if (_tmpIcons.getSvgIcon() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpIcons.getSvgIcon());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Binds only the id. A Tag that matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tag` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The SET clause rewrites all sixteen columns, including id, from the Tag passed in.
    this.__updateAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tag` SET `id` = ?,`type` = ?,`name` = ?,`show_in_dashboard` = ?,`weight` = ?,`posterUrl` = ?,`iconUrl` = ?,`poster_is_default` = ?,`poster_source` = ?,`poster_url` = ?,`photo_is_default` = ?,`photo_source` = ?,`photo_url` = ?,`icons_bigIcon` = ?,`icons_smallIcon` = ?,`icons_svgIcon` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        _tmp = value.getShow_in_dashboard() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getWeight());
        if (value.getPosterUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPosterUrl());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIconUrl());
        }
        final PosterPhoto _tmpPoster = value.getPoster();
        if (_tmpPoster != null) {
          final int _tmp_1;
          _tmp_1 = _tmpPoster.is_default() ? 1 : 0;
          stmt.bindLong(8, _tmp_1);
          if (_tmpPoster.getSource() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPoster.getSource());
          }
          if (_tmpPoster.getUrl() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPoster.getUrl());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final PosterPhoto _tmpPhoto = value.getPhoto();
        if (_tmpPhoto != null) {
          final int _tmp_2;
          _tmp_2 = _tmpPhoto.is_default() ? 1 : 0;
          stmt.bindLong(11, _tmp_2);
          if (_tmpPhoto.getSource() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPhoto.getSource());
          }
          if (_tmpPhoto.getUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPhoto.getUrl());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final TagIcons _tmpIcons = value.getIcons();
        if (_tmpIcons != null) {
          if (_tmpIcons.getBigIcon() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpIcons.getBigIcon());
          }
          if (_tmpIcons.getSmallIcon() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpIcons.getSmallIcon());
          }
          if (_tmpIcons.getSvgIcon() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpIcons.getSvgIcon());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The WHERE id gets the same value as the SET id in slot 1. The update finds the stored
        // row by that id and leaves its id unchanged, so this adapter cannot move a tag to a new
        // id.
        stmt.bindLong(17, value.getId());
      }
    };
    // Has no WHERE clause, so it empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tag";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Tag obj) {
    // setTransactionSuccessful runs only if the insert returned normally. endTransaction in
    // finally then commits, or rolls back when the insert threw.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the row written, whether it was newly inserted or replaced an
      // existing one.
      final long _result = __insertionAdapterOfTag.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Tag> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any element throws, none of the list is kept.
      // The ids come back in input order.
      final List<Long> _result = __insertionAdapterOfTag.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Tag obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows went, but delete discards that count.
      __deletionAdapterOfTag.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Tag obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // 0 when no stored row has the Tag's id, 1 when one does.
      _total +=__updateAdapterOfTag.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Tag> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed over the list. For example, three tags of which
      // one has no stored row give 2.
      _total +=__updateAdapterOfTag.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction. It is returned in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows deleted is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Tag> fetchAll() {
    final String _sql = "SELECT * FROM tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread; the caller chooses the thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per cursor, so the code never relies on the
      // order of SELECT *. A missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShowInDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_dashboard");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // posterUrl is the top-level column. poster_url is the embedded poster's url, read through
      // the index with the _1 suffix. Mixing the two indexes would swap the two URLs.
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfPosterIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
      final int _cursorIndexOfPosterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
      final int _cursorIndexOfPosterUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfPhotoIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_default");
      final int _cursorIndexOfPhotoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      final int _cursorIndexOfIconsBigIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icons_bigIcon");
      final int _cursorIndexOfIconsSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icons_smallIcon");
      final int _cursorIndexOfIconsSvgIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icons_svgIcon");
      // The list is presized from the row count; it is empty, not null, when the table has no
      // rows.
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item;
        final PosterPhoto _tmpPoster;
        // The embedded poster is null only when all three of its columns are NULL. One non-null
        // column is enough to build an object.
        if (_cursor.isNull(_cursorIndexOfPosterIsDefault) && _cursor.isNull(_cursorIndexOfPosterSource) && _cursor.isNull(_cursorIndexOfPosterUrl_1)) {
          _tmpPoster = null;
        } else {
          final boolean _tmpIs_default;
          // getInt turns a NULL flag into 0. For example, poster_is_default NULL with
          // poster_source set gives PosterPhoto(false, source, url).
          _tmpIs_default = _cursor.getInt(_cursorIndexOfPosterIsDefault) != 0;
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfPosterSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfPosterSource);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfPosterUrl_1)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfPosterUrl_1);
          }
          _tmpPoster = new PosterPhoto(_tmpIs_default,_tmpSource,_tmpUrl);
        }
        final PosterPhoto _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhotoIsDefault) && _cursor.isNull(_cursorIndexOfPhotoSource) && _cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhoto = null;
        } else {
          final boolean _tmpIs_default_1;
          _tmpIs_default_1 = _cursor.getInt(_cursorIndexOfPhotoIsDefault) != 0;
          final String _tmpSource_1;
          if (_cursor.isNull(_cursorIndexOfPhotoSource)) {
            _tmpSource_1 = null;
          } else {
            _tmpSource_1 = _cursor.getString(_cursorIndexOfPhotoSource);
          }
          final String _tmpUrl_1;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpUrl_1 = null;
          } else {
            _tmpUrl_1 = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          _tmpPhoto = new PosterPhoto(_tmpIs_default_1,_tmpSource_1,_tmpUrl_1);
        }
        final TagIcons _tmpIcons;
        // No flag column exists for icons, so three NULL icon columns always give a null TagIcons.
        if (_cursor.isNull(_cursorIndexOfIconsBigIcon) && _cursor.isNull(_cursorIndexOfIconsSmallIcon) && _cursor.isNull(_cursorIndexOfIconsSvgIcon)) {
          _tmpIcons = null;
        } else {
          final String _tmpBigIcon;
          if (_cursor.isNull(_cursorIndexOfIconsBigIcon)) {
            _tmpBigIcon = null;
          } else {
            _tmpBigIcon = _cursor.getString(_cursorIndexOfIconsBigIcon);
          }
          final String _tmpSmallIcon;
          if (_cursor.isNull(_cursorIndexOfIconsSmallIcon)) {
            _tmpSmallIcon = null;
          } else {
            _tmpSmallIcon = _cursor.getString(_cursorIndexOfIconsSmallIcon);
          }
          final String _tmpSvgIcon;
          if (_cursor.isNull(_cursorIndexOfIconsSvgIcon)) {
            _tmpSvgIcon = null;
          } else {
            _tmpSvgIcon = _cursor.getString(_cursorIndexOfIconsSvgIcon);
          }
          _tmpIcons = new TagIcons(_tmpBigIcon,_tmpSmallIcon,_tmpSvgIcon);
        }
        // Tag is built with its no-argument constructor and filled through setters. The embedded
        // objects were already built whole through their constructors above.
        _item = new Tag();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpShow_in_dashboard;
        // Any non-zero value reads as true, matching the 1/0 written by the adapters.
        _tmpShow_in_dashboard = _cursor.getInt(_cursorIndexOfShowInDashboard) != 0;
        _item.setShow_in_dashboard(_tmpShow_in_dashboard);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final String _tmpPosterUrl;
        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPosterUrl = null;
        } else {
          _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        }
        _item.setPosterUrl(_tmpPosterUrl);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIconUrl(_tmpIconUrl);
        _item.setPoster(_tmpPoster);
        _item.setPhoto(_tmpPhoto);
        _item.setIcons(_tmpIcons);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so a failure in the mapping still
      // frees both.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<Tag>> getTagsForDashboard() {
    final String _sql = "SELECT * FROM tag WHERE show_in_dashboard = 1 ORDER BY weight DESC";
    // The query is acquired when this method is called, not when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The list is never null, so the Maybe emits it even when no tag is flagged.
    return Maybe.fromCallable(new Callable<List<Tag>>() {
      @Override
      public List<Tag> call() throws Exception {
        // fromCallable runs this body once per subscription on the subscribing thread. Each run
        // opens and closes its own cursor on the same statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShowInDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_dashboard");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfPosterIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
          final int _cursorIndexOfPosterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
          final int _cursorIndexOfPosterUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
          final int _cursorIndexOfPhotoIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_default");
          final int _cursorIndexOfPhotoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfIconsBigIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icons_bigIcon");
          final int _cursorIndexOfIconsSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icons_smallIcon");
          final int _cursorIndexOfIconsSvgIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icons_svgIcon");
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tag _item;
            final PosterPhoto _tmpPoster;
            // Same null rule for the embedded poster as in fetchAll.
            if (_cursor.isNull(_cursorIndexOfPosterIsDefault) && _cursor.isNull(_cursorIndexOfPosterSource) && _cursor.isNull(_cursorIndexOfPosterUrl_1)) {
              _tmpPoster = null;
            } else {
              final boolean _tmpIs_default;
              _tmpIs_default = _cursor.getInt(_cursorIndexOfPosterIsDefault) != 0;
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfPosterSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfPosterSource);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfPosterUrl_1)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfPosterUrl_1);
              }
              _tmpPoster = new PosterPhoto(_tmpIs_default,_tmpSource,_tmpUrl);
            }
            final PosterPhoto _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhotoIsDefault) && _cursor.isNull(_cursorIndexOfPhotoSource) && _cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhoto = null;
            } else {
              final boolean _tmpIs_default_1;
              _tmpIs_default_1 = _cursor.getInt(_cursorIndexOfPhotoIsDefault) != 0;
              final String _tmpSource_1;
              if (_cursor.isNull(_cursorIndexOfPhotoSource)) {
                _tmpSource_1 = null;
              } else {
                _tmpSource_1 = _cursor.getString(_cursorIndexOfPhotoSource);
              }
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfPhotoUrl);
              }
              _tmpPhoto = new PosterPhoto(_tmpIs_default_1,_tmpSource_1,_tmpUrl_1);
            }
            final TagIcons _tmpIcons;
            // Icon columns are checked together; as in fetchAll, there is no flag to tell an empty
            // TagIcons from none.
            if (_cursor.isNull(_cursorIndexOfIconsBigIcon) && _cursor.isNull(_cursorIndexOfIconsSmallIcon) && _cursor.isNull(_cursorIndexOfIconsSvgIcon)) {
              _tmpIcons = null;
            } else {
              final String _tmpBigIcon;
              if (_cursor.isNull(_cursorIndexOfIconsBigIcon)) {
                _tmpBigIcon = null;
              } else {
                _tmpBigIcon = _cursor.getString(_cursorIndexOfIconsBigIcon);
              }
              final String _tmpSmallIcon;
              if (_cursor.isNull(_cursorIndexOfIconsSmallIcon)) {
                _tmpSmallIcon = null;
              } else {
                _tmpSmallIcon = _cursor.getString(_cursorIndexOfIconsSmallIcon);
              }
              final String _tmpSvgIcon;
              if (_cursor.isNull(_cursorIndexOfIconsSvgIcon)) {
                _tmpSvgIcon = null;
              } else {
                _tmpSvgIcon = _cursor.getString(_cursorIndexOfIconsSvgIcon);
              }
              _tmpIcons = new TagIcons(_tmpBigIcon,_tmpSmallIcon,_tmpSvgIcon);
            }
            _item = new Tag();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpShow_in_dashboard;
            _tmpShow_in_dashboard = _cursor.getInt(_cursorIndexOfShowInDashboard) != 0;
            _item.setShow_in_dashboard(_tmpShow_in_dashboard);
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            _item.setPosterUrl(_tmpPosterUrl);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _item.setIconUrl(_tmpIconUrl);
            _item.setPoster(_tmpPoster);
            _item.setPhoto(_tmpPhoto);
            _item.setIcons(_tmpIcons);
            _result.add(_item);
          }
          // Rows arrive already ordered by the query, highest weight first, and the loop keeps
          // that order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here rather than after a query lets the statement serve every subscription
        // until the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Tag> getTagById(final long tagId) {
    final String _sql = "SELECT * FROM tag WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // tagId is bound once, at call time, so every subscription to the returned Maybe looks up that
    // same id.
    _statement.bindLong(_argIndex, tagId);
    return Maybe.fromCallable(new Callable<Tag>() {
      @Override
      public Tag call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShowInDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_dashboard");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfPosterIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
          final int _cursorIndexOfPosterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
          final int _cursorIndexOfPosterUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
          final int _cursorIndexOfPhotoIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_default");
          final int _cursorIndexOfPhotoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfIconsBigIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icons_bigIcon");
          final int _cursorIndexOfIconsSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icons_smallIcon");
          final int _cursorIndexOfIconsSvgIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icons_svgIcon");
          final Tag _result;
          // Only the first row is mapped; any further rows the cursor holds are ignored.
          if(_cursor.moveToFirst()) {
            final PosterPhoto _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPosterIsDefault) && _cursor.isNull(_cursorIndexOfPosterSource) && _cursor.isNull(_cursorIndexOfPosterUrl_1)) {
              _tmpPoster = null;
            } else {
              final boolean _tmpIs_default;
              _tmpIs_default = _cursor.getInt(_cursorIndexOfPosterIsDefault) != 0;
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfPosterSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfPosterSource);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfPosterUrl_1)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfPosterUrl_1);
              }
              _tmpPoster = new PosterPhoto(_tmpIs_default,_tmpSource,_tmpUrl);
            }
            final PosterPhoto _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhotoIsDefault) && _cursor.isNull(_cursorIndexOfPhotoSource) && _cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhoto = null;
            } else {
              final boolean _tmpIs_default_1;
              _tmpIs_default_1 = _cursor.getInt(_cursorIndexOfPhotoIsDefault) != 0;
              final String _tmpSource_1;
              if (_cursor.isNull(_cursorIndexOfPhotoSource)) {
                _tmpSource_1 = null;
              } else {
                _tmpSource_1 = _cursor.getString(_cursorIndexOfPhotoSource);
              }
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfPhotoUrl);
              }
              _tmpPhoto = new PosterPhoto(_tmpIs_default_1,_tmpSource_1,_tmpUrl_1);
            }
            final TagIcons _tmpIcons;
            if (_cursor.isNull(_cursorIndexOfIconsBigIcon) && _cursor.isNull(_cursorIndexOfIconsSmallIcon) && _cursor.isNull(_cursorIndexOfIconsSvgIcon)) {
              _tmpIcons = null;
            } else {
              final String _tmpBigIcon;
              if (_cursor.isNull(_cursorIndexOfIconsBigIcon)) {
                _tmpBigIcon = null;
              } else {
                _tmpBigIcon = _cursor.getString(_cursorIndexOfIconsBigIcon);
              }
              final String _tmpSmallIcon;
              if (_cursor.isNull(_cursorIndexOfIconsSmallIcon)) {
                _tmpSmallIcon = null;
              } else {
                _tmpSmallIcon = _cursor.getString(_cursorIndexOfIconsSmallIcon);
              }
              final String _tmpSvgIcon;
              if (_cursor.isNull(_cursorIndexOfIconsSvgIcon)) {
                _tmpSvgIcon = null;
              } else {
                _tmpSvgIcon = _cursor.getString(_cursorIndexOfIconsSvgIcon);
              }
              _tmpIcons = new TagIcons(_tmpBigIcon,_tmpSmallIcon,_tmpSvgIcon);
            }
            // Same field mapping as in fetchAll, applied to the single row.
            _result = new Tag();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final boolean _tmpShow_in_dashboard;
            _tmpShow_in_dashboard = _cursor.getInt(_cursorIndexOfShowInDashboard) != 0;
            _result.setShow_in_dashboard(_tmpShow_in_dashboard);
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            _result.setWeight(_tmpWeight);
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            _result.setPosterUrl(_tmpPosterUrl);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _result.setIconUrl(_tmpIconUrl);
            _result.setPoster(_tmpPoster);
            _result.setPhoto(_tmpPhoto);
            _result.setIcons(_tmpIcons);
          } else {
            // Returning null from the callable makes the Maybe complete without a value, rather
            // than signal an error.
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
  public List<Tag> getTagsByIds(final List<Integer> tagIds) {
    // The SQL is built on each call because the number of placeholders depends on the list size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tag WHERE id IN (");
    final int _inputSize = tagIds.size();
    // Appends one placeholder per id. For example, [4, 7] gives SELECT * FROM tag WHERE id IN
    // (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no other parameters, so the argument count is exactly the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1. A duplicate such as [3, 3] binds two
    // values, but the row with id 3 is still returned once, since IN tests each row only once.
    for (Integer _item : tagIds) {
      // A null id is bound as NULL. In SQL, id IN (NULL) is never true, so null entries add no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShowInDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_dashboard");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfPosterIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_is_default");
      final int _cursorIndexOfPosterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_source");
      final int _cursorIndexOfPosterUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfPhotoIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_default");
      final int _cursorIndexOfPhotoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_source");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      final int _cursorIndexOfIconsBigIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icons_bigIcon");
      final int _cursorIndexOfIconsSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icons_smallIcon");
      final int _cursorIndexOfIconsSvgIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icons_svgIcon");
      // The result holds one Tag per matching row, so its size can be smaller than the input list.
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item_1;
        final PosterPhoto _tmpPoster;
        if (_cursor.isNull(_cursorIndexOfPosterIsDefault) && _cursor.isNull(_cursorIndexOfPosterSource) && _cursor.isNull(_cursorIndexOfPosterUrl_1)) {
          _tmpPoster = null;
        } else {
          final boolean _tmpIs_default;
          _tmpIs_default = _cursor.getInt(_cursorIndexOfPosterIsDefault) != 0;
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfPosterSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfPosterSource);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfPosterUrl_1)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfPosterUrl_1);
          }
          _tmpPoster = new PosterPhoto(_tmpIs_default,_tmpSource,_tmpUrl);
        }
        final PosterPhoto _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhotoIsDefault) && _cursor.isNull(_cursorIndexOfPhotoSource) && _cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhoto = null;
        } else {
          final boolean _tmpIs_default_1;
          _tmpIs_default_1 = _cursor.getInt(_cursorIndexOfPhotoIsDefault) != 0;
          final String _tmpSource_1;
          if (_cursor.isNull(_cursorIndexOfPhotoSource)) {
            _tmpSource_1 = null;
          } else {
            _tmpSource_1 = _cursor.getString(_cursorIndexOfPhotoSource);
          }
          final String _tmpUrl_1;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpUrl_1 = null;
          } else {
            _tmpUrl_1 = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          _tmpPhoto = new PosterPhoto(_tmpIs_default_1,_tmpSource_1,_tmpUrl_1);
        }
        final TagIcons _tmpIcons;
        if (_cursor.isNull(_cursorIndexOfIconsBigIcon) && _cursor.isNull(_cursorIndexOfIconsSmallIcon) && _cursor.isNull(_cursorIndexOfIconsSvgIcon)) {
          _tmpIcons = null;
        } else {
          final String _tmpBigIcon;
          if (_cursor.isNull(_cursorIndexOfIconsBigIcon)) {
            _tmpBigIcon = null;
          } else {
            _tmpBigIcon = _cursor.getString(_cursorIndexOfIconsBigIcon);
          }
          final String _tmpSmallIcon;
          if (_cursor.isNull(_cursorIndexOfIconsSmallIcon)) {
            _tmpSmallIcon = null;
          } else {
            _tmpSmallIcon = _cursor.getString(_cursorIndexOfIconsSmallIcon);
          }
          final String _tmpSvgIcon;
          if (_cursor.isNull(_cursorIndexOfIconsSvgIcon)) {
            _tmpSvgIcon = null;
          } else {
            _tmpSvgIcon = _cursor.getString(_cursorIndexOfIconsSvgIcon);
          }
          _tmpIcons = new TagIcons(_tmpBigIcon,_tmpSmallIcon,_tmpSvgIcon);
        }
        // Named with the _1 suffix because _item is already taken by the binding loop above.
        _item_1 = new Tag();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final boolean _tmpShow_in_dashboard;
        _tmpShow_in_dashboard = _cursor.getInt(_cursorIndexOfShowInDashboard) != 0;
        _item_1.setShow_in_dashboard(_tmpShow_in_dashboard);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        _item_1.setWeight(_tmpWeight);
        final String _tmpPosterUrl;
        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPosterUrl = null;
        } else {
          _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        }
        _item_1.setPosterUrl(_tmpPosterUrl);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item_1.setIconUrl(_tmpIconUrl);
        _item_1.setPoster(_tmpPoster);
        _item_1.setPhoto(_tmpPhoto);
        _item_1.setIcons(_tmpIcons);
        // Mapping is the same as in fetchAll; only the query and its bound ids differ.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTagCount() {
    // count(id) skips rows whose id is NULL, so it counts only rows that have an id.
    final String _sql = "select count(id) from tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count query always yields one row; the 0 branch covers a cursor that comes back empty
      // anyway.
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
   * No tag column needs a type converter, so this list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
