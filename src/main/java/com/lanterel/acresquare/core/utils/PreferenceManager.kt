/*
 * Wraps one app-wide preferences file plus any named ones, all opened through the application
 * context so that no activity is held. Objects go through Java serialization and then Base64 when
 * saved, and the reverse when restored. Writes use apply(), which changes the in-memory values at
 * once and writes to disk in the background.
 */
package com.lanterel.acresquare.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The app's settings and saved objects, kept in SharedPreferences. Objects are kept serialized, in
 * Base64; a Bundle is kept as the preferences file of its name.
 */
object PreferenceManager {

    private const val PREFERENCES = "AcreSquarePreferences"
    private const val KEY_AUTH_TOKEN = "authToken"
    private const val KEY_LOG_DEBUG = "logDebugEnabled"
    private const val KEY_LANGUAGE_SELECTED = "languageSelected"
    private const val KEY_LANGUAGE_CODE = "languageCode"
    private const val KEY_MIGRATION_STATUS = "migrationStatus"

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private fun preferences(context: Context, name: String = PREFERENCES): SharedPreferences =
        context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    fun saveSerializableObject(context: Context, key: String, obj: Serializable?) {
        // Saving null removes the key, so restoreSerializableObject then returns null.
        if (obj == null) {
            preferences(context).edit().remove(key).apply()
            return
        }
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(obj) }
        // NO_WRAP keeps line breaks out of the stored text; decoding must use the same flag.
        preferences(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply()
    }

    /** The object saved under the key, or null. */
    @JvmStatic
    fun restoreSerializableObject(context: Context, key: String): Any? {
        val value = preferences(context).getString(key, null) ?: return null
        // Data that is corrupt or no longer matches its class throws out of readObject; nothing
        // here catches it.
        return ObjectInputStream(ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP))).use { it.readObject() }
    }

    @JvmStatic
    fun savePreferences(context: Context, name: String, bundle: Bundle) {
        // Keys already in the file but absent from the bundle are kept; nothing is cleared first.
        val editor = preferences(context, name).edit()
        for (key in bundle.keySet()) {
            when (val value = bundle.get(key)) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                // A null value removes the key; any other type, for example a Double or a String
                // array, is stored as its toString text and so comes back as a String.
                null -> editor.remove(key)
                else -> editor.putString(key, value.toString())
            }
        }
        editor.apply()
    }

    /** Everything saved in the preferences file of that name; empty when there is none. */
    @JvmStatic
    fun restorePreferenceData(context: Context, name: String): Bundle {
        val bundle = Bundle()
        // Only the five types written by savePreferences are copied back; a string set in the file
        // is skipped.
        for ((key, value) in preferences(context, name).all) {
            when (value) {
                is Boolean -> bundle.putBoolean(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putFloat(key, value)
                is String -> bundle.putString(key, value)
            }
        }
        return bundle
    }

    @JvmStatic
    fun getAuthToken(context: Context): String? = preferences(context).getString(KEY_AUTH_TOKEN, null)

    @JvmStatic
    fun setAuthToken(context: Context, token: String?) {
        // SharedPreferences treats a null string as a removal, so after setting null getAuthToken
        // returns null.
        preferences(context).edit().putString(KEY_AUTH_TOKEN, token).apply()
    }

    @JvmStatic
    fun isLogDebugEnabled(context: Context): Boolean = preferences(context).getBoolean(KEY_LOG_DEBUG, false)

    @JvmStatic
    fun setLogDebugEnabled(context: Context, enabled: Boolean) {
        preferences(context).edit().putBoolean(KEY_LOG_DEBUG, enabled).apply()
    }

    @JvmStatic
    fun isLanguageSelected(context: Context): Boolean = preferences(context).getBoolean(KEY_LANGUAGE_SELECTED, false)

    @JvmStatic
    fun setLanguageSelected(context: Context, selected: Boolean) {
        preferences(context).edit().putBoolean(KEY_LANGUAGE_SELECTED, selected).apply()
    }

    /** Keeps the code of the language the user chose. */
    @JvmStatic
    fun setLanguageSelected(context: Context, languageCode: String?) {
        // Same name as the Boolean overload but a different key, KEY_LANGUAGE_CODE, so
        // isLanguageSelected is left unchanged.
        preferences(context).edit().putString(KEY_LANGUAGE_CODE, languageCode).apply()
    }

    @JvmStatic
    fun setMigrationStatus(context: Context, status: Boolean) {
        preferences(context).edit().putBoolean(KEY_MIGRATION_STATUS, status).apply()
    }
}
