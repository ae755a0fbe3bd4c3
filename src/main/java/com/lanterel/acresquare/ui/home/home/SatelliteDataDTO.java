/*
 * Holds one raster reading for a parcel: an NDVI Double, parcel and rasterId as Integers, and
 * rasterDate as an unparsed String. All four are nullable and have plain accessors. The class is
 * Serializable, so any field added must also be serializable.
 */
package com.lanterel.acresquare.ui.home.home;

import java.io.Serializable;

public class SatelliteDataDTO implements Serializable {
    private Double NDVI;
    private Integer parcel;
    private String rasterDate;
    private Integer rasterId;


    public Double getNDVI() {
        return NDVI;
    }

    public void setNDVI(Double NDVI) {
        this.NDVI = NDVI;
    }

    public String getRasterDate() {
        return rasterDate;
    }

    public void setRasterDate(String rasterDate) {
        this.rasterDate = rasterDate;
    }

    public Integer getParcel() {
        return parcel;
    }

    public void setParcel(Integer parcel) {
        this.parcel = parcel;
    }

    public Integer getRasterId() {
        return rasterId;
    }

    public void setRasterId(Integer rasterId) {
        this.rasterId = rasterId;
    }


}
