/*
 * Persists CompanyMessage rows in a Room database and reads them back as CompanyMessage objects.
 * Two adapters built in the constructor hold the INSERT and UPDATE statements and copy an entity's
 * 18 properties into them. The suspending insert and update methods run those adapters inside a
 * write transaction. The list queries walk a Cursor and fill one new CompanyMessage per row. The
 * fixed query reads columns by name and requires every column. The raw query goes through a
 * converter that skips any column the caller's SQL left out.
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanterel.acresquare.core.models.CompanyMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements CompanyMessageDao on top of one RoomDatabase instance. The write methods return
 * Object because they take a Continuation, so callers see them as suspending functions. The read
 * methods are blocking and return the list directly.
 */
public final class CompanyMessageDao_Impl implements CompanyMessageDao {
  /**
   * Shared by both adapters and every method. It supplies the transactions, the query execution
   * and the check against blocking reads inside a suspending transaction.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, so inserting a row whose key already exists overwrites
   * that row instead of failing. Both insert overloads use this one adapter.
   */
  private final EntityInsertionAdapter<CompanyMessage> __insertionAdapterOfCompanyMessage;

  /**
   * Holds the UPDATE statement, which matches rows by companyMessageId. Both update overloads use
   * it, and it reports how many rows were changed.
   */
  private final EntityDeletionOrUpdateAdapter<CompanyMessage> __updateAdapterOfCompanyMessage;

