/*
 * Adds one Integer, enable, to the audit and active fields of AbstractBaseEntity.
 */
package com.lanterel.acresquare.core.models;

/**
 * The one-off data migration flag, table DataMigration (enable is its key).
 */
public class DataMigration extends AbstractBaseEntity {

    /**
     * Boxed, so an unset value stays null rather than 0.
     */
    private Integer enable;

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }
}
