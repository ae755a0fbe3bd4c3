/*
 * A plain value object for a geographic location as received from the server: ids, name and type,
 * level, parent id, path-to-root strings, code strings and a time zone value.
 * GeoLocation$$JsonObjectMapper creates instances through the no-argument constructor and reads
 * and writes every field through these accessors.
 */
package com.lanterel.acresquare.core.models;

public class GeoLocation extends AbstractBaseEntity {

    /**
     * Only a table name is declared here; unlike FileMaster, this class defines no content URI or
     * column list.
     */
    public static final String TABLE_NAME = "GeoLocation";

    // server fields
    private Integer defaultTimeZone, geoId, geoLevel, geoTypeId, parentGeoId, leafNode;
    /**
     * All of these are nullable; each stays null when its key is absent from the JSON or holds a
     * JSON null or a nested value.
     */
    private String geoName, geoTypeName, nameToRoot, idToRoot, isoCode, isdCode, preferredLanguageCode;

    /**
     * The JSON mapper needs this no-argument constructor; super() runs the AbstractBaseEntity
     * constructor first.
     */
    public GeoLocation() {
        super();
    }

    public Integer getGeoId() {
        return geoId;
    }

    public void setGeoId(Integer geoId) {
        this.geoId = geoId;
    }

    public String getGeoName() {
        return geoName;
    }

    public void setGeoName(String geoName) {
        this.geoName = geoName;
    }

    public Integer getGeoTypeId() {
        return geoTypeId;
    }

    public void setGeoTypeId(Integer geoTypeId) {
        this.geoTypeId = geoTypeId;
    }

    public Integer getGeoLevel() {
        return geoLevel;
    }

    public void setGeoLevel(Integer geoLevel) {
        this.geoLevel = geoLevel;
    }

    public Integer getParentGeoId() {
        return parentGeoId;
    }

    public void setParentGeoId(Integer parentGeoId) {
        this.parentGeoId = parentGeoId;
    }

    public String getGeoTypeName() {
        return geoTypeName;
    }

    public void setGeoTypeName(String geoTypeName) {
        this.geoTypeName = geoTypeName;
    }

    public String getNameToRoot() {
        return nameToRoot;
    }

    public void setNameToRoot(String nameToRoot) {
        this.nameToRoot = nameToRoot;
    }

    public String getIdToRoot() {
        return idToRoot;
    }

    public void setIdToRoot(String idToRoot) {
        this.idToRoot = idToRoot;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public String getPreferredLanguageCode() {
        return preferredLanguageCode;
    }

    public void setPreferredLanguageCode(String preferredLanguageCode) {
        this.preferredLanguageCode = preferredLanguageCode;
    }

    public Integer getDefaultTimeZone() {
        return defaultTimeZone;
    }

    public void setDefaultTimeZone(Integer defaultTimeZone) {
        this.defaultTimeZone = defaultTimeZone;
    }

    /**
     * leafNode is an Integer read through getValueAsInt, so a JSON true becomes 1 and false
     * becomes 0.
     */
    public Integer getLeafNode() {
        return leafNode;
    }

    public void setLeafNode(Integer leafNode) {
        this.leafNode = leafNode;
    }
}
