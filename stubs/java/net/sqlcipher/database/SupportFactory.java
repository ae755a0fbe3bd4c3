/*
 * Stand-in for SQLCipher for Android's SupportFactory, the Room open helper factory of encrypted
 * databases. SQLCipher's native library does not load on the JVM, so this hands the database on to
 * the framework SQLite helper (which Robolectric runs): the file is not encrypted and the
 * passphrase is not used.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    /**
     * Keeps neither argument, so the passphrase array is never zeroed as SQLCipher's factory does
     * after opening.
     */
    public SupportFactory(byte[] passphrase, SQLiteDatabaseHook hook) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
