/*
 * Carries one weather summary for the span from startTime to endTime, with temperature, dew point,
 * average wind and humidity as numbers and precipitation values and times as text. There is no
 * explicit constructor, so every field starts null until a setter is called.
 */
package com.lanterel.acresquare.core.models;

public class WeatherDerivatives {
    Double temperature;
    /**
     * Precipitation values are held as strings, so any arithmetic on them needs parsing first.
     */
    String precipitationProb;
    String precipitationAmount;
    Double dewPoint;
    Double windAvg;
    String weatherCondition;
    Double humidity;
    String startTime;
    String endTime;

    public String getPrecipitationProb() {
        return precipitationProb;
    }

    public void setPrecipitationProb(String precipitationProb) {
        this.precipitationProb = precipitationProb;
    }

    public String getPrecipitationAmount() {
        return precipitationAmount;
    }

    public void setPrecipitationAmount(String precipitationAmount) {
        this.precipitationAmount = precipitationAmount;
    }

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public Double getWindAvg() {
        return windAvg;
    }

    public void setWindAvg(Double windAvg) {
        this.windAvg = windAvg;
    }

    public Double getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(Double dewPoint) {
        this.dewPoint = dewPoint;
    }

    /**
     * Returns "" instead of null so callers can use the text directly; a stored null is never
     * exposed through this getter.
     */
    public String getWeatherCondition() {
        return weatherCondition == null ? "" : weatherCondition;
    }

    public void setWeatherCondition(String weatherCondition) {
        this.weatherCondition = weatherCondition;
    }

    public Double getHumidity() {
        return humidity;
    }

    public void setHumidity(Double humidity) {
        this.humidity = humidity;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
