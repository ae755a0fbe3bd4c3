/*
 * Stores and reads CompanyLookupValue rows in a Room SQLite database. Both write paths go through
 * two statement adapters built once in the constructor: inserts use INSERT OR REPLACE, and updates
 * match on lookupValueId. Each write runs in its own transaction inside a Callable handed to
 * CoroutinesRoom.execute, so callers suspend on a Continuation. The three reads block the calling
 * thread. Each one binds its arguments, runs a query that keeps only rows with active = 1, maps
 * the columns by name onto a new CompanyLookupValue, and closes the cursor and releases the
 * statement in a finally block. The database handle is the only state the methods share.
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

import com.lanterel.acresquare.core.models.CompanyLookupValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CompanyLookUpDao_Impl implements CompanyLookUpDao {
  /**
   * Database handle used by both adapters and by every query, so all reads and writes go to the
   * same SQLite file and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for single and batch inserts. Its createQuery and bind must agree on the thirteen
   * placeholder positions.
   */
  private final EntityInsertionAdapter<CompanyLookupValue> __insertionAdapterOfCompanyLookupValue;

  /**
   * Adapter for updates. It binds fourteen values: thirteen SET columns plus the lookupValueId
   * used in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<CompanyLookupValue> __updateAdapterOfCompanyLookupValue;

  public CompanyLookUpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyLookupValue = new EntityInsertionAdapter<CompanyLookupValue>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a conflict on a unique or primary key constraint deletes the clashing
        // row and inserts the new one. Re-inserting a record therefore overwrites it instead of
        // failing. The column order here fixes placeholder indexes 1 to 13 for bind below.
        return "INSERT OR REPLACE INTO `CompanyLookupValue` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`tableName`,`values`,`longCodeTrn`,`valuesTrn`,`lookupValueId`,`longCode`,`shortCode`,`shortCodeTrn`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyLookupValue value) {
        // Each boxed field is checked for null and bound as SQL NULL. Calling bindLong on a null
        // Integer would unbox it and throw a NullPointerException. Integer values are widened to
        // long for bindLong.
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
        if (value.getTableName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTableName());
        }
        if (value.getValues() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValues());
        }
        if (value.getLongCodeTrn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLongCodeTrn());
        }
        if (value.getValuesTrn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValuesTrn());
        }
        // lookupValueId is bound without a null check, matching the read side, which treats it as
        // a plain int.
        stmt.bindLong(9, value.getLookupValueId());
        if (value.getLongCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongCode());
        }
        if (value.getShortCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShortCode());
        }
        if (value.getShortCodeTrn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShortCodeTrn());
        }
        // active is stored as an integer. Every read in this class filters on active = 1, so rows
        // saved with 0 or NULL are kept in the table but never returned.
        if (value.getActive() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getActive());
        }
      }
    };
    this.__updateAdapterOfCompanyLookupValue = new EntityDeletionOrUpdateAdapter<CompanyLookupValue>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation undoes this statement and raises an
        // exception. That exception leaves the surrounding transaction unmarked, so a batch update
        // is rolled back as a whole. Placeholder 14 is the WHERE key.
        return "UPDATE OR ABORT `CompanyLookupValue` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`tableName` = ?,`values` = ?,`longCodeTrn` = ?,`valuesTrn` = ?,`lookupValueId` = ?,`longCode` = ?,`shortCode` = ?,`shortCodeTrn` = ?,`active` = ? WHERE `lookupValueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyLookupValue value) {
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
        if (value.getTableName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTableName());
        }
        if (value.getValues() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValues());
        }
        if (value.getLongCodeTrn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLongCodeTrn());
        }
        if (value.getValuesTrn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValuesTrn());
        }
        // Position 9 writes lookupValueId back into itself. Position 14 binds the same value for
        // the WHERE clause, so an update can never move a row to a different id.
        stmt.bindLong(9, value.getLookupValueId());
        if (value.getLongCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongCode());
        }
        if (value.getShortCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShortCode());
        }
        if (value.getShortCodeTrn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShortCodeTrn());
        }
        if (value.getActive() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getActive());
        }
        // The key for the WHERE clause comes from the same entity. An entity whose id has no
        // matching row updates nothing and counts as 0.
        stmt.bindLong(14, value.getLookupValueId());
      }
    };
  }

  /**
   * Suspending insert of one entity. The result delivered through the continuation is the row id
   * from insertAndReturnId.
   */
  @Override
  public Object insert(final CompanyLookupValue entity,
      Continuation<? super Long> continuation) {
    // The true flag tells CoroutinesRoom that this callable is a transactional write, so it runs
    // off the caller's thread in the database's transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The order begin, insert, mark successful, end is required. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // change back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCompanyLookupValue.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts all entities in one transaction and returns their row ids in input order. One failure
   * rolls back every row in the batch. An empty list commits nothing and yields an empty id list.
   */
  @Override
  public Object insert(final List<? extends CompanyLookupValue> entities,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList binds and executes the shared insert statement once per entity.
          List<Long> _result = __insertionAdapterOfCompanyLookupValue.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates all entities in one transaction and returns the total number of rows changed. For
   * example, three entities of which only two ids exist in the table give 2.
   */
  @Override
  public Object update(final List<? extends CompanyLookupValue> entities,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The running total starts at 0 and receives one addition, so the returned count equals
        // what handleMultiple reports.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple binds and executes the update statement for each entity and sums the
          // affected-row counts.
          int _tmp = __updateAdapterOfCompanyLookupValue.handleMultiple(entities);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates one entity by lookupValueId and returns the number of rows whose id matched, 0 when
   * none did.
   */
  @Override
  public Object update(final CompanyLookupValue entity,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          int _tmp = __updateAdapterOfCompanyLookupValue.handle(entity);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of every row with ACTIVE = 1. SQLite treats table and column names
   * case-insensitively, so ACTIVE and companylookupvalue match the mixed-case names used by the
   * writes. A table with no active rows yields an empty list, not null.
   */
  @Override
  public List<CompanyLookupValue> get() {
    final String _sql = "SELECT * FROM companylookupvalue WHERE ACTIVE= 1";
    // Zero bind arguments. The pooled query object is returned to the pool by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this thread is inside a suspending Room transaction, where a blocking read like
    // this one is not permitted.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is used directly rather than copied into memory first.
    // The null cancellation signal means the read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the row loop. A missing column throws
      // IllegalArgumentException here, so a schema mismatch surfaces before any row is mapped.
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final int _cursorIndexOfLongCodeTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "longCodeTrn");
      final int _cursorIndexOfValuesTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "valuesTrn");
      final int _cursorIndexOfLookupValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupValueId");
      final int _cursorIndexOfLongCode = CursorUtil.getColumnIndexOrThrow(_cursor, "longCode");
      final int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
      final int _cursorIndexOfShortCodeTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCodeTrn");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // Sizes the list to the cursor's row count, so adding rows does not cause the list to grow.
      final List<CompanyLookupValue> _result = new ArrayList<CompanyLookupValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompanyLookupValue _item;
        _item = new CompanyLookupValue();
        final Integer _tmpLastModifiedBy;
        // Integer columns need an isNull check because getInt returns 0 for NULL. Without the
        // check, a missing value would become a real 0. String columns need no check because
        // getString already returns null for NULL.
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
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
        final String _tmpTableName;
        _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
        _item.setTableName(_tmpTableName);
        final String _tmpValues;
        _tmpValues = _cursor.getString(_cursorIndexOfValues);
        _item.setValues(_tmpValues);
        final String _tmpLongCodeTrn;
        _tmpLongCodeTrn = _cursor.getString(_cursorIndexOfLongCodeTrn);
        _item.setLongCodeTrn(_tmpLongCodeTrn);
        final String _tmpValuesTrn;
        _tmpValuesTrn = _cursor.getString(_cursorIndexOfValuesTrn);
        _item.setValuesTrn(_tmpValuesTrn);
        final int _tmpLookupValueId;
        // lookupValueId is read with getInt directly, so a NULL stored there would come back as 0.
        _tmpLookupValueId = _cursor.getInt(_cursorIndexOfLookupValueId);
        _item.setLookupValueId(_tmpLookupValueId);
        final String _tmpLongCode;
        _tmpLongCode = _cursor.getString(_cursorIndexOfLongCode);
        _item.setLongCode(_tmpLongCode);
        final String _tmpShortCode;
        _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
        _item.setShortCode(_tmpShortCode);
        final String _tmpShortCodeTrn;
        _tmpShortCodeTrn = _cursor.getString(_cursorIndexOfShortCodeTrn);
        _item.setShortCodeTrn(_tmpShortCodeTrn);
        final Integer _tmpActive;
        // The WHERE clause means only rows with active = 1 reach this point, but the null check is
        // kept because the field is a boxed Integer.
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
      // Closing the cursor and releasing the statement happen even if mapping throws. After
      // release, the statement belongs to the pool again and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first active row matching both the table name and the short code, or null when
   * none matches. A null argument binds SQL NULL, and "= NULL" is never true in SQL, so a null
   * tableName or shortCode always yields null.
   */
  @Override
  public CompanyLookupValue getCompanyLookupByTableNameAndShortCode(final String tableName,
      final String shortCode) {
    final String _sql = "SELECT * FROM companylookupvalue WHERE tableName = ? AND  shortCode= ? AND active= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tableName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tableName);
    }
    // Bind positions are 1-based and follow the order of the ? marks in the SQL: tableName first,
    // shortCode second.
    _argIndex = 2;
    if (shortCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shortCode);
    }
    // Same guard as in get: this read blocks and must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final int _cursorIndexOfLongCodeTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "longCodeTrn");
      final int _cursorIndexOfValuesTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "valuesTrn");
      final int _cursorIndexOfLookupValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupValueId");
      final int _cursorIndexOfLongCode = CursorUtil.getColumnIndexOrThrow(_cursor, "longCode");
      final int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
      final int _cursorIndexOfShortCodeTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCodeTrn");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final CompanyLookupValue _result;
      // Only the first row is mapped. The query has no ORDER BY, so when several rows match,
      // SQLite decides which one comes first. An empty cursor returns null.
      if(_cursor.moveToFirst()) {
        _result = new CompanyLookupValue();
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
        final String _tmpTableName;
        _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
        _result.setTableName(_tmpTableName);
        final String _tmpValues;
        _tmpValues = _cursor.getString(_cursorIndexOfValues);
        _result.setValues(_tmpValues);
        final String _tmpLongCodeTrn;
        _tmpLongCodeTrn = _cursor.getString(_cursorIndexOfLongCodeTrn);
        _result.setLongCodeTrn(_tmpLongCodeTrn);
        final String _tmpValuesTrn;
        _tmpValuesTrn = _cursor.getString(_cursorIndexOfValuesTrn);
        _result.setValuesTrn(_tmpValuesTrn);
        final int _tmpLookupValueId;
        _tmpLookupValueId = _cursor.getInt(_cursorIndexOfLookupValueId);
        _result.setLookupValueId(_tmpLookupValueId);
        final String _tmpLongCode;
        _tmpLongCode = _cursor.getString(_cursorIndexOfLongCode);
        _result.setLongCode(_tmpLongCode);
        final String _tmpShortCode;
        _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
        _result.setShortCode(_tmpShortCode);
        final String _tmpShortCodeTrn;
        _tmpShortCodeTrn = _cursor.getString(_cursorIndexOfShortCodeTrn);
        _result.setShortCodeTrn(_tmpShortCodeTrn);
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a single active row for the given table name, or null. When a table name has several
   * rows, for example one per shortCode, only the first row SQLite returns is mapped, and the rest
   * are ignored.
   */
  @Override
  public CompanyLookupValue getCompanyLookupByTableName(final String tableName) {
    final String _sql = "SELECT * FROM companylookupvalue WHERE tableName = ?  AND active= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the two-argument lookup, a null tableName binds NULL, matches no rows, and produces a
    // null result.
    if (tableName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tableName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and without a cancellation signal, the same as the other
    // reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final int _cursorIndexOfLongCodeTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "longCodeTrn");
      final int _cursorIndexOfValuesTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "valuesTrn");
      final int _cursorIndexOfLookupValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupValueId");
      final int _cursorIndexOfLongCode = CursorUtil.getColumnIndexOrThrow(_cursor, "longCode");
      final int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
      final int _cursorIndexOfShortCodeTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCodeTrn");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final CompanyLookupValue _result;
      // An empty result sets _result to null. Callers must handle null because no exception is
      // thrown for a missing row.
      if(_cursor.moveToFirst()) {
        _result = new CompanyLookupValue();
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
        final String _tmpTableName;
        _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
        _result.setTableName(_tmpTableName);
        final String _tmpValues;
        _tmpValues = _cursor.getString(_cursorIndexOfValues);
        _result.setValues(_tmpValues);
        final String _tmpLongCodeTrn;
        _tmpLongCodeTrn = _cursor.getString(_cursorIndexOfLongCodeTrn);
        _result.setLongCodeTrn(_tmpLongCodeTrn);
        final String _tmpValuesTrn;
        _tmpValuesTrn = _cursor.getString(_cursorIndexOfValuesTrn);
        _result.setValuesTrn(_tmpValuesTrn);
        final int _tmpLookupValueId;
        _tmpLookupValueId = _cursor.getInt(_cursorIndexOfLookupValueId);
        _result.setLookupValueId(_tmpLookupValueId);
        final String _tmpLongCode;
        _tmpLongCode = _cursor.getString(_cursorIndexOfLongCode);
        _result.setLongCode(_tmpLongCode);
        final String _tmpShortCode;
        _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
        _result.setShortCode(_tmpShortCode);
        final String _tmpShortCodeTrn;
        _tmpShortCodeTrn = _cursor.getString(_cursorIndexOfShortCodeTrn);
        _result.setShortCodeTrn(_tmpShortCodeTrn);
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
      // The cursor and pooled statement are freed in the finally block, whether or not a row was
      // found or mapping failed.
      _cursor.close();
      _statement.release();
    }
  }
}
