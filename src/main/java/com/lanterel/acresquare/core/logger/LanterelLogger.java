/*
 * Sends app log messages to Android logcat and, when both storage permissions are granted, to
 * log4j file loggers: the exception logger on every logException call, and the general logger only
 * when the debug-log preference is also on. It also packs the log and exception folders into
 * password-protected zip backups named with a timestamp and the farmer ID. setContext must run
 * first, because it stores the application context that the log calls, the permission checks and
 * the folder helpers read, and it caches the farmer ID. Each log call fetches its log4j logger
 * again through loadLog4j or loadLog4jException before writing. The delete and exists helpers
 * clean up or inspect the same folders that the zip methods use.
 */
package com.lanterel.acresquare.core.logger;

import android.content.Context;
import android.util.Log;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.debuglogger.LogConfigLog4j;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.log4j.Logger;

public class LanterelLogger {
	public static final String TEST = "AcreSquare";
	public static final String exceptionLogFilename = "ExceptionLogcat";
	private static final String logFilename = "logcat";
	private static final String syslogFilename = "syslogcat";
    /**
     * Holds the logger from the latest successful loadLog4j; it stays null, or keeps an earlier
     * instance, when the permission check fails.
     */
    public static Logger log4j;

    public static Logger log4jException;
    /**
     * Set only by setContext; the single-argument log methods, the loaders and the delete and
     * exists helpers all read it, so calls made before setContext pass null.
     */
    private static Context context = null;
	private static final String TAG = "Logger";
	private static FarmerLoginDetail farmer;
	/**
	 * Cached as text, filled by setContext or lazily by the encrypt methods, and never refreshed
	 * once set.
	 */
	private static String farmerId;
	/**
	 * Master switch checked by every log method; nothing in the class ever changes it.
	 */
	private static boolean isLogEnable = true;
	// Password used to protect the zipped log and exception backups
	private static final String password = "<zip-password>";

	public static String createTag(Class classObj) {
		return classObj.getSimpleName();
	}

	/**
	 * appContext must be the App application object because of the cast, or a ClassCastException
	 * is thrown; when no user is logged in, farmerId keeps its earlier value.
	 */
	public static void setContext(Context appContext) {
		context = appContext;
		FarmerLoginDetail farmer = ((App) appContext).getUser_2();
		if (farmer != null)
			farmerId = String.valueOf(farmer.getFarmerId());
	}

	/**
	 * Writes to logcat at verbose level, then writes the tag and message, joined by a space, to
	 * the log4j file only when the debug preference is on.
	 */
	public static void logInfo(String tag, String msg) {
		if (isLogEnable) {
			Log.v(tag, msg);

			if (PreferenceManager.isLogDebugEnabled(context)) {
				loadLog4j();
				if (log4j != null)
					log4j.info(tag + " " + msg);
			}
		}
	}

	/**
	 * Replaces log4j only when both read and write storage permissions are granted; otherwise the
	 * previous value stays, which is null until the first successful load.
	 */
	public static void loadLog4j() {
        if (Utils.checkWriteExternalPermission(context) && Utils.checkReadExternalPermission(context)) {
            log4j = LogConfigLog4j.getLogger(LanterelLogger.class, context);
        }
    }

    public static void loadLog4jException() {
        if (Utils.checkWriteExternalPermission(context) && Utils.checkReadExternalPermission(context)) {
            log4jException = LogConfigLog4j.getLoggerForException(LanterelLogger.class, context);
        }
    }

	public static void logError(String tag, String msg) {
		if (isLogEnable) {
			Log.e(tag, msg);
			if (PreferenceManager.isLogDebugEnabled(context)) {
				loadLog4j();
				if (log4j != null)
					log4j.error(tag + " " + msg);
			}
		}
	}

	/**
	 * Logcat receives the throwable with its stack trace, but the log4j line carries only the tag
	 * and message.
	 */
	public static void logError(String tag, String msg, Throwable e) {
		if (isLogEnable) {
			Log.e(tag, msg, e);
			if (PreferenceManager.isLogDebugEnabled(context)) {
				loadLog4j();
				if (log4j != null)
					log4j.error(tag + " " + msg);
			}
		}

	}

	/**
	 * Unlike the other log methods, this one writes to the exception file logger without checking
	 * the debug preference. Both log4j outputs record e.toString(), which is the class name and
	 * message, while logcat gets the full trace at warning level.
	 */
	public static void logException(String tag, Exception e) {
		if (isLogEnable) {
			Log.w(tag, e);
			loadLog4jException();
			if (log4jException != null)
				log4jException.debug(tag + " " + e.toString());
			if (PreferenceManager.isLogDebugEnabled(context)) {
				loadLog4j();
				if (log4j != null)
					log4j.debug(tag + " " + e.toString());
			}

		}

	}

