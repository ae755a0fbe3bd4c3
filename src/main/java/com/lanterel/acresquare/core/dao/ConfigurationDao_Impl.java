/*
 * Stores and reads `Configuration` rows in a SQLite table through Room. The constructor builds two
 * reusable statement adapters that map the entity's eighteen fields to positional `?` parameters:
 * one for INSERT OR REPLACE and one for UPDATE keyed by `acreSquareConfigurationId`. The two
 * insert and two update methods each run one adapter inside a write transaction on Room's
 * coroutine executor and report row ids or affected-row counts through the continuation.
 * `getConfiguration` instead runs on the calling thread and turns the table's first row into a new
 * entity. Each SQL column list must stay in the same order as the bind indices in the matching
 * `bind` method.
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

import com.lanterel.acresquare.core.models.Configuration;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every method goes through the single database handle and the two adapters set in the
 * constructor, so the adapters' bind order is the only link between entity fields and SQL columns.
 */
public final class ConfigurationDao_Impl implements ConfigurationDao {
    /**
     * Shared by every method for transactions, queries and the thread check in `getConfiguration`.
     */
    private final RoomDatabase __db;
    /**
     * Used by both `insert` overloads, so a change to its bind order affects single and bulk
     * inserts alike.
     */
    private final EntityInsertionAdapter<Configuration> __insertionAdapterOfConfiguration;
    /**
     * Used by both `update` overloads.
     */
    private final EntityDeletionOrUpdateAdapter<Configuration> __updateAdapterOfConfiguration;

