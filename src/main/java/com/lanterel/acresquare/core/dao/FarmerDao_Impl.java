/*
 * Stores and reads FarmerMaster records in the FarmerMaster SQLite table through Room,
 * implementing the FarmerDao contract. The constructor builds two write adapters that share one
 * binding layout of 31 columns. The insertion adapter feeds an INSERT OR REPLACE, and the update
 * adapter feeds an UPDATE keyed on serverId. The insert and update methods, and get, hand a
 * Callable plus the caller's Continuation to CoroutinesRoom.execute, which completes the coroutine
 * with the result. The read methods turn each cursor row back into a FarmerMaster field by field.
 * get, getFarmer and getFarmerById return only rows whose active column equals 1, while both
 * serverId lookups ignore active. Every method works against the single RoomDatabase kept in __db.
 */
package com.lanterel.acresquare.core.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanterel.acresquare.core.models.FarmerMaster;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Holds no per-call state of its own. All mutable state lives in the database and in the pooled
 * statements that each query acquires and releases, so the same instance serves every caller.
 */
public final class FarmerDao_Impl implements FarmerDao {
  /**
   * Used by every method to open and end transactions, run cursor queries and check the calling
   * context. getFarmerByServerId also uses it to reach the invalidation tracker that drives its
   * LiveData.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads, so the INSERT text and its
   * binding logic are defined in one place for single and batch inserts.
   */
  private final EntityInsertionAdapter<FarmerMaster> __insertionAdapterOfFarmerMaster;

  /**
   * Despite the adapter type, this field only ever runs the UPDATE statement defined below and
   * never a DELETE. Both update overloads go through it.
   */
  private final EntityDeletionOrUpdateAdapter<FarmerMaster> __updateAdapterOfFarmerMaster;

