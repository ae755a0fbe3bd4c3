/*
 * Holds one field alert as plain properties with getters and setters and no logic of its own;
 * FieldAlert$$JsonObjectMapper fills it and reads it. Server dates sit beside UTC and local
 * copies, and the protected localId, serverId, isSynced and hasServerId fields sit beside the
 * server properties. The mapper assigns serverId directly, since the class has no setter for it.
 */
package com.lanterel.acresquare.core.models;

import java.util.List;

public class FieldAlert extends AbstractBaseEntity {
    private String lastCapturedDate;
    private String capturedDate;

    /**
     * The mapper sets this to the same string as reportedDate and writes it as "reportedDate" only
     * when reportedDate is null.
     */
    public String getuTCIssueReportedOn() {
        return uTCIssueReportedOn;
    }

    public void setuTCIssueReportedOn(String uTCIssueReportedOn) {
        this.uTCIssueReportedOn = uTCIssueReportedOn;
    }

    /**
     * The JSON mapper for this class does not read or write this flag, isSynced or localId; they
     * change through their setters.
     */
    protected int hasServerId;


    public String getLocalssueReportedOn() {
        return localssueReportedOn;
    }

    public void setLocalssueReportedOn(String localssueReportedOn) {
        this.localssueReportedOn = localssueReportedOn;
    }

    /**
     * Its JSON key is the literal "localssueReportedOn" in the mapper, so renaming its accessors
     * means editing the mapper too.
     */
    private String localssueReportedOn;
    private String uTCIssueReportedOn;


    public String getLocalClosedDate() {
        return localClosedDate;
    }

    public void setLocalClosedDate(String localClosedDate) {
        this.localClosedDate = localClosedDate;
    }

    /**
     * Filled from closedDate when parsing, and written as "closedDate" only when closedDate is
     * null.
     */
    public String getuTCClosedDate() {
        return uTCClosedDate;
    }

    public void setuTCClosedDate(String uTCClosedDate) {
        this.uTCClosedDate = uTCClosedDate;
    }

    private String localClosedDate;
    private String uTCClosedDate;


//local id

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    /**
     * There is no setter: parsing alertId sets this through the field, and serialize writes it as
     * "alertId" when alertId is null.
     */
    public Integer getServerId() {
        return serverId;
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

    protected int localId;
    /**
     * An Integer, so null means no id, unlike the int fields next to it, which default to 0.
     */
    protected Integer serverId;
    protected int isSynced;


    public List<IssueMapper> getIssueMapperList() {
        return issueMapperList;
    }

    public void setIssueMapperList(List<IssueMapper> issueMapperList) {
        this.issueMapperList = issueMapperList;
    }

    private List<IssueMapper> issueMapperList;

    public Integer getFarmerCropId() {
        return farmerCropId;
    }

    public Integer getIssueId() {
        return issueId;
    }

    private String advisedDate;

    /**
     * Null when the JSON value is null; a missing key leaves it unchanged.
     */
    private Integer alertId;

    private String closedDate;

    public String getAdvisedDate() {
        return advisedDate;
    }

    public void setAdvisedDate(String advisedDate) {
        this.advisedDate = advisedDate;
    }

    public Integer getAlertId() {
        return alertId;
    }

    public void setAlertId(Integer alertId) {
        this.alertId = alertId;
    }

    public String getClosedDate() {
        return closedDate;
    }

    public void setClosedDate(String closedDate) {
        this.closedDate = closedDate;
    }

    private Integer farmerCropId;

    public void setFarmerCropId(Integer farmerCropId) {
        this.farmerCropId = farmerCropId;
    }

    public void setIssueId(Integer issueId) {
        this.issueId = issueId;
    }

    /**
     * A missing key leaves this at 0, and a JSON null also reads as 0.
     */
    public int getPositive() {
        return positive;
    }

    public void setPositive(int positive) {
        this.positive = positive;
    }

    public String getReportedDate() {
        return reportedDate;
    }

    public IssueMaster getIssueMaster() {
        return issueMaster;
    }

    public void setIssueMaster(IssueMaster issueMaster) {
        this.issueMaster = issueMaster;
    }

    private int positive;

    public void setReportedDate(String reportedDate) {
        this.reportedDate = reportedDate;
    }

    private String reportedDate;

    private Integer issueId;

    /**
     * Null when the JSON value was not an array, and empty when it was [].
     */
    private List<FileMaster> fileDTO;


    private IssueMaster issueMaster;

    public List<FileMaster> getFileDTO() {
        return fileDTO;
    }

    public void setFileDTO(List<FileMaster> fileDTO) {
        this.fileDTO = fileDTO;
    }


    public String getCapturedDate() {
        return capturedDate;
    }

    public void setCapturedDate(String capturedDate) {
        this.capturedDate = capturedDate;
    }

    public String getLastCapturedDate() {
        return lastCapturedDate;
    }

    public void setLastCapturedDate(String lastCapturedDate) {
        this.lastCapturedDate = lastCapturedDate;
    }


}
