/*
 * Stores and reads AgroChemicalIssueMapping rows in a Room database for coroutine callers. The
 * constructor builds two adapters on the shared database handle. One writes all nine columns with
 * INSERT OR REPLACE; the other rewrites them with UPDATE OR ABORT keyed on
 * agroChemicalIssueMappingId. Each insert and update method hands a Callable to
 * CoroutinesRoom.execute, and that Callable opens a transaction, calls the matching adapter, marks
 * success and ends the transaction. The lookup binds its two ids into a pooled query, maps every
 * cursor row into a new entity, and releases the cursor and statement when done.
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

import com.lanterel.acresquare.core.models.AgroChemicalIssueMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class AgroChemicalIssueMappingDao_Impl implements AgroChemicalIssueMappingDao {
  /**
   * Database handle shared by both adapters and by the lookup; every transaction and cursor in
   * this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert statement; bind fills slots 1 to 9 in the exact column order written in
   * createQuery, so adding or moving a column means changing both together.
   */
  private final EntityInsertionAdapter<AgroChemicalIssueMapping> __insertionAdapterOfAgroChemicalIssueMapping;

  /**
   * Holds the update statement, which takes ten slots: nine SET values plus the id again for the
   * WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<AgroChemicalIssueMapping> __updateAdapterOfAgroChemicalIssueMapping;

  public AgroChemicalIssueMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgroChemicalIssueMapping = new EntityInsertionAdapter<AgroChemicalIssueMapping>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that hits a uniqueness conflict is deleted and replaced instead
        // of failing the insert, so saving a mapping twice with the same conflicting key leaves
        // one row holding the newer values.
        return "INSERT OR REPLACE INTO `AgroChemicalIssueMapping` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`agroChemicalIssueMappingId`,`agroChemicalId`,`cropTypeId`,`issueId`,`active`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgroChemicalIssueMapping value) {
        // Each absent field becomes SQL NULL; Integer values are widened to long for bindLong, and
        // the string dates go through bindString.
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
        if (value.getAgroChemicalIssueMappingId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAgroChemicalIssueMappingId());
        }
        if (value.getAgroChemicalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAgroChemicalId());
        }
        if (value.getCropTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCropTypeId());
        }
        if (value.getIssueId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIssueId());
        }
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getActive());
        }
      }
    };
    this.__updateAdapterOfAgroChemicalIssueMapping = new EntityDeletionOrUpdateAdapter<AgroChemicalIssueMapping>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw out of this statement, so
        // setTransactionSuccessful is skipped and the whole surrounding transaction, including
        // earlier rows of a batch, rolls back.
        return "UPDATE OR ABORT `AgroChemicalIssueMapping` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`agroChemicalIssueMappingId` = ?,`agroChemicalId` = ?,`cropTypeId` = ?,`issueId` = ?,`active` = ? WHERE `agroChemicalIssueMappingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgroChemicalIssueMapping value) {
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
        if (value.getAgroChemicalIssueMappingId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAgroChemicalIssueMappingId());
        }
        if (value.getAgroChemicalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAgroChemicalId());
        }
        if (value.getCropTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCropTypeId());
        }
        if (value.getIssueId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIssueId());
        }
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getActive());
        }
        // Slot 10 repeats the id for the WHERE clause; a null id binds NULL, and
        // agroChemicalIssueMappingId = NULL is never true in SQL, so such an update matches no row
        // and counts 0.
        if (value.getAgroChemicalIssueMappingId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAgroChemicalIssueMappingId());
        }
      }
    };
  }

  @Override
  public Object insert(final AgroChemicalIssueMapping obj,
      Continuation<? super Long> continuation) {
    // The true flag asks Room to run the Callable in a transaction context off the caller's
    // thread; the continuation receives the returned id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction opens before the adapter runs; if the insert throws,
        // setTransactionSuccessful is never reached and endTransaction in finally rolls the write
        // back.
        __db.beginTransaction();
        try {
          // Result is the row id SQLite reports for the inserted row.
          final Long _result = __insertionAdapterOfAgroChemicalIssueMapping.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends AgroChemicalIssueMapping> obj,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All ids come from one transaction, so a failure on any element rolls back every
          // earlier insert in the list; ids follow the input order, and an empty input gives an
          // empty list.
          final List<Long> _result = __insertionAdapterOfAgroChemicalIssueMapping.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends AgroChemicalIssueMapping> obj,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Sum of rows changed across the list; an element whose id matches no row adds 0, so for
          // example three mappings returning 2 means one of them was not stored.
          int _total = __updateAdapterOfAgroChemicalIssueMapping.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AgroChemicalIssueMapping obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Number of rows whose id matched this mapping, 0 when none did.
          int _total = __updateAdapterOfAgroChemicalIssueMapping.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAgroChemicalIssueMappingByIssueId(final int issueId, final int cropTypeId,
      Continuation<? super List<? extends AgroChemicalIssueMapping>> continuation) {
    // Only rows whose active value is exactly 1 for the given issue and crop type come back;
    // active 0 or NULL is skipped. For issueId 4 and cropTypeId 7 the filter reads issueId = 4 AND
    // cropTypeId = 7 AND active = 1.
    final String _sql = "SELECT * FROM AgroChemicalIssueMapping where issueId = ? AND cropTypeId=? AND  active = 1";
    // The pooled statement is sized for exactly two arguments and must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 is issueId and slot 2 is cropTypeId, matching the order of the placeholders in the
    // SQL; swapping them would search the wrong columns.
    _statement.bindLong(_argIndex, issueId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cropTypeId);
    // False means no transaction is opened for this single SELECT.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends AgroChemicalIssueMapping>>() {
      @Override
      public List<? extends AgroChemicalIssueMapping> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop; a missing column throws here
          // instead of reading a wrong value later.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfAgroChemicalIssueMappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalIssueMappingId");
          final int _cursorIndexOfAgroChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
          final int _cursorIndexOfCropTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeId");
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Presized to the row count; no matching rows gives an empty list, never null.
          final List<AgroChemicalIssueMapping> _result = new ArrayList<AgroChemicalIssueMapping>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AgroChemicalIssueMapping _item;
            _item = new AgroChemicalIssueMapping();
            final Integer _tmpLastModifiedBy;
            // isNull is checked before getInt so that a NULL column stays null in the entity
            // instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
              _tmpLastModifiedBy = null;
            } else {
              _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
            }
            _item.setLastModifiedBy(_tmpLastModifiedBy);
            final String _tmpLastModifiedDate;
            // Strings are read without an isNull check; whatever getString returns for a NULL
            // column is stored as is.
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
            final Integer _tmpAgroChemicalIssueMappingId;
            if (_cursor.isNull(_cursorIndexOfAgroChemicalIssueMappingId)) {
              _tmpAgroChemicalIssueMappingId = null;
            } else {
              _tmpAgroChemicalIssueMappingId = _cursor.getInt(_cursorIndexOfAgroChemicalIssueMappingId);
            }
            _item.setAgroChemicalIssueMappingId(_tmpAgroChemicalIssueMappingId);
            final Integer _tmpAgroChemicalId;
            if (_cursor.isNull(_cursorIndexOfAgroChemicalId)) {
              _tmpAgroChemicalId = null;
            } else {
              _tmpAgroChemicalId = _cursor.getInt(_cursorIndexOfAgroChemicalId);
            }
            _item.setAgroChemicalId(_tmpAgroChemicalId);
            final Integer _tmpCropTypeId;
            if (_cursor.isNull(_cursorIndexOfCropTypeId)) {
              _tmpCropTypeId = null;
            } else {
              _tmpCropTypeId = _cursor.getInt(_cursorIndexOfCropTypeId);
            }
            _item.setCropTypeId(_tmpCropTypeId);
            final Integer _tmpIssueId;
            if (_cursor.isNull(_cursorIndexOfIssueId)) {
              _tmpIssueId = null;
            } else {
              _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
            }
            _item.setIssueId(_tmpIssueId);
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
          // The cursor closes first, then the statement goes back to the pool; both run even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
