/*
 * Stores CropTypeIssueMapping rows in a Room database and reads the active issues for one crop
 * type as AlertType objects. The constructor builds an insert adapter and an update adapter, each
 * pairing an SQL string with a bind method that fills its placeholders from an entity. Each
 * suspending write method passes a Callable to CoroutinesRoom.execute. That Callable begins a
 * transaction, runs an adapter, marks success and ends the transaction, so an exception rolls the
 * work back. The query method binds its one argument before scheduling its Callable, and releases
 * the statement only after the cursor is read and closed.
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

import com.lanterel.acresquare.core.models.CropTypeIssueMapping;
import com.lanterel.acresquare.ui.home.alerts.AlertType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CropTypeIssueMappingDao_Impl implements CropTypeIssueMappingDao {
  // Both adapters and every method share this database; all writes and the query go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CropTypeIssueMapping> __insertionAdapterOfCropTypeIssueMapping;

  private final EntityDeletionOrUpdateAdapter<CropTypeIssueMapping> __updateAdapterOfCropTypeIssueMapping;

  public CropTypeIssueMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a key conflict, OR REPLACE deletes the existing row and inserts this one instead of
    // failing.
    this.__insertionAdapterOfCropTypeIssueMapping = new EntityInsertionAdapter<CropTypeIssueMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CropTypeIssueMapping` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`cropTypeIssueId`,`cropTypeId`,`issueId`,`active`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropTypeIssueMapping value) {
        // Placeholders are 1-based and follow the column list of the INSERT, so reordering that
        // list means renumbering every bind below. A nullable field binds SQL NULL when it has no
        // value.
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
        // The three id columns are bound with no null check, so the entity must supply values for
        // them.
        stmt.bindLong(5, value.getCropTypeIssueId());
        stmt.bindLong(6, value.getCropTypeId());
        stmt.bindLong(7, value.getIssueId());
        if (value.getActive() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getActive());
        }
      }
    };
    // OR ABORT makes a constraint violation throw and undo this statement. The surrounding
    // transaction then rolls back, because setTransactionSuccessful is never reached.
    this.__updateAdapterOfCropTypeIssueMapping = new EntityDeletionOrUpdateAdapter<CropTypeIssueMapping>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CropTypeIssueMapping` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`cropTypeIssueId` = ?,`cropTypeId` = ?,`issueId` = ?,`active` = ? WHERE `cropTypeIssueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropTypeIssueMapping value) {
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
        stmt.bindLong(5, value.getCropTypeIssueId());
        stmt.bindLong(6, value.getCropTypeId());
        stmt.bindLong(7, value.getIssueId());
        if (value.getActive() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getActive());
        }
        // Placeholder 9 feeds the WHERE clause and repeats cropTypeIssueId from placeholder 5, so
        // the matched row's id is written back unchanged. An id that matches no row changes
        // nothing and counts 0.
        stmt.bindLong(9, value.getCropTypeIssueId());
      }
    };
  }

  @Override
  public Object insert(final CropTypeIssueMapping cropTypeIssueMapping,
      Continuation<? super Long> p1) {
    // Passing true runs the Callable on Room's transaction dispatcher, and the caller suspends
    // until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the new row. After a REPLACE, that is the rowid of the row
          // that took the old one's place.
          long _result = __insertionAdapterOfCropTypeIssueMapping.insertAndReturnId(cropTypeIssueMapping);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final List<? extends CropTypeIssueMapping> cropTypeIssueMappings,
      Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in the order of the input list, and an empty list yields an empty list.
          // The single transaction makes the batch all-or-nothing.
          List<Long> _result = __insertionAdapterOfCropTypeIssueMapping.insertAndReturnIdsList(cropTypeIssueMappings);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final List<? extends CropTypeIssueMapping> cropTypeIssueMappings,
      Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count is the sum of rows changed for each entity. For example, three mappings of
          // which two match existing rows give 2.
          _total +=__updateAdapterOfCropTypeIssueMapping.handleMultiple(cropTypeIssueMappings);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final CropTypeIssueMapping cropTypeIssueMapping,
      Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The result is the number of rows whose cropTypeIssueId matched this entity's id.
          _total +=__updateAdapterOfCropTypeIssueMapping.handle(cropTypeIssueMapping);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object getByCropTypeId(final int cropTypeId, Continuation<? super List<? extends AlertType>> p1) {
    // The inner joins drop mappings that have no matching CropType or IssueMaster row, and only
    // mappings with active=1 pass. The LEFT JOIN keeps an issue that has no IssueKMDB row, leaving
    // imageName, symptoms and advice, with their translations, null.
    final String _sql = "SELECT im.issueId, ct.cropTypeId, im.nameDefault, im.nameTranslated, ik.imageName,  ik.symptoms,ik.symptomsTranslated, ik.advice, ik.adviceTranslated  FROM CropType ct  JOIN CropTypeIssueMapping ctim on ct.cropTypeId = ctim.cropTypeId  JOIN IssueMaster im on ctim.issueId = im.issueId  LEFT JOIN IssueKMDB ik on ctim.cropTypeIssueId = ik.cropTypeIssueId  WHERE ctim.active=1 and ct.cropTypeId = ?";
    // The statement is bound here, before the Callable is scheduled, and it is released in the
    // Callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cropTypeId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends AlertType>>() {
      @Override
      public List<? extends AlertType> call() throws Exception {
        // The cursor is read in place, not copied, and there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once. A name missing from the result throws
          // instead of reading the wrong column.
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
          final int _cursorIndexOfCropTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeId");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTranslated");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
          final int _cursorIndexOfSymptomsTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "symptomsTranslated");
          final int _cursorIndexOfAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "advice");
          final int _cursorIndexOfAdviceTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "adviceTranslated");
          // Sized to the row count; a crop type with no active issues gives an empty list, not
          // null.
          final List<AlertType> _result = new ArrayList<AlertType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlertType _item;
            _item = new AlertType();
            final String _tmpIssueId;
            // Integer ids are read as text, so an issueId of 12 becomes "12".
            _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
            _item.setIssueId(_tmpIssueId);
            final String _tmpCropTypeId;
            _tmpCropTypeId = _cursor.getString(_cursorIndexOfCropTypeId);
            _item.setCropTypeId(_tmpCropTypeId);
            final String _tmpNameDefault;
            _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
            _item.setNameDefault(_tmpNameDefault);
            final String _tmpNameTranslated;
            _tmpNameTranslated = _cursor.getString(_cursorIndexOfNameTranslated);
            _item.setNameTranslated(_tmpNameTranslated);
            final String _tmpImageName;
            _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            _item.setImageName(_tmpImageName);
            final String _tmpSymptoms;
            _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
            _item.setSymptoms(_tmpSymptoms);
            final String _tmpSymptomsTranslated;
            _tmpSymptomsTranslated = _cursor.getString(_cursorIndexOfSymptomsTranslated);
            _item.setSymptomsTranslated(_tmpSymptomsTranslated);
            final String _tmpAdvice;
            _tmpAdvice = _cursor.getString(_cursorIndexOfAdvice);
            _item.setAdvice(_tmpAdvice);
            final String _tmpAdviceTranslated;
            _tmpAdviceTranslated = _cursor.getString(_cursorIndexOfAdviceTranslated);
            _item.setAdviceTranslated(_tmpAdviceTranslated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both run on every path, including when an exception is thrown while rows are read.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }
}
