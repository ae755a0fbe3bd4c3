/*
 * Holds the serializable display data for one agrochemical: its name, concentration, quantity,
 * their unit names and the schedule it belongs to. Each name is stored twice, as a default and as
 * a translated form. The translated getters return the translation when it is present and
 * otherwise fall back to the default, so callers can always ask for the translated value.
 */
package com.lanterel.acresquare.ui.home.task;

import java.io.Serializable;
import java.util.HashMap;

public class AgroChemicalsModel implements Serializable {

    private String chemicalName;
    /**
     * Pairs with chemicalName; it is read only through the fallback getter below.
     */
    private String chemicalNameTranslated;
    private String concentrationUnitName;
    private String concentrationUnitNameTranslated;
    private String quantityUnitName;
    private String quantityUnitNameTranslated;
    /**
     * Concentration and quantity are kept as strings, so no number parsing or range check happens
     * here.
     */
    private String concentration;
    private String quantity;
    private String scheduleNameTranslated;
    private String scheduleName;


    public String getConcentration() {
        return concentration;
    }

    public void setConcentration(String concentration) {
        this.concentration = concentration;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    /**
     * Returns scheduleName when the translation is null or empty; for example, a translation of ""
     * with scheduleName "Week 2" yields "Week 2".
     */
    public String getScheduleNameTranslated() {
        if(scheduleNameTranslated == null||
                scheduleNameTranslated.isEmpty()) {
            return  scheduleName;
        }
        return scheduleNameTranslated;
    }

    public void setScheduleNameTranslated(String scheduleNameTranslated) {
        this.scheduleNameTranslated = scheduleNameTranslated;
    }

    public String getChemicalName() {
        return chemicalName;
    }

    public void setChemicalName(String chemicalName) {
        this.chemicalName = chemicalName;
    }

    /**
     * Uses the same fallback: a null or empty translation returns chemicalName, which may itself
     * be null.
     */
    public String getChemicalNameTranslated() {
        if(chemicalNameTranslated == null||
                chemicalNameTranslated.isEmpty()) {
            return  chemicalName;
        }
        return chemicalNameTranslated;
    }

    public void setChemicalNameTranslated(String chemicalNameTranslated) {
        this.chemicalNameTranslated = chemicalNameTranslated;
    }

    public String getConcentrationUnitName() {
        return concentrationUnitName;
    }

    public void setConcentrationUnitName(String concentrationUnitName) {
        this.concentrationUnitName = concentrationUnitName;
    }

    /**
     * A blank translated concentration unit falls back to concentrationUnitName.
     */
    public String getConcentrationUnitNameTranslated() {
        if(concentrationUnitNameTranslated == null||
                concentrationUnitNameTranslated.isEmpty()) {
            return  concentrationUnitName;
        }
        return concentrationUnitNameTranslated;
    }

    public void setConcentrationUnitNameTranslated(String concentrationUnitNameTranslated) {
        this.concentrationUnitNameTranslated = concentrationUnitNameTranslated;
    }

    public String getQuantityUnitName() {
        return quantityUnitName;
    }

    public void setQuantityUnitName(String quantityUnitName) {
        this.quantityUnitName = quantityUnitName;
    }

    /**
     * A blank translated quantity unit falls back to quantityUnitName.
     */
    public String getQuantityUnitNameTranslated() {
        if(quantityUnitNameTranslated == null||
                quantityUnitNameTranslated.isEmpty()) {
            return  quantityUnitName;
        }
        return quantityUnitNameTranslated;
    }

    public void setQuantityUnitNameTranslated(String quantityUnitNameTranslated) {
        this.quantityUnitNameTranslated = quantityUnitNameTranslated;
    }

    public static AgroChemicalsModel parse(final HashMap<?, ?> agroChem, final String scheduleName,
                                           final String scheduleNameTranslated) {
        AgroChemicalsModel obj = new AgroChemicalsModel();

        return obj;
    }
}
