/*
 * Defines the IssueKMDB record on top of AbstractBaseEntity. It holds symptom and advice text in
 * an original and a translated form, an image name and two integer ids. Static constants describe
 * its table: the content-provider MIME types and URI, and one TableColumn per stored column. The
 * constructor registers those columns through getColumns, and toHashMap flattens a list of records
 * into maps keyed by column name. The ForDisplay getters return the translated text when it has
 * content and fall back to the original otherwise.
 */
package com.lanterel.acresquare.core.models;

import android.content.ContentResolver;
import android.net.Uri;

import com.lanterel.acresquare.core.metadata.TableColumn;
import com.lanterel.acresquare.core.sync.contentprovider.ContentProviderConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class IssueKMDB extends AbstractBaseEntity {
    public static final String TABLE_NAME = "IssueKMDB";
    /**
     * Resolves to "vnd.android.cursor.item/cp-IssueKMDB" for a single row; the next constant uses
     * the dir base type for a set of rows.
     */
    public static final String TYPE_ID = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/cp-" + IssueKMDB.TABLE_NAME;
    public static final String TYPE_TABLE = ContentResolver.CURSOR_DIR_BASE_TYPE+ "/cp-" + IssueKMDB.TABLE_NAME;
    /**
     * The table name is appended to the provider's base URI as one more path segment, giving base
     * + "/IssueKMDB".
     */
    public static final Uri CONTENT_URI = Uri.parse(ContentProviderConstants.CONTENT_URI + "/" + IssueKMDB.TABLE_NAME);


    /**
     * Only this column uses the four-argument TableColumn constructor; the meaning of the two
     * flags is defined by TableColumn.
     */
    public static final TableColumn tc_IssueKmdbId = new TableColumn("IssueKmdbId", "integer", true, false);

    public static final TableColumn tc_Symptoms = new TableColumn("Symptoms", "text");
    public static final TableColumn tc_SymptomsTranslated = new TableColumn("SymptomsTranslated", "text");
    public static final TableColumn tc_ImageName = new TableColumn("ImageName", "text");
    public static final TableColumn tc_Advice = new TableColumn("Advice", "text");
    public static final TableColumn tc_AdviceTranslated = new TableColumn("AdviceTranslated", "text");
    public static final TableColumn tc_CropTypeIssueId = new TableColumn("CropTypeIssueId", "integer");


    private String symptoms;
    private String imageName;
    private String advice;
    private int cropTypeIssueId;
    private int issueKmdbId;
    private String symptomsTranslated;
    private String adviceTranslated;

    public IssueKMDB() {
        super(TABLE_NAME);
        // columns is inherited from the base class; filling it here means each instance carries
        // the full column list, including the inherited columns.
        columns = getColumns();
    }

    /**
     * Builds a new list on every call, so callers may change it without affecting other instances.
     * This table's own seven columns come first, followed by five columns inherited from the base
     * entity.
     */
    public static ArrayList<TableColumn> getColumns() {
        ArrayList<TableColumn> columns = new ArrayList<>();
        columns.add(tc_IssueKmdbId);
        columns.add(tc_Symptoms);
        columns.add(tc_SymptomsTranslated);
        columns.add(tc_ImageName);
        columns.add(tc_Advice);
        columns.add(tc_AdviceTranslated);
        columns.add(tc_CropTypeIssueId);
        columns.add(tc_CreatedBy);
        columns.add(tc_CreatedDate);
        columns.add(tc_LastModifiedBy);
        columns.add(tc_LastModifiedDate);
        columns.add(tc_IsActive);
        return columns;
    }

    /**
     * Each record becomes one map keyed by column name, and the maps keep the order of the input
     * list. Null string fields are stored as null values and ints are boxed. A null list throws
     * NullPointerException at values.size().
     */
    public static List<HashMap> toHashMap(List<IssueKMDB> values) throws JSONException {
        List<HashMap> valuesMap = new ArrayList<>(values.size());
        for(IssueKMDB issueKMDB : values) {
            HashMap valueMap = new HashMap();
            valueMap.put(IssueKMDB.tc_Symptoms.getColumnName(), issueKMDB.getSymptoms());
            valueMap.put(IssueKMDB.tc_SymptomsTranslated.getColumnName(), issueKMDB.getSymptomsTranslated());
            valueMap.put(IssueKMDB.tc_ImageName.getColumnName(), issueKMDB.getImageName());
            valueMap.put(IssueKMDB.tc_Advice.getColumnName(), issueKMDB.getAdvice());
            valueMap.put(IssueKMDB.tc_AdviceTranslated.getColumnName(), issueKMDB.getAdviceTranslated());
            valueMap.put(IssueKMDB.tc_CropTypeIssueId.getColumnName(), issueKMDB.getCropTypeIssueId());
            valueMap.put(IssueKMDB.tc_IsActive.getColumnName(), issueKMDB.getActive());
            valueMap.put(IssueKMDB.tc_IssueKmdbId.getColumnName(), issueKMDB.getIssueKmdbId());
            valueMap.put(IssueKMDB.tc_CreatedBy.getColumnName(), issueKMDB.getCreatedBy());
            valueMap.put(IssueKMDB.tc_CreatedDate.getColumnName(), issueKMDB.getCreatedDate());
            valueMap.put(IssueKMDB.tc_LastModifiedBy.getColumnName(), issueKMDB.getLastModifiedBy());
            valueMap.put(IssueKMDB.tc_LastModifiedDate.getColumnName(), issueKMDB.getLastModifiedDate());
            valuesMap.add(valueMap);
        }
        return valuesMap;
    }

    public String getSymptoms() {
        return this.symptoms;
    }

    public void setSymptoms(String v) {
        this.symptoms = v;
    }

    public String getImageName() {
        return this.imageName;
    }

    public void setImageName(String v) {
        this.imageName = v;
    }

    public String getAdvice() {
        return this.advice;
    }

    public void setAdvice(String v) {
        this.advice = v;
    }

    public int getCropTypeIssueId() {
        return this.cropTypeIssueId;
    }

    public void setCropTypeIssueId(int v) {
        this.cropTypeIssueId = v;
    }

    public int getIssueKmdbId() {
        return this.issueKmdbId;
    }

    public void setIssueKmdbId(int v) {
        this.issueKmdbId = v;
    }

    public String getSymptomsTranslated() {
        return this.symptomsTranslated;
    }

    /**
     * Example: if symptomsTranslated is "" and symptoms is "Leaf spots", the result is "Leaf
     * spots"; if both are null, the result is null.
     */
    public String getSymptomsTranslatedForDisplay() {
        return (this.symptomsTranslated == null || this.symptomsTranslated.isEmpty()) ? this.symptoms : this.symptomsTranslated;
    }

    public void setSymptomsTranslated(String v) {
        this.symptomsTranslated = v;
    }

    public String getAdviceTranslated() {
        return this.adviceTranslated;
    }

    /**
     * Uses the same fallback as the symptoms getter: a null or empty translation gives the
     * original advice.
     */
    public String getAdviceTranslatedForDisplay() {
        return (this.adviceTranslated == null || this.adviceTranslated.isEmpty()) ? this.advice : this.adviceTranslated;
    }

    public void setAdviceTranslated(String v) {
        this.adviceTranslated = v;
    }
}
