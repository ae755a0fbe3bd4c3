/*
 * Holds one UnitMaster row: a unit id, default and translated name, description and type, on top
 * of the active and audit fields from AbstractBaseEntity. getUnitColumns fixes the twelve-column
 * set. toHashMap writes rows keyed by those column names, and getUnitMasterListFromLocal reads
 * rows with the same keys back into objects. The JSON mapper fills the same properties from unit*
 * keys. The *ForDisplay getters return the translated text when there is one and otherwise the
 * default.
 */
package com.lanterel.acresquare.core.models;

import com.lanterel.acresquare.core.metadata.TableColumn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class UnitMaster extends AbstractBaseEntity
{

    /* Log tag */
    @SuppressWarnings("unused")
	private static final String LOG_TAG = "UnitMaster";

    /* Table name */
    public static final String TABLE_NAME = "UnitMaster";

    /* CP mime types */
    public static final String TYPE_TABLE =  "vnd.android.cursor.dir/cp-"  + TABLE_NAME;
    public static final String TYPE_ID    =  "vnd.android.cursor.item/cp-" + TABLE_NAME;

    /* Table columns */
    public final static TableColumn tc_UnitId = new TableColumn("UnitId", "integer", true, false);
    public final static TableColumn tc_NameDefault = new TableColumn("NameDefault", "text");
    public final static TableColumn tc_NameTranslated = new TableColumn("NameTranslated", "text");
    public final static TableColumn tc_DescriptionDefault = new TableColumn("DescriptionDefault", "text");
    public final static TableColumn tc_DescriptionTranslated = new TableColumn("DescriptionTranslated", "text");
    /**
     * Column TypeDefault is backed by the field type, and the JSON key unitType also maps to that
     * field.
     */
    public final static TableColumn tc_typeDefault = new TableColumn("TypeDefault", "text");
    public final static TableColumn tc_typeTranslated = new TableColumn("TypeTranslated", "text");

	private int unitId;
	private String nameDefault;
	private String nameTranslated;
	private String descriptionDefault;
	private String descriptionTranslated;
	private String type;
    private String typeTranslated;

	public int getUnitId() {
		return unitId;
	}

	public void setUnitId(int unitId) {
		this.unitId = unitId;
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
	 * Falls back to nameDefault when the translation is null or empty. For example, nameTranslated
	 * "" with nameDefault "Acre" gives "Acre", and both null gives null.
	 */
	public String getNameTranslatedForDisplay() {
		return (nameTranslated != null && !nameTranslated.isEmpty()) ? nameTranslated : nameDefault;
	}
	
	public void setNameTranslated(String nameTranslated) {
		this.nameTranslated = nameTranslated;
	}

	public String getDescriptionDefault() {
		return descriptionDefault;
	}

	public void setDescriptionDefault(String descriptionDefault) {
		this.descriptionDefault = descriptionDefault;
	}

	public String getDescriptionTranslated() {
		return descriptionTranslated;
	}

	/**
	 * Same fallback rule as the name: an empty or null translation yields descriptionDefault.
	 */
	public String getDescriptionTranslatedForDisplay() {
		return (descriptionTranslated != null && !descriptionTranslated.isEmpty())?descriptionTranslated:descriptionDefault;
	}
	
	public void setDescriptionTranslated(String descriptionTranslated) {
		this.descriptionTranslated = descriptionTranslated;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeTranslated() {
		return typeTranslated;
	}

	/**
	 * Same fallback rule, here falling back to type.
	 */
	public String getTypeTranslatedForDisplay() {
		return (typeTranslated != null && !typeTranslated.isEmpty())?typeTranslated:type;
	}
	
	public void setTypeTranslated(String typeTranslated) {
		this.typeTranslated = typeTranslated;
	}

	/**
     * Function to get Unit column detail
     */
    public static ArrayList<TableColumn> getUnitColumns()
    {
        // The seven own columns come first, then the five base columns IsActive, CreatedBy,
        // CreatedDate, LastModifiedBy and LastModifiedDate. toHashMap and
        // getUnitMasterListFromLocal use exactly these twelve keys.
        ArrayList<TableColumn> cols = new ArrayList<>();
        cols.add(tc_UnitId);
        cols.add(tc_NameDefault);
        cols.add(tc_NameTranslated);
        cols.add(tc_DescriptionDefault);
        cols.add(tc_DescriptionTranslated);
        cols.add(tc_typeDefault);
        cols.add(tc_typeTranslated);
        cols.add(tc_IsActive);
        cols.add(tc_CreatedBy);
        cols.add(tc_CreatedDate);
        cols.add(tc_LastModifiedBy);
        cols.add(tc_LastModifiedDate);
        return cols;
    }
    
    /**
     * Does not read this instance, so any UnitMaster can call it. Every row must carry all twelve
     * column keys with non-null values, since each is converted with toString; text columns keep
     * empty strings as they are.
     */
    public List<UnitMaster> getUnitMasterListFromLocal(List<HashMap> unitMasterList) {
		// Presized to the row count, since one object is built per row.
		List<UnitMaster> unitMasterArrList = new ArrayList<>(unitMasterList.size());
		UnitMaster unitMaster;
		for (HashMap map : unitMasterList) {
			unitMaster = new UnitMaster();
			unitMaster.unitId = Integer.parseInt(map.get(tc_UnitId.getColumnName()).toString());
			unitMaster.nameDefault = map.get(tc_NameDefault.getColumnName()).toString();
			unitMaster.nameTranslated = map.get(tc_NameTranslated.getColumnName()).toString();
			unitMaster.descriptionDefault = map.get(tc_DescriptionDefault.getColumnName()).toString();
			unitMaster.descriptionTranslated = map.get(tc_DescriptionTranslated.getColumnName()).toString();
			unitMaster.type = map.get(tc_typeDefault.getColumnName()).toString();
			unitMaster.typeTranslated = map.get(tc_typeTranslated.getColumnName()).toString();
			// IsActive, CreatedBy and LastModifiedBy map an empty string to null and otherwise
			// parse an int: "1" gives 1, "" gives null, and non-numeric text throws
			// NumberFormatException.
			String string = map.get(tc_IsActive.getColumnName()).toString();
			boolean flag = string.isEmpty();
			unitMaster.setActive(flag == true ? null : Integer.parseInt(string));
			string = map.get(tc_CreatedBy.getColumnName()).toString();
			flag = string.isEmpty();
			unitMaster.setCreatedBy(flag == true ? null : Integer.parseInt(string));
			unitMaster.setCreatedDate(map.get(tc_CreatedDate.getColumnName()).toString());
			string = map.get(tc_LastModifiedBy.getColumnName()).toString();
			flag = string.isEmpty();
			unitMaster.setLastModifiedBy(flag == true ? null : Integer.parseInt(string));
			unitMaster.setLastModifiedDate(map.get(tc_LastModifiedDate.getColumnName()).toString());
			unitMasterArrList.add(unitMaster);
		}
		return unitMasterArrList;

	}
    
    /**
     * Builds one map per unit in input order, keyed by the column names from getUnitColumns. Null
     * properties are stored as null values, and an empty input gives an empty list.
     */
    public static List<HashMap> toHashMap(List<UnitMaster> unitJsonArr) throws JSONException {
		List<HashMap> hashMaps = new ArrayList<>();
		HashMap map;
		for (UnitMaster unitMasterObj : unitJsonArr) {
			map = new HashMap();
			// unitId is boxed to an Integer; the other values pass through as the getters return
			// them, nulls included.
			map.put(tc_UnitId.getColumnName(), unitMasterObj.getUnitId());
			map.put(tc_NameDefault.getColumnName(), unitMasterObj.getNameDefault());
			map.put(tc_NameTranslated.getColumnName(), unitMasterObj.getNameTranslated());
			map.put(tc_DescriptionDefault.getColumnName(), unitMasterObj.getDescriptionDefault());
			map.put(tc_DescriptionTranslated.getColumnName(), unitMasterObj.getDescriptionTranslated());
			map.put(tc_typeDefault.getColumnName(), unitMasterObj.getType());
			map.put(tc_typeTranslated.getColumnName(),unitMasterObj.getTypeTranslated());
			map.put(tc_IsActive.getColumnName(), unitMasterObj.getActive());
			map.put(tc_CreatedBy.getColumnName(), unitMasterObj.getCreatedBy());
			map.put(tc_CreatedDate.getColumnName(), unitMasterObj.getCreatedDate());
			map.put(tc_LastModifiedBy.getColumnName(), unitMasterObj.getLastModifiedBy());
			map.put(tc_LastModifiedDate.getColumnName(), unitMasterObj.getLastModifiedDate());
			hashMaps.add(map);
		}

		return hashMaps;
	}


}
