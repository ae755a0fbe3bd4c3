/*
 * Holds one picture record tied to an agrochemical id and moves it between objects and HashMap
 * rows keyed by table column names. getColumns gives the table layout, toHashMap builds one row
 * from an instance, and parse turns a list of rows back into instances. systemFileName has no
 * column, so it is carried only by the object and its JSON form.
 */
package com.lanterel.acresquare.core.models;

import com.lanterel.acresquare.core.metadata.TableColumn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class AgroChemicalPictures extends AbstractBaseEntity {
    public static final String TABLE_NAME = "AgroChemicalPictures";
    public static final String TYPE_ID = "vnd.android.cursor.item/cp-AgroChemicalPictures";
    public static final String TYPE_TABLE = "vnd.android.cursor.dir/cp-AgroChemicalPictures";
    private static final String TAG = AgroChemicalPictures.TABLE_NAME;
    /**
     * Column definitions shared by getColumns, toHashMap and parse; their getColumnName values are
     * the map keys.
     */
    public static final TableColumn tc_AgroChemicalPictureId = new TableColumn("AgroChemicalPictureId", "integer", true, false);
    public static final TableColumn tc_AgroChemicalId = new TableColumn("AgroChemicalId", "integer");
    public static final TableColumn tc_FileName = new TableColumn("FileName", "text");
    private Integer agroChemicalPictureId;
    private Integer agroChemicalId;
    private String fileName;
    private String systemFileName;


    /**
     * Returns a new list on each call, the three own columns first and then the five
     * AbstractBaseEntity columns; systemFileName is not listed.
     */
    public static ArrayList<TableColumn> getColumns() {
        ArrayList<TableColumn> cols = new ArrayList<>();
        cols.add(tc_AgroChemicalPictureId);
        cols.add(tc_AgroChemicalId);
        cols.add(tc_FileName);

        cols.add(AbstractBaseEntity.tc_CreatedBy);
        cols.add(AbstractBaseEntity.tc_CreatedDate);
        cols.add(AbstractBaseEntity.tc_LastModifiedBy);
        cols.add(AbstractBaseEntity.tc_LastModifiedDate);
        cols.add(AbstractBaseEntity.tc_IsActive);

        return cols;
    }

    /**
     * The AgroChemicalId entry comes from the argument, not from this instance's agroChemicalId
     * field, so toHashMap(7) puts 7 in the row whatever the field holds. The other values are
     * copied as they are, nulls included.
     */
    public HashMap toHashMap(int agroChemicalId) throws JSONException {
        HashMap agroChemicalPictureMap = new HashMap();
        agroChemicalPictureMap.put(AgroChemicalPictures.tc_AgroChemicalId.getColumnName(), agroChemicalId);
        // getFileName returns fileName, so the FileName column gets the value given to
        // setFileName, not the system file name.
        agroChemicalPictureMap.put(AgroChemicalPictures.tc_FileName.getColumnName(), this.getFileName());
        agroChemicalPictureMap.put(AgroChemicalPictures.tc_AgroChemicalPictureId.getColumnName(), this.getAgroChemicalPictureId());

        agroChemicalPictureMap.put(AgroChemicalPictures.tc_IsActive.getColumnName(), this.getActive());
        agroChemicalPictureMap.put(AgroChemicalPictures.tc_CreatedBy.getColumnName(), this.getCreatedBy());
        agroChemicalPictureMap.put(AgroChemicalPictures.tc_CreatedDate.getColumnName(), this.getCreatedDate());
        agroChemicalPictureMap.put(AgroChemicalPictures.tc_LastModifiedBy.getColumnName(), this.getLastModifiedBy());
        agroChemicalPictureMap.put(AgroChemicalPictures.tc_LastModifiedDate.getColumnName(), this.getLastModifiedDate());

        return agroChemicalPictureMap;
    }

    /**
     * A null or empty list gives an empty list. Each row must hold every column read below with a
     * non-null value, or toString throws NullPointerException, and the numeric ones must be plain
     * integers, or Integer.parseInt throws NumberFormatException; one bad row ends the whole call
     * with nothing returned.
     */
    public static List<AgroChemicalPictures> parse(List<HashMap> hashMapList) {
        List<AgroChemicalPictures> agroChemicalPictures = new ArrayList<>();
        if (hashMapList != null && !hashMapList.isEmpty()) {
            AgroChemicalPictures agroChemicalPicture;
            for (HashMap hashMap : hashMapList) {
                agroChemicalPicture = new AgroChemicalPictures();
                // Values may be Integer or String in the map; going through toString lets both
                // parse, so 12 and "12" both give 12.
                agroChemicalPicture.setAgroChemicalId(Integer.parseInt(hashMap.get(tc_AgroChemicalId.getColumnName()).toString()));
                agroChemicalPicture.setAgroChemicalPictureId(Integer.parseInt(hashMap.get(tc_AgroChemicalPictureId.getColumnName()).toString()));

                // The fileName field is set here. getFileName reads fileName, so the stored name
                // reads back through getFileName; systemFileName stays null after parse.
                agroChemicalPicture.setFileName(hashMap.get(tc_FileName.getColumnName()).toString());
                agroChemicalPicture.setLastModifiedDate(hashMap.get(tc_LastModifiedDate.getColumnName()).toString());

                // An empty LastModifiedBy value leaves 0 instead of failing in parseInt; "5" gives
                // 5.
                int lastModifiedBy = 0;
                String lastModifiedStr = hashMap.get(tc_LastModifiedBy.getColumnName()).toString();
                if (lastModifiedStr != null && !lastModifiedStr.toString().isEmpty()) {
                    lastModifiedBy = Integer.parseInt(lastModifiedStr.toString());
                }
                agroChemicalPicture.setLastModifiedBy(lastModifiedBy);

                agroChemicalPicture.setCreatedDate(hashMap.get(tc_CreatedDate.getColumnName()).toString());

                // Same rule as LastModifiedBy: an empty CreatedBy value becomes 0.
                int createdBy = 0;
                String createdStr = hashMap.get(tc_CreatedBy.getColumnName()).toString();
                if (createdStr != null && !createdStr.toString().isEmpty()) {
                    createdBy = Integer.parseInt(createdStr.toString());
                }
                agroChemicalPicture.setCreatedBy(createdBy);


                // IsActive is parsed as an integer, so a value such as "1" works but "true"
                // throws.
                agroChemicalPicture.setActive(Integer.parseInt(hashMap.get(tc_IsActive.getColumnName()).toString()));

                agroChemicalPictures.add(agroChemicalPicture);
            }
        }
        return agroChemicalPictures;
    }





    public Integer getAgroChemicalPictureId() {
        return agroChemicalPictureId;
    }

    public void setAgroChemicalPictureId(Integer agroChemicalPictureId) {
        this.agroChemicalPictureId = agroChemicalPictureId;
    }

    public Integer getAgroChemicalId() {
        return agroChemicalId;
    }

    public void setAgroChemicalId(Integer agroChemicalId) {
        this.agroChemicalId = agroChemicalId;
    }

    // Returns the value passed to setFileName, not the system file name
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSystemFileName() {
        return systemFileName;
    }

    public void setSystemFileName(String systemFileName) {
        this.systemFileName = systemFileName;
    }


}
