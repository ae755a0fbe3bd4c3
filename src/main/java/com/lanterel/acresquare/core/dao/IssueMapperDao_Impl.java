/*
 * Stores, updates and reads IssueMapper rows through Room, using a RoomDatabase handed in at
 * construction. The constructor builds two statement adapters. One writes all 22 entity fields
 * with INSERT OR REPLACE. The other rewrites those same fields with UPDATE OR ABORT, matching the
 * row by issueMapperId. Each insert and update method runs its adapter inside an explicit
 * begin/commit/end transaction, wrapped by CoroutinesRoom.execute so callers suspend rather than
 * block. The single query binds an alert id, walks the cursor, and maps every column back onto a
 * fresh IssueMapper through its setters.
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

import com.lanterel.acresquare.core.models.IssueMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class IssueMapperDao_Impl implements IssueMapperDao {
  /**
   * Shared database handle; both adapters are built on it, and every method uses it for
   * transactions and queries.
   */
  private final RoomDatabase db;

  /**
   * Because its SQL uses INSERT OR REPLACE, a new row that violates a primary-key or unique
   * constraint replaces the existing row instead of failing the insert.
   */
  private final EntityInsertionAdapter<IssueMapper> __insertionAdapterOfIssueMapper;

  /**
   * Runs an UPDATE OR ABORT keyed on issueMapperId: a constraint violation aborts the statement,
   * and a row that matches nothing changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<IssueMapper> __updateAdapterOfIssueMapper;

  public IssueMapperDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfIssueMapper = new EntityInsertionAdapter<IssueMapper>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the placeholder positions, so bind() below must use index 1
        // for lastModifiedBy through index 22 for active; adding or reordering a column means
        // changing both together.
        return "INSERT OR REPLACE INTO `IssueMapper` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`localId`,`isSynced`,`issueMapperId`,`issueStatusId`,`infectedPercentageArea`,`issueAddressedDate`,`issueClosed`,`action`,`adviceGiven`,`adviceLanguage`,`advisorId`,`alertId`,`comments`,`capturedDate`,`lastCapturedDate`,`hasServerId`,`clientId`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IssueMapper value) {
        // Nullable boxed fields take an explicit bindNull branch so the column gets SQL NULL;
        // otherwise the Integer is widened to long for bindLong.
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
        // localId and isSynced have no null branch and are bound directly, unlike the boxed fields
        // around them.
        stmt.bindLong(5, value.getLocalId());
        stmt.bindLong(6, value.getIsSynced());
        if (value.getIssueMapperId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIssueMapperId());
        }
        if (value.getIssueStatusId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIssueStatusId());
        }
        // infectedPercentageArea is the only floating-point column, so it goes through bindDouble;
        // NULL stays NULL rather than becoming 0.0.
        if (value.getInfectedPercentageArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getInfectedPercentageArea());
        }
        if (value.getIssueAddressedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIssueAddressedDate());
        }
        // issueClosed is bound directly, with no null check, like localId, isSynced and
        // hasServerId.
        stmt.bindLong(11, value.getIssueClosed());
        if (value.getAction() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAction());
        }
        if (value.getAdviceGiven() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdviceGiven());
        }
        if (value.getAdviceLanguage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdviceLanguage());
        }
        if (value.getAdvisorId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getAdvisorId());
        }
        if (value.getAlertId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAlertId());
        }
        if (value.getComments() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getComments());
        }
        if (value.getCapturedDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCapturedDate());
        }
        if (value.getLastCapturedDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastCapturedDate());
        }
        // hasServerId is bound directly like the other unguarded columns; clientId after it is a
        // nullable string.
        stmt.bindLong(20, value.getHasServerId());
        if (value.getClientId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getClientId());
        }
        if (value.getActive() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getActive());
        }
      }
    };
    this.__updateAdapterOfIssueMapper = new EntityDeletionOrUpdateAdapter<IssueMapper>(__db) {
      @Override
      public String createQuery() {
        // Has 23 placeholders: 1–22 are the SET values in the same order as the insert, and 23 is
        // the WHERE key, so every column is overwritten, not just the changed ones.
        return "UPDATE OR ABORT `IssueMapper` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`localId` = ?,`isSynced` = ?,`issueMapperId` = ?,`issueStatusId` = ?,`infectedPercentageArea` = ?,`issueAddressedDate` = ?,`issueClosed` = ?,`action` = ?,`adviceGiven` = ?,`adviceLanguage` = ?,`advisorId` = ?,`alertId` = ?,`comments` = ?,`capturedDate` = ?,`lastCapturedDate` = ?,`hasServerId` = ?,`clientId` = ?,`active` = ? WHERE `issueMapperId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IssueMapper value) {
        // Indices 1–22 repeat the insertion binding exactly; keep both bind() bodies in step with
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
        if (value.getIssueMapperId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIssueMapperId());
        }
        if (value.getIssueStatusId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIssueStatusId());
        }
        if (value.getInfectedPercentageArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getInfectedPercentageArea());
        }
        if (value.getIssueAddressedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIssueAddressedDate());
        }
        stmt.bindLong(11, value.getIssueClosed());
        if (value.getAction() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAction());
        }
        if (value.getAdviceGiven() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdviceGiven());
        }
        if (value.getAdviceLanguage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdviceLanguage());
        }
        if (value.getAdvisorId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getAdvisorId());
        }
        if (value.getAlertId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAlertId());
        }
        if (value.getComments() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getComments());
        }
        if (value.getCapturedDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCapturedDate());
        }
        if (value.getLastCapturedDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastCapturedDate());
        }
        stmt.bindLong(20, value.getHasServerId());
        if (value.getClientId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getClientId());
        }
        if (value.getActive() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getActive());
        }
        // The WHERE key is bound again at index 23. If issueMapperId is null, the clause becomes
        // issueMapperId = NULL, which SQL never treats as true, so the update touches 0 rows and
        // does not throw.
        if (value.getIssueMapperId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getIssueMapperId());
        }
      }
    };
  }

  /**
   * Returns the new SQLite row id as a Long through the coroutine continuation; the Object return
   * type is the Java view of a suspending call.
   */
  @Override
  public Object insert(final IssueMapper obj, Continuation<? super Long> $completion) {
    // The true flag tells Room this callable runs in a transaction, so it is dispatched on Room's
    // transaction executor.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Commit pattern: setTransactionSuccessful runs only when the insert returns normally. If
        // insertAndReturnId throws, endTransaction in finally rolls the change back and the
        // exception reaches the caller.
        db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfIssueMapper.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction and returns row ids in list order, so either every
   * row is written or none is. For example, three objects give three ids; an empty list gives an
   * empty id list.
   */
  @Override
  public Object insert(final List<? extends IssueMapper> obj,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Each element goes through the same INSERT OR REPLACE, so two elements that conflict on
          // a key leave only the later one stored.
          final List<Long> _result = __insertionAdapterOfIssueMapper.insertAndReturnIdsList(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the total number of rows changed across the list. For example, if three objects are
   * passed and one has a null or unknown issueMapperId, the result is 2.
   */
  @Override
  public Object update(final List<? extends IssueMapper> obj, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The count starts at 0 and is only read after handleMultiple succeeds; on an exception
        // nothing is returned and the transaction rolls back.
        int _total = 0;
        db.beginTransaction();
        try {
          // handleMultiple binds and runs the update statement once per element and adds up the
          // affected-row counts.
          _total +=__updateAdapterOfIssueMapper.handleMultiple(obj);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates one object and returns how many rows its UPDATE changed; 0 means no row had that
   * issueMapperId.
   */
  @Override
  public Object update(final IssueMapper obj, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle returns the affected-row count for this single statement, which becomes the
          // method's result.
          _total +=__updateAdapterOfIssueMapper.handle(obj);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads every row for the given alert whose active column equals 1. Rows with active 0 or NULL
   * are excluded, because NULL = 1 is not true in SQL.
   */
  @Override
  public Object getIssueMapperForFieldAlert(final int alertId,
      Continuation<? super List<? extends IssueMapper>> $completion) {
    final String _sql = "SELECT * FROM IssueMapper where alertId = ? AND active = 1";
    // Acquires a pooled query with one argument slot; it is returned to the pool by release() in
    // the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // alertId is the only bound value, at index 1, matching the single placeholder in the SQL.
    _statement.bindLong(_argIndex, alertId);
    final Callable<List<? extends IssueMapper>> _callable = new Callable<List<? extends IssueMapper>>() {
      @Override
      public List<? extends IssueMapper> call() throws Exception {
        // Runs the query on the database without a cancellation signal and returns a cursor that
        // must be closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop, and reused for every
          // row. A missing column throws here, so a renamed column fails fast instead of reading
          // the wrong data.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIssueMapperId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueMapperId");
          final int _cursorIndexOfIssueStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueStatusId");
          final int _cursorIndexOfInfectedPercentageArea = CursorUtil.getColumnIndexOrThrow(_cursor, "infectedPercentageArea");
          final int _cursorIndexOfIssueAddressedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueAddressedDate");
          final int _cursorIndexOfIssueClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "issueClosed");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfAdviceGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "adviceGiven");
          final int _cursorIndexOfAdviceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "adviceLanguage");
          final int _cursorIndexOfAdvisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "advisorId");
          final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alertId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCapturedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capturedDate");
          final int _cursorIndexOfLastCapturedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCapturedDate");
          final int _cursorIndexOfHasServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServerId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // The list is sized from the cursor's row count; no matching rows gives an empty list,
          // never null.
          final List<IssueMapper> _result = new ArrayList<IssueMapper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IssueMapper _item;
            final Integer _tmpLastModifiedBy;
            // Nullable Integer columns are checked with isNull first, because getInt on a NULL
            // column would yield a number and lose the distinction between absent and zero.
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
              _tmpLastModifiedBy = null;
            } else {
              _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
            }
            // The entity is built with its no-argument constructor and filled field by field
            // through setters, in the same column order as the insert.
            _item = new IssueMapper();
            _item.setLastModifiedBy(_tmpLastModifiedBy);
            final String _tmpLastModifiedDate;
            // String columns are read straight into the setter with no isNull guard, unlike the
            // boxed numeric columns.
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
            // localId, isSynced, issueClosed and hasServerId are read into primitive ints with no
            // NULL check, mirroring how they are bound without one.
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final int _tmpIsSynced;
            _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced);
            _item.setIsSynced(_tmpIsSynced);
            final Integer _tmpIssueMapperId;
            if (_cursor.isNull(_cursorIndexOfIssueMapperId)) {
              _tmpIssueMapperId = null;
            } else {
              _tmpIssueMapperId = _cursor.getInt(_cursorIndexOfIssueMapperId);
            }
            _item.setIssueMapperId(_tmpIssueMapperId);
            final Integer _tmpIssueStatusId;
            if (_cursor.isNull(_cursorIndexOfIssueStatusId)) {
              _tmpIssueStatusId = null;
            } else {
              _tmpIssueStatusId = _cursor.getInt(_cursorIndexOfIssueStatusId);
            }
            _item.setIssueStatusId(_tmpIssueStatusId);
            final Double _tmpInfectedPercentageArea;
            // The percentage is read as a Double and kept null when the column is NULL, so a
            // stored NULL and a stored 0.0 stay distinct.
            if (_cursor.isNull(_cursorIndexOfInfectedPercentageArea)) {
              _tmpInfectedPercentageArea = null;
            } else {
              _tmpInfectedPercentageArea = _cursor.getDouble(_cursorIndexOfInfectedPercentageArea);
            }
            _item.setInfectedPercentageArea(_tmpInfectedPercentageArea);
            final String _tmpIssueAddressedDate;
            _tmpIssueAddressedDate = _cursor.getString(_cursorIndexOfIssueAddressedDate);
            _item.setIssueAddressedDate(_tmpIssueAddressedDate);
            final int _tmpIssueClosed;
            _tmpIssueClosed = _cursor.getInt(_cursorIndexOfIssueClosed);
            _item.setIssueClosed(_tmpIssueClosed);
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            _item.setAction(_tmpAction);
            final String _tmpAdviceGiven;
            _tmpAdviceGiven = _cursor.getString(_cursorIndexOfAdviceGiven);
            _item.setAdviceGiven(_tmpAdviceGiven);
            final String _tmpAdviceLanguage;
            _tmpAdviceLanguage = _cursor.getString(_cursorIndexOfAdviceLanguage);
            _item.setAdviceLanguage(_tmpAdviceLanguage);
            final Integer _tmpAdvisorId;
            if (_cursor.isNull(_cursorIndexOfAdvisorId)) {
              _tmpAdvisorId = null;
            } else {
              _tmpAdvisorId = _cursor.getInt(_cursorIndexOfAdvisorId);
            }
            _item.setAdvisorId(_tmpAdvisorId);
            final Integer _tmpAlertId;
            if (_cursor.isNull(_cursorIndexOfAlertId)) {
              _tmpAlertId = null;
            } else {
              _tmpAlertId = _cursor.getInt(_cursorIndexOfAlertId);
            }
            _item.setAlertId(_tmpAlertId);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final String _tmpCapturedDate;
            _tmpCapturedDate = _cursor.getString(_cursorIndexOfCapturedDate);
            _item.setCapturedDate(_tmpCapturedDate);
            final String _tmpLastCapturedDate;
            _tmpLastCapturedDate = _cursor.getString(_cursorIndexOfLastCapturedDate);
            _item.setLastCapturedDate(_tmpLastCapturedDate);
            final int _tmpHasServerId;
            _tmpHasServerId = _cursor.getInt(_cursorIndexOfHasServerId);
            _item.setHasServerId(_tmpHasServerId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final Integer _tmpActive;
            // active gets a null check like the other Integer columns; the WHERE clause already
            // limits results to active = 1, so only non-null values reach this point.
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
          // The cursor is closed and the pooled statement released even if mapping throws, so
          // neither leaks on failure.
          _cursor.close();
          _statement.release();
        }
      }
    };
    // The false flag runs this as a plain read, outside a transaction; the callable is executed
    // off the caller's thread and its list is delivered through the continuation.
    return CoroutinesRoom.execute(db, false, _callable, $completion);
  }
}
