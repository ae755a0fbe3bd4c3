/*
 * Holds one crop issue alert type: its issue, crop type, image name, and default and translated
 * name, symptoms and advice text. It is filled through setters or from a row map via parse. Each
 * translated getter falls back to the default text when its translated value is null or empty.
 */
package com.lanterel.acresquare.ui.home.alerts;

import com.lanterel.acresquare.core.models.IssueKMDB;
import com.lanterel.acresquare.core.models.IssueMaster;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

public class AlertType implements Serializable {

    private String issueId;

    private String cropTypeId;

    private String imageName;

    private String nameDefault;
    private String symptoms;
    private String advice;

    private String nameTranslated;
    private String symptomsTranslated;
    private String adviceTranslated;

    public AlertType() {
    }

    /**
     * The map's keys are the column names defined by IssueMaster and IssueKMDB; a null map throws
     * NullPointerException in parse.
     */
    public AlertType(HashMap hashMap) {
        parse(hashMap);
    }

    /**
     * Example: with nameTranslated "" and nameDefault "Rust", this returns "Rust".
     */
    public String getNameTranslated() {
        return nameTranslated == null || nameTranslated.isEmpty() ? nameDefault : nameTranslated;
    }

    public void setNameTranslated(String nameTranslated) {
        this.nameTranslated = nameTranslated;
    }

    public String getNameDefault() {
        return nameDefault;
    }

    public void setNameDefault(String nameDefault) {
        this.nameDefault = nameDefault;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getCropTypeId() {
        return cropTypeId;
    }

    public void setCropTypeId(String cropTypeId) {
        this.cropTypeId = cropTypeId;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    /**
     * Falls back the same way as getNameTranslated; with both values null it returns null.
     */
    public String getSymptomsTranslated() {
        return symptomsTranslated == null || symptomsTranslated.isEmpty() ? symptoms : symptomsTranslated;
    }

    public void setSymptomsTranslated(String symptomsTranslated) {
        this.symptomsTranslated = symptomsTranslated;
    }

    public String getAdviceTranslated() {
        return adviceTranslated == null || adviceTranslated.isEmpty() ? advice : adviceTranslated;
    }

    public void setAdviceTranslated(String adviceTranslated) {
        this.adviceTranslated = adviceTranslated;
    }

    /**
     * Translated columns that are absent or null stay null, so the translated getters fall back
     * to the default text.
     */
    public void parse(HashMap hashMap) {
        /*
        * Variable Parsing with TableColumn Name
        * */

        setIssueId(String.valueOf(hashMap.get(IssueMaster.tc_IssueId.getColumnName())));
        // String.valueOf turns a missing key or null column into the text "null", unlike the
        // Objects.toString calls for the translated columns, so these fields are never null after
        // parse.
        setNameDefault(String.valueOf(hashMap.get(IssueMaster.tc_NameDefault.getColumnName())));
        setNameTranslated(Objects.toString(hashMap.get(IssueMaster.tc_NameTranslated.getColumnName()), null));
        setImageName(String.valueOf(hashMap.get(IssueKMDB.tc_ImageName.getColumnName())));
        setSymptoms(String.valueOf(hashMap.get(IssueKMDB.tc_Symptoms.getColumnName())));
        setAdvice(String.valueOf(hashMap.get(IssueKMDB.tc_Advice.getColumnName())));
        setSymptomsTranslated(Objects.toString(hashMap.get(IssueKMDB.tc_SymptomsTranslated.getColumnName()), null));
        setAdviceTranslated(Objects.toString(hashMap.get(IssueKMDB.tc_AdviceTranslated.getColumnName()), null));

    }

}
