/*
 * Implements FarmerCropDao on top of a RoomDatabase. Writes go through two adapters built in the
 * constructor. Reads run plain SQL and copy each cursor row, by column name, into a FarmerCrops or
 * AddPlotSpinnerObj. The insert and update methods are Kotlin suspend entry points: each hands a
 * Callable to CoroutinesRoom, which runs it inside a transaction on Room's transaction executor.
 * The LiveData reads hold one prepared statement for their lifetime and re-run it whenever the
 * farmercrops table changes, while the List and int reads block the caller, run once and release
 * their statement at once. Four of the FarmerCrops reads share the same active/status filter, and
 * the last three reads look up CropMaster, CropType and CropSubType to build selection lists.
 */
package com.lanterel.acresquare.core.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.ui.addplot.AddPlotSpinnerObj;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * All state sits in three final fields that are set once in the constructor and never reassigned.
 * Every method reaches SQLite only through __db, either directly or through one of the two
 * adapters built from it.
 */
public final class FarmerCropDao_Impl implements FarmerCropDao {
  /**
   * Database handle used by every method: both adapters are built from it, each raw query runs
   * through it, and the LiveData reads register with its invalidation tracker. Writes made through
   * the adapters therefore reach the same tracker that refreshes the observed reads.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole FarmerCrops objects with INSERT OR REPLACE. Both insert overloads use it inside
   * their own transaction and pass back the row ids it reports.
   */
  private final EntityInsertionAdapter<FarmerCrops> __insertionAdapterOfFarmerCrops;

  /**
   * Updates one row per FarmerCrops object, matched on farmerCropId. Both update overloads use it,
   * and each resolves to the number of rows the adapter reports as changed.
   */
  private final EntityDeletionOrUpdateAdapter<FarmerCrops> __updateAdapterOfFarmerCrops;

