/*
 * Stand-in for SQLCipher for Android's SQLiteDatabaseHook: called around keying a database as it
 * is opened.
 */
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {

    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
