/*
 * Carries one satellite reading for a plot, filled from JSON by
 * FarmerCropSatelliteDataDto$$JsonObjectMapper, and adds two date helpers. parseDate turns the
 * stored timestamp into a short dd-MM-yy string. The static parseDateForMap turns that short form
 * into yyyy-MM-dd, so the two can be chained. Both helpers log a ParseException through
 * LanterelLogger instead of throwing it.
 */
package com.lanterel.acresquare.ui.home.home;

import com.lanterel.acresquare.core.logger.LanterelLogger;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FarmerCropSatelliteDataDto implements Serializable {
    private Double cloudCover;
    private String convertedDate;
    private String date;
    private Integer id;
    private Double meanNdvi;
    private SatelliteDataPlotHealth plotHealth;
    private Integer plotId;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A null input returns an empty string before any parsing. SimpleDateFormat widens the
     * two-digit year into a century window around the current date. Text that cannot be parsed is
     * logged and also gives an empty string.
     */
    public static String parseDateForMap(String date) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yy");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        if (date == null)
            return "";
        Date date1 = null;
        try {
            date1 = format.parse(date);
        } catch (ParseException e) {
            LanterelLogger.logException("ParseException", e);
            return "";
        }
        return formatter.format(date1);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPlotId() {
        return plotId;
    }

    public void setPlotId(Integer plotId) {
        this.plotId = plotId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getMeanNdvi() {
        return meanNdvi;
    }

    public void setMeanNdvi(Double meanNdvi) {
        this.meanNdvi = meanNdvi;
    }

    public Double getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(Double cloudCover) {
        this.cloudCover = cloudCover;
    }

    public SatelliteDataPlotHealth getPlotHealth() {
        return plotHealth;
    }

    public String getConvertedDate() {
        return convertedDate;
    }

    public void setConvertedDate(String convertedDate) {
        this.convertedDate = convertedDate;
    }

    public void setPlotHealth(SatelliteDataPlotHealth plotHealth) {
        this.plotHealth = plotHealth;
    }

    /**
     * Expects date in the form yyyy-MM-dd'T'HH:mm:ss.SSS. DateFormat.parse reads only a leading
     * match, so any text after the milliseconds is ignored. On failure this returns null, unlike
     * parseDateForMap, which returns an empty string.
     */
    public String parseDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yy");
        Date date = null;
        try {
            date = format.parse(getDate());
        } catch (ParseException e) {
            LanterelLogger.logException("ParseException", e);
            return null;
        }
        return formatter.format(date);
    }
}
