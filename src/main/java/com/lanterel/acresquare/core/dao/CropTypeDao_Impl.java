/*
 * Stores CropType rows and builds a list of crop types joined with FarmerCrops. Insert and update
 * adapters, created once in the constructor, bind an entity's nineteen fields positionally into
 * either an insert-or-replace or an update keyed on cropTypeId. The suspend insert and update
 * methods run these adapters inside a transaction on Room's coroutine executor, with results
 * delivered through the continuation. getCropTypeList is the one blocking method here: it queries
 * on the caller's thread and maps each joined row into a CropTypeAndCrops. All members share the
 * RoomDatabase given to the constructor.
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

import com.lanterel.acresquare.core.models.CropType;
import com.lanterel.acresquare.core.models.CropTypeAndCrops;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CropTypeDao_Impl implements CropTypeDao {
  private final RoomDatabase __db;

  // Reused by both insert overloads, so the column list and its binding order stay in step.
  private final EntityInsertionAdapter<CropType> __insertionAdapterOfCropType;

  private final EntityDeletionOrUpdateAdapter<CropType> __updateAdapterOfCropType;

  public CropTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCropType = new EntityInsertionAdapter<CropType>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a CropType that collides with a stored row on a uniqueness
        // constraint overwrites that row instead of raising an error. Inserting the same records
        // twice therefore leaves one row per key.
        return "INSERT OR REPLACE INTO `CropType` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`cropTypeId`,`descriptionDefault`,`descriptionTranslated`,`cropId`,`expectedHarvestDays`,`expectedQuantityPerAcre`,`rejectionPercentage`,`harvestUnitId`,`processStandardDeduction`,`daysForPreHarvestSampling`,`preferredSKUTypeId`,`stripTestFlag`,`managementTypeId`,`setSelected`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropType value) {
        // Parameter numbers follow the column list above. Nullable fields become NULL through
        // bindNull, and the rest are bound directly.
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
        stmt.bindLong(5, value.getCropTypeId());
        if (value.getDescriptionDefault() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionDefault());
        }
        if (value.getDescriptionTranslated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescriptionTranslated());
        }
        stmt.bindLong(8, value.getCropId());
        stmt.bindLong(9, value.getExpectedHarvestDays());
        stmt.bindLong(10, value.getExpectedQuantityPerAcre());
        // rejectionPercentage and processStandardDeduction are bound as doubles, so fractional
        // values survive as REAL. Every other numeric field goes through bindLong.
        stmt.bindDouble(11, value.getRejectionPercentage());
        stmt.bindLong(12, value.getHarvestUnitId());
        stmt.bindDouble(13, value.getProcessStandardDeduction());
        stmt.bindLong(14, value.getDaysForPreHarvestSampling());
        stmt.bindLong(15, value.getPreferredSKUTypeId());
        stmt.bindLong(16, value.getStripTestFlag());
        if (value.getManagementTypeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getManagementTypeId());
        }
        final int _tmp;
        // setSelected is a boolean, which SQLite has no type for, so it is stored as an integer:
        // true binds 1 and false binds 0.
        _tmp = value.isSetSelected() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.getActive() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getActive());
        }
      }
    };
    this.__updateAdapterOfCropType = new EntityDeletionOrUpdateAdapter<CropType>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation throws and the surrounding transaction ends
        // uncommitted. The WHERE placeholder is number 20, after all nineteen SET values.
        return "UPDATE OR ABORT `CropType` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`cropTypeId` = ?,`descriptionDefault` = ?,`descriptionTranslated` = ?,`cropId` = ?,`expectedHarvestDays` = ?,`expectedQuantityPerAcre` = ?,`rejectionPercentage` = ?,`harvestUnitId` = ?,`processStandardDeduction` = ?,`daysForPreHarvestSampling` = ?,`preferredSKUTypeId` = ?,`stripTestFlag` = ?,`managementTypeId` = ?,`setSelected` = ?,`active` = ? WHERE `cropTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropType value) {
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
        stmt.bindLong(5, value.getCropTypeId());
        if (value.getDescriptionDefault() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionDefault());
        }
        if (value.getDescriptionTranslated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescriptionTranslated());
        }
        stmt.bindLong(8, value.getCropId());
        stmt.bindLong(9, value.getExpectedHarvestDays());
        stmt.bindLong(10, value.getExpectedQuantityPerAcre());
        stmt.bindDouble(11, value.getRejectionPercentage());
        stmt.bindLong(12, value.getHarvestUnitId());
        stmt.bindDouble(13, value.getProcessStandardDeduction());
        stmt.bindLong(14, value.getDaysForPreHarvestSampling());
        stmt.bindLong(15, value.getPreferredSKUTypeId());
        stmt.bindLong(16, value.getStripTestFlag());
        if (value.getManagementTypeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getManagementTypeId());
        }
        final int _tmp;
        _tmp = value.isSetSelected() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.getActive() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getActive());
        }
        // The key is bound twice with the same value, at 5 in SET and at 20 in WHERE. The matched
        // row is the one the entity already identifies, and its key stays unchanged.
        stmt.bindLong(20, value.getCropTypeId());
      }
    };
  }

  @Override
  public Object insert(final CropType entity, Continuation<? super Long> continuation) {
    // Runs on Room's transaction executor, and the caller suspends until the new row id is
    // available.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert commits only once setTransactionSuccessful is reached. An exception skips
        // that call, and endTransaction in finally rolls the insert back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCropType.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends CropType> entities,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so on an exception none of the entities are
          // kept. The returned ids line up with the input order.
          List<Long> _result = __insertionAdapterOfCropType.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends CropType> entities,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The total sums the rows changed across all entities. An entity whose cropTypeId
          // matches nothing adds 0, so the total can be lower than the list size.
          _total += __updateAdapterOfCropType.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final CropType obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Yields 0 when no stored row has obj's cropTypeId.
          _total += __updateAdapterOfCropType.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<CropTypeAndCrops> getCropTypeList() {
    // Only crop types with at least one active FarmerCrops row that has a sowing date appear, and
    // the crop type itself must be active. GROUP BY fc.cropTypeId collapses these to one row per
    // crop type. For example, if type 5 has three sown farmer crops, one row comes back, and
    // SQLite takes cropName and cropNameTrn from one of those three rows without guaranteeing
    // which. Results are sorted by cropName.
    final String _sql = "SELECT ct.cropTypeId, ct.descriptionDefault, ct.descriptionTranslated, fc.cropName, fc.cropNameTrn FROM CropType ct JOIN FarmerCrops fc ON fc.cropTypeId = ct.cropTypeId WHERE fc.active = 1 AND ct.active = 1 AND sowingDate IS NOT NULL AND sowingDate != \"\" GROUP BY fc.cropTypeId ORDER BY cropName";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called from a coroutine context inherited from a suspending Room transaction,
    // where this blocking read is not allowed.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread with no transaction, so the finally block below
    // must close the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by the result column names of the SELECT list. Renaming a column in
      // the SQL without changing these strings makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfCropTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeId");
      final int _cursorIndexOfDescriptionDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionDefault");
      final int _cursorIndexOfDescriptionTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionTranslated");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfCropNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropNameTrn");
      // When no row qualifies, the loop never runs and an empty list is returned.
      final List<CropTypeAndCrops> _result = new ArrayList<CropTypeAndCrops>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CropTypeAndCrops _item;
        _item = new CropTypeAndCrops();
        final Integer _tmpCropTypeId;
        // The equality join already excludes NULL keys, but the value is still checked and stored
        // as a nullable Integer.
        if (_cursor.isNull(_cursorIndexOfCropTypeId)) {
          _tmpCropTypeId = null;
        } else {
          _tmpCropTypeId = _cursor.getInt(_cursorIndexOfCropTypeId);
        }
        _item.setCropTypeId(_tmpCropTypeId);
        final String _tmpDescriptionDefault;
        // Text columns map directly, since getString returns null for a NULL column.
        _tmpDescriptionDefault = _cursor.getString(_cursorIndexOfDescriptionDefault);
        _item.setDescriptionDefault(_tmpDescriptionDefault);
        final String _tmpDescriptionTranslated;
        _tmpDescriptionTranslated = _cursor.getString(_cursorIndexOfDescriptionTranslated);
        _item.setDescriptionTranslated(_tmpDescriptionTranslated);
        final String _tmpCropName;
        // cropName and cropNameTrn come from whichever FarmerCrops row SQLite kept for this group.
        _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        _item.setCropName(_tmpCropName);
        final String _tmpCropNameTrn;
        _tmpCropNameTrn = _cursor.getString(_cursorIndexOfCropNameTrn);
        _item.setCropNameTrn(_tmpCropNameTrn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
