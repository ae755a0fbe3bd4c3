/*
 * Stores and reads farmer login records in one SQLite table through Room. The constructor builds
 * two write adapters on the shared RoomDatabase: one for insert-or-replace and one for updates
 * keyed by farmerLoginDetailId. Each adapter binds the entity's 24 columns by position, so the
 * order in its bind method must match the column order in its SQL. The insert and update methods
 * run an adapter inside a database transaction on Room's coroutine executor and pass the result to
 * the supplied Continuation. get is a blocking query that returns the row whose active flag is 1,
 * mapped back into a FarmerLoginDetail, or null when there is none.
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

import com.lanterel.acresquare.core.models.FarmerLoginDetail;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FarmerLoginDetailDao_Impl implements FarmerLoginDetailDao {
  // Database shared by both adapters and by every query; all transactions and cursors in this
  // class go through it.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it compiles the INSERT OR REPLACE statement and fills
  // its placeholders from an entity.
  private final EntityInsertionAdapter<FarmerLoginDetail> __insertionAdapterOfFarmerLoginDetail;

  // Built once and reused for every update; its statement carries a 25th placeholder for the WHERE
  // key.
  private final EntityDeletionOrUpdateAdapter<FarmerLoginDetail> __updateAdapterOfFarmerLoginDetail;

  public FarmerLoginDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFarmerLoginDetail = new EntityInsertionAdapter<FarmerLoginDetail>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row's primary key or unique
        // constraint makes SQLite delete the old row and insert the new one, rather than fail. The
        // 24 column names here fix placeholder positions 1 to 24 used by bind below.
        return "INSERT OR REPLACE INTO `FarmerLoginDetail` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`farmerLoginDetailId`,`farmerId`,`iSDCode`,`mobileNumber`,`preferredLanguageCode`,`farmerName`,`timeZoneName`,`preferredLocaleCode1`,`endUserAgreementAcceptedDate`,`floatingBannerAdViewedDate`,`endUserAgreementAccepted`,`floatingBannerAdViewed`,`password`,`areaUnitId`,`plantUnitId`,`timeZoneId`,`localeId`,`verified`,`timeZoneNameMobile`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerLoginDetail value) {
        // Each nullable field is written as SQL NULL when absent and otherwise as a long or
        // string; for example a null lastModifiedBy binds NULL at position 1, while 7 binds the
        // integer 7.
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
        // The two ids are bound without a null check, so every inserted row gets a concrete value
        // in these columns.
        stmt.bindLong(5, value.getFarmerLoginDetailId());
        stmt.bindLong(6, value.getFarmerId());
        if (value.getISDCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getISDCode());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobileNumber());
        }
        if (value.getPreferredLanguageCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPreferredLanguageCode());
        }
        if (value.getFarmerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFarmerName());
        }
        if (value.getTimeZoneName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeZoneName());
        }
        if (value.getPreferredLocaleCode1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPreferredLocaleCode1());
        }
        if (value.getEndUserAgreementAcceptedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEndUserAgreementAcceptedDate());
        }
        if (value.getFloatingBannerAdViewedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFloatingBannerAdViewedDate());
        }
        // These flags are stored as integers but kept nullable, so a column can hold NULL, 0 or
        // another number; NULL is not collapsed to 0.
        if (value.getEndUserAgreementAccepted() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getEndUserAgreementAccepted());
        }
        if (value.getFloatingBannerAdViewed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getFloatingBannerAdViewed());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPassword());
        }
        if (value.getAreaUnitId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAreaUnitId());
        }
        if (value.getPlantUnitId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getPlantUnitId());
        }
        if (value.getTimeZoneId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTimeZoneId());
        }
        if (value.getLocaleId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getLocaleId());
        }
        // verified is bound without a null check, unlike the neighbouring integer fields, so it
        // always receives a number.
        stmt.bindLong(22, value.getVerified());
        if (value.getTimeZoneNameMobile() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTimeZoneNameMobile());
        }
        if (value.getActive() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getActive());
        }
      }
    };
    this.__updateAdapterOfFarmerLoginDetail = new EntityDeletionOrUpdateAdapter<FarmerLoginDetail>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception instead of
        // replacing rows. The WHERE clause matches on farmerLoginDetailId, so an entity with no
        // stored row changes nothing and counts as zero affected rows.
        return "UPDATE OR ABORT `FarmerLoginDetail` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`farmerLoginDetailId` = ?,`farmerId` = ?,`iSDCode` = ?,`mobileNumber` = ?,`preferredLanguageCode` = ?,`farmerName` = ?,`timeZoneName` = ?,`preferredLocaleCode1` = ?,`endUserAgreementAcceptedDate` = ?,`floatingBannerAdViewedDate` = ?,`endUserAgreementAccepted` = ?,`floatingBannerAdViewed` = ?,`password` = ?,`areaUnitId` = ?,`plantUnitId` = ?,`timeZoneId` = ?,`localeId` = ?,`verified` = ?,`timeZoneNameMobile` = ?,`active` = ? WHERE `farmerLoginDetailId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerLoginDetail value) {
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
        // The id is bound here as a SET value and again at position 25 as the WHERE key, so an
        // update writes the same id back and cannot move a row to a different key.
        stmt.bindLong(5, value.getFarmerLoginDetailId());
        stmt.bindLong(6, value.getFarmerId());
        if (value.getISDCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getISDCode());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobileNumber());
        }
        if (value.getPreferredLanguageCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPreferredLanguageCode());
        }
        if (value.getFarmerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFarmerName());
        }
        if (value.getTimeZoneName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeZoneName());
        }
        if (value.getPreferredLocaleCode1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPreferredLocaleCode1());
        }
        if (value.getEndUserAgreementAcceptedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEndUserAgreementAcceptedDate());
        }
        if (value.getFloatingBannerAdViewedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFloatingBannerAdViewedDate());
        }
        if (value.getEndUserAgreementAccepted() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getEndUserAgreementAccepted());
        }
        if (value.getFloatingBannerAdViewed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getFloatingBannerAdViewed());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPassword());
        }
        if (value.getAreaUnitId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAreaUnitId());
        }
        if (value.getPlantUnitId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getPlantUnitId());
        }
        if (value.getTimeZoneId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTimeZoneId());
        }
        if (value.getLocaleId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getLocaleId());
        }
        stmt.bindLong(22, value.getVerified());
        if (value.getTimeZoneNameMobile() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTimeZoneNameMobile());
        }
        if (value.getActive() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getActive());
        }
        // Binds the WHERE key of the update. If this were dropped, the statement would run with
        // position 25 left unbound.
        stmt.bindLong(25, value.getFarmerLoginDetailId());
      }
    };
  }

  @Override
  public Object insert(final FarmerLoginDetail farmerLoginDetail,
      Continuation<? super Long> continuation) {
    // The true flag tells Room the work belongs to a transaction, so it is dispatched on Room's
    // transaction executor rather than the plain query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally. If the adapter
        // throws, endTransaction in the finally block rolls the write back and the exception
        // propagates to the caller's coroutine.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFarmerLoginDetail.insertAndReturnId(farmerLoginDetail);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends FarmerLoginDetail> farmerLoginDetails,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter reuses one compiled statement for every element, rebinding it each time.
          List<Long> _result = __insertionAdapterOfFarmerLoginDetail.insertAndReturnIdsList(farmerLoginDetails);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends FarmerLoginDetail> farmerLoginDetails,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple adds up the affected-row count of each per-entity UPDATE; an empty list
          // gives 0.
          int _total = __updateAdapterOfFarmerLoginDetail.handleMultiple(farmerLoginDetails);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final FarmerLoginDetail farmerLoginDetail,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint violation under OR ABORT throws here, skipping setTransactionSuccessful
          // so the transaction is rolled back.
          int _total = __updateAdapterOfFarmerLoginDetail.handle(farmerLoginDetail);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public FarmerLoginDetail get() {
    // SQLite matches table and column names case-insensitively, so this hits the FarmerLoginDetail
    // table and its active column. There is no ORDER BY, so if several rows have active = 1, which
    // one comes first is not defined by the query.
    final String _sql = "SELECT * FROM farmerlogindetail WHERE ACTIVE= 1";
    // The query has no bind arguments, hence 0. The pooled statement must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called while a suspending transaction is open on this thread, because a blocking
    // read there could deadlock with the transaction executor.
    __db.assertNotSuspendingTransaction();
    // Opens the cursor directly, without copying it into memory and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the mapping does not depend on the order SELECT
      // * returns columns in. A column missing from the table throws instead of silently reading
      // the wrong data.
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfFarmerLoginDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerLoginDetailId");
      final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
      final int _cursorIndexOfISDCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iSDCode");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfPreferredLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageCode");
      final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerName");
      final int _cursorIndexOfTimeZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneName");
      final int _cursorIndexOfPreferredLocaleCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLocaleCode1");
      final int _cursorIndexOfEndUserAgreementAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endUserAgreementAcceptedDate");
      final int _cursorIndexOfFloatingBannerAdViewedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "floatingBannerAdViewedDate");
      final int _cursorIndexOfEndUserAgreementAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "endUserAgreementAccepted");
      final int _cursorIndexOfFloatingBannerAdViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "floatingBannerAdViewed");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfAreaUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaUnitId");
      final int _cursorIndexOfPlantUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "plantUnitId");
      final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneId");
      final int _cursorIndexOfLocaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "localeId");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
      final int _cursorIndexOfTimeZoneNameMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneNameMobile");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final FarmerLoginDetail _result;
      // An empty result leaves moveToFirst false and the method returns null; only the first row
      // is ever read.
      if(_cursor.moveToFirst()) {
        _result = new FarmerLoginDetail();
        final Integer _tmpLastModifiedBy;
        // Nullable integer columns are checked with isNull first, so a stored NULL comes back as
        // null rather than being read as a number.
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _result.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        // Text columns need no null check because the cursor returns null for a NULL text value.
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
        final int _tmpFarmerLoginDetailId;
        // Primitive int fields are read without an isNull check; a NULL stored here would be read
        // as a number, not reported as missing.
        _tmpFarmerLoginDetailId = _cursor.getInt(_cursorIndexOfFarmerLoginDetailId);
        _result.setFarmerLoginDetailId(_tmpFarmerLoginDetailId);
        final int _tmpFarmerId;
        _tmpFarmerId = _cursor.getInt(_cursorIndexOfFarmerId);
        _result.setFarmerId(_tmpFarmerId);
        final String _tmpISDCode;
        _tmpISDCode = _cursor.getString(_cursorIndexOfISDCode);
        _result.setISDCode(_tmpISDCode);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpPreferredLanguageCode;
        _tmpPreferredLanguageCode = _cursor.getString(_cursorIndexOfPreferredLanguageCode);
        _result.setPreferredLanguageCode(_tmpPreferredLanguageCode);
        final String _tmpFarmerName;
        _tmpFarmerName = _cursor.getString(_cursorIndexOfFarmerName);
        _result.setFarmerName(_tmpFarmerName);
        final String _tmpTimeZoneName;
        _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZoneName);
        _result.setTimeZoneName(_tmpTimeZoneName);
        final String _tmpPreferredLocaleCode1;
        _tmpPreferredLocaleCode1 = _cursor.getString(_cursorIndexOfPreferredLocaleCode1);
        _result.setPreferredLocaleCode1(_tmpPreferredLocaleCode1);
        final String _tmpEndUserAgreementAcceptedDate;
        _tmpEndUserAgreementAcceptedDate = _cursor.getString(_cursorIndexOfEndUserAgreementAcceptedDate);
        _result.setEndUserAgreementAcceptedDate(_tmpEndUserAgreementAcceptedDate);
        final String _tmpFloatingBannerAdViewedDate;
        _tmpFloatingBannerAdViewedDate = _cursor.getString(_cursorIndexOfFloatingBannerAdViewedDate);
        _result.setFloatingBannerAdViewedDate(_tmpFloatingBannerAdViewedDate);
        final Integer _tmpEndUserAgreementAccepted;
        if (_cursor.isNull(_cursorIndexOfEndUserAgreementAccepted)) {
          _tmpEndUserAgreementAccepted = null;
        } else {
          _tmpEndUserAgreementAccepted = _cursor.getInt(_cursorIndexOfEndUserAgreementAccepted);
        }
        _result.setEndUserAgreementAccepted(_tmpEndUserAgreementAccepted);
        final Integer _tmpFloatingBannerAdViewed;
        if (_cursor.isNull(_cursorIndexOfFloatingBannerAdViewed)) {
          _tmpFloatingBannerAdViewed = null;
        } else {
          _tmpFloatingBannerAdViewed = _cursor.getInt(_cursorIndexOfFloatingBannerAdViewed);
        }
        _result.setFloatingBannerAdViewed(_tmpFloatingBannerAdViewed);
        final String _tmpPassword;
        // Read back as stored, with no transformation on the way in or out.
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final Integer _tmpAreaUnitId;
        if (_cursor.isNull(_cursorIndexOfAreaUnitId)) {
          _tmpAreaUnitId = null;
        } else {
          _tmpAreaUnitId = _cursor.getInt(_cursorIndexOfAreaUnitId);
        }
        _result.setAreaUnitId(_tmpAreaUnitId);
        final Integer _tmpPlantUnitId;
        if (_cursor.isNull(_cursorIndexOfPlantUnitId)) {
          _tmpPlantUnitId = null;
        } else {
          _tmpPlantUnitId = _cursor.getInt(_cursorIndexOfPlantUnitId);
        }
        _result.setPlantUnitId(_tmpPlantUnitId);
        final Integer _tmpTimeZoneId;
        if (_cursor.isNull(_cursorIndexOfTimeZoneId)) {
          _tmpTimeZoneId = null;
        } else {
          _tmpTimeZoneId = _cursor.getInt(_cursorIndexOfTimeZoneId);
        }
        _result.setTimeZoneId(_tmpTimeZoneId);
        final Integer _tmpLocaleId;
        if (_cursor.isNull(_cursorIndexOfLocaleId)) {
          _tmpLocaleId = null;
        } else {
          _tmpLocaleId = _cursor.getInt(_cursorIndexOfLocaleId);
        }
        _result.setLocaleId(_tmpLocaleId);
        final int _tmpVerified;
        // verified is read as a primitive int, matching the unconditional bind on the write side.
        _tmpVerified = _cursor.getInt(_cursorIndexOfVerified);
        _result.setVerified(_tmpVerified);
        final String _tmpTimeZoneNameMobile;
        _tmpTimeZoneNameMobile = _cursor.getString(_cursorIndexOfTimeZoneNameMobile);
        _result.setTimeZoneNameMobile(_tmpTimeZoneNameMobile);
        final Integer _tmpActive;
        // The WHERE clause only matches rows whose active value equals 1, so rows returned here
        // carry 1; the null check mirrors the nullable field type.
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmpActive);
      } else {
        // Callers must handle null, which means no row currently has active equal to 1.
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws, so the cursor is always closed and the pooled
      // statement is always returned.
      _cursor.close();
      _statement.release();
    }
  }
}
