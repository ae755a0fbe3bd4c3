/*
 * Plain data holder for an issue record on top of AbstractTransactionEntity, filled and written by
 * IssueMapper$$JsonObjectMapper. Most numeric fields are boxed, so an unset value stays null and
 * is left out of the JSON. issueClosed is a primitive that defaults to 0 and is always written.
 * Getters and setters store and return values as given, without checks or copies.
 */
package com.lanterel.acresquare.core.models;

import java.util.List;

public class IssueMapper extends AbstractTransactionEntity{
    /**
     * Read from and written to the JSON key of the same name, separately from the UTC field below.
     */
    private String localIssueAddressedOn;
    /**
     * Read from the JSON key "issueAddressedDate", as the issueAddressedDate field below is, and
     * written under it only when that field is empty.
     */
    private String UTCIssueAddressedOn;
    private String action;
    private String adviceGiven;
    private String adviceLanguage;
    /**
     * Null means the id was absent or JSON null; the mapper writes it only when it is set.
     */
    private Integer alertId;
    private Integer alertLocalId;
    private String capturedDate;
    private String comments;
    /**
     * Stored by reference, so later changes to the passed list show here. Null means no "fileDTO"
     * key was read, and none will be written.
     */
    private List<FileMaster> fileDTO;
    /**
     * Boxed like the ids, so null means no value was given and the key is left out on output.
     */
    private Double infectedPercentageArea;
    /**
     * After parsing from JSON this holds the same string as UTCIssueAddressedOn, because the
     * mapper copies the value across.
     */
    private String issueAddressedDate;
    private Integer issueMapperId;
    private Integer advisorId;
    private Integer issueStatusId;
    private String lastCapturedDate;
    /**
     * Defaults to 0, which looks the same as a 0 read from JSON.
     */
    private int issueClosed;

    public Double getInfectedPercentageArea() {
        return infectedPercentageArea;
    }

    public void setInfectedPercentageArea(Double infectedPercentageArea) {
        this.infectedPercentageArea = infectedPercentageArea;
    }

    public String getAdviceGiven() {
        return adviceGiven;
    }

    public void setAdviceGiven(String adviceGiven) {
        this.adviceGiven = adviceGiven;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getIssueClosed() {
        return issueClosed;
    }

    public void setIssueClosed(int issueClosed) {
        this.issueClosed = issueClosed;
    }

    public String getLocalIssueAddressedOn() {
        return localIssueAddressedOn;
    }

    public void setLocalIssueAddressedOn(String localIssueAddressedOn) {
        this.localIssueAddressedOn = localIssueAddressedOn;
    }

    public String getUTCIssueAddressedOn() {
        return UTCIssueAddressedOn;
    }

    public void setUTCIssueAddressedOn(String UTCIssueAddressedOn) {
        this.UTCIssueAddressedOn = UTCIssueAddressedOn;
    }

    public Integer getIssueStatusId() {
        return issueStatusId;
    }

    public void setIssueStatusId(Integer issueStatusId) {
        this.issueStatusId = issueStatusId;
    }

    public String getAdviceLanguage() {
        return adviceLanguage;
    }

    public void setAdviceLanguage(String adviceLanguage) {
        this.adviceLanguage = adviceLanguage;
    }

    public Integer getAlertLocalId() {
        return alertLocalId;
    }

    public void setAlertLocalId(Integer alertLocalId) {
        this.alertLocalId = alertLocalId;
    }

    public List<FileMaster> getFileDTO() {
        return fileDTO;
    }

    public void setFileDTO(List<FileMaster> fileDTO) {
        this.fileDTO = fileDTO;
    }

    public Integer getIssueMapperId() {
        return issueMapperId;
    }

    public void setIssueMapperId(Integer issueMapperId) {
        this.issueMapperId = issueMapperId;
    }

    public String getIssueAddressedDate() {
        return issueAddressedDate;
    }

    public void setIssueAddressedDate(String issueAddressedDate) {
        this.issueAddressedDate = issueAddressedDate;
    }


    public Integer getAdvisorId() {
        return advisorId;
    }

    public void setAdvisorId(Integer advisorId) {
        this.advisorId = advisorId;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getAlertId() {
        return alertId;
    }

    public void setAlertId(Integer alertId) {
        this.alertId = alertId;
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
