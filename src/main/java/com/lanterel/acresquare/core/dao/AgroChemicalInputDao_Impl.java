/*
 * Persists AgroChemicalInput records in the AgroChemicalInput table of a Room database and reads
 * them back. Two statement adapters are built once in the constructor: an insert-or-replace for
 * new or re-sent rows, and an update keyed on localId. Each write method wraps its adapter call in
 * its own transaction and runs as a suspending call on Room's transaction executor. Reads block
 * the caller: one fixed query filters active rows by crop, application and type and maps every
 * column strictly, while a caller-supplied raw query is mapped leniently so it may select only
 * some columns. The two count-named methods hand off to the interface's own default bodies,
 * passing this instance.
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanterel.acresquare.core.models.AgroChemicalInput;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the DAO against a single RoomDatabase. Its only state is the database handle and two
 * adapters, each holding its SQL from createQuery, so one instance can serve every caller of that
 * database.
 */
@SuppressWarnings("unchecked")
public final class AgroChemicalInputDao_Impl implements AgroChemicalInputDao {
  /**
   * The database every method runs against; it also supplies the transaction calls used around
   * each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many entities with the INSERT OR REPLACE statement, filling its placeholders
   * through the bind method below.
   */
  private final EntityInsertionAdapter<AgroChemicalInput> __insertionAdapterOfAgroChemicalInput;

  /**
   * Only the UPDATE statement is set up on this deletion-or-update adapter; the class has no
   * delete path.
   */
  private final EntityDeletionOrUpdateAdapter<AgroChemicalInput> __updateAdapterOfAgroChemicalInput;

