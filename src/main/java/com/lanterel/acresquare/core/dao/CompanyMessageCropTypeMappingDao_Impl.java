/*
 * Writes CompanyMessageCropTypeMapping rows to the Room database through two reusable statement
 * adapters built once in the constructor. One is an INSERT OR REPLACE over all nine columns; the
 * other is an UPDATE OR ABORT that matches rows by companyMessageCropTypeMappingId. Each of the
 * four suspend methods hands a Callable to CoroutinesRoom.execute, and the Callable opens its own
 * transaction, makes one adapter call, marks success and ends the transaction in finally. Results
 * reach the caller through the Continuation: new row ids for inserts and changed-row counts for
 * updates.
 */
package com.lanterel.acresquare.core.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanterel.acresquare.core.models.CompanyMessageCropTypeMapping;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for CompanyMessageCropTypeMapping rows; it has only the inherited insert and update.
 */
@SuppressWarnings("unchecked")
public final class CompanyMessageCropTypeMappingDao_Impl implements CompanyMessageCropTypeMappingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompanyMessageCropTypeMapping> __insertionAdapterOfCompanyMessageCropTypeMapping;

  private final EntityDeletionOrUpdateAdapter<CompanyMessageCropTypeMapping> __updateAdapterOfCompanyMessageCropTypeMapping;

  public CompanyMessageCropTypeMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row that clashes on a unique or primary key is deleted and the new one
    // stored. Inserting a mapping whose key already exists therefore overwrites the old row
    // instead of throwing.
    this.__insertionAdapterOfCompanyMessageCropTypeMapping = new EntityInsertionAdapter<CompanyMessageCropTypeMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CompanyMessageCropTypeMapping` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`companyMessageCropTypeMappingId`,`companyId`,`cropTypeId`,`companyMessageId`,`active`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyMessageCropTypeMapping value) {
        // Placeholders 1 to 9 follow the column list of the SQL above. Nullable wrapper values go
        // through bindNull, because unboxing a null to pass to bindLong would throw.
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
        // The mapping id, companyId and companyMessageId have no null branch, so these three
        // always receive a numeric value. A null from their getters would throw here instead of
        // storing NULL.
        stmt.bindLong(5, value.getCompanyMessageCropTypeMappingId());
        stmt.bindLong(6, value.getCompanyId());
        if (value.getCropTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCropTypeId());
        }
        stmt.bindLong(8, value.getCompanyMessageId());
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getActive());
        }
      }
    };
    this.__updateAdapterOfCompanyMessageCropTypeMapping = new EntityDeletionOrUpdateAdapter<CompanyMessageCropTypeMapping>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. The SET list
        // rewrites the key column too, but with the same id that the WHERE clause matches on.
        return "UPDATE OR ABORT `CompanyMessageCropTypeMapping` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`companyMessageCropTypeMappingId` = ?,`companyId` = ?,`cropTypeId` = ?,`companyMessageId` = ?,`active` = ? WHERE `companyMessageCropTypeMappingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyMessageCropTypeMapping value) {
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
        stmt.bindLong(5, value.getCompanyMessageCropTypeMappingId());
        stmt.bindLong(6, value.getCompanyId());
        if (value.getCropTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCropTypeId());
        }
        stmt.bindLong(8, value.getCompanyMessageId());
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getActive());
        }
        // Parameter 10 feeds the WHERE clause, so a mapping whose id matches no stored row updates
        // nothing and counts 0.
        stmt.bindLong(10, value.getCompanyMessageCropTypeMappingId());
      }
    };
  }

  @Override
  public Object insert(final CompanyMessageCropTypeMapping obj, final Continuation<? super Long> p1) {
    // The true flag tells CoroutinesRoom that the Callable needs a transaction, so the work is
    // dispatched to the database's transaction executor rather than run on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The order matters: if insertAndReturnId throws, setTransactionSuccessful is skipped and
        // endTransaction in finally rolls the insert back. The three methods below repeat the same
        // pattern.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCompanyMessageCropTypeMapping.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final List<? extends CompanyMessageCropTypeMapping> obj, final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so a failure on any element rolls back the
          // elements before it. Ids come back in list order, and an empty list yields an empty
          // list.
          List<Long> _result = __insertionAdapterOfCompanyMessageCropTypeMapping.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final List<? extends CompanyMessageCropTypeMapping> obj, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple returns the sum of rows changed per element; for example, three
          // mappings of which one id is absent from the table give 2.
          int _result = __updateAdapterOfCompanyMessageCropTypeMapping.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final CompanyMessageCropTypeMapping obj, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _result = __updateAdapterOfCompanyMessageCropTypeMapping.handle(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }
}
