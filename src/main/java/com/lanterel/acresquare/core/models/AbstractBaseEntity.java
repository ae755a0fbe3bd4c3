/*
 * Holds the creator, the last modifier, both dates and the active flag of a row, with a
 * TableColumn constant for each column. Subclasses such as FarmerMaster add their own fields, and
 * their JSON mappers pass these fields to the AbstractBaseEntity mapper.
 */
package com.lanterel.acresquare.core.models;

import com.lanterel.acresquare.core.metadata.DataType;
import com.lanterel.acresquare.core.metadata.TableColumn;
import com.lanterel.acresquare.core.sync.contentprovider.CpContent;

import java.io.Serializable;

/**
 * Base of the entities: the audit columns and the active flag that every table carries.
 */
public class AbstractBaseEntity extends CpContent implements Serializable {

    public static final TableColumn tc_CreatedBy = new TableColumn("CreatedBy", DataType.INTEGER);
    /**
     * The date columns are DATETIME, yet the matching fields below are plain Strings holding the
     * text the JSON carried.
     */
    public static final TableColumn tc_CreatedDate = new TableColumn("CreatedDate", DataType.DATETIME);
    public static final TableColumn tc_LastModifiedBy = new TableColumn("LastModifiedBy", DataType.INTEGER);
    public static final TableColumn tc_LastModifiedDate = new TableColumn("LastModifiedDate", DataType.DATETIME);
    public static final TableColumn tc_IsActive = new TableColumn("IsActive", DataType.INTEGER);

    /**
     * Every field is boxed, so null means not given; the JSON mapper then leaves that key out when
     * writing.
     */
    private Integer lastModifiedBy;
    private String lastModifiedDate;
    private Integer createdBy;
    private String createdDate;
    private Integer active;

    /**
     * The no-argument constructor is the one the JSON mapper uses; it calls CpContent's
     * no-argument constructor.
     */
    public AbstractBaseEntity() {
    }

    /**
     * Subclasses pass their table name up to CpContent through this.
     */
    protected AbstractBaseEntity(String tableName) {
        super(tableName);
    }

    public Integer getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(Integer lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Integer getActive() {
        return active;
    }

    /**
     * active is an Integer, not a boolean, in step with the INTEGER type of tc_IsActive.
     */
    public void setActive(Integer active) {
        this.active = active;
    }
}
