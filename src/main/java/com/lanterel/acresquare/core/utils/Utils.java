/*
 * Static helpers that wrap Android and library calls and, apart from one process-wide flag, keep
 * no state. A failure is logged through LanterelLogger and becomes an empty, null or false result
 * instead of being thrown. The log cleanup clears the folders LogConfigLog4j writes to, built from
 * the same external files folder and string resources.
 */
package com.lanterel.acresquare.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens, the logger and the services.
 */
public class Utils {

    private static final String TAG = "Utils";

    /**
     * At least 8 characters, with a digit, a lower case and an upper case letter, a special character
     * and no white space.
     */
    private static final Pattern PASSWORD_PATTERN =
            Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9\\s])(?=\\S+$).{8,}$");

    /**
     * Process-wide; whoever calls setIsActivityRunning last decides what isIsActivityRunning
     * returns.
     */
    private static boolean isActivityRunning;

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LanterelLogger.logException(TAG, e);
            // Empty on failure, so getAppVersionNameString then returns just "v".
            return "";
        }
    }

    /**
     * The version as shown to the user, for example "v2.15".
     */
    public static String getAppVersionNameString(Context context) {
        return "v" + getAppVersionName(context);
    }

    public static void analyticsTrackClickEvent(BaseAppCompatActivity activity, String category, String label) {
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("label", label);
        // The action is always the click string resource; only category and label vary per call.
        bundle.putString("action", activity.getString(R.string.action_click));
        new AnalyticsV2().trackClickEvent(activity.getApp(), bundle);
    }

    /**
     * Switches the given context's resources to the language code and returns a context that uses
     * it; a null or empty code leaves the context as it is.
     */
    public static Context setLanguage(Context context, String languageCode) {
        if (languageCode == null || languageCode.isEmpty()) {
            return context;
        }
        Locale locale = new Locale(languageCode);
        // Locale.setDefault changes the default for the whole process; DateUtil fixes its own
        // locale and is not affected.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Both steps matter: updateConfiguration changes the passed context's resources in place,
        // while the returned context carries the new configuration for callers that wrap it.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    public static boolean checkWriteExternalPermission(Context context) {
        // A null context counts as not granted.
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkReadExternalPermission(Context context) {
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Zips the files of a folder into an AES-encrypted archive; false when the folder is missing or
     * zipping fails.
     */
    public static boolean zipDirWithPassword(String sourceDir, String zipPath, String password) {
        // Only the folder's direct entries are listed, and each subfolder is added whole by
        // addFolder; an empty folder adds nothing and still returns true.
        File[] files = new File(sourceDir).listFiles();
        if (files == null) {
            return false;
        }
        ZipParameters parameters = new ZipParameters();
        // Every entry is encrypted with AES under the one password given to the ZipFile.
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        try (ZipFile zipFile = new ZipFile(zipPath, password.toCharArray())) {
            for (File file : files) {
                if (file.isDirectory()) {
                    zipFile.addFolder(file, parameters);
                } else {
                    zipFile.addFile(file, parameters);
                }
            }
            return true;
        } catch (IOException e) {
            LanterelLogger.logException(TAG, e);
            return false;
        }
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LanterelLogger.logException(TAG, e);
            }
        }
    }

    /**
     * Deletes the debug log files, once they are backed up.
     */
    public static void deleteOldLogs(Context context) {
        // The folder LogConfigLog4j writes logcat.txt and its backups into; only files are
        // removed, and subfolders stay.
        deleteFiles(new File(context.getExternalFilesDir("") + context.getString(R.string.media_path_log)));
    }

    public static void deleteOldExceptionLog(Context context) {
        deleteFiles(new File(context.getExternalFilesDir("") + context.getString(R.string.media_path_exception)));
    }

    /**
     * A missing folder gives null from listFiles and nothing happens; a file that will not delete
     * is logged, and the rest are still tried.
     */
    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && !file.delete()) {
                    LanterelLogger.logError(TAG, "could not delete " + file.getName());
                }
            }
        }
    }

    /**
     * A meta-data value of the application in the manifest, or null.
     */
    public static String getMetadata(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null for a key whose value is not a string, such as a
            // number in the manifest.
            return info.metaData != null ? info.metaData.getString(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            LanterelLogger.logException(TAG, e);
            return null;
        }
    }

    /**
     * A new id for a row made on this device.
     */
    public static String getClientUniqueId() {
        // A random version 4 UUID, 36 characters with hyphens, so ids made offline on different
        // devices do not clash in practice.
        return UUID.randomUUID().toString();
    }

    public static void setIsActivityRunning(boolean isActivityRunning) {
        Utils.isActivityRunning = isActivityRunning;
    }

    public static boolean isIsActivityRunning() {
        return isActivityRunning;
    }

    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD_PATTERN.matcher(password).matches();
    }

    public static void share(Context context, String chooserTitle, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    /**
     * Saves the bitmap as a PNG file named fileName in the folder, making the folder if needed.
     */
    public static void storeImage(String dir, String fileName, Bitmap bitmap) {
        File folder = new File(dir);
        // If the folder cannot be made, the image is not saved and nothing is logged.
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        // FileOutputStream truncates an existing file of the same name, so it is replaced.
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            LanterelLogger.logException(TAG, e);
        }
    }
}
