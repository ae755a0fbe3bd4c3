/*
 * Carries a crop name and a crop type's descriptions, each with a translated form, where the
 * translated getters fall back to the default text when no translation is set.
 */
package com.lanterel.acresquare.core.models;

public class CropTypeAndCrops {

    private String cropName;

    private String cropNameTrn;

    /**
     * Boxed, so it stays null until set.
     */
    private Integer cropTypeId;

    private String descriptionDefault;

    private String descriptionTranslated;

    public Integer getCropTypeId() {
        return cropTypeId;
    }

    public void setCropTypeId(Integer cropTypeId) {
        this.cropTypeId = cropTypeId;
    }

    public String getDescriptionDefault() {
        return descriptionDefault;
    }

    public void setDescriptionDefault(String descriptionDefault) {
        this.descriptionDefault = descriptionDefault;
    }

    /**
     * Never returns an empty translation: "" or null yields descriptionDefault, so callers cannot
     * tell from this getter whether a translation was stored.
     */
    public String getDescriptionTranslated() {
        return descriptionTranslated == null || descriptionTranslated.isEmpty() ? descriptionDefault : descriptionTranslated;
    }

    public void setDescriptionTranslated(String descriptionTranslated) {
        this.descriptionTranslated = descriptionTranslated;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    /**
     * Same fallback rule as the description: a null or empty cropNameTrn returns cropName.
     */
    public String getCropNameTrn() {
        return cropNameTrn == null || cropNameTrn.isEmpty() ? cropName : cropNameTrn;
    }

    public void setCropNameTrn(String cropNameTrn) {
        this.cropNameTrn = cropNameTrn;
    }
}