	/**
	 * Returns false when appContext is null; otherwise it returns whatever zipDirWithPassword
	 * reports.
	 */
	public static boolean encryptLog(Context appContext) {
		boolean zipStatus = false;
		if (appContext != null) {
			// Each path joins getExternalFilesDir with a resource string by plain concatenation,
			// which adds no separator, so the resource strings must supply their own.
			File backupLogDir = new File(appContext.getExternalFilesDir("") + appContext.getString(R.string.media_path_backup_log));
			if (!backupLogDir.exists())
				backupLogDir.mkdirs();

			// Locale.US keeps digits ASCII, so the name stays like
			// "Lanterel_AcreSquare_Logs_20240131_154500_42".
			SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
			String timeStampNow = s.format(new Date());
			// The farmer ID is looked up in this order: the cached field, the logged-in user on
			// App, then the USER object restored from preferences. The first hit is cached for
			// later calls, and if all three are empty the name ends in the text null.
			if (farmerId == null) {
				FarmerLoginDetail user = ((App) appContext).getUser_2();
				if (user != null)
					farmerId = String.valueOf(user.getFarmerId());
			}
			if (farmerId == null) {
				FarmerLoginDetail storedUser = (FarmerLoginDetail) PreferenceManager.restoreSerializableObject(appContext, "USER");
				if (storedUser != null)
					farmerId = String.valueOf(storedUser.getFarmerId());
			}

			String logBackUpFileName = "Lanterel_AcreSquare_Logs" + "_" + timeStampNow + "_" + farmerId;
			// Zips the whole log folder into the backup folder under the name built above plus
			// .zip, protected with the class password.
			zipStatus = Utils.zipDirWithPassword(appContext.getExternalFilesDir("") + appContext.getString(R.string.media_path_log), appContext.getExternalFilesDir("") + appContext.getString(R.string.media_path_backup_log) + logBackUpFileName + ".zip", password);
		}
		return zipStatus;
	}

	/**
	 * Follows the same steps as encryptLog, but zips the exception folder into the exception
	 * backup folder under an Exception name prefix.
	 */
	public static boolean encryptException(Context appContext) {
		boolean zipStatus = false;

		if (appContext != null) {
			File backupExcdir = new File(appContext.getExternalFilesDir("") + appContext.getString(R.string.media_path_backup_exception));
			if (!backupExcdir.exists())
				backupExcdir.mkdirs();

			SimpleDateFormat s3 = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
			String timeStampNow3 = s3.format(new Date());
			if (farmerId == null){
				FarmerLoginDetail user = ((App) appContext).getUser_2();
				if (user != null)
					farmerId = String.valueOf(user.getFarmerId());
			}
			if (farmerId == null) {
				FarmerLoginDetail storedUser = (FarmerLoginDetail) PreferenceManager.restoreSerializableObject(appContext, "USER");
				if (storedUser != null)
					farmerId = String.valueOf(storedUser.getFarmerId());
			}


			String backupExceptionFileName = "Lanterel_AcreSquare_Exception" + "_" + timeStampNow3 + "_" + farmerId;
			zipStatus = Utils.zipDirWithPassword(appContext.getExternalFilesDir("") + appContext.getString(R.string.media_path_exception),
					appContext.getExternalFilesDir("") + appContext.getString(R.string.media_path_backup_exception) + backupExceptionFileName + ".zip", password);
		}
		return zipStatus;
	}

	/**
	 * The context argument is used only for the preference check; loadLog4j still uses the stored
	 * context.
	 */
	public static void logDebug(String tag, String msg, Context context) {
		if (isLogEnable) {
			Log.d(tag, msg);
			if (PreferenceManager.isLogDebugEnabled(context)) {
				loadLog4j();
				if (log4j != null)
					log4j.debug(tag + " " + msg);
			}
		}
	}

	public static void logDebug(String tag, String msg) {
		if (isLogEnable) {
			Log.d(tag, msg);
			if (PreferenceManager.isLogDebugEnabled(context)) {
				loadLog4j();
				if (log4j != null)
					log4j.debug(tag + " " + msg);
			}
		}
	}

	/**
	 * fileName is a bare name inside the log backup folder, such as a zip made by encryptLog. The
	 * base directory comes from the stored context, and a missing file is ignored silently.
	 */
	public static void deleteOldLogackUp(Context mCtx, String fileName) {
		File file = new File(context.getExternalFilesDir("")
				+ mCtx.getString(R.string.media_path_backup_log)
				+ fileName);
		if (file.exists()) {
			if (file.delete()) {
				LanterelLogger.logInfo("Info :", "file deleted");
			}
		}
	}

	public static void deleteOldExceptionackUp(Context mCtx, String fileName) {
		File file = new File(context.getExternalFilesDir("")
				+ mCtx.getString(R.string.media_path_backup_exception)
				+ fileName);
		if (file.exists()) {
			if (file.delete()) {
				LanterelLogger.logInfo("Info :", "file deleted");
			}
		}
	}

	/**
	 * Deletes each entry directly inside the exception folder. File.delete cannot remove a
	 * non-empty subfolder, and when the folder is missing listFiles returns null, so nothing
	 * happens.
	 */
	public static void deleteOldExceptionFiles(Context mCtx) {
		File[] files = new File(context.getExternalFilesDir("") + mCtx.getString(R.string.media_path_exception)).listFiles();
		if (files != null) {
			for (File file : files) {
				if (file != null) {
					if (file.delete()) {
						LanterelLogger.logInfo("Info :", "file deleted");
					}
				}
			}
		}
	}

	/**
	 * listFiles returns null when the folder is missing or unreadable, which gives false; a folder
	 * with at least one entry gives true.
	 */
	public static boolean exceptionFilesExists(Context mCtx) {
		return new File(context.getExternalFilesDir("") + mCtx.getString(R.string.media_path_exception)).listFiles() != null
				&& new File(context.getExternalFilesDir("") + mCtx.getString(R.string.media_path_exception)).listFiles().length > 0;
	}

	/**
	 * Runs the same test on the log backup folder using list, so an entry of any kind counts.
	 */
	public static boolean logBackUpFilesExists(Context mCtx) {
		return new File(context.getExternalFilesDir("") + mCtx.getString(R.string.media_path_backup_log)).list() != null
				&& new File(context.getExternalFilesDir("") + mCtx.getString(R.string.media_path_backup_log)).list().length > 0;
	}

}
