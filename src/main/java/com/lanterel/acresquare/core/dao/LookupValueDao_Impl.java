/*
 * Implements LookupValueDao on a Room database. It writes LookupValues rows to the LookupValue
 * table, reads them back, and maps the first row of a caller-supplied query onto a UnitMaster.
 * Inserts and updates go through two statement adapters built once in the constructor. The
 * coroutine-style insert and update methods run those adapters inside an explicit transaction
 * through CoroutinesRoom.execute and deliver the result to the Continuation. The read methods
 * block the calling thread: each runs a cursor query, copies columns into new objects by name, and
 * closes the cursor (and releases its pooled statement) in a finally block.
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanterel.acresquare.core.models.LookupValues;
import com.lanterel.acresquare.core.models.UnitMaster;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class LookupValueDao_Impl implements LookupValueDao {
  /**
   * Shared by every method and both adapters; it supplies transaction control, query execution and
   * the suspending-transaction check.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert. With INSERT OR REPLACE, a row that clashes on a unique or primary key
   * constraint is deleted and the new row is written in its place, so re-inserting an existing
   * lookup acts as an overwrite instead of failing.
   */
  private final EntityInsertionAdapter<LookupValues> __insertionAdapterOfLookupValues;

  /**
   * Reused for every update. Rows are matched on lookupValueId, and UPDATE OR ABORT makes a
   * constraint conflict abort the statement instead of replacing rows.
   */
  private final EntityDeletionOrUpdateAdapter<LookupValues> __updateAdapterOfLookupValues;

  public LookupValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLookupValues = new EntityInsertionAdapter<LookupValues>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes placeholder positions 1 to 13, and bind must follow
        // it exactly. Adding or reordering a column means changing this string, bind, and the
        // update adapter together.
        return "INSERT OR REPLACE INTO `LookupValue` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`tableName`,`values`,`longCodeTrn`,`valuesTrn`,`lookupValueId`,`longCode`,`shortCode`,`shortCodeTrn`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LookupValues value) {
        // Each boxed field is checked before binding because passing a null Integer to bindLong
        // would unbox it and throw NullPointerException; SQL NULL is stored instead.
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
        // The id is bound with no null check, so its getter yields a primitive and a value is
        // always written at position 9.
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
        // Active is stored as an integer, and both filtered reads below keep only rows where it
        // equals 1, so writing 0 or null here hides the row from them.
        if (value.getActive() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getActive());
        }
      }
    };
    this.__updateAdapterOfLookupValues = new EntityDeletionOrUpdateAdapter<LookupValues>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 13 follow the same column order as the insert, and placeholder 14 is
        // the WHERE key. The SET list also assigns lookupValueId, which simply rewrites the key
        // with the value it is matched on.
        return "UPDATE OR ABORT `LookupValue` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`tableName` = ?,`values` = ?,`longCodeTrn` = ?,`valuesTrn` = ?,`lookupValueId` = ?,`longCode` = ?,`shortCode` = ?,`shortCodeTrn` = ?,`active` = ? WHERE `lookupValueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LookupValues value) {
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
        // Writes the id back into its own column; it has to stay in step with the value bound at
        // position 14 or the row would be rekeyed.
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
        // Selects the target row by the object's id. When no row has that id, nothing is changed
        // and no row is created, unlike the insert adapter.
        stmt.bindLong(14, value.getLookupValueId());
      }
    };
  }

  /**
   * Returns Object because the call can suspend. CoroutinesRoom.execute runs the Callable off the
   * caller's thread with inTransaction set to true, then resumes the Continuation with the new row
   * id or with the thrown exception.
   */
  @Override
  public Object insert(final LookupValues obj, Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful must come before endTransaction to commit. If an exception
        // skips it, endTransaction in the finally block rolls the write back.
        __db.beginTransaction();
        try {
          // Yields the rowid SQLite assigns to the written row; under REPLACE this is the rowid of
          // the replacement row.
          long _result = __insertionAdapterOfLookupValues.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Every element is written inside one transaction, so a failure on any element rolls back all of
   * them. The returned ids follow the order of the input list.
   */
  @Override
  public Object insert(final List<? extends LookupValues> obj, Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfLookupValues.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Returns the total number of rows changed. For example, three objects of which only two ids
   * exist in the table give 2, because the unmatched object contributes 0.
   */
  @Override
  public Object update(final List<? extends LookupValues> obj, Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple executes the compiled update once per element and sums the affected-row
          // counts it reports.
          _total += __updateAdapterOfLookupValues.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Updates a single object in its own transaction and returns the number of rows changed; the
   * result is 0 when no row carries the object's id.
   */
  @Override
  public Object update(final LookupValues obj, Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfLookupValues.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Blocking read of every active lookup, in no particular order since the query has no ORDER BY.
   * An empty table yields an empty list, never null.
   */
  @Override
  public List<LookupValues> get() {
    // Rows whose active column is 0, null or any value other than 1 are left out.
    final String _sql = "SELECT * FROM lookupvalue WHERE ACTIVE= 1";
    // Takes a statement with zero arguments from Room's pool; it must be released in the finally
    // block so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects the call when made from inside a suspending transaction, where a blocking query on
    // this thread could deadlock against that transaction.
    __db.assertNotSuspendingTransaction();
    // Passes false so the cursor is not copied into memory first, and null because the query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once, before the loop. getColumnIndexOrThrow fails fast if
      // the table lacks a column, unlike the lenient lookup in the UnitMaster converter.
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
      // Sizes the list from the row count up front so it does not have to grow while rows are
      // added.
      final List<LookupValues> _result = new ArrayList<LookupValues>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LookupValues _item;
        _item = new LookupValues();
        final Integer _tmpLastModifiedBy;
        // Checked with isNull first because getInt cannot express null; this keeps a stored NULL
        // distinct from a stored 0 in the boxed field.
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        // No null check is needed for text columns, since getString returns null for a NULL
        // column.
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
        // Read with no null check because the entity's id field is a primitive int.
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
      // Runs on success or failure; the cursor is closed before the statement goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LookupValues getLookupByTableNameAndShortCode(final String tableName, final String shortCode) {
    // Both arguments must match exactly and the row must be active. A null argument is bound as
    // NULL, and because "= NULL" is never true in SQL, a null tableName or shortCode always
    // produces a null result.
    final String _sql = "SELECT * FROM lookupvalue WHERE tableName = ? AND  shortCode= ? AND active= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tableName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tableName);
    }
    // SQLite parameter indices are 1-based, so shortCode goes in slot 2, after tableName in slot
    // 1.
    _argIndex = 2;
    if (shortCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shortCode);
    }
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
      final LookupValues _result;
      // Only the first row is used. If several active rows share the same tableName and shortCode,
      // which one is returned depends on SQLite's scan order, because there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new LookupValues();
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
        // No matching active row gives null rather than an exception, so callers must handle a
        // missing lookup.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query the caller builds, so its text and bound arguments are the caller's
   * responsibility. Result columns are mapped onto UnitMaster by name. No pooled statement is
   * acquired here, so only the cursor needs closing.
   */
  @Override
  public UnitMaster getExtendedUnit(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UnitMaster _result;
      if (_cursor.moveToFirst()) {
        // Only the first row is converted, and any further rows are ignored; an empty result
        // returns null.
        _result = __entityCursorConverter_comLanterelAcresquareCoreModelsUnitMaster(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public UnitMaster getExtendedUnitFarmerCrop(final int farmerCropId) {
    // Hands off to the body declared on the LookupValueDao interface, passing this instance so
    // that body can call back into this DAO's methods.
    return LookupValueDao.DefaultImpls.getExtendedUnitFarmerCrop(LookupValueDao_Impl.this, farmerCropId);
  }

  /**
   * Uses getColumnIndex, which returns -1 for a column absent from the result. Absent columns
   * therefore leave the field at its default instead of throwing. For example, a query selecting
   * only unitId and nameDefault fills just those two fields, and the rest stay unset.
   */
  private UnitMaster __entityCursorConverter_comLanterelAcresquareCoreModelsUnitMaster(
      final Cursor cursor) {
    final int _cursorIndexOfLastModifiedBy = cursor.getColumnIndex("lastModifiedBy");
    final int _cursorIndexOfLastModifiedDate = cursor.getColumnIndex("lastModifiedDate");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("createdBy");
    final int _cursorIndexOfCreatedDate = cursor.getColumnIndex("createdDate");
    final int _cursorIndexOfUnitId = cursor.getColumnIndex("unitId");
    final int _cursorIndexOfNameDefault = cursor.getColumnIndex("nameDefault");
    // Result column names are spelled out in full, such as nameTranslated and descriptionDefault,
    // and a query must alias its columns to these exact names for them to be picked up.
    final int _cursorIndexOfNameTrn = cursor.getColumnIndex("nameTranslated");
    final int _cursorIndexOfDescDef = cursor.getColumnIndex("descriptionDefault");
    final int _cursorIndexOfDescTrn = cursor.getColumnIndex("descriptionTranslated");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfTypeTrn = cursor.getColumnIndex("typeTranslated");
    final int _cursorIndexOfActive = cursor.getColumnIndex("active");
    final UnitMaster _entity = new UnitMaster();
    if (_cursorIndexOfLastModifiedBy != -1) {
      final Integer _tmpLastModifiedBy;
      if (cursor.isNull(_cursorIndexOfLastModifiedBy)) {
        _tmpLastModifiedBy = null;
      } else {
        _tmpLastModifiedBy = cursor.getInt(_cursorIndexOfLastModifiedBy);
      }
      _entity.setLastModifiedBy(_tmpLastModifiedBy);
    }
    if (_cursorIndexOfLastModifiedDate != -1) {
      final String _tmpLastModifiedDate;
      _tmpLastModifiedDate = cursor.getString(_cursorIndexOfLastModifiedDate);
      _entity.setLastModifiedDate(_tmpLastModifiedDate);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final Integer _tmpCreatedBy;
      if (cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = cursor.getInt(_cursorIndexOfCreatedBy);
      }
      _entity.setCreatedBy(_tmpCreatedBy);
    }
    if (_cursorIndexOfCreatedDate != -1) {
      final String _tmpCreatedDate;
      _tmpCreatedDate = cursor.getString(_cursorIndexOfCreatedDate);
      _entity.setCreatedDate(_tmpCreatedDate);
    }
    if (_cursorIndexOfUnitId != -1) {
      final int _tmpUnitId;
      // Read with no null check because the field is a primitive int, so unitId is set whenever
      // that column is present.
      _tmpUnitId = cursor.getInt(_cursorIndexOfUnitId);
      _entity.setUnitId(_tmpUnitId);
    }
    if (_cursorIndexOfNameDefault != -1) {
      final String _tmpNameDefault;
      _tmpNameDefault = cursor.getString(_cursorIndexOfNameDefault);
      _entity.setNameDefault(_tmpNameDefault);
    }
    if (_cursorIndexOfNameTrn != -1) {
      final String _tmpNameTrn;
      _tmpNameTrn = cursor.getString(_cursorIndexOfNameTrn);
      _entity.setNameTranslated(_tmpNameTrn);
    }
    if (_cursorIndexOfDescDef != -1) {
      final String _tmpDescDef;
      _tmpDescDef = cursor.getString(_cursorIndexOfDescDef);
      _entity.setDescriptionDefault(_tmpDescDef);
    }
    if (_cursorIndexOfDescTrn != -1) {
      final String _tmpDescTrn;
      _tmpDescTrn = cursor.getString(_cursorIndexOfDescTrn);
      _entity.setDescriptionTranslated(_tmpDescTrn);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfTypeTrn != -1) {
      final String _tmpTypeTrn;
      _tmpTypeTrn = cursor.getString(_cursorIndexOfTypeTrn);
      _entity.setTypeTranslated(_tmpTypeTrn);
    }
    if (_cursorIndexOfActive != -1) {
      final Integer _tmpActive;
      // Active is boxed, so a NULL column stays null here instead of turning into 0.
      if (cursor.isNull(_cursorIndexOfActive)) {
        _tmpActive = null;
      } else {
        _tmpActive = cursor.getInt(_cursorIndexOfActive);
      }
      _entity.setActive(_tmpActive);
    }
    return _entity;
  }
}
