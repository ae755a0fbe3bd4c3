/*
 * Stores and reads CropTypeChemicalMappings rows through Room. Two statement adapters are built
 * once in the constructor, and each turns an entity's getters into the positional parameters of
 * either an insert-or-replace or an update keyed on cropTypeChemicalId. The suspend insert and
 * update methods run those adapters inside a database transaction on Room's coroutine executor.
 * get runs a parameterised SELECT without a transaction and maps each cursor row back into a new
 * entity through its setters. Every member works through the single RoomDatabase passed to the
 * constructor.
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

import com.lanterel.acresquare.core.models.CropTypeChemicalMappings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CropTypeChemicalMappingsDao_Impl implements CropTypeChemicalMappingsDao {
  // Every method reads and writes through this one database, which supplies both the transaction
  // calls and the query execution used below.
  private final RoomDatabase __db;

  // Reused by both insert overloads, so the insert SQL and its binding order live in one place.
  private final EntityInsertionAdapter<CropTypeChemicalMappings> __insertionAdapterOfCropTypeChemicalMappings;

  // Shared by both update overloads, which match rows by cropTypeChemicalId.
  private final EntityDeletionOrUpdateAdapter<CropTypeChemicalMappings> __updateAdapterOfCropTypeChemicalMappings;

  public CropTypeChemicalMappingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCropTypeChemicalMappings = new EntityInsertionAdapter<CropTypeChemicalMappings>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that collides with an existing row on a uniqueness constraint
        // deletes that row and writes the new one instead of failing, so re-inserting a mapping
        // with the same key overwrites it.
        return "INSERT OR REPLACE INTO `CropTypeChemicalMappings` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`agroChemicalId`,`cropTypeChemicalId`,`cropTypeId`,`active`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropTypeChemicalMappings value) {
        // Placeholders are numbered from 1 in the column order of the SQL above. Nullable wrapper
        // fields go through bindNull, so a missing value is stored as NULL instead of throwing a
        // NullPointerException when unboxed for bindLong.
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
        // These three ids are bound with no null check, so each always receives a number.
        stmt.bindLong(5, value.getAgroChemicalId());
        stmt.bindLong(6, value.getCropTypeChemicalId());
        stmt.bindLong(7, value.getCropTypeId());
        if (value.getActive() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getActive());
        }
      }
    };
    this.__updateAdapterOfCropTypeChemicalMappings = new EntityDeletionOrUpdateAdapter<CropTypeChemicalMappings>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation fails the statement and undoes its changes. This
        // surfaces as an exception from the update call and ends its transaction without
        // committing.
        return "UPDATE OR ABORT `CropTypeChemicalMappings` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`agroChemicalId` = ?,`cropTypeChemicalId` = ?,`cropTypeId` = ?,`active` = ? WHERE `cropTypeChemicalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropTypeChemicalMappings value) {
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
        stmt.bindLong(5, value.getAgroChemicalId());
        stmt.bindLong(6, value.getCropTypeChemicalId());
        stmt.bindLong(7, value.getCropTypeId());
        if (value.getActive() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getActive());
        }
        // Parameter 9 fills the WHERE clause and repeats the value bound at 6. The key column is
        // rewritten with its own value, and the row to change is chosen by the entity's current
        // cropTypeChemicalId.
        stmt.bindLong(9, value.getCropTypeChemicalId());
      }
    };
  }

  @Override
  public Object insert(final CropTypeChemicalMappings entity,
      Continuation<? super Long> continuation) {
    // The true flag makes Room run the callable on its transaction executor. The result is
    // delivered through the continuation, following Kotlin's suspend calling convention, which is
    // why the declared return type is Object.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // These calls must keep their order: begin, mark successful, then endTransaction in
        // finally. If insertAndReturnId throws, success is never marked and endTransaction rolls
        // the insert back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCropTypeChemicalMappings.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends CropTypeChemicalMappings> entities,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned ids follow the order of entities. Because the whole list shares one
          // transaction, a failure partway through rolls back the rows already written.
          List<Long> _result = __insertionAdapterOfCropTypeChemicalMappings.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends CropTypeChemicalMappings> entities,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity and sums the affected-row counts. For
          // example, three entities of which two have matching cropTypeChemicalId rows give a
          // total of 2, and an empty list gives 0.
          _total += __updateAdapterOfCropTypeChemicalMappings.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final CropTypeChemicalMappings entity,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Yields 0 when no stored row has this entity's cropTypeChemicalId.
          _total += __updateAdapterOfCropTypeChemicalMappings.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final int agroChemicalId,
      Continuation<? super List<CropTypeChemicalMappings>> continuation) {
    // Rows whose active is NULL or any value other than 1 are excluded, since NULL = 1 is not true
    // in SQL.
    final String _sql = "SELECT * FROM CropTypeChemicalMappings where agroChemicalId = ? AND active = 1";
    // The statement is taken from Room's pool with room for one argument and is bound here, before
    // the callable runs. The finally block below hands it back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, agroChemicalId);
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<CropTypeChemicalMappings>>() {
      @Override
      public List<CropTypeChemicalMappings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow
          // throws if the SELECT * result lacks any expected column.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfAgroChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
          final int _cursorIndexOfCropTypeChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeChemicalId");
          final int _cursorIndexOfCropTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // The list is sized to the row count up front. With no matches the loop never runs, and
          // an empty list is returned rather than null.
          final List<CropTypeChemicalMappings> _result = new ArrayList<CropTypeChemicalMappings>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CropTypeChemicalMappings _item;
            _item = new CropTypeChemicalMappings();
            final Integer _tmpLastModifiedBy;
            // Nullable Integer columns are checked with isNull first, because getInt returns 0 for
            // NULL and that would be indistinguishable from a real 0.
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
              _tmpLastModifiedBy = null;
            } else {
              _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
            }
            _item.setLastModifiedBy(_tmpLastModifiedBy);
            final String _tmpLastModifiedDate;
            // Text columns need no check, since getString yields null for a NULL column.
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
            final int _tmpAgroChemicalId;
            // Primitive id columns are read directly with getInt, so a NULL stored here would come
            // through as 0.
            _tmpAgroChemicalId = _cursor.getInt(_cursorIndexOfAgroChemicalId);
            _item.setAgroChemicalId(_tmpAgroChemicalId);
            final int _tmpCropTypeChemicalId;
            _tmpCropTypeChemicalId = _cursor.getInt(_cursorIndexOfCropTypeChemicalId);
            _item.setCropTypeChemicalId(_tmpCropTypeChemicalId);
            final int _tmpCropTypeId;
            _tmpCropTypeId = _cursor.getInt(_cursorIndexOfCropTypeId);
            _item.setCropTypeId(_tmpCropTypeId);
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
          // The cursor is closed before the pooled statement is released, and both happen even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
