/*
 * Stores and reads field alert rows in a local SQLite database through Room, and exposes each
 * operation as a suspending call run by CoroutinesRoom.execute. Writes go through two adapters
 * built once in the constructor: one inserts or replaces, the other updates rows matched by
 * alertId. Each write runs in its own transaction, which is marked successful only after the
 * adapter returns without throwing. Reads take a pooled query, bind one integer argument, copy
 * each cursor row into a FieldAlert or Alerts object by column index, then close the cursor and
 * release the query in a finally block. The three Alerts queries join an alert to its crop, issue,
 * mapper, knowledge and file rows, so one object carries display text, advice and measurements
 * together.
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

import com.lanterel.acresquare.core.models.FieldAlert;
import com.lanterel.acresquare.ui.home.alerts.Alerts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the FieldAlertDao contract. Every method returns Object because it is the Java form
 * of a Kotlin suspend function: the value is either the result or the coroutine suspension marker,
 * and the real result reaches the caller through the Continuation argument.
 */
@SuppressWarnings("unchecked")
public final class FieldAlertDao_Impl implements FieldAlertDao {
  /**
   * Shared database handle used by both adapters and by every query and transaction below. It is
   * passed in once and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for both insert overloads, so the INSERT statement text and its
   * binding order are defined in one place.
   */
  private final EntityInsertionAdapter<FieldAlert> __insertionAdapterOfFieldAlert;

  /**
   * Shared by both update overloads. Its WHERE clause keys on alertId, so a FieldAlert whose
   * alertId is null or has no stored row updates nothing.
   */
  private final EntityDeletionOrUpdateAdapter<FieldAlert> __updateAdapterOfFieldAlert;

