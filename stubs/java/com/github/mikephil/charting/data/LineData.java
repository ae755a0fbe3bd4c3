package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): only the members the app calls; it draws nothing. */
public class LineData {
    /**
     * The sets are dropped; MPAndroidChart's LineData keeps them.
     */
    public LineData(LineDataSet... dataSets) {
    }

    public void setHighlightEnabled(boolean enabled) {
    }
}
