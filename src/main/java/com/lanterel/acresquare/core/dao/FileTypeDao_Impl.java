/*
 * Saves FileType rows in a Room database. It uses the same pattern as the FileMaster writer: an
 * INSERT OR REPLACE adapter and an UPDATE OR ABORT adapter, both built once in the constructor and
 * run by suspend-style methods inside one transaction per call. Both bind methods write the 7
 * columns in the same order, and the update adds fileTypeId as the key that selects the row. No
 * read method is defined here.
 */
package com.lanterel.acresquare.core.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanterel.acresquare.core.models.FileType;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class FileTypeDao_Impl implements FileTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileType> __insertionAdapterOfFileType;

  private final EntityDeletionOrUpdateAdapter<FileType> __updateAdapterOfFileType;

  public FileTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileType = new EntityInsertionAdapter<FileType>(__db) {
      @Override
      public String createQuery() {
        // On a conflicting fileTypeId or other unique key, the old row is removed and this one
        // inserted. The SQL has no nullif, so a fileTypeId of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `FileType` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`description`,`fileTypeId`,`active`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileType value) {
        // Parameters 1 to 7 follow the column list above. Boxed fields are checked for null
        // because bindLong would unbox and throw on null.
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
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // fileTypeId is a primitive int and is bound without a null check.
        stmt.bindLong(6, value.getFileTypeId());
        if (value.getActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getActive());
        }
      }
    };
    this.__updateAdapterOfFileType = new EntityDeletionOrUpdateAdapter<FileType>(__db) {
      @Override
      public String createQuery() {
        // Sets fileTypeId to the same value it is matched on, so the key of the updated row is
        // unchanged. A constraint violation aborts the statement.
        return "UPDATE OR ABORT `FileType` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`description` = ?,`fileTypeId` = ?,`active` = ? WHERE `fileTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileType value) {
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
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getFileTypeId());
        if (value.getActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getActive());
        }
        // Parameter 8 is the WHERE key and must stay last to match the final placeholder.
        stmt.bindLong(8, value.getFileTypeId());
      }
    };
  }

  /**
   * Runs on Room's transaction executor and returns the rowid of the inserted or replacing row
   * through the continuation.
   */
  @Override
  public Object insert(final FileType obj, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFileType.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          // Reached only after a successful insert. If insertAndReturnId throws, the finally
          // block's endTransaction rolls back.
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Inserts all elements atomically and returns their ids in list order. A failure on any element
   * keeps none of them.
   */
  @Override
  public Object insert(final List<? extends FileType> obj, final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfFileType.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Sums the rows changed over the list. For example, updating two FileTypes whose ids both exist
   * returns 2, and an id with no row adds 0.
   */
  @Override
  public Object update(final List<? extends FileType> obj,
      final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfFileType.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns 1 when a row with this fileTypeId was updated, or 0 when none exists.
   */
  @Override
  public Object update(final FileType obj, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfFileType.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }
}
