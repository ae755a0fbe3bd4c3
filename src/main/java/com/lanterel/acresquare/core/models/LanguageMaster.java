/*
 * Holds one language's numeric id and three names on top of the AbstractBaseEntity fields, filled
 * and read through its JSON mapper. The id is a primitive int that defaults to 0, and the three
 * strings stay null when the JSON leaves them out.
 */
package com.lanterel.acresquare.core.models;

/**
 * A language the company offers, table LanguageMaster.
 */
public class LanguageMaster extends AbstractBaseEntity {

    /**
     * Primitive, so a missing id reads as 0 rather than null.
     */
    private int languageId;
    private String languageName;
    private String languageCode;
    private String languageNativeName;

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageNativeName() {
        return languageNativeName;
    }

    public void setLanguageNativeName(String languageNativeName) {
        this.languageNativeName = languageNativeName;
    }
}
