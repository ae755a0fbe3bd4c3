package com.lanterel.acresquare.core.db;

/**
 * Room type converters of AcreSquareDatabase. Every column is of a type Room stores as it is, so
 * there is nothing to convert.
 */
public class AppDBTypeCoverters {
}
