package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): only the members the app calls; it draws nothing. */
public class Legend extends ComponentBase {
}
