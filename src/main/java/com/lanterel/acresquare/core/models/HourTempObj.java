/*
 * Immutable pair of ints fixed by the constructor; neither value is range-checked, so any hour or
 * temperature passed in is kept as given.
 */
package com.lanterel.acresquare.core.models;

/**
 * A temperature at an hour of the day, a point of the weather chart.
 */
public class HourTempObj {

    private final int hour;
    private final int temp;

    public HourTempObj(int hour, int temp) {
        this.hour = hour;
        this.temp = temp;
    }

    public int getHour() {
        return hour;
    }

    public int getTemp() {
        return temp;
    }
}