  /**
   * Both adapters are created eagerly here against the given database. They hold no statement
   * until first used, so building the DAO does not touch the database.
   */
  public FieldAlertDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must fill placeholders in exactly the order of the column list in
    // createQuery. Adding or reordering a column means renumbering every bind index after it.
    this.__insertionAdapterOfFieldAlert = new EntityInsertionAdapter<FieldAlert>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an incoming row that clashes with an existing row on a primary key or
        // unique constraint makes SQLite delete the old row and insert the new one. The conflict
        // never surfaces as an error.
        return "INSERT OR REPLACE INTO `FieldAlert` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`alertId`,`closedDate`,`farmerCropId`,`issueId`,`capturedDate`,`lastCapturedDate`,`positive`,`reportedDate`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldAlert value) {
        // Each nullable wrapper field is checked first and bound as SQL NULL when absent, because
        // bindLong and bindString cannot take null. Integer values are widened to long for
        // bindLong.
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
        if (value.getAlertId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAlertId());
        }
        if (value.getClosedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClosedDate());
        }
        if (value.getFarmerCropId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFarmerCropId());
        }
        if (value.getIssueId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIssueId());
        }
        if (value.getCapturedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCapturedDate());
        }
        if (value.getLastCapturedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastCapturedDate());
        }
        // positive is the one column bound with no null check, so getPositive is read directly as
        // a number. Every other column may be stored as NULL.
        stmt.bindLong(11, value.getPositive());
        if (value.getReportedDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReportedDate());
        }
        if (value.getActive() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getActive());
        }
      }
    };
    // The update statement reuses the insert's first thirteen bindings and adds a fourteenth for
    // the WHERE key. The two bind methods must stay in step with their own createQuery strings.
    this.__updateAdapterOfFieldAlert = new EntityDeletionOrUpdateAdapter<FieldAlert>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw out of the adapter. Because every update
        // here runs in a transaction, that exception skips setTransactionSuccessful and the whole
        // transaction rolls back, including earlier rows of a list update.
        return "UPDATE OR ABORT `FieldAlert` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`alertId` = ?,`closedDate` = ?,`farmerCropId` = ?,`issueId` = ?,`capturedDate` = ?,`lastCapturedDate` = ?,`positive` = ?,`reportedDate` = ?,`active` = ? WHERE `alertId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldAlert value) {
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
        // Position 5 writes alertId back into its own column, and position 14 below binds the same
        // value as the match key. For example, alertId 42 gives SET alertId = 42 WHERE alertId =
        // 42, so the key itself never changes.
        if (value.getAlertId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAlertId());
        }
        if (value.getClosedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClosedDate());
        }
        if (value.getFarmerCropId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFarmerCropId());
        }
        if (value.getIssueId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIssueId());
        }
        if (value.getCapturedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCapturedDate());
        }
        if (value.getLastCapturedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastCapturedDate());
        }
        stmt.bindLong(11, value.getPositive());
        if (value.getReportedDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReportedDate());
        }
        if (value.getActive() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getActive());
        }
        // When alertId is null, the WHERE clause becomes alertId = NULL. Under SQL rules that
        // matches no row, so handle and handleMultiple count 0 for such an object.
        if (value.getAlertId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAlertId());
        }
      }
    };
  }

  /**
   * Inserts one alert and returns the new row id as a Long through the continuation. Passing true
   * to execute asks Room to run the callable in its transaction context rather than the caller's
   * thread.
   */
  @Override
  public Object insert(final FieldAlert obj, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction wraps a single statement, so callers get commit-or-rollback semantics.
        // beginTransaction must be paired with the endTransaction in finally, or the connection
        // would stay inside an open transaction.
        __db.beginTransaction();
        try {
          // insertAndReturnId runs the INSERT OR REPLACE from the constructor and returns the id
          // SQLite reports for the row just written, which for a replaced row is the id of its new
          // row.
          long _result = __insertionAdapterOfFieldAlert.insertAndReturnId(obj);
          // This is reached only when the insert did not throw. It marks the transaction to commit
          // when endTransaction runs; without it, endTransaction would roll the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure. If setTransactionSuccessful was skipped by an
          // exception, this ends the transaction with a rollback, and the exception still
          // propagates to the coroutine.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Batch insert. Every element is written inside one transaction, so a failure on any element
   * rolls back the whole list.
   */
  @Override
  public Object insert(final List<? extends FieldAlert> obj,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned ids follow the order of the input list: for input [a, b, c] the result
          // holds the id of a, then b, then c. An empty input yields an empty list and commits an
          // empty transaction.
          List<Long> _result = __insertionAdapterOfFieldAlert.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Batch update inside one transaction. It returns the total number of rows changed, which can be
   * lower than the list size when some alertIds have no stored row.
   */
  @Override
  public Object update(final List<? extends FieldAlert> obj,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple runs the UPDATE once per element and adds up the rows affected. For
          // three alerts where one alertId is absent from the table, _total becomes 1 + 1 + 0 = 2.
          _total += __updateAdapterOfFieldAlert.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // Ends the transaction on every path. An OR ABORT failure on any element therefore rolls
          // back the updates already applied to earlier elements of the same list.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Single-row update with the same transaction pattern as the list form. It returns 1 when a row
   * with this alertId exists and 0 when none does.
   */
  @Override
  public Object update(final FieldAlert obj, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the affected-row count of one UPDATE. Since the WHERE matches on
          // alertId, at most the rows sharing that alertId are changed.
          _total += __updateAdapterOfFieldAlert.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Returns every stored FieldAlert whose farmerCropId equals the argument, with no joins or
   * filters on active or closed state. No match yields an empty list, not null.
   */
  @Override
  public Object get(final int farmerCropId, final Continuation<? super List<? extends FieldAlert>> arg1) {
    final String _sql = "SELECT * FROM FieldAlert WHERE farmerCropId = ?";
    // acquire takes a statement from Room's shared pool sized for one argument. The same object
    // must be handed back with release once the cursor is done, which the finally block below
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, farmerCropId);
    // false tells execute that this read needs no transaction. The argument is bound before
    // execute, so the callable only runs the query and maps rows.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends FieldAlert>>() {
      @Override
      public List<? extends FieldAlert> call() throws Exception {
        // Runs the bound query on the shared database. Passing null as the last argument means the
        // query has no cancellation signal attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, so the per-row code reads
          // by index. A name missing from the result set makes getColumnIndexOrThrow throw, and
          // that exception reaches the caller through the coroutine.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alertId");
          final int _cursorIndexOfClosedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closedDate");
          final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
          final int _cursorIndexOfCapturedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "capturedDate");
          final int _cursorIndexOfLastCapturedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCapturedDate");
          final int _cursorIndexOfPositive = CursorUtil.getColumnIndexOrThrow(_cursor, "positive");
          final int _cursorIndexOfReportedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedDate");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // The list is presized to the cursor's row count, so the loop can add every row without
          // growing it.
          final List<FieldAlert> _result = new ArrayList<FieldAlert>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FieldAlert _item;
            _item = new FieldAlert();
            final Integer _tmpLastModifiedBy;
            // Integer-typed fields are tested with isNull before getInt because getInt returns a
            // primitive and cannot report SQL NULL. A NULL column therefore becomes a null Integer
            // on the object rather than a number.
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
            final Integer _tmpAlertId;
            if (_cursor.isNull(_cursorIndexOfAlertId)) {
              _tmpAlertId = null;
            } else {
              _tmpAlertId = _cursor.getInt(_cursorIndexOfAlertId);
            }
            _item.setAlertId(_tmpAlertId);
            _item.setClosedDate(_cursor.getString(_cursorIndexOfClosedDate));
            final Integer _tmpFarmerCropId;
            if (_cursor.isNull(_cursorIndexOfFarmerCropId)) {
              _tmpFarmerCropId = null;
            } else {
              _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
            }
            _item.setFarmerCropId(_tmpFarmerCropId);
            final Integer _tmpIssueId;
            if (_cursor.isNull(_cursorIndexOfIssueId)) {
              _tmpIssueId = null;
            } else {
              _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
            }
            _item.setIssueId(_tmpIssueId);
            _item.setCapturedDate(_cursor.getString(_cursorIndexOfCapturedDate));
            _item.setLastCapturedDate(_cursor.getString(_cursorIndexOfLastCapturedDate));
            // positive is read with getInt and no null check, matching how it is written by both
            // adapters.
            _item.setPositive(_cursor.getInt(_cursorIndexOfPositive));
            _item.setReportedDate(_cursor.getString(_cursorIndexOfReportedDate));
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
          // The cursor is closed before the statement is released back to the pool. Both steps run
          // even when mapping throws, so a failed read does not hold onto the cursor or the pooled
          // statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Builds one Alerts row per open alert on the given crop, combining crop, issue, mapper,
   * knowledge and file data. The list is empty when the crop has no matching alert.
   */
  @Override
  public Object getFieldAlerts(final int farmerCropId,
      final Continuation<? super List<? extends Alerts>> arg1) {
    // The inner joins drop any alert lacking a FarmerCrops row, an IssueMaster row, an IssueMapper
    // row, or a CropTypeIssueMapping row for the crop's own cropTypeId. The two LEFT JOINs keep an
    // alert even when knowledge text or a file is missing, leaving symptoms, advice or fileName
    // null. The WHERE clause keeps only active crops and active, not-closed mapper rows. GROUP BY
    // fa.alertId folds the many joined rows of one alert into one row; SQLite fills each ungrouped
    // column from one row of that group.
    final String _sql = "SELECT fc.landName, ikm.symptoms, ikm.symptomsTranslated, fm.fileName, fa.alertId, fa.farmerCropId, fa.issueId, fa.reportedDate, ikm.advice as issueKMDBAdvice, ikm.adviceTranslated as issueKMDBAdviceTranslated, ism.nameDefault as issueNameDefault, ism.nameTranslated as issueNameTranslated, im.infectedPercentageArea, fc.expectedQuantity, im.action, im.adviceGiven as issueMapperAdviceGiven FROM FieldAlert fa JOIN FarmerCrops fc on fc.farmerCropId = fa.farmerCropId JOIN IssueMaster ism on ism.issueId = fa.issueId JOIN IssueMapper im on fa.alertId = im.alertId JOIN CropTypeIssueMapping ctim on ctim.issueId = ism.issueId  and fc.cropTypeId=ctim.cropTypeId LEFT JOIN IssueKMDB ikm on ikm.cropTypeIssueId = ctim.cropTypeIssueId LEFT JOIN FileMaster fm on fm.referenceId=im.issueMapperId and fm.tableTypeId = 5 WHERE im.active = 1 and fc.active = 1 and im.issueClosed = 0 and fc.farmerCropId = ? GROUP BY fa.alertId ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, farmerCropId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends Alerts>>() {
      @Override
      public List<? extends Alerts> call() throws Exception {
        // The SQL aliases such as issueKMDBAdvice and issueNameDefault are the exact names looked
        // up below. Renaming an alias in the query without changing the matching lookup makes
        // getColumnIndexOrThrow throw at run time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
          final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
          final int _cursorIndexOfSymptomsTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "symptomsTranslated");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alertId");
          final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
          final int _cursorIndexOfReportedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedDate");
          final int _cursorIndexOfIssueKMDBAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "issueKMDBAdvice");
          final int _cursorIndexOfIssueKMDBAdviceTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "issueKMDBAdviceTranslated");
          final int _cursorIndexOfIssueNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "issueNameDefault");
          final int _cursorIndexOfIssueNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "issueNameTranslated");
          final int _cursorIndexOfInfectedPercentageArea = CursorUtil.getColumnIndexOrThrow(_cursor, "infectedPercentageArea");
          final int _cursorIndexOfExpectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedQuantity");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfIssueMapperAdviceGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "issueMapperAdviceGiven");
          // Mapping mirrors the SELECT list. Text columns are copied as read, and the id and
          // measurement columns are null-checked first.
          final List<Alerts> _result = new ArrayList<Alerts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Alerts _item;
            _item = new Alerts();
            _item.setLandName(_cursor.getString(_cursorIndexOfLandName));
            _item.setSymptoms(_cursor.getString(_cursorIndexOfSymptoms));
            _item.setSymptomsTranslated(_cursor.getString(_cursorIndexOfSymptomsTranslated));
            _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
            final Integer _tmpAlertId;
            if (_cursor.isNull(_cursorIndexOfAlertId)) {
              _tmpAlertId = null;
            } else {
              _tmpAlertId = _cursor.getInt(_cursorIndexOfAlertId);
            }
            _item.setAlertId(_tmpAlertId);
            final Integer _tmpFarmerCropId;
            if (_cursor.isNull(_cursorIndexOfFarmerCropId)) {
              _tmpFarmerCropId = null;
            } else {
              _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
            }
            _item.setFarmerCropId(_tmpFarmerCropId);
            final Integer _tmpIssueId;
            if (_cursor.isNull(_cursorIndexOfIssueId)) {
              _tmpIssueId = null;
            } else {
              _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
            }
            _item.setIssueId(_tmpIssueId);
            _item.setReportedDate(_cursor.getString(_cursorIndexOfReportedDate));
            _item.setIssueKMDBAdvice(_cursor.getString(_cursorIndexOfIssueKMDBAdvice));
            _item.setIssueKMDBAdviceTranslated(_cursor.getString(_cursorIndexOfIssueKMDBAdviceTranslated));
            _item.setIssueNameDefault(_cursor.getString(_cursorIndexOfIssueNameDefault));
            _item.setIssueNameTranslated(_cursor.getString(_cursorIndexOfIssueNameTranslated));
            // infectedPercentageArea and expectedQuantity are read as Double after a null check,
            // so a row whose mapper or crop has no value keeps null instead of 0.0.
            final Double _tmpInfectedPercentageArea;
            if (_cursor.isNull(_cursorIndexOfInfectedPercentageArea)) {
              _tmpInfectedPercentageArea = null;
            } else {
              _tmpInfectedPercentageArea = _cursor.getDouble(_cursorIndexOfInfectedPercentageArea);
            }
            _item.setInfectedPercentageArea(_tmpInfectedPercentageArea);
            final Double _tmpExpectedQuantity;
            if (_cursor.isNull(_cursorIndexOfExpectedQuantity)) {
              _tmpExpectedQuantity = null;
            } else {
              _tmpExpectedQuantity = _cursor.getDouble(_cursorIndexOfExpectedQuantity);
            }
            _item.setExpectedQuantity(_tmpExpectedQuantity);
            _item.setAction(_cursor.getString(_cursorIndexOfAction));
            _item.setIssueMapperAdviceGiven(_cursor.getString(_cursorIndexOfIssueMapperAdviceGiven));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Looks up a single alert by its alertId with the same joins and filters as getFieldAlerts, but
   * keyed on the alert rather than the crop.
   */
  @Override
  public Object getFieldFromAlertId(final int alertId,
      final Continuation<? super List<? extends Alerts>> arg1) {
    // Because both the WHERE clause and GROUP BY use fa.alertId, the result has at most one row.
    // The list therefore holds zero or one Alerts, and it is empty when the crop is inactive or
    // the mapper row is inactive or closed.
    final String _sql = "SELECT fc.landName, ikm.symptoms, ikm.symptomsTranslated, fm.fileName, fa.alertId, fa.farmerCropId, fa.issueId, fa.reportedDate, ikm.advice as issueKMDBAdvice, ikm.adviceTranslated as issueKMDBAdviceTranslated, ism.nameDefault as issueNameDefault, ism.nameTranslated as issueNameTranslated, im.infectedPercentageArea, fc.expectedQuantity, im.action, im.adviceGiven as issueMapperAdviceGiven FROM FieldAlert fa JOIN FarmerCrops fc on fc.farmerCropId = fa.farmerCropId JOIN IssueMaster ism on ism.issueId = fa.issueId JOIN IssueMapper im on fa.alertId = im.alertId JOIN CropTypeIssueMapping ctim on ctim.issueId = ism.issueId  and fc.cropTypeId=ctim.cropTypeId LEFT JOIN IssueKMDB ikm on ikm.cropTypeIssueId = ctim.cropTypeIssueId LEFT JOIN FileMaster fm on fm.referenceId=im.issueMapperId and fm.tableTypeId = 5 WHERE fc.active = 1 and im.active = 1 and im.issueClosed = 0 and fa.alertId = ? GROUP BY fa.alertId ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, alertId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends Alerts>>() {
      @Override
      public List<? extends Alerts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
          final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
          final int _cursorIndexOfSymptomsTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "symptomsTranslated");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alertId");
          final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
          final int _cursorIndexOfReportedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedDate");
          final int _cursorIndexOfIssueKMDBAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "issueKMDBAdvice");
          final int _cursorIndexOfIssueKMDBAdviceTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "issueKMDBAdviceTranslated");
          final int _cursorIndexOfIssueNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "issueNameDefault");
          final int _cursorIndexOfIssueNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "issueNameTranslated");
          final int _cursorIndexOfInfectedPercentageArea = CursorUtil.getColumnIndexOrThrow(_cursor, "infectedPercentageArea");
          final int _cursorIndexOfExpectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedQuantity");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfIssueMapperAdviceGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "issueMapperAdviceGiven");
          // The list is presized from the row count, which this query keeps at zero or one.
          final List<Alerts> _result = new ArrayList<Alerts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Alerts _item;
            _item = new Alerts();
            _item.setLandName(_cursor.getString(_cursorIndexOfLandName));
            _item.setSymptoms(_cursor.getString(_cursorIndexOfSymptoms));
            _item.setSymptomsTranslated(_cursor.getString(_cursorIndexOfSymptomsTranslated));
            _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
            final Integer _tmpAlertId;
            if (_cursor.isNull(_cursorIndexOfAlertId)) {
              _tmpAlertId = null;
            } else {
              _tmpAlertId = _cursor.getInt(_cursorIndexOfAlertId);
            }
            _item.setAlertId(_tmpAlertId);
            final Integer _tmpFarmerCropId;
            if (_cursor.isNull(_cursorIndexOfFarmerCropId)) {
              _tmpFarmerCropId = null;
            } else {
              _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
            }
            _item.setFarmerCropId(_tmpFarmerCropId);
            final Integer _tmpIssueId;
            if (_cursor.isNull(_cursorIndexOfIssueId)) {
              _tmpIssueId = null;
            } else {
              _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
            }
            _item.setIssueId(_tmpIssueId);
            _item.setReportedDate(_cursor.getString(_cursorIndexOfReportedDate));
            _item.setIssueKMDBAdvice(_cursor.getString(_cursorIndexOfIssueKMDBAdvice));
            _item.setIssueKMDBAdviceTranslated(_cursor.getString(_cursorIndexOfIssueKMDBAdviceTranslated));
            _item.setIssueNameDefault(_cursor.getString(_cursorIndexOfIssueNameDefault));
            _item.setIssueNameTranslated(_cursor.getString(_cursorIndexOfIssueNameTranslated));
            final Double _tmpInfectedPercentageArea;
            if (_cursor.isNull(_cursorIndexOfInfectedPercentageArea)) {
              _tmpInfectedPercentageArea = null;
            } else {
              _tmpInfectedPercentageArea = _cursor.getDouble(_cursorIndexOfInfectedPercentageArea);
            }
            _item.setInfectedPercentageArea(_tmpInfectedPercentageArea);
            final Double _tmpExpectedQuantity;
            if (_cursor.isNull(_cursorIndexOfExpectedQuantity)) {
              _tmpExpectedQuantity = null;
            } else {
              _tmpExpectedQuantity = _cursor.getDouble(_cursorIndexOfExpectedQuantity);
            }
            _item.setExpectedQuantity(_tmpExpectedQuantity);
            _item.setAction(_cursor.getString(_cursorIndexOfAction));
            _item.setIssueMapperAdviceGiven(_cursor.getString(_cursorIndexOfIssueMapperAdviceGiven));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Returns the single most recently modified open alert for a crop as one Alerts object, or null
   * when none qualifies. Unlike the list queries, this one does not check issueClosed; openness is
   * judged by FieldAlert.closedDate instead.
   */
  @Override
  public Object getAlertCardData(final int farmerCropId, final Continuation<? super Alerts> arg1) {
    // A row qualifies only when its alert has no closedDate and its mapper row has at least an
    // infectedPercentageArea or an action. After grouping by alertId, HAVING keeps the groups for
    // the requested crop. ORDER BY im.lastModifiedDate desc with limit 1 picks the newest: for
    // alerts A and B on crop 3 where B's mapper row sorts later, only B is returned.
    final String _sql = "SELECT fc.landName, ism.nameDefault, ism.nameTranslated,  fm.fileName, fa.reportedDate, fc.expectedQuantity, fa.alertId, fa.issueId, im.infectedPercentageArea, im.action, im.lastModifiedDate, ikm.symptoms, ikm.symptomsTranslated,ikm.advice as issueKMDBAdvice,  ism.nameDefault as issueNameDefault, ism.nameTranslated as issueNameTranslated,  ikm.adviceTranslated as issueKMDBAdviceTranslated, im.adviceGiven as issueMapperAdviceGiven  FROM FieldAlert fa  JOIN IssueMapper im on fa.alertId = im.alertId  JOIN FarmerCrops fc on fc.farmerCropId = fa.farmerCropId  JOIN IssueMaster ism on ism.issueId = fa.issueId  JOIN CropTypeIssueMapping ctim on ctim.issueId = ism.issueId  and fc.cropTypeId = ctim.cropTypeId  LEFT JOIN IssueKMDB ikm on ikm.cropTypeIssueId = ctim.cropTypeIssueId LEFT JOIN FileMaster fm on fm.referenceId=im.issueMapperId and fm.tableTypeId = 5  WHERE im.active=1 and fc.active=1 and  ((im.infectedPercentageArea IS NOT NULL) or (im.action IS NOT NULL)) and  ((fa.closedDate IS NULL))   GROUP BY fa.alertId  HAVING fc.farmerCropId = ? Order BY im.lastModifiedDate desc limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, farmerCropId);
    return CoroutinesRoom.execute(__db, false, new Callable<Alerts>() {
      @Override
      public Alerts call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfReportedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedDate");
          final int _cursorIndexOfExpectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedQuantity");
          final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alertId");
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
          final int _cursorIndexOfInfectedPercentageArea = CursorUtil.getColumnIndexOrThrow(_cursor, "infectedPercentageArea");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
          final int _cursorIndexOfSymptomsTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "symptomsTranslated");
          final int _cursorIndexOfIssueKMDBAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "issueKMDBAdvice");
          final int _cursorIndexOfIssueNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "issueNameDefault");
          final int _cursorIndexOfIssueNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "issueNameTranslated");
          final int _cursorIndexOfIssueKMDBAdviceTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "issueKMDBAdviceTranslated");
          final int _cursorIndexOfIssueMapperAdviceGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "issueMapperAdviceGiven");
          final Alerts _result;
          // moveToFirst is used instead of a loop because limit 1 allows at most one row. The
          // farmerCropId column is not in the SELECT list, so it is not read here.
          if(_cursor.moveToFirst()) {
            _result = new Alerts();
            _result.setLandName(_cursor.getString(_cursorIndexOfLandName));
            _result.setFileName(_cursor.getString(_cursorIndexOfFileName));
            _result.setReportedDate(_cursor.getString(_cursorIndexOfReportedDate));
            final Double _tmpExpectedQuantity;
            if (_cursor.isNull(_cursorIndexOfExpectedQuantity)) {
              _tmpExpectedQuantity = null;
            } else {
              _tmpExpectedQuantity = _cursor.getDouble(_cursorIndexOfExpectedQuantity);
            }
            _result.setExpectedQuantity(_tmpExpectedQuantity);
            final Integer _tmpAlertId;
            if (_cursor.isNull(_cursorIndexOfAlertId)) {
              _tmpAlertId = null;
            } else {
              _tmpAlertId = _cursor.getInt(_cursorIndexOfAlertId);
            }
            _result.setAlertId(_tmpAlertId);
            final Integer _tmpIssueId;
            if (_cursor.isNull(_cursorIndexOfIssueId)) {
              _tmpIssueId = null;
            } else {
              _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
            }
            _result.setIssueId(_tmpIssueId);
            final Double _tmpInfectedPercentageArea;
            if (_cursor.isNull(_cursorIndexOfInfectedPercentageArea)) {
              _tmpInfectedPercentageArea = null;
            } else {
              _tmpInfectedPercentageArea = _cursor.getDouble(_cursorIndexOfInfectedPercentageArea);
            }
            _result.setInfectedPercentageArea(_tmpInfectedPercentageArea);
            _result.setAction(_cursor.getString(_cursorIndexOfAction));
            _result.setSymptoms(_cursor.getString(_cursorIndexOfSymptoms));
            _result.setSymptomsTranslated(_cursor.getString(_cursorIndexOfSymptomsTranslated));
            _result.setIssueKMDBAdvice(_cursor.getString(_cursorIndexOfIssueKMDBAdvice));
            _result.setIssueNameDefault(_cursor.getString(_cursorIndexOfIssueNameDefault));
            _result.setIssueNameTranslated(_cursor.getString(_cursorIndexOfIssueNameTranslated));
            _result.setIssueKMDBAdviceTranslated(_cursor.getString(_cursorIndexOfIssueKMDBAdviceTranslated));
            _result.setIssueMapperAdviceGiven(_cursor.getString(_cursorIndexOfIssueMapperAdviceGiven));
          } else {
            // An empty cursor produces null rather than an empty object, so callers must handle a
            // null Alerts.
            _result = null;
          }
          // The result is returned from inside the try, so the finally block still closes the
          // cursor and releases the pooled statement before the value reaches the caller.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }
}
