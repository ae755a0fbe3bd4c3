/*
 * Holds one crop sub-variety record on top of the base entity fields, filled and read by its JSON
 * mapper through plain getters and setters. Every field is an object type, so each starts as null.
 */
package com.lanterel.acresquare.core.models;

public class CropSubType extends AbstractBaseEntity {

    private Integer subVarietyId;

    private Integer cropTypeId;

    private String subVarietyName;
    private String subVarietyDesc;
    /**
     * Integer rather than int, so the field can hold the null the mapper passes for a JSON null,
     * and serialize can then omit it.
     */
    private Integer sequenceNumber;
    private Integer companyId;


    public Integer getSubVarietyId() {
        return subVarietyId;
    }

    public void setSubVarietyId(Integer subVarietyId) {
        this.subVarietyId = subVarietyId;
    }

    public Integer getCropTypeId() {
        return cropTypeId;
    }

    public void setCropTypeId(Integer cropTypeId) {
        this.cropTypeId = cropTypeId;
    }

    public String getSubVarietyName() {
        return subVarietyName;
    }

    public void setSubVarietyName(String subVarietyName) {
        this.subVarietyName = subVarietyName;
    }

    public String getSubVarietyDesc() {
        return subVarietyDesc;
    }

    public void setSubVarietyDesc(String subVarietyDesc) {
        this.subVarietyDesc = subVarietyDesc;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }
}
