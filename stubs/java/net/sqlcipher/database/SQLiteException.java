/*
 * Stand-in for SQLCipher for Android's SQLiteException.
 */
package net.sqlcipher.database;

public class SQLiteException extends RuntimeException {

    public SQLiteException(String message) {
        super(message);
    }
}