  /**
   * Only wires the two adapters to the database. No SQL is executed here, so building the DAO does
   * not read or write any rows.
   */
  public FarmerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFarmerMaster = new EntityInsertionAdapter<FarmerMaster>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that an insert clashing with a primary-key or unique constraint deletes
        // the clashing row and writes this one. Re-inserting a farmer that is already stored
        // therefore overwrites it instead of raising an error. The 31 placeholders follow the
        // column list left to right, and bind below must use the same 1-based positions, so adding
        // or reordering a column means changing both.
        return "INSERT OR REPLACE INTO `FarmerMaster` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`serverId`,`firstName`,`farmerCode`,`age`,`sex`,`address1`,`address2`,`village`,`taluka`,`mobileNumber`,`emailId`,`agricultureLandHolding`,`fatherName`,`geoId`,`isImageCaptured`,`attribute1`,`attribute2`,`attribute3`,`attribute4`,`attribute5`,`attribute6`,`attribute7`,`attribute8`,`attribute9`,`attribute10`,`status`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerMaster value) {
        // Nullable wrapper fields are checked first, because passing a null Integer to bindLong
        // would throw on unboxing. A null here stores SQL NULL at position 1, lastModifiedBy.
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLastModifiedBy());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(2);
        } else {
          // The date is written exactly as the text the object carries. Nothing is parsed or
          // normalised, so the stored format is whatever the caller set.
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
        // serverId goes to position 5 here. The update statement also matches rows on this column,
        // so a farmer inserted with a null serverId can later be found only by other columns.
        if (value.getServerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getServerId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getFarmerCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFarmerCode());
        }
        // age and sex are bound without a null check. A null from these getters would fail on
        // unboxing, so these two columns never receive NULL from this adapter.
        stmt.bindLong(8, value.getAge());
        stmt.bindLong(9, value.getSex());
        if (value.getAddress1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress2());
        }
        if (value.getVillage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVillage());
        }
        if (value.getTaluka() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTaluka());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMobileNumber());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmailId());
        }
        // The land holding is the only real-valued column and is bound with bindDouble. For
        // example, 2.5 is stored as the REAL value 2.5, and a null value stores NULL instead.
        if (value.getAgricultureLandHolding() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getAgricultureLandHolding());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFatherName());
        }
        // geoId and isImageCaptured are also bound with no null check, like age and sex, so they
        // always receive a number.
        stmt.bindLong(18, value.getGeoId());
        stmt.bindLong(19, value.getIsImageCaptured());
        // attribute1 through attribute10 fill positions 20 to 29 in order. Each is free text, and
        // each becomes NULL when unset.
        if (value.getAttribute1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAttribute1());
        }
        if (value.getAttribute2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAttribute2());
        }
        if (value.getAttribute3() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAttribute3());
        }
        if (value.getAttribute4() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAttribute4());
        }
        if (value.getAttribute5() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAttribute5());
        }
        if (value.getAttribute6() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAttribute6());
        }
        if (value.getAttribute7() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAttribute7());
        }
        if (value.getAttribute8() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAttribute8());
        }
        if (value.getAttribute9() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAttribute9());
        }
        if (value.getAttribute10() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAttribute10());
        }
        // status and active take the last two positions, 30 and 31. A row written with active null
        // or anything other than 1 is left out by get, getFarmer and getFarmerById, but is still
        // returned by the serverId lookups.
        if (value.getStatus() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getStatus());
        }
        if (value.getActive() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getActive());
        }
      }
    };
    this.__updateAdapterOfFarmerMaster = new EntityDeletionOrUpdateAdapter<FarmerMaster>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an error instead of
        // replacing a row. Rows are chosen by serverId, and serverId is also rewritten at position
        // 5 with that same value, so an update never moves a farmer to a different serverId. If no
        // row has the serverId, nothing changes and the count is 0. A null serverId binds NULL in
        // the WHERE clause, and serverId = NULL is never true, so such an object updates nothing.
        return "UPDATE OR ABORT `FarmerMaster` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`serverId` = ?,`firstName` = ?,`farmerCode` = ?,`age` = ?,`sex` = ?,`address1` = ?,`address2` = ?,`village` = ?,`taluka` = ?,`mobileNumber` = ?,`emailId` = ?,`agricultureLandHolding` = ?,`fatherName` = ?,`geoId` = ?,`isImageCaptured` = ?,`attribute1` = ?,`attribute2` = ?,`attribute3` = ?,`attribute4` = ?,`attribute5` = ?,`attribute6` = ?,`attribute7` = ?,`attribute8` = ?,`attribute9` = ?,`attribute10` = ?,`status` = ?,`active` = ? WHERE `serverId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerMaster value) {
        // Positions 1 to 31 repeat the insert binding exactly. When columns change, keep both bind
        // methods and both SQL strings in step.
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
        if (value.getServerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getServerId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getFarmerCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFarmerCode());
        }
        stmt.bindLong(8, value.getAge());
        stmt.bindLong(9, value.getSex());
        if (value.getAddress1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress2());
        }
        if (value.getVillage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVillage());
        }
        if (value.getTaluka() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTaluka());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMobileNumber());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmailId());
        }
        if (value.getAgricultureLandHolding() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getAgricultureLandHolding());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFatherName());
        }
        stmt.bindLong(18, value.getGeoId());
        stmt.bindLong(19, value.getIsImageCaptured());
        if (value.getAttribute1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAttribute1());
        }
        if (value.getAttribute2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAttribute2());
        }
        if (value.getAttribute3() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAttribute3());
        }
        if (value.getAttribute4() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAttribute4());
        }
        if (value.getAttribute5() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAttribute5());
        }
        if (value.getAttribute6() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAttribute6());
        }
        if (value.getAttribute7() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAttribute7());
        }
        if (value.getAttribute8() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAttribute8());
        }
        if (value.getAttribute9() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAttribute9());
        }
        if (value.getAttribute10() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAttribute10());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getStatus());
        }
        if (value.getActive() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getActive());
        }
        // Position 32 is the WHERE placeholder. It takes the same serverId value as position 5,
        // which is what keeps that column unchanged by an update.
        if (value.getServerId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getServerId());
        }
      }
    };
  }

  /**
   * Coroutine-style single insert. The returned Object is either the result or the coroutine
   * suspension marker, and the Long row id reaches the caller through the continuation. With OR
   * REPLACE, a replacing insert still yields the id of the newly written row.
   */
  @Override
  public Object insert(final FarmerMaster obj, final Continuation<? super Long> continuation) {
    // true tells CoroutinesRoom that the block needs the write transaction path rather than a
    // plain read.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction pairs the write with the success flag. If insertAndReturnId
        // throws, setTransactionSuccessful is skipped and endTransaction in finally rolls the
        // insert back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFarmerMaster.insertAndReturnId(obj);
          // Marking success before returning is what makes endTransaction commit rather than roll
          // back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both the success and the exception path, so the transaction is never left open
          // after the Callable ends.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Batch insert inside one transaction, so an exception on any element rolls back the elements
   * already inserted in this call. The ids come back in list order, one per element. An empty list
   * writes nothing and yields an empty list.
   */
  @Override
  public Object insert(final List<? extends FarmerMaster> obj,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element reuses the same compiled INSERT OR REPLACE. A later element that clashes
          // with an earlier one in the same list replaces it, and the earlier id then no longer
          // refers to a stored row.
          List<Long> _result = __insertionAdapterOfFarmerMaster.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Batch update in one transaction. handleMultiple runs the UPDATE once per element and adds up
   * the affected rows. For example, three objects of which two have a serverId present in the
   * table give 2. An exception on any element undoes the whole batch.
   */
  @Override
  public Object update(final List<? extends FarmerMaster> obj,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The total counts matched rows, not objects. An object whose serverId is absent or null
          // adds 0, and a serverId shared by several rows adds each of them.
          int _total = __updateAdapterOfFarmerMaster.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-object update. The continuation receives the number of rows whose serverId matched,
   * which is 0 when the farmer is not stored yet. The row is not inserted in that case.
   */
  @Override
  public Object update(final FarmerMaster obj, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds this one object through the shared bind method and runs the UPDATE once.
          int _total = __updateAdapterOfFarmerMaster.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Coroutine read of every farmer with active = 1. inTransaction is false, so no transaction is
   * opened around the read. The statement is acquired here, outside the Callable, but released
   * only in the Callable's finally, so it stays reserved until the cursor has been fully mapped.
   */
  @Override
  public Object get(final Continuation<? super List<? extends FarmerMaster>> continuation) {
    // ACTIVE in upper case still matches the active column because SQLite column names are
    // case-insensitive. Only rows holding 1 qualify, so rows with NULL or 0 in active are
    // excluded.
    final String _sql = "SELECT * FROM farmermaster WHERE ACTIVE= 1";
    // The count is 0 because the SQL has no placeholders, so nothing is bound before running it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends FarmerMaster>>() {
      @Override
      public List<? extends FarmerMaster> call() throws Exception {
        // maybeCopy is false, so rows are read straight from this cursor. The null signal means
        // the query cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is looked up by name once, before the loop, and reused for every
          // row. A missing column throws here rather than silently reading the wrong value.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfFarmerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCode");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfTaluka = CursorUtil.getColumnIndexOrThrow(_cursor, "taluka");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfAgricultureLandHolding = CursorUtil.getColumnIndexOrThrow(_cursor, "agricultureLandHolding");
          final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
          final int _cursorIndexOfGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoId");
          final int _cursorIndexOfIsImageCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageCaptured");
          final int _cursorIndexOfAttribute1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute1");
          final int _cursorIndexOfAttribute2 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute2");
          final int _cursorIndexOfAttribute3 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute3");
          final int _cursorIndexOfAttribute4 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute4");
          final int _cursorIndexOfAttribute5 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute5");
          final int _cursorIndexOfAttribute6 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute6");
          final int _cursorIndexOfAttribute7 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute7");
          final int _cursorIndexOfAttribute8 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute8");
          final int _cursorIndexOfAttribute9 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute9");
          final int _cursorIndexOfAttribute10 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute10");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // The list is presized to the cursor's row count, so adding rows does not resize it.
          // With no active rows the method returns an empty list, never null.
          final List<FarmerMaster> _result = new ArrayList<FarmerMaster>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits each row exactly once in
          // the order SQLite returns them. No ORDER BY is given, so that order is not fixed.
          while(_cursor.moveToNext()) {
            final FarmerMaster _item;
            _item = new FarmerMaster();
            final Integer _tmpLastModifiedBy;
            // Nullable integer columns are tested with isNull before getInt, so a stored NULL
            // becomes a null Integer and not a number.
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
              _tmpLastModifiedBy = null;
            } else {
              _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
            }
            _item.setLastModifiedBy(_tmpLastModifiedBy);
            // Text columns are passed straight from getString, which gives null for a NULL cell,
            // so they need no separate check.
            _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
            final Integer _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            final Integer _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            }
            _item.setServerId(_tmpServerId);
            _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            _item.setFarmerCode(_cursor.getString(_cursorIndexOfFarmerCode));
            // age and sex go into primitive setters with no null test, which matches the insert
            // side that never writes NULL to them.
            _item.setAge(_cursor.getInt(_cursorIndexOfAge));
            _item.setSex(_cursor.getInt(_cursorIndexOfSex));
            _item.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
            _item.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
            _item.setVillage(_cursor.getString(_cursorIndexOfVillage));
            _item.setTaluka(_cursor.getString(_cursorIndexOfTaluka));
            _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
            _item.setEmailId(_cursor.getString(_cursorIndexOfEmailId));
            final Double _tmpAgricultureLandHolding;
            // The land holding gets the same isNull test but is read with getDouble, keeping the
            // Double null when the cell is NULL.
            if (_cursor.isNull(_cursorIndexOfAgricultureLandHolding)) {
              _tmpAgricultureLandHolding = null;
            } else {
              _tmpAgricultureLandHolding = _cursor.getDouble(_cursorIndexOfAgricultureLandHolding);
            }
            _item.setAgricultureLandHolding(_tmpAgricultureLandHolding);
            _item.setFatherName(_cursor.getString(_cursorIndexOfFatherName));
            // geoId and isImageCaptured are read as plain ints, mirroring their non-null binding
            // on insert and update.
            _item.setGeoId(_cursor.getInt(_cursorIndexOfGeoId));
            _item.setIsImageCaptured(_cursor.getInt(_cursorIndexOfIsImageCaptured));
            _item.setAttribute1(_cursor.getString(_cursorIndexOfAttribute1));
            _item.setAttribute2(_cursor.getString(_cursorIndexOfAttribute2));
            _item.setAttribute3(_cursor.getString(_cursorIndexOfAttribute3));
            _item.setAttribute4(_cursor.getString(_cursorIndexOfAttribute4));
            _item.setAttribute5(_cursor.getString(_cursorIndexOfAttribute5));
            _item.setAttribute6(_cursor.getString(_cursorIndexOfAttribute6));
            _item.setAttribute7(_cursor.getString(_cursorIndexOfAttribute7));
            _item.setAttribute8(_cursor.getString(_cursorIndexOfAttribute8));
            _item.setAttribute9(_cursor.getString(_cursorIndexOfAttribute9));
            _item.setAttribute10(_cursor.getString(_cursorIndexOfAttribute10));
            // status and active are nullable, so each gets an isNull test before getInt. Here
            // active will be 1 for every row, because the query filters on it.
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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
          // This runs even if mapping throws. The cursor is closed, and the pooled statement is
          // handed back so another query can reuse it, which is why _statement must not be touched
          // after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup on the calling thread. It returns the farmer whose serverId equals farmerId
   * and whose active is 1. It returns null when no row has that serverId, and also when the
   * matching row is inactive.
   */
  @Override
  public FarmerMaster getFarmerById(final int farmerId) {
    final String _sql = "select * from farmermaster where serverId=? and active=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding at position 1, the only placeholder in the
    // SQL.
    _statement.bindLong(_argIndex, farmerId);
    // Guards the blocking query against being run inside a suspending transaction's coroutine
    // context. Room throws in that case instead of letting this thread wait on the transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfFarmerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCode");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfTaluka = CursorUtil.getColumnIndexOrThrow(_cursor, "taluka");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
      final int _cursorIndexOfAgricultureLandHolding = CursorUtil.getColumnIndexOrThrow(_cursor, "agricultureLandHolding");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      final int _cursorIndexOfGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoId");
      final int _cursorIndexOfIsImageCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageCaptured");
      final int _cursorIndexOfAttribute1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute1");
      final int _cursorIndexOfAttribute2 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute2");
      final int _cursorIndexOfAttribute3 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute3");
      final int _cursorIndexOfAttribute4 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute4");
      final int _cursorIndexOfAttribute5 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute5");
      final int _cursorIndexOfAttribute6 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute6");
      final int _cursorIndexOfAttribute7 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute7");
      final int _cursorIndexOfAttribute8 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute8");
      final int _cursorIndexOfAttribute9 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute9");
      final int _cursorIndexOfAttribute10 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute10");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final FarmerMaster _result;
      // Only the first row is mapped. If several rows share the serverId, the others are ignored,
      // and which one comes first is not fixed because there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new FarmerMaster();
        final Integer _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _result.setLastModifiedBy(_tmpLastModifiedBy);
        _result.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        final Integer _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setFarmerCode(_cursor.getString(_cursorIndexOfFarmerCode));
        _result.setAge(_cursor.getInt(_cursorIndexOfAge));
        _result.setSex(_cursor.getInt(_cursorIndexOfSex));
        _result.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
        _result.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
        _result.setVillage(_cursor.getString(_cursorIndexOfVillage));
        _result.setTaluka(_cursor.getString(_cursorIndexOfTaluka));
        _result.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        _result.setEmailId(_cursor.getString(_cursorIndexOfEmailId));
        final Double _tmpAgricultureLandHolding;
        if (_cursor.isNull(_cursorIndexOfAgricultureLandHolding)) {
          _tmpAgricultureLandHolding = null;
        } else {
          _tmpAgricultureLandHolding = _cursor.getDouble(_cursorIndexOfAgricultureLandHolding);
        }
        _result.setAgricultureLandHolding(_tmpAgricultureLandHolding);
        _result.setFatherName(_cursor.getString(_cursorIndexOfFatherName));
        _result.setGeoId(_cursor.getInt(_cursorIndexOfGeoId));
        _result.setIsImageCaptured(_cursor.getInt(_cursorIndexOfIsImageCaptured));
        _result.setAttribute1(_cursor.getString(_cursorIndexOfAttribute1));
        _result.setAttribute2(_cursor.getString(_cursorIndexOfAttribute2));
        _result.setAttribute3(_cursor.getString(_cursorIndexOfAttribute3));
        _result.setAttribute4(_cursor.getString(_cursorIndexOfAttribute4));
        _result.setAttribute5(_cursor.getString(_cursorIndexOfAttribute5));
        _result.setAttribute6(_cursor.getString(_cursorIndexOfAttribute6));
        _result.setAttribute7(_cursor.getString(_cursorIndexOfAttribute7));
        _result.setAttribute8(_cursor.getString(_cursorIndexOfAttribute8));
        _result.setAttribute9(_cursor.getString(_cursorIndexOfAttribute9));
        _result.setAttribute10(_cursor.getString(_cursorIndexOfAttribute10));
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmpActive);
      } else {
        // No matching row gives null instead of an empty object, so callers must check before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are released on both the return and the exception path. That
      // keeps the statement pool from filling up when column lookup or mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable lookup with no active filter, so inactive farmers are returned as well. No SQL runs
   * in this method itself. The LiveData runs the Callable when it becomes active, and again each
   * time the farmermaster table is invalidated by a write through this database.
   */
  @Override
  public LiveData<FarmerMaster> getFarmerByServerId(final Integer farmerId) {
    final String _sql = "select * from farmermaster where serverId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because serverId = NULL is never true, that LiveData then always
    // emits null.
    if (farmerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, farmerId);
    }
    // The table array tells the invalidation tracker which table to watch, so any insert or update
    // on farmermaster re-runs the query. false means each re-run is a plain read without a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"farmermaster"}, false, new Callable<FarmerMaster>() {
      @Override
      public FarmerMaster call() throws Exception {
        // The same bound statement is reused on every re-run. Only the cursor is opened and closed
        // per run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfFarmerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCode");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
          final int _cursorIndexOfTaluka = CursorUtil.getColumnIndexOrThrow(_cursor, "taluka");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfAgricultureLandHolding = CursorUtil.getColumnIndexOrThrow(_cursor, "agricultureLandHolding");
          final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
          final int _cursorIndexOfGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoId");
          final int _cursorIndexOfIsImageCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageCaptured");
          final int _cursorIndexOfAttribute1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute1");
          final int _cursorIndexOfAttribute2 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute2");
          final int _cursorIndexOfAttribute3 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute3");
          final int _cursorIndexOfAttribute4 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute4");
          final int _cursorIndexOfAttribute5 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute5");
          final int _cursorIndexOfAttribute6 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute6");
          final int _cursorIndexOfAttribute7 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute7");
          final int _cursorIndexOfAttribute8 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute8");
          final int _cursorIndexOfAttribute9 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute9");
          final int _cursorIndexOfAttribute10 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute10");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final FarmerMaster _result;
          // As in the blocking lookups, only the first matching row is mapped. An absent row makes
          // the LiveData emit null instead of keeping its old value.
          if(_cursor.moveToFirst()) {
            _result = new FarmerMaster();
            final Integer _tmpLastModifiedBy;
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
              _tmpLastModifiedBy = null;
            } else {
              _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
            }
            _result.setLastModifiedBy(_tmpLastModifiedBy);
            _result.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
            final Integer _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
            }
            _result.setCreatedBy(_tmpCreatedBy);
            _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            final Integer _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            }
            _result.setServerId(_tmpServerId);
            _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            _result.setFarmerCode(_cursor.getString(_cursorIndexOfFarmerCode));
            _result.setAge(_cursor.getInt(_cursorIndexOfAge));
            _result.setSex(_cursor.getInt(_cursorIndexOfSex));
            _result.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
            _result.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
            _result.setVillage(_cursor.getString(_cursorIndexOfVillage));
            _result.setTaluka(_cursor.getString(_cursorIndexOfTaluka));
            _result.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
            _result.setEmailId(_cursor.getString(_cursorIndexOfEmailId));
            final Double _tmpAgricultureLandHolding;
            if (_cursor.isNull(_cursorIndexOfAgricultureLandHolding)) {
              _tmpAgricultureLandHolding = null;
            } else {
              _tmpAgricultureLandHolding = _cursor.getDouble(_cursorIndexOfAgricultureLandHolding);
            }
            _result.setAgricultureLandHolding(_tmpAgricultureLandHolding);
            _result.setFatherName(_cursor.getString(_cursorIndexOfFatherName));
            _result.setGeoId(_cursor.getInt(_cursorIndexOfGeoId));
            _result.setIsImageCaptured(_cursor.getInt(_cursorIndexOfIsImageCaptured));
            _result.setAttribute1(_cursor.getString(_cursorIndexOfAttribute1));
            _result.setAttribute2(_cursor.getString(_cursorIndexOfAttribute2));
            _result.setAttribute3(_cursor.getString(_cursorIndexOfAttribute3));
            _result.setAttribute4(_cursor.getString(_cursorIndexOfAttribute4));
            _result.setAttribute5(_cursor.getString(_cursorIndexOfAttribute5));
            _result.setAttribute6(_cursor.getString(_cursorIndexOfAttribute6));
            _result.setAttribute7(_cursor.getString(_cursorIndexOfAttribute7));
            _result.setAttribute8(_cursor.getString(_cursorIndexOfAttribute8));
            _result.setAttribute9(_cursor.getString(_cursorIndexOfAttribute9));
            _result.setAttribute10(_cursor.getString(_cursorIndexOfAttribute10));
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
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
          // The statement is not released here, because a later invalidation will run this query
          // again with the same bound argument.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, which cannot
      // happen while the LiveData still holds it. Until then the pooled statement stays reserved
      // for this observer.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getFarmerByServerId. It uses the same SQL without the active filter
   * and reads once on the calling thread. It returns null when no row matches or when farmerId is
   * null.
   */
  @Override
  public FarmerMaster getFarmerMasterByServerId(final Integer farmerId) {
    final String _sql = "select * from farmermaster where serverId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL rather than rejected. The comparison then matches no row, so the
    // method returns null instead of throwing.
    if (farmerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, farmerId);
    }
    // Same guard as in getFarmerById. This blocking read must not run inside a suspending
    // transaction's context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfFarmerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCode");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfTaluka = CursorUtil.getColumnIndexOrThrow(_cursor, "taluka");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
      final int _cursorIndexOfAgricultureLandHolding = CursorUtil.getColumnIndexOrThrow(_cursor, "agricultureLandHolding");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      final int _cursorIndexOfGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoId");
      final int _cursorIndexOfIsImageCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageCaptured");
      final int _cursorIndexOfAttribute1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute1");
      final int _cursorIndexOfAttribute2 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute2");
      final int _cursorIndexOfAttribute3 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute3");
      final int _cursorIndexOfAttribute4 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute4");
      final int _cursorIndexOfAttribute5 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute5");
      final int _cursorIndexOfAttribute6 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute6");
      final int _cursorIndexOfAttribute7 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute7");
      final int _cursorIndexOfAttribute8 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute8");
      final int _cursorIndexOfAttribute9 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute9");
      final int _cursorIndexOfAttribute10 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute10");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final FarmerMaster _result;
      // The first row wins when serverId is not unique. No row leaves _result null.
      if(_cursor.moveToFirst()) {
        _result = new FarmerMaster();
        final Integer _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _result.setLastModifiedBy(_tmpLastModifiedBy);
        _result.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        final Integer _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setFarmerCode(_cursor.getString(_cursorIndexOfFarmerCode));
        _result.setAge(_cursor.getInt(_cursorIndexOfAge));
        _result.setSex(_cursor.getInt(_cursorIndexOfSex));
        _result.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
        _result.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
        _result.setVillage(_cursor.getString(_cursorIndexOfVillage));
        _result.setTaluka(_cursor.getString(_cursorIndexOfTaluka));
        _result.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        _result.setEmailId(_cursor.getString(_cursorIndexOfEmailId));
        final Double _tmpAgricultureLandHolding;
        if (_cursor.isNull(_cursorIndexOfAgricultureLandHolding)) {
          _tmpAgricultureLandHolding = null;
        } else {
          _tmpAgricultureLandHolding = _cursor.getDouble(_cursorIndexOfAgricultureLandHolding);
        }
        _result.setAgricultureLandHolding(_tmpAgricultureLandHolding);
        _result.setFatherName(_cursor.getString(_cursorIndexOfFatherName));
        _result.setGeoId(_cursor.getInt(_cursorIndexOfGeoId));
        _result.setIsImageCaptured(_cursor.getInt(_cursorIndexOfIsImageCaptured));
        _result.setAttribute1(_cursor.getString(_cursorIndexOfAttribute1));
        _result.setAttribute2(_cursor.getString(_cursorIndexOfAttribute2));
        _result.setAttribute3(_cursor.getString(_cursorIndexOfAttribute3));
        _result.setAttribute4(_cursor.getString(_cursorIndexOfAttribute4));
        _result.setAttribute5(_cursor.getString(_cursorIndexOfAttribute5));
        _result.setAttribute6(_cursor.getString(_cursorIndexOfAttribute6));
        _result.setAttribute7(_cursor.getString(_cursorIndexOfAttribute7));
        _result.setAttribute8(_cursor.getString(_cursorIndexOfAttribute8));
        _result.setAttribute9(_cursor.getString(_cursorIndexOfAttribute9));
        _result.setAttribute10(_cursor.getString(_cursorIndexOfAttribute10));
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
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
      // The statement is released right after this single read, unlike the LiveData variant, which
      // keeps it for re-runs.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking counterpart of get. It uses the same SQL and mapping, but runs on the calling thread
   * and returns the list directly. The list is empty when no row has active equal to 1.
   */
  @Override
  public List<FarmerMaster> getFarmer() {
    final String _sql = "SELECT * FROM farmermaster WHERE ACTIVE= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called from a suspending transaction's context, because this read does not go
    // through CoroutinesRoom.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfFarmerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCode");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfTaluka = CursorUtil.getColumnIndexOrThrow(_cursor, "taluka");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
      final int _cursorIndexOfAgricultureLandHolding = CursorUtil.getColumnIndexOrThrow(_cursor, "agricultureLandHolding");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      final int _cursorIndexOfGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoId");
      final int _cursorIndexOfIsImageCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageCaptured");
      final int _cursorIndexOfAttribute1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute1");
      final int _cursorIndexOfAttribute2 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute2");
      final int _cursorIndexOfAttribute3 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute3");
      final int _cursorIndexOfAttribute4 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute4");
      final int _cursorIndexOfAttribute5 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute5");
      final int _cursorIndexOfAttribute6 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute6");
      final int _cursorIndexOfAttribute7 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute7");
      final int _cursorIndexOfAttribute8 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute8");
      final int _cursorIndexOfAttribute9 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute9");
      final int _cursorIndexOfAttribute10 = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute10");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // The list is presized from getCount, as in get. An empty table or an all-inactive table
      // yields an empty list, not null.
      final List<FarmerMaster> _result = new ArrayList<FarmerMaster>(_cursor.getCount());
      // Each row becomes a new FarmerMaster. The returned objects are independent of the cursor,
      // so they stay valid after it is closed below.
      while(_cursor.moveToNext()) {
        final FarmerMaster _item;
        _item = new FarmerMaster();
        final Integer _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        final Integer _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _item.setFarmerCode(_cursor.getString(_cursorIndexOfFarmerCode));
        _item.setAge(_cursor.getInt(_cursorIndexOfAge));
        _item.setSex(_cursor.getInt(_cursorIndexOfSex));
        _item.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
        _item.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
        _item.setVillage(_cursor.getString(_cursorIndexOfVillage));
        _item.setTaluka(_cursor.getString(_cursorIndexOfTaluka));
        _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        _item.setEmailId(_cursor.getString(_cursorIndexOfEmailId));
        final Double _tmpAgricultureLandHolding;
        if (_cursor.isNull(_cursorIndexOfAgricultureLandHolding)) {
          _tmpAgricultureLandHolding = null;
        } else {
          _tmpAgricultureLandHolding = _cursor.getDouble(_cursorIndexOfAgricultureLandHolding);
        }
        _item.setAgricultureLandHolding(_tmpAgricultureLandHolding);
        _item.setFatherName(_cursor.getString(_cursorIndexOfFatherName));
        _item.setGeoId(_cursor.getInt(_cursorIndexOfGeoId));
        _item.setIsImageCaptured(_cursor.getInt(_cursorIndexOfIsImageCaptured));
        _item.setAttribute1(_cursor.getString(_cursorIndexOfAttribute1));
        _item.setAttribute2(_cursor.getString(_cursorIndexOfAttribute2));
        _item.setAttribute3(_cursor.getString(_cursorIndexOfAttribute3));
        _item.setAttribute4(_cursor.getString(_cursorIndexOfAttribute4));
        _item.setAttribute5(_cursor.getString(_cursorIndexOfAttribute5));
        _item.setAttribute6(_cursor.getString(_cursorIndexOfAttribute6));
        _item.setAttribute7(_cursor.getString(_cursorIndexOfAttribute7));
        _item.setAttribute8(_cursor.getString(_cursorIndexOfAttribute8));
        _item.setAttribute9(_cursor.getString(_cursorIndexOfAttribute9));
        _item.setAttribute10(_cursor.getString(_cursorIndexOfAttribute10));
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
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
      // The cursor is closed and the statement returned to the pool even when mapping throws.
      // Without this, each failed call would keep a pooled statement and an open cursor.
      _cursor.close();
      _statement.release();
    }
  }
}
