/*
 * Carries one reported crop issue alert for a land and farmer crop. It holds the issue's name,
 * advice and symptoms in default and translated forms, the infected area percentage and the
 * expected quantity. The static parse fills cropLoss for a whole list in place from those two
 * numbers. The translated getters return the default text when the translated value is null or
 * empty.
 */
package com.lanterel.acresquare.ui.home.alerts;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Alerts implements Serializable {

    private String landName;
    private Integer alertId;
    private String fileName;
    private Integer farmerCropId;
    private String reportedDate;
    private Integer issueId;
    private String issueNameDefault;
    private String issueNameTranslated;
    /**
     * Treated as a percentage: parse divides it by 100, so 25.0 means a quarter of the expected
     * quantity is counted as lost.
     */
    private Double infectedPercentageArea;
    private Double expectedQuantity;
    /**
     * A primitive, so it reads 0 until parse or setCropLoss sets it; parse leaves it unchanged
     * when either input is null.
     */
    private float cropLoss;

    private String action;

    private String issueKMDBAdvice;
    private String issueKMDBAdviceTranslated;
    private String symptoms;
    private String symptomsTranslated;
    private String issueMapperAdviceGiven;

    public Alerts() {

    }

    public Alerts(HashMap map) {}


    public String getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public String getSymptomsTranslated() {
        return symptomsTranslated == null || symptomsTranslated.isEmpty() ? symptoms : symptomsTranslated;
    }

    public void setSymptomsTranslated(String symptomsTranslated) {
        this.symptomsTranslated = symptomsTranslated;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getAlertId() {
        return alertId;
    }

    public void setAlertId(Integer alertId) {
        this.alertId = alertId;
    }

    public Integer getFarmerCropId() {
        return farmerCropId;
    }

    public void setFarmerCropId(Integer farmerCropId) {
        this.farmerCropId = farmerCropId;
    }

    public Integer getIssueId() {
        return issueId;
    }

    public void setIssueId(Integer issueId) {
        this.issueId = issueId;
    }

    public String getReportedDate() {
        return reportedDate;
    }

    public void setReportedDate(String reportedDate) {
        this.reportedDate = reportedDate;
    }

    public String getIssueKMDBAdvice() {
        return issueKMDBAdvice;
    }

    public void setIssueKMDBAdvice(String issueKMDBAdvice) {
        this.issueKMDBAdvice = issueKMDBAdvice;
    }

    public String getIssueKMDBAdviceTranslated() {
        return issueKMDBAdviceTranslated == null || issueKMDBAdviceTranslated.isEmpty() ? issueKMDBAdvice : issueKMDBAdviceTranslated;
    }

    public void setIssueKMDBAdviceTranslated(String issueKMDBAdviceTranslated) {
        this.issueKMDBAdviceTranslated = issueKMDBAdviceTranslated;
    }

    public String getIssueNameDefault() {
        return issueNameDefault;
    }

    public void setIssueNameDefault(String issueNameDefault) {
        this.issueNameDefault = issueNameDefault;
    }

    /**
     * Example: issueNameTranslated null and issueNameDefault "Blight" returns "Blight".
     */
    public String getIssueNameTranslated() {
        return issueNameTranslated == null || issueNameTranslated.isEmpty() ? issueNameDefault : issueNameTranslated;
    }

    public void setIssueNameTranslated(String issueNameTranslated) {
        this.issueNameTranslated = issueNameTranslated;
    }

    public Double getInfectedPercentageArea() {
        return infectedPercentageArea;
    }

    public void setInfectedPercentageArea(Double infectedPercentageArea) {
        this.infectedPercentageArea = infectedPercentageArea;
    }

    public Double getExpectedQuantity() {
        return expectedQuantity;
    }

    public void setExpectedQuantity(Double expectedQuantity) {
        this.expectedQuantity = expectedQuantity;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getIssueMapperAdviceGiven() {
        return issueMapperAdviceGiven;
    }

    public void setIssueMapperAdviceGiven(String issueMapperAdviceGiven) {
        this.issueMapperAdviceGiven = issueMapperAdviceGiven;
    }

    public float getCropLoss() {
        return cropLoss;
    }

    public void setCropLoss(float cropLoss) {
        this.cropLoss = cropLoss;
    }

    public String getLandName() {
        return landName;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    /**
     * Sets cropLoss on each element as expectedQuantity times the infected percentage over 100,
     * changing the given objects and returning the same list. A null list or a null element throws
     * NullPointerException.
     */
    public static List<Alerts> parse(List<Alerts> alertsList){
        for (Alerts data : alertsList) {

            Double area = data.infectedPercentageArea;
            Double expectedQuantity = data.expectedQuantity;

            // If either value is missing, cropLoss is not set and keeps whatever value it had.
            if (expectedQuantity != null && area != null) {

                float cropLoss = 0;
                // If either value is zero, the loss is 0.
                if (expectedQuantity != 0 && area != 0) {
                    // Example: expectedQuantity 800 and area 12.5 give 800 × 0.125 = 100.0; the
                    // cast to float can lose precision for large values.
                    cropLoss = (float) (expectedQuantity * (area / 100));
                }
                data.setCropLoss(cropLoss);
            }
        }

        return alertsList;
    }

}