    /**
     * Both adapters are bound to the same `roomDatabase` that the methods later open transactions
     * on.
     */
    public ConfigurationDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Fields backed by nullable wrappers or strings get an explicit `bindNull` branch.
        // Primitive-valued getters are bound directly, so those columns always receive a number.
        this.__insertionAdapterOfConfiguration = new EntityInsertionAdapter<Configuration>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Configuration configuration) {
                // Index 1 is the first column named in `createQuery`. The null test must come
                // before `intValue()`, which would throw a `NullPointerException` on a null
                // `Integer`.
                if (configuration.getLastModifiedBy() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, configuration.getLastModifiedBy().intValue());
                }
                if (configuration.getLastModifiedDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, configuration.getLastModifiedDate());
                }
                if (configuration.getCreatedBy() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, configuration.getCreatedBy().intValue());
                }
                if (configuration.getCreatedDate() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, configuration.getCreatedDate());
                }
                if (configuration.getResourceName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, configuration.getResourceName());
                }
                if (configuration.getResourceLink() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, configuration.getResourceLink());
                }
                // The id is bound without a null branch, so column 7 always gets a number, even
                // when it is zero.
                supportSQLiteStatement.bindLong(7, configuration.getAcreSquareConfigurationId());
                if (configuration.getImageName() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, configuration.getImageName());
                }
                if (configuration.getTnCText() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, configuration.getTnCText());
                }
                // Indices 10 to 15 are bound straight from the getters. A `false`-like flag must
                // already be 0 in the entity, because no default is applied here.
                supportSQLiteStatement.bindLong(10, configuration.getCompanyId());
                supportSQLiteStatement.bindLong(11, configuration.getTaskEnable());
                supportSQLiteStatement.bindLong(12, configuration.getNotificationEnable());
                supportSQLiteStatement.bindLong(13, configuration.getAlertEnable());
                supportSQLiteStatement.bindLong(14, configuration.getResourceEnable());
                supportSQLiteStatement.bindLong(15, configuration.getTnCEnable());
                if (configuration.getTncLink() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, configuration.getTncLink());
                }
                // Index 17 has no null branch, like the other flag columns.
                supportSQLiteStatement.bindLong(17, configuration.getAddPlotEnable());
                // `active` is a nullable `Integer` like the audit ids, so null is stored as SQL
                // NULL, not as 0.
                if (configuration.getActive() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindLong(18, configuration.getActive().intValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE means a row that hits a uniqueness conflict is deleted and replaced
                // instead of making the insert fail. The eighteen columns here appear in the same
                // order as bind indices 1 to 18 above.
                return "INSERT OR REPLACE INTO `Configuration` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`resourceName`,`resourceLink`,`acreSquareConfigurationId`,`imageName`,`tnCText`,`companyId`,`taskEnable`,`notificationEnable`,`alertEnable`,`resourceEnable`,`tnCEnable`,`tncLink`,`addPlotEnable`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Indices 1 to 18 bind the same way as in the insertion adapter. Index 19 feeds the WHERE
        // clause.
        this.__updateAdapterOfConfiguration = new EntityDeletionOrUpdateAdapter<Configuration>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Configuration configuration) {
                if (configuration.getLastModifiedBy() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, configuration.getLastModifiedBy().intValue());
                }
                if (configuration.getLastModifiedDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, configuration.getLastModifiedDate());
                }
                if (configuration.getCreatedBy() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, configuration.getCreatedBy().intValue());
                }
                if (configuration.getCreatedDate() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, configuration.getCreatedDate());
                }
                if (configuration.getResourceName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, configuration.getResourceName());
                }
                if (configuration.getResourceLink() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, configuration.getResourceLink());
                }
                supportSQLiteStatement.bindLong(7, configuration.getAcreSquareConfigurationId());
                if (configuration.getImageName() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, configuration.getImageName());
                }
                if (configuration.getTnCText() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, configuration.getTnCText());
                }
                supportSQLiteStatement.bindLong(10, configuration.getCompanyId());
                supportSQLiteStatement.bindLong(11, configuration.getTaskEnable());
                supportSQLiteStatement.bindLong(12, configuration.getNotificationEnable());
                supportSQLiteStatement.bindLong(13, configuration.getAlertEnable());
                supportSQLiteStatement.bindLong(14, configuration.getResourceEnable());
                supportSQLiteStatement.bindLong(15, configuration.getTnCEnable());
                if (configuration.getTncLink() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, configuration.getTncLink());
                }
                supportSQLiteStatement.bindLong(17, configuration.getAddPlotEnable());
                if (configuration.getActive() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindLong(18, configuration.getActive().intValue());
                }
                // The id is bound a second time for the WHERE clause. With id 5 the statement
                // becomes `SET ... acreSquareConfigurationId = 5 ... WHERE
                // acreSquareConfigurationId = 5`, so the matched row keeps its id.
                supportSQLiteStatement.bindLong(19, configuration.getAcreSquareConfigurationId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo this statement. An entity
                // whose id matches no row changes nothing and adds 0 to the count.
                return "UPDATE OR ABORT `Configuration` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`resourceName` = ?,`resourceLink` = ?,`acreSquareConfigurationId` = ?,`imageName` = ?,`tnCText` = ?,`companyId` = ?,`taskEnable` = ?,`notificationEnable` = ?,`alertEnable` = ?,`resourceEnable` = ?,`tnCEnable` = ?,`tncLink` = ?,`addPlotEnable` = ?,`active` = ? WHERE `acreSquareConfigurationId` = ?";
            }
        };
    }

    /**
     * Passing `true` tells Room the work is a transaction, so it runs on Room's transaction
     * executor rather than the caller's thread. The row id reaches the caller as the coroutine
     * result.
     */
    @Override // com.lanterel.acresquare.core.dao.ConfigurationDao
    public Object insert(final Configuration configuration, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                // `endTransaction` in the `finally` block commits only if
                // `setTransactionSuccessful` was reached. An exception from the insert skips that
                // call, so the transaction rolls back and the exception propagates.
                ConfigurationDao_Impl.this.__db.beginTransaction();
                try {
                    // `insertAndReturnId` returns the SQLite rowid of the inserted row.
                    long insertAndReturnId = ConfigurationDao_Impl.this.__insertionAdapterOfConfiguration.insertAndReturnId(configuration);
                    ConfigurationDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    ConfigurationDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.lanterel.acresquare.core.dao.ConfigurationDao
    public Object insert(final List<? extends Configuration> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override // java.util.concurrent.Callable
            public List<Long> call() throws Exception {
                ConfigurationDao_Impl.this.__db.beginTransaction();
                try {
                    // The returned ids follow the order of the input list, one per entity.
                    List<Long> insertAndReturnIdsList = ConfigurationDao_Impl.this.__insertionAdapterOfConfiguration.insertAndReturnIdsList(list);
                    ConfigurationDao_Impl.this.__db.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    ConfigurationDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same transaction pattern as the inserts, with the result being how many rows the UPDATE
     * statements changed in total.
     */
    @Override // com.lanterel.acresquare.core.dao.ConfigurationDao
    public Object update(final List<? extends Configuration> list, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                ConfigurationDao_Impl.this.__db.beginTransaction();
                try {
                    // `handleMultiple` runs the UPDATE once per entity and sums the changed-row
                    // counts. For example, three entities of which two ids exist give 2. Adding
                    // `0` leaves the sum unchanged.
                    int handleMultiple = ConfigurationDao_Impl.this.__updateAdapterOfConfiguration.handleMultiple(list) + 0;
                    ConfigurationDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(handleMultiple);
                } finally {
                    ConfigurationDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.lanterel.acresquare.core.dao.ConfigurationDao
    public Object update(final Configuration configuration, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                ConfigurationDao_Impl.this.__db.beginTransaction();
                try {
                    // `handle` returns the rows changed by one UPDATE on the id column: 1 if a row
                    // matched, 0 if none did.
                    int handle = ConfigurationDao_Impl.this.__updateAdapterOfConfiguration.handle(configuration) + 0;
                    ConfigurationDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    ConfigurationDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.lanterel.acresquare.core.dao.ConfigurationDao
    public Configuration getConfiguration() {
        Configuration configuration;
        // The query has no bind arguments, no WHERE and no ORDER BY. With more than one row in the
        // table, SQLite decides which row comes first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from configuration ", 0);
        // Room's check that this thread is not inside a suspending transaction, since a blocking
        // query there is not allowed.
        this.__db.assertNotSuspendingTransaction();
        // `false` asks for no copy of the cursor, and `null` means the query cannot be cancelled.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are looked up by name, so the order of `select *` does not matter.
            // A missing column throws instead of reading the wrong data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "lastModifiedBy");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "lastModifiedDate");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "createdBy");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createdDate");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "resourceName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "resourceLink");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "acreSquareConfigurationId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "imageName");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "tnCText");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "companyId");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "taskEnable");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "notificationEnable");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "alertEnable");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "resourceEnable");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "tnCEnable");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "tncLink");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "addPlotEnable");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "active");
            // Only the first row is used. An empty table yields `null`, so callers must handle a
            // missing configuration.
            if (query.moveToFirst()) {
                Configuration loaded = new Configuration();
                // `getInt` returns 0 for SQL NULL, so the nullable columns are tested with
                // `isNull` first to keep null distinct from 0.
                loaded.setLastModifiedBy(query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow)));
                // Text columns need no test, because `getString` already returns null for SQL
                // NULL.
                loaded.setLastModifiedDate(query.getString(columnIndexOrThrow2));
                loaded.setCreatedBy(query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3)));
                loaded.setCreatedDate(query.getString(columnIndexOrThrow4));
                loaded.setResourceName(query.getString(columnIndexOrThrow5));
                loaded.setResourceLink(query.getString(columnIndexOrThrow6));
                // Primitive fields are read with `getInt` and no null test, so a NULL stored in
                // one of these columns comes back as 0.
                loaded.setAcreSquareConfigurationId(query.getInt(columnIndexOrThrow7));
                loaded.setImageName(query.getString(columnIndexOrThrow8));
                loaded.setTnCText(query.getString(columnIndexOrThrow9));
                loaded.setCompanyId(query.getInt(columnIndexOrThrow10));
                loaded.setTaskEnable(query.getInt(columnIndexOrThrow11));
                loaded.setNotificationEnable(query.getInt(columnIndexOrThrow12));
                loaded.setAlertEnable(query.getInt(columnIndexOrThrow13));
                loaded.setResourceEnable(query.getInt(columnIndexOrThrow14));
                loaded.setTnCEnable(query.getInt(columnIndexOrThrow15));
                loaded.setTncLink(query.getString(columnIndexOrThrow16));
                loaded.setAddPlotEnable(query.getInt(columnIndexOrThrow17));
                loaded.setActive(query.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow18)));
                configuration = loaded;
            } else {
                configuration = null;
            }
            return configuration;
        } finally {
            // The cursor is closed and the query is released in `finally`, so both happen even
            // when a column lookup throws.
            query.close();
            // `release` returns the `RoomSQLiteQuery` to Room's pool. The query must not be used
            // after this.
            acquire.release();
        }
    }
}
