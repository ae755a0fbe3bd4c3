/*
 * Stores and reads CompanyCustomerCare rows in a Room database. The constructor builds two
 * adapters, one for inserts and one for updates. Each adapter holds its SQL and binds every entity
 * field to a numbered placeholder. The suspending insert and update methods run these adapters
 * through CoroutinesRoom, each inside its own transaction. getCustomerCareList runs a blocking
 * query and maps each cursor row back into an entity. The column order in the SQL strings must
 * match the placeholder indexes in bind and the column names read from the cursor.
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

import com.lanterel.acresquare.core.models.CompanyCustomerCare;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CompanyCustomerCareDao_Impl implements CompanyCustomerCareDao {
  /**
   * The one database that both adapters and every query method use.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert, single or batch.
   */
  private final EntityInsertionAdapter<CompanyCustomerCare> __insertionAdapterOfCompanyCustomerCare;

  /**
   * Built once and reused for every update, single or batch.
   */
  private final EntityDeletionOrUpdateAdapter<CompanyCustomerCare> __updateAdapterOfCompanyCustomerCare;

  public CompanyCustomerCareDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes SQLite delete a row that conflicts on a unique or primary key and
    // insert the new one, rather than fail.
    this.__insertionAdapterOfCompanyCustomerCare = new EntityInsertionAdapter<CompanyCustomerCare>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CompanyCustomerCare` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`companyCustomerCareId`,`number`,`geoId`,`tollFreeFlag`,`companyId`,`geoName`,`nameToRoot`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyCustomerCare value) {
        // Nullable fields go through bindNull, because the bind calls take primitives and unboxing
        // a null would throw.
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
        // The id is bound with no null check, matching the plain int read back in
        // getCustomerCareList.
        stmt.bindLong(5, value.getCompanyCustomerCareId());
        if (value.getNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumber());
        }
        // geoId, tollFreeFlag and companyId are also bound without null checks and stored as
        // integers.
        stmt.bindLong(7, value.getGeoId());
        stmt.bindLong(8, value.getTollFreeFlag());
        stmt.bindLong(9, value.getCompanyId());
        if (value.getGeoName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGeoName());
        }
        if (value.getNameToRoot() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNameToRoot());
        }
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActive());
        }
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint violation and raises the error. Because
    // setTransactionSuccessful is then skipped, the caller's transaction rolls back.
    this.__updateAdapterOfCompanyCustomerCare = new EntityDeletionOrUpdateAdapter<CompanyCustomerCare>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CompanyCustomerCare` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`companyCustomerCareId` = ?,`number` = ?,`geoId` = ?,`tollFreeFlag` = ?,`companyId` = ?,`geoName` = ?,`nameToRoot` = ?,`active` = ? WHERE `companyCustomerCareId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyCustomerCare value) {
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
        stmt.bindLong(5, value.getCompanyCustomerCareId());
        if (value.getNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumber());
        }
        stmt.bindLong(7, value.getGeoId());
        stmt.bindLong(8, value.getTollFreeFlag());
        stmt.bindLong(9, value.getCompanyId());
        if (value.getGeoName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGeoName());
        }
        if (value.getNameToRoot() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNameToRoot());
        }
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActive());
        }
        // Placeholder 13 feeds the WHERE clause with the same id as placeholder 5, so the row is
        // matched by the entity's own id. An entity with no matching row changes nothing and adds
        // 0 to the count.
        stmt.bindLong(13, value.getCompanyCustomerCareId());
      }
    };
  }

  @Override
  public Object insert(final CompanyCustomerCare entity,
      Continuation<? super Long> continuation) {
    // The true flag asks Room to run the callable as a transaction. The coroutine suspends until
    // the callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction commits only if setTransactionSuccessful runs before endTransaction. Any
        // exception skips it, and the finally block then rolls back.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted row.
          long _result = __insertionAdapterOfCompanyCustomerCare.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends CompanyCustomerCare> entities,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The ids come back in the same order as the input list. The whole list shares one
          // transaction, so a failure on any entity rolls back all of them.
          List<Long> _result = __insertionAdapterOfCompanyCustomerCare.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends CompanyCustomerCare> entities,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The running total starts at 0, so an empty list returns 0.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple adds up the rows each update changed. For example, three entities of
          // which only two match existing rows give 2.
          _total +=__updateAdapterOfCompanyCustomerCare.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final CompanyCustomerCare entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // A single update returns 1 when a row with that id exists and 0 otherwise.
          _total +=__updateAdapterOfCompanyCustomerCare.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<CompanyCustomerCare> getCustomerCareList() {
    // Only rows with active equal to 1 are returned. Rows where active is 0 or NULL are left out,
    // since NULL = 1 is not true in SQL.
    final String _sql = "select * from companycustomercare where active =1 ";
    // The query has no placeholders, so it takes 0 bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This method blocks rather than suspends. Room checks that it is not called from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, before the loop. A missing column throws here,
      // and the order of columns in select * does not matter.
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfCompanyCustomerCareId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCustomerCareId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoId");
      final int _cursorIndexOfTollFreeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "tollFreeFlag");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoName");
      final int _cursorIndexOfNameToRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "nameToRoot");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // The list is sized to the row count up front. A query with no matching rows returns an
      // empty list, not null.
      final List<CompanyCustomerCare> _result = new ArrayList<CompanyCustomerCare>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompanyCustomerCare _item;
        _item = new CompanyCustomerCare();
        final Integer _tmpLastModifiedBy;
        // Nullable integer columns are checked with isNull first, because getInt would turn NULL
        // into 0.
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        // String columns need no check, since getString returns null for a NULL value.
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
        final int _tmpCompanyCustomerCareId;
        // The id, geoId, tollFreeFlag and companyId are read with getInt, so a NULL in any of them
        // would arrive as 0.
        _tmpCompanyCustomerCareId = _cursor.getInt(_cursorIndexOfCompanyCustomerCareId);
        _item.setCompanyCustomerCareId(_tmpCompanyCustomerCareId);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final int _tmpGeoId;
        _tmpGeoId = _cursor.getInt(_cursorIndexOfGeoId);
        _item.setGeoId(_tmpGeoId);
        final int _tmpTollFreeFlag;
        _tmpTollFreeFlag = _cursor.getInt(_cursorIndexOfTollFreeFlag);
        _item.setTollFreeFlag(_tmpTollFreeFlag);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpGeoName;
        _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
        _item.setGeoName(_tmpGeoName);
        final String _tmpNameToRoot;
        _tmpNameToRoot = _cursor.getString(_cursorIndexOfNameToRoot);
        _item.setNameToRoot(_tmpNameToRoot);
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
      // The finally block closes the cursor and releases the statement back to Room even when
      // mapping throws. Skipping it would leak both.
      _cursor.close();
      _statement.release();
    }
  }
}
