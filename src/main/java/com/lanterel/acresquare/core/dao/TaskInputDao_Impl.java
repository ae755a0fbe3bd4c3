/*
 * Reads and writes TaskFertilizersPesticides rows in the SQLite table of the same name through
 * Room. The constructor builds two adapters that hold the insert and update SQL and bind an
 * object's twenty fields by position. The suspend insert and update methods run those adapters
 * inside a write transaction through CoroutinesRoom. Six queries return rows with active=1, split
 * by agroChemicalTypeId 1 or 2: four are suspend calls that return lists, and two are blocking
 * calls that return the single row with the earliest later endDate, or null. Every read maps
 * cursor columns back onto a new object by column name, then closes its cursor and releases its
 * pooled statement in a finally block.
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

import com.lanterel.acresquare.core.models.TaskFertilizersPesticides;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * All state is the database handle and two adapters, all final and set once in the constructor.
 * Each method builds its own statement or cursor per call, so methods share nothing mutable except
 * what the adapters and the database manage themselves.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskInputDao_Impl implements TaskInputDao {
  // Shared by both adapters and every method. It supplies transactions, runs queries, and provides
  // the executors that CoroutinesRoom dispatches the suspend calls onto.
  private final RoomDatabase __db;

  // Serves both insert overloads. Its SQL and binding are defined once here, so the single and
  // list inserts always write the same twenty columns in the same order.
  private final EntityInsertionAdapter<TaskFertilizersPesticides> __insertionAdapterOfTaskFertilizersPesticides;

  // Serves both update overloads. It binds twenty SET values plus a twenty-first localId for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<TaskFertilizersPesticides> __updateAdapterOfTaskFertilizersPesticides;

  // Builds both adapters against the same database before any method can run. Every DAO method
  // depends on these fields, so nothing may be called until construction has finished.
  public TaskInputDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because the SQL uses INSERT OR REPLACE, a new row that conflicts with an existing one on a
    // unique or primary-key constraint deletes the old row and takes its place instead of failing.
    this.__insertionAdapterOfTaskFertilizersPesticides = new EntityInsertionAdapter<TaskFertilizersPesticides>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a localId of 0 as NULL so a new row id is assigned
        return "INSERT OR REPLACE INTO `TaskFertilizersPesticides` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`localId`,`isSynced`,`farmerCropId`,`farmerCropApplicationId`,`agroChemicalTypeId`,`agroChemicalId`,`interval`,`startDate`,`endDate`,`applicationScheduleName`,`applicationScheduleNameTranslated`,`monthOfApplication`,`applied`,`hasServerId`,`clientId`,`active`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions are 1-based and follow the column list in createQuery exactly.
      // Adding, removing or reordering a column means changing the SQL and every index below
      // together, or values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, TaskFertilizersPesticides value) {
        // lastModifiedBy, createdBy and active are boxed Integers, so each one is null-checked and
        // written as SQL NULL when absent. Calling bindLong on a null Integer would throw while
        // unboxing.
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
        // localId, isSynced, the four id columns and interval come from getters bound straight
        // with bindLong, so none of them is ever written as NULL by this binder.
        stmt.bindLong(5, value.getLocalId());
        stmt.bindLong(6, value.getIsSynced());
        stmt.bindLong(7, value.getFarmerCropId());
        stmt.bindLong(8, value.getFarmerCropApplicationId());
        stmt.bindLong(9, value.getAgroChemicalTypeId());
        stmt.bindLong(10, value.getAgroChemicalId());
        stmt.bindLong(11, value.getInterval());
        // Each text column, including startDate and endDate, is stored exactly as the string it
        // holds. The date queries below compare these strings as text, so their format decides how
        // they sort.
        if (value.getStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEndDate());
        }
        if (value.getApplicationScheduleName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getApplicationScheduleName());
        }
        if (value.getApplicationScheduleNameTranslated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getApplicationScheduleNameTranslated());
        }
        if (value.getMonthOfApplication() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMonthOfApplication());
        }
        // applied and hasServerId are bound as numbers with no null branch. The queries filtered
        // on applied=0 depend on this column holding a numeric value.
        stmt.bindLong(17, value.getApplied());
        stmt.bindLong(18, value.getHasServerId());
        if (value.getClientId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClientId());
        }
        // A null active is stored as NULL. Every query in this class filters on active=1, and
        // NULL=1 is not true in SQL, so such a row is never returned by any of them.
        if (value.getActive() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getActive());
        }
      }
    };
    // Updates match rows by localId. The adapter's handle methods run this statement once per
    // object and count the rows it changes.
    this.__updateAdapterOfTaskFertilizersPesticides = new EntityDeletionOrUpdateAdapter<TaskFertilizersPesticides>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception instead of
        // replacing rows. The surrounding transaction then ends without being marked successful
        // and rolls back.
        return "UPDATE OR ABORT `TaskFertilizersPesticides` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`localId` = ?,`isSynced` = ?,`farmerCropId` = ?,`farmerCropApplicationId` = ?,`agroChemicalTypeId` = ?,`agroChemicalId` = ?,`interval` = ?,`startDate` = ?,`endDate` = ?,`applicationScheduleName` = ?,`applicationScheduleNameTranslated` = ?,`monthOfApplication` = ?,`applied` = ?,`hasServerId` = ?,`clientId` = ?,`active` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskFertilizersPesticides value) {
        // Positions 1 to 20 mirror the insertion binder field for field, including the same null
        // handling for the three boxed Integers and the text columns.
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
        // localId is written back to itself in the SET list, so the row keeps its id. Changing an
        // object's localId before calling update makes it target a different row rather than
        // renaming this one.
        stmt.bindLong(5, value.getLocalId());
        stmt.bindLong(6, value.getIsSynced());
        stmt.bindLong(7, value.getFarmerCropId());
        stmt.bindLong(8, value.getFarmerCropApplicationId());
        stmt.bindLong(9, value.getAgroChemicalTypeId());
        stmt.bindLong(10, value.getAgroChemicalId());
        stmt.bindLong(11, value.getInterval());
        if (value.getStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEndDate());
        }
        if (value.getApplicationScheduleName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getApplicationScheduleName());
        }
        if (value.getApplicationScheduleNameTranslated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getApplicationScheduleNameTranslated());
        }
        if (value.getMonthOfApplication() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMonthOfApplication());
        }
        stmt.bindLong(17, value.getApplied());
        stmt.bindLong(18, value.getHasServerId());
        if (value.getClientId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClientId());
        }
        if (value.getActive() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getActive());
        }
        // The WHERE parameter reuses the object's localId. If no row has that id, the statement
        // changes nothing and contributes 0 to the update count.
        stmt.bindLong(21, value.getLocalId());
      }
    };
  }

  // As a suspend function seen from Java, it takes the caller's Continuation and returns Object,
  // which is either the result or the coroutine suspension marker. The Long delivered is the row
  // id that insertAndReturnId reports for the new row.
  @Override
  public Object insert(final TaskFertilizersPesticides obj,
      Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom to run the callable as a write transaction on Room's
    // transaction executor, so the caller's coroutine suspends instead of blocking its thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Opening a transaction here means the insert commits only when setTransactionSuccessful
        // is reached. Any exception thrown before that point leaves the change uncommitted.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfTaskFertilizersPesticides.insertAndReturnId(obj);
          // Marked successful only after the insert returns, so an exception from the insert skips
          // this line and the finally block rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always runs, whether the insert succeeded or threw. Without it the transaction would
          // stay open on this connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction, so either every row is written or, if one throws,
  // none is. An empty list writes nothing and yields an empty id list.
  @Override
  public Object insert(final List<? extends TaskFertilizersPesticides> obj,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per input object, in the same order as the list, so callers can pair
          // each id with the object they passed in.
          List<Long> _result = __insertionAdapterOfTaskFertilizersPesticides.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Applies every object in the list inside a single transaction and reports how many rows changed
  // in total.
  @Override
  public Object update(final List<? extends TaskFertilizersPesticides> obj,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The running total starts at 0. For example, a list of three objects where only two
          // have a localId present in the table gives 2, and an empty list gives 0.
          int _total = 0;
          // handleMultiple binds and runs the update once per element and adds up the changed-row
          // counts. An exception thrown partway aborts the loop, and the finally block rolls back
          // the earlier updates.
          _total += __updateAdapterOfTaskFertilizersPesticides.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates one object and reports the number of rows changed, through the continuation.
  @Override
  public Object update(final TaskFertilizersPesticides obj,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // The count is 0 when the object's localId matches no row. Callers can use this to tell
          // a missing row apart from a successful update.
          _total += __updateAdapterOfTaskFertilizersPesticides.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Lists every active fertiliser row. It runs the read on Room's query executor and returns the
  // list through the continuation.
  @Override
  public Object taskInputFertiliser(
      Continuation<? super List<TaskFertilizersPesticides>> continuation) {
    // The filter keeps rows whose active is 1 and whose agroChemicalTypeId is 1. Rows with any
    // other type value, or with active set to 0 or NULL, are left out.
    final String _sql = "select * from TaskFertilizersPesticides where active=1 and agroChemicalTypeId=1 ";
    // Takes a statement from Room's pool sized for zero arguments. It must be returned with
    // release once the cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the read without wrapping it in a transaction. It still executes off the
    // caller's thread, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, new Callable<List<TaskFertilizersPesticides>>() {
      @Override
      public List<TaskFertilizersPesticides> call() throws Exception {
        // Runs the query with no cursor copying and no cancellation signal, so the cursor stays
        // open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, not once per row. A
          // missing column throws here rather than being read as a default.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
          final int _cursorIndexOfFarmerCropApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropApplicationId");
          final int _cursorIndexOfAgroChemicalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalTypeId");
          final int _cursorIndexOfAgroChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfApplicationScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationScheduleName");
          final int _cursorIndexOfApplicationScheduleNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationScheduleNameTranslated");
          final int _cursorIndexOfMonthOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfApplication");
          final int _cursorIndexOfApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "applied");
          final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Sizing the list from the row count avoids regrowing it. With no matching rows the loop
          // never runs and the method returns an empty list, never null.
          final List<TaskFertilizersPesticides> _result = new ArrayList<TaskFertilizersPesticides>(_cursor.getCount());
          // moveToNext steps from before the first row through each row in turn, and each pass
          // builds one new object that is added to the result.
          while(_cursor.moveToNext()) {
            final TaskFertilizersPesticides _item;
            _item = new TaskFertilizersPesticides();
            final Integer _tmpLastModifiedBy;
            // The boxed columns are checked with isNull so a stored NULL reaches the object as
            // null instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
              _tmpLastModifiedBy = null;
            } else {
              _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
            }
            _item.setLastModifiedBy(_tmpLastModifiedBy);
            // Text columns go through getString with no null check, so a NULL column value is
            // handed to the setter as is.
            _item.setLastModifiedDate(_cursor.getString(_cursorIndexOfLastModifiedDate));
            final Integer _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            // The primitive-typed columns are read with getInt and no isNull check, matching the
            // binder, which always writes a number to them.
            _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
            _item.setIsSynced(_cursor.getInt(_cursorIndexOfIsSynced));
            _item.setFarmerCropId(_cursor.getInt(_cursorIndexOfFarmerCropId));
            _item.setFarmerCropApplicationId(_cursor.getInt(_cursorIndexOfFarmerCropApplicationId));
            _item.setAgroChemicalTypeId(_cursor.getInt(_cursorIndexOfAgroChemicalTypeId));
            _item.setAgroChemicalId(_cursor.getInt(_cursorIndexOfAgroChemicalId));
            _item.setInterval(_cursor.getInt(_cursorIndexOfInterval));
            _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
            _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
            _item.setApplicationScheduleName(_cursor.getString(_cursorIndexOfApplicationScheduleName));
            _item.setApplicationScheduleNameTranslated(_cursor.getString(_cursorIndexOfApplicationScheduleNameTranslated));
            _item.setMonthOfApplication(_cursor.getString(_cursorIndexOfMonthOfApplication));
            _item.setApplied(_cursor.getInt(_cursorIndexOfApplied));
            _item.setHasServerId(_cursor.getInt(_cursorIndexOfHasServerId));
            _item.setClientId(_cursor.getString(_cursorIndexOfClientId));
            // active goes through the same null check as the other boxed columns. Under this
            // query's active=1 filter it always holds 1 here.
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
          // Closes the cursor before releasing the statement back to the pool. Both steps run even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same shape as taskInputFertiliser, but it lists active rows whose agroChemicalTypeId is 2.
  @Override
  public Object taskInputPesticide(
      Continuation<? super List<TaskFertilizersPesticides>> continuation) {
    // Only the type value differs from the fertiliser query. Active rows of any type other than 1
    // or 2 are returned by neither method.
    final String _sql = "select * from TaskFertilizersPesticides where active=1 and agroChemicalTypeId=2 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<TaskFertilizersPesticides>>() {
      @Override
      public List<TaskFertilizersPesticides> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
          final int _cursorIndexOfFarmerCropApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropApplicationId");
          final int _cursorIndexOfAgroChemicalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalTypeId");
          final int _cursorIndexOfAgroChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfApplicationScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationScheduleName");
          final int _cursorIndexOfApplicationScheduleNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationScheduleNameTranslated");
          final int _cursorIndexOfMonthOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfApplication");
          final int _cursorIndexOfApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "applied");
          final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // For example, with three active type-2 rows the list starts with capacity 3 and ends
          // with three objects, in whatever order SQLite returns them, since the query has no
          // ORDER BY.
          final List<TaskFertilizersPesticides> _result = new ArrayList<TaskFertilizersPesticides>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskFertilizersPesticides _item;
            _item = new TaskFertilizersPesticides();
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
            _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
            _item.setIsSynced(_cursor.getInt(_cursorIndexOfIsSynced));
            _item.setFarmerCropId(_cursor.getInt(_cursorIndexOfFarmerCropId));
            _item.setFarmerCropApplicationId(_cursor.getInt(_cursorIndexOfFarmerCropApplicationId));
            _item.setAgroChemicalTypeId(_cursor.getInt(_cursorIndexOfAgroChemicalTypeId));
            _item.setAgroChemicalId(_cursor.getInt(_cursorIndexOfAgroChemicalId));
            _item.setInterval(_cursor.getInt(_cursorIndexOfInterval));
            _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
            _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
            _item.setApplicationScheduleName(_cursor.getString(_cursorIndexOfApplicationScheduleName));
            _item.setApplicationScheduleNameTranslated(_cursor.getString(_cursorIndexOfApplicationScheduleNameTranslated));
            _item.setMonthOfApplication(_cursor.getString(_cursorIndexOfMonthOfApplication));
            _item.setApplied(_cursor.getInt(_cursorIndexOfApplied));
            _item.setHasServerId(_cursor.getInt(_cursorIndexOfHasServerId));
            _item.setClientId(_cursor.getString(_cursorIndexOfClientId));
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
          // The pooled statement is released only after the cursor is closed, so it is not handed
          // out again while its cursor is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the active fertiliser rows for one farmerCropId that still have applied=0. Rows already
  // marked applied, or belonging to another crop, are excluded.
  @Override
  public Object taskInputFertiliserByFarmerCropId(final int farmerCropId,
      Continuation<? super List<TaskFertilizersPesticides>> continuation) {
    // Every condition must hold. For example, with farmerCropId 12, a type-1 row for crop 12 with
    // applied=1 is skipped, while one with applied=0 and active=1 is returned.
    final String _sql = "select * from TaskFertilizersPesticides where active=1 and applied=0 and  agroChemicalTypeId=1 and farmerCropId=? ";
    // The pooled statement is sized for one argument, and the argument is bound before the
    // callable is created. The query that runs later therefore sees the id passed in at call time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int id is widened to long for binding. There is no null case because the parameter is a
    // primitive.
    _statement.bindLong(1, farmerCropId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<TaskFertilizersPesticides>>() {
      @Override
      public List<TaskFertilizersPesticides> call() throws Exception {
        // Reads on the query executor chosen by CoroutinesRoom. An id that matches nothing yields
        // an empty list rather than null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
          final int _cursorIndexOfFarmerCropApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropApplicationId");
          final int _cursorIndexOfAgroChemicalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalTypeId");
          final int _cursorIndexOfAgroChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfApplicationScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationScheduleName");
          final int _cursorIndexOfApplicationScheduleNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationScheduleNameTranslated");
          final int _cursorIndexOfMonthOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfApplication");
          final int _cursorIndexOfApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "applied");
          final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // The list starts with capacity equal to the cursor's row count. For example, two
          // unapplied fertiliser rows for the crop give a two-element list.
          final List<TaskFertilizersPesticides> _result = new ArrayList<TaskFertilizersPesticides>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskFertilizersPesticides _item;
            _item = new TaskFertilizersPesticides();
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
            _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
            _item.setIsSynced(_cursor.getInt(_cursorIndexOfIsSynced));
            _item.setFarmerCropId(_cursor.getInt(_cursorIndexOfFarmerCropId));
            _item.setFarmerCropApplicationId(_cursor.getInt(_cursorIndexOfFarmerCropApplicationId));
            _item.setAgroChemicalTypeId(_cursor.getInt(_cursorIndexOfAgroChemicalTypeId));
            _item.setAgroChemicalId(_cursor.getInt(_cursorIndexOfAgroChemicalId));
            _item.setInterval(_cursor.getInt(_cursorIndexOfInterval));
            _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
            _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
            _item.setApplicationScheduleName(_cursor.getString(_cursorIndexOfApplicationScheduleName));
            _item.setApplicationScheduleNameTranslated(_cursor.getString(_cursorIndexOfApplicationScheduleNameTranslated));
            _item.setMonthOfApplication(_cursor.getString(_cursorIndexOfMonthOfApplication));
            _item.setApplied(_cursor.getInt(_cursorIndexOfApplied));
            _item.setHasServerId(_cursor.getInt(_cursorIndexOfHasServerId));
            _item.setClientId(_cursor.getString(_cursorIndexOfClientId));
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
          // Releasing the statement clears its bound farmerCropId for reuse by the pool, which is
          // why the statement is not kept beyond this call.
          _statement.release();
        }
      }
    }, continuation);
  }

  // The pesticide counterpart of the previous method: active, unapplied rows with
  // agroChemicalTypeId 2 for the given farmerCropId.
  @Override
  public Object taskInputPesticideByFarmerCropId(final int farmerCropId,
      Continuation<? super List<TaskFertilizersPesticides>> continuation) {
    // Matches the fertiliser version except that it filters on type 2. Both methods bind the crop
    // id to the single placeholder.
    final String _sql = "select * from TaskFertilizersPesticides where active=1 and applied=0 and agroChemicalTypeId=2 and farmerCropId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once here and captured by the callable, so the value cannot change between the call
    // and the query running on the executor.
    _statement.bindLong(1, farmerCropId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<TaskFertilizersPesticides>>() {
      @Override
      public List<TaskFertilizersPesticides> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
          final int _cursorIndexOfFarmerCropApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropApplicationId");
          final int _cursorIndexOfAgroChemicalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalTypeId");
          final int _cursorIndexOfAgroChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfApplicationScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationScheduleName");
          final int _cursorIndexOfApplicationScheduleNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationScheduleNameTranslated");
          final int _cursorIndexOfMonthOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfApplication");
          final int _cursorIndexOfApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "applied");
          final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Each call builds a fresh list and fresh objects, so changing the returned items does
          // not affect the table until update is called with them.
          final List<TaskFertilizersPesticides> _result = new ArrayList<TaskFertilizersPesticides>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskFertilizersPesticides _item;
            _item = new TaskFertilizersPesticides();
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
            _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
            _item.setIsSynced(_cursor.getInt(_cursorIndexOfIsSynced));
            _item.setFarmerCropId(_cursor.getInt(_cursorIndexOfFarmerCropId));
            _item.setFarmerCropApplicationId(_cursor.getInt(_cursorIndexOfFarmerCropApplicationId));
            _item.setAgroChemicalTypeId(_cursor.getInt(_cursorIndexOfAgroChemicalTypeId));
            _item.setAgroChemicalId(_cursor.getInt(_cursorIndexOfAgroChemicalId));
            _item.setInterval(_cursor.getInt(_cursorIndexOfInterval));
            _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
            _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
            _item.setApplicationScheduleName(_cursor.getString(_cursorIndexOfApplicationScheduleName));
            _item.setApplicationScheduleNameTranslated(_cursor.getString(_cursorIndexOfApplicationScheduleNameTranslated));
            _item.setMonthOfApplication(_cursor.getString(_cursorIndexOfMonthOfApplication));
            _item.setApplied(_cursor.getInt(_cursorIndexOfApplied));
            _item.setHasServerId(_cursor.getInt(_cursorIndexOfHasServerId));
            _item.setClientId(_cursor.getString(_cursorIndexOfClientId));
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
          // The cursor is closed and the statement released even when a column lookup throws, so a
          // failing call leaks neither.
          _statement.release();
        }
      }
    }, continuation);
  }

  // A blocking call that returns the unapplied, active fertiliser row for the crop with the
  // smallest endDate strictly after date, or null when none qualifies. It runs on the calling
  // thread and takes no continuation.
  @Override
  public TaskFertilizersPesticides taskInputFertiliserByFarmerCropIdAndDate(final int farmerCropId,
      final String date) {
    // endDate is compared as text, so order follows character codes, not calendar order; for
    // example "9" sorts after "10". ORDER BY endDate with LIMIT 1 keeps the smallest qualifying
    // endDate, and a row whose endDate equals date is excluded by the strict greater-than.
    final String _sql = "select * from TaskFertilizersPesticides where active=1 and applied=0 and agroChemicalTypeId=1 and farmerCropId=? AND endDate >? order by endDate limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, farmerCropId);
    // A null date is bound as SQL NULL. Then endDate > NULL is never true, so no row matches and
    // the method returns null.
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    // Throws if called from inside a suspending transaction started by this database, where a
    // blocking query would wait on a connection that coroutine holds.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, so this method should be called from a
    // background thread rather than the main thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
      final int _cursorIndexOfFarmerCropApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropApplicationId");
      final int _cursorIndexOfAgroChemicalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalTypeId");
      final int _cursorIndexOfAgroChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfApplicationScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationScheduleName");
      final int _cursorIndexOfApplicationScheduleNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationScheduleNameTranslated");
      final int _cursorIndexOfMonthOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfApplication");
      final int _cursorIndexOfApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "applied");
      final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final TaskFertilizersPesticides _result;
      // Only the first row is read. The LIMIT 1 in the SQL means there is never a second row to
      // read.
      if(_cursor.moveToFirst()) {
        _result = new TaskFertilizersPesticides();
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
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setIsSynced(_cursor.getInt(_cursorIndexOfIsSynced));
        _result.setFarmerCropId(_cursor.getInt(_cursorIndexOfFarmerCropId));
        _result.setFarmerCropApplicationId(_cursor.getInt(_cursorIndexOfFarmerCropApplicationId));
        _result.setAgroChemicalTypeId(_cursor.getInt(_cursorIndexOfAgroChemicalTypeId));
        _result.setAgroChemicalId(_cursor.getInt(_cursorIndexOfAgroChemicalId));
        _result.setInterval(_cursor.getInt(_cursorIndexOfInterval));
        _result.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
        _result.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
        _result.setApplicationScheduleName(_cursor.getString(_cursorIndexOfApplicationScheduleName));
        _result.setApplicationScheduleNameTranslated(_cursor.getString(_cursorIndexOfApplicationScheduleNameTranslated));
        _result.setMonthOfApplication(_cursor.getString(_cursorIndexOfMonthOfApplication));
        _result.setApplied(_cursor.getInt(_cursorIndexOfApplied));
        _result.setHasServerId(_cursor.getInt(_cursorIndexOfHasServerId));
        _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmpActive);
      } else {
        // No matching row gives null rather than an empty object, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors the suspend queries: the cursor is closed and then the pooled statement
      // released, whether or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as the fertiliser-by-date method, but for type-2 rows: the earliest unapplied,
  // active pesticide row for the crop whose endDate comes strictly after date.
  @Override
  public TaskFertilizersPesticides taskInputPesticideByFarmerCropIdAndDate(final int farmerCropId,
      final String date) {
    // With endDates "B", "C" and "D" and date "B", the candidates are "C" and "D". ORDER BY puts
    // "C" first, and LIMIT 1 returns only it.
    final String _sql = "select * from TaskFertilizersPesticides where active=1 and applied=0 and agroChemicalTypeId=2 and farmerCropId=? And endDate >?  order by endDate limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, farmerCropId);
    // As in the fertiliser version, a null date makes the comparison with endDate never true, so
    // the method yields null.
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    // Must come before the query runs, so a call made from a suspending transaction fails at once
    // instead of waiting on the connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
      final int _cursorIndexOfFarmerCropApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropApplicationId");
      final int _cursorIndexOfAgroChemicalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalTypeId");
      final int _cursorIndexOfAgroChemicalId = CursorUtil.getColumnIndexOrThrow(_cursor, "agroChemicalId");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfApplicationScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationScheduleName");
      final int _cursorIndexOfApplicationScheduleNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationScheduleNameTranslated");
      final int _cursorIndexOfMonthOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfApplication");
      final int _cursorIndexOfApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "applied");
      final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final TaskFertilizersPesticides _result;
      // moveToFirst is false for an empty result, and the else branch then sets the result to
      // null.
      if(_cursor.moveToFirst()) {
        _result = new TaskFertilizersPesticides();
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
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setIsSynced(_cursor.getInt(_cursorIndexOfIsSynced));
        _result.setFarmerCropId(_cursor.getInt(_cursorIndexOfFarmerCropId));
        _result.setFarmerCropApplicationId(_cursor.getInt(_cursorIndexOfFarmerCropApplicationId));
        _result.setAgroChemicalTypeId(_cursor.getInt(_cursorIndexOfAgroChemicalTypeId));
        _result.setAgroChemicalId(_cursor.getInt(_cursorIndexOfAgroChemicalId));
        _result.setInterval(_cursor.getInt(_cursorIndexOfInterval));
        _result.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
        _result.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
        _result.setApplicationScheduleName(_cursor.getString(_cursorIndexOfApplicationScheduleName));
        _result.setApplicationScheduleNameTranslated(_cursor.getString(_cursorIndexOfApplicationScheduleNameTranslated));
        _result.setMonthOfApplication(_cursor.getString(_cursorIndexOfMonthOfApplication));
        _result.setApplied(_cursor.getInt(_cursorIndexOfApplied));
        _result.setHasServerId(_cursor.getInt(_cursorIndexOfHasServerId));
        _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmpActive);
      } else {
        // Null is the only result when nothing matches; the method never returns a partly filled
        // object.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including the null result, so each call returns its statement to the
      // pool exactly once.
      _cursor.close();
      _statement.release();
    }
  }
}
