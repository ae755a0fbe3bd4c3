/*
 * Models the link between a crop type and an issue, both for JSON through @JsonField keys and for
 * a table through the static TableColumn descriptors. getColumns lists the table's columns, and
 * the constructor installs that list on each new instance. toHashMap turns a list of mappings into
 * one map per mapping, keyed by column name.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.lanterel.acresquare.core.metadata.TableColumn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class CropTypeIssueMapping extends AbstractBaseEntity {

    public static final String TABLE_NAME = "CropTypeIssueMapping";
    private static final String TAG = "CropTypeIssueMapping";

    public static final TableColumn tc_CropTypeId = new TableColumn("CropTypeId", "integer");
    public static final TableColumn tc_IssueId = new TableColumn("IssueId", "integer");
    public static final TableColumn tc_CropTypeIssueId = new TableColumn("CropTypeIssueId", "integer", true, false);

    /**
     * Android content-provider MIME types built from the table name: the dir form for a set of
     * rows, the item form for a single row.
     */
    public static final String TYPE_TABLE = "vnd.android.cursor.dir/cp-" + TABLE_NAME;
    public static final String TYPE_ID = "vnd.android.cursor.item/cp-" + TABLE_NAME;

    @JsonField(name = "cropTypeId")
    private int cropTypeId;

    @JsonField(name = "issueId")
    private int issueId;

    @JsonField(name = "cropTypeIssueId")
    private int cropTypeIssueId;

    @JsonField(name = "issueMaster")
    private IssueMaster issueMaster;

    @JsonField(name = "issueKMDB")
    private IssueKMDB issueKMDB;

    /**
     * Each instance gets its own fresh column list from getColumns, after the superclass receives
     * the tag.
     */
    public CropTypeIssueMapping() {
        super(TAG);
        columns = getColumns();
    }

    /**
     * CropTypeIssueId comes first, then the two foreign ids, then the audit and active columns,
     * which are referenced here but declared outside this class. A new list is built on every
     * call, so one caller's changes do not affect another's.
     */
    public static ArrayList<TableColumn> getColumns() {
        ArrayList<TableColumn> columns = new ArrayList<>();
        columns.add(tc_CropTypeIssueId);
        columns.add(tc_CropTypeId);
        columns.add(tc_IssueId);
        columns.add(tc_CreatedBy);
        columns.add(tc_CreatedDate);
        columns.add(tc_LastModifiedBy);
        columns.add(tc_LastModifiedDate);
        columns.add(tc_IsActive);

        return columns;
    }

    /**
     * Builds one map per input mapping, with the list sized to the input. An empty list gives an
     * empty result, and a null list throws NullPointerException at size(). issueMaster and
     * issueKMDB are not copied into the maps.
     */
    public static List<HashMap> toHashMap(List<CropTypeIssueMapping> cropTypeIssueMappings, int cropTypeId) throws JSONException {
        List<HashMap> maps = new ArrayList<>(cropTypeIssueMappings.size());

        HashMap map;

        for (CropTypeIssueMapping cropTypeIssueMapping : cropTypeIssueMappings) {
            map = new HashMap();

            // The crop type id comes from the parameter, not from the mapping.
            map.put(tc_IssueId.getColumnName(), cropTypeIssueMapping.getIssueId());
            map.put(tc_CropTypeId.getColumnName(), cropTypeId);
            map.put(tc_CropTypeIssueId.getColumnName(), cropTypeIssueMapping.getCropTypeIssueId());
            map.put(tc_IsActive.getColumnName(), cropTypeIssueMapping.getActive());
            map.put(tc_CreatedBy.getColumnName(), cropTypeIssueMapping.getCreatedBy());
            map.put(tc_CreatedDate.getColumnName(), cropTypeIssueMapping.getCreatedDate());
            map.put(tc_LastModifiedBy.getColumnName(), cropTypeIssueMapping.getLastModifiedBy());
            map.put(tc_LastModifiedDate.getColumnName(), cropTypeIssueMapping.getLastModifiedDate());

            maps.add(map);
        }
        return maps;
    }

    public int getCropTypeId() {
        return cropTypeId;
    }

    public void setCropTypeId(int cropTypeId) {
        this.cropTypeId = cropTypeId;
    }

    public int getIssueId() {
        return issueId;
    }

    public void setIssueId(int issueId) {
        this.issueId = issueId;
    }

    public int getCropTypeIssueId() {
        return cropTypeIssueId;
    }

    public void setCropTypeIssueId(int cropTypeIssueId) {
        this.cropTypeIssueId = cropTypeIssueId;
    }

    public IssueMaster getIssueMaster() {
        return issueMaster;
    }

    public void setIssueMaster(IssueMaster issueMaster) {
        this.issueMaster = issueMaster;
    }

    public IssueKMDB getIssueKMDB() {
        return issueKMDB;
    }

    public void setIssueKMDB(IssueKMDB issueKMDB) {
        this.issueKMDB = issueKMDB;
    }
}
