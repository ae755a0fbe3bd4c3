/*
 * Every setter here is empty, so no bound, granularity or formatter is kept, unlike
 * MPAndroidChart's axes.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): only the members the app calls; it draws nothing. */
public abstract class AxisBase extends ComponentBase {
    public void setValueFormatter(ValueFormatter formatter) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setAxisMaximum(float max) {
    }

    public void setGranularity(float granularity) {
    }

    public void setGranularityEnabled(boolean enabled) {
    }

    public void setLabelCount(int count) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawGridLinesBehindData(boolean enabled) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setAxisLineColor(int color) {
    }
}
