/*
 * Holds four nullable Double coordinates, LRLat, LRLon, ULLat and ULLon, with plain accessors and
 * no checks. A null means the key was missing or null in JSON read by BoundsDTO$$JsonObjectMapper.
 */
package com.lanterel.acresquare.ui.home.home;

public class BoundsDTO {
    private Double LRLat;
    private Double LRLon;
    private Double ULLat;
    private Double ULLon;

    public Double getLRLat() {
        return LRLat;
    }

    public void setLRLat(Double LRLat) {
        this.LRLat = LRLat;
    }

    public Double getLRLon() {
        return LRLon;
    }

    public void setLRLon(Double LRLon) {
        this.LRLon = LRLon;
    }

    public Double getULLat() {
        return ULLat;
    }

    public void setULLat(Double ULLat) {
        this.ULLat = ULLat;
    }

    public Double getULLon() {
        return ULLon;
    }

    public void setULLon(Double ULLon) {
        this.ULLon = ULLon;
    }
}
