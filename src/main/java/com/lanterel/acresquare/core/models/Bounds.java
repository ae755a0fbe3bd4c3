/*
 * Plain holder for four coordinate values that Bounds$$JsonObjectMapper reads and writes.
 */
package com.lanterel.acresquare.core.models;

public class Bounds{

    /**
     * Boxed Doubles so a missing value stays null; the mapper omits null fields when writing, and
     * a JSON null becomes null here rather than 0.0.
     */
    private Double lrLatitude;
    private Double lrLongitude;
    private Double ulLatitude;
    private Double ulLongitude;

    public Double getLrLatitude() {
        return lrLatitude;
    }

    public void setLrLatitude(Double lrLatitude) {
        this.lrLatitude = lrLatitude;
    }

    public Double getLrLongitude() {
        return lrLongitude;
    }

    public void setLrLongitude(Double lrLongitude) {
        this.lrLongitude = lrLongitude;
    }

    public Double getUlLatitude() {
        return ulLatitude;
    }

    public void setUlLatitude(Double ulLatitude) {
        this.ulLatitude = ulLatitude;
    }

    public Double getUlLongitude() {
        return ulLongitude;
    }

    public void setUlLongitude(Double ulLongitude) {
        this.ulLongitude = ulLongitude;
    }
}
