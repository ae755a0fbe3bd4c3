/*
 * Stores and loads AgroChemicalDetails rows in a Room database on behalf of
 * AgroChemicalDetailsDao. Writes go through one insertion adapter (INSERT OR REPLACE) and one
 * update adapter (UPDATE OR ABORT, matched on agroChemicalId). Each write runs inside its own
 * transaction through CoroutinesRoom.execute, so it can be called from a coroutine. Reads acquire
 * a RoomSQLiteQuery, bind their arguments, run it, and copy each cursor row into a new
 * AgroChemicalDetails by looking up column indexes by name. The database handle and the two
 * adapters are the only state shared between calls; every query acquires its own statement and
 * releases it after closing its cursor.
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

import com.lanterel.acresquare.core.models.AgroChemicalDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class AgroChemicalDetailsDao_Impl implements AgroChemicalDetailsDao {
  /**
   * Database that every adapter, transaction and query in this class runs against; it is also
   * handed to CoroutinesRoom.execute, which runs each block off the caller's coroutine.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with the INSERT OR REPLACE statement built below. Both insert overloads
   * share it, and they differ only in how many entities they pass and whether they get back one
   * row id or a list of them.
   */
  private final EntityInsertionAdapter<AgroChemicalDetails> __insertionAdapterOfAgroChemicalDetails;

  /**
   * Writes whole entities with the UPDATE statement built below and reports how many rows changed;
   * both update overloads share it.
   */
  private final EntityDeletionOrUpdateAdapter<AgroChemicalDetails> __updateAdapterOfAgroChemicalDetails;

  /**
   * Builds both adapters against the given database; queries are prepared per call in each read
   * method.
   */
  public AgroChemicalDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgroChemicalDetails = new EntityInsertionAdapter<AgroChemicalDetails>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: lastModifiedBy is 1,
        // agroChemicalId is 5, name is 12, active is 24. Under SQLite's OR REPLACE rule, a new row
        // that clashes with an existing row on a unique or primary key deletes the old row before
        // it is inserted, so a second insert with the same key overwrites instead of failing.
        return "INSERT OR REPLACE INTO `AgroChemicalDetails` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`agroChemicalId`,`agroChemicalTypeId`,`companyId`,`languageId`,`masterReferenceId`,`moreInfo`,`moreInfoTrn`,`name`,`nameTrn`,`priceDetails`,`priceDetailsTrn`,`productDescription`,`productDescriptionTrn`,`trnKey`,`webLink`,`vendorId`,`currencyUnitId`,`nameDefault`,`nameTranslated`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgroChemicalDetails value) {
        // Fills all 24 placeholders in the order of the column list above. Every getter can return
        // null, and a null is written as SQL NULL instead of being unboxed. Integer values are
        // widened to long for bindLong, and String values are bound as text. If a column is added
        // or reordered in the query, the index here must move with it, or values land in the wrong
        // columns.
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
        // The key column is bound like any other field, so a null id goes in as SQL NULL.
        if (value.getAgroChemicalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAgroChemicalId());
        }
        if (value.getAgroChemicalTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAgroChemicalTypeId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCompanyId());
        }
        if (value.getLanguageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLanguageId());
        }
        if (value.getMasterReferenceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMasterReferenceId());
        }
        if (value.getMoreInfo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMoreInfo());
        }
        if (value.getMoreInfoTrn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMoreInfoTrn());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getNameTrn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNameTrn());
        }
        if (value.getPriceDetails() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPriceDetails());
        }
        if (value.getPriceDetailsTrn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPriceDetailsTrn());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProductDescription());
        }
        if (value.getProductDescriptionTrn() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProductDescriptionTrn());
        }
        if (value.getTrnKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTrnKey());
        }
        if (value.getWebLink() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWebLink());
        }
        if (value.getVendorId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getVendorId());
        }
        if (value.getCurrencyUnitId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCurrencyUnitId());
        }
        if (value.getNameDefault() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNameDefault());
        }
        if (value.getNameTranslated() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNameTranslated());
        }
        // Stored as an integer; both filtered reads below keep only rows whose active column
        // equals 1.
        if (value.getActive() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getActive());
        }
      }
    };
    this.__updateAdapterOfAgroChemicalDetails = new EntityDeletionOrUpdateAdapter<AgroChemicalDetails>(__db) {
      @Override
      public String createQuery() {
        // Sets all 24 columns of the row whose agroChemicalId equals the 25th placeholder.
        // agroChemicalId is both set (placeholder 5) and matched (placeholder 25) from the same
        // getter, so it keeps its value. Under SQLite's OR ABORT rule, a constraint violation
        // stops this statement and undoes its own changes, and the error is raised to the caller.
        return "UPDATE OR ABORT `AgroChemicalDetails` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`agroChemicalId` = ?,`agroChemicalTypeId` = ?,`companyId` = ?,`languageId` = ?,`masterReferenceId` = ?,`moreInfo` = ?,`moreInfoTrn` = ?,`name` = ?,`nameTrn` = ?,`priceDetails` = ?,`priceDetailsTrn` = ?,`productDescription` = ?,`productDescriptionTrn` = ?,`trnKey` = ?,`webLink` = ?,`vendorId` = ?,`currencyUnitId` = ?,`nameDefault` = ?,`nameTranslated` = ?,`active` = ? WHERE `agroChemicalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgroChemicalDetails value) {
        // Placeholders 1 to 24 follow the SET list in the same order as the insert binding;
        // placeholder 25 is the WHERE key bound at the end.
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
        if (value.getAgroChemicalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAgroChemicalId());
        }
        if (value.getAgroChemicalTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAgroChemicalTypeId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCompanyId());
        }
        if (value.getLanguageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLanguageId());
        }
        if (value.getMasterReferenceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMasterReferenceId());
        }
        if (value.getMoreInfo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMoreInfo());
        }
        if (value.getMoreInfoTrn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMoreInfoTrn());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getNameTrn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNameTrn());
        }
        if (value.getPriceDetails() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPriceDetails());
        }
        if (value.getPriceDetailsTrn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPriceDetailsTrn());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProductDescription());
        }
        if (value.getProductDescriptionTrn() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProductDescriptionTrn());
        }
        if (value.getTrnKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTrnKey());
        }
        if (value.getWebLink() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWebLink());
        }
        if (value.getVendorId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getVendorId());
        }
        if (value.getCurrencyUnitId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCurrencyUnitId());
        }
        if (value.getNameDefault() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNameDefault());
        }
        if (value.getNameTranslated() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNameTranslated());
        }
        if (value.getActive() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getActive());
        }
        // Key for the WHERE clause. If it is null, the comparison `agroChemicalId = NULL` is never
        // true in SQL, so no row is updated and the count is 0.
        if (value.getAgroChemicalId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getAgroChemicalId());
        }
      }
    };
  }

  /**
   * Inserts one entity and returns the SQLite row id of the inserted row. The call completes
   * through the continuation, and the Object return is how the suspending call is expressed in
   * Java.
   */
  @Override
  public Object insert(final AgroChemicalDetails obj, Continuation<? super Long> p1) {
    // The true flag asks Room to run the block in a transaction context, which the explicit
    // begin/end below then opens.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
        // the finally block commits in that case and rolls back otherwise, so a failed insert
        // leaves no partial change.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfAgroChemicalDetails.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Inserts every entity in the list inside one transaction, so a failure on any element rolls
   * back the whole list. The returned ids follow the order of the input list, and an empty list
   * gives an empty result.
   */
  @Override
  public Object insert(final List<? extends AgroChemicalDetails> obj,
      Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One row id per element; with OR REPLACE a clashing element replaces the earlier row
          // instead of aborting the batch.
          List<Long> _result = __insertionAdapterOfAgroChemicalDetails.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates each entity by its agroChemicalId inside a single transaction and returns the total
   * number of rows changed. Example: three entities, where two ids exist and one is null or
   * unknown, gives 1 + 1 + 0 = 2.
   */
  @Override
  public Object update(final List<? extends AgroChemicalDetails> obj,
      Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per element and adds up the row counts; if any
          // element throws, the transaction is not marked successful and every change is rolled
          // back.
          int _total = __updateAdapterOfAgroChemicalDetails.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates one entity by its agroChemicalId. It returns 1 when a row with that id exists and 0
   * when none does, including when the id is null.
   */
  @Override
  public Object update(final AgroChemicalDetails obj, Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfAgroChemicalDetails.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Loads one active record by id, or returns null if there is none. The LEFT JOIN keeps the
   * record even when currencyUnitId is null or matches no UnitMaster row; the unit columns then
   * come back as NULL. A record whose active column is not 1 is treated as missing.
   */
  @Override
  public Object getByAgroChemicalId(final int agrochemicalId,
      Continuation<? super AgroChemicalDetails> p1) {
    final String _sql = "SELECT * FROM agrochemicaldetails left JOIN UnitMaster ON agrochemicaldetails.currencyUnitId = UnitMaster.unitId  WHERE agroChemicalId = ? AND agrochemicaldetails.active = 1";
    // Acquires a pooled query with one argument slot. It must be released exactly once after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, agrochemicalId);
    // False: a read-only query, so no transaction context is requested.
    return CoroutinesRoom.execute(__db, false, new Callable<AgroChemicalDetails>() {
      @Override
      public AgroChemicalDetails call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory first, and null means
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before any row is read.
          // getColumnIndexOrThrow throws if a name is missing from the result, so a column rename
          // in the table or the query surfaces here as an exception, not as a wrong value. SELECT
          // * over the join also returns UnitMaster's columns, and some names appear in both
          // tables.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfAgroChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
          final int _cursorIndexOfAgroChemicalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalTypeId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfMasterReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterReferenceId");
          final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
          final int _cursorIndexOfMoreInfoTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoTrn");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTrn");
          final int _cursorIndexOfPriceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "priceDetails");
          final int _cursorIndexOfPriceDetailsTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "priceDetailsTrn");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfProductDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescriptionTrn");
          final int _cursorIndexOfTrnKey = CursorUtil.getColumnIndexOrThrow(_cursor, "trnKey");
          final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "webLink");
          final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorId");
          final int _cursorIndexOfCurrencyUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyUnitId");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTranslated");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // These names are looked up a second time with the same function on the same cursor, so
          // each resolves to whatever index the first lookup for that name gave.
          final int _cursorIndexOfLastModifiedBy1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfNameDefault1 = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfNameTranslated1 = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTranslated");
          final int _cursorIndexOfActive1 = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final AgroChemicalDetails _result;
          // Only the first matching row is read. If the join produces more than one row, for
          // example several UnitMaster rows with the same unitId, the extra rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new AgroChemicalDetails();
            // Integer columns are checked for NULL first because getInt returns a primitive and
            // cannot express a missing value; a NULL column becomes a null field.
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
              _result.setLastModifiedBy(null);
            } else {
              _result.setLastModifiedBy(_cursor.getInt(_cursorIndexOfLastModifiedBy));
            }
            // String columns are copied without a NULL check; getString on a SQL NULL column
            // returns null, so the field is set to null.
            _result.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _result.setCreatedBy(null);
            } else {
              _result.setCreatedBy(_cursor.getInt(_cursorIndexOfCreatedBy));
            }
            _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            if (_cursor.isNull(_cursorIndexOfAgroChemicalId)) {
              _result.setAgroChemicalId(null);
            } else {
              _result.setAgroChemicalId(_cursor.getInt(_cursorIndexOfAgroChemicalId));
            }
            if (_cursor.isNull(_cursorIndexOfAgroChemicalTypeId)) {
              _result.setAgroChemicalTypeId(null);
            } else {
              _result.setAgroChemicalTypeId(_cursor.getInt(_cursorIndexOfAgroChemicalTypeId));
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _result.setCompanyId(null);
            } else {
              _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            }
            if (_cursor.isNull(_cursorIndexOfLanguageId)) {
              _result.setLanguageId(null);
            } else {
              _result.setLanguageId(_cursor.getInt(_cursorIndexOfLanguageId));
            }
            if (_cursor.isNull(_cursorIndexOfMasterReferenceId)) {
              _result.setMasterReferenceId(null);
            } else {
              _result.setMasterReferenceId(_cursor.getInt(_cursorIndexOfMasterReferenceId));
            }
            _result.setMoreInfo(_cursor.getString(_cursorIndexOfMoreInfo));
            _result.setMoreInfoTrn(_cursor.getString(_cursorIndexOfMoreInfoTrn));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setNameTrn(_cursor.getString(_cursorIndexOfNameTrn));
            _result.setPriceDetails(_cursor.getString(_cursorIndexOfPriceDetails));
            _result.setPriceDetailsTrn(_cursor.getString(_cursorIndexOfPriceDetailsTrn));
            _result.setProductDescription(_cursor.getString(_cursorIndexOfProductDescription));
            _result.setProductDescriptionTrn(_cursor.getString(_cursorIndexOfProductDescriptionTrn));
            if (_cursor.isNull(_cursorIndexOfTrnKey)) {
              _result.setTrnKey(null);
            } else {
              _result.setTrnKey(_cursor.getInt(_cursorIndexOfTrnKey));
            }
            _result.setWebLink(_cursor.getString(_cursorIndexOfWebLink));
            if (_cursor.isNull(_cursorIndexOfVendorId)) {
              _result.setVendorId(null);
            } else {
              _result.setVendorId(_cursor.getInt(_cursorIndexOfVendorId));
            }
            if (_cursor.isNull(_cursorIndexOfCurrencyUnitId)) {
              _result.setCurrencyUnitId(null);
            } else {
              _result.setCurrencyUnitId(_cursor.getInt(_cursorIndexOfCurrencyUnitId));
            }
            _result.setNameDefault(_cursor.getString(_cursorIndexOfNameDefault));
            _result.setNameTranslated(_cursor.getString(_cursorIndexOfNameTranslated));
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _result.setActive(null);
            } else {
              _result.setActive(_cursor.getInt(_cursorIndexOfActive));
            }
            // This second pass writes again to fields already set above. The value from the later
            // line is the one left in the result.
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy1)) {
              _result.setLastModifiedBy(null);
            } else {
              _result.setLastModifiedBy(_cursor.getInt(_cursorIndexOfLastModifiedBy1));
            }
            _result.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate1));
            if (_cursor.isNull(_cursorIndexOfCreatedBy1)) {
              _result.setCreatedBy(null);
            } else {
              _result.setCreatedBy(_cursor.getInt(_cursorIndexOfCreatedBy1));
            }
            _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate1));
            _result.setNameDefault(_cursor.getString(_cursorIndexOfNameDefault1));
            _result.setNameTranslated(_cursor.getString(_cursorIndexOfNameTranslated1));
            if (_cursor.isNull(_cursorIndexOfActive1)) {
              _result.setActive(null);
            } else {
              _result.setActive(_cursor.getInt(_cursorIndexOfActive1));
            }
          } else {
            // No row matched the id with active = 1, so the caller receives null instead of an
            // empty object.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool. Both happen in
          // finally, so they also run when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Lists the active records of one agrochemical type that are mapped, through an active row in
   * croptypechemicalmappings, to the crop type of the given farmer crop. Example: type 3 and
   * farmerCropId 10. FarmerCrops row 10 supplies its cropTypeId, only mappings with that
   * cropTypeId and active = 1 survive, and of those only chemicals with agroChemicalTypeId 3 and
   * active = 1 are returned. One record mapped twice to that crop type gives two rows and two
   * items. No match gives an empty list.
   */
  @Override
  public Object getByAgroChemicalTypeId(final int agrochemicalTypeId, final int farmerCropId,
      Continuation<? super List<? extends AgroChemicalDetails>> p2) {
    final String _sql = "SELECT * FROM agrochemicaldetails JOIN croptypechemicalmappings ON croptypechemicalmappings.agroChemicalId = agrochemicaldetails.agroChemicalId and croptypechemicalmappings.active=1   JOIN FarmerCrops ON croptypechemicalmappings.cropTypeId = farmercrops.cropTypeId  left JOIN UnitMaster ON agrochemicaldetails.currencyUnitId = UnitMaster.unitId  WHERE agrochemicaldetails.agroChemicalTypeId = ? AND agrochemicaldetails.active = 1 AND farmerCrops.farmerCropId = ?";
    // Two argument slots, in the order the placeholders appear in the SQL: the type id first, then
    // the farmer crop id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, agrochemicalTypeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, farmerCropId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends AgroChemicalDetails>>() {
      @Override
      public List<? extends AgroChemicalDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result spans four joined tables, so audit and flag names such as lastModifiedBy
          // and active appear in several of them. The lookups below repeat those names once for
          // each extra table.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfAgroChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
          final int _cursorIndexOfAgroChemicalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalTypeId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfMasterReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterReferenceId");
          final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
          final int _cursorIndexOfMoreInfoTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoTrn");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTrn");
          final int _cursorIndexOfPriceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "priceDetails");
          final int _cursorIndexOfPriceDetailsTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "priceDetailsTrn");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfProductDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescriptionTrn");
          final int _cursorIndexOfTrnKey = CursorUtil.getColumnIndexOrThrow(_cursor, "trnKey");
          final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "webLink");
          final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorId");
          final int _cursorIndexOfCurrencyUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyUnitId");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTranslated");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLastModifiedBy1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfAgroChemicalId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
          final int _cursorIndexOfActive1 = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLastModifiedBy2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy2 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfActive2 = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLastModifiedBy3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy3 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfNameDefault1 = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfNameTranslated1 = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTranslated");
          final int _cursorIndexOfActive3 = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // The list is sized from the row count up front. A query with no matches returns an
          // empty list, never null.
          final List<AgroChemicalDetails> _result = new ArrayList<AgroChemicalDetails>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in order, and
          // each row becomes a new item.
          while(_cursor.moveToNext()) {
            final AgroChemicalDetails _item;
            _item = new AgroChemicalDetails();
            // A nullable Integer is read into a temporary first and then passed to the setter; the
            // effect is the same as the direct null checks used for other fields.
            final Integer _tmpLastModifiedBy;
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
              _tmpLastModifiedBy = null;
            } else {
              _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
            }
            _item.setLastModifiedBy(_tmpLastModifiedBy);
            _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _item.setCreatedBy(null);
            } else {
              _item.setCreatedBy(_cursor.getInt(_cursorIndexOfCreatedBy));
            }
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            if (_cursor.isNull(_cursorIndexOfAgroChemicalId)) {
              _item.setAgroChemicalId(null);
            } else {
              _item.setAgroChemicalId(_cursor.getInt(_cursorIndexOfAgroChemicalId));
            }
            if (_cursor.isNull(_cursorIndexOfAgroChemicalTypeId)) {
              _item.setAgroChemicalTypeId(null);
            } else {
              _item.setAgroChemicalTypeId(_cursor.getInt(_cursorIndexOfAgroChemicalTypeId));
            }
            final Integer _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
            final Integer _tmpLanguageId;
            if (_cursor.isNull(_cursorIndexOfLanguageId)) {
              _tmpLanguageId = null;
            } else {
              _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
            }
            _item.setLanguageId(_tmpLanguageId);
            final Integer _tmpMasterReferenceId;
            if (_cursor.isNull(_cursorIndexOfMasterReferenceId)) {
              _tmpMasterReferenceId = null;
            } else {
              _tmpMasterReferenceId = _cursor.getInt(_cursorIndexOfMasterReferenceId);
            }
            _item.setMasterReferenceId(_tmpMasterReferenceId);
            _item.setMoreInfo(_cursor.getString(_cursorIndexOfMoreInfo));
            _item.setMoreInfoTrn(_cursor.getString(_cursorIndexOfMoreInfoTrn));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setNameTrn(_cursor.getString(_cursorIndexOfNameTrn));
            _item.setPriceDetails(_cursor.getString(_cursorIndexOfPriceDetails));
            _item.setPriceDetailsTrn(_cursor.getString(_cursorIndexOfPriceDetailsTrn));
            _item.setProductDescription(_cursor.getString(_cursorIndexOfProductDescription));
            _item.setProductDescriptionTrn(_cursor.getString(_cursorIndexOfProductDescriptionTrn));
            final Integer _tmpTrnKey;
            if (_cursor.isNull(_cursorIndexOfTrnKey)) {
              _tmpTrnKey = null;
            } else {
              _tmpTrnKey = _cursor.getInt(_cursorIndexOfTrnKey);
            }
            _item.setTrnKey(_tmpTrnKey);
            _item.setWebLink(_cursor.getString(_cursorIndexOfWebLink));
            final Integer _tmpVendorId;
            if (_cursor.isNull(_cursorIndexOfVendorId)) {
              _tmpVendorId = null;
            } else {
              _tmpVendorId = _cursor.getInt(_cursorIndexOfVendorId);
            }
            _item.setVendorId(_tmpVendorId);
            final Integer _tmpCurrencyUnitId;
            if (_cursor.isNull(_cursorIndexOfCurrencyUnitId)) {
              _tmpCurrencyUnitId = null;
            } else {
              _tmpCurrencyUnitId = _cursor.getInt(_cursorIndexOfCurrencyUnitId);
            }
            _item.setCurrencyUnitId(_tmpCurrencyUnitId);
            _item.setNameDefault(_cursor.getString(_cursorIndexOfNameDefault));
            _item.setNameTranslated(_cursor.getString(_cursorIndexOfNameTranslated));
            final Integer _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            }
            _item.setActive(_tmpActive);
            // From here, fields set above are written again from the repeated name lookups. Each
            // later assignment replaces the earlier one, so the item keeps the value read last.
            final Integer _tmpLastModifiedBy1;
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy1)) {
              _tmpLastModifiedBy1 = null;
            } else {
              _tmpLastModifiedBy1 = _cursor.getInt(_cursorIndexOfLastModifiedBy1);
            }
            _item.setLastModifiedBy(_tmpLastModifiedBy1);
            _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate1));
            final Integer _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy1)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy1);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate1));
            // agroChemicalId is looked up again by the same name, so it is read from the same
            // index as the first agroChemicalId lookup.
            final Integer _tmpAgroChemicalId;
            if (_cursor.isNull(_cursorIndexOfAgroChemicalId1)) {
              _tmpAgroChemicalId = null;
            } else {
              _tmpAgroChemicalId = _cursor.getInt(_cursorIndexOfAgroChemicalId1);
            }
            _item.setAgroChemicalId(_tmpAgroChemicalId);
            final Integer _tmpActive1;
            if (_cursor.isNull(_cursorIndexOfActive1)) {
              _tmpActive1 = null;
            } else {
              _tmpActive1 = _cursor.getInt(_cursorIndexOfActive1);
            }
            _item.setActive(_tmpActive1);
            final Integer _tmpLastModifiedBy2;
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy2)) {
              _tmpLastModifiedBy2 = null;
            } else {
              _tmpLastModifiedBy2 = _cursor.getInt(_cursorIndexOfLastModifiedBy2);
            }
            _item.setLastModifiedBy(_tmpLastModifiedBy2);
            _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate2));
            final Integer _tmpCreatedBy1;
            if (_cursor.isNull(_cursorIndexOfCreatedBy2)) {
              _tmpCreatedBy1 = null;
            } else {
              _tmpCreatedBy1 = _cursor.getInt(_cursorIndexOfCreatedBy2);
            }
            _item.setCreatedBy(_tmpCreatedBy1);
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate2));
            final Integer _tmpActive2;
            if (_cursor.isNull(_cursorIndexOfActive2)) {
              _tmpActive2 = null;
            } else {
              _tmpActive2 = _cursor.getInt(_cursorIndexOfActive2);
            }
            _item.setActive(_tmpActive2);
            final Integer _tmpLastModifiedBy3;
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy3)) {
              _tmpLastModifiedBy3 = null;
            } else {
              _tmpLastModifiedBy3 = _cursor.getInt(_cursorIndexOfLastModifiedBy3);
            }
            _item.setLastModifiedBy(_tmpLastModifiedBy3);
            _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate3));
            final Integer _tmpCreatedBy2;
            if (_cursor.isNull(_cursorIndexOfCreatedBy3)) {
              _tmpCreatedBy2 = null;
            } else {
              _tmpCreatedBy2 = _cursor.getInt(_cursorIndexOfCreatedBy3);
            }
            _item.setCreatedBy(_tmpCreatedBy2);
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate3));
            _item.setNameDefault(_cursor.getString(_cursorIndexOfNameDefault1));
            _item.setNameTranslated(_cursor.getString(_cursorIndexOfNameTranslated1));
            final Integer _tmpActive3;
            if (_cursor.isNull(_cursorIndexOfActive3)) {
              _tmpActive3 = null;
            } else {
              _tmpActive3 = _cursor.getInt(_cursorIndexOfActive3);
            }
            _item.setActive(_tmpActive3);
            // Each item is added in cursor order, which follows SQLite's row order for this join
            // because the query has no ORDER BY.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  /**
   * Returns every record in the table, including those whose active value is not 1, with no join
   * and no ordering. An empty table gives an empty list.
   */
  @Override
  public Object getAll(Continuation<? super List<? extends AgroChemicalDetails>> p0) {
    final String _sql = "SELECT * FROM agrochemicaldetails";
    // Zero argument slots, since the query has no placeholders; the statement is still pooled and
    // must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends AgroChemicalDetails>>() {
      @Override
      public List<? extends AgroChemicalDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With a single table, each column name appears once in the result, so one lookup per
          // field is enough and each field is set exactly once.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfAgroChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
          final int _cursorIndexOfAgroChemicalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalTypeId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfMasterReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterReferenceId");
          final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
          final int _cursorIndexOfMoreInfoTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoTrn");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTrn");
          final int _cursorIndexOfPriceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "priceDetails");
          final int _cursorIndexOfPriceDetailsTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "priceDetailsTrn");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfProductDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescriptionTrn");
          final int _cursorIndexOfTrnKey = CursorUtil.getColumnIndexOrThrow(_cursor, "trnKey");
          final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "webLink");
          final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorId");
          final int _cursorIndexOfCurrencyUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyUnitId");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTranslated");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Presized to the number of rows returned, and empty when the table has no rows.
          final List<AgroChemicalDetails> _result = new ArrayList<AgroChemicalDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AgroChemicalDetails _item;
            _item = new AgroChemicalDetails();
            final Integer _tmpLastModifiedBy;
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
              _tmpLastModifiedBy = null;
            } else {
              _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
            }
            _item.setLastModifiedBy(_tmpLastModifiedBy);
            // getString yields null for a NULL column, so text fields need no separate check.
            _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _item.setCreatedBy(null);
            } else {
              _item.setCreatedBy(_cursor.getInt(_cursorIndexOfCreatedBy));
            }
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            if (_cursor.isNull(_cursorIndexOfAgroChemicalId)) {
              _item.setAgroChemicalId(null);
            } else {
              _item.setAgroChemicalId(_cursor.getInt(_cursorIndexOfAgroChemicalId));
            }
            if (_cursor.isNull(_cursorIndexOfAgroChemicalTypeId)) {
              _item.setAgroChemicalTypeId(null);
            } else {
              _item.setAgroChemicalTypeId(_cursor.getInt(_cursorIndexOfAgroChemicalTypeId));
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.setCompanyId(null);
            } else {
              _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            }
            if (_cursor.isNull(_cursorIndexOfLanguageId)) {
              _item.setLanguageId(null);
            } else {
              _item.setLanguageId(_cursor.getInt(_cursorIndexOfLanguageId));
            }
            if (_cursor.isNull(_cursorIndexOfMasterReferenceId)) {
              _item.setMasterReferenceId(null);
            } else {
              _item.setMasterReferenceId(_cursor.getInt(_cursorIndexOfMasterReferenceId));
            }
            _item.setMoreInfo(_cursor.getString(_cursorIndexOfMoreInfo));
            _item.setMoreInfoTrn(_cursor.getString(_cursorIndexOfMoreInfoTrn));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setNameTrn(_cursor.getString(_cursorIndexOfNameTrn));
            _item.setPriceDetails(_cursor.getString(_cursorIndexOfPriceDetails));
            _item.setPriceDetailsTrn(_cursor.getString(_cursorIndexOfPriceDetailsTrn));
            _item.setProductDescription(_cursor.getString(_cursorIndexOfProductDescription));
            _item.setProductDescriptionTrn(_cursor.getString(_cursorIndexOfProductDescriptionTrn));
            final Integer _tmpTrnKey;
            if (_cursor.isNull(_cursorIndexOfTrnKey)) {
              _tmpTrnKey = null;
            } else {
              _tmpTrnKey = _cursor.getInt(_cursorIndexOfTrnKey);
            }
            _item.setTrnKey(_tmpTrnKey);
            _item.setWebLink(_cursor.getString(_cursorIndexOfWebLink));
            final Integer _tmpVendorId;
            if (_cursor.isNull(_cursorIndexOfVendorId)) {
              _tmpVendorId = null;
            } else {
              _tmpVendorId = _cursor.getInt(_cursorIndexOfVendorId);
            }
            _item.setVendorId(_tmpVendorId);
            final Integer _tmpCurrencyUnitId;
            if (_cursor.isNull(_cursorIndexOfCurrencyUnitId)) {
              _tmpCurrencyUnitId = null;
            } else {
              _tmpCurrencyUnitId = _cursor.getInt(_cursorIndexOfCurrencyUnitId);
            }
            _item.setCurrencyUnitId(_tmpCurrencyUnitId);
            _item.setNameDefault(_cursor.getString(_cursorIndexOfNameDefault));
            _item.setNameTranslated(_cursor.getString(_cursorIndexOfNameTranslated));
            // active is nullable here too; since this query has no active filter, rows with active
            // NULL or 0 come back with that value kept as it is.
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
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }
}
