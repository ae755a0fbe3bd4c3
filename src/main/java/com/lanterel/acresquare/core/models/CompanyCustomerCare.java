/*
 * Holds a number with its company, geo id and toll-free flag, and moves it between objects and
 * table rows given as HashMaps keyed by column names. getColumns gives the column layout,
 * toHashMap turns a list of records into rows, and parse fills this instance from one row.
 */
package com.lanterel.acresquare.core.models;

import com.lanterel.acresquare.core.metadata.TableColumn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class CompanyCustomerCare extends AbstractBaseEntity {
    public static final String TABLE_NAME = "CompanyCustomerCare";
    public static final String TYPE_ID = "vnd.android.cursor.item/cp-CompanyCustomerCare";
    public static final String TYPE_TABLE = "vnd.android.cursor.dir/cp-CompanyCustomerCare";
    private static final String TAG = CompanyCustomerCare.TABLE_NAME;
    /**
     * Column definitions whose getColumnName values serve as the row keys in toHashMap and parse.
     */
    public static final TableColumn tc_CompanyCustomerCareId = new TableColumn("CompanyCustomerCareId", "integer", true, false);
    public static final TableColumn tc_GeoId = new TableColumn("GeoId", "integer");
    public static final TableColumn tc_Number = new TableColumn("Number", "text");
    public static final TableColumn tc_TollFreeFlag = new TableColumn("TollFreeFlag", "integer");
    public static final TableColumn tc_CompanyId = new TableColumn("CompanyId", "integer");

    /**
     * Primitive ints, so unset values read as 0 rather than null, unlike the Integer fields of
     * AgroChemicalPictures.
     */
    private int companyCustomerCareId;
    private String number;
    private int tollFreeFlag;
    private int geoId;
    private String geoName;
    private String nameToRoot;
    private int companyId;

    /**
     * Returns a new list on each call with the five own columns and then the five
     * AbstractBaseEntity columns; geoName and nameToRoot have no column.
     */
    public static ArrayList<TableColumn> getColumns() {
        ArrayList<TableColumn> cols = new ArrayList<>();
        cols.add(tc_CompanyCustomerCareId);
        cols.add(tc_CompanyId);
        cols.add(tc_GeoId);
        cols.add(tc_Number);
        cols.add(tc_TollFreeFlag);

        cols.add(AbstractBaseEntity.tc_CreatedBy);
        cols.add(AbstractBaseEntity.tc_CreatedDate);
        cols.add(AbstractBaseEntity.tc_LastModifiedBy);
        cols.add(AbstractBaseEntity.tc_LastModifiedDate);
        cols.add(AbstractBaseEntity.tc_IsActive);

        return cols;
    }

    /**
     * Builds one row per record in list order; the list must not be null, since its size is read
     * first. Each row holds the five own columns and the five base columns, with geoName and
     * nameToRoot left out. An empty list gives an empty list.
     */
    public static List<HashMap> toHashMap(List<CompanyCustomerCare> customerCares) throws JSONException {
        List<HashMap> companyCustomerCareMap = new ArrayList<>(customerCares.size());
        HashMap customerCareMap;
        for(CompanyCustomerCare customerCare : customerCares){
            customerCareMap = new HashMap();
            customerCareMap.put(CompanyCustomerCare.tc_GeoId.getColumnName(), customerCare.getGeoId());
            customerCareMap.put(CompanyCustomerCare.tc_Number.getColumnName(), customerCare.getNumber());
            customerCareMap.put(CompanyCustomerCare.tc_TollFreeFlag.getColumnName(), customerCare.getTollFreeFlag());
            customerCareMap.put(CompanyCustomerCare.tc_CompanyCustomerCareId.getColumnName(), customerCare.getCompanyCustomerCareId());
            customerCareMap.put(CompanyCustomerCare.tc_CompanyId.getColumnName(), customerCare.getCompanyId());
            customerCareMap.put(CompanyCustomerCare.tc_IsActive.getColumnName(), customerCare.getActive());
            customerCareMap.put(CompanyCustomerCare.tc_CreatedBy.getColumnName(), customerCare.getCreatedBy());
            customerCareMap.put(CompanyCustomerCare.tc_CreatedDate.getColumnName(), customerCare.getCreatedDate());
            customerCareMap.put(CompanyCustomerCare.tc_LastModifiedBy.getColumnName(), customerCare.getLastModifiedBy());
            customerCareMap.put(CompanyCustomerCare.tc_LastModifiedDate.getColumnName(), customerCare.getLastModifiedDate());

            companyCustomerCareMap.add(customerCareMap);
        }
        return companyCustomerCareMap;
    }

    /**
     * Fills only the id, GeoId, Number, TollFreeFlag and IsActive from the row; companyId and the
     * created and modified values keep whatever this instance held before. Each of these five keys
     * must map to a non-null value, or toString throws NullPointerException.
     */
    public void parse(HashMap tableMap) {

        String companyCustomerCareId = tableMap.get(CompanyCustomerCare.tc_CompanyCustomerCareId.getColumnName()).toString();
        String geoId = tableMap.get(CompanyCustomerCare.tc_GeoId.getColumnName()).toString();
        // Values are read through toString so both Integer and String entries work; 3 and "3" both
        // give 3 after Integer.valueOf, while a non-numeric value throws NumberFormatException.
        String tollFreeFlag = tableMap.get(CompanyCustomerCare.tc_TollFreeFlag.getColumnName()).toString();
        // Number stays text, so a numeric map value such as 1800 is stored as the string "1800".
        String number = tableMap.get(CompanyCustomerCare.tc_Number.getColumnName()).toString();

        int active = Integer.parseInt(tableMap.get(CompanyCustomerCare.tc_IsActive.getColumnName()).toString());

        setCompanyCustomerCareId(Integer.valueOf(companyCustomerCareId));
        setGeoId(Integer.valueOf(geoId));
        setNumber(number);
        setTollFreeFlag(Integer.valueOf(tollFreeFlag));
        setActive(active);

    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getGeoId() {
        return geoId;
    }

    public void setGeoId(int geoId) {
        this.geoId = geoId;
    }

    public int getTollFreeFlag() {
        return tollFreeFlag;
    }

    public void setTollFreeFlag(int tollFreeFlag) {
        this.tollFreeFlag = tollFreeFlag;
    }

    public int getCompanyCustomerCareId() {
        return companyCustomerCareId;
    }

    public void setCompanyCustomerCareId(int companyCustomerCareId) {
        this.companyCustomerCareId = companyCustomerCareId;
    }

    public String getGeoName() {
        return geoName;
    }

    public void setGeoName(String geoName) {
        this.geoName = geoName;
    }

    public String getNameToRoot() {
        return nameToRoot;
    }

    public void setNameToRoot(String nameToRoot) {
        this.nameToRoot = nameToRoot;
    }
}
