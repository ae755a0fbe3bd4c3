/*
 * Holds one crop type as read from and written to JSON: names, descriptions, harvest and sampling
 * figures, identifiers, and three nested lists of sub-types, chemical mappings and issue mappings.
 * Each property carries a @JsonField name that the companion mapper uses as the JSON key. Where
 * key and Java name differ, such as subVarieties for cropSubTypeList, the key is what appears in
 * the JSON. Plain getters and setters hold the state, and one display getter chooses between
 * translated and default text.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.annotation.JsonField;

import java.util.List;

public class CropType extends AbstractBaseEntity {

    /**
     * Exposed for other code; this class does not use it itself.
     */
    public static final String TABLE_NAME = "CropType";

    @JsonField(name = "cropName")
    private String cropName;

    @JsonField(name = "expectedHarvestDays")
    private int expectedHarvestDays;

    @JsonField(name = "expectedQuantityPerAcre")
    private int expectedQuantityPerAcre;

    /**
     * Read with getValueAsDouble, so a JSON null becomes 0.0, and an absent key leaves the field
     * at its default 0.0.
     */
    @JsonField(name = "rejectionPercentage")
    private double rejectionPercentage;

    @JsonField(name = "harvestUnitId")
    private int harvestUnitId;

    @JsonField(name = "processStandardDeduction")
    private double processStandardDeduction;

    @JsonField(name = "daysForPreHarvestSampling")
    private int daysForPreHarvestSampling;

    @JsonField(name = "preferredSKUTypeId")
    private int preferredSKUTypeId;

    @JsonField(name = "stripTestFlag")
    private int stripTestFlag;

    @JsonField(name = "cropId")
    private int cropId;

    /**
     * Its key is cropTypeDesc. It pairs with descriptionTranslated, whose key is cropTypeDescTrn,
     * and serves as the fallback in getDescriptionTranslatedForDisplay.
     */
    @JsonField(name = "cropTypeDesc")
    private String descriptionDefault;

    @JsonField(name = "cropTypeDescTrn")
    private String descriptionTranslated;

    @JsonField(name = "cropTypeId")
    private int cropTypeId;

    @JsonField(name = "cropTypeIssueMappings")
    private List<CropTypeIssueMapping> cropTypeIssueMappingDTOS;

    /**
     * Written on every serialize, so a false value still appears in the JSON.
     */
    @JsonField(name = "setSelected")
    private boolean setSelected;

    @JsonField(name = "cropTypeChemicalMappings")
    private List<CropTypeChemicalMappings> cropTypeChemicalMappings;

    /**
     * Its JSON key is subVarieties. Null and empty stay distinct in the JSON, since a null list
     * omits the key and an empty one writes [].
     */
    @JsonField(name = "subVarieties")
    private List<CropSubType> cropSubTypeList;

    /**
     * Boxed so that absence can be told apart from 0: it stays null until set, and the mapper
     * writes the key only when it is non-null.
     */
    @JsonField(name = "managementTypeId")
    private Integer managementTypeId;
    public Integer getManagementTypeId() {
        return managementTypeId;
    }

    public void setManagementTypeId(Integer managementTypeId) {
        this.managementTypeId = managementTypeId;
    }

    /**
     * The mapper creates an empty instance through this constructor before filling fields from the
     * parser.
     */
    public CropType() {
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public int getExpectedHarvestDays() {
        return expectedHarvestDays;
    }

    public void setExpectedHarvestDays(int expectedHarvestDays) {
        this.expectedHarvestDays = expectedHarvestDays;
    }

    public int getExpectedQuantityPerAcre() {
        return expectedQuantityPerAcre;
    }

    public void setExpectedQuantityPerAcre(int expectedQuantityPerAcre) {
        this.expectedQuantityPerAcre = expectedQuantityPerAcre;
    }

    public double getRejectionPercentage() {
        return rejectionPercentage;
    }

    public void setRejectionPercentage(double rejectionPercentage) {
        this.rejectionPercentage = rejectionPercentage;
    }

    public int getHarvestUnitId() {
        return harvestUnitId;
    }

    public void setHarvestUnitId(int harvestUnitId) {
        this.harvestUnitId = harvestUnitId;
    }

    public double getProcessStandardDeduction() {
        return processStandardDeduction;
    }

    public void setProcessStandardDeduction(double processStandardDeduction) {
        this.processStandardDeduction = processStandardDeduction;
    }

    public int getDaysForPreHarvestSampling() {
        return daysForPreHarvestSampling;
    }

    public void setDaysForPreHarvestSampling(int daysForPreHarvestSampling) {
        this.daysForPreHarvestSampling = daysForPreHarvestSampling;
    }

    public int getPreferredSKUTypeId() {
        return preferredSKUTypeId;
    }

    public void setPreferredSKUTypeId(int preferredSKUTypeId) {
        this.preferredSKUTypeId = preferredSKUTypeId;
    }

    public int getStripTestFlag() {
        return stripTestFlag;
    }

    public void setStripTestFlag(int stripTestFlag) {
        this.stripTestFlag = stripTestFlag;
    }

    public int getCropId() {
        return cropId;
    }

    public void setCropId(int cropId) {
        this.cropId = cropId;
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

    public void setDescriptionTranslated(String descriptionTranslated) {
        this.descriptionTranslated = descriptionTranslated;
    }

    /**
     * Returns the translated description unless it is null or empty, then falls back to the
     * default. For example, translated "" with default "Leafy" returns "Leafy", and if both are
     * null the result is null.
     */
    public String getDescriptionTranslatedForDisplay() {
        return descriptionTranslated == null || descriptionTranslated.isEmpty() ? descriptionDefault : descriptionTranslated;
    }

    public int getCropTypeId() {
        return cropTypeId;
    }

    public void setCropTypeId(int cropTypeId) {
        this.cropTypeId = cropTypeId;
    }

    /**
     * The list is returned as stored, not copied, so changes made through it alter this object.
     */
    public List<CropTypeIssueMapping> getCropTypeIssueMappingDTOS() {
        return cropTypeIssueMappingDTOS;
    }

    public void setCropTypeIssueMappingDTOS(List<CropTypeIssueMapping> cropTypeIssueMappingDTOS) {
        this.cropTypeIssueMappingDTOS = cropTypeIssueMappingDTOS;
    }

    public boolean isSetSelected() {
        return setSelected;
    }

    public void setSetSelected(boolean setSelected) {
        this.setSelected = setSelected;
    }

    public List<CropTypeChemicalMappings> getCropTypeChemicalMappings() {
        return cropTypeChemicalMappings;
    }

    public void setCropTypeChemicalMappings(List<CropTypeChemicalMappings> cropTypeChemicalMappings) {
        this.cropTypeChemicalMappings = cropTypeChemicalMappings;
    }

    /**
     * Returned as stored, so the caller shares the same list the mapper fills and serializes.
     */
    public List<CropSubType> getCropSubTypeList() {
        return cropSubTypeList;
    }

    public void setCropSubTypeList(List<CropSubType> cropSubTypeList) {
        this.cropSubTypeList = cropSubTypeList;
    }
}
