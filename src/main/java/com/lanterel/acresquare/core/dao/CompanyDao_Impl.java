/*
 * Stores and reads company records in the CompanyMaster table of the Room database passed to the
 * constructor. The constructor builds one insert adapter and one update adapter, each holding an
 * SQL string and the code that binds an entity's fields to its placeholders, and every call reuses
 * them. The insert and update methods run that work inside an explicit transaction through
 * CoroutinesRoom.execute, and their result reaches the caller through the Continuation. get runs a
 * read-only query for a row whose active flag is 1 and copies the first row of the cursor into a
 * new CompanyMaster, or returns null when no row matches.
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

import com.lanterel.acresquare.core.models.CompanyMaster;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CompanyDao_Impl implements CompanyDao {
  /**
   * Every transaction, statement and cursor in this class goes through this database handle.
   */
  private final RoomDatabase __db;

  /**
   * This adapter uses INSERT OR REPLACE. When a new row conflicts with an existing row's key or
   * unique constraint, SQLite deletes the old row and inserts the new one, so an insert can
   * overwrite an existing row.
   */
  private final EntityInsertionAdapter<CompanyMaster> __insertionAdapterOfCompanyMaster;

  /**
   * This adapter matches rows by companyId. It is used for both single-entity and list updates.
   */
  private final EntityDeletionOrUpdateAdapter<CompanyMaster> __updateAdapterOfCompanyMaster;

  public CompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyMaster = new EntityInsertionAdapter<CompanyMaster>(__db) {
      @Override
      public String createQuery() {
        // The fourteen columns and fourteen placeholders line up by position, so bind index n
        // fills the nth column listed. If a column is added or reordered here, bind must change in
        // step or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `CompanyMaster` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`companyId`,`companyNameDefault`,`companyNameTranslated`,`companyDescDefault`,`companyDescTranslated`,`companyCode`,`shareImage`,`companyLogo`,`companyLogoUrl`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyMaster value) {
        // Nullable Integer and String fields bind SQL NULL when absent and their value otherwise.
        // bindLong widens the Integer value to long.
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
        // companyId is bound with no null check, so it is always written as a number. get reads it
        // back as a plain int.
        stmt.bindLong(5, value.getCompanyId());
        if (value.getCompanyNameDefault() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyNameDefault());
        }
        if (value.getCompanyNameTranslated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyNameTranslated());
        }
        if (value.getCompanyDescDefault() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompanyDescDefault());
        }
        if (value.getCompanyDescTranslated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyDescTranslated());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyCode());
        }
        // shareImage is bound without a null check, like companyId, so it is always stored as a
        // number.
        stmt.bindLong(11, value.getShareImage());
        if (value.getCompanyLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompanyLogo());
        }
        if (value.getCompanyLogoUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompanyLogoUrl());
        }
        // A null active value is stored as NULL. A row stored that way never satisfies get's
        // ACTIVE = 1 filter.
        if (value.getActive() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getActive());
        }
      }
    };
    this.__updateAdapterOfCompanyMaster = new EntityDeletionOrUpdateAdapter<CompanyMaster>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement if a constraint fails. All fourteen columns are
        // rewritten, and the fifteenth placeholder holds the key for the WHERE clause. Because
        // placeholders 5 and 15 receive the same companyId, an update never moves a row to a
        // different key.
        return "UPDATE OR ABORT `CompanyMaster` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`companyId` = ?,`companyNameDefault` = ?,`companyNameTranslated` = ?,`companyDescDefault` = ?,`companyDescTranslated` = ?,`companyCode` = ?,`shareImage` = ?,`companyLogo` = ?,`companyLogoUrl` = ?,`active` = ? WHERE `companyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyMaster value) {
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
        stmt.bindLong(5, value.getCompanyId());
        if (value.getCompanyNameDefault() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyNameDefault());
        }
        if (value.getCompanyNameTranslated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyNameTranslated());
        }
        if (value.getCompanyDescDefault() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompanyDescDefault());
        }
        if (value.getCompanyDescTranslated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyDescTranslated());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyCode());
        }
        stmt.bindLong(11, value.getShareImage());
        if (value.getCompanyLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompanyLogo());
        }
        if (value.getCompanyLogoUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompanyLogoUrl());
        }
        if (value.getActive() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getActive());
        }
        // The key for the WHERE clause goes last. An entity whose companyId matches no row updates
        // nothing.
        stmt.bindLong(15, value.getCompanyId());
      }
    };
  }

  @Override
  public Object insert(final CompanyMaster obj, final Continuation<? super Long> continuation) {
    // Passing true marks this block as a write transaction for Room. The Callable does the
    // database work, and its return value resumes the suspended caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful runs only if the insert returns normally. If the insert throws,
        // endTransaction in the finally block rolls the work back.
        __db.beginTransaction();
        try {
          // The result is the row id SQLite assigns to the inserted or replacing row.
          long _result = __insertionAdapterOfCompanyMaster.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends CompanyMaster> obj,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure partway rolls back every
          // row. The returned ids follow the order of the input list, one per element.
          List<Long> _result = __insertionAdapterOfCompanyMaster.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends CompanyMaster> obj,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The total starts at zero and takes the adapter's count of changed rows. For example,
        // three entities where two companyId values exist in the table give 2.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once for each entity and adds up the affected row
          // counts. The single transaction makes the batch all-or-nothing.
          _total += __updateAdapterOfCompanyMaster.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final CompanyMaster obj, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle updates one entity, so the result is 0 when its companyId is not in the table
          // and 1 when it is.
          _total += __updateAdapterOfCompanyMaster.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final Continuation<? super CompanyMaster> continuation) {
    // SQLite matches table and column names without regard to case, so companymaster and ACTIVE
    // resolve to CompanyMaster and active. The query has no ORDER BY, so if several rows are
    // active, which one comes first is up to SQLite.
    final String _sql = "SELECT * FROM companymaster WHERE ACTIVE= 1";
    // The pooled statement takes no arguments here. It must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means this read does not open a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<CompanyMaster>() {
      @Override
      public CompanyMaster call() throws Exception {
        // The cursor is opened directly against the database. It is not copied into memory first,
        // and no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once before any row is read. getColumnIndexOrThrow
          // throws if the table lacks that column, for example after a schema change that does not
          // match the entity.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNameDefault");
          final int _cursorIndexOfCompanyNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNameTranslated");
          final int _cursorIndexOfCompanyDescDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "companyDescDefault");
          final int _cursorIndexOfCompanyDescTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "companyDescTranslated");
          final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCode");
          final int _cursorIndexOfShareImage = CursorUtil.getColumnIndexOrThrow(_cursor, "shareImage");
          final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
          final int _cursorIndexOfCompanyLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoUrl");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final CompanyMaster _result;
          // If the query returns no rows, moveToFirst returns false and the method returns null.
          // Only the first matching row is ever used.
          if(_cursor.moveToFirst()) {
            _result = new CompanyMaster();
            final Integer _tmpLastModifiedBy;
            // Nullable integer columns need an isNull check first, because getInt turns SQL NULL
            // into 0 and would lose the difference between absent and zero.
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
              _tmpLastModifiedBy = null;
            } else {
              _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
            }
            _result.setLastModifiedBy(_tmpLastModifiedBy);
            final String _tmpLastModifiedDate;
            // String columns need no isNull check, because getString already returns null for SQL
            // NULL.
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
            final int _tmpCompanyId;
            // companyId is read as a plain int with no null check. A NULL stored there would read
            // back as 0.
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _result.setCompanyId(_tmpCompanyId);
            final String _tmpCompanyNameDefault;
            _tmpCompanyNameDefault = _cursor.getString(_cursorIndexOfCompanyNameDefault);
            _result.setCompanyNameDefault(_tmpCompanyNameDefault);
            final String _tmpCompanyNameTranslated;
            _tmpCompanyNameTranslated = _cursor.getString(_cursorIndexOfCompanyNameTranslated);
            _result.setCompanyNameTranslated(_tmpCompanyNameTranslated);
            final String _tmpCompanyDescDefault;
            _tmpCompanyDescDefault = _cursor.getString(_cursorIndexOfCompanyDescDefault);
            _result.setCompanyDescDefault(_tmpCompanyDescDefault);
            final String _tmpCompanyDescTranslated;
            _tmpCompanyDescTranslated = _cursor.getString(_cursorIndexOfCompanyDescTranslated);
            _result.setCompanyDescTranslated(_tmpCompanyDescTranslated);
            final String _tmpCompanyCode;
            _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
            _result.setCompanyCode(_tmpCompanyCode);
            final int _tmpShareImage;
            // shareImage is read as a plain int, so a NULL stored there would also read back as 0.
            _tmpShareImage = _cursor.getInt(_cursorIndexOfShareImage);
            _result.setShareImage(_tmpShareImage);
            final String _tmpCompanyLogo;
            _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
            _result.setCompanyLogo(_tmpCompanyLogo);
            final String _tmpCompanyLogoUrl;
            _tmpCompanyLogoUrl = _cursor.getString(_cursorIndexOfCompanyLogoUrl);
            _result.setCompanyLogoUrl(_tmpCompanyLogoUrl);
            final Integer _tmpActive;
            // The query already requires active to be 1, so this check only matters if that filter
            // changes.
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
          // Closing the cursor and releasing the statement happen in finally, so both run even
          // when a column lookup or read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
