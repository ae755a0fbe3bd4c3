/*
 * Holds one company message as read from JSON by its LoganSquare mapper. Ids and counts are ints,
 * schedule dates are kept as raw strings, attachments are held in lists, and the title and
 * description each come in a default and a translated form. The two ForDisplay getters choose
 * between those forms, while the plain getters return each stored value as it is. Inherited
 * AbstractBaseEntity fields are filled and written by the parent mapper, not here.
 */
package com.lanterel.acresquare.core.models;

import java.util.List;

public class CompanyMessage extends AbstractBaseEntity {

    /**
     * Lists are stored by reference as passed to the setters, so a caller that later changes a
     * list changes this object too; null means the key was absent or its value was not an array.
     */
    private List<CompanyMessageCropTypeMapping> companyMessageCropTypeMappings;
    private List<FileMaster> fileDTOs;
    private String fileType;
    private String mediaUrl;
    /**
     * Each text comes in a default and translated pair, bound to the JSON keys messageTitle and
     * messageTitleTrn, and description and descriptionTrn.
     */
    private String messageTitleDefault;
    private String messageTitleTranslated;
    private String descriptionDefault;
    private String descriptionTranslated;
    private List<String> imageUrlList;
    /**
     * Int fields start at 0, which is also what the mapper gives for a missing or null key.
     */
    private int companyMessageId;
    /**
     * Dates are kept as the strings received; nothing here parses them or checks their format.
     */
    private String localScheduleDate;
    private String scheduleDate;
    private int validDays;
    private int companyId;
    private String companyName;
    private int msgCount;


    public List<CompanyMessageCropTypeMapping> getCompanyMessageCropTypeMappings() {
        return companyMessageCropTypeMappings;
    }

    public void setCompanyMessageCropTypeMappings(List<CompanyMessageCropTypeMapping> companyMessageCropTypeMappings) {
        this.companyMessageCropTypeMappings = companyMessageCropTypeMappings;
    }

    public List<FileMaster> getFileDTOs() {
        return fileDTOs;
    }

    public void setFileDTOs(List<FileMaster> fileDTOs) {
        this.fileDTOs = fileDTOs;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMessageTitleDefault() {
        return messageTitleDefault;
    }

    public void setMessageTitleDefault(String messageTitleDefault) {
        this.messageTitleDefault = messageTitleDefault;
    }

    public String getMessageTitleTranslated() {
        return messageTitleTranslated;
    }

    /**
     * returns translated message title if available, else returns the default message title
     */
    public String getMessageTitleTranslatedForDisplay() {
        // Available means non-null and non-empty: with translated "" and default "Rain alert" this
        // returns "Rain alert", and when both are null it returns null, so callers must still
        // handle null.
        if(null!=messageTitleTranslated && !messageTitleTranslated.isEmpty()){
            return messageTitleTranslated;
        }else{
            return messageTitleDefault;
        }
    }

    public void setMessageTitleTranslated(String messageTitleTranslated) {
        this.messageTitleTranslated = messageTitleTranslated;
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
     * returns translated description if available, else returns the default message description
     */
    public String getDescriptionTranslatedForDisplay() {

        // Same rule as for the title: a null or empty translation falls back to the default
        // description, which may itself be null.
        if(null!=descriptionTranslated && !descriptionTranslated.isEmpty()){
            return descriptionTranslated;
        }else{
            return descriptionDefault;
        }
    }

    public void setDescriptionTranslated(String descriptionTranslated) {
        this.descriptionTranslated = descriptionTranslated;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public int getCompanyMessageId() {
        return companyMessageId;
    }

    public void setCompanyMessageId(int companyMessageId) {
        this.companyMessageId = companyMessageId;
    }

    public String getLocalScheduleDate() {
        return localScheduleDate;
    }

    public void setLocalScheduleDate(String localScheduleDate) {
        this.localScheduleDate = localScheduleDate;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }
}
