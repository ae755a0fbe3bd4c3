/*
 * Stores and reads UnitMaster rows in an SQLite table through Room, behind the UnitMasterDao
 * contract. The constructor builds two statement adapters over the shared database handle, one for
 * INSERT OR REPLACE and one for UPDATE keyed on unitId. Each adapter binds the twelve entity
 * fields to numbered placeholders. The write methods run an adapter inside an explicit transaction
 * through CoroutinesRoom and hand the row ids or changed-row count back through the Continuation.
 * Reads map cursor columns by name into new UnitMaster objects: the list read suspends, while the
 * single lookup blocks the calling thread.
 */
package com.lanterel.acresquare.core.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanterel.acresquare.core.models.UnitMaster;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class UnitMasterDao_Impl implements UnitMasterDao {
  /**
   * Database handle shared by both adapters and every method; all queries and transactions go
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Because its statement uses OR REPLACE, inserting a unitId that already exists removes the old
   * row and writes the new one instead of failing on the conflict.
   */
  private final EntityInsertionAdapter<UnitMaster> __insertionAdapterOfUnitMaster;

  /**
   * Changes only rows whose unitId matches the entity; a constraint conflict aborts the statement,
   * and the exception propagates out of the calling method.
   */
  private final EntityDeletionOrUpdateAdapter<UnitMaster> __updateAdapterOfUnitMaster;

  /**
   * Both adapters are built once here against the given database, and every write method below
   * reuses them.
   */
  public UnitMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitMaster = new EntityInsertionAdapter<UnitMaster>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind indexes below must stay in the same order: placeholder 1 is
        // lastModifiedBy and placeholder 12 is active, so adding a column means changing both
        // together.
        return "INSERT OR REPLACE INTO `UnitMaster` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`unitId`,`nameDefault`,`nameTranslated`,`descriptionDefault`,`descriptionTranslated`,`type`,`typeTranslated`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitMaster value) {
        // Boxed fields that may be null bind SQL NULL explicitly, because passing null to bindLong
        // would unbox it and throw NullPointerException.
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
        // unitId is bound with no null check, unlike the other columns, so the key column always
        // receives a number.
        stmt.bindLong(5, value.getUnitId());
        if (value.getNameDefault() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameDefault());
        }
        if (value.getNameTranslated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameTranslated());
        }
        if (value.getDescriptionDefault() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescriptionDefault());
        }
        if (value.getDescriptionTranslated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescriptionTranslated());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getTypeTranslated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTypeTranslated());
        }
        // active is written as an integer, and both reads below return only rows where it equals
        // 1.
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActive());
        }
      }
    };
    this.__updateAdapterOfUnitMaster = new EntityDeletionOrUpdateAdapter<UnitMaster>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes unitId, and the WHERE clause uses the same value, so an update
        // can change every other column but never moves a row to another key.
        return "UPDATE OR ABORT `UnitMaster` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`unitId` = ?,`nameDefault` = ?,`nameTranslated` = ?,`descriptionDefault` = ?,`descriptionTranslated` = ?,`type` = ?,`typeTranslated` = ?,`active` = ? WHERE `unitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitMaster value) {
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
        // Placeholder 5 is the SET value for unitId. It matches placeholder 13 below, so the key
        // is rewritten with its current value.
        stmt.bindLong(5, value.getUnitId());
        if (value.getNameDefault() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameDefault());
        }
        if (value.getNameTranslated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameTranslated());
        }
        if (value.getDescriptionDefault() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescriptionDefault());
        }
        if (value.getDescriptionTranslated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescriptionTranslated());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getTypeTranslated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTypeTranslated());
        }
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActive());
        }
        // Placeholder 13 fills the WHERE clause. If no row has this unitId, nothing changes and
        // the adapter reports 0 rows.
        stmt.bindLong(13, value.getUnitId());
      }
    };
  }

  /**
   * Suspends until the insert has run. Passing true makes CoroutinesRoom run the callable in its
   * transaction context, and the row id SQLite reports for the new row comes back through the
   * Continuation.
   */
  @Override
  public Object insert(final UnitMaster task, Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUnitMaster.insertAndReturnId(task);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * The whole list is inserted in one transaction, so a failure on any element rolls back the
   * elements already written. The returned ids follow the list order, one per element.
   */
  @Override
  public Object insert(final List<? extends UnitMaster> task, Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfUnitMaster.insertAndReturnIdsList(task);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns the total number of rows changed across the list; an element whose unitId has no row
   * adds 0. For example, updating three entities when only two of their unitIds exist returns 2.
   */
  @Override
  public Object update(final List<? extends UnitMaster> task, Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The total starts at 0 and takes the adapter's summed count for the list. An empty list
          // therefore returns 0.
          int _total = 0;
          _total += __updateAdapterOfUnitMaster.handleMultiple(task);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns how many rows matched this entity's unitId and were rewritten, or 0 when none did.
   */
  @Override
  public Object update(final UnitMaster task, Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfUnitMaster.handle(task);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Suspending read of every row whose active column is 1; rows where active is 0 or NULL are left
   * out. Passing false runs the query without wrapping it in a transaction.
   */
  @Override
  public Object getUnitMasterList(Continuation<? super List<? extends UnitMaster>> p0) {
    final String _sql = "SELECT * FROM unitmaster WHERE ACTIVE= 1";
    // The statement comes from Room's shared pool with zero bind arguments, and the finally block
    // must release it or the pooled object is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends UnitMaster>>() {
      @Override
      public List<? extends UnitMaster> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the column order of
          // SELECT * does not matter. A missing column throws IllegalArgumentException before any
          // row is read.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTranslated");
          final int _cursorIndexOfDescriptionDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionDefault");
          final int _cursorIndexOfDescriptionTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionTranslated");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTranslated");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // The list is sized from the cursor's row count. An empty result gives an empty list,
          // never null.
          final List<UnitMaster> _result = new ArrayList<UnitMaster>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UnitMaster _item;
            Integer _tmpLastModifiedBy;
            // Integer columns are checked with isNull first because getInt returns 0 for NULL.
            // Without the check, a missing user id would read as user 0.
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
              _tmpLastModifiedBy = null;
            } else {
              _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
            }
            _item = new UnitMaster();
            _item.setLastModifiedBy(_tmpLastModifiedBy);
            final String _tmpLastModifiedDate;
            // String columns need no null check, because getString already returns null for a NULL
            // value.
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
            final int _tmpUnitId;
            // unitId is read with getInt and no null check, so a NULL in this column would come
            // back as 0.
            _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            _item.setUnitId(_tmpUnitId);
            final String _tmpNameDefault;
            _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
            _item.setNameDefault(_tmpNameDefault);
            final String _tmpNameTranslated;
            _tmpNameTranslated = _cursor.getString(_cursorIndexOfNameTranslated);
            _item.setNameTranslated(_tmpNameTranslated);
            final String _tmpDescriptionDefault;
            _tmpDescriptionDefault = _cursor.getString(_cursorIndexOfDescriptionDefault);
            _item.setDescriptionDefault(_tmpDescriptionDefault);
            final String _tmpDescriptionTranslated;
            _tmpDescriptionTranslated = _cursor.getString(_cursorIndexOfDescriptionTranslated);
            _item.setDescriptionTranslated(_tmpDescriptionTranslated);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpTypeTranslated;
            _tmpTypeTranslated = _cursor.getString(_cursorIndexOfTypeTranslated);
            _item.setTypeTranslated(_tmpTypeTranslated);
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
          // The cursor is closed before the statement goes back to the pool. Both steps run
          // whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  /**
   * Blocking lookup that runs the query on the caller's thread rather than through a coroutine. It
   * returns null when no active row has this unitId.
   */
  @Override
  public UnitMaster getUnitMasterByUnitId(final int unitId) {
    final String _sql = "SELECT * FROM unitmaster WHERE  unitId=? AND  ACTIVE= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, and the int id is widened to long for binding.
    _statement.bindLong(_argIndex, unitId);
    // Throws IllegalStateException when the current thread is inside a transaction opened by one
    // of the suspending methods, instead of running a blocking query there.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
      final int _cursorIndexOfNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTranslated");
      final int _cursorIndexOfDescriptionDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionDefault");
      final int _cursorIndexOfDescriptionTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionTranslated");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTranslated");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final UnitMaster _result;
      // Only the first row is mapped. If several active rows shared this unitId, the others would
      // be ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _result = new UnitMaster();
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
        final int _tmpUnitId;
        _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
        _result.setUnitId(_tmpUnitId);
        final String _tmpNameDefault;
        _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
        _result.setNameDefault(_tmpNameDefault);
        final String _tmpNameTranslated;
        _tmpNameTranslated = _cursor.getString(_cursorIndexOfNameTranslated);
        _result.setNameTranslated(_tmpNameTranslated);
        final String _tmpDescriptionDefault;
        _tmpDescriptionDefault = _cursor.getString(_cursorIndexOfDescriptionDefault);
        _result.setDescriptionDefault(_tmpDescriptionDefault);
        final String _tmpDescriptionTranslated;
        _tmpDescriptionTranslated = _cursor.getString(_cursorIndexOfDescriptionTranslated);
        _result.setDescriptionTranslated(_tmpDescriptionTranslated);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpTypeTranslated;
        _tmpTypeTranslated = _cursor.getString(_cursorIndexOfTypeTranslated);
        _result.setTypeTranslated(_tmpTypeTranslated);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmpActive);
      } else {
        // Covers both an unknown unitId and a row whose active value is not 1, so callers must
        // check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs in the same order as the list read: close the cursor, then return the
      // statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
