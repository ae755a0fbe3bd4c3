/*
 * Persists CropSubType rows through Room, following the same pattern as the crop master access: an
 * insert-or-replace adapter, an update adapter matched on subVarietyId, and four suspend-style
 * write methods. Each write method runs its adapter call in a transaction through CoroutinesRoom.
 * Every one of the eleven fields, the ids included, is nullable and is bound as SQL NULL when
 * absent.
 */
package com.lanterel.acresquare.core.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanterel.acresquare.core.models.CropSubType;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CropSubTypeDao_Impl implements CropSubTypeDao {
  // Database shared by both adapters; every method opens its transaction on it.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE statement, used by both insert overloads.
  private final EntityInsertionAdapter<CropSubType> __insertionAdapterOfCropSubType;

  // Prepared UPDATE statement, used by both update overloads.
  private final EntityDeletionOrUpdateAdapter<CropSubType> __updateAdapterOfCropSubType;

  public CropSubTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCropSubType = new EntityInsertionAdapter<CropSubType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a primary key or unique constraint
        // before writing, so re-inserting a stored record overwrites it and returns the new rowid.
        return "INSERT OR REPLACE INTO `CropSubType` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`subVarietyId`,`cropTypeId`,`subVarietyName`,`subVarietyDesc`,`sequenceNumber`,`companyId`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropSubType value) {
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
        // Unlike the fixed ids in the crop master binding, even the id columns are null-checked
        // here. Each index from 1 to 11 must match that column's position in the list above.
        if (value.getSubVarietyId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSubVarietyId());
        }
        if (value.getCropTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCropTypeId());
        }
        if (value.getSubVarietyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubVarietyName());
        }
        if (value.getSubVarietyDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubVarietyDesc());
        }
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSequenceNumber());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCompanyId());
        }
        if (value.getActive() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getActive());
        }
      }
    };
    // Binds the eleven column values, then binds subVarietyId a second time as the WHERE value at
    // index 12.
    this.__updateAdapterOfCropSubType = new EntityDeletionOrUpdateAdapter<CropSubType>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint violation, and the surrounding transaction then rolls
        // back. When no row matches, the count is simply 0.
        return "UPDATE OR ABORT `CropSubType` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`subVarietyId` = ?,`cropTypeId` = ?,`subVarietyName` = ?,`subVarietyDesc` = ?,`sequenceNumber` = ?,`companyId` = ?,`active` = ? WHERE `subVarietyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropSubType value) {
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
        if (value.getSubVarietyId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSubVarietyId());
        }
        if (value.getCropTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCropTypeId());
        }
        if (value.getSubVarietyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubVarietyName());
        }
        if (value.getSubVarietyDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubVarietyDesc());
        }
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSequenceNumber());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCompanyId());
        }
        if (value.getActive() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getActive());
        }
        // With a null subVarietyId, the WHERE clause compares against NULL. That comparison is
        // never true in SQL, so the update changes 0 rows.
        if (value.getSubVarietyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSubVarietyId());
        }
      }
    };
  }

  // The Long passed to the continuation is the rowid SQLite assigned to the written row.
  // CoroutinesRoom runs the callable as a transaction on Room's transaction dispatcher, not on the
  // caller's thread.
  @Override
  public Object insert(final CropSubType obj, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If this throws, setTransactionSuccessful is skipped and endTransaction in the finally
          // block rolls the insert back.
          final Long _result = __insertionAdapterOfCropSubType.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All elements go into one transaction and the ids come back in list order, so a failure on any
  // element leaves none of them written.
  @Override
  public Object insert(final List<? extends CropSubType> obj,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCropSubType.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sums the rows changed across the list. For example, two objects where one has a null
  // subVarietyId change at most as many rows as the other one matches.
  @Override
  public Object update(final List<? extends CropSubType> obj,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple runs the update once per element and adds up the affected-row counts.
          _total += __updateAdapterOfCropSubType.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the number of rows whose subVarietyId equals the object's, which is 0 when none match
  // or the id is null.
  @Override
  public Object update(final CropSubType obj, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Starting the total at 0 and adding the single handle result gives the same integer
          // count the list overload returns.
          _total += __updateAdapterOfCropSubType.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
