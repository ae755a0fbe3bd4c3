/*
 * Describes the IdMapper table, whose rows link an entity name and its local id to a server id,
 * and hands that description to the CpContent base class. The constructor passes the table name to
 * CpContent and stores getColumns() as the column list. createTable turns any column list into a
 * CREATE TABLE statement, and toHashMap builds a row keyed by the same column names.
 */
package com.lanterel.acresquare.core.models.local;

import com.lanterel.acresquare.core.metadata.TableColumn;
import com.lanterel.acresquare.core.sync.contentprovider.CpContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONException;

public class IdMapper extends CpContent implements Serializable {

    public static final String TABLE_NAME = "IdMapper";
    protected static final String CONTENT_TYPE_TABLE_DIR = "vnd.android.cursor.dir/cp-";
    protected static final String CONTENT_TYPE_ITEM = "vnd.android.cursor.item/cp-";
    /**
     * These resolve to vnd.android.cursor.item/cp-IdMapper for a single row and
     * vnd.android.cursor.dir/cp-IdMapper for the table.
     */
    public static final String TYPE_ID = CONTENT_TYPE_ITEM + TABLE_NAME;
    public static final String TYPE_TABLE = CONTENT_TYPE_TABLE_DIR + TABLE_NAME;
    private static final String TAG = "IdMapper";

    public static final TableColumn tc_LocalId = new TableColumn("LocalId", "integer", false, true);
    public static final TableColumn tc_EntityName = new TableColumn("EntityName", "text", true, false);
    public static final TableColumn tc_EntityLocalId = new TableColumn("EntityLocalId", "integer");
    public static final TableColumn tc_EntityServerId = new TableColumn("EntityServerId", "integer", true, false);

    private String entityName;
    private int entityServerId;
    private int entityLocalId;


    public IdMapper() {
        super(TABLE_NAME);
        this.columns = getColumns();
    }

    /**
     * A null or empty table name throws NullPointerException before any SQL runs; a null column
     * list fails in the first loop.
     */
    public static void createTable(SQLiteDatabase db, String tableName, ArrayList<TableColumn> columns) {
        if (tableName == null || tableName.isEmpty()) {
            throw new NullPointerException("Table name is missing!");
        }
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" ( ");
        for (TableColumn column : columns) {
            builder.append(column.getColumnName()).append(" ").append(column.getType()).append(" , ");
        }
        builder.append(" PRIMARY KEY (");
        for (TableColumn column : columns) {
            if (column.isPrimaryKey()) {
                builder.append(column.getColumnName() + " , ");
            }
        }
        String string = builder.toString();
        // The trim expects at least one primary-key column, so that the last comma is the one
        // after the final key. Example: columns A integer and B text with B as key build '( A
        // integer , B text ,  PRIMARY KEY (B , '; cutting at that comma and adding '))' gives '( A
        // integer , B text ,  PRIMARY KEY (B ))'.
        int indexOfLastCommaBeforePrimaryKeys = string.lastIndexOf(",");
        String finalQuery = string.substring(0, indexOfLastCommaBeforePrimaryKeys) + "))";
        db.execSQL(finalQuery);
    }

    /**
     * Returns a fresh list on each call, in the fixed order LocalId, EntityName, EntityLocalId,
     * EntityServerId, so a caller can add or remove entries without affecting other callers.
     */
    public static ArrayList<TableColumn> getColumns() {
        ArrayList<TableColumn> columns = new ArrayList<>();
        columns.add(tc_LocalId);
        columns.add(tc_EntityName);
        columns.add(tc_EntityLocalId);
        columns.add(tc_EntityServerId);
        return columns;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public int getEntityServerId() {
        return entityServerId;
    }

    public void setEntityServerId(int entityServerId) {
        this.entityServerId = entityServerId;
    }

    public int getEntityLocalId() {
        return entityLocalId;
    }

    public void setEntityLocalId(int entityLocalId) {
        this.entityLocalId = entityLocalId;
    }

    public static HashMap toHashMap(int localId, int serverId, String entityName) throws JSONException {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // LocalId is always 0 here, and the caller's localId goes into EntityLocalId. Example:
        // toHashMap(5, 42, "Task") gives LocalId 0, EntityLocalId 5, EntityServerId 42, EntityName
        // Task.
        stringObjectHashMap.put(IdMapper.tc_LocalId.getColumnName(), 0);
        stringObjectHashMap.put(IdMapper.tc_EntityLocalId.getColumnName(), localId);
        stringObjectHashMap.put(IdMapper.tc_EntityServerId.getColumnName(), serverId);
        stringObjectHashMap.put(IdMapper.tc_EntityName.getColumnName(), entityName);
        return stringObjectHashMap;
    }
}
