package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): only the members the app calls; it draws nothing. */
public class Entry {
    private final float x;

    /**
     * y is dropped; MPAndroidChart's Entry keeps it for getY.
     */
    public Entry(float x, float y) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
