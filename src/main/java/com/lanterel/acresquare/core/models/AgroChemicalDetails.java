/*
 * Holds one agrochemical product record and moves it between three shapes: typed fields used by
 * the JSON mapper, a local table described by TableColumn constants, and a HashMap keyed by column
 * name. getColumns lists the table's columns, including audit columns inherited from the base
 * entity. parse turns a row map into an object and toHashMap turns an object back into a map.
 * Several getters return a translation with a fallback to the default text. toHashMap and the JSON
 * mapper both read through those getters, so stored or serialized translations can carry the
 * fallback value.
 */
package com.lanterel.acresquare.core.models;

import com.lanterel.acresquare.core.metadata.TableColumn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class AgroChemicalDetails extends AbstractBaseEntity {

    private static final String TAG = AgroChemicalDetails.class.getSimpleName();

    /**
     * The table name also forms the Android content-provider MIME types: the item prefix marks a
     * single row and the dir prefix a set of rows.
     */
    public static final String TABLE_NAME = "AgroChemicalDetails";
    public static final String TYPE_ID = "vnd.android.cursor.item/cp-" + TABLE_NAME;
    public static final String TYPE_TABLE = "vnd.android.cursor.dir/cp-" + TABLE_NAME;

    /**
     * These column names are the keys that parse reads from a row map and that toHashMap writes.
     */
    public static final TableColumn tc_AgroChemicalId = new TableColumn("AgroChemicalId","integer",true,false);
    public static final TableColumn tc_NameDefault = new TableColumn("NameDefault","text");
    public static final TableColumn tc_NameTranslated = new TableColumn("NameTranslated","text");
    public static final TableColumn tc_AgroChemicalTypeId = new TableColumn("AgroChemicalTypeId","integer");
    public static final TableColumn tc_MoreInfo = new TableColumn("MoreInfo","text");
    public static final TableColumn tc_MoreInfoTranslated = new TableColumn("MoreInfoTranslated","text");
    public static final TableColumn tc_CompanyId = new TableColumn("CompanyId","integer");
    public static final TableColumn tc_MasterReferenceId = new TableColumn("MasterReferenceId","integer");
    public static final TableColumn tc_VendorId = new TableColumn("VendorId","integer");
    public static final TableColumn tc_ProductDescription = new TableColumn("ProductDescription","text");
    public static final TableColumn tc_ProductDescriptionTranslated = new TableColumn("ProductDescriptionTranslated","text");
    public static final TableColumn tc_PriceDetails = new TableColumn("PriceDetails","text");
    public static final TableColumn tc_PriceDetailsTranslated = new TableColumn("PriceDetailsTranslated","text");
    public static final TableColumn tc_WebLink = new TableColumn("WebLink","text");

    /**
     * Builds a new list on each call, in a fixed order that differs from the declaration order,
     * with the five inherited audit columns last; callers get 19 columns and may change the list
     * freely.
     */
    public static ArrayList<TableColumn> getColumns() {
        ArrayList<TableColumn> columns  = new ArrayList<>();
        columns.add(tc_AgroChemicalId);
        columns.add(tc_NameDefault);
        columns.add(tc_NameTranslated);
        columns.add(tc_AgroChemicalTypeId);
        columns.add(tc_MoreInfo);
        columns.add(tc_MoreInfoTranslated);
        columns.add(tc_ProductDescription);
        columns.add(tc_ProductDescriptionTranslated);
        columns.add(tc_PriceDetails);
        columns.add(tc_PriceDetailsTranslated);
        columns.add(tc_CompanyId);
        columns.add(tc_VendorId);
        columns.add(tc_MasterReferenceId);
        columns.add(tc_WebLink);
        columns.add(tc_CreatedBy);
        columns.add(tc_CreatedDate);
        columns.add(tc_LastModifiedBy);
        columns.add(tc_LastModifiedDate);
        columns.add(tc_IsActive);
        return columns;
    }

    /**
     * languageId, trnKey and currencyUnitId have no column in getColumns, so parse and toHashMap
     * never touch them; only setters and the JSON mapper fill them.
     */
    private Integer languageId;      

    private Integer trnKey;          
    
    private Integer currencyUnitId;
    
    private Integer agroChemicalId;
    
    private Integer agroChemicalTypeId;
    
    private Integer companyId;
    
    private Integer masterReferenceId;
    
    private Integer vendorId;
    
    /**
     * parse fills name from the NameDefault column and nameTrn from NameTranslated; parse and
     * toHashMap never touch nameDefault and nameTranslated.
     */
    private String name;
   
    private String nameDefault;

    private String nameTrn;

    private String nameTranslated;

    private String moreInfo;
    
    private String moreInfoTrn;
 
    private String productDescription;
    
    private String productDescriptionTrn;
    
    private String priceDetails;
    
    private String priceDetailsTrn;
        
    private String webLink;

    /**
     * Neither list has a column; pictures arrive through the second parse argument, the setter or
     * JSON, and issue mappings only through the setter or JSON.
     */
    private List<AgroChemicalPictures> agroChemicalPictures;

    private List<AgroChemicalIssueMapping> agroChemicalIssueMappings;

    /**
     * Each map becomes one object with no pictures attached, in input order; an empty input gives
     * an empty list and a null input throws.
     */
    public static List<AgroChemicalDetails> parse(List<HashMap> fields){
        List<AgroChemicalDetails> agroChemicalDetails = new ArrayList<>(fields.size());
        for (HashMap map : fields){
             agroChemicalDetails.add(parse(map, null));
        }
        return agroChemicalDetails;
    }

    /**
     * Requires a value under every text column except ProductDescriptionTranslated; the pictures
     * list is stored by reference as passed.
     */
    public static AgroChemicalDetails parse(HashMap field, List<AgroChemicalPictures> agroChemicalPictures){
        AgroChemicalDetails details = new AgroChemicalDetails();

        // Integer columns share one rule: a missing key or an empty string becomes 0, not null,
        // and anything else goes through Integer.parseInt, so "12" gives 12 while "12.0" or "abc"
        // throws NumberFormatException.
        details.setAgroChemicalId(field.get(AgroChemicalDetails.tc_AgroChemicalId.getColumnName()) != null && !field.get(AgroChemicalDetails.tc_AgroChemicalId.getColumnName()).toString().isEmpty() ? Integer.parseInt(field.get(AgroChemicalDetails.tc_AgroChemicalId.getColumnName()).toString()) : 0);
        details.setAgroChemicalTypeId(field.get(AgroChemicalDetails.tc_AgroChemicalTypeId.getColumnName()) != null && !field.get(AgroChemicalDetails.tc_AgroChemicalTypeId.getColumnName()).toString().isEmpty() ? Integer.parseInt(field.get(AgroChemicalDetails.tc_AgroChemicalTypeId.getColumnName()).toString()) : 0);
        details.setCompanyId(field.get(AgroChemicalDetails.tc_CompanyId.getColumnName()) != null && !field.get(AgroChemicalDetails.tc_CompanyId.getColumnName()).toString().isEmpty() ? Integer.parseInt(field.get(AgroChemicalDetails.tc_CompanyId.getColumnName()).toString()) : 0);
        details.setMasterReferenceId(field.get(AgroChemicalDetails.tc_MasterReferenceId.getColumnName()) != null && !field.get(AgroChemicalDetails.tc_MasterReferenceId.getColumnName()).toString().isEmpty() ? Integer.parseInt(field.get(AgroChemicalDetails.tc_MasterReferenceId.getColumnName()).toString()) : 0);
        // Text columns call toString directly, so a missing key or null value throws
        // NullPointerException, while an empty string is kept as it is.
        details.setMoreInfo(field.get(AgroChemicalDetails.tc_MoreInfo.getColumnName()).toString());
        details.setMoreInfoTrn(field.get(AgroChemicalDetails.tc_MoreInfoTranslated.getColumnName()).toString());
        details.setName(field.get(AgroChemicalDetails.tc_NameDefault.getColumnName()).toString());
        details.setNameTrn(field.get(AgroChemicalDetails.tc_NameTranslated.getColumnName()).toString());
        details.setPriceDetails(field.get(AgroChemicalDetails.tc_PriceDetails.getColumnName()).toString());
        details.setPriceDetailsTrn(field.get(AgroChemicalDetails.tc_PriceDetailsTranslated.getColumnName()).toString());
        details.setProductDescription(field.get(AgroChemicalDetails.tc_ProductDescription.getColumnName()).toString());
        // ProductDescriptionTranslated is the one text column that may be absent; it is then
        // stored as null, and getProductDescriptionTrn falls back to the default description.
        Object productDescriptionTrn = field.get(AgroChemicalDetails.tc_ProductDescriptionTranslated.getColumnName());
        details.setProductDescriptionTrn(productDescriptionTrn != null ? productDescriptionTrn.toString() : null);
        details.setVendorId(field.get(AgroChemicalDetails.tc_VendorId.getColumnName()) != null && !field.get(AgroChemicalDetails.tc_VendorId.getColumnName()).toString().isEmpty() ? Integer.parseInt(field.get(AgroChemicalDetails.tc_VendorId.getColumnName()).toString()) : 0);
        details.setWebLink(field.get(AgroChemicalDetails.tc_WebLink.getColumnName()).toString());

        // IsActive and the two audit user columns follow the same 0 default as the id columns; the
        // two date columns below are text and must be present.
        details.setActive(field.get(AgroChemicalDetails.tc_IsActive.getColumnName()) != null && !field.get(AgroChemicalDetails.tc_IsActive.getColumnName()).toString().isEmpty() ? Integer.parseInt(field.get(AgroChemicalDetails.tc_IsActive.getColumnName()).toString()) : 0);
        details.setCreatedBy(field.get(AgroChemicalDetails.tc_CreatedBy.getColumnName()) != null && !field.get(AgroChemicalDetails.tc_CreatedBy.getColumnName()).toString().isEmpty() ? Integer.parseInt(field.get(AgroChemicalDetails.tc_CreatedBy.getColumnName()).toString()) : 0);
        details.setCreatedDate(field.get(AgroChemicalDetails.tc_CreatedDate.getColumnName()).toString());
        details.setLastModifiedBy(field.get(AgroChemicalDetails.tc_LastModifiedBy.getColumnName()) != null && !field.get(AgroChemicalDetails.tc_LastModifiedBy.getColumnName()).toString().isEmpty() ? Integer.parseInt(field.get(AgroChemicalDetails.tc_LastModifiedBy.getColumnName()).toString()) : 0);
        details.setLastModifiedDate(field.get(AgroChemicalDetails.tc_LastModifiedDate.getColumnName()).toString());

        // A null argument leaves the picture list unset, which the list overload relies on when it
        // passes null.
        if(agroChemicalPictures != null) {
            details.setAgroChemicalPictures(agroChemicalPictures);
        }
        return details;
    }

    /**
     * Writes 19 entries, one for each column in getColumns, but reads names and translations
     * through their fallback getters, so the map holds what those getters return rather than the
     * raw fields; null ids are written as null, not 0.
     */
    public HashMap<String, Object> toHashMap() throws JSONException{
        HashMap<String, Object> field = new HashMap<>();
        field.put(AgroChemicalDetails.tc_NameDefault.getColumnName(),getName());
        // getNameTrn puts name in place of an empty translation: name "Urea" with nameTrn ""
        // writes "Urea" under NameTranslated.
        field.put(AgroChemicalDetails.tc_NameTranslated.getColumnName(),getNameTrn());
        field.put(AgroChemicalDetails.tc_AgroChemicalTypeId.getColumnName(),getAgroChemicalTypeId());
        field.put(AgroChemicalDetails.tc_AgroChemicalId.getColumnName(),getAgroChemicalId());
        field.put(AgroChemicalDetails.tc_IsActive.getColumnName(),getActive());
        field.put(AgroChemicalDetails.tc_MoreInfo.getColumnName(),getMoreInfo());
        field.put(AgroChemicalDetails.tc_MoreInfoTranslated.getColumnName(),getMoreInfoTrn());
        field.put(AgroChemicalDetails.tc_ProductDescription.getColumnName(),getProductDescription());
        // This getter and getPriceDetailsTrn return "" when the default text is null or empty,
        // even if a translation is set, so these two entries are never null.
        field.put(AgroChemicalDetails.tc_ProductDescriptionTranslated.getColumnName(),getProductDescriptionTrn());
        field.put(AgroChemicalDetails.tc_PriceDetails.getColumnName(),getPriceDetails());
        field.put(AgroChemicalDetails.tc_PriceDetailsTranslated.getColumnName(),getPriceDetailsTrn());
        field.put(AgroChemicalDetails.tc_CompanyId.getColumnName(),getCompanyId());
        field.put(AgroChemicalDetails.tc_VendorId.getColumnName(),getVendorId());
        field.put(AgroChemicalDetails.tc_MasterReferenceId.getColumnName(),getMasterReferenceId());
        field.put(AgroChemicalDetails.tc_WebLink.getColumnName(),getWebLink());
        field.put(AgroChemicalDetails.tc_CreatedBy.getColumnName(),getCreatedBy());
        field.put(AgroChemicalDetails.tc_CreatedDate.getColumnName(),getCreatedDate());
        field.put(AgroChemicalDetails.tc_LastModifiedBy.getColumnName(),getLastModifiedBy());
        field.put(AgroChemicalDetails.tc_LastModifiedDate.getColumnName(),getLastModifiedDate());
        return field;
    }



    public Integer getAgroChemicalId() {
        return agroChemicalId;
    }

    public void setAgroChemicalId(Integer agroChemicalId) {
        this.agroChemicalId = agroChemicalId;
    }

    public Integer getAgroChemicalTypeId() {
        return agroChemicalTypeId;
    }

    public void setAgroChemicalTypeId(Integer agroChemicalTypeId) {
        this.agroChemicalTypeId = agroChemicalTypeId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public Integer getMasterReferenceId() {
        return masterReferenceId;
    }

    public void setMasterReferenceId(Integer masterReferenceId) {
        this.masterReferenceId = masterReferenceId;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getMoreInfoTrn() {
        return moreInfoTrn;
    }

    public void setMoreInfoTrn(String moreInfoTrn) {
        this.moreInfoTrn = moreInfoTrn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns nameTrn when it has text, otherwise name, which may itself be null.
     */
    public String getNameTrn() {
        if(nameTrn != null && !nameTrn.equals("")){
            return nameTrn;
        }else{
            return name;
        }
    }

    public void setNameTrn(String nameTrn) {
        this.nameTrn = nameTrn;
    }

    public String getPriceDetails() {
        return priceDetails;
    }

    public void setPriceDetails(String priceDetails) {
        this.priceDetails = priceDetails;
    }

    /**
     * The default text decides the result: null or "" priceDetails gives "" whatever
     * priceDetailsTrn holds; otherwise a non-empty translation wins, so "10 USD" with "" as
     * translation returns "10 USD".
     */
    public String getPriceDetailsTrn() {
        if(priceDetails != null && !priceDetails.isEmpty()) {
            if (priceDetailsTrn != null && !priceDetailsTrn.equals("")) {
                return priceDetailsTrn;
            } else {
                return priceDetails;
            }
        }else{
            return "";
        }
    }

    public void setPriceDetailsTrn(String priceDetailsTrn) {
        this.priceDetailsTrn = priceDetailsTrn;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    /**
     * Same rule as getPriceDetailsTrn: productDescription "Granules" with a null translation
     * returns "Granules", and an empty productDescription returns "".
     */
    public String getProductDescriptionTrn() {
        if(productDescription != null && !productDescription.isEmpty()) {
            if (productDescriptionTrn != null && !productDescriptionTrn.equals("")) {
                return productDescriptionTrn;
            } else {
                return productDescription;
            }
        }else{
            return "";
        }
    }

    public void setProductDescriptionTrn(String productDescriptionTrn) {
        this.productDescriptionTrn = productDescriptionTrn;
    }

    public Integer getTrnKey() {
        return trnKey;
    }

    public void setTrnKey(Integer trnKey) {
        this.trnKey = trnKey;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public Integer getVendorId() {
        return vendorId;
    }

    public void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }

    public List<AgroChemicalPictures> getAgroChemicalPictures() {
        return agroChemicalPictures;
    }

    public void setAgroChemicalPictures(List<AgroChemicalPictures> agroChemicalPictures) {
        this.agroChemicalPictures = agroChemicalPictures;
    }

    public List<AgroChemicalIssueMapping> getAgroChemicalIssueMappings() {
        return agroChemicalIssueMappings;
    }

    public void setAgroChemicalIssueMappings(List<AgroChemicalIssueMapping> agroChemicalIssueMappings) {
        this.agroChemicalIssueMappings = agroChemicalIssueMappings;
    }

    public Integer getCurrencyUnitId() {
        return currencyUnitId;
    }

    public void setCurrencyUnitId(Integer currencyUnitId) {
        this.currencyUnitId = currencyUnitId;
    }

    public String getNameDefault() {
        return nameDefault;
    }

    public void setNameDefault(String nameDefault) {
        this.nameDefault = nameDefault;
    }

    public String getNameTranslated() {
        // "" comes back only when both are null; with nameTranslated "" and nameDefault null, the
        // next line returns null.
        if(nameTranslated == null && nameDefault == null){
            return "";
        }
        return  (nameTranslated != null && !nameTranslated.equals("")) ? nameTranslated : nameDefault;
    }

    public void setNameTranslated(String nameTranslated) {
        this.nameTranslated = nameTranslated;
    }
}
