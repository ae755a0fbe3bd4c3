/*
 * Persists LanguageMaster rows in a Room-managed SQLite table and lists the active ones, with each
 * operation exposed as a suspending call. The constructor prepares an insert-or-replace adapter
 * and an update adapter keyed on languageId. Inserts and updates run through those adapters inside
 * an explicit begin, mark-successful, end transaction. The listing runs a fixed query with no
 * arguments and copies every returned row into a new list of LanguageMaster objects. All work is
 * handed to CoroutinesRoom.execute, which decides how the calling coroutine resumes.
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

import com.lanterel.acresquare.core.models.LanguageMaster;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class LanguageDao_Impl implements LanguageDao {
  /**
   * Database handle shared by both adapters and by the query in get; nothing else in the class
   * holds state.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LanguageMaster> __insertionAdapterOfLanguageMaster;

  private final EntityDeletionOrUpdateAdapter<LanguageMaster> __updateAdapterOfLanguageMaster;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and used by both insert overloads.
    this.__insertionAdapterOfLanguageMaster = new EntityInsertionAdapter<LanguageMaster>(__db) {
      @Override
      public String createQuery() {
        // A row whose key already exists is replaced rather than causing a failure, so calling
        // insert again with the same languageId overwrites that row.
        return "INSERT OR REPLACE INTO `LanguageMaster` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`languageId`,`languageName`,`languageCode`,`languageNativeName`,`active`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageMaster value) {
        // Nullable fields bind SQL NULL when absent. Positions 1 to 9 must match the column list
        // in the INSERT text.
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
        // languageId is always bound as a number with no null branch.
        stmt.bindLong(5, value.getLanguageId());
        if (value.getLanguageName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguageName());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguageCode());
        }
        if (value.getLanguageNativeName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguageNativeName());
        }
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getActive());
        }
      }
    };
    // Update adapter that rewrites all nine columns of the row matching the object's languageId.
    this.__updateAdapterOfLanguageMaster = new EntityDeletionOrUpdateAdapter<LanguageMaster>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given languageId, this changes nothing and no error is raised; the
        // update methods then report 0.
        return "UPDATE OR ABORT `LanguageMaster` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`languageId` = ?,`languageName` = ?,`languageCode` = ?,`languageNativeName` = ?,`active` = ? WHERE `languageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageMaster value) {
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
        stmt.bindLong(5, value.getLanguageId());
        if (value.getLanguageName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguageName());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguageCode());
        }
        if (value.getLanguageNativeName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguageNativeName());
        }
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getActive());
        }
        // Position 10 repeats languageId for the WHERE clause, separate from position 5, which
        // sets the column.
        stmt.bindLong(10, value.getLanguageId());
      }
    };
  }

  @Override
  public Object insert(final LanguageMaster obj, final Continuation<? super Long> continuation) {
    // Marked as a write, so Room runs it in its transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, the commit flag is never set and endTransaction in the finally
        // block rolls everything back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfLanguageMaster.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends LanguageMaster> obj,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per list element, in order. A failure part way through undoes the
          // whole batch, because all elements share one transaction.
          List<Long> _result = __insertionAdapterOfLanguageMaster.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends LanguageMaster> obj,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The summed changed-row count; for example, two objects whose ids both exist give 2.
          _total += __updateAdapterOfLanguageMaster.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final LanguageMaster obj, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Returns 1 if the row existed and 0 if not; a missing language is not created.
          _total += __updateAdapterOfLanguageMaster.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final Continuation<? super List<? extends LanguageMaster>> continuation) {
    // SQLite matches table and column names regardless of case, so this reads the LanguageMaster
    // table and its active column. Rows whose active value is 0 or NULL are left out.
    final String _sql = "SELECT * FROM languagemaster WHERE ACTIVE= 1";
    // The statement has no arguments, so it is acquired with 0 bind slots and nothing is bound
    // before execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends LanguageMaster>>() {
      @Override
      public List<? extends LanguageMaster> call() throws Exception {
        // Executed as a read, without a transaction and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfLanguageNativeName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageNativeName");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Capacity is set from the row count to avoid regrowing the list. An empty result
          // returns an empty list, never null.
          final List<LanguageMaster> _result = new ArrayList<LanguageMaster>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final LanguageMaster _item;
            final Integer _tmpLastModifiedBy;
            // getInt would turn NULL into 0, so nullable Integer fields are checked with isNull
            // before reading.
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
              _tmpLastModifiedBy = null;
            } else {
              _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
            }
            _item = new LanguageMaster();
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
            final int _tmpLanguageId;
            // languageId is read as a plain int with no null check.
            _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
            _item.setLanguageId(_tmpLanguageId);
            final String _tmpLanguageName;
            _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
            _item.setLanguageName(_tmpLanguageName);
            final String _tmpLanguageCode;
            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            _item.setLanguageCode(_tmpLanguageCode);
            final String _tmpLanguageNativeName;
            _tmpLanguageNativeName = _cursor.getString(_cursorIndexOfLanguageNativeName);
            _item.setLanguageNativeName(_tmpLanguageNativeName);
            final Integer _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            }
            _item.setActive(_tmpActive);
            // Each row produces a new object, so entries in the returned list never share
            // instances.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen here even when mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
