/*
 * Holds one satellite image record as plain mutable properties, filled by its JSON mapper through
 * the setters and read back through the getters. Every property is a reference or wrapper type, so
 * a key absent from the JSON stays null and is not confused with 0 or false. Each field name keeps
 * the exact casing of its JSON key, but the mapper goes through the accessors rather than the
 * fields.
 */
package com.lanterel.acresquare.ui.home.home;

/**
 * The mapper creates instances with the implicit no-argument constructor, so adding a constructor
 * with parameters requires keeping a no-argument one.
 */
public class SatelliteImageDataDTO {
    /**
     * A nested object handled by its own mapper, not flattened into this record.
     */
    private BoundsDTO BOUNDS;

    private String VEGETATION;

    private Integer KEY;

    /**
     * High, Medium and Low are fractional values, while NotGerminated and Harvesting are whole
     * counts.
     */
    private Double High;

    private Double Medium;

    private Double Low;

    private Integer NotGerminated;

    private Integer Harvesting;

    private String STAGE;

    /**
     * RANK is numeric, whereas SCORE is kept as text exactly as received.
     */
    private Integer RANK;

    private String SCORE;

    private Double GROWTH;

    private Integer EXPECTEDHARVEST;

    private String LINK;

    private Boolean FINALPREDICTION;

    /**
     * The date is stored as the raw JSON string and never parsed here.
     */
    private String DATE;

    private Double HARVESTEDAREA;

    public BoundsDTO getBOUNDS() {
        return BOUNDS;
    }

    public void setBOUNDS(BoundsDTO BOUNDS) {
        this.BOUNDS = BOUNDS;
    }

    public String getVEGETATION() {
        return VEGETATION;
    }

    public void setVEGETATION(String VEGETATION) {
        this.VEGETATION = VEGETATION;
    }

    public Integer getKEY() {
        return KEY;
    }

    public void setKEY(Integer KEY) {
        this.KEY = KEY;
    }

    public Double getHigh() {
        return High;
    }

    public void setHigh(Double high) {
        High = high;
    }

    public Double getMedium() {
        return Medium;
    }

    public void setMedium(Double medium) {
        Medium = medium;
    }

    public Double getLow() {
        return Low;
    }

    public void setLow(Double low) {
        Low = low;
    }

    public Integer getNotGerminated() {
        return NotGerminated;
    }

    public void setNotGerminated(Integer notGerminated) {
        NotGerminated = notGerminated;
    }

    public Integer getHarvesting() {
        return Harvesting;
    }

    public void setHarvesting(Integer harvesting) {
        Harvesting = harvesting;
    }

    public String getSTAGE() {
        return STAGE;
    }

    public void setSTAGE(String STAGE) {
        this.STAGE = STAGE;
    }

    public Integer getRANK() {
        return RANK;
    }

    public void setRANK(Integer RANK) {
        this.RANK = RANK;
    }

    public String getSCORE() {
        return SCORE;
    }

    public void setSCORE(String SCORE) {
        this.SCORE = SCORE;
    }

    public Double getGROWTH() {
        return GROWTH;
    }

    public void setGROWTH(Double GROWTH) {
        this.GROWTH = GROWTH;
    }

    public Integer getEXPECTEDHARVEST() {
        return EXPECTEDHARVEST;
    }

    public void setEXPECTEDHARVEST(Integer EXPECTEDHARVEST) {
        this.EXPECTEDHARVEST = EXPECTEDHARVEST;
    }

    public String getLINK() {
        return LINK;
    }

    public void setLINK(String LINK) {
        this.LINK = LINK;
    }

    public Boolean getFINALPREDICTION() {
        return FINALPREDICTION;
    }

    public void setFINALPREDICTION(Boolean FINALPREDICTION) {
        this.FINALPREDICTION = FINALPREDICTION;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public Double getHARVESTEDAREA() {
        return HARVESTEDAREA;
    }

    public void setHARVESTEDAREA(Double HARVESTEDAREA) {
        this.HARVESTEDAREA = HARVESTEDAREA;
    }
}
