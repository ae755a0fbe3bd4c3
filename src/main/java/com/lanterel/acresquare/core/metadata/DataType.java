package com.lanterel.acresquare.core.metadata;

/**
 * This is the class for DataType that contains the different Data Types to be
 * used in creating the tables.
 */
public class DataType {

    /**
     * Type names used in generated table definitions; SQLite maps each to a column affinity.
     */
    public final static String INTEGER = "integer";
    public final static String TEXT = "text";
    public final static String BLOB = "blob";
    /**
     * Two words, so it is emitted as "double PRECISION" in the column definition.
     */
    public final static String DOUBLE = "double PRECISION";
    public final static String DATETIME = "DateTime";
    public final static String LONG = "long";
}
