/*
 * Orders HourTempObj items by ascending hour, using the difference of their hours.
 */
package com.lanterel.acresquare.core.models;

import java.util.Comparator;

public class SortByHour implements Comparator<HourTempObj> {
    @Override
    public int compare(HourTempObj o1, HourTempObj o2) {
        return o1.getHour() - o2.getHour();
    }
}
