/*
 * Persists and reads UserMaster rows through Room. Two statement adapters are built once in the
 * constructor and shared by every call; they map the ten UserMaster properties to positional SQL
 * parameters. The suspending insert and update methods each pass a Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread. Each Callable wraps its adapter
 * call in its own begin, setTransactionSuccessful and end sequence, so a batch commits or rolls
 * back as one. getUserMaster is a blocking read that maps only the first row of the table back
 * into a UserMaster, or returns null when the table is empty.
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

import com.lanterel.acresquare.core.models.UserMaster;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
    // Database handle shared by both adapters and every method below; all transactions here begin
    // and end on it.
    private final RoomDatabase db;

    // Holds the INSERT OR REPLACE statement; both insert overloads write through it.
    private final EntityInsertionAdapter<UserMaster> insertionAdapterOfUserMaster;

    // Holds the UPDATE statement and reuses it for every row passed to either update overload.
    private final EntityDeletionOrUpdateAdapter<UserMaster> updateAdapterOfUserMaster;

    public UserDao_Impl(RoomDatabase db) {
        this.db = db;
        // Under INSERT OR REPLACE, a row that conflicts with an existing one on a unique
        // constraint is deleted and replaced instead of raising an error, so inserting an already
        // stored user overwrites it.
        this.insertionAdapterOfUserMaster = new EntityInsertionAdapter<UserMaster>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `UserMaster` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`userId`,`firstName`,`lastName`,`phone`,`email`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserMaster value) {
                if (value.getLastModifiedBy() == null) {
                    stmt.bindNull(1);
                } else {
                    // Integer properties are widened to long because SupportSQLiteStatement only
                    // binds integers as long.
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
                if (value.getUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getUserId());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLastName());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPhone());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEmail());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getActive());
                }
            }
        };
        this.updateAdapterOfUserMaster = new EntityDeletionOrUpdateAdapter<UserMaster>(db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation undoes this statement and throws. The
                // exception leaves update without setTransactionSuccessful, so endTransaction
                // rolls back every earlier row of the batch as well.
                return "UPDATE OR ABORT `UserMaster` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`userId` = ?,`firstName` = ?,`lastName` = ?,`phone` = ?,`email` = ?,`active` = ? WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserMaster value) {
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
                if (value.getUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getUserId());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLastName());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPhone());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEmail());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getActive());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getUserId());
                }
            }
        };
    }

    // Suspending single insert. The second argument to execute, true, runs the Callable on Room's
    // transaction executor, and the continuation is resumed with the row id of the new row. The
    // return type is Object because a suspend function may return a suspension marker instead of
    // the value.
    @Override
    public Object insert(final UserMaster obj, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The write is committed only once setTransactionSuccessful has run; if
                // insertAndReturnId throws, endTransaction in the finally block rolls it back.
                db.beginTransaction();
                try {
                    long _result = insertionAdapterOfUserMaster.insertAndReturnId(obj);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    // Every row goes in within one transaction, so either all are stored or none are. The returned
    // list holds one row id per input element, in input order. An empty list writes nothing and
    // yields an empty list.
    @Override
    public Object insert(final List<? extends UserMaster> obj,
                         Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                db.beginTransaction();
                try {
                    List<Long> _result = insertionAdapterOfUserMaster
                            .insertAndReturnIdsList(obj);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    // handleMultiple runs the UPDATE once per element and sums the changed-row counts. For
    // example, three users of which two have matching userIds in the table return 2. An empty list
    // returns the initial 0.
    @Override
    public Object update(final List<? extends UserMaster> obj,
                         Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                db.beginTransaction();
                try {
                    _total += updateAdapterOfUserMaster.handleMultiple(obj);
                    db.setTransactionSuccessful();
                    return _total;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    // Returns the number of rows whose userId equals obj's userId, which is 0 when none match.
    @Override
    public Object update(final UserMaster obj, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                db.beginTransaction();
                try {
                    _total += updateAdapterOfUserMaster.handle(obj);
                    db.setTransactionSuccessful();
                    return _total;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    // Blocking read on the calling thread. The query has no WHERE or LIMIT, so when several rows
    // exist only the first row the cursor yields is mapped and the rest are ignored.
    @Override
    public UserMaster getUserMaster() {
        final String _sql = "SELECT * FROM USERMASTER ";
        // Takes a pooled statement with zero bind arguments; release in the finally block returns
        // it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if this blocking method is called while a suspending Room transaction is open.
        db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal is used.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column positions are looked up by name, because SELECT * does not fix their order in
            // code. A column missing from the table makes getColumnIndexOrThrow throw
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
            final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final UserMaster _result;
            // moveToFirst returns false for an empty result, which leads to the null return.
            if(_cursor.moveToFirst()) {
                _result = new UserMaster();
                final Integer _tmpLastModifiedBy;
                // Nullable integer columns are checked with isNull first, because getInt cannot
                // report SQL NULL and the property must stay null rather than become a number.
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
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _result.setFirstName(_tmpFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                _result.setLastName(_tmpLastName);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _result.setPhone(_tmpPhone);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _result.setEmail(_tmpEmail);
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
            // Closes the cursor and then releases the pooled statement, and both run even when a
            // column lookup or getter throws.
            _cursor.close();
            _statement.release();
        }
    }
}