  public CompanyMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once per DAO and reused by every insert call. Its bind method must fill
    // the placeholders in exactly the column order listed in createQuery.
    this.__insertionAdapterOfCompanyMessage = new EntityInsertionAdapter<CompanyMessage>(__db) {
      @Override
      public String createQuery() {
        // The 18 placeholders follow this column list position by position, and bind uses the
        // indices 1 to 18 in the same order. Adding or reordering a column means changing both
        // this string and every bindX index below.
        return "INSERT OR REPLACE INTO `CompanyMessage` (`lastModifiedBy`,`lastModifiedDate`,`createdBy`,`createdDate`,`companyMessageId`,`messageTitleDefault`,`messageTitleTranslated`,`descriptionDefault`,`descriptionTranslated`,`mediaUrl`,`localScheduleDate`,`scheduleDate`,`validDays`,`companyId`,`companyName`,`msgCount`,`fileType`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyMessage value) {
        // Nullable properties get an explicit bindNull, because a boxed null cannot be passed to
        // bindLong or bindString. Integer values are widened to long when they are bound.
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
        // companyMessageId, validDays, companyId and msgCount are bound without a null check, so
        // the code expects their getters to return primitive values. A stored row therefore never
        // holds NULL in these four columns.
        stmt.bindLong(5, value.getCompanyMessageId());
        if (value.getMessageTitleDefault() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageTitleDefault());
        }
        if (value.getMessageTitleTranslated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageTitleTranslated());
        }
        if (value.getDescriptionDefault() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescriptionDefault());
        }
        if (value.getDescriptionTranslated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescriptionTranslated());
        }
        if (value.getMediaUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMediaUrl());
        }
        if (value.getLocalScheduleDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalScheduleDate());
        }
        if (value.getScheduleDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScheduleDate());
        }
        stmt.bindLong(13, value.getValidDays());
        stmt.bindLong(14, value.getCompanyId());
        if (value.getCompanyName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompanyName());
        }
        stmt.bindLong(16, value.getMsgCount());
        if (value.getFileType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFileType());
        }
        // active is a nullable Integer, so three states reach the database: NULL, or whatever
        // numeric value the entity holds.
        if (value.getActive() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getActive());
        }
      }
    };
    // Built once and reused by both update overloads. handle and handleMultiple bind each entity
    // and return the number of rows the statement changed.
    this.__updateAdapterOfCompanyMessage = new EntityDeletionOrUpdateAdapter<CompanyMessage>(__db) {
      @Override
      public String createQuery() {
        // The SET clause writes all 18 columns, including companyMessageId. The WHERE clause uses
        // a 19th placeholder for the key. Both are bound to the same value, so a row keeps its
        // key. UPDATE OR ABORT means a constraint violation fails the statement and is not
        // silently resolved.
        return "UPDATE OR ABORT `CompanyMessage` SET `lastModifiedBy` = ?,`lastModifiedDate` = ?,`createdBy` = ?,`createdDate` = ?,`companyMessageId` = ?,`messageTitleDefault` = ?,`messageTitleTranslated` = ?,`descriptionDefault` = ?,`descriptionTranslated` = ?,`mediaUrl` = ?,`localScheduleDate` = ?,`scheduleDate` = ?,`validDays` = ?,`companyId` = ?,`companyName` = ?,`msgCount` = ?,`fileType` = ?,`active` = ? WHERE `companyMessageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyMessage value) {
        // Indices 1 to 18 mirror the insertion adapter's binding exactly. Only index 19, the WHERE
        // key, is extra.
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
        stmt.bindLong(5, value.getCompanyMessageId());
        if (value.getMessageTitleDefault() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageTitleDefault());
        }
        if (value.getMessageTitleTranslated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageTitleTranslated());
        }
        if (value.getDescriptionDefault() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescriptionDefault());
        }
        if (value.getDescriptionTranslated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescriptionTranslated());
        }
        if (value.getMediaUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMediaUrl());
        }
        if (value.getLocalScheduleDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalScheduleDate());
        }
        if (value.getScheduleDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScheduleDate());
        }
        stmt.bindLong(13, value.getValidDays());
        stmt.bindLong(14, value.getCompanyId());
        if (value.getCompanyName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompanyName());
        }
        stmt.bindLong(16, value.getMsgCount());
        if (value.getFileType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFileType());
        }
        if (value.getActive() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getActive());
        }
        // This binds the WHERE key. If no stored row has this companyMessageId, the statement
        // changes nothing and this entity contributes 0 to the returned count.
        stmt.bindLong(19, value.getCompanyMessageId());
      }
    };
  }

  @Override
  public Object insert(final CompanyMessage message, Continuation<? super Long> p1) {
    // CoroutinesRoom.execute with inTransaction set to true runs the Callable off the caller's
    // coroutine context and resumes p1 with the row ID.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The call to setTransactionSuccessful comes before endTransaction in finally, so the
        // insert is committed only when insertAndReturnId returns normally. An exception skips
        // that call, and endTransaction then rolls back.
        __db.beginTransaction();
        try {
          // Because of OR REPLACE, inserting a message whose key already exists replaces that row.
          // The ID returned refers to the newly written row.
          long _result = __insertionAdapterOfCompanyMessage.insertAndReturnId(message);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final List<? extends CompanyMessage> messages,
      Continuation<? super List<Long>> p1) {
    // All messages go in within one transaction. A failure on any element rolls back the ones
    // before it, so the list is stored completely or not at all.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned IDs are in the same order as the input list. For example, inserting [a,
          // b, c] yields [idA, idB, idC]. An empty list yields an empty list and writes nothing.
          List<Long> _result = __insertionAdapterOfCompanyMessage.insertAndReturnIdsList(messages);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final List<? extends CompanyMessage> messages,
      Continuation<? super Integer> p1) {
    // The whole list is updated inside one transaction, with commit and rollback following the
    // same setTransactionSuccessful and endTransaction order used by the inserts.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per element and adds up the changed-row counts.
          // For example, three messages where only two keys exist in the table return 2. The +=
          // onto a zero start simply yields that sum.
          _total +=__updateAdapterOfCompanyMessage.handleMultiple(messages);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final CompanyMessage message, Continuation<? super Integer> p1) {
    // Single-entity form of the update. The Integer passed to p1 is 1 when a row with this
    // companyMessageId existed and 0 otherwise.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the 19 parameters and runs the statement once. The count it returns is
          // the method's result.
          _total +=__updateAdapterOfCompanyMessage.handle(message);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public List<CompanyMessage> getCompanyMessage() {
    final String _sql = "select * from companymessage  ";
    // The statement comes from Room's shared pool with zero bind arguments. It has to be handed
    // back with release in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if this thread is inside a suspending transaction, because a blocking read there
    // could deadlock against that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop, not per row. getColumnIndexOrThrow
      // throws if the table lacks any of these 18 columns, so a schema change that drops one
      // surfaces here immediately.
      final int _cursorIndexOfLastModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfCompanyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyMessageId");
      final int _cursorIndexOfMessageTitleDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTitleDefault");
      final int _cursorIndexOfMessageTitleTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTitleTranslated");
      final int _cursorIndexOfDescriptionDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionDefault");
      final int _cursorIndexOfDescriptionTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionTranslated");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfLocalScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localScheduleDate");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfValidDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validDays");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCount");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // The list is presized to the cursor's row count, so adding one item per row never forces it
      // to grow.
      final List<CompanyMessage> _result = new ArrayList<CompanyMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompanyMessage _item;
        _item = new CompanyMessage();
        // Nullable Integer columns are checked with isNull first, because Cursor.getInt returns 0
        // for NULL. That check keeps NULL distinct from a real 0 in the entity.
        final Integer _tmpLastModifiedBy;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmpLastModifiedBy = null;
        } else {
          _tmpLastModifiedBy = _cursor.getInt(_cursorIndexOfLastModifiedBy);
        }
        _item.setLastModifiedBy(_tmpLastModifiedBy);
        final String _tmpLastModifiedDate;
        // String columns need no null check, because getString returns null for a NULL value.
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
        final int _tmpCompanyMessageId;
        // Primitive int properties are read with getInt directly, so a NULL in one of these
        // columns would arrive as 0.
        _tmpCompanyMessageId = _cursor.getInt(_cursorIndexOfCompanyMessageId);
        _item.setCompanyMessageId(_tmpCompanyMessageId);
        final String _tmpMessageTitleDefault;
        _tmpMessageTitleDefault = _cursor.getString(_cursorIndexOfMessageTitleDefault);
        _item.setMessageTitleDefault(_tmpMessageTitleDefault);
        final String _tmpMessageTitleTranslated;
        _tmpMessageTitleTranslated = _cursor.getString(_cursorIndexOfMessageTitleTranslated);
        _item.setMessageTitleTranslated(_tmpMessageTitleTranslated);
        final String _tmpDescriptionDefault;
        _tmpDescriptionDefault = _cursor.getString(_cursorIndexOfDescriptionDefault);
        _item.setDescriptionDefault(_tmpDescriptionDefault);
        final String _tmpDescriptionTranslated;
        _tmpDescriptionTranslated = _cursor.getString(_cursorIndexOfDescriptionTranslated);
        _item.setDescriptionTranslated(_tmpDescriptionTranslated);
        final String _tmpMediaUrl;
        _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        _item.setMediaUrl(_tmpMediaUrl);
        final String _tmpLocalScheduleDate;
        _tmpLocalScheduleDate = _cursor.getString(_cursorIndexOfLocalScheduleDate);
        _item.setLocalScheduleDate(_tmpLocalScheduleDate);
        final String _tmpScheduleDate;
        _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
        _item.setScheduleDate(_tmpScheduleDate);
        final int _tmpValidDays;
        _tmpValidDays = _cursor.getInt(_cursorIndexOfValidDays);
        _item.setValidDays(_tmpValidDays);
        final int _tmpCompanyId;
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final int _tmpMsgCount;
        _tmpMsgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _item.setMsgCount(_tmpMsgCount);
        final String _tmpFileType;
        _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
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
      // The cursor is closed and the pooled statement released even when mapping throws, so
      // neither the cursor nor the pooled slot leaks on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CompanyMessage> getCompanyMessageByCropType(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller and is not pooled, so the finally block below only
    // closes the cursor.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CompanyMessage> _result = new ArrayList<CompanyMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompanyMessage _item;
        // The converter looks up the column positions again on every row. That is a fixed cost of
        // 18 name lookups per row in exchange for tolerating missing columns.
        _item = __entityCursorConverter_comLanterelAcresquareCoreModelsCompanyMessage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CompanyMessage> getCompanyMessageByFarmerCropId(final int cropTypeId) {
    return CompanyMessageDao.DefaultImpls.getCompanyMessageByFarmerCropId(CompanyMessageDao_Impl.this, cropTypeId);
  }

  /**
   * Builds one CompanyMessage from the cursor's current row without moving the cursor. Unlike
   * getCompanyMessage, it uses getColumnIndex, which returns -1 for an absent column, instead of
   * throwing. For example, with SELECT companyMessageId, companyName only those two setters are
   * called, and every other property keeps the value new CompanyMessage() gave it.
   */
  private CompanyMessage __entityCursorConverter_comLanterelAcresquareCoreModelsCompanyMessage(
      final Cursor cursor) {
    final int _cursorIndexOfLastModifiedBy = cursor.getColumnIndex("lastModifiedBy");
    final int _cursorIndexOfLastModifiedDate = cursor.getColumnIndex("lastModifiedDate");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("createdBy");
    final int _cursorIndexOfCreatedDate = cursor.getColumnIndex("createdDate");
    final int _cursorIndexOfCompanyMessageId = cursor.getColumnIndex("companyMessageId");
    final int _cursorIndexOfMessageTitleDefault = cursor.getColumnIndex("messageTitleDefault");
    final int _cursorIndexOfMessageTitleTranslated = cursor.getColumnIndex("messageTitleTranslated");
    final int _cursorIndexOfDescriptionDefault = cursor.getColumnIndex("descriptionDefault");
    final int _cursorIndexOfDescriptionTranslated = cursor.getColumnIndex("descriptionTranslated");
    final int _cursorIndexOfMediaUrl = cursor.getColumnIndex("mediaUrl");
    final int _cursorIndexOfLocalScheduleDate = cursor.getColumnIndex("localScheduleDate");
    final int _cursorIndexOfScheduleDate = cursor.getColumnIndex("scheduleDate");
    final int _cursorIndexOfValidDays = cursor.getColumnIndex("validDays");
    final int _cursorIndexOfCompanyId = cursor.getColumnIndex("companyId");
    final int _cursorIndexOfCompanyName = cursor.getColumnIndex("companyName");
    final int _cursorIndexOfMsgCount = cursor.getColumnIndex("msgCount");
    final int _cursorIndexOfFileType = cursor.getColumnIndex("fileType");
    final int _cursorIndexOfActive = cursor.getColumnIndex("active");

    // Every property is assigned only inside its own index check. The object is therefore valid
    // but partly filled when the query selects fewer than 18 columns.
    final CompanyMessage _entity;
    _entity = new CompanyMessage();
    // The -1 guard matters because passing -1 to isNull or getInt would fail. Skipping the column
    // leaves the constructor's value in place.
    if(_cursorIndexOfLastModifiedBy != -1) {
      final Integer _tmpLastModifiedBy;
      if(cursor.isNull(_cursorIndexOfLastModifiedBy)) {
        _tmpLastModifiedBy = null;
      } else {
        _tmpLastModifiedBy = cursor.getInt(_cursorIndexOfLastModifiedBy);
      }
      _entity.setLastModifiedBy(_tmpLastModifiedBy);
    }
    if(_cursorIndexOfLastModifiedDate != -1) {
      final String _tmpLastModifiedDate;
      _tmpLastModifiedDate = cursor.getString(_cursorIndexOfLastModifiedDate);
      _entity.setLastModifiedDate(_tmpLastModifiedDate);
    }
    if(_cursorIndexOfCreatedBy != -1) {
      final Integer _tmpCreatedBy;
      if(cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = cursor.getInt(_cursorIndexOfCreatedBy);
      }
      _entity.setCreatedBy(_tmpCreatedBy);
    }
    if(_cursorIndexOfCreatedDate != -1) {
      final String _tmpCreatedDate;
      _tmpCreatedDate = cursor.getString(_cursorIndexOfCreatedDate);
      _entity.setCreatedDate(_tmpCreatedDate);
    }
    // If the raw query does not select companyMessageId, the entity keeps its default key. Passing
    // such an entity to update would then target whatever row has that default key.
    if(_cursorIndexOfCompanyMessageId != -1) {
      final int _tmpCompanyMessageId;
      _tmpCompanyMessageId = cursor.getInt(_cursorIndexOfCompanyMessageId);
      _entity.setCompanyMessageId(_tmpCompanyMessageId);
    }
    if(_cursorIndexOfMessageTitleDefault != -1) {
      final String _tmpMessageTitleDefault;
      _tmpMessageTitleDefault = cursor.getString(_cursorIndexOfMessageTitleDefault);
      _entity.setMessageTitleDefault(_tmpMessageTitleDefault);
    }
    if(_cursorIndexOfMessageTitleTranslated != -1) {
      final String _tmpMessageTitleTranslated;
      _tmpMessageTitleTranslated = cursor.getString(_cursorIndexOfMessageTitleTranslated);
      _entity.setMessageTitleTranslated(_tmpMessageTitleTranslated);
    }
    if(_cursorIndexOfDescriptionDefault != -1) {
      final String _tmpDescriptionDefault;
      _tmpDescriptionDefault = cursor.getString(_cursorIndexOfDescriptionDefault);
      _entity.setDescriptionDefault(_tmpDescriptionDefault);
    }
    if(_cursorIndexOfDescriptionTranslated != -1) {
      final String _tmpDescriptionTranslated;
      _tmpDescriptionTranslated = cursor.getString(_cursorIndexOfDescriptionTranslated);
      _entity.setDescriptionTranslated(_tmpDescriptionTranslated);
    }
    if(_cursorIndexOfMediaUrl != -1) {
      final String _tmpMediaUrl;
      _tmpMediaUrl = cursor.getString(_cursorIndexOfMediaUrl);
      _entity.setMediaUrl(_tmpMediaUrl);
    }
    if(_cursorIndexOfLocalScheduleDate != -1) {
      final String _tmpLocalScheduleDate;
      _tmpLocalScheduleDate = cursor.getString(_cursorIndexOfLocalScheduleDate);
      _entity.setLocalScheduleDate(_tmpLocalScheduleDate);
    }
    if(_cursorIndexOfScheduleDate != -1) {
      final String _tmpScheduleDate;
      _tmpScheduleDate = cursor.getString(_cursorIndexOfScheduleDate);
      _entity.setScheduleDate(_tmpScheduleDate);
    }
    if(_cursorIndexOfValidDays != -1) {
      final int _tmpValidDays;
      _tmpValidDays = cursor.getInt(_cursorIndexOfValidDays);
      _entity.setValidDays(_tmpValidDays);
    }
    if(_cursorIndexOfCompanyId != -1) {
      final int _tmpCompanyId;
      _tmpCompanyId = cursor.getInt(_cursorIndexOfCompanyId);
      _entity.setCompanyId(_tmpCompanyId);
    }
    if(_cursorIndexOfCompanyName != -1) {
      final String _tmpCompanyName;
      _tmpCompanyName = cursor.getString(_cursorIndexOfCompanyName);
      _entity.setCompanyName(_tmpCompanyName);
    }
    if(_cursorIndexOfMsgCount != -1) {
      final int _tmpMsgCount;
      _tmpMsgCount = cursor.getInt(_cursorIndexOfMsgCount);
      _entity.setMsgCount(_tmpMsgCount);
    }
    if(_cursorIndexOfFileType != -1) {
      final String _tmpFileType;
      _tmpFileType = cursor.getString(_cursorIndexOfFileType);
      _entity.setFileType(_tmpFileType);
    }
    // active uses the same isNull check as the other Integer properties, so a selected NULL
    // becomes null and not 0. When active is not selected at all, it keeps its constructor
    // default.
    if(_cursorIndexOfActive != -1) {
      final Integer _tmpActive;
      if(cursor.isNull(_cursorIndexOfActive)) {
        _tmpActive = null;
      } else {
        _tmpActive = cursor.getInt(_cursorIndexOfActive);
      }
      _entity.setActive(_tmpActive);
    }
    // The cursor is still positioned on the same row. The caller's loop advances it with
    // moveToNext.
    return _entity;
  }
}
