/*
 * Stand-in for SQLCipher for Android's SQLiteDatabase (net.zetetic:android-database-sqlcipher),
 * whose native library does not load on the JVM. Only the members the app calls; an instance wraps
 * a framework database.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {

    private final SupportSQLiteDatabase database;

    SQLiteDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /** The passphrase as UTF-8 bytes. */
    public static byte[] getBytes(char[] data) {
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(buffer.array(), buffer.limit());
    }

    /**
     * Frees memory held by the framework SQLite rather than by SQLCipher's own native library.
     */
    public static int releaseMemory() {
        return android.database.sqlite.SQLiteDatabase.releaseMemory();
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }
}
