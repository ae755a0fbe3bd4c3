/*
 * Stores and reads SyncLog rows through Room. Inserts and updates are suspend-style: each runs its
 * write inside CoroutinesRoom.execute and a transaction, so a failure rolls the whole call back.
 * Resetting the timestamp by entity and the two reads run blocking on the calling thread. The
 * insert adapter, the update adapter and the row-reading code all use the same twelve columns,
 * with the write paths sharing one binding order. The constructor builds the adapters and the
 * shared statement once, the write methods reuse them, and the database passed in holds all state.
 */
package com.lanterel.acresquare.core.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanterel.acresquare.core.models.SyncLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncLogDao_Impl implements SyncLogDao {
  // Every statement, transaction and cursor in this class goes through this database, so all
  // methods share its connection and transaction state.
  private final RoomDatabase __db;

  // Its SQL is INSERT OR REPLACE, so a row that clashes with an existing key overwrites that row
  // instead of failing the insert.
  private final EntityInsertionAdapter<SyncLog> __insertionAdapterOfSyncLog;

  private final EntityDeletionOrUpdateAdapter<SyncLog> __updateAdapterOfSyncLog;

  // Compiled once and handed out through acquire and release, so callers must release it after
  // each use or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncLogByEntityName;

  public SyncLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncLog = new EntityInsertionAdapter<SyncLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a localId of 0 as NULL so the database assigns the id itself; a new
        // SyncLog with localId 0 gets the next id, and insert returns it.
        return "INSERT OR REPLACE INTO `SyncLog` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`localId`,`isSynced`,`entity`,`lastModifiedDateTime`,`UTCLastModifiedDateTime`,`hasServerId`,`clientId`,`active`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncLog value) {
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLastModifiedBy());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastModifiedDate());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreatedBy());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedDate());
        }
        // Bound as-is even when it is 0; the nullif in the SQL does the 0-to-NULL conversion, not
        // this code.
        stmt.bindLong(5, value.getLocalId());
        stmt.bindLong(6, value.getIsSynced());
        if (value.getEntity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntity());
        }
        if (value.getLastModifiedDateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastModifiedDateTime());
        }
        if (value.getUTCLastModifiedDateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUTCLastModifiedDateTime());
        }
        stmt.bindLong(10, value.getHasServerId());
        if (value.getClientId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClientId());
        }
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActive());
        }
      }
    };
    this.__updateAdapterOfSyncLog = new EntityDeletionOrUpdateAdapter<SyncLog>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The calling update method then skips
        // setTransactionSuccessful, so every row in that call is rolled back.
        return "UPDATE OR ABORT `SyncLog` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`localId` = ?,`isSynced` = ?,`entity` = ?,`lastModifiedDateTime` = ?,`UTCLastModifiedDateTime` = ?,`hasServerId` = ?,`clientId` = ?,`active` = ? WHERE `localId` = ?";
      }

      // Binds the same twelve values as the insert adapter, then the key for the WHERE clause as
      // parameter 13.
      @Override
      public void bind(SupportSQLiteStatement stmt, SyncLog value) {
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLastModifiedBy());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastModifiedDate());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreatedBy());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedDate());
        }
        stmt.bindLong(5, value.getLocalId());
        stmt.bindLong(6, value.getIsSynced());
        if (value.getEntity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntity());
        }
        if (value.getLastModifiedDateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastModifiedDateTime());
        }
        if (value.getUTCLastModifiedDateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUTCLastModifiedDateTime());
        }
        stmt.bindLong(10, value.getHasServerId());
        if (value.getClientId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClientId());
        }
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActive());
        }
        // The WHERE key is the same localId bound to column 5, so this statement can never change
        // a row's localId; it only rewrites the other columns of the matched row.
        stmt.bindLong(13, value.getLocalId());
      }
    };
    this.__preparedStmtOfUpdateSyncLogByEntityName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only UTCLastModifiedDateTime, for every row whose entity matches; the other
        // columns are kept. If the argument is NULL, entity = NULL is never true in SQL, so no
        // rows change.
        final String _query = "UPDATE synclog SET UTCLastModifiedDateTime = null WHERE entity = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SyncLog syncLog, final Continuation<? super Long> continuation) {
    // The true flag asks Room to run the callable in a transaction on its own executor, so the
    // caller suspends, and the returned Object is the continuation-style result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted or replaced row, which for a localId of 0 is the id
          // the database just assigned.
          long _result = __insertionAdapterOfSyncLog.insertAndReturnId(syncLog);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends SyncLog> syncLogs,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The ids come back in the same order as the input list, and one transaction covers the
          // batch, so either every row is written or none is.
          List<Long> _result = __insertionAdapterOfSyncLog.insertAndReturnIdsList(syncLogs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends SyncLog> syncLogs,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple adds up the rows changed per entry; an entry whose localId matches no
          // row adds 0, so three logs with two existing rows give 2.
          _total +=__updateAdapterOfSyncLog.handleMultiple(syncLogs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final SyncLog syncLog, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Gives 1 when a row with this localId exists and 0 when none does; a 0 is not an error
          // here.
          _total +=__updateAdapterOfSyncLog.handle(syncLog);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateSyncLogByEntityName(final String entityName) {
    // This method blocks, so it must not be called from inside a suspending Room transaction; the
    // assertion checks that before any work starts.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncLogByEntityName.acquire();
    if (entityName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, entityName);
    }
    // The single update is wrapped in a transaction so it commits only when executeUpdateDelete
    // returns without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement goes back for reuse even when the update
      // throws.
      __preparedStmtOfUpdateSyncLogByEntityName.release(_stmt);
    }
  }

  @Override
  public List<SyncLog> getSyncLogList() {
    // No ORDER BY, so list order is whatever SQLite returns and callers should not rely on it.
    final String _sql = " SELECT * FROM synclog ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied first, and it must be closed in the finally
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once, before the loop, so the column order of SELECT *
      // does not matter; a missing column throws instead of yielding wrong data.
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
      final int _cursorIndexOfLastModifiedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDateTime");
      final int _cursorIndexOfUTCLastModifiedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UTCLastModifiedDateTime");
      final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<SyncLog> _result = new ArrayList<SyncLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncLog _item;
        _item = new SyncLog();
        final Integer _tmpLastModifiedBy;
        // The nullable Integer columns are checked with isNull first because getInt would read
        // NULL as 0, and an unset value could no longer be told apart from a real 0.
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        // getString already returns null for a NULL column, so the String fields need no isNull
        // check.
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        // localId, isSynced and hasServerId are read as primitive ints, so a stored NULL in any of
        // them comes back as 0.
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpEntity;
        _tmpEntity = _cursor.getString(_cursorIndexOfEntity);
        _item.setEntity(_tmpEntity);
        final String _tmpLastModifiedDateTime;
        _tmpLastModifiedDateTime = _cursor.getString(_cursorIndexOfLastModifiedDateTime);
        _item.setLastModifiedDateTime(_tmpLastModifiedDateTime);
        final String _tmpUTCLastModifiedDateTime;
        _tmpUTCLastModifiedDateTime = _cursor.getString(_cursorIndexOfUTCLastModifiedDateTime);
        _item.setUTCLastModifiedDateTime(_tmpUTCLastModifiedDateTime);
        final int _tmpHasServerId;
        _tmpHasServerId = _cursor.getInt(_cursorIndexOfHasServerId);
        _item.setHasServerId(_tmpHasServerId);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _item.setClientId(_tmpClientId);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object for reuse. This follows the cursor close in the same
      // finally, so it runs even if mapping a row throws.
      _statement.release();
    }
  }

  @Override
  public SyncLog getSyncLogByTableName(final String tableName) {
    // Only the first matching row is mapped. If several rows share an entity, which one is
    // returned is not fixed, since there is no ORDER BY.
    final String _sql = "SELECT * FROM synclog WHERE entity = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (tableName == null) {
      // A null name binds NULL, and entity = NULL matches nothing, so the method then returns
      // null.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tableName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
      final int _cursorIndexOfLastModifiedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDateTime");
      final int _cursorIndexOfUTCLastModifiedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UTCLastModifiedDateTime");
      final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final SyncLog _result;
      // moveToFirst is false when no row matches, which takes the branch that returns null.
      if(_cursor.moveToFirst()) {
        _result = new SyncLog();
        final Integer _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _result.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        _result.setLastModifiedDate(_tmpLastModifiedDate);
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.setCreatedDate(_tmpCreatedDate);
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _result.setIsSynced(_tmpIsSynced);
        final String _tmpEntity;
        _tmpEntity = _cursor.getString(_cursorIndexOfEntity);
        _result.setEntity(_tmpEntity);
        final String _tmpLastModifiedDateTime;
        _tmpLastModifiedDateTime = _cursor.getString(_cursorIndexOfLastModifiedDateTime);
        _result.setLastModifiedDateTime(_tmpLastModifiedDateTime);
        final String _tmpUTCLastModifiedDateTime;
        _tmpUTCLastModifiedDateTime = _cursor.getString(_cursorIndexOfUTCLastModifiedDateTime);
        _result.setUTCLastModifiedDateTime(_tmpUTCLastModifiedDateTime);
        final int _tmpHasServerId;
        _tmpHasServerId = _cursor.getInt(_cursorIndexOfHasServerId);
        _result.setHasServerId(_tmpHasServerId);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _result.setClientId(_tmpClientId);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmpActive);
      } else {
        // No matching row gives null rather than an empty SyncLog, so callers must check before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
