/*
 * Static accessors only: the passphrase is fixed at build time through BuildConfig, and the
 * database name is a bare file name with no folder.
 */
package com.lanterel.acresquare.modelmanager;

import com.lanterel.acresquare.BuildConfig;

import net.sqlcipher.database.SQLiteDatabaseHook;

/**
 * What the encrypted database is opened with: its passphrase, its file name and its key hook.
 */
public class SqlCipherHelper {

    private static final String DATABASE_NAME = "AcreSquare.db";

    /** No hook: the passphrase alone keys the database. */
    public static final SQLiteDatabaseHook keyHook = null;

    public static String getPWD() {
        return BuildConfig.DB_PASSWORD;
    }

    public static String getDatabasePathTemp() {
        return DATABASE_NAME;
    }
}
