/*
 * Stores and reads UnitConversion rows in Room. The constructor builds two statement adapters over
 * the nine UnitConversion columns: an INSERT OR REPLACE, and an UPDATE OR ABORT matched on unitId.
 * The four suspend methods reuse these adapters, each wrapping one adapter call in its own
 * transaction inside CoroutinesRoom.execute. getUnitConversion is the only read and, unlike the
 * writes, is a plain blocking call: it selects every row, maps only the first into a new
 * UnitConversion through its setters, and returns null when the table is empty.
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

import com.lanterel.acresquare.core.models.UnitConversion;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for UnitConversion rows; getUnitConversion reads the first row.
 */
@SuppressWarnings("unchecked")
public final class UnitConverionDao_Impl implements UnitConverionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnitConversion> __insertionAdapterOfUnitConversion;

  private final EntityDeletionOrUpdateAdapter<UnitConversion> __updateAdapterOfUnitConversion;

  public UnitConverionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A clashing row is replaced, so inserting a UnitConversion whose unitId already exists
    // overwrites that row rather than failing.
    this.__insertionAdapterOfUnitConversion = new EntityInsertionAdapter<UnitConversion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UnitConversion` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`unitId`,`unitName`,`unitDescription`,`conversionFactor`,`active`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitConversion value) {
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
        // Even the key column unitId is a nullable wrapper on the model, so it is bound as NULL
        // when unset instead of throwing on unboxing.
        if (value.getUnitId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUnitId());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnitName());
        }
        if (value.getUnitDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnitDescription());
        }
        // conversionFactor is bound with bindDouble and read back with getDouble, so it is stored
        // as a REAL and returns as the same double, while a null factor stays null rather than
        // becoming 0.0.
        if (value.getConversionFactor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getConversionFactor());
        }
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getActive());
        }
      }
    };
    this.__updateAdapterOfUnitConversion = new EntityDeletionOrUpdateAdapter<UnitConversion>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice from getUnitId: once in the SET list as parameter 5, and again as
        // parameter 10 for the WHERE clause.
        return "UPDATE OR ABORT `UnitConversion` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`unitId` = ?,`unitName` = ?,`unitDescription` = ?,`conversionFactor` = ?,`active` = ? WHERE `unitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitConversion value) {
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
        if (value.getUnitId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUnitId());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnitName());
        }
        if (value.getUnitDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnitDescription());
        }
        if (value.getConversionFactor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getConversionFactor());
        }
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getActive());
        }
        // When unitId is null the WHERE clause becomes unitId = NULL, which is never true in SQL.
        // The update then changes no row and returns 0 instead of failing.
        if (value.getUnitId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUnitId());
        }
      }
    };
  }

  @Override
  public Object insert(final UnitConversion obj, final Continuation<? super Long> p1) {
    // As in the other suspend methods here, true asks CoroutinesRoom to run the Callable on the
    // transaction executor. The explicit begin, success and end calls commit only when
    // insertAndReturnId returns normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUnitConversion.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final List<? extends UnitConversion> obj, final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so if any row fails the rows before it are
          // rolled back. On success, ids are returned in list order.
          List<Long> _result = __insertionAdapterOfUnitConversion.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final List<? extends UnitConversion> obj, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the total number of rows changed across the list; each element with a null or
          // unknown unitId contributes 0.
          int _result = __updateAdapterOfUnitConversion.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final UnitConversion obj, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _result = __updateAdapterOfUnitConversion.handle(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public UnitConversion getUnitConversion() {
    // The query has no WHERE, LIMIT or ORDER BY. With several rows stored, which one counts as
    // first is whatever order SQLite returns and is not fixed by this query, and the remaining
    // rows are never mapped.
    final String _sql = "SELECT * FROM UnitConversion";
    // Zero bind arguments. The RoomSQLiteQuery comes from a shared pool and must be given back by
    // release, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking call when it is made from a coroutine context inherited from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if a column is missing from the result, so a model field
      // renamed without a matching table change fails here.
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescription");
      final int _cursorIndexOfConversionFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionFactor");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final UnitConversion _result;
      // moveToFirst is false only for an empty result, which is the one case that yields null.
      if(_cursor.moveToFirst()) {
        _result = new UnitConversion();
        final Integer _tmpLastModifiedBy;
        // Numeric columns check isNull first because getInt on a NULL column yields 0, which would
        // turn an unset lastModifiedBy into the number 0.
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _result.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        // String columns need no isNull check, because getString already returns null for a NULL
        // column.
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
        final Integer _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
        }
        _result.setUnitId(_tmpUnitId);
        final String _tmpUnitName;
        _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        _result.setUnitName(_tmpUnitName);
        final String _tmpUnitDescription;
        _tmpUnitDescription = _cursor.getString(_cursorIndexOfUnitDescription);
        _result.setUnitDescription(_tmpUnitDescription);
        final Double _tmpConversionFactor;
        // The same reasoning applies to the factor: getDouble on NULL would give 0.0, which cannot
        // be told apart from a real zero factor.
        if (_cursor.isNull(_cursorIndexOfConversionFactor)) {
          _tmpConversionFactor = null;
        } else {
          _tmpConversionFactor = _cursor.getDouble(_cursorIndexOfConversionFactor);
        }
        _result.setConversionFactor(_tmpConversionFactor);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmpActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so the cursor is always closed and the statement
      // always returned to the pool. Neither may be used after this point.
      _cursor.close();
      _statement.release();
    }
  }
}
