/*
 * Describes one table column immutably and serves as static column constants, such as the audit
 * columns of AbstractBaseEntity.
 */
package com.lanterel.acresquare.core.metadata;

import java.io.Serializable;

/**
 * One column of a table definition: its name, its type (one of {@link DataType}) and whether it
 * belongs to the primary key or is autoincremented.
 */
public class TableColumn implements Serializable {

    /**
     * All fields are final and there are no setters, so a column never changes after construction.
     */
    private final String columnName;
    private final String type;
    private final boolean primaryKey;
    private final boolean autoIncrement;

    /**
     * Shorthand for a plain column with both flags false, as with every audit column of
     * AbstractBaseEntity.
     */
    public TableColumn(String columnName, String type) {
        this(columnName, type, false, false);
    }

    public TableColumn(String columnName, String type, boolean primaryKey, boolean autoIncrement) {
        this.columnName = columnName;
        this.type = type;
        this.primaryKey = primaryKey;
        this.autoIncrement = autoIncrement;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getType() {
        return type;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isAutoIncrement() {
        return autoIncrement;
    }
}
