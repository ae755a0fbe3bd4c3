/*
 * Models one SyncLog row: an entity name and two last-modified timestamps, stored under the four
 * columns that getColumns declares and the constructor installs. toHashMap builds a row for
 * writing and stamps it with a timestamp that DateUtil derives from the given login detail.
 * getSyncLogFromLocal turns the first row of a query result back into an object. Both methods use
 * the same TableColumn names as map keys, so a renamed column must stay in step in both places.
 */
package com.lanterel.acresquare.core.models;

import android.net.Uri;

import com.lanterel.acresquare.core.metadata.TableColumn;
import com.lanterel.acresquare.core.sync.contentprovider.ContentProviderConstants;
import com.lanterel.acresquare.core.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class SyncLog extends AbstractTransactionEntity{
	@SuppressWarnings("unused")
	private static final String LOG_TAG = "SyncLog";
	
	/* Table name */
    public static final String TABLE_NAME = "SyncLog";
    
    /* CP mime types */
    public static final String TYPE_TABLE =  "vnd.android.cursor.item/cp-" + TABLE_NAME;
    public static final String TYPE_ID    =  "vnd.android.cursor.dir/cp-"  + TABLE_NAME;

    /* CP content uri */
    public static final Uri    CONTENT_URI = Uri.parse(ContentProviderConstants.CONTENT_URI+"/"+TABLE_NAME);
	
    public final static TableColumn tc_entity = new TableColumn("Entity", "text");
    public final static TableColumn tc_lastModifiedDateTime = new TableColumn("LastModifiedDate", "DateTime");
    public final static TableColumn tc_utcLastModifiedDateTime = new TableColumn("UTCLastModifiedDate", "DateTime");

    /**
     * lastModifiedDateTime backs both its own accessors and the overridden
     * getLastModifiedDate/setLastModifiedDate, so either pair reads and writes the same value.
     */
    private String entity,lastModifiedDateTime,UTCLastModifiedDateTime;

	public String getLastModifiedDateTime() {
		return lastModifiedDateTime;
	}

	public void setLastModifiedDateTime(String lastModifiedDateTime) {
		this.lastModifiedDateTime = lastModifiedDateTime;
	}

	public String getEntity() {
		return entity;
	}

	public void setEntity(String entity) {
		this.entity = entity;
	}

	@Override
	public String getLastModifiedDate() {
		return lastModifiedDateTime;
	}

	@Override
	public void setLastModifiedDate(String lastModifiedDate) {
		this.lastModifiedDateTime = lastModifiedDate;
	}

	public String getUTCLastModifiedDateTime() {
		return UTCLastModifiedDateTime;
	}

	public void setUTCLastModifiedDateTime(String UTCLastModifiedDateTime) {
		this.UTCLastModifiedDateTime = UTCLastModifiedDateTime;
	}

    
	public SyncLog() {
		super(TABLE_NAME);
		// Installs this table's four-column list on the inherited columns field; getColumns builds
		// a new list on each call.
		columns = getColumns();
	}
	
	public static ArrayList<TableColumn> getColumns() 
    {
        ArrayList<TableColumn> cols = new ArrayList<>();
        cols.add(tc_LocalId);
        cols.add(tc_entity);
        cols.add(tc_lastModifiedDateTime);
        cols.add(tc_utcLastModifiedDateTime);
        return cols;
    }
	
	/**
	 * Only the local id comes from this object; the entity argument, not the entity field, fills
	 * Entity. The DateUtil string is parsed back to a Date and reformatted with getDateStringForDB
	 * to fill the UTC column, so both timestamp columns come from one string.
	 */
	public HashMap toHashMap(String entity, FarmerLoginDetail userMaster) throws JSONException {
		String lastModifiedDateTime = DateUtil.getDateTimeInISOFormat(userMaster);
		Date date = DateUtil.convertStringToDate(userMaster, lastModifiedDateTime, false);
		String utclastmodifilastModifiedDatedon = DateUtil.getDateStringForDB(date);
		HashMap map = new HashMap();
		map.put(tc_LocalId.getColumnName(), this.getLocalId());
		map.put(tc_entity.getColumnName(), entity);
		map.put(tc_lastModifiedDateTime.getColumnName(), lastModifiedDateTime);
		map.put(tc_utcLastModifiedDateTime.getColumnName(), utclastmodifilastModifiedDatedon);
		return map;
	}
	
	/**
	 * Reads only the first row; an empty list yields a new SyncLog with nothing set beyond what
	 * the constructor sets. All four column values must be present and non-null in that row, since
	 * toString is called on each, and LocalId must parse as an int.
	 */
	public static SyncLog getSyncLogFromLocal(List<HashMap> syncLogList) {
		SyncLog syncLog = new SyncLog();
		if (!syncLogList.isEmpty()) {
			HashMap syncLogMap = syncLogList.get(0);
			syncLog.setLocalId(Integer.parseInt(syncLogMap.get(tc_LocalId.getColumnName()).toString()));
			syncLog.setEntity(syncLogMap.get(tc_entity.getColumnName()).toString());
			syncLog.setLastModifiedDate(syncLogMap.get(tc_lastModifiedDateTime.getColumnName()).toString());
			syncLog.setUTCLastModifiedDateTime(syncLogMap.get(tc_utcLastModifiedDateTime.getColumnName()).toString());
		}
		return syncLog;
	}

}
