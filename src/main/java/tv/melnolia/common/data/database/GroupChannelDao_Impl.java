/*
 * Stores and reads the links between channel groups and channels in the SQLite table group_channel
 * through Room, with each link row also carrying a flattened copy of its Channel, including the
 * parental lock and broadcast window. Writes go through three adapters built once in the
 * constructor: insert-or-replace, delete by key, and full-row update. Each of these turns a
 * GroupChannel into bound statement parameters in a fixed column order. Reads run a query, resolve
 * the column indexes by name and rebuild GroupChannel, Channel, ParentalLock and BroadcastTime
 * from each row. Every write and bulk delete runs inside its own database transaction that is
 * committed only if the statement finishes without throwing.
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

import tv.melnolia.common.data.database.converters.ConverterApiChannelProtocol;
import tv.melnolia.common.data.database.converters.ConverterApiContentSource;
import tv.melnolia.common.model.entity.ApiChannelProtocol;
import tv.melnolia.common.model.entity.ApiContentSource;
import tv.melnolia.common.model.entity.BroadcastTime;
import tv.melnolia.common.model.entity.Channel;
import tv.melnolia.common.model.entity.GroupChannel;
import tv.melnolia.common.model.entity.ParentalLock;

/**
 * Implements GroupChannelDao over one RoomDatabase, holding reusable statement objects and two
 * list converters that every write and read path shares, so one instance serves all calls for that
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupChannelDao_Impl implements GroupChannelDao {
  // The database that owns every transaction, statement and query here; the adapters and shared
  // statements are bound to it in the constructor, so they must not be used with another database.
  private final RoomDatabase __db;

  // Turns the channel's content-source list into the text stored in content_sources and back
  // again; the same instance serves the insert, update and every read method.
  private final ConverterApiContentSource __converterApiContentSource = new ConverterApiContentSource();

  // Turns the channel's protocol list into the text stored in the column named order and back
  // again, used the same way as the content-source converter.
  private final ConverterApiChannelProtocol __converterApiChannelProtocol = new ConverterApiChannelProtocol();

  // Builds and binds the INSERT OR REPLACE statement; both insert overloads use it, one for a
  // single row and one for a list.
  private final EntityInsertionAdapter<GroupChannel> __insertionAdapterOfGroupChannel;

  // Deletes one row matched only by id_group_channel; the other fields of the object passed in
  // play no part in the match.
  private final EntityDeletionOrUpdateAdapter<GroupChannel> __deletionAdapterOfGroupChannel;

  // Rewrites all 20 columns of the row whose id_group_channel equals the object's key; both update
  // overloads use it.
  private final EntityDeletionOrUpdateAdapter<GroupChannel> __updateAdapterOfGroupChannel;

  // Reusable compiled statement that empties the whole table; deleteAll acquires it and releases
  // it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that deletes every link of one group; its single parameter is bound on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByGroupId;

  // Reusable statement that removes links whose channel no longer exists in the channel table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUnusedChannels;

  // Builds every write statement up front so that each DAO call only binds values and runs; the
  // queries are plain text until an adapter or shared statement first compiles them against this
  // database.
  public GroupChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must match the column list in createQuery position by position:
    // parameter 1 is id_group_channel, 2 to 4 are the link fields, and 5 to 20 are the channel's
    // flattened columns.
    this.__insertionAdapterOfGroupChannel = new EntityInsertionAdapter<GroupChannel>(__db) {
      @Override
      public String createQuery() {
        // In SQLite, OR REPLACE deletes any row that collides on a primary or unique key and then
        // inserts the new one, so inserting a link with an existing id_group_channel overwrites
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `group_channel` (`id_group_channel`,`idChannel`,`idGroup`,`order_channel`,`id`,`name`,`id_epg`,`timeshift`,`catchup_length`,`pvr`,`channel_order`,`content_sources`,`order`,`isRadio`,`hd`,`lock_enabled`,`lock_from`,`lock_to`,`broadcast_time_from`,`broadcast_time_to`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChannel value) {
        // A null boxed key is bound as SQL NULL rather than unboxed, which would throw a
        // NullPointerException; what the table then does with a NULL key depends on its
        // definition.
        if (value.getId_group_channel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_group_channel());
        }
        // These three are primitive fields, so they are always bound as integers and never as
        // NULL; for example, a link with idChannel 12, idGroup 3 and order_channel 0 binds 12, 3
        // and 0.
        stmt.bindLong(2, value.getIdChannel());
        stmt.bindLong(3, value.getIdGroup());
        stmt.bindLong(4, value.getOrder_channel());
        // The Channel is an embedded object: its fields fill columns 5 to 20 of the same row, and
        // a missing Channel is stored as NULL in all sixteen of them.
        final Channel _tmpChannel = value.getChannel();
        if (_tmpChannel != null) {
          stmt.bindLong(5, _tmpChannel.getId());
          if (_tmpChannel.getName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpChannel.getName());
          }
          if (_tmpChannel.getId_epg() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpChannel.getId_epg());
          }
          // A Boolean has three states, and all of them survive: true is stored as 1, false as 0
          // and null as NULL, so the read side can tell "unknown" from "false".
          final Integer _tmp;
          if (_tmpChannel.getTimeshift() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpChannel.getTimeshift() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          // catchup_length and channel_order are nullable integers and keep NULL as NULL instead
          // of turning it into 0.
          if (_tmpChannel.getCatchup_length() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpChannel.getCatchup_length());
          }
          final Integer _tmp_1;
          if (_tmpChannel.getPvr() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpChannel.getPvr() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_1);
          }
          if (_tmpChannel.getChannel_order() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpChannel.getChannel_order());
          }
          // The list goes through the converter as one string; if the converter returns null, NULL
          // is bound, and the read side hands that NULL straight back to the converter's
          // fromString.
          final String _tmp_2 = __converterApiContentSource.fromList(_tmpChannel.getContent_sources());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          // The protocol list is held in the column named order, which is quoted with backticks in
          // the SQL because ORDER is an SQL keyword.
          final String _tmp_3 = __converterApiChannelProtocol.fromList(_tmpChannel.getOrder());
          if (_tmp_3 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_3);
          }
          // isRadio and hd are primitive booleans, so a present Channel always writes 0 or 1 here,
          // never NULL.
          final int _tmp_4 = _tmpChannel.isRadio() ? 1 : 0;
          stmt.bindLong(14, _tmp_4);
          final int _tmp_5 = _tmpChannel.getHd() ? 1 : 0;
          stmt.bindLong(15, _tmp_5);
          // The parental lock fills columns 16 to 18; when it is absent, all three are NULL, and
          // that all-NULL pattern is the signal the read methods use to rebuild a null lock.
          final ParentalLock _tmpParental_lock = _tmpChannel.getParental_lock();
          if (_tmpParental_lock != null) {
            // A present lock always writes 0 or 1 for enabled, so a lock whose from and to are
            // both null still leaves lock_enabled non-NULL and is read back as a lock rather than
            // as null.
            final int _tmp_6 = _tmpParental_lock.getEnabled() ? 1 : 0;
            stmt.bindLong(16, _tmp_6);
            if (_tmpParental_lock.getFrom() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpParental_lock.getFrom());
            }
            if (_tmpParental_lock.getTo() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpParental_lock.getTo());
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
          // The broadcast window fills columns 19 and 20; a null BroadcastTime and a BroadcastTime
          // whose from and to are both null both end up as two NULLs, and both read back as a null
          // BroadcastTime.
          final BroadcastTime _tmpBroadcast_time = _tmpChannel.getBroadcast_time();
          if (_tmpBroadcast_time != null) {
            if (_tmpBroadcast_time.getFrom() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpBroadcast_time.getFrom());
            }
            if (_tmpBroadcast_time.getTo() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpBroadcast_time.getTo());
            }
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
        } else {
          // With no Channel, all sixteen embedded columns are NULL, including isRadio and hd; the
          // read methods turn a row that is NULL in all sixteen back into a null Channel.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // Deletion needs only the key, so it binds a single parameter.
    this.__deletionAdapterOfGroupChannel = new EntityDeletionOrUpdateAdapter<GroupChannel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `group_channel` WHERE `id_group_channel` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChannel value) {
        // If the key is null, the WHERE clause compares against NULL, and in SQL that comparison
        // is never true, so no row is deleted.
        if (value.getId_group_channel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_group_channel());
        }
      }
    };
    // OR ABORT makes a constraint violation stop the statement and throw, undoing its own changes;
    // the enclosing transaction is then also rolled back because it is never marked successful.
    this.__updateAdapterOfGroupChannel = new EntityDeletionOrUpdateAdapter<GroupChannel>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 20 are the new column values, in the same order as the insert, and
        // parameter 21 is the key in the WHERE clause.
        return "UPDATE OR ABORT `group_channel` SET `id_group_channel` = ?,`idChannel` = ?,`idGroup` = ?,`order_channel` = ?,`id` = ?,`name` = ?,`id_epg` = ?,`timeshift` = ?,`catchup_length` = ?,`pvr` = ?,`channel_order` = ?,`content_sources` = ?,`order` = ?,`isRadio` = ?,`hd` = ?,`lock_enabled` = ?,`lock_from` = ?,`lock_to` = ?,`broadcast_time_from` = ?,`broadcast_time_to` = ? WHERE `id_group_channel` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChannel value) {
        // The key is also written into the SET list, so the row keeps the same key, because the
        // WHERE clause matches on that same value.
        if (value.getId_group_channel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_group_channel());
        }
        stmt.bindLong(2, value.getIdChannel());
        stmt.bindLong(3, value.getIdGroup());
        stmt.bindLong(4, value.getOrder_channel());
        // This binding of columns 5 to 20 must stay identical to the insertion adapter's,
        // otherwise an updated row and an inserted row of the same object would differ.
        final Channel _tmpChannel = value.getChannel();
        if (_tmpChannel != null) {
          stmt.bindLong(5, _tmpChannel.getId());
          if (_tmpChannel.getName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpChannel.getName());
          }
          if (_tmpChannel.getId_epg() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpChannel.getId_epg());
          }
          final Integer _tmp;
          if (_tmpChannel.getTimeshift() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpChannel.getTimeshift() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          if (_tmpChannel.getCatchup_length() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpChannel.getCatchup_length());
          }
          final Integer _tmp_1;
          if (_tmpChannel.getPvr() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpChannel.getPvr() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_1);
          }
          if (_tmpChannel.getChannel_order() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpChannel.getChannel_order());
          }
          final String _tmp_2 = __converterApiContentSource.fromList(_tmpChannel.getContent_sources());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __converterApiChannelProtocol.fromList(_tmpChannel.getOrder());
          if (_tmp_3 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_3);
          }
          final int _tmp_4 = _tmpChannel.isRadio() ? 1 : 0;
          stmt.bindLong(14, _tmp_4);
          final int _tmp_5 = _tmpChannel.getHd() ? 1 : 0;
          stmt.bindLong(15, _tmp_5);
          final ParentalLock _tmpParental_lock = _tmpChannel.getParental_lock();
          if (_tmpParental_lock != null) {
            final int _tmp_6 = _tmpParental_lock.getEnabled() ? 1 : 0;
            stmt.bindLong(16, _tmp_6);
            if (_tmpParental_lock.getFrom() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpParental_lock.getFrom());
            }
            if (_tmpParental_lock.getTo() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpParental_lock.getTo());
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
          final BroadcastTime _tmpBroadcast_time = _tmpChannel.getBroadcast_time();
          if (_tmpBroadcast_time != null) {
            if (_tmpBroadcast_time.getFrom() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpBroadcast_time.getFrom());
            }
            if (_tmpBroadcast_time.getTo() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpBroadcast_time.getTo());
            }
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
        } else {
          // Updating a link whose Channel is null clears all sixteen embedded columns of the
          // existing row to NULL.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // Binds the key a second time for the WHERE clause; a null key matches nothing, so that
        // update changes no row and counts zero.
        if (value.getId_group_channel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getId_group_channel());
        }
      }
    };
    // Has no WHERE clause and no parameters, so the same compiled statement can be reused as is.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from group_channel";
        return _query;
      }
    };
    // Its one parameter is rebound before every run, so a pooled statement never keeps an old
    // group id.
    this.__preparedStmtOfDeleteAllByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from group_channel where idGroup = ?";
        return _query;
      }
    };
    // Example: if channel holds ids 1 and 2 and group_channel has rows with idChannel 1 and 3,
    // only the row with idChannel 3 is deleted; rows that point at an existing channel are kept.
    this.__preparedStmtOfDeleteAllUnusedChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from group_channel where group_channel.idChannel not IN (SELECT id from channel)";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction and returns the row id reported for the inserted row.
  @Override
  public long insert(final GroupChannel obj) {
    // Room's check that a blocking call is not made from inside a suspending transaction on
    // another thread, which would otherwise risk a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert does not throw; otherwise
      // endTransaction in finally rolls the insert back.
      long _result = __insertionAdapterOfGroupChannel.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all objects in one transaction, so either every row is written or none is; the ids
  // come back in the same order as the input list.
  @Override
  public List<Long> insert(final List<? extends GroupChannel> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfGroupChannel.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the object's key inside a transaction; the count of deleted rows is
  // discarded.
  @Override
  public void delete(final GroupChannel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupChannel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed: 1 if a row with the object's key existed, and 0 if
  // not.
  @Override
  public int update(final GroupChannel obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      int _tmp;
      _tmp = __updateAdapterOfGroupChannel.handle(obj);
      // The total starts at 0 and gets the adapter's count added, so the result is exactly that
      // count.
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every object in one transaction and returns the summed count; for example, three
  // objects of which two keys exist return 2, and a constraint failure on any of them rolls back
  // all of them.
  @Override
  public int update(final List<? extends GroupChannel> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      int _tmp;
      _tmp = __updateAdapterOfGroupChannel.handleMultiple(objects);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement, runs it in a transaction and always releases it in the outer
  // finally, so the statement goes back to reuse even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire must be paired with release: the statement object is shared, and it stays held by
    // this call until release runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes every link of the given group in one transaction; a group with no links deletes
  // nothing and raises no error.
  @Override
  public void deleteAllByGroupId(final long idGroup) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByGroupId.acquire();
    int _argIndex = 1;
    // The value is bound before the transaction begins; the statement holds it until release.
    _stmt.bindLong(_argIndex, idGroup);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllByGroupId.release(_stmt);
    }
  }

  // Same acquire, transaction and release order as deleteAll; it only removes links whose channel
  // row is gone, so channels should be pruned before this runs.
  @Override
  public void deleteAllUnusedChannels() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUnusedChannels.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllUnusedChannels.release(_stmt);
    }
  }

  // Reads every row in the table's natural order and rebuilds each GroupChannel with its embedded
  // Channel; an empty table gives an empty list, never null.
  @Override
  public List<GroupChannel> fetchAll() {
    final String _sql = "select * from group_channel";
    // Takes a pooled query object sized for 0 arguments; it must be released in finally so it can
    // return to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without cancellation support, so it blocks until the cursor is produced.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the loop below does not depend on the
      // order of the columns in the table; a missing column throws here instead of returning wrong
      // data.
      final int _cursorIndexOfIdGroupChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group_channel");
      final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "idChannel");
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
      final int _cursorIndexOfOrderChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "order_channel");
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
      final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      // The list capacity is set from the row count so that it does not have to grow while rows
      // are added.
      final List<GroupChannel> _result = new ArrayList<GroupChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChannel _item;
        final Long _tmpId_group_channel;
        // A NULL key is read back as a null Long rather than as 0.
        if (_cursor.isNull(_cursorIndexOfIdGroupChannel)) {
          _tmpId_group_channel = null;
        } else {
          _tmpId_group_channel = _cursor.getLong(_cursorIndexOfIdGroupChannel);
        }
        final long _tmpIdChannel;
        _tmpIdChannel = _cursor.getLong(_cursorIndexOfIdChannel);
        final long _tmpIdGroup;
        _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
        final int _tmpOrder_channel;
        _tmpOrder_channel = _cursor.getInt(_cursorIndexOfOrderChannel);
        final Channel _tmpChannel;
        // The Channel is null only when all sixteen embedded columns are NULL; one non-NULL
        // column, even just hd, is enough for a Channel to be built.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIdEpg) && _cursor.isNull(_cursorIndexOfTimeshift) && _cursor.isNull(_cursorIndexOfCatchupLength) && _cursor.isNull(_cursorIndexOfPvr) && _cursor.isNull(_cursorIndexOfChannelOrder) && _cursor.isNull(_cursorIndexOfContentSources) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfIsRadio) && _cursor.isNull(_cursorIndexOfHd) && _cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo) && _cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
          _tmpChannel = null;
        } else {
          final long _tmpId;
          // The channel id is a primitive long, so it is read with no NULL check even in rows
          // where only other embedded columns hold data.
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
          // Reverses the write mapping: NULL gives null, 0 gives false and any other integer gives
          // true, so a stored 5 also reads as true.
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
          // The converter receives the raw text or null and gives the list the Channel will hold;
          // whether null becomes null or an empty list is up to the converter.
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
          final int _tmp_4;
          // isRadio and hd are read with getInt without a NULL check because the Channel holds
          // them as primitive booleans.
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsRadio);
          _tmpIsRadio = _tmp_4 != 0;
          final boolean _tmpHd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
          _tmpHd = _tmp_5 != 0;
          final ParentalLock _tmpParental_lock;
          // Mirrors the write side: the lock is null only when lock_enabled, lock_from and lock_to
          // are all NULL.
          if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
            _tmpParental_lock = null;
          } else {
            final boolean _tmpEnabled;
            final int _tmp_6;
            // If lock_enabled is 1, enabled is true; if it is 0, enabled is false.
            _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
            _tmpEnabled = _tmp_6 != 0;
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfLockFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfLockTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
            }
            _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
          }
          final BroadcastTime _tmpBroadcast_time;
          // If only one of the two window columns is set, a BroadcastTime is still built, with
          // null on the missing side; for example, from 08:00 and a NULL to gives
          // BroadcastTime("08:00", null).
          if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
            _tmpBroadcast_time = null;
          } else {
            final String _tmpFrom_1;
            if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom)) {
              _tmpFrom_1 = null;
            } else {
              _tmpFrom_1 = _cursor.getString(_cursorIndexOfBroadcastTimeFrom);
            }
            final String _tmpTo_1;
            if (_cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
              _tmpTo_1 = null;
            } else {
              _tmpTo_1 = _cursor.getString(_cursorIndexOfBroadcastTimeTo);
            }
            _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
          }
          // The constructor takes parental lock and broadcast time before the two lists, which
          // differs from the column order, so a new field must be added in the constructor's own
          // order.
          _tmpChannel = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
        }
        // The four link fields go through the constructor, and the Channel is attached afterwards
        // with a setter.
        _item = new GroupChannel(_tmpId_group_channel,_tmpIdChannel,_tmpIdGroup,_tmpOrder_channel);
        _item.setChannel(_tmpChannel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws, so
      // neither one is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts non-NULL keys only, because count(column) skips NULLs; rows with a NULL
  // id_group_channel are not counted.
  @Override
  public int getCount() {
    final String _sql = "select count(id_group_channel) from group_channel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row, and the fallback of 0 covers a cursor that has no row.
      if (_cursor.moveToFirst()) {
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

  // Example: three links with idGroup 7 and one with idGroup 8 give 3 for getCountByGroupId(7) and
  // 0 for a group with no links.
  @Override
  public int getCountByGroupId(final long idGroup) {
    final String _sql = "select count(id_group_channel) from group_channel where idGroup = ? ";
    // The pool object is sized for one argument, which is bound at index 1 to fill the single
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Returns the links of one group sorted by order_channel ascending; the SQL gives no second sort
  // key, so ties in order_channel come back in no fixed order.
  @Override
  public List<GroupChannel> getAllByGroupId(final long idGroup) {
    final String _sql = "select * from group_channel where idGroup = ? order by order_channel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idGroup is bound before the query runs; the statement keeps it until release in finally.
    _statement.bindLong(_argIndex, idGroup);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookup and the row mapping below work the same way as in fetchAll, so a schema
      // change must be made in all three read methods.
      final int _cursorIndexOfIdGroupChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group_channel");
      final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "idChannel");
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
      final int _cursorIndexOfOrderChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "order_channel");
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
      final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      final List<GroupChannel> _result = new ArrayList<GroupChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChannel _item;
        final Long _tmpId_group_channel;
        if (_cursor.isNull(_cursorIndexOfIdGroupChannel)) {
          _tmpId_group_channel = null;
        } else {
          _tmpId_group_channel = _cursor.getLong(_cursorIndexOfIdGroupChannel);
        }
        final long _tmpIdChannel;
        _tmpIdChannel = _cursor.getLong(_cursorIndexOfIdChannel);
        final long _tmpIdGroup;
        _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
        final int _tmpOrder_channel;
        _tmpOrder_channel = _cursor.getInt(_cursorIndexOfOrderChannel);
        final Channel _tmpChannel;
        // Same all-NULL rule as in fetchAll: a link stored with no Channel comes back with a null
        // Channel, not with an empty one.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIdEpg) && _cursor.isNull(_cursorIndexOfTimeshift) && _cursor.isNull(_cursorIndexOfCatchupLength) && _cursor.isNull(_cursorIndexOfPvr) && _cursor.isNull(_cursorIndexOfChannelOrder) && _cursor.isNull(_cursorIndexOfContentSources) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfIsRadio) && _cursor.isNull(_cursorIndexOfHd) && _cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo) && _cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
          _tmpChannel = null;
        } else {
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
          // NULL stays null, and any stored non-zero value reads as true.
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
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsRadio);
          _tmpIsRadio = _tmp_4 != 0;
          final boolean _tmpHd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
          _tmpHd = _tmp_5 != 0;
          final ParentalLock _tmpParental_lock;
          // A lock row that is NULL in all three lock columns gives a null lock; otherwise
          // lock_enabled 0 or 1 decides enabled.
          if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
            _tmpParental_lock = null;
          } else {
            final boolean _tmpEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
            _tmpEnabled = _tmp_6 != 0;
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfLockFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfLockTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
            }
            _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
          }
          final BroadcastTime _tmpBroadcast_time;
          if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
            _tmpBroadcast_time = null;
          } else {
            final String _tmpFrom_1;
            if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom)) {
              _tmpFrom_1 = null;
            } else {
              _tmpFrom_1 = _cursor.getString(_cursorIndexOfBroadcastTimeFrom);
            }
            final String _tmpTo_1;
            if (_cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
              _tmpTo_1 = null;
            } else {
              _tmpTo_1 = _cursor.getString(_cursorIndexOfBroadcastTimeTo);
            }
            _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
          }
          // The arguments are passed in the same order as in the other read methods, with the lock
          // and broadcast window before the lists.
          _tmpChannel = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
        }
        _item = new GroupChannel(_tmpId_group_channel,_tmpIdChannel,_tmpIdGroup,_tmpOrder_channel);
        _item.setChannel(_tmpChannel);
        _result.add(_item);
      }
      // A group with no links gives an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose idChannel matches, or null when none does; the query has no ORDER
  // BY, so if a channel sits in several groups, SQL does not fix which of those rows comes first.
  @Override
  public GroupChannel getGroupByIdChannel(final long idChannel) {
    final String _sql = "select * from group_channel where idChannel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The channel id fills the single placeholder at index 1.
    _statement.bindLong(_argIndex, idChannel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdGroupChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group_channel");
      final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "idChannel");
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
      final int _cursorIndexOfOrderChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "order_channel");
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
      final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      final GroupChannel _result;
      // Only the first row is mapped; any further matching rows are never read.
      if(_cursor.moveToFirst()) {
        final Long _tmpId_group_channel;
        if (_cursor.isNull(_cursorIndexOfIdGroupChannel)) {
          _tmpId_group_channel = null;
        } else {
          _tmpId_group_channel = _cursor.getLong(_cursorIndexOfIdGroupChannel);
        }
        final long _tmpIdChannel;
        _tmpIdChannel = _cursor.getLong(_cursorIndexOfIdChannel);
        final long _tmpIdGroup;
        _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
        final int _tmpOrder_channel;
        _tmpOrder_channel = _cursor.getInt(_cursorIndexOfOrderChannel);
        final Channel _tmpChannel;
        // Rebuilds the embedded Channel under the same all-NULL rule as the list queries.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIdEpg) && _cursor.isNull(_cursorIndexOfTimeshift) && _cursor.isNull(_cursorIndexOfCatchupLength) && _cursor.isNull(_cursorIndexOfPvr) && _cursor.isNull(_cursorIndexOfChannelOrder) && _cursor.isNull(_cursorIndexOfContentSources) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfIsRadio) && _cursor.isNull(_cursorIndexOfHd) && _cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo) && _cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
          _tmpChannel = null;
        } else {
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
          // As in the other readers, NULL gives null, 0 gives false and anything else gives true.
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
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsRadio);
          _tmpIsRadio = _tmp_4 != 0;
          final boolean _tmpHd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
          _tmpHd = _tmp_5 != 0;
          final ParentalLock _tmpParental_lock;
          // The lock is null only when all three of its columns are NULL.
          if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
            _tmpParental_lock = null;
          } else {
            final boolean _tmpEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
            _tmpEnabled = _tmp_6 != 0;
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfLockFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfLockTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
            }
            _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
          }
          final BroadcastTime _tmpBroadcast_time;
          // A BroadcastTime is built if at least one of its two columns is non-NULL.
          if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
            _tmpBroadcast_time = null;
          } else {
            final String _tmpFrom_1;
            if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom)) {
              _tmpFrom_1 = null;
            } else {
              _tmpFrom_1 = _cursor.getString(_cursorIndexOfBroadcastTimeFrom);
            }
            final String _tmpTo_1;
            if (_cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
              _tmpTo_1 = null;
            } else {
              _tmpTo_1 = _cursor.getString(_cursorIndexOfBroadcastTimeTo);
            }
            _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
          }
          _tmpChannel = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
        }
        // The link is built from its four own columns, and the Channel, possibly null, is attached
        // afterwards.
        _result = new GroupChannel(_tmpId_group_channel,_tmpIdChannel,_tmpIdGroup,_tmpOrder_channel);
        _result.setChannel(_tmpChannel);
      } else {
        // No matching row gives null rather than throwing, so callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in finally on both the found and the not-found path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO asks for no converter instances from outside; the two
  // converters it uses are created by its own field initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
