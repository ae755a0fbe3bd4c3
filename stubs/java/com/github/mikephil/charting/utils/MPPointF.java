package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): only the members the app calls; it draws nothing. */
public class MPPointF {
    /**
     * x and y are dropped; MPAndroidChart's MPPointF keeps them in its fields.
     */
    public MPPointF(float x, float y) {
    }
}
