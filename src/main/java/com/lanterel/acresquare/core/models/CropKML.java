/*
 * Holds a point given as latitude and longitude, a survey area, a coordinates string, and farmer
 * crop and land ids. CropKML$$JsonObjectMapper fills and writes all of these fields. The
 * coordinates string is stored as received and is not parsed or checked here.
 */
package com.lanterel.acresquare.core.models;

/**
 * KML of Crop
 * model
 */
public class CropKML {

    private static final String TAG = "CropKML";

    /**
     * Numeric fields start at 0, the same value the mapper gives for a missing key.
     */
    private double latitude;
    private double longitude;

    private int farmerCropId;
    private int landId;
    private String coordinates;
    private double surveyArea;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getFarmerCropId() {
        return farmerCropId;
    }

    public void setFarmerCropId(int farmerCropId) {
        this.farmerCropId = farmerCropId;
    }

    public int getLandId() {
        return landId;
    }

    public void setLandId(int landId) {
        this.landId = landId;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public double getSurveyArea() {return surveyArea;}

    public void setSurveyArea(double surveyArea) {this.surveyArea = surveyArea;}
}
