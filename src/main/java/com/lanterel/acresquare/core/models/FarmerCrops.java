/*
 * Holds one farmer crop record as its LoganSquare mapper reads it from or writes it to JSON,
 * adding crop, land, unit and harvest-unit properties to those of AbstractBaseEntity. Numeric
 * properties are boxed Integer and Double, so a missing or null value stays different from zero.
 * Each *Trn getter returns its translated field when set and otherwise the matching plain field;
 * the mapper serializes that resolved value.
 */
package com.lanterel.acresquare.core.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The mapper sets and reads these fields only through the public setters and getters below,
 * calling each by name, so an accessor rename needs the same change in the mapper.
 */
@JsonObject
public class FarmerCrops extends AbstractBaseEntity {

    /*
     *  Stores the Farmer Crop Details.
     */
    @JsonField
    private Integer status;
    @JsonField
    private String nameToRoot;
    @JsonField
    private String geoName;
    @JsonField
    private String cropName;
    @JsonField
    private String cropNameTrn;
    @JsonField
    private String unitName;
    @JsonField
    private String unitDescription;
    @JsonField
    private Double auditedArea;
    /**
     * Starts at 0 rather than null, so a new object, or one parsed from JSON without farmerCropId,
     * reports 0; a JSON null still sets it to null through the setter.
     */
    @JsonField
    private Integer farmerCropId = 0;
    @JsonField
    private String firstName;
    @JsonField
    private String address1;
    @JsonField
    private Double area;
    @JsonField
    private Double expectedQuantity;
    /**
     * Kept exactly as the string received; this class neither parses nor checks the date format.
     */
    @JsonField
    private String sowingDate;
    /**
     * Also kept as an unparsed string, with no structure enforced here.
     */
    @JsonField
    private String coordinates;
    @JsonField
    private Integer farmerId;
    @JsonField
    private Integer cropTypeId;
    @JsonField
    private Integer landId;
    @JsonField
    private String unitNameTrn;
    @JsonField
    private String cropTypeDescription;
    @JsonField
    private String cropTypeDescriptionTrn;
    @JsonField
    private String unitDescriptionTrn;
    @JsonField
    private String harvestUnitDescription;
    @JsonField
    private String harvestUnitDescriptionTrn;
    @JsonField
    private String harvestUnitName;
    @JsonField
    private String harvestUnitNameTrn;
    @JsonField
    private String landName;
    /**
     * Stored as the Integer the JSON supplies, not a boolean; null means it was missing or null in
     * the input.
     */
    @JsonField
    private Integer isCropAudited;



    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getNameToRoot() {
        return nameToRoot;
    }

    public void setNameToRoot(String nameToRoot) {
        this.nameToRoot = nameToRoot;
    }

    public String getGeoName() {
        return geoName;
    }

    public void setGeoName(String geoName) {
        this.geoName = geoName;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    /**
     * Returns cropName when no translated name is set: cropName "Wheat" with cropNameTrn null
     * gives "Wheat". If both are null the result is null.
     */
    public String getCropNameTrn() {
        if (cropNameTrn == null) {
            return cropName;
        } else {
            return cropNameTrn;
        }
    }

    /**
     * Setting null brings back the getter's fallback to cropName.
     */
    public void setCropNameTrn(String cropNameTrn) {
        this.cropNameTrn = cropNameTrn;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitDescription() {
        return unitDescription;
    }

    public void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }

    public Double getAuditedArea() {
        return auditedArea;
    }

    public void setAuditedArea(Double auditedArea) {
        this.auditedArea = auditedArea;
    }

    public Integer getFarmerCropId() {
        return farmerCropId;
    }

    /**
     * Accepts null, which replaces the starting value 0.
     */
    public void setFarmerCropId(Integer farmerCropId) {
        this.farmerCropId = farmerCropId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public Double getExpectedQuantity() {
        return expectedQuantity;
    }

    public void setExpectedQuantity(Double expectedQuantity) {
        this.expectedQuantity = expectedQuantity;
    }

    public String getSowingDate() {
        return sowingDate;
    }

    public void setSowingDate(String sowingDate) {
        this.sowingDate = sowingDate;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public Integer getFarmerId() {
        return farmerId;
    }

    public void setFarmerId(Integer farmerId) {
        this.farmerId = farmerId;
    }

    public Integer getCropTypeId() {
        return cropTypeId;
    }

    public void setCropTypeId(Integer cropTypeId) {
        this.cropTypeId = cropTypeId;
    }

    public Integer getLandId() {
        return landId;
    }

    public void setLandId(Integer landId) {
        this.landId = landId;
    }

    /**
     * Falls back to unitName while unitNameTrn is null, so "kg" in unitName is returned until a
     * translation is set.
     */
    public String getUnitNameTrn() {
        if (unitNameTrn == null) {
            return unitName;
        } else {
            return unitNameTrn;
        }
    }

    public void setUnitNameTrn(String unitNameTrn) {
        this.unitNameTrn = unitNameTrn;
    }

    public String getCropTypeDescription() {
        return cropTypeDescription;
    }

    public void setCropTypeDescription(String cropTypeDescription) {
        this.cropTypeDescription = cropTypeDescription;
    }

    /**
     * Falls back to cropTypeDescription while the translated description is null.
     */
    public String getCropTypeDescriptionTrn() {
        if (cropTypeDescriptionTrn == null) {
            return cropTypeDescription;
        } else {
            return cropTypeDescriptionTrn;
        }
    }

    public void setCropTypeDescriptionTrn(String cropTypeDescriptionTrn) {
        this.cropTypeDescriptionTrn = cropTypeDescriptionTrn;
    }

    /**
     * Falls back to unitDescription while unitDescriptionTrn is null.
     */
    public String getUnitDescriptionTrn() {
        if (unitDescriptionTrn == null) {
            return unitDescription;
        } else {
            return unitDescriptionTrn;
        }
    }

    public void setUnitDescriptionTrn(String unitDescriptionTrn) {
        this.unitDescriptionTrn = unitDescriptionTrn;
    }

    public String getHarvestUnitDescription() {
        return harvestUnitDescription;
    }

    public void setHarvestUnitDescription(String harvestUnitDescription) {
        this.harvestUnitDescription = harvestUnitDescription;
    }

    /**
     * Falls back to harvestUnitDescription while the translated value is null; both null gives
     * null.
     */
    public String getHarvestUnitDescriptionTrn() {
        if (harvestUnitDescriptionTrn == null) {
            return harvestUnitDescription;
        } else {
            return harvestUnitDescriptionTrn;
        }
    }

    public void setHarvestUnitDescriptionTrn(String harvestUnitDescriptionTrn) {
        this.harvestUnitDescriptionTrn = harvestUnitDescriptionTrn;
    }

    public String getHarvestUnitName() {
        return harvestUnitName;
    }

    public void setHarvestUnitName(String harvestUnitName) {
        this.harvestUnitName = harvestUnitName;
    }

    /**
     * Falls back to harvestUnitName while harvestUnitNameTrn is null, like the other *Trn getters.
     */
    public String getHarvestUnitNameTrn() {
        if (harvestUnitNameTrn == null) {
            return harvestUnitName;
        } else {
            return harvestUnitNameTrn;
        }
    }

    public void setHarvestUnitNameTrn(String harvestUnitNameTrn) {
        this.harvestUnitNameTrn = harvestUnitNameTrn;
    }

    public String getLandName() {
        return landName;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public Integer getIsCropAudited() {
        return isCropAudited;
    }

    public void setIsCropAudited(Integer isCropAudited) {
        this.isCropAudited = isCropAudited;
    }
}
