/*
 * Stores IssueMaster records in a Room-managed SQLite table and reads one record back by issue id,
 * with each operation exposed as a suspending call. The constructor builds two reusable statement
 * adapters on the shared database handle: an insert-or-replace writer and an update keyed on
 * issueId. The write methods run those adapters inside an explicit transaction. The lookup binds
 * the id into a pooled query and maps the first matching cursor row onto a new IssueMaster. Every
 * method passes its work to CoroutinesRoom.execute, and the Object return type carries either the
 * result or a suspension marker back to the coroutine machinery.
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

import com.lanterel.acresquare.core.models.IssueMaster;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class IssueMasterDao_Impl implements IssueMasterDao {
  /**
   * Shared database handle; both adapters compile their statements against it, and every method
   * opens its transactions and cursors on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IssueMaster> __insertionAdapterOfIssueMaster;

  private final EntityDeletionOrUpdateAdapter<IssueMaster> __updateAdapterOfIssueMaster;

  public IssueMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter is built once here and reused by both insert overloads, so the SQL text is
    // prepared from a single definition.
    this.__insertionAdapterOfIssueMaster = new EntityInsertionAdapter<IssueMaster>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert whose key collides with an existing row deletes that row and
        // writes this one, so insert works as an upsert instead of failing on a duplicate id.
        return "INSERT OR REPLACE INTO `IssueMaster` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`issueId`,`nameDefault`,`nameTranslated`,`descriptionDefault`,`descriptionTranslated`,`issueCategory`,`issueCategoryTranslated`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IssueMaster value) {
        // Nullable fields are bound as SQL NULL when absent, because unboxing a null Integer into
        // bindLong would throw a NullPointerException. Placeholder numbers 1 to 12 must keep the
        // column order of the INSERT text above.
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
        // issueId is bound with no null check, so a value is written for it on every insert.
        stmt.bindLong(5, value.getIssueId());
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
        if (value.getIssueCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIssueCategory());
        }
        if (value.getIssueCategoryTranslated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIssueCategoryTranslated());
        }
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActive());
        }
      }
    };
    // Update adapter that writes every column of one object back to the row identified by that
    // object's issueId.
    this.__updateAdapterOfIssueMaster = new EntityDeletionOrUpdateAdapter<IssueMaster>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an error. Because issueId
        // is also in the SET list, the id itself is rewritten with the same value taken from the
        // object.
        return "UPDATE OR ABORT `IssueMaster` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`issueId` = ?,`nameDefault` = ?,`nameTranslated` = ?,`descriptionDefault` = ?,`descriptionTranslated` = ?,`issueCategory` = ?,`issueCategoryTranslated` = ?,`active` = ? WHERE `issueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IssueMaster value) {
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
        stmt.bindLong(5, value.getIssueId());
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
        if (value.getIssueCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIssueCategory());
        }
        if (value.getIssueCategoryTranslated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIssueCategoryTranslated());
        }
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActive());
        }
        // Placeholder 13 fills the WHERE clause. If no row has this issueId, the statement changes
        // nothing and adds 0 to the count returned by the update methods.
        stmt.bindLong(13, value.getIssueId());
      }
    };
  }

  @Override
  public Object insert(final IssueMaster obj, final Continuation<? super Long> continuation) {
    // The true flag tells Room this is a write that belongs in a transaction context, as opposed
    // to the plain read in the lookup below.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the adapter call returns normally. If it
        // throws, endTransaction in the finally block rolls back instead of committing.
        __db.beginTransaction();
        try {
          // Gives back the SQLite row id of the written row. After a replace, this is the id of
          // the newly inserted row.
          long _result = __insertionAdapterOfIssueMaster.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends IssueMaster> obj,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per element, in list order. Because the whole loop runs in one
          // transaction, a failure on any element discards the rows written for earlier elements.
          // An empty list writes nothing.
          List<Long> _result = __insertionAdapterOfIssueMaster.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends IssueMaster> obj,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Counter of changed rows, starting at 0, so an empty list returns 0.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per element and sums the changed-row counts. For
          // example, three objects of which one has an unknown issueId give a total of 2.
          _total += __updateAdapterOfIssueMaster.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final IssueMaster obj, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // A single update yields 1 when a row with this issueId exists and 0 otherwise; it does
          // not insert a missing row.
          _total += __updateAdapterOfIssueMaster.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getIssueMasterByIssueId(final int issueId,
      final Continuation<? super IssueMaster> continuation) {
    final String _sql = "SELECT * FROM IssueMaster WHERE issueId = ?";
    // Borrows a pooled query object sized for one argument. It is released in the finally block so
    // the pool entry can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound on the caller's side before execution; the callable only reads the already
    // bound statement.
    _statement.bindLong(_argIndex, issueId);
    // The false flag runs this as a read, with no transaction opened.
    return CoroutinesRoom.execute(__db, false, new Callable<IssueMaster>() {
      @Override
      public IssueMaster call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. A missing column
          // throws here instead of letting values be read from the wrong index.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTranslated");
          final int _cursorIndexOfDescriptionDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionDefault");
          final int _cursorIndexOfDescriptionTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionTranslated");
          final int _cursorIndexOfIssueCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "issueCategory");
          final int _cursorIndexOfIssueCategoryTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "issueCategoryTranslated");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final IssueMaster _result;
          // Only the first row is mapped. When no row has the id, the caller receives null rather
          // than an exception.
          if(_cursor.moveToFirst()) {
            _result = new IssueMaster();
            final Integer _tmpLastModifiedBy;
            // Integer columns check isNull first because getInt returns 0 for NULL, which would
            // look like a stored 0. String columns skip the check since getString already returns
            // null.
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
            final int _tmpIssueId;
            // issueId is read as a plain int; a NULL here would come back as 0.
            _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
            _result.setIssueId(_tmpIssueId);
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
            final String _tmpIssueCategory;
            _tmpIssueCategory = _cursor.getString(_cursorIndexOfIssueCategory);
            _result.setIssueCategory(_tmpIssueCategory);
            final String _tmpIssueCategoryTranslated;
            _tmpIssueCategoryTranslated = _cursor.getString(_cursorIndexOfIssueCategoryTranslated);
            _result.setIssueCategoryTranslated(_tmpIssueCategoryTranslated);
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
          // The cursor is closed and the query returned to the pool even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
