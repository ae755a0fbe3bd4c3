/*
 * Maps GeoLocation objects to and from the GeoLocation SQLite table through a Room database.
 * Writes go through two statement adapters built once in the constructor: an insert-or-replace
 * adapter and an update adapter keyed on geoId. Each write runs as a suspend call inside its own
 * database transaction. Reads are blocking, so they must not be called from a suspending
 * transaction's coroutine context. Two reads project rows into AddPlotSpinnerObj items (name, id
 * and leafNode) for one level of the location tree, and the other two return full GeoLocation
 * rows.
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

import com.lanterel.acresquare.core.models.GeoLocation;
import com.lanterel.acresquare.ui.addplot.AddPlotSpinnerObj;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements GeoLocationDao against one RoomDatabase. The two adapters and the database handle are
 * set once and never reassigned, so one instance can serve every call.
 */
public final class GeoLocationDao_Impl implements GeoLocationDao {
  /**
   * Database handle shared by every method. It runs the transactions for writes and the cursors
   * for reads.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many GeoLocation objects with INSERT OR REPLACE. A row that clashes with an
   * existing key or unique value replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter<GeoLocation> __insertionAdapterOfGeoLocation;

  /**
   * Updates existing rows, matched by geoId, with every column taken from the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<GeoLocation> __updateAdapterOfGeoLocation;

  /**
   * Builds both adapters against the same database. Their SQL text and bind order must stay in
   * step with each other and with the GeoLocation columns read back below.
   */
  public GeoLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery gives 18 placeholders, and bind fills them in the same column
    // order.
    this.__insertionAdapterOfGeoLocation = new EntityInsertionAdapter<GeoLocation>(__db) {
      @Override
      public String createQuery() {
        // Column list order is the contract for bind below. Placeholder n takes the nth column, so
        // adding or reordering a column means changing both this string and every bind index.
        return "INSERT OR REPLACE INTO `GeoLocation` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`geoId`,`geoName`,`geoTypeId`,`geoLevel`,`parentGeoId`,`geoTypeName`,`nameToRoot`,`idToRoot`,`isoCode`,`isdCode`,`preferredLanguageCode`,`defaultTimeZone`,`leafNode`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each nullable getter to its placeholder, using NULL when the value is null. Integer
      // values go through bindLong and text through bindString. For example, a GeoLocation with
      // geoId 7 and a null geoName binds 7 at index 5 and NULL at index 6.
      @Override
      public void bind(SupportSQLiteStatement stmt, GeoLocation value) {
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
        // geoId sits at index 5 here. The update adapter binds it a second time at index 19 for
        // its WHERE clause.
        if (value.getGeoId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getGeoId());
        }
        if (value.getGeoName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGeoName());
        }
        if (value.getGeoTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGeoTypeId());
        }
        if (value.getGeoLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getGeoLevel());
        }
        if (value.getParentGeoId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getParentGeoId());
        }
        if (value.getGeoTypeName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGeoTypeName());
        }
        if (value.getNameToRoot() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNameToRoot());
        }
        if (value.getIdToRoot() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIdToRoot());
        }
        if (value.getIsoCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsoCode());
        }
        if (value.getIsdCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsdCode());
        }
        if (value.getPreferredLanguageCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPreferredLanguageCode());
        }
        // defaultTimeZone is stored as an integer column, not text, and is read back with getInt
        // in the queries below.
        if (value.getDefaultTimeZone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getDefaultTimeZone());
        }
        if (value.getLeafNode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getLeafNode());
        }
        if (value.getActive() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getActive());
        }
      }
    };
    // Update adapter: the 18 SET values use the same indexes as the insert adapter, plus a 19th
    // placeholder for the row key.
    this.__updateAdapterOfGeoLocation = new EntityDeletionOrUpdateAdapter<GeoLocation>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops and undoes this statement on a constraint violation, and the error
        // surfaces to the caller. Because geoId is both set and matched, the row keeps its key
        // unless the matched value differs from the set value, which this code never produces.
        return "UPDATE OR ABORT `GeoLocation` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`geoId` = ?,`geoName` = ?,`geoTypeId` = ?,`geoLevel` = ?,`parentGeoId` = ?,`geoTypeName` = ?,`nameToRoot` = ?,`idToRoot` = ?,`isoCode` = ?,`isdCode` = ?,`preferredLanguageCode` = ?,`defaultTimeZone` = ?,`leafNode` = ?,`active` = ? WHERE `geoId` = ?";
      }

      // Binds the same 18 columns as the insert adapter, then repeats geoId as the WHERE argument.
      @Override
      public void bind(SupportSQLiteStatement stmt, GeoLocation value) {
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
        if (value.getGeoId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getGeoId());
        }
        if (value.getGeoName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGeoName());
        }
        if (value.getGeoTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGeoTypeId());
        }
        if (value.getGeoLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getGeoLevel());
        }
        if (value.getParentGeoId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getParentGeoId());
        }
        if (value.getGeoTypeName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGeoTypeName());
        }
        if (value.getNameToRoot() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNameToRoot());
        }
        if (value.getIdToRoot() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIdToRoot());
        }
        if (value.getIsoCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsoCode());
        }
        if (value.getIsdCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsdCode());
        }
        if (value.getPreferredLanguageCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPreferredLanguageCode());
        }
        if (value.getDefaultTimeZone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getDefaultTimeZone());
        }
        if (value.getLeafNode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getLeafNode());
        }
        if (value.getActive() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getActive());
        }
        // A null geoId binds NULL, and SQL's "geoId = NULL" matches no row, so such an object
        // updates nothing and counts as 0.
        if (value.getGeoId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getGeoId());
        }
      }
    };
  }

  /**
   * Inserts one row and resumes the caller with the row id that SQLite reports for the write. The
   * Object return and Continuation follow Kotlin's suspend calling convention.
   */
  @Override
  public Object insert(final GeoLocation obj, final Continuation<? super Long> p1) {
    // The true flag asks Room to run the callable in a transaction-capable context off the
    // caller's thread. The callable still opens its own transaction below.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Transaction pattern used by every write here: begin, work, mark successful, end in
        // finally. If the work throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the write back.
        __db.beginTransaction();
        try {
          // With OR REPLACE a key clash does not fail. The old row is removed and the new one
          // written, and its row id is what gets returned.
          long _result = __insertionAdapterOfGeoLocation.insertAndReturnId(obj);
          // Must come after the write and before endTransaction. Without it the transaction ends
          // as a rollback even though no exception was thrown.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both the success and the failure path, so the transaction never stays open
          // past this call.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Inserts every object in one transaction and returns their row ids in the list's order. If any
   * insert throws, the whole batch is rolled back and no ids are returned. An empty list commits
   * nothing and yields an empty id list.
   */
  @Override
  public Object insert(final List<? extends GeoLocation> obj,
      final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One id per input element, at the same position. For example, inserting [a, b, c]
          // yields ids [ida, idb, idc].
          List<Long> _result = __insertionAdapterOfGeoLocation.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates each object by its geoId in one transaction and returns the total number of rows
   * changed. Objects with no matching geoId add 0, so the total can be below the list size. Two
   * objects with the same geoId both apply, and the later one's values win.
   */
  @Override
  public Object update(final List<? extends GeoLocation> obj,
      final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple runs the bound UPDATE once per element and sums the affected-row
          // counts. For example, three objects with only two matching rows give a total of 2.
          _total +=__updateAdapterOfGeoLocation.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates one object by its geoId and returns the affected-row count. That count is 0 when no
   * row has that geoId, or when geoId is null.
   */
  @Override
  public Object update(final GeoLocation obj, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows the single UPDATE changed, added to a total that
          // starts at 0.
          _total +=__updateAdapterOfGeoLocation.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Blocking read of the active rows at geoLevel 2, each turned into an AddPlotSpinnerObj with
   * name, id and leafNode. Returns an empty list when no row qualifies. Rows come back in whatever
   * order SQLite yields, since the query has no ORDER BY.
   */
  @Override
  public List<AddPlotSpinnerObj> getCountriesList() {
    // Column aliases must equal the names looked up below; renaming an alias without changing the
    // lookup makes getColumnIndexOrThrow fail. GEOLOCATION and `GeoLocation` name the same table
    // because SQLite table names are case-insensitive.
    final String _sql = "SELECT geoName as itemName,geoId as itemId, leafNode as childItemId FROM GEOLOCATION WHERE active=1 and geoLevel=2 ";
    // Takes a pooled query object sized for 0 arguments. It must be handed back with release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from a coroutine context inherited from a suspending transaction, because
    // this blocking read would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly; false means the cursor is not copied into memory first, and null
    // means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once before the loop and reused for every row. A missing alias
      // throws here, before any row is read.
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfChildItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "childItemId");
      // Sized to the row count up front so adding rows never needs to grow the list.
      final List<AddPlotSpinnerObj> _result = new ArrayList<AddPlotSpinnerObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final int _tmpItemId;
        // itemId is read as a primitive int with no null check, unlike name and leafNode.
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final Integer _tmpChildItemId;
        // leafNode is nullable and stays null here rather than becoming 0, so callers can tell a
        // missing value from a stored 0.
        if (_cursor.isNull(_cursorIndexOfChildItemId)) {
          _tmpChildItemId = null;
        } else {
          _tmpChildItemId = _cursor.getInt(_cursorIndexOfChildItemId);
        }
        // Only id, name and child id come from the row. The third, fourth and sixth constructor
        // arguments are always null for items built here.
        final AddPlotSpinnerObj _item = new AddPlotSpinnerObj(_tmpItemId,_tmpItemName,null,null,_tmpChildItemId,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to its pool on both normal return and
      // exception. Skipping either would leak the cursor or the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of active rows at the given level whose parentGeoId equals geoId, mapped exactly
   * like getCountriesList. For example, getChildNodes(3, 15) returns the active level-3 rows whose
   * parent is 15. If none match, the list is empty.
   */
  @Override
  public List<AddPlotSpinnerObj> getChildNodes(final int geoLevelId, final int geoId) {
    // Placeholder 1 is the level and placeholder 2 is the parent id. Swapping the argument order
    // would filter on the wrong columns without any error.
    final String _sql = "SELECT geoName as itemName,geoId as itemId, leafNode as childItemId FROM GEOLOCATION WHERE active=1 and geoLevel=? and parentGeoId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding indexes are 1-based, matching SQLite's first placeholder.
    _statement.bindLong(_argIndex, geoLevelId);
    _argIndex = 2;
    // The method's geoId argument filters on parentGeoId, not on the geoId column.
    _statement.bindLong(_argIndex, geoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfChildItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "childItemId");
      final List<AddPlotSpinnerObj> _result = new ArrayList<AddPlotSpinnerObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final Integer _tmpChildItemId;
        if (_cursor.isNull(_cursorIndexOfChildItemId)) {
          _tmpChildItemId = null;
        } else {
          _tmpChildItemId = _cursor.getInt(_cursorIndexOfChildItemId);
        }
        final AddPlotSpinnerObj _item = new AddPlotSpinnerObj(_tmpItemId,_tmpItemName,null,null,_tmpChildItemId,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of every row in the table, active or not, as full GeoLocation objects. Returns
   * an empty list for an empty table.
   */
  @Override
  public List<GeoLocation> getGeoLocation() {
    // SELECT * makes the column set depend on the table; each expected column is looked up by name
    // below, so a missing one throws rather than misreading.
    final String _sql = "SELECT * FROM GEOLOCATION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each of the 18 indexes is resolved by name, so the result does not depend on the table's
      // physical column order.
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoId");
      final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoName");
      final int _cursorIndexOfGeoTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTypeId");
      final int _cursorIndexOfGeoLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "geoLevel");
      final int _cursorIndexOfParentGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGeoId");
      final int _cursorIndexOfGeoTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTypeName");
      final int _cursorIndexOfNameToRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "nameToRoot");
      final int _cursorIndexOfIdToRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "idToRoot");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCode");
      final int _cursorIndexOfIsdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isdCode");
      final int _cursorIndexOfPreferredLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageCode");
      final int _cursorIndexOfDefaultTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTimeZone");
      final int _cursorIndexOfLeafNode = CursorUtil.getColumnIndexOrThrow(_cursor, "leafNode");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // Result list presized to the cursor's row count, as in the spinner queries.
      final List<GeoLocation> _result = new ArrayList<GeoLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GeoLocation _item;
        // Each row gets a fresh GeoLocation filled through setters, one column at a time.
        _item = new GeoLocation();
        final Integer _tmpLastModifiedBy;
        // Every column follows the same rule: SQL NULL becomes a null Integer or String, and
        // anything else is read with getInt or getString and passed to the setter.
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmpLastModifiedDate = null;
        } else {
          _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        }
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        // geoId is read as a nullable Integer here, unlike the spinner queries, which read it as a
        // primitive int.
        final Integer _tmpGeoId;
        if (_cursor.isNull(_cursorIndexOfGeoId)) {
          _tmpGeoId = null;
        } else {
          _tmpGeoId = _cursor.getInt(_cursorIndexOfGeoId);
        }
        _item.setGeoId(_tmpGeoId);
        final String _tmpGeoName;
        if (_cursor.isNull(_cursorIndexOfGeoName)) {
          _tmpGeoName = null;
        } else {
          _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
        }
        _item.setGeoName(_tmpGeoName);
        final Integer _tmpGeoTypeId;
        if (_cursor.isNull(_cursorIndexOfGeoTypeId)) {
          _tmpGeoTypeId = null;
        } else {
          _tmpGeoTypeId = _cursor.getInt(_cursorIndexOfGeoTypeId);
        }
        _item.setGeoTypeId(_tmpGeoTypeId);
        final Integer _tmpGeoLevel;
        if (_cursor.isNull(_cursorIndexOfGeoLevel)) {
          _tmpGeoLevel = null;
        } else {
          _tmpGeoLevel = _cursor.getInt(_cursorIndexOfGeoLevel);
        }
        _item.setGeoLevel(_tmpGeoLevel);
        final Integer _tmpParentGeoId;
        if (_cursor.isNull(_cursorIndexOfParentGeoId)) {
          _tmpParentGeoId = null;
        } else {
          _tmpParentGeoId = _cursor.getInt(_cursorIndexOfParentGeoId);
        }
        _item.setParentGeoId(_tmpParentGeoId);
        final String _tmpGeoTypeName;
        if (_cursor.isNull(_cursorIndexOfGeoTypeName)) {
          _tmpGeoTypeName = null;
        } else {
          _tmpGeoTypeName = _cursor.getString(_cursorIndexOfGeoTypeName);
        }
        _item.setGeoTypeName(_tmpGeoTypeName);
        final String _tmpNameToRoot;
        if (_cursor.isNull(_cursorIndexOfNameToRoot)) {
          _tmpNameToRoot = null;
        } else {
          _tmpNameToRoot = _cursor.getString(_cursorIndexOfNameToRoot);
        }
        _item.setNameToRoot(_tmpNameToRoot);
        final String _tmpIdToRoot;
        if (_cursor.isNull(_cursorIndexOfIdToRoot)) {
          _tmpIdToRoot = null;
        } else {
          _tmpIdToRoot = _cursor.getString(_cursorIndexOfIdToRoot);
        }
        _item.setIdToRoot(_tmpIdToRoot);
        final String _tmpIsoCode;
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _tmpIsoCode = null;
        } else {
          _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
        }
        _item.setIsoCode(_tmpIsoCode);
        final String _tmpIsdCode;
        if (_cursor.isNull(_cursorIndexOfIsdCode)) {
          _tmpIsdCode = null;
        } else {
          _tmpIsdCode = _cursor.getString(_cursorIndexOfIsdCode);
        }
        _item.setIsdCode(_tmpIsdCode);
        final String _tmpPreferredLanguageCode;
        if (_cursor.isNull(_cursorIndexOfPreferredLanguageCode)) {
          _tmpPreferredLanguageCode = null;
        } else {
          _tmpPreferredLanguageCode = _cursor.getString(_cursorIndexOfPreferredLanguageCode);
        }
        _item.setPreferredLanguageCode(_tmpPreferredLanguageCode);
        final Integer _tmpDefaultTimeZone;
        if (_cursor.isNull(_cursorIndexOfDefaultTimeZone)) {
          _tmpDefaultTimeZone = null;
        } else {
          _tmpDefaultTimeZone = _cursor.getInt(_cursorIndexOfDefaultTimeZone);
        }
        _item.setDefaultTimeZone(_tmpDefaultTimeZone);
        final Integer _tmpLeafNode;
        if (_cursor.isNull(_cursorIndexOfLeafNode)) {
          _tmpLeafNode = null;
        } else {
          _tmpLeafNode = _cursor.getInt(_cursorIndexOfLeafNode);
        }
        _item.setLeafNode(_tmpLeafNode);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      // Holds one GeoLocation per row, in cursor order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the row whose geoId equals the argument. Returns null when no row matches, so
   * callers must check for null.
   */
  @Override
  public GeoLocation getGeoLocationFromGeoId(final int geoId) {
    // The argument binds to the single placeholder at index 1.
    final String _sql = "SELECT * FROM GEOLOCATION WHERE geoId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding; every int value fits, so the comparison is exact.
    _statement.bindLong(_argIndex, geoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoId");
      final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoName");
      final int _cursorIndexOfGeoTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTypeId");
      final int _cursorIndexOfGeoLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "geoLevel");
      final int _cursorIndexOfParentGeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGeoId");
      final int _cursorIndexOfGeoTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTypeName");
      final int _cursorIndexOfNameToRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "nameToRoot");
      final int _cursorIndexOfIdToRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "idToRoot");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCode");
      final int _cursorIndexOfIsdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isdCode");
      final int _cursorIndexOfPreferredLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageCode");
      final int _cursorIndexOfDefaultTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTimeZone");
      final int _cursorIndexOfLeafNode = CursorUtil.getColumnIndexOrThrow(_cursor, "leafNode");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final GeoLocation _result;
      // Only the first row is read; if several rows shared a geoId, the rest would be ignored. An
      // empty cursor goes straight to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new GeoLocation();
        final Integer _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _result.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmpLastModifiedDate = null;
        } else {
          _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        }
        _result.setLastModifiedDate(_tmpLastModifiedDate);
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(_tmpCreatedDate);
        final Integer _tmpGeoId;
        if (_cursor.isNull(_cursorIndexOfGeoId)) {
          _tmpGeoId = null;
        } else {
          _tmpGeoId = _cursor.getInt(_cursorIndexOfGeoId);
        }
        _result.setGeoId(_tmpGeoId);
        final String _tmpGeoName;
        if (_cursor.isNull(_cursorIndexOfGeoName)) {
          _tmpGeoName = null;
        } else {
          _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
        }
        _result.setGeoName(_tmpGeoName);
        final Integer _tmpGeoTypeId;
        if (_cursor.isNull(_cursorIndexOfGeoTypeId)) {
          _tmpGeoTypeId = null;
        } else {
          _tmpGeoTypeId = _cursor.getInt(_cursorIndexOfGeoTypeId);
        }
        _result.setGeoTypeId(_tmpGeoTypeId);
        final Integer _tmpGeoLevel;
        if (_cursor.isNull(_cursorIndexOfGeoLevel)) {
          _tmpGeoLevel = null;
        } else {
          _tmpGeoLevel = _cursor.getInt(_cursorIndexOfGeoLevel);
        }
        _result.setGeoLevel(_tmpGeoLevel);
        final Integer _tmpParentGeoId;
        if (_cursor.isNull(_cursorIndexOfParentGeoId)) {
          _tmpParentGeoId = null;
        } else {
          _tmpParentGeoId = _cursor.getInt(_cursorIndexOfParentGeoId);
        }
        _result.setParentGeoId(_tmpParentGeoId);
        final String _tmpGeoTypeName;
        if (_cursor.isNull(_cursorIndexOfGeoTypeName)) {
          _tmpGeoTypeName = null;
        } else {
          _tmpGeoTypeName = _cursor.getString(_cursorIndexOfGeoTypeName);
        }
        _result.setGeoTypeName(_tmpGeoTypeName);
        final String _tmpNameToRoot;
        if (_cursor.isNull(_cursorIndexOfNameToRoot)) {
          _tmpNameToRoot = null;
        } else {
          _tmpNameToRoot = _cursor.getString(_cursorIndexOfNameToRoot);
        }
        _result.setNameToRoot(_tmpNameToRoot);
        final String _tmpIdToRoot;
        if (_cursor.isNull(_cursorIndexOfIdToRoot)) {
          _tmpIdToRoot = null;
        } else {
          _tmpIdToRoot = _cursor.getString(_cursorIndexOfIdToRoot);
        }
        _result.setIdToRoot(_tmpIdToRoot);
        final String _tmpIsoCode;
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _tmpIsoCode = null;
        } else {
          _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
        }
        _result.setIsoCode(_tmpIsoCode);
        final String _tmpIsdCode;
        if (_cursor.isNull(_cursorIndexOfIsdCode)) {
          _tmpIsdCode = null;
        } else {
          _tmpIsdCode = _cursor.getString(_cursorIndexOfIsdCode);
        }
        _result.setIsdCode(_tmpIsdCode);
        final String _tmpPreferredLanguageCode;
        if (_cursor.isNull(_cursorIndexOfPreferredLanguageCode)) {
          _tmpPreferredLanguageCode = null;
        } else {
          _tmpPreferredLanguageCode = _cursor.getString(_cursorIndexOfPreferredLanguageCode);
        }
        _result.setPreferredLanguageCode(_tmpPreferredLanguageCode);
        final Integer _tmpDefaultTimeZone;
        if (_cursor.isNull(_cursorIndexOfDefaultTimeZone)) {
          _tmpDefaultTimeZone = null;
        } else {
          _tmpDefaultTimeZone = _cursor.getInt(_cursorIndexOfDefaultTimeZone);
        }
        _result.setDefaultTimeZone(_tmpDefaultTimeZone);
        final Integer _tmpLeafNode;
        if (_cursor.isNull(_cursorIndexOfLeafNode)) {
          _tmpLeafNode = null;
        } else {
          _tmpLeafNode = _cursor.getInt(_cursorIndexOfLeafNode);
        }
        _result.setLeafNode(_tmpLeafNode);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmpActive);
      } else {
        // No match gives null, not an empty object. For example, asking for a geoId not in the
        // table returns null.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both paths, as in the other reads, releasing the cursor and the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }
}
