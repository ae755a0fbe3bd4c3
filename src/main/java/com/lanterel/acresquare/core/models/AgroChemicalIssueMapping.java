/*
 * Describes one row of the AgroChemicalIssueMapping table, linking an agro-chemical, a crop type
 * and an issue by ID, together with the audit and active columns inherited from
 * AbstractBaseEntity. getColumns gives the column list used to define the table, and toHashMap
 * gives the row's values keyed by the same column names, so the two must cover the same columns.
 * The ID fields are Integer, so a missing value stays null instead of becoming 0.
 */
package com.lanterel.acresquare.core.models;

import com.lanterel.acresquare.core.metadata.DataType;
import com.lanterel.acresquare.core.metadata.TableColumn;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class AgroChemicalIssueMapping extends AbstractBaseEntity{
	private static final String TAG = "AgroChemicalIssueMapping";
    public static final String TABLE_NAME = "AgroChemicalIssueMapping";
    /**
     * These are Android content-provider MIME types: the dir form stands for a set of rows of this
     * table and the item form for a single row.
     */
    public static final String TYPE_TABLE = "vnd.android.cursor.dir/cp-" + TABLE_NAME;
    public static final String TYPE_ID = "vnd.android.cursor.item/cp-" + TABLE_NAME;

    private Integer agroChemicalIssueMappingId;
    private Integer agroChemicalId;
    private Integer cropTypeId;
    private Integer issueId;
    

    // Table Columns
    public static final TableColumn tc_AgroChemicalIssueMappingId = new TableColumn(
            "AgroChemicalIssueMappingId", DataType.INTEGER, true, false);
    /**
     * Plain columns pass only a name and a type, while the mapping ID column above also passes two
     * flags to TableColumn.
     */
    public static final TableColumn tc_AgroChemicalId = new TableColumn(
            "AgroChemicalId", DataType.INTEGER);
    public static final TableColumn tc_CropTypeId = new TableColumn(
            "CropTypeId", DataType.INTEGER);    
    public static final TableColumn tc_IssueId = new TableColumn(
            "IssueId", DataType.INTEGER);    

    /**
     * Builds a new list on each call, in a fixed order: this table's four ID columns first, then
     * the five inherited audit and active columns.
     */
    public static ArrayList<TableColumn> getColumns() {
        ArrayList<TableColumn> tableColumns = new ArrayList<TableColumn>();
        tableColumns.add(tc_AgroChemicalIssueMappingId);
        tableColumns.add(tc_AgroChemicalId);
        tableColumns.add(tc_CropTypeId);       
        tableColumns.add(tc_IssueId);      
        tableColumns.add(tc_CreatedBy);
        tableColumns.add(tc_CreatedDate);
        tableColumns.add(tc_LastModifiedBy);
        tableColumns.add(tc_LastModifiedDate);
        tableColumns.add(tc_IsActive);
        return tableColumns;
    }


   

    /**
     * Keys are the TableColumn names and values may be null for unset fields; keeping the key set
     * in step with getColumns makes each listed column get a value.
     */
    public HashMap toHashMap() throws JSONException {
        HashMap map = new HashMap();
        map.put(tc_AgroChemicalId.getColumnName(), getAgroChemicalId());
        map.put(tc_CropTypeId.getColumnName(), getCropTypeId());
        map.put(tc_IssueId.getColumnName(), getIssueId());
        map.put(tc_AgroChemicalIssueMappingId.getColumnName(), getAgroChemicalIssueMappingId());
        // The active flag is read through getActive but stored under the IsActive column name.
        map.put(tc_IsActive.getColumnName(), getActive());
        map.put(tc_CreatedBy.getColumnName(), getCreatedBy());
        map.put(tc_CreatedDate.getColumnName(), getCreatedDate());
        map.put(tc_LastModifiedBy.getColumnName(), getLastModifiedBy());
        map.put(tc_LastModifiedDate.getColumnName(), getLastModifiedDate());
        return map;
    }

	public Integer getAgroChemicalIssueMappingId() {
		return agroChemicalIssueMappingId;
	}

	public void setAgroChemicalIssueMappingId(Integer agroChemicalIssueMappingId) {
		this.agroChemicalIssueMappingId = agroChemicalIssueMappingId;
	}

	public Integer getAgroChemicalId() {
		return agroChemicalId;
	}

	public void setAgroChemicalId(Integer agroChemicalId) {
		this.agroChemicalId = agroChemicalId;
	}

	public Integer getCropTypeId() {
		return cropTypeId;
	}

	public void setCropTypeId(Integer cropTypeId) {
		this.cropTypeId = cropTypeId;
	}

	public Integer getIssueId() {
		return issueId;
	}

	public void setIssueId(Integer issueId) {
		this.issueId = issueId;
	}
    
    
}