  /**
   * Builds both adapters up front against the given database; no SQL runs here, only when a write
   * method first uses an adapter.
   */
  public AgroChemicalInputDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgroChemicalInput = new EntityInsertionAdapter<AgroChemicalInput>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the bind indexes 1 to 23 used below, so adding or
        // moving a column means changing the list and bind together. With OR REPLACE, a row that
        // collides on a unique or primary key is removed and the new one is written, so
        // re-inserting a record overwrites it rather than failing. localId passes through nullif,
        // so a localId of 0 reaches the table as NULL instead of 0.
        return "INSERT OR REPLACE INTO `AgroChemicalInput` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`localId`,`isSynced`,`farmerCropId`,`farmerCropApplicationId`,`agroChemicalTypeId`,`chemicalName`,`applicationScheduleName`,`quantityUnitName`,`quantityUnitNameTranslated`,`concentrationUnitName`,`concentrationUnitNameTranslated`,`chemicalNameTranslated`,`scheduleNameTranslated`,`quantity`,`concentration`,`agroChemicalId`,`hasServerId`,`clientId`,`active`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgroChemicalInput value) {
        // Nullable boxed fields are checked before binding. A non-null Integer unboxes into
        // bindLong and a String goes to bindString, so a null reaches SQLite as NULL instead of
        // throwing on unboxing.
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
        // These getters are bound with no null check, so they must return a value. localId here is
        // the raw value, which nullif in the SQL turns into NULL when it is 0.
        stmt.bindLong(5, value.getLocalId());
        stmt.bindLong(6, value.getIsSynced());
        stmt.bindLong(7, value.getFarmerCropId());
        stmt.bindLong(8, value.getFarmerCropApplicationId());
        stmt.bindLong(9, value.getAgroChemicalTypeId());
        if (value.getChemicalName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChemicalName());
        }
        if (value.getApplicationScheduleName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApplicationScheduleName());
        }
        if (value.getQuantityUnitName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuantityUnitName());
        }
        if (value.getQuantityUnitNameTranslated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuantityUnitNameTranslated());
        }
        if (value.getConcentrationUnitName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getConcentrationUnitName());
        }
        if (value.getConcentrationUnitNameTranslated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConcentrationUnitNameTranslated());
        }
        if (value.getChemicalNameTranslated() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChemicalNameTranslated());
        }
        if (value.getScheduleNameTranslated() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getScheduleNameTranslated());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQuantity());
        }
        if (value.getConcentration() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getConcentration());
        }
        // quantity and concentration above are bound as text, not numbers. agroChemicalId and
        // hasServerId are bound directly, like the ids at indexes 5 to 9.
        stmt.bindLong(20, value.getAgroChemicalId());
        stmt.bindLong(21, value.getHasServerId());
        if (value.getClientId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getClientId());
        }
        if (value.getActive() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getActive());
        }
      }
    };
    // Binds the same 23 columns in the same order as the insert adapter, then binds localId again
    // at index 24 for the WHERE clause.
    this.__updateAdapterOfAgroChemicalInput = new EntityDeletionOrUpdateAdapter<AgroChemicalInput>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure throws and undoes this statement, and the calling
        // transaction then ends without being marked successful. An entity whose localId matches
        // no row changes nothing and counts as 0. localId is also rewritten in SET, with the same
        // value it is matched on.
        return "UPDATE OR ABORT `AgroChemicalInput` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`localId` = ?,`isSynced` = ?,`farmerCropId` = ?,`farmerCropApplicationId` = ?,`agroChemicalTypeId` = ?,`chemicalName` = ?,`applicationScheduleName` = ?,`quantityUnitName` = ?,`quantityUnitNameTranslated` = ?,`concentrationUnitName` = ?,`concentrationUnitNameTranslated` = ?,`chemicalNameTranslated` = ?,`scheduleNameTranslated` = ?,`quantity` = ?,`concentration` = ?,`agroChemicalId` = ?,`hasServerId` = ?,`clientId` = ?,`active` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgroChemicalInput value) {
        // Indexes 1 to 23 mirror the insert binding exactly; keep both bind methods in step with
        // their SQL strings.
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
        stmt.bindLong(7, value.getFarmerCropId());
        stmt.bindLong(8, value.getFarmerCropApplicationId());
        stmt.bindLong(9, value.getAgroChemicalTypeId());
        if (value.getChemicalName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChemicalName());
        }
        if (value.getApplicationScheduleName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApplicationScheduleName());
        }
        if (value.getQuantityUnitName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuantityUnitName());
        }
        if (value.getQuantityUnitNameTranslated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuantityUnitNameTranslated());
        }
        if (value.getConcentrationUnitName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getConcentrationUnitName());
        }
        if (value.getConcentrationUnitNameTranslated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConcentrationUnitNameTranslated());
        }
        if (value.getChemicalNameTranslated() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChemicalNameTranslated());
        }
        if (value.getScheduleNameTranslated() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getScheduleNameTranslated());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQuantity());
        }
        if (value.getConcentration() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getConcentration());
        }
        stmt.bindLong(20, value.getAgroChemicalId());
        stmt.bindLong(21, value.getHasServerId());
        if (value.getClientId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getClientId());
        }
        if (value.getActive() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getActive());
        }
        // Index 24 fills WHERE localId = ?. Unlike the insert, 0 is not turned into NULL here, so
        // an entity still at localId 0 only matches a row stored with key 0.
        stmt.bindLong(24, value.getLocalId());
      }
    };
  }

  /**
   * Suspends the caller while the insert runs in a transaction on Room's transaction executor. The
   * Object return carries either the coroutine suspension marker or the new row id.
   */
  @Override
  public Object insert(final AgroChemicalInput entity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Because of the explicit transaction, the row is committed only if insertAndReturnId
        // returns normally. An exception skips setTransactionSuccessful, and endTransaction in
        // finally then rolls back.
        __db.beginTransaction();
        try {
          // Yields the row id SQLite reports for the written row.
          long _result = __insertionAdapterOfAgroChemicalInput.insertAndReturnId(entity);
          // Marking success here is what makes endTransaction commit rather than roll back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * All entities are inserted in one transaction, and the ids come back in list order. If any
   * insert throws, none of the list is kept; an empty list returns an empty id list.
   */
  @Override
  public Object insert(final List<? extends AgroChemicalInput> userList,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is bound and executed in turn on the same statement, and one id is
          // collected per entity.
          List<Long> _result = __insertionAdapterOfAgroChemicalInput.insertAndReturnIdsList(userList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates each entity by its localId in one transaction and resolves to the total number of rows
   * changed. For example, three entities where one has no stored row give 2.
   */
  @Override
  public Object update(final List<? extends AgroChemicalInput> obj,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and is added to only once, so it equals the adapter's count.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the bound UPDATE once for each entity and sums the rows each run
          // affected.
          _total +=__updateAdapterOfAgroChemicalInput.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Works like the list update, for a single entity. It resolves to the number of rows whose
   * localId matched, or 0 when none did.
   */
  @Override
  public Object update(final AgroChemicalInput obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds this one entity, executes the UPDATE, and returns the affected row count.
          _total +=__updateAdapterOfAgroChemicalInput.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of the rows matching all three ids with active equal to 1; rows whose active is
   * 0 or NULL are left out. For farmerCropId 5, farmerCropApplicationId 2 and type 1, the three
   * placeholders bind 5, 2 and 1 in that order. Room rejects the call on the main thread unless
   * the database allows main-thread queries.
   */
  @Override
  public List<AgroChemicalInput> getAgroChemicalDetails(final int farmerCropId,
      final int farmerCropApplicationId, final int type) {
    // The column holding type is agroChemicalTypeId, so type must be a type id and not an
    // agroChemicalId.
    final String _sql = " select * from AgroChemicalInput where farmerCropId=? and farmerCropApplicationId=? and agroChemicalTypeId=? and active=1 ";
    // The statement comes from Room's shared pool, sized for 3 arguments. It is returned with
    // release in the finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, farmerCropId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, farmerCropApplicationId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, type);
    // Throws if a suspending transaction is open on this database and this blocking call is not
    // running inside it.
    __db.assertNotSuspendingTransaction();
    // Passing false keeps the cursor live rather than copying it into memory, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once, before the loop. select * returns every column, and a
      // missing column throws IllegalArgumentException rather than letting a wrong column be read.
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
      final int _cursorIndexOfFarmerCropApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropApplicationId");
      final int _cursorIndexOfAgroChemicalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalTypeId");
      final int _cursorIndexOfChemicalName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemicalName");
      final int _cursorIndexOfApplicationScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationScheduleName");
      final int _cursorIndexOfQuantityUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityUnitName");
      final int _cursorIndexOfQuantityUnitNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityUnitNameTranslated");
      final int _cursorIndexOfConcentrationUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "concentrationUnitName");
      final int _cursorIndexOfConcentrationUnitNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "concentrationUnitNameTranslated");
      final int _cursorIndexOfChemicalNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "chemicalNameTranslated");
      final int _cursorIndexOfScheduleNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleNameTranslated");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfConcentration = CursorUtil.getColumnIndexOrThrow(_cursor, "concentration");
      final int _cursorIndexOfAgroChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
      final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // The list is sized from the row count. No match gives an empty list, never null.
      final List<AgroChemicalInput> _result = new ArrayList<AgroChemicalInput>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AgroChemicalInput _item;
        _item = new AgroChemicalInput();
        final Integer _tmpLastModifiedBy;
        // Boxed fields check isNull first so that a NULL stays null; getInt alone would turn it
        // into 0.
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        // getString already returns null for a NULL column, so string fields need no isNull check.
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
        // Primitive int fields are read with getInt alone, so a NULL in these columns arrives as
        // 0.
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpIsSynced;
        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.setIsSynced(_tmpIsSynced);
        final int _tmpFarmerCropId;
        _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
        _item.setFarmerCropId(_tmpFarmerCropId);
        final int _tmpFarmerCropApplicationId;
        _tmpFarmerCropApplicationId = _cursor.getInt(_cursorIndexOfFarmerCropApplicationId);
        _item.setFarmerCropApplicationId(_tmpFarmerCropApplicationId);
        final int _tmpAgroChemicalTypeId;
        _tmpAgroChemicalTypeId = _cursor.getInt(_cursorIndexOfAgroChemicalTypeId);
        _item.setAgroChemicalTypeId(_tmpAgroChemicalTypeId);
        final String _tmpChemicalName;
        _tmpChemicalName = _cursor.getString(_cursorIndexOfChemicalName);
        _item.setChemicalName(_tmpChemicalName);
        final String _tmpApplicationScheduleName;
        _tmpApplicationScheduleName = _cursor.getString(_cursorIndexOfApplicationScheduleName);
        _item.setApplicationScheduleName(_tmpApplicationScheduleName);
        final String _tmpQuantityUnitName;
        _tmpQuantityUnitName = _cursor.getString(_cursorIndexOfQuantityUnitName);
        _item.setQuantityUnitName(_tmpQuantityUnitName);
        final String _tmpQuantityUnitNameTranslated;
        _tmpQuantityUnitNameTranslated = _cursor.getString(_cursorIndexOfQuantityUnitNameTranslated);
        _item.setQuantityUnitNameTranslated(_tmpQuantityUnitNameTranslated);
        final String _tmpConcentrationUnitName;
        _tmpConcentrationUnitName = _cursor.getString(_cursorIndexOfConcentrationUnitName);
        _item.setConcentrationUnitName(_tmpConcentrationUnitName);
        final String _tmpConcentrationUnitNameTranslated;
        _tmpConcentrationUnitNameTranslated = _cursor.getString(_cursorIndexOfConcentrationUnitNameTranslated);
        _item.setConcentrationUnitNameTranslated(_tmpConcentrationUnitNameTranslated);
        final String _tmpChemicalNameTranslated;
        _tmpChemicalNameTranslated = _cursor.getString(_cursorIndexOfChemicalNameTranslated);
        _item.setChemicalNameTranslated(_tmpChemicalNameTranslated);
        final String _tmpScheduleNameTranslated;
        _tmpScheduleNameTranslated = _cursor.getString(_cursorIndexOfScheduleNameTranslated);
        _item.setScheduleNameTranslated(_tmpScheduleNameTranslated);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpConcentration;
        _tmpConcentration = _cursor.getString(_cursorIndexOfConcentration);
        _item.setConcentration(_tmpConcentration);
        final int _tmpAgroChemicalId;
        _tmpAgroChemicalId = _cursor.getInt(_cursorIndexOfAgroChemicalId);
        _item.setAgroChemicalId(_tmpAgroChemicalId);
        final int _tmpHasServerId;
        _tmpHasServerId = _cursor.getInt(_cursorIndexOfHasServerId);
        _item.setHasServerId(_tmpHasServerId);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _item.setClientId(_tmpClientId);
        final Integer _tmpActive;
        // active stays nullable on read as on write, though the WHERE clause only lets rows with
        // active 1 through.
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
      // The cursor and the pooled statement are both released even when mapping throws. The
      // statement is released only after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs whatever SQL the caller built and maps each row leniently. Despite the name, it returns
   * entities, not a number: a query selecting only localId and chemicalName yields objects with
   * just those two fields set. The caller's query object is not pooled, so only the cursor is
   * closed.
   */
  @Override
  public List<AgroChemicalInput> getCount(final SimpleSQLiteQuery simpleSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Same blocking rules as getAgroChemicalDetails: this call must not overlap a foreign
    // suspending transaction, and the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, simpleSQLiteQuery, false, null);
    try {
      final List<AgroChemicalInput> _result = new ArrayList<AgroChemicalInput>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AgroChemicalInput _item;
        // Column names are resolved again on every row, because __entityFromCursor looks them up
        // on each call.
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Hands the call to the DAO interface's default body through its DefaultImpls holder, passing
   * this instance so that body can call this class's methods. The continuation is passed on
   * unchanged.
   */
  @Override
  public Object getAgroChemicalPesticideCountByFarmerCropApplicationIdAndFarmerCropId(
      final int farmerCropId, Continuation<? super List<AgroChemicalInput>> continuation) {
    return AgroChemicalInputDao.DefaultImpls.getAgroChemicalPesticideCountByFarmerCropApplicationIdAndFarmerCropId(AgroChemicalInputDao_Impl.this, farmerCropId, continuation);
  }

  /**
   * Same hand-off as the method above, to the fertilizer-named default body.
   */
  @Override
  public Object getAgroChemicalFertilizerCountByFarmerCropApplicationIdAndFarmerCropId(
      final int farmerCropId, Continuation<? super List<AgroChemicalInput>> continuation) {
    return AgroChemicalInputDao.DefaultImpls.getAgroChemicalFertilizerCountByFarmerCropApplicationIdAndFarmerCropId(AgroChemicalInputDao_Impl.this, farmerCropId, continuation);
  }

  /**
   * Maps the cursor's current row into a new AgroChemicalInput, setting only the fields whose
   * column appears in the result. getColumnIndex returns -1 for an absent column, and that field
   * keeps whatever value the AgroChemicalInput constructor gave it. The cursor must already be on
   * a row; this method neither moves nor closes it.
   */
  private AgroChemicalInput __entityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfLastModifiedBy = _cursor.getColumnIndex("lastModifiedBy");
    final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndex("lastModifiedDate");
    final int _cursorIndexOfCreatedBy = _cursor.getColumnIndex("createdBy");
    final int _cursorIndexOfCreatedDate = _cursor.getColumnIndex("createdDate");
    final int _cursorIndexOfLocalId = _cursor.getColumnIndex("localId");
    final int _cursorIndexOfIsSynced = _cursor.getColumnIndex("isSynced");
    final int _cursorIndexOfFarmerCropId = _cursor.getColumnIndex("farmerCropId");
    final int _cursorIndexOfFarmerCropApplicationId = _cursor.getColumnIndex("farmerCropApplicationId");
    final int _cursorIndexOfAgroChemicalTypeId = _cursor.getColumnIndex("agroChemicalTypeId");
    final int _cursorIndexOfChemicalName = _cursor.getColumnIndex("chemicalName");
    final int _cursorIndexOfApplicationScheduleName = _cursor.getColumnIndex("applicationScheduleName");
    final int _cursorIndexOfQuantityUnitName = _cursor.getColumnIndex("quantityUnitName");
    final int _cursorIndexOfQuantityUnitNameTranslated = _cursor.getColumnIndex("quantityUnitNameTranslated");
    final int _cursorIndexOfConcentrationUnitName = _cursor.getColumnIndex("concentrationUnitName");
    final int _cursorIndexOfConcentrationUnitNameTranslated = _cursor.getColumnIndex("concentrationUnitNameTranslated");
    final int _cursorIndexOfChemicalNameTranslated = _cursor.getColumnIndex("chemicalNameTranslated");
    final int _cursorIndexOfScheduleNameTranslated = _cursor.getColumnIndex("scheduleNameTranslated");
    final int _cursorIndexOfQuantity = _cursor.getColumnIndex("quantity");
    final int _cursorIndexOfConcentration = _cursor.getColumnIndex("concentration");
    final int _cursorIndexOfAgroChemicalId = _cursor.getColumnIndex("agroChemicalId");
    final int _cursorIndexOfHasServerId = _cursor.getColumnIndex("hasServerId");
    final int _cursorIndexOfClientId = _cursor.getColumnIndex("clientId");
    final int _cursorIndexOfActive = _cursor.getColumnIndex("active");
    final AgroChemicalInput _item = new AgroChemicalInput();
    // Each block runs only when its column was selected. The null handling inside matches
    // getAgroChemicalDetails: boxed fields check isNull, and strings rely on getString returning
    // null.
    if (_cursorIndexOfLastModifiedBy != -1) {
      final Integer _tmpLastModifiedBy;
      if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
        _tmpLastModifiedBy = null;
      } else {
        _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
      }
      _item.setLastModifiedBy(_tmpLastModifiedBy);
    }
    if (_cursorIndexOfLastModifiedDate != -1) {
      final String _tmpLastModifiedDate;
      _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
      _item.setLastModifiedDate(_tmpLastModifiedDate);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final Integer _tmpCreatedBy;
      if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
      }
      _item.setCreatedBy(_tmpCreatedBy);
    }
    if (_cursorIndexOfCreatedDate != -1) {
      final String _tmpCreatedDate;
      _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
      _item.setCreatedDate(_tmpCreatedDate);
    }
    // localId, like the other primitive int fields, reads 0 from a NULL column.
    if (_cursorIndexOfLocalId != -1) {
      final int _tmpLocalId;
      _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
      _item.setLocalId(_tmpLocalId);
    }
    if (_cursorIndexOfIsSynced != -1) {
      final int _tmpIsSynced;
      _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
      _item.setIsSynced(_tmpIsSynced);
    }
    if (_cursorIndexOfFarmerCropId != -1) {
      final int _tmpFarmerCropId;
      _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
      _item.setFarmerCropId(_tmpFarmerCropId);
    }
    if (_cursorIndexOfFarmerCropApplicationId != -1) {
      final int _tmpFarmerCropApplicationId;
      _tmpFarmerCropApplicationId = _cursor.getInt(_cursorIndexOfFarmerCropApplicationId);
      _item.setFarmerCropApplicationId(_tmpFarmerCropApplicationId);
    }
    if (_cursorIndexOfAgroChemicalTypeId != -1) {
      final int _tmpAgroChemicalTypeId;
      _tmpAgroChemicalTypeId = _cursor.getInt(_cursorIndexOfAgroChemicalTypeId);
      _item.setAgroChemicalTypeId(_tmpAgroChemicalTypeId);
    }
    if (_cursorIndexOfChemicalName != -1) {
      final String _tmpChemicalName;
      _tmpChemicalName = _cursor.getString(_cursorIndexOfChemicalName);
      _item.setChemicalName(_tmpChemicalName);
    }
    if (_cursorIndexOfApplicationScheduleName != -1) {
      final String _tmpApplicationScheduleName;
      _tmpApplicationScheduleName = _cursor.getString(_cursorIndexOfApplicationScheduleName);
      _item.setApplicationScheduleName(_tmpApplicationScheduleName);
    }
    if (_cursorIndexOfQuantityUnitName != -1) {
      final String _tmpQuantityUnitName;
      _tmpQuantityUnitName = _cursor.getString(_cursorIndexOfQuantityUnitName);
      _item.setQuantityUnitName(_tmpQuantityUnitName);
    }
    if (_cursorIndexOfQuantityUnitNameTranslated != -1) {
      final String _tmpQuantityUnitNameTranslated;
      _tmpQuantityUnitNameTranslated = _cursor.getString(_cursorIndexOfQuantityUnitNameTranslated);
      _item.setQuantityUnitNameTranslated(_tmpQuantityUnitNameTranslated);
    }
    if (_cursorIndexOfConcentrationUnitName != -1) {
      final String _tmpConcentrationUnitName;
      _tmpConcentrationUnitName = _cursor.getString(_cursorIndexOfConcentrationUnitName);
      _item.setConcentrationUnitName(_tmpConcentrationUnitName);
    }
    if (_cursorIndexOfConcentrationUnitNameTranslated != -1) {
      final String _tmpConcentrationUnitNameTranslated;
      _tmpConcentrationUnitNameTranslated = _cursor.getString(_cursorIndexOfConcentrationUnitNameTranslated);
      _item.setConcentrationUnitNameTranslated(_tmpConcentrationUnitNameTranslated);
    }
    if (_cursorIndexOfChemicalNameTranslated != -1) {
      final String _tmpChemicalNameTranslated;
      _tmpChemicalNameTranslated = _cursor.getString(_cursorIndexOfChemicalNameTranslated);
      _item.setChemicalNameTranslated(_tmpChemicalNameTranslated);
    }
    if (_cursorIndexOfScheduleNameTranslated != -1) {
      final String _tmpScheduleNameTranslated;
      _tmpScheduleNameTranslated = _cursor.getString(_cursorIndexOfScheduleNameTranslated);
      _item.setScheduleNameTranslated(_tmpScheduleNameTranslated);
    }
    if (_cursorIndexOfQuantity != -1) {
      final String _tmpQuantity;
      _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
      _item.setQuantity(_tmpQuantity);
    }
    if (_cursorIndexOfConcentration != -1) {
      final String _tmpConcentration;
      _tmpConcentration = _cursor.getString(_cursorIndexOfConcentration);
      _item.setConcentration(_tmpConcentration);
    }
    if (_cursorIndexOfAgroChemicalId != -1) {
      final int _tmpAgroChemicalId;
      _tmpAgroChemicalId = _cursor.getInt(_cursorIndexOfAgroChemicalId);
      _item.setAgroChemicalId(_tmpAgroChemicalId);
    }
    if (_cursorIndexOfHasServerId != -1) {
      final int _tmpHasServerId;
      _tmpHasServerId = _cursor.getInt(_cursorIndexOfHasServerId);
      _item.setHasServerId(_tmpHasServerId);
    }
    if (_cursorIndexOfClientId != -1) {
      final String _tmpClientId;
      _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
      _item.setClientId(_tmpClientId);
    }
    // active is checked for NULL, so a selected but empty active column sets null rather than 0.
    if (_cursorIndexOfActive != -1) {
      final Integer _tmpActive;
      if (_cursor.isNull(_cursorIndexOfActive)) {
        _tmpActive = null;
      } else {
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
      }
      _item.setActive(_tmpActive);
    }
    // Returns a new object for each row even when no known column was selected; in that case every
    // field is at its default.
    return _item;
  }
}
