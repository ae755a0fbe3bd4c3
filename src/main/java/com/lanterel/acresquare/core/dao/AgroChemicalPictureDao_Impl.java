/*
 * Persists and looks up AgroChemicalPictures rows, the file names linked to an agro chemical,
 * through Room for coroutine callers. Two adapters built in the constructor share one database
 * handle: an insert adapter using INSERT OR REPLACE and an update adapter using UPDATE OR ABORT
 * matched on agroChemicalPictureId. The write methods each run their adapter inside a transaction
 * that CoroutinesRoom.execute starts, committing only when the adapter returns normally. The read
 * method binds one id into a pooled query and turns every cursor row into a new entity before
 * freeing the cursor and statement.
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

import com.lanterel.acresquare.core.models.AgroChemicalPictures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class AgroChemicalPictureDao_Impl implements AgroChemicalPictureDao {
  /**
   * Single database handle used by the adapters, the transactions and the query below.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert statement whose bind order, slots 1 to 9, must stay in step with the column
   * list in createQuery.
   */
  private final EntityInsertionAdapter<AgroChemicalPictures> __insertionAdapterOfAgroChemicalPictures;

  /**
   * Reusable update statement with ten slots, the last one being the id used to pick the row.
   */
  private final EntityDeletionOrUpdateAdapter<AgroChemicalPictures> __updateAdapterOfAgroChemicalPictures;

  public AgroChemicalPictureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgroChemicalPictures = new EntityInsertionAdapter<AgroChemicalPictures>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict SQLite removes the existing row and inserts this one, so the
        // insert succeeds rather than failing on a duplicate.
        return "INSERT OR REPLACE INTO `AgroChemicalPictures` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`agroChemicalPictureId`,`agroChemicalId`,`fileName`,`systemFileName`,`active`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgroChemicalPictures value) {
        // Null fields are written as SQL NULL; Integer fields are widened to long, text fields are
        // bound as strings.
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
        if (value.getAgroChemicalPictureId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAgroChemicalPictureId());
        }
        if (value.getAgroChemicalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAgroChemicalId());
        }
        // Both file names are plain text columns and may be stored as NULL.
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
        if (value.getSystemFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSystemFileName());
        }
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getActive());
        }
      }
    };
    this.__updateAdapterOfAgroChemicalPictures = new EntityDeletionOrUpdateAdapter<AgroChemicalPictures>(__db) {
      @Override
      public String createQuery() {
        // A constraint violation aborts this statement with an exception, which leaves the
        // transaction unmarked so endTransaction rolls back everything written in it.
        return "UPDATE OR ABORT `AgroChemicalPictures` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`agroChemicalPictureId` = ?,`agroChemicalId` = ?,`fileName` = ?,`systemFileName` = ?,`active` = ? WHERE `agroChemicalPictureId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgroChemicalPictures value) {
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
        if (value.getAgroChemicalPictureId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAgroChemicalPictureId());
        }
        if (value.getAgroChemicalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAgroChemicalId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
        if (value.getSystemFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSystemFileName());
        }
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getActive());
        }
        // Slot 10 carries the id for the WHERE clause; with a null id the condition
        // agroChemicalPictureId = NULL is never true, so nothing is updated and 0 is returned.
        if (value.getAgroChemicalPictureId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAgroChemicalPictureId());
        }
      }
    };
  }

  @Override
  public Object insert(final AgroChemicalPictures obj, Continuation<? super Long> continuation) {
    // Runs the insert inside a transaction context away from the calling thread; the id reaches
    // the caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Success is marked only after the adapter returns, so any exception during the insert
        // leads endTransaction to roll back.
        __db.beginTransaction();
        try {
          // The value is the row id SQLite reports for the new row.
          final Long _result = __insertionAdapterOfAgroChemicalPictures.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends AgroChemicalPictures> obj,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so either every picture is written or none is;
          // the id list keeps the input order and is empty for an empty input.
          final List<Long> _result = __insertionAdapterOfAgroChemicalPictures.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends AgroChemicalPictures> obj,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Adds up rows changed per element; a picture whose id is absent from the table
          // contributes 0, so two pictures giving a total of 1 means one was missing.
          int _total = __updateAdapterOfAgroChemicalPictures.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AgroChemicalPictures obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Count of rows whose id matched, 0 if the picture was never stored.
          int _total = __updateAdapterOfAgroChemicalPictures.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByAgroChemicalId(final int agrochemicalId,
      Continuation<? super List<? extends AgroChemicalPictures>> continuation) {
    // SQLite table names are case-insensitive, so the lowercase name reaches the
    // AgroChemicalPictures table; only pictures with active exactly 1 are returned, so one with
    // active 0 or NULL is hidden.
    final String _sql = "SELECT * FROM agrochemicalpictures WHERE agroChemicalId = ? AND active = 1";
    // Pooled statement sized for one argument; it is returned to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound with bindLong into the only placeholder.
    _statement.bindLong(_argIndex, agrochemicalId);
    // A plain read, so no transaction is requested.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends AgroChemicalPictures>>() {
      @Override
      public List<? extends AgroChemicalPictures> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved once; an unknown column name throws before any row is
          // read.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfAgroChemicalPictureId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalPictureId");
          final int _cursorIndexOfAgroChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfSystemFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "systemFileName");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Capacity comes from the row count, and with no matching rows an empty list is
          // returned.
          final List<AgroChemicalPictures> _result = new ArrayList<AgroChemicalPictures>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AgroChemicalPictures _item;
            _item = new AgroChemicalPictures();
            final Integer _tmpLastModifiedBy;
            // Checking isNull before getInt keeps a NULL column as null rather than turning it
            // into a number.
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
            final Integer _tmpAgroChemicalPictureId;
            if (_cursor.isNull(_cursorIndexOfAgroChemicalPictureId)) {
              _tmpAgroChemicalPictureId = null;
            } else {
              _tmpAgroChemicalPictureId = _cursor.getInt(_cursorIndexOfAgroChemicalPictureId);
            }
            _item.setAgroChemicalPictureId(_tmpAgroChemicalPictureId);
            final Integer _tmpAgroChemicalId;
            if (_cursor.isNull(_cursorIndexOfAgroChemicalId)) {
              _tmpAgroChemicalId = null;
            } else {
              _tmpAgroChemicalId = _cursor.getInt(_cursorIndexOfAgroChemicalId);
            }
            _item.setAgroChemicalId(_tmpAgroChemicalId);
            final String _tmpFileName;
            // File names are read directly; getString's result for a NULL column is stored
            // unchanged.
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item.setFileName(_tmpFileName);
            final String _tmpSystemFileName;
            _tmpSystemFileName = _cursor.getString(_cursorIndexOfSystemFileName);
            _item.setSystemFileName(_tmpSystemFileName);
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
          // Closing the cursor and releasing the statement happen even if mapping fails, so the
          // pooled statement is never left held.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
