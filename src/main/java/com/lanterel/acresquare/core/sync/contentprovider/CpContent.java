/*
 * Holds a table name and a column list for subclasses; the empty constructor leaves both null, and
 * the other sets only the name, leaving columns null.
 */
package com.lanterel.acresquare.core.sync.contentprovider;

import com.lanterel.acresquare.core.metadata.TableColumn;

import java.util.ArrayList;

/**
 * Base of the rows kept for the content provider: the name of their table and its columns.
 */
public class CpContent {

    protected String tableName;
    protected ArrayList<TableColumn> columns;

    public CpContent() {
    }

    public CpContent(String tableName) {
        this.tableName = tableName;
    }
}
