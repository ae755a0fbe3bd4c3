/*
 * Saves and reads FileMaster rows in a Room database. The constructor builds two statement
 * adapters: an INSERT OR REPLACE and an UPDATE OR ABORT keyed on localId. Both adapters' bind
 * methods write the same 19 columns in the same order. The suspend-style insert and update methods
 * run these adapters on Room's coroutine executor, each inside its own transaction.
 * getFileMasterList is a blocking read that joins each FileMaster row to a filetype row and copies
 * the cursor columns into new FileMaster objects. Every statement and query goes through the
 * single RoomDatabase passed to the constructor.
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

import com.lanterel.acresquare.core.models.FileMaster;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class FileMasterDao_Impl implements FileMasterDao {
  /**
   * Database that both adapters and every method use for transactions and queries.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement so each insert reuses one prepared statement instead of
   * compiling the SQL again.
   */
  private final EntityInsertionAdapter<FileMaster> __insertionAdapterOfFileMaster;

  /**
   * Holds the UPDATE statement that matches rows by localId.
   */
  private final EntityDeletionOrUpdateAdapter<FileMaster> __updateAdapterOfFileMaster;

  public FileMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileMaster = new EntityInsertionAdapter<FileMaster>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a unique key and then inserts the
        // new one, so re-saving a known localId overwrites that row. nullif(?, 0) turns a localId
        // of 0 into NULL. For example, an unsaved object with localId 0 is stored with a key the
        // database chooses rather than 0, and insertAndReturnId reports that key.
        return "INSERT OR REPLACE INTO `FileMaster` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`localId`,`isSynced`,`fileId`,`fileName`,`fileType`,`primary`,`referenceId`,`systemGeneratedName`,`tableType`,`tableTypeId`,`typeId`,`referenceType`,`hasServerId`,`clientId`,`active`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileMaster value) {
        // Parameter numbers follow the column list in createQuery, from 1 (lastModifiedBy) to 19
        // (active). Each boxed field is tested for null first, because passing a null Integer to
        // bindLong would unbox it and throw.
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
        // localId, isSynced and hasServerId are primitives, so they are bound without a null
        // check. A localId of 0 reaches the nullif in the insert SQL.
        stmt.bindLong(5, value.getLocalId());
        stmt.bindLong(6, value.getIsSynced());
        if (value.getFileId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileName());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileType());
        }
        if (value.getPrimary() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPrimary());
        }
        if (value.getReferenceId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getReferenceId());
        }
        if (value.getSystemGeneratedName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSystemGeneratedName());
        }
        if (value.getTableType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTableType());
        }
        if (value.getTableTypeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTableTypeId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTypeId());
        }
        if (value.getReferenceType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getReferenceType());
        }
        stmt.bindLong(17, value.getHasServerId());
        if (value.getClientId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClientId());
        }
        if (value.getActive() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getActive());
        }
      }
    };
    // Update adapter whose SET list repeats the 19 insert columns. The row to change is chosen by
    // the extra WHERE parameter.
    this.__updateAdapterOfFileMaster = new EntityDeletionOrUpdateAdapter<FileMaster>(__db) {
      @Override
      public String createQuery() {
        // localId is both set and matched. Because both take the same value, the key of the
        // updated row never changes. OR ABORT makes a constraint violation throw and undo this
        // statement.
        return "UPDATE OR ABORT `FileMaster` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`localId` = ?,`isSynced` = ?,`fileId` = ?,`fileName` = ?,`fileType` = ?,`primary` = ?,`referenceId` = ?,`systemGeneratedName` = ?,`tableType` = ?,`tableTypeId` = ?,`typeId` = ?,`referenceType` = ?,`hasServerId` = ?,`clientId` = ?,`active` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileMaster value) {
        // Binds parameters 1 to 19 exactly as the insert adapter does, so the two bind methods
        // must be edited together to stay in step with their SQL.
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
        stmt.bindLong(5, value.getLocalId());
        stmt.bindLong(6, value.getIsSynced());
        if (value.getFileId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileName());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileType());
        }
        if (value.getPrimary() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPrimary());
        }
        if (value.getReferenceId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getReferenceId());
        }
        if (value.getSystemGeneratedName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSystemGeneratedName());
        }
        if (value.getTableType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTableType());
        }
        if (value.getTableTypeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTableTypeId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTypeId());
        }
        if (value.getReferenceType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getReferenceType());
        }
        stmt.bindLong(17, value.getHasServerId());
        if (value.getClientId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClientId());
        }
        if (value.getActive() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getActive());
        }
        // Parameter 20 fills the WHERE localId = ? placeholder, which is the last ? in the query.
        stmt.bindLong(20, value.getLocalId());
      }
    };
  }

  /**
   * The Object return type and Continuation parameter are how a Kotlin suspend function looks from
   * Java, and the result reaches the caller through p1. Passing true runs the Callable on Room's
   * transaction executor. The value returned is the rowid of the inserted row.
   */
  @Override
  public Object insert(final FileMaster obj, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFileMaster.insertAndReturnId(obj);
          // setTransactionSuccessful is only reached if the insert did not throw. On an exception,
          // endTransaction in the finally block rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Inserts every element in one transaction and returns one id per element in list order. If any
   * insert throws, no row from the list is kept. An empty list yields an empty id list.
   */
  @Override
  public Object insert(final List<? extends FileMaster> obj, final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfFileMaster.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns the total number of rows changed across the list. An element whose localId matches no
   * row adds 0. For example, three objects of which two exist in the table return 2. A constraint
   * violation on any element aborts and rolls back the whole batch.
   */
  @Override
  public Object update(final List<? extends FileMaster> obj,
      final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the update once per element and sums the counts it
          // reports.
          _total +=__updateAdapterOfFileMaster.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns 1 if a row with this localId existed and was updated, or 0 if none matched.
   */
  @Override
  public Object update(final FileMaster obj, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfFileMaster.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Runs synchronously on the calling thread and returns the FileMaster rows whose tableTypeId and
   * tableType both match the arguments. The inner join drops any FileMaster row whose typeId
   * matches no filetype.fileTypeId, including rows with a NULL typeId. In SQL, comparing a column
   * to NULL is never true, so a null tableType gives an empty list.
   */
  @Override
  public List<FileMaster> getFileMasterList(final int tableId, final String tableType) {
    // The result has two columns named fileType: fm.fileType from fm.*, and the filetype
    // description aliased to the same name.
    final String _sql = "SELECT fm.*, ft.description as fileType  FROM filemaster fm join filetype ft on fm.typeId=ft.fileTypeId where fm.tableTypeId=? and fm.tableType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableId);
    _argIndex = 2;
    if (tableType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tableType);
    }
    // Room throws here if the calling thread is inside a suspending transaction, where a blocking
    // query could deadlock.
    __db.assertNotSuspendingTransaction();
    // Runs the query against __db and returns a cursor over the result rows, read below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index lookup throws IllegalArgumentException if the result set lacks that column
      // name, so a renamed column fails here before any row is read.
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      // Both this lookup and the one for _cursorIndexOfFileType_1 ask for the same name, fileType,
      // so they return the same column index, whichever of the two fileType columns the cursor
      // resolves.
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfSystemGeneratedName = CursorUtil.getColumnIndexOrThrow(_cursor, "systemGeneratedName");
      final int _cursorIndexOfTableType = CursorUtil.getColumnIndexOrThrow(_cursor, "tableType");
      final int _cursorIndexOfTableTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableTypeId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
      final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFileType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      // Sizes the list to the row count so adding the rows does not need to grow the list.
      final List<FileMaster> _result = new ArrayList<FileMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileMaster _item;
        final Integer _tmpLastModifiedBy;
        // Nullable Integer columns are checked with isNull first, because getInt would return 0
        // for SQL NULL and lose the difference between 0 and NULL.
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _item = new FileMaster();
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        // String columns need no check, because getString returns null for a NULL column.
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
        final int _tmpLocalId;
        // localId, isSynced and hasServerId map to primitive ints, so a NULL in any of these
        // columns is read as 0.
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final Integer _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        }
        _item.setFileId(_tmpFileId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpFileType;
        _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final Integer _tmpPrimary;
        if (_cursor.isNull(_cursorIndexOfPrimary)) {
          _tmpPrimary = null;
        } else {
          _tmpPrimary = _cursor.getInt(_cursorIndexOfPrimary);
        }
        _item.setPrimary(_tmpPrimary);
        final Integer _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getInt(_cursorIndexOfReferenceId);
        }
        _item.setReferenceId(_tmpReferenceId);
        final String _tmpSystemGeneratedName;
        _tmpSystemGeneratedName = _cursor.getString(_cursorIndexOfSystemGeneratedName);
        _item.setSystemGeneratedName(_tmpSystemGeneratedName);
        final String _tmpTableType;
        _tmpTableType = _cursor.getString(_cursorIndexOfTableType);
        _item.setTableType(_tmpTableType);
        final Integer _tmpTableTypeId;
        if (_cursor.isNull(_cursorIndexOfTableTypeId)) {
          _tmpTableTypeId = null;
        } else {
          _tmpTableTypeId = _cursor.getInt(_cursorIndexOfTableTypeId);
        }
        _item.setTableTypeId(_tmpTableTypeId);
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        _item.setTypeId(_tmpTypeId);
        final Integer _tmpReferenceType;
        if (_cursor.isNull(_cursorIndexOfReferenceType)) {
          _tmpReferenceType = null;
        } else {
          _tmpReferenceType = _cursor.getInt(_cursorIndexOfReferenceType);
        }
        _item.setReferenceType(_tmpReferenceType);
        final int _tmpHasServerId;
        _tmpHasServerId = _cursor.getInt(_cursorIndexOfHasServerId);
        _item.setHasServerId(_tmpHasServerId);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _item.setClientId(_tmpClientId);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _item.setActive(_tmpActive);
        final String _tmpFileType_1;
        _tmpFileType_1 = _cursor.getString(_cursorIndexOfFileType_1);
        // Sets fileType a second time from the same column index, so the value stays the one set
        // at the earlier setFileType call.
        _item.setFileType(_tmpFileType_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released back to Room's pool even if mapping
      // throws. _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
