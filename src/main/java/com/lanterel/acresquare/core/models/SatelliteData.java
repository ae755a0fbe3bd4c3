/*
 * Holds one satellite reading for a farmer crop: vegetation text, abnormal, normal and barren-land
 * figures, growth, an integer score, a date, a link and a Bounds. The static TableColumn constants
 * describe the SatelliteData table. toHashMap flattens a record, including the LR and UL latitude
 * and longitude of its Bounds, into a map keyed by those column names, and
 * getSatelliteDataFromHashMap rebuilds a record from such a map. The numeric fields are boxed so
 * that null can mean no value.
 */
package com.lanterel.acresquare.core.models;

import com.lanterel.acresquare.core.metadata.TableColumn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class SatelliteData extends AbstractBaseEntity {
    /**
     * Android cursor MIME types for one row and for the whole table; unlike IssueMaster, no
     * content URI is declared here.
     */
    public final static String TABLE_NAME = "SatelliteData", TYPE_ID = "vnd.android.cursor.item/cp-SatelliteData", TYPE_TABLE = "vnd.android.cursor.dir/cp-SatelliteData";
    /**
     * Several column names are upper case like the JSON keys, but the link column is the lowercase
     * "link" while its JSON key is LINK. Bounds has no column of its own and is stored in the four
     * columns LRLat, LRLon, ULLat and ULLon.
     */
    public static final TableColumn tc_FarmerCropId = new TableColumn("FarmerCropId", "integer", true, false),
            tc_Vegetation = new TableColumn("Vegetation", "text"),
            tc_AbnormalVeg = new TableColumn("ABNORMALVEG", "double PRECISION"),
            tc_NormalVeg = new TableColumn("NORMALVEG", "double PRECISION"),
            tc_BarrenLand = new TableColumn("BARRENLAND", "double PRECISION"),
            tc_Growth = new TableColumn("GROWTH", "double PRECISION"),
            tc_Score = new TableColumn("SCORE", "integer"),
            tc_Date = new TableColumn("DATE", "text"),
            tc_Link = new TableColumn("link", "text"),
            tc_LRLat = new TableColumn("LRLat", "double PRECISION"), tc_LRLon = new TableColumn("LRLon", "double PRECISION"),
            tc_ULLat = new TableColumn("ULLat", "double PRECISION"), tc_ULLon = new TableColumn("ULLon", "double PRECISION");
    private int farmerCropId;
    private String vegetation;
    private Double abnormalVeg;
    private Double normalVeg;
    private Double barrenLand;
    /**
     * A boxed Integer, so a missing score stays null rather than 0.
     */
    private Integer score;
    private Double growth;
    private String date;
    private String link;
    private Bounds bounds;

    /**
     * Gives the table name to the base entity and sets its inherited columns list from getColumns.
     */
    public SatelliteData() {
        super(TABLE_NAME);
        columns = getColumns();
    }

    /**
     * Builds a new list: the thirteen SatelliteData columns, with DATE last among them, then four
     * inherited audit columns. IsActive is not among them, unlike in IssueMaster.
     */
    public static ArrayList<TableColumn> getColumns() {
        ArrayList<TableColumn> cols = new ArrayList<>();
        cols.add(tc_FarmerCropId);
        cols.add(tc_Vegetation);
        cols.add(tc_AbnormalVeg);
        cols.add(tc_NormalVeg);
        cols.add(tc_BarrenLand);
        cols.add(tc_Growth);
        cols.add(tc_Score);
        cols.add(tc_Link);
        cols.add(tc_LRLat);
        cols.add(tc_LRLon);
        cols.add(tc_ULLat);
        cols.add(tc_ULLon);
        cols.add(tc_Date);

        cols.add(tc_CreatedBy);
        cols.add(tc_CreatedDate);
        cols.add(tc_LastModifiedBy);
        cols.add(tc_LastModifiedDate);
        return cols;
    }

    /**
     * Fills the map only when bounds are set. Without bounds every key, FarmerCropId included, is
     * left out and an empty map is returned, which getSatelliteDataFromHashMap turns into null.
     * Null field values are stored as null entries.
     */
    public static HashMap toHashMap(SatelliteData data) {
        HashMap dataHashMap = new HashMap();
        if (data.getBounds() != null) {

            dataHashMap.put(tc_FarmerCropId.getColumnName(), data.getFarmerCropId());
            // The bounds are split into four separate columns, which getSatelliteDataFromHashMap
            // reads back into a new Bounds.
            dataHashMap.put(tc_LRLat.getColumnName(), data.getBounds().getLrLatitude());
            dataHashMap.put(tc_LRLon.getColumnName(), data.getBounds().getLrLongitude());
            dataHashMap.put(tc_ULLat.getColumnName(), data.getBounds().getUlLatitude());
            dataHashMap.put(tc_ULLon.getColumnName(), data.getBounds().getUlLongitude());
            dataHashMap.put(tc_Vegetation.getColumnName(), data.getVegetation());
            dataHashMap.put(tc_AbnormalVeg.getColumnName(), data.getAbnormalVeg());
            dataHashMap.put(tc_NormalVeg.getColumnName(), data.getNormalVeg());
            dataHashMap.put(tc_BarrenLand.getColumnName(), data.getBarrenLand());
            dataHashMap.put(tc_Growth.getColumnName(), data.getGrowth());
            dataHashMap.put(tc_Score.getColumnName(), data.getScore());
            dataHashMap.put(tc_Date.getColumnName(), data.getDate());
            dataHashMap.put(tc_Link.getColumnName(), data.getLink());
            dataHashMap.put(tc_CreatedBy.getColumnName(), data.getCreatedBy());
            dataHashMap.put(tc_CreatedDate.getColumnName(), data.getCreatedDate());
            dataHashMap.put(tc_LastModifiedBy.getColumnName(), data.getLastModifiedBy());
            dataHashMap.put(tc_LastModifiedDate.getColumnName(), data.getLastModifiedDate());
        }
        return dataHashMap;
    }

    /**
     * Reverse of toHashMap: a null or empty map gives null. Only FarmerCropId must be present;
     * any other missing or null value is read as null.
     */
    public static SatelliteData getSatelliteDataFromHashMap(HashMap dataHashMap) {
        SatelliteData data = null;
        if (dataHashMap != null && !dataHashMap.isEmpty()) {
            data = new SatelliteData();
            // A Bounds is attached even when all four coordinate entries are missing, so a rebuilt
            // record never has null bounds.
            Bounds bounds = new Bounds();
            // Goes through toString, so both an Integer and its text work, for example 42 or "42".
            // A missing key throws NullPointerException, and text such as "42.0" throws
            // NumberFormatException.
            data.setFarmerCropId(Integer.parseInt(dataHashMap.get(tc_FarmerCropId.getColumnName()).toString()));
            // Objects.toString with a null default turns a missing key into null, and an empty
            // string is treated the same way. Any other text must parse as a double; for example,
            // "12.5" gives 12.5.
            String lrLatStr = Objects.toString(dataHashMap.get(tc_LRLat.getColumnName()), null);
            bounds.setLrLatitude(lrLatStr != null && !lrLatStr.isEmpty() ? Double.parseDouble(lrLatStr) : null);
            String lrLonStr = Objects.toString(dataHashMap.get(tc_LRLon.getColumnName()), null);
            bounds.setLrLongitude(lrLonStr != null && !lrLonStr.isEmpty() ? Double.parseDouble(lrLonStr) : null);
            String ulLatStr = Objects.toString(dataHashMap.get(tc_ULLat.getColumnName()), null);
            bounds.setUlLatitude(ulLatStr != null && !ulLatStr.isEmpty() ? Double.parseDouble(ulLatStr) : null);
            String ulLonStr = Objects.toString(dataHashMap.get(tc_ULLon.getColumnName()), null);
            bounds.setUlLongitude(ulLonStr != null && !ulLonStr.isEmpty() ? Double.parseDouble(ulLonStr) : null);
            // Each value is checked for null before toString, so a missing key here
            // does not throw.
            Object vegetationValue = dataHashMap.get(tc_Vegetation.getColumnName());
            data.setVegetation(vegetationValue != null ? vegetationValue.toString() : null);
            String abnormalVegStr = Objects.toString(dataHashMap.get(tc_AbnormalVeg.getColumnName()), null);
            // The vegetation figures and growth follow the same rule as the coordinates: null or
            // empty text gives null.
            data.setAbnormalVeg(abnormalVegStr != null && !abnormalVegStr.isEmpty() ? Double.parseDouble(abnormalVegStr) : null);
            String normalVegStr = Objects.toString(dataHashMap.get(tc_NormalVeg.getColumnName()), null);
            data.setNormalVeg(normalVegStr != null && !normalVegStr.isEmpty() ? Double.parseDouble(normalVegStr) : null);
            String barrenLandStr = Objects.toString(dataHashMap.get(tc_BarrenLand.getColumnName()), null);
            data.setBarrenLand(barrenLandStr != null && !barrenLandStr.isEmpty() ? Double.parseDouble(barrenLandStr) : null);
            String growthStr = Objects.toString(dataHashMap.get(tc_Growth.getColumnName()), null);
            data.setGrowth(growthStr != null && !growthStr.isEmpty() ? Double.parseDouble(growthStr) : null);
            String scoreStr = Objects.toString(dataHashMap.get(tc_Score.getColumnName()), null);
            // Score goes through Integer.parseInt, so it needs whole-number text such as "7".
            data.setScore(scoreStr != null && !scoreStr.isEmpty() ? Integer.parseInt(scoreStr) : null);
            // Date and link are taken as text with no empty check, so "" stays "" rather than
            // becoming null.
            data.setDate(Objects.toString(dataHashMap.get(tc_Date.getColumnName()), null));
            data.setLink(Objects.toString(dataHashMap.get(tc_Link.getColumnName()), null));
            data.setBounds(bounds);
        }
        return data;
    }

    public int getFarmerCropId() {
        return farmerCropId;
    }

    public void setFarmerCropId(int farmerCropId) {
        this.farmerCropId = farmerCropId;
    }

    public String getVegetation() {
        return vegetation;
    }

    public void setVegetation(String vegetation) {
        this.vegetation = vegetation;
    }

    public Double getAbnormalVeg() {
        return abnormalVeg;
    }

    public void setAbnormalVeg(Double abnormalVeg) {
        this.abnormalVeg = abnormalVeg;
    }

    public Double getNormalVeg() {
        return normalVeg;
    }

    public void setNormalVeg(Double normalVeg) {
        this.normalVeg = normalVeg;
    }

    public Double getBarrenLand() {
        return barrenLand;
    }

    public void setBarrenLand(Double barrenLand) {
        this.barrenLand = barrenLand;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Double getGrowth() {
        return growth;
    }

    public void setGrowth(Double growth) {
        this.growth = growth;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Bounds getBounds() {
        return bounds;
    }

    public void setBounds(Bounds bounds) {

        this.bounds = bounds;
    }
}
