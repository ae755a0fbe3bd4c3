/*
 * Records a crash trace sent in an intent, then uploads the exception log folder. On the
 * IntentService worker thread it clears old exception logs, appends a timestamped line to
 * ExceptionLogcat.txt under the app's external files folder, and passes every file in that folder
 * to LogUpload tagged as an exception log. Writing and uploading build the folder path separately
 * from one string resource, so both must name the same folder.
 */
package com.lanterel.acresquare.core.sync.services;

import android.app.IntentService;
import android.content.Intent;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.Utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ExceptionLogUploadService extends IntentService {
    private static final String fileUploadType = "ACRESQUARE_EXCEPTION_LOG";

    public ExceptionLogUploadService() {
        super("ExceptionLogUploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing extra gives null, which the string concatenation below writes as the word
        // null.
        String exceptionTrace = intent.getStringExtra("Exception");

        // Cleanup runs before the write, so the entry written in this call cannot be among what it
        // removes.
        Utils.deleteOldExceptionLog(getApplicationContext());

        writeAndUploadDebugLog(exceptionTrace);

        uploadExceptionLog();
    }

    private void writeAndUploadDebugLog(String exceptionTrace) {
        String currentTime = "";
        if (getApplicationContext() != null) {
            // The pattern gives a sortable stamp: four-digit year, month and day, an underscore,
            // then hour, minute and second on a 24-hour clock; Locale.US keeps the digits Western
            // whatever the device language.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
            currentTime = simpleDateFormat.format(new Date());
        }

        String data = currentTime + " : " + "Exception" + " : " + exceptionTrace;
        StringBuffer sb = new StringBuffer(data);

        File baseDir = getApplicationContext().getExternalFilesDir("");
        File baseFile = new File(baseDir.getAbsolutePath() + getApplicationContext().getString(R.string.media_path_exception));

        baseFile.mkdirs();

        File file = new File(baseFile, "ExceptionLogcat.txt");

        // Append mode keeps earlier entries, and try-with-resources closes the three writers in
        // reverse order, which flushes the buffer into the file.
        try (FileWriter fw = new FileWriter(file, true); BufferedWriter bw = new BufferedWriter(fw); PrintWriter out = new PrintWriter(bw)) {

            out.println(sb);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void uploadExceptionLog() {
        sendLogToServer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        LanterelLogger.logInfo("Service started","Service started");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        LanterelLogger.logInfo("Service destroyed","Service destroyed");
        super.onDestroy();
    }

    public void sendLogToServer(){

        String exception = getApplicationContext().getExternalFilesDir("") + getString(R.string.media_path_exception);
        File baseDir = new File(exception);
        File[] files = baseDir.listFiles();

        if(files != null) {
            for (File file : files) {
                new LogUpload().uploadLog(file,file.getName(),getApplicationContext(),fileUploadType);
                LanterelLogger.logInfo("Test Upload",file.getName());
            }
        }
    }
}
