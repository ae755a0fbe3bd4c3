/*
 * Stores and reads TaskActivity rows in SQLite through Room, implementing TaskActivityDao. The
 * constructor builds one insert adapter and one update adapter. Each maps the twenty-one
 * TaskActivity properties onto statement parameters in a fixed column order. The insert and update
 * methods run those adapters inside a write transaction handed to CoroutinesRoom, so a caller can
 * suspend on them. Two queries return lists through coroutines, filtered on active, closed and
 * farmerCropId; a third runs on the calling thread and returns one row or null. Every read maps
 * columns back by name, so the column names in the SQL strings and the cursor lookups must stay in
 * step with the TaskActivity table.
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

import com.lanterel.acresquare.core.models.TaskActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements each TaskActivityDao method against one RoomDatabase; the two adapter fields hold SQL
 * and binding logic that is built once and reused by every insert and update call on this
 * instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskActivityDao_Impl implements TaskActivityDao {

    // Database that every method runs against; it opens and closes the write transactions, runs
    // the queries and, in the one blocking query, checks the transaction context before reading.
    private final RoomDatabase __db;

    // Writes a whole TaskActivity with INSERT OR REPLACE, so a row that collides with an existing
    // key or unique value replaces it instead of making the insert fail.
    private final EntityInsertionAdapter<TaskActivity> __insertionAdapterOfTaskActivity;

    // Rewrites every column of the row whose localId equals the entity's localId; both update
    // methods go through it.
    private final EntityDeletionOrUpdateAdapter<TaskActivity> __updateAdapterOfTaskActivity;

    // Keeps the database and builds the two adapters against it, each pairing an SQL string with a
    // bind method whose parameter order must match that string.
    public TaskActivityDao_Impl(RoomDatabase db) {
        __db = db;
        this.__insertionAdapterOfTaskActivity = new EntityInsertionAdapter<TaskActivity>(db) {
            @Override
            public String createQuery() {
                // The column list and the twenty-one placeholders are matched by position to the
                // bind indexes below, so adding or reordering a column means changing both. The
                // fifth value, localId, goes through nullif(?, 0): a TaskActivity whose localId is
                // 0 is written with NULL in that column, while one with localId 7 is written as 7.
                return "INSERT OR REPLACE INTO `TaskActivity` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`localId`,`isSynced`,`farmerCropId`,`activityId`,`activityIntervalDays`,`expectedStartDate`,`expectedClosureDate`,`suggestions`,`activityName`,`activityDesc`,`activityNameTranslated`,`suggestionsTranslated`,`activityDescTranslated`,`closed`,`hasServerId`,`clientId`,`active`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaskActivity value) {
                // Boxed properties such as lastModifiedBy may be null, so each is checked and
                // bound as SQL NULL; passing a null Integer straight to bindLong would fail when
                // it is unboxed to long.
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
                // localId, isSynced, farmerCropId and activityId are bound with no null check,
                // their getters passed straight to bindLong; a localId of 0 here is the value
                // nullif turns into NULL.
                stmt.bindLong(5, value.getLocalId());
                stmt.bindLong(6, value.getIsSynced());
                stmt.bindLong(7, value.getFarmerCropId());
                stmt.bindLong(8, value.getActivityId());
                if (value.getActivityIntervalDays() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getActivityIntervalDays());
                }
                if (value.getExpectedStartDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getExpectedStartDate());
                }
                if (value.getExpectedClosureDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExpectedClosureDate());
                }
                if (value.getSuggestions() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSuggestions());
                }
                if (value.getActivityName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getActivityName());
                }
                if (value.getActivityDesc() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getActivityDesc());
                }
                if (value.getActivityNameTranslated() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getActivityNameTranslated());
                }
                if (value.getSuggestionsTranslated() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSuggestionsTranslated());
                }
                if (value.getActivityDescTranslated() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getActivityDescTranslated());
                }
                // closed and hasServerId are bound directly like the other unchecked values, while
                // clientId and active below are checked and may be stored as NULL.
                stmt.bindLong(18, value.getClosed());
                stmt.bindLong(19, value.getHasServerId());
                if (value.getClientId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getClientId());
                }
                // active is boxed and may be null; a null active is stored as NULL, which the
                // active=1 condition in every query of this class then excludes.
                if (value.getActive() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getActive());
                }
            }
        };
        // Update counterpart of the insertion adapter: the same twenty-one columns in the same
        // order, plus a twenty-second parameter for the WHERE clause.
        this.__updateAdapterOfTaskActivity = new EntityDeletionOrUpdateAdapter<TaskActivity>(db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation abort the statement and raise an error
                // instead of replacing rows. localId appears twice, in SET at parameter 5 and in
                // WHERE at parameter 22, and both take the same value, so the matched row keeps
                // its localId; an entity whose localId matches no row changes nothing and counts
                // as zero.
                return "UPDATE OR ABORT `TaskActivity` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`localId` = ?,`isSynced` = ?,`farmerCropId` = ?,`activityId` = ?,`activityIntervalDays` = ?,`expectedStartDate` = ?,`expectedClosureDate` = ?,`suggestions` = ?,`activityName` = ?,`activityDesc` = ?,`activityNameTranslated` = ?,`suggestionsTranslated` = ?,`activityDescTranslated` = ?,`closed` = ?,`hasServerId` = ?,`clientId` = ?,`active` = ? WHERE `localId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaskActivity value) {
                // Parameters 1 to 21 follow the same null handling and order as the insertion
                // bind, so a change to one bind method needs the same change in the other.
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
                // Unlike the insert, localId is bound as it is here, so a localId of 0 is written
                // as 0 and only matches a row stored with localId 0.
                stmt.bindLong(5, value.getLocalId());
                stmt.bindLong(6, value.getIsSynced());
                stmt.bindLong(7, value.getFarmerCropId());
                stmt.bindLong(8, value.getActivityId());
                if (value.getActivityIntervalDays() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getActivityIntervalDays());
                }
                if (value.getExpectedStartDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getExpectedStartDate());
                }
                if (value.getExpectedClosureDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExpectedClosureDate());
                }
                if (value.getSuggestions() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSuggestions());
                }
                if (value.getActivityName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getActivityName());
                }
                if (value.getActivityDesc() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getActivityDesc());
                }
                if (value.getActivityNameTranslated() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getActivityNameTranslated());
                }
                if (value.getSuggestionsTranslated() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSuggestionsTranslated());
                }
                if (value.getActivityDescTranslated() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getActivityDescTranslated());
                }
                stmt.bindLong(18, value.getClosed());
                stmt.bindLong(19, value.getHasServerId());
                if (value.getClientId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getClientId());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getActive());
                }
                // Fills the WHERE localId = ? placeholder, which selects the row to overwrite.
                stmt.bindLong(22, value.getLocalId());
            }
        };
    }

    // Inserts one TaskActivity and delivers its row id through the continuation; the method
    // returns Object because it hands back either the result or the coroutine suspension marker.
    @Override
    public Object insert(final TaskActivity collection,
            Continuation<? super Long> continuation) {
        // The true argument marks a transactional write: unless the database is already in a
        // transaction, CoroutinesRoom runs the callable on Room's transaction dispatcher, while
        // the read queries pass false and use its query dispatcher.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Begin, mark successful, then end in finally: if insertAndReturnId throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
                __db.beginTransaction();
                try {
                    // Returns the SQLite row id of the written row, boxed as Long.
                    Long _result = __insertionAdapterOfTaskActivity.insertAndReturnId(collection);
                    // Marking success before returning is what lets endTransaction commit; without
                    // it every insert here would be rolled back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Runs whether or not the insert succeeded, so the transaction is closed
                    // before the callable returns or throws.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Inserts a list of TaskActivity rows in one transaction and returns their row ids in the
    // list's order.
    @Override
    public Object insert(
            final List<? extends TaskActivity> collection,
            Continuation<? super List<Long>> continuation) {
        // Same transactional write path as the single insert, so the whole list commits or rolls
        // back together.
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Every entity goes through the same INSERT OR REPLACE statement; if the third
                    // of three entities fails, the exception skips setTransactionSuccessful and
                    // none of the three stay written. An empty list writes nothing and yields an
                    // empty id list.
                    List<Long> _result = __insertionAdapterOfTaskActivity.insertAndReturnIdsList(collection);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Updates each entity in the list by its localId and returns the total number of rows changed.
    @Override
    public Object update(final List<? extends TaskActivity> collection,
            Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the update once per entity and sums the affected-row
                    // counts; for three entities where only two of the localIds exist in the
                    // table, the total is 2. A failure on any entity rolls back the earlier
                    // updates, because the transaction is then never marked successful.
                    int _total = __updateAdapterOfTaskActivity.handleMultiple(collection);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Updates a single entity by its localId and returns the number of rows changed, 0 when no row
    // has that localId.
    @Override
    public Object update(final TaskActivity collection,
            Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds the entity into the shared UPDATE statement and returns its
                    // affected-row count; the surrounding begin, success and end calls give it the
                    // same rollback behaviour as the list form.
                    int _total = __updateAdapterOfTaskActivity.handle(collection);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Loads every row whose active column is 1, in whatever order SQLite returns them, since the
    // query has no ORDER BY.
    @Override
    public Object getTaskActivityList(Continuation<? super List<TaskActivity>> continuation) {
        // Rows with active NULL or any value other than 1 are left out, so every returned
        // TaskActivity has active set to 1 even though the mapping below allows null.
        final String _sql = "select * from taskactivity where active=1";
        // The 0 is the number of bind parameters. The query object is taken from Room's shared
        // pool here and handed back in the finally block inside call, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false marks a read that CoroutinesRoom need not wrap in a transaction.
        return CoroutinesRoom.execute(__db, false, new Callable<List<TaskActivity>>() {
            @Override
            public List<TaskActivity> call() throws Exception {
                // The cursor is opened inside the callable, so the query runs wherever
                // CoroutinesRoom dispatched it rather than when this method was called.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, and reused for
                    // every row; a column missing from the result makes getColumnIndexOrThrow
                    // throw, which still reaches the finally block that closes the cursor and
                    // releases the statement.
                    final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
                    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
                    final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
                    final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
                    final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
                    final int _cursorIndexOfActivityIntervalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "activityIntervalDays");
                    final int _cursorIndexOfExpectedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedStartDate");
                    final int _cursorIndexOfExpectedClosureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedClosureDate");
                    final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
                    final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
                    final int _cursorIndexOfActivityDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDesc");
                    final int _cursorIndexOfActivityNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "activityNameTranslated");
                    final int _cursorIndexOfSuggestionsTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionsTranslated");
                    final int _cursorIndexOfActivityDescTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDescTranslated");
                    final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
                    final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
                    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    // Sized to the row count up front so adding items does not grow the list; an
                    // empty result gives an empty list, not null.
                    final List<TaskActivity> _result = new ArrayList<TaskActivity>(_cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once and
                    // stops when the cursor runs out.
                    while (_cursor.moveToNext()) {
                        final TaskActivity _item;
                        _item = new TaskActivity();
                        final Integer _tmpLastModifiedBy;
                        // Nullable integer columns are checked with isNull first because getInt
                        // returns a primitive and cannot report NULL; for a row with
                        // lastModifiedBy NULL the item gets null rather than a number.
                        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
                            _tmpLastModifiedBy = null;
                        } else {
                            _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
                        }
                        _item.setLastModifiedBy(_tmpLastModifiedBy);
                        final String _tmpLastModifiedDate;
                        // Text columns are read with getString without a null check and passed
                        // straight to the setter.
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
                        // localId, isSynced, farmerCropId, activityId, closed and hasServerId are
                        // read with getInt and no null check, matching how the adapters bind them
                        // without one.
                        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                        _item.setLocalId(_tmpLocalId);
                        final int _tmpIsSynced;
                        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
                        _item.setIsSynced(_tmpIsSynced);
                        final int _tmpFarmerCropId;
                        _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
                        _item.setFarmerCropId(_tmpFarmerCropId);
                        final int _tmpActivityId;
                        _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
                        _item.setActivityId(_tmpActivityId);
                        // activityIntervalDays, like active and the created and modified user ids,
                        // is a nullable integer column and keeps null when the column is NULL.
                        final Integer _tmpActivityIntervalDays;
                        if (_cursor.isNull(_cursorIndexOfActivityIntervalDays)) {
                            _tmpActivityIntervalDays = null;
                        } else {
                            _tmpActivityIntervalDays = _cursor.getInt(_cursorIndexOfActivityIntervalDays);
                        }
                        _item.setActivityIntervalDays(_tmpActivityIntervalDays);
                        final String _tmpExpectedStartDate;
                        _tmpExpectedStartDate = _cursor.getString(_cursorIndexOfExpectedStartDate);
                        _item.setExpectedStartDate(_tmpExpectedStartDate);
                        final String _tmpExpectedClosureDate;
                        _tmpExpectedClosureDate = _cursor.getString(_cursorIndexOfExpectedClosureDate);
                        _item.setExpectedClosureDate(_tmpExpectedClosureDate);
                        final String _tmpSuggestions;
                        _tmpSuggestions = _cursor.getString(_cursorIndexOfSuggestions);
                        _item.setSuggestions(_tmpSuggestions);
                        final String _tmpActivityName;
                        _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
                        _item.setActivityName(_tmpActivityName);
                        final String _tmpActivityDesc;
                        _tmpActivityDesc = _cursor.getString(_cursorIndexOfActivityDesc);
                        _item.setActivityDesc(_tmpActivityDesc);
                        final String _tmpActivityNameTranslated;
                        _tmpActivityNameTranslated = _cursor.getString(_cursorIndexOfActivityNameTranslated);
                        _item.setActivityNameTranslated(_tmpActivityNameTranslated);
                        final String _tmpSuggestionsTranslated;
                        _tmpSuggestionsTranslated = _cursor.getString(_cursorIndexOfSuggestionsTranslated);
                        _item.setSuggestionsTranslated(_tmpSuggestionsTranslated);
                        final String _tmpActivityDescTranslated;
                        _tmpActivityDescTranslated = _cursor.getString(_cursorIndexOfActivityDescTranslated);
                        _item.setActivityDescTranslated(_tmpActivityDescTranslated);
                        final int _tmpClosed;
                        _tmpClosed = _cursor.getInt(_cursorIndexOfClosed);
                        _item.setClosed(_tmpClosed);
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
                        // Each item is fully populated before it is added, so the list never holds
                        // a half-filled TaskActivity.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released back to the pool, on
                    // the normal path and after an exception alike.
                    _cursor.close();
                    // release returns the query object to Room's pool, so it must not be used
                    // after this point.
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Loads rows with active 1, closed 0 and the given farmerCropId, mapped the same way as
    // getTaskActivityList.
    @Override
    public Object getTaskActivityListByFarmerCropId(final int farmerCropId,
            Continuation<? super List<TaskActivity>> continuation) {
        // All three conditions must hold: a row with farmerCropId 5, active 1 and closed 1 is
        // skipped when 5 is asked for. There is no ORDER BY, so the query does not fix the row
        // order.
        final String _sql = "select * from taskactivity where active=1 AND closed =0 AND farmerCropId=? ";
        // One bind parameter; the pooled query object is released in the finally block inside
        // call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // farmerCropId is bound before the callable is created, so the value is fixed when this
        // method is called even though the query runs later.
        _statement.bindLong(_argIndex, farmerCropId);
        return CoroutinesRoom.execute(__db, false, new Callable<List<TaskActivity>>() {
            @Override
            public List<TaskActivity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
                    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
                    final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
                    final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
                    final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
                    final int _cursorIndexOfActivityIntervalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "activityIntervalDays");
                    final int _cursorIndexOfExpectedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedStartDate");
                    final int _cursorIndexOfExpectedClosureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedClosureDate");
                    final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
                    final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
                    final int _cursorIndexOfActivityDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDesc");
                    final int _cursorIndexOfActivityNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "activityNameTranslated");
                    final int _cursorIndexOfSuggestionsTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionsTranslated");
                    final int _cursorIndexOfActivityDescTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDescTranslated");
                    final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
                    final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
                    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    // Same name-based column lookup as getTaskActivityList; both methods must
                    // change together if the table's columns change.
                    final List<TaskActivity> _result = new ArrayList<TaskActivity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TaskActivity _item;
                        _item = new TaskActivity();
                        final Integer _tmpLastModifiedBy;
                        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
                            _tmpLastModifiedBy = null;
                        } else {
                            _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
                        }
                        _item.setLastModifiedBy(_tmpLastModifiedBy);
                        final String _tmpLastModifiedDate;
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
                        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                        _item.setLocalId(_tmpLocalId);
                        final int _tmpIsSynced;
                        _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
                        _item.setIsSynced(_tmpIsSynced);
                        final int _tmpFarmerCropId;
                        _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
                        _item.setFarmerCropId(_tmpFarmerCropId);
                        final int _tmpActivityId;
                        _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
                        _item.setActivityId(_tmpActivityId);
                        final Integer _tmpActivityIntervalDays;
                        if (_cursor.isNull(_cursorIndexOfActivityIntervalDays)) {
                            _tmpActivityIntervalDays = null;
                        } else {
                            _tmpActivityIntervalDays = _cursor.getInt(_cursorIndexOfActivityIntervalDays);
                        }
                        _item.setActivityIntervalDays(_tmpActivityIntervalDays);
                        final String _tmpExpectedStartDate;
                        _tmpExpectedStartDate = _cursor.getString(_cursorIndexOfExpectedStartDate);
                        _item.setExpectedStartDate(_tmpExpectedStartDate);
                        final String _tmpExpectedClosureDate;
                        _tmpExpectedClosureDate = _cursor.getString(_cursorIndexOfExpectedClosureDate);
                        _item.setExpectedClosureDate(_tmpExpectedClosureDate);
                        final String _tmpSuggestions;
                        _tmpSuggestions = _cursor.getString(_cursorIndexOfSuggestions);
                        _item.setSuggestions(_tmpSuggestions);
                        final String _tmpActivityName;
                        _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
                        _item.setActivityName(_tmpActivityName);
                        final String _tmpActivityDesc;
                        _tmpActivityDesc = _cursor.getString(_cursorIndexOfActivityDesc);
                        _item.setActivityDesc(_tmpActivityDesc);
                        final String _tmpActivityNameTranslated;
                        _tmpActivityNameTranslated = _cursor.getString(_cursorIndexOfActivityNameTranslated);
                        _item.setActivityNameTranslated(_tmpActivityNameTranslated);
                        final String _tmpSuggestionsTranslated;
                        _tmpSuggestionsTranslated = _cursor.getString(_cursorIndexOfSuggestionsTranslated);
                        _item.setSuggestionsTranslated(_tmpSuggestionsTranslated);
                        final String _tmpActivityDescTranslated;
                        _tmpActivityDescTranslated = _cursor.getString(_cursorIndexOfActivityDescTranslated);
                        _item.setActivityDescTranslated(_tmpActivityDescTranslated);
                        final int _tmpClosed;
                        _tmpClosed = _cursor.getInt(_cursorIndexOfClosed);
                        _item.setClosed(_tmpClosed);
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
                        // Each row becomes its own TaskActivity, and the list keeps cursor order.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing and releasing in finally keeps the pooled statement from staying
                    // checked out when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Returns the single row with active 1, closed 0 and the given farmerCropId whose
    // expectedClosureDate is the smallest one strictly greater than todayDate, or null if none
    // qualifies. Unlike the other queries it does not suspend: it runs on the calling thread and
    // returns the TaskActivity directly.
    @Override
    public TaskActivity getTaskActivityListByFarmerCropIdAndDate(final int farmerCropId,
            final String todayDate) {
        // expectedClosureDate is bound and compared as text, so greater means later in string
        // order: with stored values 10, 20 and 30 and todayDate 15, the row with 20 is returned,
        // but 9 would count as greater than 15. The order matches calendar order only when every
        // stored value and todayDate share one fixed-width, largest-unit-first format. The
        // comparison is strict, so a row equal to todayDate is excluded.
        final String _sql = "select * from taskactivity where active=1 AND closed=0 AND farmerCropId=?  AND expectedClosureDate > ? ORDER BY expectedClosureDate ASC  LIMIT 1 ";
        // Two parameters, farmerCropId at index 1 and todayDate at index 2, bound before the
        // cursor opens.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, farmerCropId);
        _argIndex = 2;
        // A null todayDate is bound as SQL NULL; expectedClosureDate > NULL is never true, so no
        // row matches and the method returns null.
        if (todayDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, todayDate);
        }
        // Room's guard for blocking queries: it throws, before the query runs, when called in a
        // suspending transaction context that this thread's connection is not part of.
        __db.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread; the caller blocks until the row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
            final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
            final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
            final int _cursorIndexOfActivityIntervalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "activityIntervalDays");
            final int _cursorIndexOfExpectedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedStartDate");
            final int _cursorIndexOfExpectedClosureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedClosureDate");
            final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
            final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
            final int _cursorIndexOfActivityDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDesc");
            final int _cursorIndexOfActivityNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "activityNameTranslated");
            final int _cursorIndexOfSuggestionsTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionsTranslated");
            final int _cursorIndexOfActivityDescTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDescTranslated");
            final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
            final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final TaskActivity _result;
            // moveToFirst reads only the first row; LIMIT 1 already keeps the result to at most
            // one, and its columns are mapped the same way as in the list queries.
            if (_cursor.moveToFirst()) {
                _result = new TaskActivity();
                final Integer _tmpLastModifiedBy;
                if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
                    _tmpLastModifiedBy = null;
                } else {
                    _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
                }
                _result.setLastModifiedBy(_tmpLastModifiedBy);
                final String _tmpLastModifiedDate;
                _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                _result.setLastModifiedDate(_tmpLastModifiedDate);
                final Integer _tmpCreatedBy;
                if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                    _tmpCreatedBy = null;
                } else {
                    _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
                }
                _result.setCreatedBy(_tmpCreatedBy);
                final String _tmpCreatedDate;
                _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                _result.setCreatedDate(_tmpCreatedDate);
                final int _tmpLocalId;
                _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                _result.setLocalId(_tmpLocalId);
                final int _tmpIsSynced;
                _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
                _result.setIsSynced(_tmpIsSynced);
                final int _tmpFarmerCropId;
                _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
                _result.setFarmerCropId(_tmpFarmerCropId);
                final int _tmpActivityId;
                _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
                _result.setActivityId(_tmpActivityId);
                final Integer _tmpActivityIntervalDays;
                if (_cursor.isNull(_cursorIndexOfActivityIntervalDays)) {
                    _tmpActivityIntervalDays = null;
                } else {
                    _tmpActivityIntervalDays = _cursor.getInt(_cursorIndexOfActivityIntervalDays);
                }
                _result.setActivityIntervalDays(_tmpActivityIntervalDays);
                final String _tmpExpectedStartDate;
                _tmpExpectedStartDate = _cursor.getString(_cursorIndexOfExpectedStartDate);
                _result.setExpectedStartDate(_tmpExpectedStartDate);
                final String _tmpExpectedClosureDate;
                _tmpExpectedClosureDate = _cursor.getString(_cursorIndexOfExpectedClosureDate);
                _result.setExpectedClosureDate(_tmpExpectedClosureDate);
                final String _tmpSuggestions;
                _tmpSuggestions = _cursor.getString(_cursorIndexOfSuggestions);
                _result.setSuggestions(_tmpSuggestions);
                final String _tmpActivityName;
                _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
                _result.setActivityName(_tmpActivityName);
                final String _tmpActivityDesc;
                _tmpActivityDesc = _cursor.getString(_cursorIndexOfActivityDesc);
                _result.setActivityDesc(_tmpActivityDesc);
                final String _tmpActivityNameTranslated;
                _tmpActivityNameTranslated = _cursor.getString(_cursorIndexOfActivityNameTranslated);
                _result.setActivityNameTranslated(_tmpActivityNameTranslated);
                final String _tmpSuggestionsTranslated;
                _tmpSuggestionsTranslated = _cursor.getString(_cursorIndexOfSuggestionsTranslated);
                _result.setSuggestionsTranslated(_tmpSuggestionsTranslated);
                final String _tmpActivityDescTranslated;
                _tmpActivityDescTranslated = _cursor.getString(_cursorIndexOfActivityDescTranslated);
                _result.setActivityDescTranslated(_tmpActivityDescTranslated);
                final int _tmpClosed;
                _tmpClosed = _cursor.getInt(_cursorIndexOfClosed);
                _result.setClosed(_tmpClosed);
                final int _tmpHasServerId;
                _tmpHasServerId = _cursor.getInt(_cursorIndexOfHasServerId);
                _result.setHasServerId(_tmpHasServerId);
                final String _tmpClientId;
                _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                _result.setClientId(_tmpClientId);
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                _result.setActive(_tmpActive);
            } else {
                // No qualifying row, including the null todayDate case, leaves the result null
                // instead of throwing.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, including a getColumnIndexOrThrow failure, so the cursor is
            // closed and the statement goes back to the pool before the method returns or throws.
            _cursor.close();
            _statement.release();
        }
    }
}
