/*
 * Persists and reads CropMaster rows in a SQLite database through Room, implementing
 * CropMasterDao. The constructor builds two reusable statement adapters over the shared
 * RoomDatabase: an insert-or-replace adapter and an update adapter matched on cropId. Each adapter
 * binds the fifteen entity fields to parameters in the same order as the columns in its SQL. The
 * insert and update methods are suspend functions as seen from Java, so each takes a Continuation
 * and hands a Callable to CoroutinesRoom, which runs it in a transaction that commits only if the
 * adapter call returns normally. get is the only read path; it blocks the calling thread and
 * returns only rows whose active column equals 1.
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

import com.lanterel.acresquare.core.models.CropMaster;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CropMasterDao_Impl implements CropMasterDao {
  // Database shared by both adapters and the query; every method opens its transaction or cursor
  // on it.
  private final RoomDatabase __db;

  // Reusable prepared INSERT OR REPLACE statement, built once in the constructor and used only by
  // the two insert overloads.
  private final EntityInsertionAdapter<CropMaster> __insertionAdapterOfCropMaster;

  // Reusable prepared UPDATE statement, used only by the two update overloads.
  private final EntityDeletionOrUpdateAdapter<CropMaster> __updateAdapterOfCropMaster;

  public CropMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCropMaster = new EntityInsertionAdapter<CropMaster>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one on a primary key or unique
        // constraint deletes the old row and writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `CropMaster` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`cropId`,`companyId`,`masterReferenceId`,`sowingSeasonId`,`nameDefault`,`nameTranslated`,`scientificNameDefault`,`scientificNameTranslated`,`cropCode`,`cropImageUrl`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropMaster value) {
        // Parameter indexes are 1-based and must follow the column list in createQuery. Nullable
        // wrapper fields bind SQL NULL explicitly, and integer values are widened to long because
        // bindLong is the only integer binder.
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
        // These four ids are bound with no null check, so they are always written as numbers.
        stmt.bindLong(5, value.getCropId());
        stmt.bindLong(6, value.getCompanyId());
        stmt.bindLong(7, value.getMasterReferenceId());
        stmt.bindLong(8, value.getSowingSeasonId());
        if (value.getNameDefault() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNameDefault());
        }
        if (value.getNameTranslated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNameTranslated());
        }
        if (value.getScientificNameDefault() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScientificNameDefault());
        }
        if (value.getScientificNameTranslated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScientificNameTranslated());
        }
        if (value.getCropCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCropCode());
        }
        if (value.getCropImageUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCropImageUrl());
        }
        if (value.getActive() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getActive());
        }
      }
    };
    // Uses the same fifteen bindings as the insert adapter plus a sixteenth for the WHERE clause;
    // the adapter's handle methods return how many rows were affected.
    this.__updateAdapterOfCropMaster = new EntityDeletionOrUpdateAdapter<CropMaster>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw, and the caller's
        // transaction then rolls back. A cropId that matches no row is not an error; it simply
        // affects 0 rows.
        return "UPDATE OR ABORT `CropMaster` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`cropId` = ?,`companyId` = ?,`masterReferenceId` = ?,`sowingSeasonId` = ?,`nameDefault` = ?,`nameTranslated` = ?,`scientificNameDefault` = ?,`scientificNameTranslated` = ?,`cropCode` = ?,`cropImageUrl` = ?,`active` = ? WHERE `cropId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropMaster value) {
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
        stmt.bindLong(5, value.getCropId());
        stmt.bindLong(6, value.getCompanyId());
        stmt.bindLong(7, value.getMasterReferenceId());
        stmt.bindLong(8, value.getSowingSeasonId());
        if (value.getNameDefault() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNameDefault());
        }
        if (value.getNameTranslated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNameTranslated());
        }
        if (value.getScientificNameDefault() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScientificNameDefault());
        }
        if (value.getScientificNameTranslated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScientificNameTranslated());
        }
        if (value.getCropCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCropCode());
        }
        if (value.getCropImageUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCropImageUrl());
        }
        if (value.getActive() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getActive());
        }
        // Parameter 16 is the WHERE value and reuses cropId. An object therefore matches rows by
        // the id it already holds, and index 5 rewrites cropId with that same value.
        stmt.bindLong(16, value.getCropId());
      }
    };
  }

  // Returns Object because a suspend function hands either its result or a suspension marker to
  // the coroutine machinery. The Long delivered through the continuation is the SQLite rowid of
  // the written row.
  @Override
  public Object insert(final CropMaster obj, final Continuation<? super Long> continuation) {
    // Passing true asks CoroutinesRoom to run the callable inside a transaction on Room's
    // transaction dispatcher rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCropMaster.insertAndReturnId(obj);
          // Marking success before endTransaction is what commits. If insertAndReturnId throws,
          // this line is skipped and the finally block rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes all elements in one transaction, so if any insert throws, none of the rows is kept. Ids
  // come back in list order: three objects give three rowids, and an empty list gives an empty
  // list.
  @Override
  public Object insert(final List<? extends CropMaster> obj,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCropMaster.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the total number of rows changed. For example, updating three objects where one cropId
  // has no matching row yields 2.
  @Override
  public Object update(final List<? extends CropMaster> obj,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple binds and runs the update once per element and sums the affected-row
          // counts.
          _total += __updateAdapterOfCropMaster.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the number of rows whose cropId equals the object's, which is 0 when none match.
  @Override
  public Object update(final CropMaster obj, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfCropMaster.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs synchronously on the caller's thread, unlike the suspend writes. Room by default rejects
  // queries made on the main thread.
  @Override
  public List<CropMaster> get() {
    // SQLite matches table and column names case-insensitively, so cropmaster and ACTIVE refer to
    // CropMaster and active. Rows with active 0 or NULL are excluded because NULL = 1 is never
    // true.
    final String _sql = "SELECT * FROM cropmaster WHERE ACTIVE= 1";
    // The query has no bind parameters, hence 0. The statement comes from Room's shared pool and
    // must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this thread is inside a suspending Room transaction, where blocking queries are
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // false keeps the live cursor instead of copying its rows into memory, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfMasterReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterReferenceId");
      final int _cursorIndexOfSowingSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "sowingSeasonId");
      final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
      final int _cursorIndexOfNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTranslated");
      final int _cursorIndexOfScientificNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "scientificNameDefault");
      final int _cursorIndexOfScientificNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "scientificNameTranslated");
      final int _cursorIndexOfCropCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cropCode");
      final int _cursorIndexOfCropImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cropImageUrl");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // Sized to the row count so the list never grows while it is being filled.
      final List<CropMaster> _result = new ArrayList<CropMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CropMaster _item;
        _item = new CropMaster();
        final Integer _tmpLastModifiedBy;
        // getInt returns 0 for NULL, so this isNull check is what keeps an absent value as null
        // rather than 0. The same pattern follows for createdBy and active.
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        // getString already returns null for SQL NULL, so text columns need no check.
        _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        // These four columns are read with getInt directly, so a NULL stored in the table would
        // come back as 0.
        _item.setCropId(_cursor.getInt(_cursorIndexOfCropId));
        _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        _item.setMasterReferenceId(_cursor.getInt(_cursorIndexOfMasterReferenceId));
        _item.setSowingSeasonId(_cursor.getInt(_cursorIndexOfSowingSeasonId));
        _item.setNameDefault(_cursor.getString(_cursorIndexOfNameDefault));
        _item.setNameTranslated(_cursor.getString(_cursorIndexOfNameTranslated));
        _item.setScientificNameDefault(_cursor.getString(_cursorIndexOfScientificNameDefault));
        _item.setScientificNameTranslated(_cursor.getString(_cursorIndexOfScientificNameTranslated));
        _item.setCropCode(_cursor.getString(_cursorIndexOfCropCode));
        _item.setCropImageUrl(_cursor.getString(_cursorIndexOfCropImageUrl));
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
      // The cursor is closed and the statement returned to the pool even if a column lookup or row
      // read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
