/*
 * Stores and loads IssueKMDB rows in an Android Room database, with each call run as a coroutine
 * through CoroutinesRoom.execute. The constructor builds two statement adapters once, and the
 * insert and update methods reuse them inside explicit transactions. The insert adapter writes
 * twelve columns with INSERT OR REPLACE, and the update adapter rewrites the same columns for the
 * row whose issueKmdbId matches. Reads bind a query argument, walk the cursor on the database's
 * executor, and turn the first row into an entity or null.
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

import com.lanterel.acresquare.core.models.IssueKMDB;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class IssueKmdbDao_Impl implements IssueKmdbDao {
  /**
   * Shared by every adapter and method here; each transaction and query below runs against this
   * one database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for single and batch inserts, so both paths use the
   * same SQL and binding order.
   */
  private final EntityInsertionAdapter<IssueKMDB> __insertionAdapterOfIssueKMDB;

  /**
   * Used by both update overloads; its statement targets a row by issueKmdbId.
   */
  private final EntityDeletionOrUpdateAdapter<IssueKMDB> __updateAdapterOfIssueKMDB;

  /**
   * Both adapters must be created here before any insert or update runs, since the DAO methods
   * only dereference the final fields.
   */
  public IssueKmdbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIssueKMDB = new EntityInsertionAdapter<IssueKMDB>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is deleted and the new row
        // written in its place, so re-inserting an existing key overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `IssueKMDB` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`issueKmdbId`,`symptoms`,`symptomsTranslated`,`imageName`,`advice`,`adviceTranslated`,`cropTypeIssueId`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list in createQuery, so a column added
      // there needs a matching bind at the same position. Nullable fields bind NULL explicitly,
      // because a leftover value from an earlier use of the statement could otherwise stay bound.
      @Override
      public void bind(SupportSQLiteStatement stmt, IssueKMDB value) {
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
        // issueKmdbId and cropTypeIssueId are bound without a null check, so their getters must
        // never return null here.
        stmt.bindLong(5, value.getIssueKmdbId());
        if (value.getSymptoms() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSymptoms());
        }
        if (value.getSymptomsTranslated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSymptomsTranslated());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageName());
        }
        if (value.getAdvice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdvice());
        }
        if (value.getAdviceTranslated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdviceTranslated());
        }
        stmt.bindLong(11, value.getCropTypeIssueId());
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActive());
        }
      }
    };
    this.__updateAdapterOfIssueKMDB = new EntityDeletionOrUpdateAdapter<IssueKMDB>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its changes. Updating
        // a key that has no row touches nothing and counts zero.
        return "UPDATE OR ABORT `IssueKMDB` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`issueKmdbId` = ?,`symptoms` = ?,`symptomsTranslated` = ?,`imageName` = ?,`advice` = ?,`adviceTranslated` = ?,`cropTypeIssueId` = ?,`active` = ? WHERE `issueKmdbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IssueKMDB value) {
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
        // The key is bound twice, at 5 as the new value and at 13 for the WHERE clause, so the row
        // keeps the issueKmdbId it was found by.
        stmt.bindLong(5, value.getIssueKmdbId());
        if (value.getSymptoms() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSymptoms());
        }
        if (value.getSymptomsTranslated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSymptomsTranslated());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageName());
        }
        if (value.getAdvice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdvice());
        }
        if (value.getAdviceTranslated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdviceTranslated());
        }
        stmt.bindLong(11, value.getCropTypeIssueId());
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActive());
        }
        stmt.bindLong(13, value.getIssueKmdbId());
      }
    };
  }

  @Override
  public Object insert(final IssueKMDB obj, Continuation<? super Long> continuation) {
    // The true flag asks Room to run the callable as a write, and the Object return follows the
    // Kotlin suspend convention of a result or a suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the written row; for a replace, it is the id of the newly
          // written row.
          long _result = __insertionAdapterOfIssueKMDB.insertAndReturnId(obj);
          // Marking success before endTransaction is what commits the change; an exception before
          // this line leaves the transaction unmarked, so it rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends IssueKMDB> obj,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so one failing row undoes every row. The
          // returned ids follow the input order, and an empty list yields an empty result.
          List<Long> _result = __insertionAdapterOfIssueKMDB.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends IssueKMDB> obj,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple returns the sum of rows changed per item; for example, three entities
          // whose keys match only two rows give a total of 2.
          _total +=__updateAdapterOfIssueKMDB.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final IssueKMDB obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Gives 1 when a row with this issueKmdbId exists and 0 when none does, so callers can
          // tell a missed update from a done one.
          _total +=__updateAdapterOfIssueKMDB.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByCropTypeIssueId(final int cropTypeIssueId,
      Continuation<? super IssueKMDB> continuation) {
    final String _sql = "SELECT * FROM IssueKMDB WHERE cropTypeIssueId = ?";
    // The statement is taken from Room's shared pool and bound here, before the callable runs. The
    // finally block in the callable returns it to the pool, so it must not be used after the query
    // completes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cropTypeIssueId);
    return CoroutinesRoom.execute(__db, false, new Callable<IssueKMDB>() {
      @Override
      public IssueKMDB call() throws Exception {
        // Runs as a read with no cancellation signal, which is why execute gets false above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolving each index by name throws if a column is missing from the result, rather
          // than reading from the wrong position.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfIssueKmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueKmdbId");
          final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
          final int _cursorIndexOfSymptomsTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "symptomsTranslated");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "advice");
          final int _cursorIndexOfAdviceTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "adviceTranslated");
          final int _cursorIndexOfCropTypeIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeIssueId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final IssueKMDB _result;
          // Only the first row is read; with no ORDER BY, which row comes first when several share
          // a cropTypeIssueId is up to SQLite. No row at all yields null.
          if(_cursor.moveToFirst()) {
            _result = new IssueKMDB();
            // getInt gives 0 for a SQL NULL, so the nullable integer fields check isNull first to
            // keep null distinct from 0. getString already returns null for NULL, so string
            // columns need no check.
            _result.setLastModifiedBy(_cursor.isNull(_cursorIndexOfLastModifiedBy) ? null : _cursor.getInt(_cursorIndexOfLastModifiedBy));
            _result.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
            _result.setCreatedBy(_cursor.isNull(_cursorIndexOfCreatedBy) ? null : _cursor.getInt(_cursorIndexOfCreatedBy));
            _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            // Read straight with getInt, so a NULL in this column would come back as 0.
            _result.setIssueKmdbId(_cursor.getInt(_cursorIndexOfIssueKmdbId));
            _result.setSymptoms(_cursor.getString(_cursorIndexOfSymptoms));
            _result.setSymptomsTranslated(_cursor.getString(_cursorIndexOfSymptomsTranslated));
            _result.setImageName(_cursor.getString(_cursorIndexOfImageName));
            _result.setAdvice(_cursor.getString(_cursorIndexOfAdvice));
            _result.setAdviceTranslated(_cursor.getString(_cursorIndexOfAdviceTranslated));
            _result.setCropTypeIssueId(_cursor.getInt(_cursorIndexOfCropTypeIssueId));
            _result.setActive(_cursor.isNull(_cursorIndexOfActive) ? null : _cursor.getInt(_cursorIndexOfActive));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen on success and on failure
          // alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