  /**
   * Only stores the database and creates the two adapters. Their SQL text is supplied by
   * createQuery when a write first needs a statement, so this constructor does no database work.
   */
  public FarmerCropDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFarmerCrops = new EntityInsertionAdapter<FarmerCrops>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder numbers in bind below:
        // lastModifiedBy is 1, farmerCropId is 10 and active is 33. With OR REPLACE, a row that
        // breaks a uniqueness constraint, such as a repeated key, is deleted and the new row is
        // written in its place, so the insert does not fail.
        return "INSERT OR REPLACE INTO `FarmerCrops` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`unitName`,`unitDescription`,`auditedArea`,`cropName`,`cropNameTrn`,`farmerCropId`,`firstName`,`address1`,`area`,`expectedQuantity`,`sowingDate`,`coordinates`,`farmerId`,`cropTypeId`,`landId`,`unitNameTrn`,`nameToRoot`,`geoName`,`cropTypeDescription`,`cropTypeDescriptionTrn`,`unitDescriptionTrn`,`harvestUnitDescription`,`harvestUnitDescriptionTrn`,`harvestUnitName`,`harvestUnitNameTrn`,`landName`,`isCropAudited`,`status`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies 33 getters of value into placeholders 1 to 33, in the same order as the column list
      // above. Any change to that list must shift these indexes with it, or values land in the
      // wrong columns without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerCrops value) {
        // Boxed getters may return null, so each field is tested first. Null becomes SQL NULL, and
        // any other Integer is widened to long for bindLong. Passing a null Integer straight to
        // bindLong would throw NullPointerException while unboxing.
        if (value.getLastModifiedBy() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLastModifiedBy());
        }
        // Date fields are stored as text exactly as the getter supplies them. Nothing here parses
        // or checks their format, so whatever string the object holds is what the read methods
        // later hand back.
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
        if (value.getUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitName());
        }
        if (value.getUnitDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnitDescription());
        }
        // Decimal fields such as auditedArea, area and expectedQuantity go through bindDouble. For
        // example, 2.5 is stored as REAL 2.5, while null stays NULL rather than becoming 0.0.
        if (value.getAuditedArea() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAuditedArea());
        }
        if (value.getCropName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCropName());
        }
        if (value.getCropNameTrn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCropNameTrn());
        }
        // farmerCropId is written like any other column in the insert. If it is null, NULL is
        // bound, and what the stored row ends up with then depends on how the table defines that
        // column.
        if (value.getFarmerCropId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFarmerCropId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirstName());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress1());
        }
        if (value.getArea() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getArea());
        }
        if (value.getExpectedQuantity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getExpectedQuantity());
        }
        if (value.getSowingDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSowingDate());
        }
        // coordinates is kept as one text value. Any structure inside the string belongs to the
        // code that builds and parses it; this bind only passes it through.
        if (value.getCoordinates() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoordinates());
        }
        if (value.getFarmerId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getFarmerId());
        }
        if (value.getCropTypeId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCropTypeId());
        }
        if (value.getLandId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLandId());
        }
        if (value.getUnitNameTrn() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUnitNameTrn());
        }
        if (value.getNameToRoot() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNameToRoot());
        }
        if (value.getGeoName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGeoName());
        }
        if (value.getCropTypeDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCropTypeDescription());
        }
        if (value.getCropTypeDescriptionTrn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCropTypeDescriptionTrn());
        }
        if (value.getUnitDescriptionTrn() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUnitDescriptionTrn());
        }
        if (value.getHarvestUnitDescription() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getHarvestUnitDescription());
        }
        if (value.getHarvestUnitDescriptionTrn() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHarvestUnitDescriptionTrn());
        }
        if (value.getHarvestUnitName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHarvestUnitName());
        }
        if (value.getHarvestUnitNameTrn() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHarvestUnitNameTrn());
        }
        if (value.getLandName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLandName());
        }
        // isCropAudited, status and active are stored as integers. The read queries below choose
        // rows by the active/status pair, so the values written here decide which list a row
        // appears in. For example, active 0 with status 0 puts a row in getFarmerCropPendingList.
        if (value.getIsCropAudited() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getIsCropAudited());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getStatus());
        }
        if (value.getActive() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getActive());
        }
      }
    };
    // Second adapter, used for updates. Its bind fills the same 33 column placeholders as the
    // insert, then adds the key for the WHERE clause.
    this.__updateAdapterOfFarmerCrops = new EntityDeletionOrUpdateAdapter<FarmerCrops>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw. The callers run
        // inside a transaction, so that exception also skips their setTransactionSuccessful, and
        // the whole batch is rolled back. A farmerCropId that matches no row is not an error; it
        // just changes 0 rows.
        return "UPDATE OR ABORT `FarmerCrops` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`unitName` = ?,`unitDescription` = ?,`auditedArea` = ?,`cropName` = ?,`cropNameTrn` = ?,`farmerCropId` = ?,`firstName` = ?,`address1` = ?,`area` = ?,`expectedQuantity` = ?,`sowingDate` = ?,`coordinates` = ?,`farmerId` = ?,`cropTypeId` = ?,`landId` = ?,`unitNameTrn` = ?,`nameToRoot` = ?,`geoName` = ?,`cropTypeDescription` = ?,`cropTypeDescriptionTrn` = ?,`unitDescriptionTrn` = ?,`harvestUnitDescription` = ?,`harvestUnitDescriptionTrn` = ?,`harvestUnitName` = ?,`harvestUnitNameTrn` = ?,`landName` = ?,`isCropAudited` = ?,`status` = ?,`active` = ? WHERE `farmerCropId` = ?";
      }

      // Placeholders 1 to 33 are bound exactly as in the insert adapter; placeholder 34 is the
      // only addition.
      @Override
      public void bind(SupportSQLiteStatement stmt, FarmerCrops value) {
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
        if (value.getUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitName());
        }
        if (value.getUnitDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnitDescription());
        }
        if (value.getAuditedArea() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAuditedArea());
        }
        if (value.getCropName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCropName());
        }
        if (value.getCropNameTrn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCropNameTrn());
        }
        if (value.getFarmerCropId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFarmerCropId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirstName());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress1());
        }
        if (value.getArea() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getArea());
        }
        if (value.getExpectedQuantity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getExpectedQuantity());
        }
        if (value.getSowingDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSowingDate());
        }
        if (value.getCoordinates() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoordinates());
        }
        if (value.getFarmerId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getFarmerId());
        }
        if (value.getCropTypeId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCropTypeId());
        }
        if (value.getLandId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLandId());
        }
        if (value.getUnitNameTrn() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUnitNameTrn());
        }
        if (value.getNameToRoot() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNameToRoot());
        }
        if (value.getGeoName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGeoName());
        }
        if (value.getCropTypeDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCropTypeDescription());
        }
        if (value.getCropTypeDescriptionTrn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCropTypeDescriptionTrn());
        }
        if (value.getUnitDescriptionTrn() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUnitDescriptionTrn());
        }
        if (value.getHarvestUnitDescription() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getHarvestUnitDescription());
        }
        if (value.getHarvestUnitDescriptionTrn() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHarvestUnitDescriptionTrn());
        }
        if (value.getHarvestUnitName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHarvestUnitName());
        }
        if (value.getHarvestUnitNameTrn() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHarvestUnitNameTrn());
        }
        if (value.getLandName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLandName());
        }
        if (value.getIsCropAudited() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getIsCropAudited());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getStatus());
        }
        if (value.getActive() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getActive());
        }
        // Placeholder 34 is the WHERE key and reads the same getter as placeholder 10, so an
        // update rewrites the id with the value it already matched. With a null id the clause
        // becomes farmerCropId = NULL, which is never true in SQL, so 0 rows change.
        if (value.getFarmerCropId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getFarmerCropId());
        }
      }
    };
  }

  /**
   * Kotlin suspend function seen from Java. The extra Continuation parameter and the Object return
   * let CoroutinesRoom either return the row id directly or suspend and resume the caller with it
   * later.
   */
  @Override
  public Object insert(final FarmerCrops obj, Continuation<? super Long> continuation) {
    // The true flag makes CoroutinesRoom run the Callable on the database's transaction executor,
    // so the blocking SQLite work does not run on the caller's coroutine thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, end: only a call that reaches setTransactionSuccessful commits.
        // Any exception in between leaves the transaction unmarked, and endTransaction rolls it
        // back.
        __db.beginTransaction();
        try {
          // Binds obj through the insertion adapter, executes the INSERT OR REPLACE and returns
          // the rowid SQLite reports for the row just written.
          long _result = __insertionAdapterOfFarmerCrops.insertAndReturnId(obj);
          // Must come after the write and before endTransaction. If insertAndReturnId throws, this
          // line is skipped and nothing from this call is kept.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs both on success and on exception. Without it the transaction would stay open on
          // the connection and hold up later writers.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Batch form of insert: all objects in obj are written in one transaction. Either every row is
   * stored, or, if any single write throws, none of them are.
   */
  @Override
  public Object insert(final List<? extends FarmerCrops> obj,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one rowid per element, in the iteration order of obj. An empty list writes
          // nothing and resolves to an empty list.
          List<Long> _result = __insertionAdapterOfFarmerCrops.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Batch update in a single transaction. The resolved Integer is the total number of rows changed
   * across the whole list.
   */
  @Override
  public Object update(final List<? extends FarmerCrops> obj,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at 0, so an empty list, or objects whose ids match no row, resolve to 0.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per element and adds up the changed-row counts.
          // For three objects where one id is unknown, the result is 2.
          _total += __updateAdapterOfFarmerCrops.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-object update. It resolves to the number of rows carrying obj's farmerCropId, which is
   * 0 if no row has it.
   */
  @Override
  public Object update(final FarmerCrops obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the changed-row count of one UPDATE. Adding it to _total gives the same
          // result shape as the list overload.
          _total += __updateAdapterOfFarmerCrops.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Observable list of the rows that pass the active/status filter. The query first runs when the
   * LiveData becomes active, and again after each write to farmercrops, delivering a fresh list
   * every time.
   */
  @Override
  public LiveData<List<FarmerCrops>> getFarmerCropList() {
    // Keeps only matching pairs. A row with active 1 and status 1, or with active 0 and status 0,
    // is returned; (1,0), (0,1) or a NULL in either column is dropped. status DESC then lists the
    // status-1 rows before the status-0 rows, and the order within each group is left to SQLite.
    final String _sql = "SELECT * FROM farmercrops WHERE (active = 1 AND status=1) OR (active = 0 AND status = 0 ) ORDER BY status DESC ";
    // The 0 is the number of bind arguments; this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the table named farmercrops. SQLite table names are case-insensitive, so this is the
    // same table the adapters write as FarmerCrops. The false flag means each refresh is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"farmercrops"}, false, new Callable<List<FarmerCrops>>() {
      @Override
      public List<FarmerCrops> call() throws Exception {
        // Runs on every refresh of the LiveData, reusing the one statement captured above. false
        // asks for no cursor copy, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if SELECT * stops returning a
          // column of this name, for instance after a schema change that drops it.
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescription");
          final int _cursorIndexOfAuditedArea = CursorUtil.getColumnIndexOrThrow(_cursor, "auditedArea");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
          final int _cursorIndexOfCropNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropNameTrn");
          final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfExpectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedQuantity");
          final int _cursorIndexOfSowingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sowingDate");
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfCropTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeId");
          final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
          final int _cursorIndexOfUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNameTrn");
          final int _cursorIndexOfNameToRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "nameToRoot");
          final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoName");
          final int _cursorIndexOfCropTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescription");
          final int _cursorIndexOfCropTypeDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescriptionTrn");
          final int _cursorIndexOfUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescriptionTrn");
          final int _cursorIndexOfHarvestUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescription");
          final int _cursorIndexOfHarvestUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescriptionTrn");
          final int _cursorIndexOfHarvestUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitName");
          final int _cursorIndexOfHarvestUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitNameTrn");
          final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
          final int _cursorIndexOfIsCropAudited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCropAudited");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Pre-sized to the cursor's row count. A query that matches nothing gives an empty list,
          // never null.
          final List<FarmerCrops> _result = new ArrayList<FarmerCrops>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FarmerCrops _item;
            _item = new FarmerCrops();
            final Integer _tmpLastModifiedBy;
            // Integer columns need an isNull test, because Cursor.getInt returns 0 for SQL NULL.
            // Without it, an unset lastModifiedBy would read back as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
              _tmpLastModifiedBy = null;
            } else {
              _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
            }
            _item.setLastModifiedBy(_tmpLastModifiedBy);
            final String _tmpLastModifiedDate;
            // String columns skip the isNull test, since Cursor.getString already returns null for
            // SQL NULL.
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
            final String _tmpUnitName;
            _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            _item.setUnitName(_tmpUnitName);
            final String _tmpUnitDescription;
            _tmpUnitDescription = _cursor.getString(_cursorIndexOfUnitDescription);
            _item.setUnitDescription(_tmpUnitDescription);
            final Double _tmpAuditedArea;
            // Double columns follow the Integer rule: getDouble gives 0.0 for NULL, so the isNull
            // test keeps an unset auditedArea as null.
            if (_cursor.isNull(_cursorIndexOfAuditedArea)) {
              _tmpAuditedArea = null;
            } else {
              _tmpAuditedArea = _cursor.getDouble(_cursorIndexOfAuditedArea);
            }
            _item.setAuditedArea(_tmpAuditedArea);
            final String _tmpCropName;
            _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
            _item.setCropName(_tmpCropName);
            final String _tmpCropNameTrn;
            _tmpCropNameTrn = _cursor.getString(_cursorIndexOfCropNameTrn);
            _item.setCropNameTrn(_tmpCropNameTrn);
            // The id column is read like every other nullable integer, so a row whose farmerCropId
            // is NULL yields an object with a null id. Such an object cannot be matched by the
            // update adapter's WHERE clause later.
            final Integer _tmpFarmerCropId;
            if (_cursor.isNull(_cursorIndexOfFarmerCropId)) {
              _tmpFarmerCropId = null;
            } else {
              _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
            }
            _item.setFarmerCropId(_tmpFarmerCropId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _item.setAddress1(_tmpAddress1);
            final Double _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final Double _tmpExpectedQuantity;
            if (_cursor.isNull(_cursorIndexOfExpectedQuantity)) {
              _tmpExpectedQuantity = null;
            } else {
              _tmpExpectedQuantity = _cursor.getDouble(_cursorIndexOfExpectedQuantity);
            }
            _item.setExpectedQuantity(_tmpExpectedQuantity);
            final String _tmpSowingDate;
            _tmpSowingDate = _cursor.getString(_cursorIndexOfSowingDate);
            _item.setSowingDate(_tmpSowingDate);
            final String _tmpCoordinates;
            _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
            _item.setCoordinates(_tmpCoordinates);
            final Integer _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getInt(_cursorIndexOfFarmerId);
            }
            _item.setFarmerId(_tmpFarmerId);
            final Integer _tmpCropTypeId;
            if (_cursor.isNull(_cursorIndexOfCropTypeId)) {
              _tmpCropTypeId = null;
            } else {
              _tmpCropTypeId = _cursor.getInt(_cursorIndexOfCropTypeId);
            }
            _item.setCropTypeId(_tmpCropTypeId);
            final Integer _tmpLandId;
            if (_cursor.isNull(_cursorIndexOfLandId)) {
              _tmpLandId = null;
            } else {
              _tmpLandId = _cursor.getInt(_cursorIndexOfLandId);
            }
            _item.setLandId(_tmpLandId);
            final String _tmpUnitNameTrn;
            _tmpUnitNameTrn = _cursor.getString(_cursorIndexOfUnitNameTrn);
            _item.setUnitNameTrn(_tmpUnitNameTrn);
            final String _tmpNameToRoot;
            _tmpNameToRoot = _cursor.getString(_cursorIndexOfNameToRoot);
            _item.setNameToRoot(_tmpNameToRoot);
            final String _tmpGeoName;
            _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
            _item.setGeoName(_tmpGeoName);
            final String _tmpCropTypeDescription;
            _tmpCropTypeDescription = _cursor.getString(_cursorIndexOfCropTypeDescription);
            _item.setCropTypeDescription(_tmpCropTypeDescription);
            final String _tmpCropTypeDescriptionTrn;
            _tmpCropTypeDescriptionTrn = _cursor.getString(_cursorIndexOfCropTypeDescriptionTrn);
            _item.setCropTypeDescriptionTrn(_tmpCropTypeDescriptionTrn);
            final String _tmpUnitDescriptionTrn;
            _tmpUnitDescriptionTrn = _cursor.getString(_cursorIndexOfUnitDescriptionTrn);
            _item.setUnitDescriptionTrn(_tmpUnitDescriptionTrn);
            final String _tmpHarvestUnitDescription;
            _tmpHarvestUnitDescription = _cursor.getString(_cursorIndexOfHarvestUnitDescription);
            _item.setHarvestUnitDescription(_tmpHarvestUnitDescription);
            final String _tmpHarvestUnitDescriptionTrn;
            _tmpHarvestUnitDescriptionTrn = _cursor.getString(_cursorIndexOfHarvestUnitDescriptionTrn);
            _item.setHarvestUnitDescriptionTrn(_tmpHarvestUnitDescriptionTrn);
            final String _tmpHarvestUnitName;
            _tmpHarvestUnitName = _cursor.getString(_cursorIndexOfHarvestUnitName);
            _item.setHarvestUnitName(_tmpHarvestUnitName);
            final String _tmpHarvestUnitNameTrn;
            _tmpHarvestUnitNameTrn = _cursor.getString(_cursorIndexOfHarvestUnitNameTrn);
            _item.setHarvestUnitNameTrn(_tmpHarvestUnitNameTrn);
            final String _tmpLandName;
            _tmpLandName = _cursor.getString(_cursorIndexOfLandName);
            _item.setLandName(_tmpLandName);
            final Integer _tmpIsCropAudited;
            if (_cursor.isNull(_cursorIndexOfIsCropAudited)) {
              _tmpIsCropAudited = null;
            } else {
              _tmpIsCropAudited = _cursor.getInt(_cursorIndexOfIsCropAudited);
            }
            _item.setIsCropAudited(_tmpIsCropAudited);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            }
            _item.setActive(_tmpActive);
            // Each row becomes its own new FarmerCrops, appended in cursor order, so the list
            // follows the ORDER BY order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor's window is freed even if a column lookup or setter
          // throws. The statement stays open for the next refresh.
          _cursor.close();
        }
      }

      // Every refresh of this LiveData shares the statement, so it goes back to the pool only when
      // this Callable is garbage-collected. Releasing it after the first run would let another
      // query take and rebind it while this LiveData still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getFarmerCropList, with the same SQL and mapping. It returns one
   * snapshot list and does not follow later writes.
   */
  @Override
  public List<FarmerCrops> getFarmerCropAllList() {
    final String _sql = "SELECT * FROM farmercrops WHERE (active = 1 AND status=1) OR (active = 0 AND status = 0 ) ORDER BY status DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws IllegalStateException if this blocking read is made from a coroutine context
    // inherited from a suspending transaction while the current thread is not inside that
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread. Room's query path rejects the main thread unless the database
    // was built to allow main-thread queries, so this belongs on a background thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescription");
      final int _cursorIndexOfAuditedArea = CursorUtil.getColumnIndexOrThrow(_cursor, "auditedArea");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfCropNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropNameTrn");
      final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfExpectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedQuantity");
      final int _cursorIndexOfSowingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sowingDate");
      final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
      final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
      final int _cursorIndexOfCropTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeId");
      final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
      final int _cursorIndexOfUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNameTrn");
      final int _cursorIndexOfNameToRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "nameToRoot");
      final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoName");
      final int _cursorIndexOfCropTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescription");
      final int _cursorIndexOfCropTypeDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescriptionTrn");
      final int _cursorIndexOfUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescriptionTrn");
      final int _cursorIndexOfHarvestUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescription");
      final int _cursorIndexOfHarvestUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescriptionTrn");
      final int _cursorIndexOfHarvestUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitName");
      final int _cursorIndexOfHarvestUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitNameTrn");
      final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
      final int _cursorIndexOfIsCropAudited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCropAudited");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // The list is built fully before returning; no cursor or lazy view escapes this method.
      final List<FarmerCrops> _result = new ArrayList<FarmerCrops>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmerCrops _item;
        _item = new FarmerCrops();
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
        final String _tmpUnitName;
        _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitDescription;
        _tmpUnitDescription = _cursor.getString(_cursorIndexOfUnitDescription);
        _item.setUnitDescription(_tmpUnitDescription);
        final Double _tmpAuditedArea;
        if (_cursor.isNull(_cursorIndexOfAuditedArea)) {
          _tmpAuditedArea = null;
        } else {
          _tmpAuditedArea = _cursor.getDouble(_cursorIndexOfAuditedArea);
        }
        _item.setAuditedArea(_tmpAuditedArea);
        final String _tmpCropName;
        _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        _item.setCropName(_tmpCropName);
        final String _tmpCropNameTrn;
        _tmpCropNameTrn = _cursor.getString(_cursorIndexOfCropNameTrn);
        _item.setCropNameTrn(_tmpCropNameTrn);
        final Integer _tmpFarmerCropId;
        if (_cursor.isNull(_cursorIndexOfFarmerCropId)) {
          _tmpFarmerCropId = null;
        } else {
          _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
        }
        _item.setFarmerCropId(_tmpFarmerCropId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final Double _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
        }
        _item.setArea(_tmpArea);
        final Double _tmpExpectedQuantity;
        if (_cursor.isNull(_cursorIndexOfExpectedQuantity)) {
          _tmpExpectedQuantity = null;
        } else {
          _tmpExpectedQuantity = _cursor.getDouble(_cursorIndexOfExpectedQuantity);
        }
        _item.setExpectedQuantity(_tmpExpectedQuantity);
        final String _tmpSowingDate;
        _tmpSowingDate = _cursor.getString(_cursorIndexOfSowingDate);
        _item.setSowingDate(_tmpSowingDate);
        final String _tmpCoordinates;
        _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
        _item.setCoordinates(_tmpCoordinates);
        final Integer _tmpFarmerId;
        if (_cursor.isNull(_cursorIndexOfFarmerId)) {
          _tmpFarmerId = null;
        } else {
          _tmpFarmerId = _cursor.getInt(_cursorIndexOfFarmerId);
        }
        _item.setFarmerId(_tmpFarmerId);
        final Integer _tmpCropTypeId;
        if (_cursor.isNull(_cursorIndexOfCropTypeId)) {
          _tmpCropTypeId = null;
        } else {
          _tmpCropTypeId = _cursor.getInt(_cursorIndexOfCropTypeId);
        }
        _item.setCropTypeId(_tmpCropTypeId);
        final Integer _tmpLandId;
        if (_cursor.isNull(_cursorIndexOfLandId)) {
          _tmpLandId = null;
        } else {
          _tmpLandId = _cursor.getInt(_cursorIndexOfLandId);
        }
        _item.setLandId(_tmpLandId);
        final String _tmpUnitNameTrn;
        _tmpUnitNameTrn = _cursor.getString(_cursorIndexOfUnitNameTrn);
        _item.setUnitNameTrn(_tmpUnitNameTrn);
        final String _tmpNameToRoot;
        _tmpNameToRoot = _cursor.getString(_cursorIndexOfNameToRoot);
        _item.setNameToRoot(_tmpNameToRoot);
        final String _tmpGeoName;
        _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
        _item.setGeoName(_tmpGeoName);
        final String _tmpCropTypeDescription;
        _tmpCropTypeDescription = _cursor.getString(_cursorIndexOfCropTypeDescription);
        _item.setCropTypeDescription(_tmpCropTypeDescription);
        final String _tmpCropTypeDescriptionTrn;
        _tmpCropTypeDescriptionTrn = _cursor.getString(_cursorIndexOfCropTypeDescriptionTrn);
        _item.setCropTypeDescriptionTrn(_tmpCropTypeDescriptionTrn);
        final String _tmpUnitDescriptionTrn;
        _tmpUnitDescriptionTrn = _cursor.getString(_cursorIndexOfUnitDescriptionTrn);
        _item.setUnitDescriptionTrn(_tmpUnitDescriptionTrn);
        final String _tmpHarvestUnitDescription;
        _tmpHarvestUnitDescription = _cursor.getString(_cursorIndexOfHarvestUnitDescription);
        _item.setHarvestUnitDescription(_tmpHarvestUnitDescription);
        final String _tmpHarvestUnitDescriptionTrn;
        _tmpHarvestUnitDescriptionTrn = _cursor.getString(_cursorIndexOfHarvestUnitDescriptionTrn);
        _item.setHarvestUnitDescriptionTrn(_tmpHarvestUnitDescriptionTrn);
        final String _tmpHarvestUnitName;
        _tmpHarvestUnitName = _cursor.getString(_cursorIndexOfHarvestUnitName);
        _item.setHarvestUnitName(_tmpHarvestUnitName);
        final String _tmpHarvestUnitNameTrn;
        _tmpHarvestUnitNameTrn = _cursor.getString(_cursorIndexOfHarvestUnitNameTrn);
        _item.setHarvestUnitNameTrn(_tmpHarvestUnitNameTrn);
        final String _tmpLandName;
        _tmpLandName = _cursor.getString(_cursorIndexOfLandName);
        _item.setLandName(_tmpLandName);
        final Integer _tmpIsCropAudited;
        if (_cursor.isNull(_cursorIndexOfIsCropAudited)) {
          _tmpIsCropAudited = null;
        } else {
          _tmpIsCropAudited = _cursor.getInt(_cursorIndexOfIsCropAudited);
        }
        _item.setIsCropAudited(_tmpIsCropAudited);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      // The returned ArrayList is the caller's own, so changing it touches neither the database
      // nor any other caller's list.
      return _result;
    } finally {
      // Both the cursor and the statement are freed here: a one-shot read needs neither afterward,
      // and release returns the statement to Room's shared pool for later queries.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of only the rows with active 0 and status 0, which is the second half of the
   * shared filter. It is not observed, so the list shows the table only at the moment of the call.
   */
  @Override
  public List<FarmerCrops> getFarmerCropPendingList() {
    // Both conditions must hold, so a row with active 0 but status 1 is left out. Every returned
    // row has status 0, so the ORDER BY leaves their relative order to SQLite.
    final String _sql = "SELECT * FROM farmercrops WHERE active = 0 AND status = 0 ORDER BY status DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescription");
      final int _cursorIndexOfAuditedArea = CursorUtil.getColumnIndexOrThrow(_cursor, "auditedArea");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfCropNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropNameTrn");
      final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfExpectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedQuantity");
      final int _cursorIndexOfSowingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sowingDate");
      final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
      final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
      final int _cursorIndexOfCropTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeId");
      final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
      final int _cursorIndexOfUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNameTrn");
      final int _cursorIndexOfNameToRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "nameToRoot");
      final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoName");
      final int _cursorIndexOfCropTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescription");
      final int _cursorIndexOfCropTypeDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescriptionTrn");
      final int _cursorIndexOfUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescriptionTrn");
      final int _cursorIndexOfHarvestUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescription");
      final int _cursorIndexOfHarvestUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescriptionTrn");
      final int _cursorIndexOfHarvestUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitName");
      final int _cursorIndexOfHarvestUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitNameTrn");
      final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
      final int _cursorIndexOfIsCropAudited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCropAudited");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // Same capacity rule as the other list reads: when no row is pending, the result is an empty
      // list, not null.
      final List<FarmerCrops> _result = new ArrayList<FarmerCrops>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmerCrops _item;
        _item = new FarmerCrops();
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
        final String _tmpUnitName;
        _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitDescription;
        _tmpUnitDescription = _cursor.getString(_cursorIndexOfUnitDescription);
        _item.setUnitDescription(_tmpUnitDescription);
        final Double _tmpAuditedArea;
        if (_cursor.isNull(_cursorIndexOfAuditedArea)) {
          _tmpAuditedArea = null;
        } else {
          _tmpAuditedArea = _cursor.getDouble(_cursorIndexOfAuditedArea);
        }
        _item.setAuditedArea(_tmpAuditedArea);
        final String _tmpCropName;
        _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        _item.setCropName(_tmpCropName);
        final String _tmpCropNameTrn;
        _tmpCropNameTrn = _cursor.getString(_cursorIndexOfCropNameTrn);
        _item.setCropNameTrn(_tmpCropNameTrn);
        final Integer _tmpFarmerCropId;
        if (_cursor.isNull(_cursorIndexOfFarmerCropId)) {
          _tmpFarmerCropId = null;
        } else {
          _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
        }
        _item.setFarmerCropId(_tmpFarmerCropId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final Double _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
        }
        _item.setArea(_tmpArea);
        final Double _tmpExpectedQuantity;
        if (_cursor.isNull(_cursorIndexOfExpectedQuantity)) {
          _tmpExpectedQuantity = null;
        } else {
          _tmpExpectedQuantity = _cursor.getDouble(_cursorIndexOfExpectedQuantity);
        }
        _item.setExpectedQuantity(_tmpExpectedQuantity);
        final String _tmpSowingDate;
        _tmpSowingDate = _cursor.getString(_cursorIndexOfSowingDate);
        _item.setSowingDate(_tmpSowingDate);
        final String _tmpCoordinates;
        _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
        _item.setCoordinates(_tmpCoordinates);
        final Integer _tmpFarmerId;
        if (_cursor.isNull(_cursorIndexOfFarmerId)) {
          _tmpFarmerId = null;
        } else {
          _tmpFarmerId = _cursor.getInt(_cursorIndexOfFarmerId);
        }
        _item.setFarmerId(_tmpFarmerId);
        final Integer _tmpCropTypeId;
        if (_cursor.isNull(_cursorIndexOfCropTypeId)) {
          _tmpCropTypeId = null;
        } else {
          _tmpCropTypeId = _cursor.getInt(_cursorIndexOfCropTypeId);
        }
        _item.setCropTypeId(_tmpCropTypeId);
        final Integer _tmpLandId;
        if (_cursor.isNull(_cursorIndexOfLandId)) {
          _tmpLandId = null;
        } else {
          _tmpLandId = _cursor.getInt(_cursorIndexOfLandId);
        }
        _item.setLandId(_tmpLandId);
        final String _tmpUnitNameTrn;
        _tmpUnitNameTrn = _cursor.getString(_cursorIndexOfUnitNameTrn);
        _item.setUnitNameTrn(_tmpUnitNameTrn);
        final String _tmpNameToRoot;
        _tmpNameToRoot = _cursor.getString(_cursorIndexOfNameToRoot);
        _item.setNameToRoot(_tmpNameToRoot);
        final String _tmpGeoName;
        _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
        _item.setGeoName(_tmpGeoName);
        final String _tmpCropTypeDescription;
        _tmpCropTypeDescription = _cursor.getString(_cursorIndexOfCropTypeDescription);
        _item.setCropTypeDescription(_tmpCropTypeDescription);
        final String _tmpCropTypeDescriptionTrn;
        _tmpCropTypeDescriptionTrn = _cursor.getString(_cursorIndexOfCropTypeDescriptionTrn);
        _item.setCropTypeDescriptionTrn(_tmpCropTypeDescriptionTrn);
        final String _tmpUnitDescriptionTrn;
        _tmpUnitDescriptionTrn = _cursor.getString(_cursorIndexOfUnitDescriptionTrn);
        _item.setUnitDescriptionTrn(_tmpUnitDescriptionTrn);
        final String _tmpHarvestUnitDescription;
        _tmpHarvestUnitDescription = _cursor.getString(_cursorIndexOfHarvestUnitDescription);
        _item.setHarvestUnitDescription(_tmpHarvestUnitDescription);
        final String _tmpHarvestUnitDescriptionTrn;
        _tmpHarvestUnitDescriptionTrn = _cursor.getString(_cursorIndexOfHarvestUnitDescriptionTrn);
        _item.setHarvestUnitDescriptionTrn(_tmpHarvestUnitDescriptionTrn);
        final String _tmpHarvestUnitName;
        _tmpHarvestUnitName = _cursor.getString(_cursorIndexOfHarvestUnitName);
        _item.setHarvestUnitName(_tmpHarvestUnitName);
        final String _tmpHarvestUnitNameTrn;
        _tmpHarvestUnitNameTrn = _cursor.getString(_cursorIndexOfHarvestUnitNameTrn);
        _item.setHarvestUnitNameTrn(_tmpHarvestUnitNameTrn);
        final String _tmpLandName;
        _tmpLandName = _cursor.getString(_cursorIndexOfLandName);
        _item.setLandName(_tmpLandName);
        final Integer _tmpIsCropAudited;
        if (_cursor.isNull(_cursorIndexOfIsCropAudited)) {
          _tmpIsCropAudited = null;
        } else {
          _tmpIsCropAudited = _cursor.getInt(_cursorIndexOfIsCropAudited);
        }
        _item.setIsCropAudited(_tmpIsCropAudited);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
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
      // The statement is released together with the cursor, so each call acquires and returns its
      // own statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list filtered by one int that is compared against both active and status, sorted by
   * cropName.
   */
  @Override
  public LiveData<List<FarmerCrops>> getFarmerCropListByStatus(final int status) {
    // cropName sorts with SQLite's default BINARY collation unless the column declares another
    // one. Under BINARY, uppercase names sort before lowercase ones, and a NULL cropName sorts
    // first.
    final String _sql = "SELECT * FROM farmercrops WHERE active = ? AND status = ? ORDER BY cropName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same argument fills both placeholders. Status 1 selects active 1 and status 1, status 0
    // selects active 0 and status 0, and status 2 matches only rows where both columns hold 2.
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    // Arguments are bound before the LiveData is created, so every refresh re-runs the query with
    // the status given here. Filtering by a different status needs a new call and a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"farmercrops"}, false, new Callable<List<FarmerCrops>>() {
      @Override
      public List<FarmerCrops> call() throws Exception {
        // Each refresh reuses the statement bound above; the bindings stay in place between runs
        // because nothing clears them.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescription");
          final int _cursorIndexOfAuditedArea = CursorUtil.getColumnIndexOrThrow(_cursor, "auditedArea");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
          final int _cursorIndexOfCropNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropNameTrn");
          final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfExpectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedQuantity");
          final int _cursorIndexOfSowingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sowingDate");
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfCropTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeId");
          final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
          final int _cursorIndexOfUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNameTrn");
          final int _cursorIndexOfNameToRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "nameToRoot");
          final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoName");
          final int _cursorIndexOfCropTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescription");
          final int _cursorIndexOfCropTypeDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescriptionTrn");
          final int _cursorIndexOfUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescriptionTrn");
          final int _cursorIndexOfHarvestUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescription");
          final int _cursorIndexOfHarvestUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescriptionTrn");
          final int _cursorIndexOfHarvestUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitName");
          final int _cursorIndexOfHarvestUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitNameTrn");
          final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
          final int _cursorIndexOfIsCropAudited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCropAudited");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // An empty result reaches observers as an empty list, so they need no null check for the
          // list itself.
          final List<FarmerCrops> _result = new ArrayList<FarmerCrops>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FarmerCrops _item;
            _item = new FarmerCrops();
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
            final String _tmpUnitName;
            _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            _item.setUnitName(_tmpUnitName);
            final String _tmpUnitDescription;
            _tmpUnitDescription = _cursor.getString(_cursorIndexOfUnitDescription);
            _item.setUnitDescription(_tmpUnitDescription);
            final Double _tmpAuditedArea;
            if (_cursor.isNull(_cursorIndexOfAuditedArea)) {
              _tmpAuditedArea = null;
            } else {
              _tmpAuditedArea = _cursor.getDouble(_cursorIndexOfAuditedArea);
            }
            _item.setAuditedArea(_tmpAuditedArea);
            final String _tmpCropName;
            _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
            _item.setCropName(_tmpCropName);
            final String _tmpCropNameTrn;
            _tmpCropNameTrn = _cursor.getString(_cursorIndexOfCropNameTrn);
            _item.setCropNameTrn(_tmpCropNameTrn);
            final Integer _tmpFarmerCropId;
            if (_cursor.isNull(_cursorIndexOfFarmerCropId)) {
              _tmpFarmerCropId = null;
            } else {
              _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
            }
            _item.setFarmerCropId(_tmpFarmerCropId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _item.setAddress1(_tmpAddress1);
            final Double _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final Double _tmpExpectedQuantity;
            if (_cursor.isNull(_cursorIndexOfExpectedQuantity)) {
              _tmpExpectedQuantity = null;
            } else {
              _tmpExpectedQuantity = _cursor.getDouble(_cursorIndexOfExpectedQuantity);
            }
            _item.setExpectedQuantity(_tmpExpectedQuantity);
            final String _tmpSowingDate;
            _tmpSowingDate = _cursor.getString(_cursorIndexOfSowingDate);
            _item.setSowingDate(_tmpSowingDate);
            final String _tmpCoordinates;
            _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
            _item.setCoordinates(_tmpCoordinates);
            final Integer _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getInt(_cursorIndexOfFarmerId);
            }
            _item.setFarmerId(_tmpFarmerId);
            final Integer _tmpCropTypeId;
            if (_cursor.isNull(_cursorIndexOfCropTypeId)) {
              _tmpCropTypeId = null;
            } else {
              _tmpCropTypeId = _cursor.getInt(_cursorIndexOfCropTypeId);
            }
            _item.setCropTypeId(_tmpCropTypeId);
            final Integer _tmpLandId;
            if (_cursor.isNull(_cursorIndexOfLandId)) {
              _tmpLandId = null;
            } else {
              _tmpLandId = _cursor.getInt(_cursorIndexOfLandId);
            }
            _item.setLandId(_tmpLandId);
            final String _tmpUnitNameTrn;
            _tmpUnitNameTrn = _cursor.getString(_cursorIndexOfUnitNameTrn);
            _item.setUnitNameTrn(_tmpUnitNameTrn);
            final String _tmpNameToRoot;
            _tmpNameToRoot = _cursor.getString(_cursorIndexOfNameToRoot);
            _item.setNameToRoot(_tmpNameToRoot);
            final String _tmpGeoName;
            _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
            _item.setGeoName(_tmpGeoName);
            final String _tmpCropTypeDescription;
            _tmpCropTypeDescription = _cursor.getString(_cursorIndexOfCropTypeDescription);
            _item.setCropTypeDescription(_tmpCropTypeDescription);
            final String _tmpCropTypeDescriptionTrn;
            _tmpCropTypeDescriptionTrn = _cursor.getString(_cursorIndexOfCropTypeDescriptionTrn);
            _item.setCropTypeDescriptionTrn(_tmpCropTypeDescriptionTrn);
            final String _tmpUnitDescriptionTrn;
            _tmpUnitDescriptionTrn = _cursor.getString(_cursorIndexOfUnitDescriptionTrn);
            _item.setUnitDescriptionTrn(_tmpUnitDescriptionTrn);
            final String _tmpHarvestUnitDescription;
            _tmpHarvestUnitDescription = _cursor.getString(_cursorIndexOfHarvestUnitDescription);
            _item.setHarvestUnitDescription(_tmpHarvestUnitDescription);
            final String _tmpHarvestUnitDescriptionTrn;
            _tmpHarvestUnitDescriptionTrn = _cursor.getString(_cursorIndexOfHarvestUnitDescriptionTrn);
            _item.setHarvestUnitDescriptionTrn(_tmpHarvestUnitDescriptionTrn);
            final String _tmpHarvestUnitName;
            _tmpHarvestUnitName = _cursor.getString(_cursorIndexOfHarvestUnitName);
            _item.setHarvestUnitName(_tmpHarvestUnitName);
            final String _tmpHarvestUnitNameTrn;
            _tmpHarvestUnitNameTrn = _cursor.getString(_cursorIndexOfHarvestUnitNameTrn);
            _item.setHarvestUnitNameTrn(_tmpHarvestUnitNameTrn);
            final String _tmpLandName;
            _tmpLandName = _cursor.getString(_cursorIndexOfLandName);
            _item.setLandName(_tmpLandName);
            final Integer _tmpIsCropAudited;
            if (_cursor.isNull(_cursorIndexOfIsCropAudited)) {
              _tmpIsCropAudited = null;
            } else {
              _tmpIsCropAudited = _cursor.getInt(_cursorIndexOfIsCropAudited);
            }
            _item.setIsCropAudited(_tmpIsCropAudited);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            }
            _item.setActive(_tmpActive);
            _result.add(_item);
          }
          // The list is posted to observers through the LiveData, not returned to the caller of
          // getFarmerCropListByStatus.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only on finalization, for the same reason as in getFarmerCropList: every refresh
      // needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of only the rows with active 1 and status 1.
   */
  @Override
  public LiveData<List<FarmerCrops>> getFarmerCropApprovedList() {
    // The filter fixes status at 1, so every returned row has the same status, and the ORDER BY
    // leaves their order to SQLite.
    final String _sql = "SELECT * FROM farmercrops WHERE (active = 1 AND status=1) ORDER BY status DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Subscribes to the same table as the other observable reads. Any insert or update through
    // this DAO refreshes all of them, including this one, even when the written row is pending and
    // so not part of this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"farmercrops"}, false, new Callable<List<FarmerCrops>>() {
      @Override
      public List<FarmerCrops> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescription");
          final int _cursorIndexOfAuditedArea = CursorUtil.getColumnIndexOrThrow(_cursor, "auditedArea");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
          final int _cursorIndexOfCropNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropNameTrn");
          final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfExpectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedQuantity");
          final int _cursorIndexOfSowingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sowingDate");
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfCropTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeId");
          final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
          final int _cursorIndexOfUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNameTrn");
          final int _cursorIndexOfNameToRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "nameToRoot");
          final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoName");
          final int _cursorIndexOfCropTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescription");
          final int _cursorIndexOfCropTypeDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescriptionTrn");
          final int _cursorIndexOfUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescriptionTrn");
          final int _cursorIndexOfHarvestUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescription");
          final int _cursorIndexOfHarvestUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescriptionTrn");
          final int _cursorIndexOfHarvestUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitName");
          final int _cursorIndexOfHarvestUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitNameTrn");
          final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
          final int _cursorIndexOfIsCropAudited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCropAudited");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Each refresh builds a new list, so a list an observer received earlier is never
          // changed in place.
          final List<FarmerCrops> _result = new ArrayList<FarmerCrops>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FarmerCrops _item;
            _item = new FarmerCrops();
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
            final String _tmpUnitName;
            _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            _item.setUnitName(_tmpUnitName);
            final String _tmpUnitDescription;
            _tmpUnitDescription = _cursor.getString(_cursorIndexOfUnitDescription);
            _item.setUnitDescription(_tmpUnitDescription);
            final Double _tmpAuditedArea;
            if (_cursor.isNull(_cursorIndexOfAuditedArea)) {
              _tmpAuditedArea = null;
            } else {
              _tmpAuditedArea = _cursor.getDouble(_cursorIndexOfAuditedArea);
            }
            _item.setAuditedArea(_tmpAuditedArea);
            final String _tmpCropName;
            _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
            _item.setCropName(_tmpCropName);
            final String _tmpCropNameTrn;
            _tmpCropNameTrn = _cursor.getString(_cursorIndexOfCropNameTrn);
            _item.setCropNameTrn(_tmpCropNameTrn);
            final Integer _tmpFarmerCropId;
            if (_cursor.isNull(_cursorIndexOfFarmerCropId)) {
              _tmpFarmerCropId = null;
            } else {
              _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
            }
            _item.setFarmerCropId(_tmpFarmerCropId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _item.setAddress1(_tmpAddress1);
            final Double _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final Double _tmpExpectedQuantity;
            if (_cursor.isNull(_cursorIndexOfExpectedQuantity)) {
              _tmpExpectedQuantity = null;
            } else {
              _tmpExpectedQuantity = _cursor.getDouble(_cursorIndexOfExpectedQuantity);
            }
            _item.setExpectedQuantity(_tmpExpectedQuantity);
            final String _tmpSowingDate;
            _tmpSowingDate = _cursor.getString(_cursorIndexOfSowingDate);
            _item.setSowingDate(_tmpSowingDate);
            final String _tmpCoordinates;
            _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
            _item.setCoordinates(_tmpCoordinates);
            final Integer _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getInt(_cursorIndexOfFarmerId);
            }
            _item.setFarmerId(_tmpFarmerId);
            final Integer _tmpCropTypeId;
            if (_cursor.isNull(_cursorIndexOfCropTypeId)) {
              _tmpCropTypeId = null;
            } else {
              _tmpCropTypeId = _cursor.getInt(_cursorIndexOfCropTypeId);
            }
            _item.setCropTypeId(_tmpCropTypeId);
            final Integer _tmpLandId;
            if (_cursor.isNull(_cursorIndexOfLandId)) {
              _tmpLandId = null;
            } else {
              _tmpLandId = _cursor.getInt(_cursorIndexOfLandId);
            }
            _item.setLandId(_tmpLandId);
            final String _tmpUnitNameTrn;
            _tmpUnitNameTrn = _cursor.getString(_cursorIndexOfUnitNameTrn);
            _item.setUnitNameTrn(_tmpUnitNameTrn);
            final String _tmpNameToRoot;
            _tmpNameToRoot = _cursor.getString(_cursorIndexOfNameToRoot);
            _item.setNameToRoot(_tmpNameToRoot);
            final String _tmpGeoName;
            _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
            _item.setGeoName(_tmpGeoName);
            final String _tmpCropTypeDescription;
            _tmpCropTypeDescription = _cursor.getString(_cursorIndexOfCropTypeDescription);
            _item.setCropTypeDescription(_tmpCropTypeDescription);
            final String _tmpCropTypeDescriptionTrn;
            _tmpCropTypeDescriptionTrn = _cursor.getString(_cursorIndexOfCropTypeDescriptionTrn);
            _item.setCropTypeDescriptionTrn(_tmpCropTypeDescriptionTrn);
            final String _tmpUnitDescriptionTrn;
            _tmpUnitDescriptionTrn = _cursor.getString(_cursorIndexOfUnitDescriptionTrn);
            _item.setUnitDescriptionTrn(_tmpUnitDescriptionTrn);
            final String _tmpHarvestUnitDescription;
            _tmpHarvestUnitDescription = _cursor.getString(_cursorIndexOfHarvestUnitDescription);
            _item.setHarvestUnitDescription(_tmpHarvestUnitDescription);
            final String _tmpHarvestUnitDescriptionTrn;
            _tmpHarvestUnitDescriptionTrn = _cursor.getString(_cursorIndexOfHarvestUnitDescriptionTrn);
            _item.setHarvestUnitDescriptionTrn(_tmpHarvestUnitDescriptionTrn);
            final String _tmpHarvestUnitName;
            _tmpHarvestUnitName = _cursor.getString(_cursorIndexOfHarvestUnitName);
            _item.setHarvestUnitName(_tmpHarvestUnitName);
            final String _tmpHarvestUnitNameTrn;
            _tmpHarvestUnitNameTrn = _cursor.getString(_cursorIndexOfHarvestUnitNameTrn);
            _item.setHarvestUnitNameTrn(_tmpHarvestUnitNameTrn);
            final String _tmpLandName;
            _tmpLandName = _cursor.getString(_cursorIndexOfLandName);
            _item.setLandName(_tmpLandName);
            final Integer _tmpIsCropAudited;
            if (_cursor.isNull(_cursorIndexOfIsCropAudited)) {
              _tmpIsCropAudited = null;
            } else {
              _tmpIsCropAudited = _cursor.getInt(_cursorIndexOfIsCropAudited);
            }
            _item.setIsCropAudited(_tmpIsCropAudited);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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
        }
      }

      // Until this Callable is collected, the statement stays reserved for this query and is not
      // handed to others by the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking count of the rows that pass the shared (1,1)/(0,0) filter. With no write in between,
   * it equals the size of the list from getFarmerCropAllList.
   */
  @Override
  public int getFarmerCropCount() {
    // count(*) with no GROUP BY yields exactly one row, so sorting that single row does not change
    // the result.
    final String _sql = "SELECT count(*) FROM farmercrops WHERE (active = 1 AND status=1) OR (active = 0 AND status = 0 )  ORDER BY status DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // For this aggregate, moveToFirst succeeds even on an empty table, where the count is 0. The
      // else branch returns 0 only if the cursor has no rows at all.
      if(_cursor.moveToFirst()) {
        // Column 0 holds the count. For example, a table with one approved and two pending rows
        // gives 3.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable single row, looked up by farmerCropId. Observers receive null while no row has that
   * id, and the object once one is inserted.
   */
  @Override
  public LiveData<FarmerCrops> getDistinctFarmerCropById(final int id) {
    final String _sql = "SELECT * FROM farmercrops WHERE  farmerCropId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, and the LiveData keeps following that id for its whole lifetime.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"farmercrops"}, false, new Callable<FarmerCrops>() {
      @Override
      public FarmerCrops call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescription");
          final int _cursorIndexOfAuditedArea = CursorUtil.getColumnIndexOrThrow(_cursor, "auditedArea");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
          final int _cursorIndexOfCropNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropNameTrn");
          final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfExpectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedQuantity");
          final int _cursorIndexOfSowingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sowingDate");
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfCropTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeId");
          final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
          final int _cursorIndexOfUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNameTrn");
          final int _cursorIndexOfNameToRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "nameToRoot");
          final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoName");
          final int _cursorIndexOfCropTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescription");
          final int _cursorIndexOfCropTypeDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescriptionTrn");
          final int _cursorIndexOfUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescriptionTrn");
          final int _cursorIndexOfHarvestUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescription");
          final int _cursorIndexOfHarvestUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescriptionTrn");
          final int _cursorIndexOfHarvestUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitName");
          final int _cursorIndexOfHarvestUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitNameTrn");
          final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
          final int _cursorIndexOfIsCropAudited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCropAudited");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Single-object result: unlike the list reads, there is no loop, so at most one row is
          // ever mapped.
          final FarmerCrops _result;
          // Only the first matching row is mapped. If several rows shared the id, the rest would
          // be ignored; with no match, the else branch gives null.
          if(_cursor.moveToFirst()) {
            _result = new FarmerCrops();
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
            final String _tmpUnitName;
            _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            _result.setUnitName(_tmpUnitName);
            final String _tmpUnitDescription;
            _tmpUnitDescription = _cursor.getString(_cursorIndexOfUnitDescription);
            _result.setUnitDescription(_tmpUnitDescription);
            final Double _tmpAuditedArea;
            if (_cursor.isNull(_cursorIndexOfAuditedArea)) {
              _tmpAuditedArea = null;
            } else {
              _tmpAuditedArea = _cursor.getDouble(_cursorIndexOfAuditedArea);
            }
            _result.setAuditedArea(_tmpAuditedArea);
            final String _tmpCropName;
            _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
            _result.setCropName(_tmpCropName);
            final String _tmpCropNameTrn;
            _tmpCropNameTrn = _cursor.getString(_cursorIndexOfCropNameTrn);
            _result.setCropNameTrn(_tmpCropNameTrn);
            final Integer _tmpFarmerCropId;
            if (_cursor.isNull(_cursorIndexOfFarmerCropId)) {
              _tmpFarmerCropId = null;
            } else {
              _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
            }
            _result.setFarmerCropId(_tmpFarmerCropId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _result.setAddress1(_tmpAddress1);
            final Double _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            }
            _result.setArea(_tmpArea);
            final Double _tmpExpectedQuantity;
            if (_cursor.isNull(_cursorIndexOfExpectedQuantity)) {
              _tmpExpectedQuantity = null;
            } else {
              _tmpExpectedQuantity = _cursor.getDouble(_cursorIndexOfExpectedQuantity);
            }
            _result.setExpectedQuantity(_tmpExpectedQuantity);
            final String _tmpSowingDate;
            _tmpSowingDate = _cursor.getString(_cursorIndexOfSowingDate);
            _result.setSowingDate(_tmpSowingDate);
            final String _tmpCoordinates;
            _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
            _result.setCoordinates(_tmpCoordinates);
            final Integer _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getInt(_cursorIndexOfFarmerId);
            }
            _result.setFarmerId(_tmpFarmerId);
            final Integer _tmpCropTypeId;
            if (_cursor.isNull(_cursorIndexOfCropTypeId)) {
              _tmpCropTypeId = null;
            } else {
              _tmpCropTypeId = _cursor.getInt(_cursorIndexOfCropTypeId);
            }
            _result.setCropTypeId(_tmpCropTypeId);
            final Integer _tmpLandId;
            if (_cursor.isNull(_cursorIndexOfLandId)) {
              _tmpLandId = null;
            } else {
              _tmpLandId = _cursor.getInt(_cursorIndexOfLandId);
            }
            _result.setLandId(_tmpLandId);
            final String _tmpUnitNameTrn;
            _tmpUnitNameTrn = _cursor.getString(_cursorIndexOfUnitNameTrn);
            _result.setUnitNameTrn(_tmpUnitNameTrn);
            final String _tmpNameToRoot;
            _tmpNameToRoot = _cursor.getString(_cursorIndexOfNameToRoot);
            _result.setNameToRoot(_tmpNameToRoot);
            final String _tmpGeoName;
            _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
            _result.setGeoName(_tmpGeoName);
            final String _tmpCropTypeDescription;
            _tmpCropTypeDescription = _cursor.getString(_cursorIndexOfCropTypeDescription);
            _result.setCropTypeDescription(_tmpCropTypeDescription);
            final String _tmpCropTypeDescriptionTrn;
            _tmpCropTypeDescriptionTrn = _cursor.getString(_cursorIndexOfCropTypeDescriptionTrn);
            _result.setCropTypeDescriptionTrn(_tmpCropTypeDescriptionTrn);
            final String _tmpUnitDescriptionTrn;
            _tmpUnitDescriptionTrn = _cursor.getString(_cursorIndexOfUnitDescriptionTrn);
            _result.setUnitDescriptionTrn(_tmpUnitDescriptionTrn);
            final String _tmpHarvestUnitDescription;
            _tmpHarvestUnitDescription = _cursor.getString(_cursorIndexOfHarvestUnitDescription);
            _result.setHarvestUnitDescription(_tmpHarvestUnitDescription);
            final String _tmpHarvestUnitDescriptionTrn;
            _tmpHarvestUnitDescriptionTrn = _cursor.getString(_cursorIndexOfHarvestUnitDescriptionTrn);
            _result.setHarvestUnitDescriptionTrn(_tmpHarvestUnitDescriptionTrn);
            final String _tmpHarvestUnitName;
            _tmpHarvestUnitName = _cursor.getString(_cursorIndexOfHarvestUnitName);
            _result.setHarvestUnitName(_tmpHarvestUnitName);
            final String _tmpHarvestUnitNameTrn;
            _tmpHarvestUnitNameTrn = _cursor.getString(_cursorIndexOfHarvestUnitNameTrn);
            _result.setHarvestUnitNameTrn(_tmpHarvestUnitNameTrn);
            final String _tmpLandName;
            _tmpLandName = _cursor.getString(_cursorIndexOfLandName);
            _result.setLandName(_tmpLandName);
            final Integer _tmpIsCropAudited;
            if (_cursor.isNull(_cursorIndexOfIsCropAudited)) {
              _tmpIsCropAudited = null;
            } else {
              _tmpIsCropAudited = _cursor.getInt(_cursorIndexOfIsCropAudited);
            }
            _result.setIsCropAudited(_tmpIsCropAudited);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final Integer _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            }
            _result.setActive(_tmpActive);
          } else {
            // null is a normal value for this LiveData, so observers must handle a missing crop as
            // well as a present one.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept until the Callable is collected, because every refresh of this LiveData re-runs the
      // same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read with the same SQL and mapping as getFarmerCropAllList; with no write in between,
   * the two return equal lists.
   */
  @Override
  public List<FarmerCrops> getFarmerCrops() {
    final String _sql = "SELECT * FROM farmercrops WHERE (active = 1 AND status=1) OR (active = 0 AND status = 0 ) ORDER BY status DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the other blocking reads: an inherited suspending-transaction context on a
    // thread outside that transaction throws here, before any query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescription");
      final int _cursorIndexOfAuditedArea = CursorUtil.getColumnIndexOrThrow(_cursor, "auditedArea");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfCropNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropNameTrn");
      final int _cursorIndexOfFarmerCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCropId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfExpectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedQuantity");
      final int _cursorIndexOfSowingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sowingDate");
      final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
      final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
      final int _cursorIndexOfCropTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeId");
      final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
      final int _cursorIndexOfUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNameTrn");
      final int _cursorIndexOfNameToRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "nameToRoot");
      final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoName");
      final int _cursorIndexOfCropTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescription");
      final int _cursorIndexOfCropTypeDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "cropTypeDescriptionTrn");
      final int _cursorIndexOfUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDescriptionTrn");
      final int _cursorIndexOfHarvestUnitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescription");
      final int _cursorIndexOfHarvestUnitDescriptionTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitDescriptionTrn");
      final int _cursorIndexOfHarvestUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitName");
      final int _cursorIndexOfHarvestUnitNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestUnitNameTrn");
      final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
      final int _cursorIndexOfIsCropAudited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCropAudited");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // Capacity comes from the row count already computed by the cursor, so adding rows does not
      // grow the list.
      final List<FarmerCrops> _result = new ArrayList<FarmerCrops>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmerCrops _item;
        _item = new FarmerCrops();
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
        final String _tmpUnitName;
        _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitDescription;
        _tmpUnitDescription = _cursor.getString(_cursorIndexOfUnitDescription);
        _item.setUnitDescription(_tmpUnitDescription);
        final Double _tmpAuditedArea;
        if (_cursor.isNull(_cursorIndexOfAuditedArea)) {
          _tmpAuditedArea = null;
        } else {
          _tmpAuditedArea = _cursor.getDouble(_cursorIndexOfAuditedArea);
        }
        _item.setAuditedArea(_tmpAuditedArea);
        final String _tmpCropName;
        _tmpCropName = _cursor.getString(_cursorIndexOfCropName);
        _item.setCropName(_tmpCropName);
        final String _tmpCropNameTrn;
        _tmpCropNameTrn = _cursor.getString(_cursorIndexOfCropNameTrn);
        _item.setCropNameTrn(_tmpCropNameTrn);
        final Integer _tmpFarmerCropId;
        if (_cursor.isNull(_cursorIndexOfFarmerCropId)) {
          _tmpFarmerCropId = null;
        } else {
          _tmpFarmerCropId = _cursor.getInt(_cursorIndexOfFarmerCropId);
        }
        _item.setFarmerCropId(_tmpFarmerCropId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final Double _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
        }
        _item.setArea(_tmpArea);
        final Double _tmpExpectedQuantity;
        if (_cursor.isNull(_cursorIndexOfExpectedQuantity)) {
          _tmpExpectedQuantity = null;
        } else {
          _tmpExpectedQuantity = _cursor.getDouble(_cursorIndexOfExpectedQuantity);
        }
        _item.setExpectedQuantity(_tmpExpectedQuantity);
        final String _tmpSowingDate;
        _tmpSowingDate = _cursor.getString(_cursorIndexOfSowingDate);
        _item.setSowingDate(_tmpSowingDate);
        final String _tmpCoordinates;
        _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
        _item.setCoordinates(_tmpCoordinates);
        final Integer _tmpFarmerId;
        if (_cursor.isNull(_cursorIndexOfFarmerId)) {
          _tmpFarmerId = null;
        } else {
          _tmpFarmerId = _cursor.getInt(_cursorIndexOfFarmerId);
        }
        _item.setFarmerId(_tmpFarmerId);
        final Integer _tmpCropTypeId;
        if (_cursor.isNull(_cursorIndexOfCropTypeId)) {
          _tmpCropTypeId = null;
        } else {
          _tmpCropTypeId = _cursor.getInt(_cursorIndexOfCropTypeId);
        }
        _item.setCropTypeId(_tmpCropTypeId);
        final Integer _tmpLandId;
        if (_cursor.isNull(_cursorIndexOfLandId)) {
          _tmpLandId = null;
        } else {
          _tmpLandId = _cursor.getInt(_cursorIndexOfLandId);
        }
        _item.setLandId(_tmpLandId);
        final String _tmpUnitNameTrn;
        _tmpUnitNameTrn = _cursor.getString(_cursorIndexOfUnitNameTrn);
        _item.setUnitNameTrn(_tmpUnitNameTrn);
        final String _tmpNameToRoot;
        _tmpNameToRoot = _cursor.getString(_cursorIndexOfNameToRoot);
        _item.setNameToRoot(_tmpNameToRoot);
        final String _tmpGeoName;
        _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
        _item.setGeoName(_tmpGeoName);
        final String _tmpCropTypeDescription;
        _tmpCropTypeDescription = _cursor.getString(_cursorIndexOfCropTypeDescription);
        _item.setCropTypeDescription(_tmpCropTypeDescription);
        final String _tmpCropTypeDescriptionTrn;
        _tmpCropTypeDescriptionTrn = _cursor.getString(_cursorIndexOfCropTypeDescriptionTrn);
        _item.setCropTypeDescriptionTrn(_tmpCropTypeDescriptionTrn);
        final String _tmpUnitDescriptionTrn;
        _tmpUnitDescriptionTrn = _cursor.getString(_cursorIndexOfUnitDescriptionTrn);
        _item.setUnitDescriptionTrn(_tmpUnitDescriptionTrn);
        final String _tmpHarvestUnitDescription;
        _tmpHarvestUnitDescription = _cursor.getString(_cursorIndexOfHarvestUnitDescription);
        _item.setHarvestUnitDescription(_tmpHarvestUnitDescription);
        final String _tmpHarvestUnitDescriptionTrn;
        _tmpHarvestUnitDescriptionTrn = _cursor.getString(_cursorIndexOfHarvestUnitDescriptionTrn);
        _item.setHarvestUnitDescriptionTrn(_tmpHarvestUnitDescriptionTrn);
        final String _tmpHarvestUnitName;
        _tmpHarvestUnitName = _cursor.getString(_cursorIndexOfHarvestUnitName);
        _item.setHarvestUnitName(_tmpHarvestUnitName);
        final String _tmpHarvestUnitNameTrn;
        _tmpHarvestUnitNameTrn = _cursor.getString(_cursorIndexOfHarvestUnitNameTrn);
        _item.setHarvestUnitNameTrn(_tmpHarvestUnitNameTrn);
        final String _tmpLandName;
        _tmpLandName = _cursor.getString(_cursorIndexOfLandName);
        _item.setLandName(_tmpLandName);
        final Integer _tmpIsCropAudited;
        if (_cursor.isNull(_cursorIndexOfIsCropAudited)) {
          _tmpIsCropAudited = null;
        } else {
          _tmpIsCropAudited = _cursor.getInt(_cursorIndexOfIsCropAudited);
        }
        _item.setIsCropAudited(_tmpIsCropAudited);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      // A fresh ArrayList is returned on every call, so callers may edit it freely.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup of active crops for a selection list, read from CropMaster rather than
   * FarmerCrops. Nothing observes it, so a caller wanting newer values must call it again.
   */
  @Override
  public List<AddPlotSpinnerObj> getCropMaster() {
    // The aliases rename the columns to itemId, itemName and itemNameTrn so the cursor lookups
    // below find them; renaming an alias without changing its lookup makes getColumnIndexOrThrow
    // throw. SQLite column names are case-insensitive, so ACTIVE here is the active column.
    final String _sql = "SELECT cm.cropId AS itemId, cm.nameDefault as itemName, cm.nameTranslated as itemNameTrn  FROM CropMaster cm WHERE cm.ACTIVE=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only these three aliases are looked up, so any extra column added to the SELECT would be
      // read by nothing here.
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemNameTrn");
      final List<AddPlotSpinnerObj> _result = new ArrayList<AddPlotSpinnerObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddPlotSpinnerObj _item;
        final int _tmpItemId;
        // itemId goes into a primitive int with no isNull test, so a NULL cropId would arrive as
        // 0. The two name columns may arrive as null.
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        final String _tmpItemNameTrn;
        _tmpItemNameTrn = _cursor.getString(_cursorIndexOfItemNameTrn);
        // The last three constructor arguments are null here. The crop-type query fills the fifth
        // and sixth with a sub-variety id and a management type.
        _item = new AddPlotSpinnerObj(_tmpItemId,_tmpItemName,_tmpItemNameTrn,null,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup of the active crop types of one crop. Each result row carries one related
   * sub-variety id when an active one exists.
   */
  @Override
  public List<AddPlotSpinnerObj> getCropTypeByCropId(final int cropId) {
    // The LEFT JOIN keeps crop types that have no active CropSubType, giving them a NULL
    // childItemId; because cst.active=1 sits in the ON clause, inactive subtypes are not joined
    // but their type still appears. GROUP BY ct.cropTypeId folds several subtypes into one row.
    // For example, type 7 with active subtypes 70 and 71 yields one row whose childItemId SQLite
    // takes from one of them, and type 8 with none yields NULL.
    final String _sql = "SELECT  ct.cropTypeId AS itemId, ct.descriptionDefault as itemName, ct.descriptionTranslated as itemNameTrn, cst.subVarietyId as childItemId,managementTypeId as managementType  FROM CropType ct Left Join CropSubType cst ON ct.cropTypeId=cst.cropTypeId AND cst.active=1 WHERE ct.ACTIVE=1 AND ct.cropId =?  group by ct.cropTypeId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cropId fills the only placeholder. An id with no active crop types returns an empty list.
    _statement.bindLong(_argIndex, cropId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemNameTrn");
      // childItemId and managementType appear only in this query's result, so only this method
      // looks them up.
      final int _cursorIndexOfChildItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "childItemId");
      final int _cursorIndexOfManagementType = CursorUtil.getColumnIndexOrThrow(_cursor, "managementType");
      final List<AddPlotSpinnerObj> _result = new ArrayList<AddPlotSpinnerObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddPlotSpinnerObj _item;
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        final String _tmpItemNameTrn;
        _tmpItemNameTrn = _cursor.getString(_cursorIndexOfItemNameTrn);
        final Integer _tmpChildItemId;
        // childItemId needs the null test because the LEFT JOIN gives NULL for crop types without
        // an active subtype, and getInt would turn that into 0.
        if (_cursor.isNull(_cursorIndexOfChildItemId)) {
          _tmpChildItemId = null;
        } else {
          _tmpChildItemId = _cursor.getInt(_cursorIndexOfChildItemId);
        }
        final Integer _tmpManagementType;
        // managementType may also be NULL and is kept as null rather than 0, matching the Integer
        // parameter it is passed into.
        if (_cursor.isNull(_cursorIndexOfManagementType)) {
          _tmpManagementType = null;
        } else {
          _tmpManagementType = _cursor.getInt(_cursorIndexOfManagementType);
        }
        // The fourth argument stays null, as in the other two lookups; the fifth and sixth carry
        // the joined sub-variety id and the management type.
        _item = new AddPlotSpinnerObj(_tmpItemId,_tmpItemName,_tmpItemNameTrn,null,_tmpChildItemId,_tmpManagementType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup of the active sub-varieties of one crop type, keyed by the cropTypeId that the
   * previous lookup returns as itemId.
   */
  @Override
  public List<AddPlotSpinnerObj> getSubVarietyByCropTypeId(final int cropTypeId) {
    // Both itemName and itemNameTrn come from subVarietyName, so the two fields of each result
    // hold the same text.
    final String _sql = "SELECT cst.subVarietyId AS itemId, cst.subVarietyName as itemName, cst.subVarietyName as itemNameTrn  FROM CropSubType cst WHERE cst.ACTIVE=1 AND cst.cropTypeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cropTypeId fills the only placeholder. A type with no active sub-varieties returns an empty
    // list.
    _statement.bindLong(_argIndex, cropTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemNameTrn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemNameTrn");
      // One AddPlotSpinnerObj per active sub-variety, in the order SQLite returns them, since this
      // query has no ORDER BY.
      final List<AddPlotSpinnerObj> _result = new ArrayList<AddPlotSpinnerObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddPlotSpinnerObj _item;
        final int _tmpItemId;
        // itemId is read as a primitive int, so a NULL subVarietyId would become 0.
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        final String _tmpItemNameTrn;
        _tmpItemNameTrn = _cursor.getString(_cursorIndexOfItemNameTrn);
        // Same shape as the crop lookup: the last three constructor arguments are null.
        _item = new AddPlotSpinnerObj(_tmpItemId,_tmpItemName,_tmpItemNameTrn,null,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally also runs when a column lookup throws, so the pooled
      // statement is returned on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
