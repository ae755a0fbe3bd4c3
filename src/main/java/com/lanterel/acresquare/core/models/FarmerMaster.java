/*
 * Holds one farmer's details as the JSON mapper and the FarmerMaster table use them, on top of the
 * audit and active fields of AbstractBaseEntity. Boxed fields, meaning serverId,
 * agricultureLandHolding, status and the strings, can be null and are then left out of JSON. The
 * int fields default to 0 and are always written.
 */
package com.lanterel.acresquare.core.models;

/**
 * A farmer of the company, table FarmerMaster; serverId is the farmer's id on the server (FarmerLoginDetail.farmerId).
 */
public class FarmerMaster extends AbstractBaseEntity {

    /**
     * Read from JSON under either farmerId or serverId, and written back as farmerId.
     */
    private Integer serverId;
    private String firstName;
    private String farmerCode;
    /**
     * Plain ints: a farmer whose JSON lacks age or sex, or has null for them, holds 0.
     */
    private int age;
    private int sex;
    private String address1;
    private String address2;
    private String village;
    private String taluka;
    private String mobileNumber;
    private String emailId;
    /**
     * A boxed Double, so a holding that was not given stays null instead of 0.0.
     */
    private Double agricultureLandHolding;
    private String fatherName;
    /**
     * Like age and sex, geoId and isImageCaptured are plain ints, so a missing value and 0 look
     * the same.
     */
    private int geoId;
    private int isImageCaptured;
    /**
     * attribute1 to attribute10 are copied to and from JSON under the same names, each left out
     * when null.
     */
    private String attribute1;
    private String attribute2;
    private String attribute3;
    private String attribute4;
    private String attribute5;
    private String attribute6;
    private String attribute7;
    private String attribute8;
    private String attribute9;
    private String attribute10;
    /**
     * Boxed, so a missing status is null, unlike the int fields above.
     */
    private Integer status;

    /**
     * Null until the JSON carries farmerId or serverId; the mapper writes it only when set.
     */
    public Integer getServerId() {
        return serverId;
    }

    /**
     * The mapper calls this for both the farmerId and the serverId key.
     */
    public void setServerId(Integer serverId) {
        this.serverId = serverId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFarmerCode() {
        return farmerCode;
    }

    public void setFarmerCode(String farmerCode) {
        this.farmerCode = farmerCode;
    }

    public int getAge() {
        return age;
    }

    /**
     * The mapper passes 0 here for a JSON null.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getTaluka() {
        return taluka;
    }

    public void setTaluka(String taluka) {
        this.taluka = taluka;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * May be null, so unboxing it into a double without a check throws NullPointerException.
     */
    public Double getAgricultureLandHolding() {
        return agricultureLandHolding;
    }

    public void setAgricultureLandHolding(Double agricultureLandHolding) {
        this.agricultureLandHolding = agricultureLandHolding;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public int getGeoId() {
        return geoId;
    }

    public void setGeoId(int geoId) {
        this.geoId = geoId;
    }

    /**
     * Written to JSON every time, as 0 when never set.
     */
    public int getIsImageCaptured() {
        return isImageCaptured;
    }

    public void setIsImageCaptured(int isImageCaptured) {
        this.isImageCaptured = isImageCaptured;
    }

    public String getAttribute1() {
        return attribute1;
    }

    public void setAttribute1(String attribute1) {
        this.attribute1 = attribute1;
    }

    public String getAttribute2() {
        return attribute2;
    }

    public void setAttribute2(String attribute2) {
        this.attribute2 = attribute2;
    }

    public String getAttribute3() {
        return attribute3;
    }

    public void setAttribute3(String attribute3) {
        this.attribute3 = attribute3;
    }

    public String getAttribute4() {
        return attribute4;
    }

    public void setAttribute4(String attribute4) {
        this.attribute4 = attribute4;
    }

    public String getAttribute5() {
        return attribute5;
    }

    public void setAttribute5(String attribute5) {
        this.attribute5 = attribute5;
    }

    public String getAttribute6() {
        return attribute6;
    }

    public void setAttribute6(String attribute6) {
        this.attribute6 = attribute6;
    }

    public String getAttribute7() {
        return attribute7;
    }

    public void setAttribute7(String attribute7) {
        this.attribute7 = attribute7;
    }

    public String getAttribute8() {
        return attribute8;
    }

    public void setAttribute8(String attribute8) {
        this.attribute8 = attribute8;
    }

    public String getAttribute9() {
        return attribute9;
    }

    public void setAttribute9(String attribute9) {
        this.attribute9 = attribute9;
    }

    public String getAttribute10() {
        return attribute10;
    }

    public void setAttribute10(String attribute10) {
        this.attribute10 = attribute10;
    }

    /**
     * May be null, and the mapper then omits status from JSON.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
