/*
 * Stand-in for SQLCipher for Android's SQLiteDatabaseHook, the type of SupportFactory's hook; the app
 * gives none.
 */
package net.sqlcipher.database;

/**
 * Declares no methods, unlike SQLCipher's, which has preKey and postKey.
 */
public interface SQLiteDatabaseHook {
}
