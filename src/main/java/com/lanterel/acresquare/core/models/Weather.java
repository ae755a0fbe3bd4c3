/*
 * Holds one day's date string, nullable min and max temperatures and its list of
 * WeatherDerivatives, filled by Weather$$JsonObjectMapper. Days are sorted by comparing their date
 * strings as text.
 */
package com.lanterel.acresquare.core.models;

import java.util.List;

/**
 * The forecast of one day ("yyyy-MM-dd"), with its readings through the day. Weathers sort by day.
 */
public class Weather implements Comparable<Weather> {

    private String forecastDate;
    private Double maxTemperature;
    private Double minTemperature;
    /**
     * Null when the JSON had no such field or its value was not an array.
     */
    private List<WeatherDerivatives> weatherDerivativesList;

    public String getForecastDate() {
        return forecastDate;
    }

    public void setForecastDate(String forecastDate) {
        this.forecastDate = forecastDate;
    }

    public Double getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(Double maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public Double getMinTemperature() {
        return minTemperature;
    }

    public void setMinTemperature(Double minTemperature) {
        this.minTemperature = minTemperature;
    }

    public List<WeatherDerivatives> getWeatherDerivativesList() {
        return weatherDerivativesList;
    }

    public void setWeatherDerivativesList(List<WeatherDerivatives> weatherDerivativesList) {
        this.weatherDerivativesList = weatherDerivativesList;
    }

    @Override
    public int compareTo(Weather other) {
        // Compares the strings as text; zero-padded year-month-day strings of equal length sort
        // the same way as the days. Both objects need a forecastDate set.
        return forecastDate.compareTo(other.forecastDate);
    }
}
