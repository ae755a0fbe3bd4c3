/*
 * A WorkManager job that uploads debug log backups. It runs only when the device is online, debug
 * logging is switched off, and backup files exist. Each file in the backup directory gets its own
 * LogUpload with the debug type, and deletion happens later in that upload's callback. The job
 * reports success even when it skips the upload or the uploads fail.
 */
package com.lanterel.acresquare.core.sync.workManager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanterel.acresquare.R
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.network.RestService
import com.lanterel.acresquare.core.sync.services.LogUpload
import com.lanterel.acresquare.core.utils.PreferenceManager
import java.io.File

class DebugLogUploadWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        if (RestService(applicationContext).isOnline() && !PreferenceManager.isLogDebugEnabled(
                applicationContext
            ) && LanterelLogger.logBackUpFilesExists(
                applicationContext
            ))
            sendLogToServer()
        return Result.success()
    }

    fun sendLogToServer() {
        // If external storage is unavailable, the path starts with "null", listFiles returns null,
        // and the loop below is skipped.
        val directory = context.getExternalFilesDir("")?.absolutePath.toString() + context.getString(
            R.string.media_path_backup_log
        )
        val filesList = File(directory).listFiles()
        filesList?.forEach { file ->
            val obj = LogUpload()
            obj.uploadLog(
                file,
                file.name,
                applicationContext,
                "ACRESQUARE_DEBUG_LOG"
            )
            // This is logged once the upload is queued, not once it has finished.
            LanterelLogger.logInfo("Test Upload", file.name)
        }
    }
}
