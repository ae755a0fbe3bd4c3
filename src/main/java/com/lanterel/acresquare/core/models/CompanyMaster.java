/*
 * Holds one company's data: identifiers, logo, default and translated name and description, an int
 * share-image value, lists of lookup values, messages, languages, customer-care entries and file
 * types, and one unit conversion. The two ForDisplay getters pick the translated text when present
 * and fall back to the default otherwise. The remaining methods plainly get and set fields.
 */
package com.lanterel.acresquare.core.models;

import java.util.List;

public class CompanyMaster extends AbstractBaseEntity {
    public static final String TABLE_NAME = "CompanyMaster";
    private int companyId;
    private String companyCode;
    private String companyLogo;

    private String companyLogoUrl;

    /**
     * Filled from the JSON keys companyName and companyNameTrn; either can be null after parsing.
     */
    private String companyNameDefault;
    private String companyNameTranslated;

    /**
     * Filled from the JSON keys companyDesc and companyDescTrn respectively.
     */
    private String companyDescDefault;
    private String companyDescTranslated;

    /**
     * Kept as an int and exchanged under the JSON key isShareImage; 0 when never set.
     */
    private int shareImage;

    /**
     * Each list is null until set and holds the exact reference passed to its setter, so the
     * caller and this object share one list object.
     */
    private List<LookupValues> mLookupValues;
    private List<CompanyMessage> mCompanyMessages;
    private List<LanguageMaster> mLanguageMasters;
    private List<CompanyCustomerCare> mCompanyCustomerCares;
    private UnitConversion mUnitConversion;

    private List<FileType> fileTypeDTOS;

    public List<FileType> getFileTypeDTOS() {
        return fileTypeDTOS;
    }

    public void setFileTypeDTOS(List<FileType> fileTypeDTOS) {
        this.fileTypeDTOS = fileTypeDTOS;
    }

    public String getCompanyNameDefault() {
        return companyNameDefault;
    }

    public void setCompanyNameDefault(String companyNameDefault) {
        this.companyNameDefault = companyNameDefault;
    }

    public String getCompanyNameTranslated() {
        return companyNameTranslated;
    }

    public void setCompanyNameTranslated(String companyNameTranslated) {
        this.companyNameTranslated = companyNameTranslated;
    }

    /**
     * Falls back to the default name when the translation is null or empty: translated "" with
     * default "X" returns "X", while translated "Y" returns "Y". It still returns null when the
     * chosen field is null.
     */
    public String getCompanyNameTranslatedForDisplay() {
        return companyNameTranslated == null || companyNameTranslated.isEmpty() ? companyNameDefault : companyNameTranslated;
    }

    public String getCompanyDescDefault() {
        return companyDescDefault;
    }

    public void setCompanyDescDefault(String companyDescDefault) {
        this.companyDescDefault = companyDescDefault;
    }

    public String getCompanyDescTranslated() {
        return companyDescTranslated;
    }

    public void setCompanyDescTranslated(String companyDescTranslated) {
        this.companyDescTranslated = companyDescTranslated;
    }

    /**
     * Same rule as the name: a null or empty translated description yields companyDescDefault,
     * which may itself be null.
     */
    public String getCompanyDescTranslatedForDisplay() {
        return companyDescTranslated == null || companyDescTranslated.isEmpty() ? companyDescDefault : companyDescTranslated;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public int getShareImage() {
        return shareImage;
    }

    public void setShareImage(int shareImage) {
        this.shareImage = shareImage;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public List<LookupValues> getLookupValues() {
        return mLookupValues;
    }

    public void setLookupValues(List<LookupValues> lookupValues) {
        mLookupValues = lookupValues;
    }

    public List<CompanyMessage> getCompanyMessages() {
        return mCompanyMessages;
    }

    public void setCompanyMessages(List<CompanyMessage> companyMessages) {
        mCompanyMessages = companyMessages;
    }

    public List<LanguageMaster> getLanguageMasters() {
        return mLanguageMasters;
    }

    public void setLanguageMasters(List<LanguageMaster> languageMasters) {
        mLanguageMasters = languageMasters;
    }

    public List<CompanyCustomerCare> getCompanyCustomerCares() {
        return mCompanyCustomerCares;
    }

    public void setCompanyCustomerCares(List<CompanyCustomerCare> companyCustomerCares) {
        mCompanyCustomerCares = companyCustomerCares;
    }

    public UnitConversion getUnitConversion() {
        return mUnitConversion;
    }

    public void setUnitConversion(UnitConversion unitConversion) {
        mUnitConversion = unitConversion;
    }
}
