/*
 * Uploads the debug log backups and ends debug logging. On the worker thread it turns the
 * debug-log preference off, writes the device's http.agent string into the log, asks
 * LanterelLogger to encrypt the log and, only if that succeeds, clears old logs, then sends every
 * file in the backup-log folder through LogUpload as a debug log.
 */
package com.lanterel.acresquare.core.sync.services;

import android.app.IntentService;
import android.content.Intent;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.debuglogger.LogConfigLog4j;

import java.io.File;

public class LogUploadService extends IntentService {

    private static final String TAG = "LogUploadService";
    public static final String fileUploadType = "ACRESQUARE_DEBUG_LOG";


    public LogUploadService() {
        super("LogUploadService");
    }

    public boolean fromBroadCast = false;

    @Override
    protected void onHandleIntent(Intent intent) {
        uploadDebugLog();
    }

    private void uploadDebugLog() {
        // Disable debugging/logging on preference
        PreferenceManager.setLogDebugEnabled(getApplicationContext(), false);

        sendLogToServer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        LanterelLogger.logInfo("Service started", "Service started");
        // Read on the main thread before super queues the intent for onHandleIntent.
        fromBroadCast = intent.getBooleanExtra("FromBroadCast", false);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        LanterelLogger.logInfo("Service destroyed", "Service destroyed");

        super.onDestroy();
    }

    public void sendLogToServer() {

        // A failure here is logged and swallowed so the upload still goes ahead.
        try {
            // Logging the user agent into the log to upload
            LogConfigLog4j.getLogger(LogUploadService.class, getApplicationContext())
                    .info(System.getProperty("http.agent"));

        } catch (Exception e) {
            LanterelLogger.logError("Error","Error adding sys info");
            LanterelLogger.logException(TAG,e);

        }

        // Runs before the folder is listed, so whatever it changes there is what the upload sees.
        extractFile();

        String backuplog = getApplicationContext().getExternalFilesDir("") + getString(R.string.media_path_backup_log);
        File baseDir = new File(backuplog);
        File[] files = baseDir.listFiles();

        if (files != null) {
            for (File file1 : files) {
                new LogUpload().uploadLog(file1,file1.getName(),getApplicationContext(),fileUploadType);
                LanterelLogger.logInfo("Test Upload",file1.getName());
            }
        }
    }

    public void extractFile(){
        // When encryption reports failure, old logs are kept, yet the caller still uploads the
        // current folder contents.
        if (!LanterelLogger.encryptLog(getApplicationContext())) {
            return;
        }
        Utils.deleteOldLogs(getApplicationContext());
    }
}
