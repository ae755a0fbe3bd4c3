/*
 * Writes DataMigration rows and reads them all back through a Room database. The constructor
 * builds an insert adapter and an update adapter whose SQL and bindings cover the entity's six
 * columns. The suspending insert and update methods run those adapters inside a transaction
 * through CoroutinesRoom.execute and commit only after the adapter returns. The one read,
 * getDataMigration, is a blocking call that turns each table row into a new DataMigration and
 * keeps NULL columns as null.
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

import com.lanterel.acresquare.core.models.DataMigration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataMigrationDao_Impl implements DataMigrationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataMigration> __insertionAdapterOfDataMigration;

  private final EntityDeletionOrUpdateAdapter<DataMigration> __updateAdapterOfDataMigration;

  public DataMigrationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a key conflict, OR REPLACE deletes the existing row and inserts this one instead of
    // failing.
    this.__insertionAdapterOfDataMigration = new EntityInsertionAdapter<DataMigration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DataMigration` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`enable`,`active`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataMigration value) {
        // Every column is nullable here. Each value binds NULL when absent, in the column order of
        // the INSERT.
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
        if (value.getEnable() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEnable());
        }
        if (value.getActive() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getActive());
        }
      }
    };
    // The WHERE clause picks rows by their enable value, not by an id, so one entity's update
    // rewrites every row that shares that enable value.
    this.__updateAdapterOfDataMigration = new EntityDeletionOrUpdateAdapter<DataMigration>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DataMigration` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`enable` = ?,`active` = ? WHERE `enable` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataMigration value) {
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
        if (value.getEnable() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEnable());
        }
        if (value.getActive() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getActive());
        }
        // Placeholder 7 repeats enable for the WHERE clause. A null enable binds NULL, and enable
        // = NULL is never true in SQL, so nothing is updated and the count is 0.
        if (value.getEnable() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEnable());
        }
      }
    };
  }

  @Override
  public Object insert(final DataMigration dataMigration, Continuation<? super Long> p1) {
    // Passing true runs the Callable on Room's transaction dispatcher, and the caller suspends
    // until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the new row, or of the row that replaced a conflicting
          // one.
          long _result = __insertionAdapterOfDataMigration.insertAndReturnId(dataMigration);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final List<? extends DataMigration> dataMigration,
      Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in input order, an empty list gives an empty list, and one transaction
          // makes the batch all-or-nothing.
          List<Long> _result = __insertionAdapterOfDataMigration.insertAndReturnIdsList(dataMigration);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final List<? extends DataMigration> dataMigration,
      Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Each entity's count is added to the total, so two entities with the same enable value
          // both count the rows they match. The total can therefore exceed the number of distinct
          // rows changed.
          _total +=__updateAdapterOfDataMigration.handleMultiple(dataMigration);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final DataMigration dataMigration, Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The result is the number of rows whose enable matched this entity's enable.
          _total +=__updateAdapterOfDataMigration.handle(dataMigration);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public List<DataMigration> getDataMigration() {
    // With no ORDER BY, the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM DataMigration";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // An empty table gives an empty list, not null.
      final List<DataMigration> _result = new ArrayList<DataMigration>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataMigration _item;
        _item = new DataMigration();
        final Integer _tmpLastModifiedBy;
        // getInt returns 0 for NULL, so the isNull check is what keeps a missing value as null
        // instead of 0.
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        // getString already returns null for NULL, so the text columns need no check.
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
        final Integer _tmpEnable;
        if (_cursor.isNull(_cursorIndexOfEnable)) {
          _tmpEnable = null;
        } else {
          _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        }
        _item.setEnable(_tmpEnable);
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
      // Both run on every path, including when an exception is thrown while rows are mapped.
      _cursor.close();
      _statement.release();
    }
  }
}
