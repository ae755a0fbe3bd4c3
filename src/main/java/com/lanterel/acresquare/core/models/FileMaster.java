/*
 * Row model for the FileMaster table: a file record linked to another record through reference and
 * type ids. Static members supply the content provider URI, the MIME types and the column
 * definitions. toHashMap turns an instance into a map keyed by column name, and
 * getFileMasterListFromMap rebuilds instances from such maps. Local id, sync flags and audit
 * columns are inherited from AbstractTransactionEntity. FileMaster$$JsonObjectMapper fills the
 * server-side fields from JSON.
 */
package com.lanterel.acresquare.core.models;

import android.net.Uri;

import com.lanterel.acresquare.core.metadata.TableColumn;
import com.lanterel.acresquare.core.sync.contentprovider.ContentProviderConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileMaster extends AbstractTransactionEntity implements Serializable {

    private static final String TAG = FileMaster.class.getSimpleName();
    public static final String TABLE_NAME = "FileMaster";
    /**
     * MIME type strings for a single row and for a set of rows; both end in the table name, for
     * example "vnd.android.cursor.dir/cp-FileMaster".
     */
    public static final String TYPE_ID = "vnd.android.cursor.item/cp-" + TABLE_NAME;
    public static final String TYPE_TABLE = "vnd.android.cursor.dir/cp-" + TABLE_NAME;
    /**
     * The table name is appended as a path segment to the provider's base content URI.
     */
    public final static Uri CONTENT_URI = Uri.parse(ContentProviderConstants.CONTENT_URI + "/" + TABLE_NAME);

    /**
     * Each column pairs a column name with a type name; the Java property fileURL maps to the
     * column named "fileURL", and primary maps to "IsPrimary".
     */
    public static final TableColumn tc_Name = new TableColumn("Name", "text");
    public static final TableColumn tc_TypeId = new TableColumn("TypeId", "integer");
    public static final TableColumn tc_ReferenceId = new TableColumn("ReferenceId", "integer");
    public static final TableColumn tc_fileUrl = new TableColumn("fileURL", "text");
    public static final TableColumn tc_IsPrimary = new TableColumn("IsPrimary", "integer");

    /**
     * No-argument constructor, used by the JSON mapper and by the static factory methods below to
     * create empty instances.
     */
    public FileMaster() {
    }

    /*Server Fields*/
    protected Integer serverId;

    private String fileURL;

    private String tableType;

    private String fileType;

    private Integer referenceId;

    private String name;

    /**
     * fileName is set only from JSON, while name is the value written to the Name column; the
     * mapper copies the same JSON "fileName" into both.
     */
    private String fileName, systemGeneratedName;

    private Integer typeId, primary, tableTypeId, fileId;

    private Integer referenceType;

    /**
     * Builds a new list on every call, mixing inherited columns with the five declared here;
     * fileType, fileName, serverId and the other JSON-only fields have no entry in it.
     */
    public static ArrayList<TableColumn> getColumns() {
        ArrayList<TableColumn> arrayList = new ArrayList<>();
        arrayList.add(tc_LocalId);
        arrayList.add(tc_Name);
        arrayList.add(tc_TypeId);
        arrayList.add(tc_fileUrl);
        arrayList.add(tc_ReferenceId);
        arrayList.add(tc_IsActive);
        arrayList.add(tc_IsSynced);
        arrayList.add(tc_IsPrimary);
        arrayList.add(tc_HasServerId);
        arrayList.add(tc_ClientId);
        arrayList.add(tc_CreatedBy);
        arrayList.add(tc_CreatedDate);
        arrayList.add(tc_LastModifiedBy);
        arrayList.add(tc_LastModifiedDate);
        return arrayList;
    }

    /**
     * Returns a raw HashMap keyed by column name; values are passed through unchanged, so null
     * properties become null entries.
     */
    public static HashMap toHashMap(FileMaster fileMaster) {
        HashMap map = new HashMap();
        map.put(tc_LocalId.getColumnName(), fileMaster.getLocalId());
        map.put(tc_Name.getColumnName(), fileMaster.getName());
        map.put(tc_TypeId.getColumnName(), fileMaster.getTypeId());
        map.put(tc_ClientId.getColumnName(), fileMaster.getClientId());
        map.put(tc_IsSynced.getColumnName(), fileMaster.getIsSynced());
        map.put(tc_ReferenceId.getColumnName(), fileMaster.getReferenceId());
        map.put(tc_IsActive.getColumnName(), fileMaster.getActive());
        map.put(tc_IsPrimary.getColumnName(), fileMaster.getPrimary());
        map.put(tc_HasServerId.getColumnName(), fileMaster.getHasServerId());
        map.put(tc_CreatedBy.getColumnName(), fileMaster.getCreatedBy());
        map.put(tc_LastModifiedBy.getColumnName(), fileMaster.getLastModifiedBy());
        map.put(tc_fileUrl.getColumnName(), fileMaster.getFileURL());
        return map;
    }

    /**
     * Always returns a one-element list built from the "ImageName" and "FileType" keys.
     * String.valueOf turns a missing key into the text "null" instead of a null value.
     */
    public static List<FileMaster> parse(HashMap arrayList) {
        FileMaster fileMasterData = new FileMaster();
        List<FileMaster> fileMasterList = new ArrayList();
        fileMasterData.setName(String.valueOf(arrayList.get("ImageName")));
        fileMasterData.setFileType(String.valueOf(arrayList.get("FileType")));
        fileMasterList.add(fileMasterData);
        return fileMasterList;
    }

    /**
     * Builds one FileMaster per map, in input order, and returns an empty list for empty input.
     * The Name, TypeId, fileURL and LocalId keys must be present: a missing key makes toString
     * throw NullPointerException, and a non-numeric TypeId or LocalId throws
     * NumberFormatException.
     */
    public static List<FileMaster> getFileMasterListFromMap(List<HashMap> arrayList) {
        List<FileMaster> fileMasterList = new ArrayList<>();
        for (HashMap hashMap : arrayList) {
            FileMaster fileMasterData = new FileMaster();
            fileMasterData.setName(hashMap.get(FileMaster.tc_Name.getColumnName()).toString());
            fileMasterData.setTypeId((Integer.parseInt(hashMap.get(FileMaster.tc_TypeId.getColumnName()).toString())));
            // IsPrimary may be missing or blank, so it is read with null checks; a null or ""
            // value gives 0, and "1" gives 1.
            Object isPrimaryValue = hashMap.get(FileMaster.tc_IsPrimary.getColumnName());
            String isPrimary = isPrimaryValue != null ? isPrimaryValue.toString() : null;
            fileMasterData.setPrimary((isPrimary == null || isPrimary.isEmpty()) ? 0 : (Integer.parseInt(isPrimary.toString())));
            fileMasterData.setFileURL(hashMap.get(FileMaster.tc_fileUrl.getColumnName()).toString());
            fileMasterData.setLocalId(Integer.parseInt(hashMap.get(tc_LocalId.getColumnName()).toString()));
            fileMasterList.add(fileMasterData);
        }
        return fileMasterList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    /**
     * isSynced is an inherited field; this accessor reads and writes it as a primitive int, while
     * most other properties here are nullable Integer.
     */
    public int getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(int isSynced) {
        this.isSynced = isSynced;
    }

    public Integer getServerId() {
        return serverId;
    }

    public void setServerId(Integer serverId) {
        this.serverId = serverId;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public String getTableType() {
        return tableType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public Integer getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(Integer referenceId) {
        this.referenceId = referenceId;
    }

    public Integer getFileId() {
        return fileId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getPrimary() {
        return primary;
    }

    public void setPrimary(Integer primary) {
        this.primary = primary;
    }

    public String getSystemGeneratedName() {
        return systemGeneratedName;
    }

    public void setSystemGeneratedName(String systemGeneratedName) {
        this.systemGeneratedName = systemGeneratedName;
    }

    public Integer getTableTypeId() {
        return tableTypeId;
    }

    public void setTableTypeId(Integer tableTypeId) {
        this.tableTypeId = tableTypeId;
    }

    public Integer getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(Integer referenceType) {
        this.referenceType = referenceType;
    }
}
