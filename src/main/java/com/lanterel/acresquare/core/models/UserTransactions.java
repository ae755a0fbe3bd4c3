/*
 * Holds one user transaction record: farmer and crop ids, a transaction name, where and when it
 * was captured, an entity reference, and local sync flags. Static TableColumn fields describe the
 * UserTransactions table; getColumns lists them in a fixed order, and the no-argument constructor
 * passes the table name to CpContent and sets the column list. toHashMap flattens records into
 * maps keyed by column name, and getUserTransactionsFromLocal rebuilds one record from the first
 * such map, so both depend on the same getColumnName keys.
 */
package com.lanterel.acresquare.core.models;

import android.net.Uri;

import com.lanterel.acresquare.core.metadata.TableColumn;
import com.lanterel.acresquare.core.sync.contentprovider.ContentProviderConstants;
import com.lanterel.acresquare.core.sync.contentprovider.CpContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class UserTransactions extends CpContent {

    public static final String TABLE_NAME = "UserTransactions";
    /**
     * The content URI appends the table name as a path segment to the provider's base URI; TYPE_ID
     * and TYPE_TABLE follow Android's single-item and directory cursor MIME type forms.
     */
    public static final Uri CONTENT_URI = Uri.parse(ContentProviderConstants.CONTENT_URI + "/" + TABLE_NAME);
    public static final String TYPE_ID = "vnd.android.cursor.item/cp-" + TABLE_NAME;
    public static final String TYPE_TABLE = "vnd.android.cursor.dir/cp-" + TABLE_NAME;

    /**
     * These column names are also the keys read and written by toHashMap and
     * getUserTransactionsFromLocal, so renaming one changes both the table layout and the map
     * layout.
     */
    public static final TableColumn tc_LocalId = new TableColumn("LocalId", "integer", true, true);
    public static final TableColumn tc_farmerId = new TableColumn("FarmerId", "integer");
    public static final TableColumn tc_farmerCropId = new TableColumn("FarmerCropId", "integer");
    public static final TableColumn tc_transactionName = new TableColumn("TransactionName", "text");
    public static final TableColumn tc_latitude = new TableColumn("Latitude", "double PRECISION");
    public static final TableColumn tc_longitude = new TableColumn("Longitude", "double PRECISION");
    public static final TableColumn tc_accuracy = new TableColumn("Accuracy", "double PRECISION");
    public static final TableColumn tc_coordinatesSource = new TableColumn("CoordinatesSource", "text");
    public static final TableColumn tc_coordinatesCapturedDate = new TableColumn("CoordinatesCapturedDate", "text");
    public static final TableColumn tc_capturedDate = new TableColumn("CapturedDate", "text");
    public static final TableColumn tc_entityType = new TableColumn("EntityType", "text");
    public static final TableColumn tc_entityReferenceId = new TableColumn("EntityReferenceId", "integer");
    public static final TableColumn tc_IsSynced = new TableColumn("IsSynced", "integer");
    public static final TableColumn tc_HasServerId = new TableColumn("HasServerId", "integer");

    /**
     * localId, isSynced and hasServerId are primitives and read 0 when never set; the other
     * properties are boxed and read null.
     */
    int localId;
    int isSynced;
    private int hasServerId;
    /**
     * serverId has no TableColumn, so it is not part of the column list or either map; it is
     * filled only through setServerId, for example from the JSON key "id".
     */
    private Integer serverId;
    private Integer farmerId;
    private Integer farmerCropId;
    private String transactionName;
    private Double latitude;
    private Double longitude;
    private Double accuracy;
    private String coordinatesSource;
    private String coordinatesCapturedDate;
    private String capturedDate;
    private String entityType;
    private Integer entityReferenceId;

    /**
     * Sets the columns field inherited from CpContent to a new list from getColumns, so each
     * instance has its own list.
     */
    public UserTransactions() {
        super(TABLE_NAME);
        columns = getColumns();
    }

    public UserTransactions(int localId, int farmerId, int farmerCropId, String transactionName, Double latitude, Double longitude, String coordinatesCapturedDate, String capturedDate, Double accuracy, String coordinatesSource, int isSynced, String entityType, int referenceId) {
        // this() must run first so the table name and columns are set before the fields are
        // assigned.
        this();
        this.localId = localId;
        // The int arguments are boxed, so farmerId, farmerCropId and entityReferenceId are never
        // null when built here; hasServerId and serverId are not taken and stay 0 and null.
        this.farmerId = farmerId;
        this.farmerCropId = farmerCropId;
        this.transactionName = transactionName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.coordinatesCapturedDate = coordinatesCapturedDate;
        this.capturedDate = capturedDate;
        this.accuracy = accuracy;
        this.coordinatesSource = coordinatesSource;
        this.isSynced = isSynced;
        this.entityType = entityType;
        this.entityReferenceId = referenceId;
    }

    /**
     * Returns a new list on each call, so a caller can change it without affecting other
     * instances; IsSynced sits between CapturedDate and EntityType, and HasServerId comes last.
     */
    public static ArrayList<TableColumn> getColumns() {
        ArrayList<TableColumn> columns = new ArrayList<>();
        columns.add(tc_LocalId);
        columns.add(tc_farmerId);
        columns.add(tc_farmerCropId);
        columns.add(tc_transactionName);
        columns.add(tc_latitude);
        columns.add(tc_longitude);
        columns.add(tc_accuracy);
        columns.add(tc_coordinatesSource);
        columns.add(tc_coordinatesCapturedDate);
        columns.add(tc_capturedDate);
        columns.add(tc_IsSynced);
        columns.add(tc_entityType);
        columns.add(tc_entityReferenceId);
        columns.add(tc_HasServerId);
        return columns;
    }

    /**
     * Produces one map per record, keyed by column name and in the input's order. LocalId and
     * HasServerId are left out, and null properties are stored as null values. The list must not
     * be null, since its size is read first.
     */
    public static List<HashMap> toHashMap(List<UserTransactions> userTransactions) {
        // Pre-sized to the input size because exactly one map is added per element.
        List<HashMap> hashMapList = new ArrayList<>(userTransactions.size());

        for (UserTransactions userTransaction : userTransactions) {
            HashMap<String, Object> hashMap = new HashMap<>();

            hashMap.put(tc_farmerId.getColumnName(), userTransaction.getFarmerId());
            hashMap.put(tc_farmerCropId.getColumnName(), userTransaction.getFarmerCropId());
            hashMap.put(tc_transactionName.getColumnName(), userTransaction.getTransactionName());
            hashMap.put(tc_latitude.getColumnName(), userTransaction.getLatitude());
            hashMap.put(tc_longitude.getColumnName(), userTransaction.getLongitude());
            hashMap.put(tc_coordinatesCapturedDate.getColumnName(), userTransaction.getCoordinatesCapturedDate());
            hashMap.put(tc_capturedDate.getColumnName(), userTransaction.getCapturedDate());
            hashMap.put(tc_accuracy.getColumnName(), userTransaction.getAccuracy());
            hashMap.put(tc_coordinatesSource.getColumnName(), userTransaction.getCoordinatesSource());
            hashMap.put(tc_IsSynced.getColumnName(), userTransaction.getIsSynced());
            hashMap.put(tc_entityType.getColumnName(), userTransaction.getEntityType());
            hashMap.put(tc_entityReferenceId.getColumnName(), userTransaction.getEntityReferenceId());

            hashMapList.add(hashMap);
        }

        return hashMapList;
    }

    /**
     * Reads only the first map; a null or empty list returns an instance whose boxed fields are
     * null. localId, isSynced and hasServerId are never read here.
     */
    public static UserTransactions getUserTransactionsFromLocal(List<HashMap> values) {
        UserTransactions userTransactions = new UserTransactions();

        if (values != null && !values.isEmpty()) {
            HashMap cursorValues = values.get(0);
            // FarmerId, FarmerCropId, EntityReferenceId, CapturedDate, EntityType,
            // CoordinatesSource and TransactionName must be present: a missing value makes
            // toString throw NullPointerException, and a non-integer id throws
            // NumberFormatException.
            userTransactions.setFarmerId(Integer.parseInt(cursorValues.get(tc_farmerId.getColumnName()).toString()));
            userTransactions.setFarmerCropId(Integer.parseInt(cursorValues.get(tc_farmerCropId.getColumnName()).toString()));


            // Latitude and longitude are optional: Objects.toString turns a missing value into
            // null, and null or empty text leaves the field null. A stored 12.97 parses to 12.97
            // whether it arrives as a Double or as the text "12.97".
            String latitudeStr = Objects.toString(cursorValues.get(tc_latitude.getColumnName()), null);
            String longitudeStr = Objects.toString(cursorValues.get(tc_longitude.getColumnName()), null);

            if (latitudeStr != null && !latitudeStr.isEmpty()) {
                userTransactions.setLatitude(Double.parseDouble(latitudeStr));
            }
            if (longitudeStr != null && !longitudeStr.isEmpty()) {
                userTransactions.setLongitude(Double.parseDouble(longitudeStr));
            }
            // CoordinatesCapturedDate may be absent and then stays null.
            userTransactions.setCoordinatesCapturedDate(Objects.toString(cursorValues.get(tc_coordinatesCapturedDate.getColumnName()), null));
            userTransactions.setCapturedDate(cursorValues.get(tc_capturedDate.getColumnName()).toString());

            // Accuracy falls back to 0.0 instead of null, so it is never null after a non-empty
            // list: a missing value or "" gives 0.0, and "8.5" gives 8.5.
            Object accuracy = cursorValues.get(tc_accuracy.getColumnName());
            if (accuracy != null && !accuracy.toString().isEmpty()) {
                userTransactions.setAccuracy(Double.parseDouble(accuracy.toString()));
            } else {
                userTransactions.setAccuracy(0d);
            }
            userTransactions.setEntityType(cursorValues.get(tc_entityType.getColumnName()).toString());
            userTransactions.setEntityReferenceId(Integer.parseInt(cursorValues.get(tc_entityReferenceId.getColumnName()).toString()));
            userTransactions.setCoordinatesSource(cursorValues.get(tc_coordinatesSource.getColumnName()).toString());
            userTransactions.setTransactionName(cursorValues.get(tc_transactionName.getColumnName()).toString());
        }
        return userTransactions;
    }

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public int getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(int isSynced) {
        this.isSynced = isSynced;
    }

    public int getHasServerId() {
        return hasServerId;
    }

    public void setHasServerId(int hasServerId) {
        this.hasServerId = hasServerId;
    }

    public Integer getServerId() {
        return serverId;
    }

    public void setServerId(Integer serverId) {
        this.serverId = serverId;
    }

    public Integer getFarmerId() {
        return farmerId;
    }

    public void setFarmerId(Integer farmerId) {
        this.farmerId = farmerId;
    }

    public Integer getFarmerCropId() {
        return farmerCropId;
    }

    public void setFarmerCropId(Integer farmerCropId) {
        this.farmerCropId = farmerCropId;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public Integer getEntityReferenceId() {
        return entityReferenceId;
    }

    public void setEntityReferenceId(Integer entityReferenceId) {
        this.entityReferenceId = entityReferenceId;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getCoordinatesCapturedDate() {
        return coordinatesCapturedDate;
    }

    public void setCoordinatesCapturedDate(String coordinatesCapturedDate) {
        this.coordinatesCapturedDate = coordinatesCapturedDate;
    }

    public String getCapturedDate() {
        return capturedDate;
    }

    public void setCapturedDate(String capturedDate) {
        this.capturedDate = capturedDate;
    }

    public Double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Double accuracy) {
        this.accuracy = accuracy;
    }

    public String getCoordinatesSource() {
        return coordinatesSource;
    }

    public void setCoordinatesSource(String coordinatesSource) {
        this.coordinatesSource = coordinatesSource;
    }

}
