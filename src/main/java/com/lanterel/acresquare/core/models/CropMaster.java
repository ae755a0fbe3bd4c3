/*
 * Holds one crop record for a local table named CropMaster and describes that table's columns. The
 * static TableColumn constants give each column a name and a type. getColumns lists them together
 * with audit and active columns inherited from the base class, and the constructor stores that
 * list on the entity. toHashMap turns one record, or a list of them, into maps keyed by those
 * column names. Plain getters and setters carry values between JSON parsing, the maps and callers,
 * and two display getters prefer translated text over default text.
 */
package com.lanterel.acresquare.core.models;

import com.lanterel.acresquare.core.metadata.TableColumn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class CropMaster extends AbstractBaseEntity {

    public static final String TABLE_NAME = "CropMaster";
    /**
     * These follow the Android content provider MIME form: the dir type describes a set of rows
     * and the item type a single row.
     */
    public static final String TYPE_TABLE = "vnd.android.cursor.dir/cp-" + TABLE_NAME;
    public static final String TYPE_ID = "vnd.android.cursor.item/cp-" + TABLE_NAME;

    public static final TableColumn tc_CropId = new TableColumn("CropId", "integer", true, false);
    public static final TableColumn tc_NameDefault = new TableColumn("NameDefault", "text");
    public static final TableColumn tc_NameTranslated = new TableColumn("NameTranslated", "text");
    public static final TableColumn tc_MasterReferenceId = new TableColumn("MasterReferenceId", "integer");
    public static final TableColumn tc_SowingSeasonId = new TableColumn("SowingSeasonId", "integer");
    public static final TableColumn tc_CompanyId = new TableColumn("CompanyId", "integer");
    public static final TableColumn tc_CropCode = new TableColumn("CropCode", "text");
    public static final TableColumn tc_CropImageURL = new TableColumn("CropImageURL", "text");
    public static final TableColumn tc_ScientificNameDefault = new TableColumn("ScientificNameDefault", "text");
    public static final TableColumn tc_ScientificNameTranslated = new TableColumn("ScientificNameTranslated", "text");

    /**
     * The int fields default to 0 and the string fields to null until they are set.
     */
    private int cropId;
    private int masterReferenceId;
    private String nameDefault;
    private String nameTranslated;
    private String scientificNameDefault;
    private String scientificNameTranslated;
    private int sowingSeasonId;
    private int companyId;
    private String cropCode;
    private String cropImageUrl;

    /**
     * Not a table column and left out of both toHashMap forms; it is filled only by the JSON
     * mapper or by setCropTypeList, and stays null until then.
     */
    private List<CropType> cropTypeList;


    /**
     * columns, a field of the base class, gets a fresh list on every construction, so one entity's
     * list is never shared with another's.
     */
    public CropMaster() {
        super(TABLE_NAME);
        columns = getColumns();
    }

    /**
     * Builds a new list on each call: four id columns, four name columns, image and code, four
     * audit columns, then the active flag, fifteen in all.
     */
    public static ArrayList<TableColumn> getColumns() {
        ArrayList<TableColumn> list = new ArrayList<TableColumn>();

        list.add(tc_CropId);
        list.add(tc_MasterReferenceId);
        list.add(tc_CompanyId);
        list.add(tc_SowingSeasonId);

        list.add(tc_NameDefault);
        list.add(tc_NameTranslated);
        list.add(tc_ScientificNameDefault);
        list.add(tc_ScientificNameTranslated);

        list.add(tc_CropImageURL);
        list.add(tc_CropCode);

        list.add(tc_CreatedBy);
        list.add(tc_CreatedDate);
        list.add(tc_LastModifiedBy);
        list.add(tc_LastModifiedDate);

        list.add(tc_IsActive);

        return list;
    }

    /**
     * A null input list throws at size(). Each map gets the same fifteen keys and values as the
     * single-record form, only inserted in another order, which a HashMap does not keep.
     */
    public static List<HashMap> toHashMap(List<CropMaster> cropMasters) throws JSONException {

        List<HashMap> list = new ArrayList<HashMap>(cropMasters.size());
        for (CropMaster cc : cropMasters) {
            // Raw HashMap: int fields are stored boxed, and null strings are stored as null
            // values. Keys follow the column names, such as "CropImageURL", not the JSON keys,
            // such as "cropImage".
            HashMap map = new HashMap();

            map.put(tc_NameDefault.getColumnName(), cc.getNameDefault());
            map.put(tc_NameTranslated.getColumnName(), cc.getNameTranslated());
            map.put(tc_CropId.getColumnName(), cc.getCropId());
            map.put(tc_ScientificNameDefault.getColumnName(), cc.getScientificNameDefault());
            map.put(tc_ScientificNameTranslated.getColumnName(), cc.getScientificNameTranslated());
            map.put(tc_CompanyId.getColumnName(), cc.getCompanyId());
            map.put(tc_CropCode.getColumnName(), cc.getCropCode());
            map.put(tc_CropImageURL.getColumnName(), cc.getCropImageUrl());
            map.put(tc_MasterReferenceId.getColumnName(), cc.getMasterReferenceId());
            map.put(tc_SowingSeasonId.getColumnName(), cc.getSowingSeasonId());

            map.put(tc_IsActive.getColumnName(), cc.getActive());

            map.put(tc_CreatedBy.getColumnName(), cc.getCreatedBy());
            map.put(tc_CreatedDate.getColumnName(), cc.getCreatedDate());
            map.put(tc_LastModifiedBy.getColumnName(), cc.getLastModifiedBy());
            map.put(tc_LastModifiedDate.getColumnName(), cc.getLastModifiedDate());

            list.add(map);
        }
        return list;
    }

    /**
     * The map has the fifteen columns from getColumns and no crop type list; a null argument
     * throws at the first getter.
     */
    public static HashMap toHashMap(CropMaster cc) throws JSONException {

        HashMap map = new HashMap();

        map.put(tc_NameDefault.getColumnName(), cc.getNameDefault());
        map.put(tc_NameTranslated.getColumnName(), cc.getNameTranslated());
        map.put(tc_ScientificNameDefault.getColumnName(), cc.getScientificNameDefault());
        map.put(tc_ScientificNameTranslated.getColumnName(), cc.getScientificNameTranslated());
        map.put(tc_CompanyId.getColumnName(), cc.getCompanyId());
        map.put(tc_CropCode.getColumnName(), cc.getCropCode());
        map.put(tc_CropImageURL.getColumnName(), cc.getCropImageUrl());
        map.put(tc_MasterReferenceId.getColumnName(), cc.getMasterReferenceId());
        map.put(tc_SowingSeasonId.getColumnName(), cc.getSowingSeasonId());
        map.put(tc_CropId.getColumnName(), cc.getCropId());

        map.put(tc_IsActive.getColumnName(), cc.getActive());

        map.put(tc_CreatedBy.getColumnName(), cc.getCreatedBy());
        map.put(tc_CreatedDate.getColumnName(), cc.getCreatedDate());
        map.put(tc_LastModifiedBy.getColumnName(), cc.getLastModifiedBy());
        map.put(tc_LastModifiedDate.getColumnName(), cc.getLastModifiedDate());

        return map;
    }

    public String getNameDefault() {
        return nameDefault;
    }

    public void setNameDefault(String nameDefault) {
        this.nameDefault = nameDefault;
    }

    public String getNameTranslated() {
        return nameTranslated;
    }

    /**
     * Falls back to nameDefault when the translation is null or empty; for example, nameTranslated
     * "" with nameDefault "Wheat" gives "Wheat", and if both are null the result is null.
     */
    public String getNameTranslatedForDisplay() {
        return (nameTranslated != null && !nameTranslated.isEmpty()) ? nameTranslated : nameDefault;
    }

    public void setNameTranslated(String nameTranslated) {
        this.nameTranslated = nameTranslated;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up on this
     * entity.
     */
    public List<CropType> getCropTypeList() {
        return cropTypeList;
    }

    /**
     * Null is accepted, and it is what the JSON mapper stores when the value is not an array.
     */
    public void setCropTypeList(List<CropType> cropTypeList) {
        this.cropTypeList = cropTypeList;
    }

    public int getCropId() {
        return cropId;
    }

    public void setCropId(int cropId) {
        this.cropId = cropId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getMasterReferenceId() {
        return masterReferenceId;
    }

    public void setMasterReferenceId(int masterReferenceId) {
        this.masterReferenceId = masterReferenceId;
    }

    public int getSowingSeasonId() {
        return sowingSeasonId;
    }

    public void setSowingSeasonId(int sowingSeasonId) {
        this.sowingSeasonId = sowingSeasonId;
    }

    public String getScientificNameDefault() {
        return scientificNameDefault;
    }

    public void setScientificNameDefault(String scientificNameDefault) {
        this.scientificNameDefault = scientificNameDefault;
    }

    public String getScientificNameTranslated() {
        return scientificNameTranslated;
    }

    /**
     * Applies the same rule as the name: an empty or null translation falls back to
     * scientificNameDefault.
     */
    public String getScientificNameTranslatedForDisplay() {
        return (scientificNameTranslated != null && !scientificNameTranslated.isEmpty()) ? scientificNameTranslated : scientificNameDefault;
    }

    public void setScientificNameTranslated(String scientificNameTranslated) {
        this.scientificNameTranslated = scientificNameTranslated;
    }

    public String getCropCode() {
        return cropCode;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public String getCropImageUrl() {
        return cropImageUrl;
    }

    public void setCropImageUrl(String cropImageUrl) {
        this.cropImageUrl = cropImageUrl;
    }
}
