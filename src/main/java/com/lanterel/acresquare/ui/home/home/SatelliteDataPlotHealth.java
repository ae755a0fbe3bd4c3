/*
 * Serializable holder of three nullable Double values, high, medium and low, which the JSON mapper
 * fills and writes; a null means the value was absent or JSON null, not zero.
 */
package com.lanterel.acresquare.ui.home.home;

import java.io.Serializable;

/**
 * Shares of a plot in high, medium and low health, from its satellite image.
 */
public class SatelliteDataPlotHealth implements Serializable {

    private Double high;
    private Double medium;
    private Double low;

    public Double getHigh() {
        return high;
    }

    public void setHigh(Double high) {
        this.high = high;
    }

    public Double getMedium() {
        return medium;
    }

    public void setMedium(Double medium) {
        this.medium = medium;
    }

    public Double getLow() {
        return low;
    }

    public void setLow(Double low) {
        this.low = low;
    }
}
