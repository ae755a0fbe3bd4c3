package com.lanterel.acresquare.modelmanager;

import com.lanterel.acresquare.BuildConfig;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

/**
 * What the encrypted database is opened with: its passphrase, its file name and the hook that
 * gives SQLCipher the licence before the database is keyed.
 */
public class SqlCipherHelper {

    private static final String DATABASE_NAME = "AcreSquare.db";

    public static final SQLiteDatabaseHook keyHook = new SQLiteDatabaseHook() {
        @Override
        public void preKey(SQLiteDatabase database) {
            database.rawExecSQL("PRAGMA cipher_license = '" + BuildConfig.SQL_CIPHER_LICENSE + "';");
        }

        @Override
        public void postKey(SQLiteDatabase database) {
        }
    };

    public static String getPWD() {
        return BuildConfig.DB_PASSWORD;
    }

    public static String getDatabasePathTemp() {
        return DATABASE_NAME;
    }
}
