/*
 * Holds one issue record, with default and translated forms of its name, description and category,
 * and describes how it maps to the IssueMaster table. The static TableColumn constants name the
 * columns. getColumns lists them together with the inherited audit columns, and toHashMap turns
 * records into maps keyed by those column names. The ForDisplay getters return the translated text
 * when it is present and otherwise the default.
 */
package com.lanterel.acresquare.core.models;

import android.net.Uri;

import com.lanterel.acresquare.core.metadata.TableColumn;
import com.lanterel.acresquare.core.sync.contentprovider.ContentProviderConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class IssueMaster extends AbstractBaseEntity {
    /**
     * Content URI for this table, formed by appending "/IssueMaster" to the provider's base
     * content URI.
     */
    public static final Uri CONTENT_URI = Uri.parse(ContentProviderConstants.CONTENT_URI + "/" + "IssueMaster");

    /**
     * Android cursor MIME types: the item type is for one row and the dir type for the whole
     * table.
     */
    public final static String TABLE_NAME = "IssueMaster", TYPE_ID = "vnd.android.cursor.item/cp-IssueMaster", TYPE_TABLE = "vnd.android.cursor.dir/cp-IssueMaster";

    /**
     * These column names differ from the JSON keys the mapper uses; for example, the field read
     * from JSON key issueCategory is stored under the IssueCategoryDefault column in toHashMap.
     */
    public static final TableColumn tc_IssueId = new TableColumn("IssueId", "integer", true, false),
            tc_NameDefault = new TableColumn("NameDefault", "text"),
            tc_NameTranslated = new TableColumn("NameTranslated", "text"),
            tc_DescriptionDefault = new TableColumn("DescriptionDefault", "text"),
            tc_DescriptionTranslated = new TableColumn("DescriptionTranslated", "text"),
            tc_IssueCategoryDefault = new TableColumn("IssueCategoryDefault", "text"),
            tc_IssueCategoryTranslated = new TableColumn("IssueCategoryTranslated", "text");

    private String descriptionDefault;
    private String descriptionTranslated;
    private String issueCategory;
    private String issueCategoryTranslated;
    private int issueId;
    private String nameDefault;
    private String nameTranslated;


    /**
     * Passes the table name to the base entity and fills its inherited columns list from
     * getColumns, so each instance gets a list of its own.
     */
    public IssueMaster() {
        super(TABLE_NAME);
        columns = getColumns();
    }

    /**
     * Builds a new list on each call: the seven IssueMaster columns first, then the five inherited
     * ones, CreatedBy, CreatedDate, LastModifiedBy, LastModifiedDate and IsActive.
     */
    public static ArrayList<TableColumn> getColumns() {
        ArrayList<TableColumn> cols = new ArrayList<>();
        cols.add(tc_IssueId);
        cols.add(tc_NameDefault);
        cols.add(tc_NameTranslated);
        cols.add(tc_DescriptionDefault);
        cols.add(tc_DescriptionTranslated);
        cols.add(tc_IssueCategoryDefault);
        cols.add(tc_IssueCategoryTranslated);
        cols.add(tc_CreatedBy);
        cols.add(tc_CreatedDate);
        cols.add(tc_LastModifiedBy);
        cols.add(tc_LastModifiedDate);
        cols.add(tc_IsActive);
        return cols;
    }

    /**
     * Builds one map per record, in list order, keyed by column name; null fields are stored as
     * null entries rather than left out. An empty list gives an empty list, and a null list throws
     * NullPointerException at size().
     */
    public static List<HashMap> toHashMap(List<IssueMaster> issueMasterList) throws JSONException {
        List<HashMap> resultList = new ArrayList<>(issueMasterList.size());
        for (IssueMaster tempIssueMaster : issueMasterList) {
            HashMap tempIssueMasterHashMap = new HashMap();
            tempIssueMasterHashMap.put(tc_NameDefault.getColumnName(), tempIssueMaster.getNameDefault());
            tempIssueMasterHashMap.put(tc_NameTranslated.getColumnName(), tempIssueMaster.getNameTranslated());
            tempIssueMasterHashMap.put(tc_DescriptionDefault.getColumnName(), tempIssueMaster.getDescriptionDefault());
            tempIssueMasterHashMap.put(tc_DescriptionTranslated.getColumnName(), tempIssueMaster.getDescriptionTranslated());
            tempIssueMasterHashMap.put(tc_IssueCategoryDefault.getColumnName(), tempIssueMaster.getIssueCategory());
            tempIssueMasterHashMap.put(tc_IssueCategoryTranslated.getColumnName(), tempIssueMaster.getIssueCategoryTranslated());
            // IsActive takes its value from the inherited getActive.
            tempIssueMasterHashMap.put(tc_IsActive.getColumnName(), tempIssueMaster.getActive());
            tempIssueMasterHashMap.put(tc_IssueId.getColumnName(), tempIssueMaster.getIssueId());
            tempIssueMasterHashMap.put(tc_CreatedBy.getColumnName(), tempIssueMaster.getCreatedBy());
            tempIssueMasterHashMap.put(tc_CreatedDate.getColumnName(), tempIssueMaster.getCreatedDate());
            tempIssueMasterHashMap.put(tc_LastModifiedBy.getColumnName(), tempIssueMaster.getLastModifiedBy());
            tempIssueMasterHashMap.put(tc_LastModifiedDate.getColumnName(), tempIssueMaster.getLastModifiedDate());
            resultList.add(tempIssueMasterHashMap);
        }
        return resultList;
    }

    public String getNameDefault() {
        return nameDefault;
    }

    public void setNameDefault(String name) {
        this.nameDefault = name;
    }

    public String getNameTranslated() {
        return this.nameTranslated;
    }

    /**
     * Falls back to nameDefault when the translation is null or empty; for example, nameTranslated
     * "" with nameDefault "Pest" gives "Pest". It still returns null when both are null.
     */
    public String getNameTranslatedForDisplay() {
        return nameTranslated != null && !nameTranslated.isEmpty() ?
                nameTranslated : nameDefault;
    }

    public void setNameTranslated(String nameTranslated) {
        this.nameTranslated = nameTranslated;
    }

    public String getDescriptionDefault() {
        return descriptionDefault;
    }

    public void setDescriptionDefault(String description) {
        this.descriptionDefault = description;
    }

    public String getDescriptionTranslated() {
        return descriptionTranslated;
    }

    /**
     * Same fallback as for the name: a null or empty translated description gives
     * descriptionDefault.
     */
    public String getDescriptionTranslatedForDisplay() {
        return descriptionTranslated != null && !descriptionTranslated.isEmpty() ?
                descriptionTranslated : descriptionDefault;
    }

    public void setDescriptionTranslated(String descriptionTranslated) {
        this.descriptionTranslated = descriptionTranslated;
    }

    public int getIssueId() {
        return issueId;
    }

    public void setIssueId(int issueId) {
        this.issueId = issueId;
    }

    public String getIssueCategory() {
        return issueCategory;
    }

    public void setIssueCategory(String issueCategory) {
        this.issueCategory = issueCategory;
    }

    public String getIssueCategoryTranslated() {
        return issueCategoryTranslated;
    }

    /**
     * Same fallback, with issueCategory as the default.
     */
    public String getIssueCategoryTranslatedForDisplay() {
        return issueCategoryTranslated != null && !issueCategoryTranslated.isEmpty() ?
                issueCategoryTranslated : issueCategory;
    }

    public void setIssueCategoryTranslated(String issueCategoryTranslated) {
        this.issueCategoryTranslated = issueCategoryTranslated;
    }
}
