/*
 * A WorkManager job that prepares exception logs and then uploads the exception backups. When
 * exception files exist and the device is online, it appends the http.agent system property to the
 * exception log, encrypts the logs into backups, and deletes the originals. Afterwards it uploads
 * every file in the backup directory through LogUpload, whether or not that preparation step ran.
 * doWork reports success in every case.
 */
package com.lanterel.acresquare.core.sync.workManager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanterel.acresquare.R
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.network.RestService
import com.lanterel.acresquare.core.sync.services.LogUpload
import com.lanterel.acresquare.debuglogger.LogConfigLog4j
import java.io.File

class ExceptionLogUploadWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    private val TAG = "ExceptionLogUploadWorke"

    override fun doWork(): Result {
        sendLogToServer()
        return Result.success()
    }

    /**
     * This must match LogUpload.exceptionFileUploadType so that accepted uploads delete their
     * backups.
     */
    val fileUploadType: String = "ACRESQUARE_EXCEPTION_LOG"

    fun sendLogToServer() {
        val restService: RestService = RestService(applicationContext)
        if (LanterelLogger.exceptionFilesExists(applicationContext) && restService.isOnline()) {

            // A failure to write the agent line is logged and swallowed, so encryption still
            // proceeds.
            try {
                LogConfigLog4j.getLoggerForException(
                    ExceptionLogUploadWorker::class.java,
                    applicationContext
                ).info(System.getProperty("http.agent"))
            } catch (e: Exception) {
                LanterelLogger.logError("Error", "Error adding sys info")
                LanterelLogger.logException(TAG, e)
            }
            val isEncrypted = LanterelLogger.encryptException(applicationContext)
            // The originals are removed only after encryption reports success, so they remain for
            // the next run if it does not.
            if (isEncrypted) {
                LanterelLogger.deleteOldExceptionFiles(applicationContext)
            }
        }
        // This sits outside the check above, so backups from earlier runs are uploaded even when
        // no new exception files exist or the device is offline.
        val directory = context.getExternalFilesDir("")?.absolutePath.toString() + context.getString(
            R.string.media_path_backup_exception
        )
        val filesList = File(directory).listFiles()
        filesList?.forEach { file ->
            val obj = LogUpload()
            obj.uploadLog(
                file,
                file.name,
                applicationContext,
                fileUploadType
            )
            LanterelLogger.logInfo("Test Upload", file.name)
        }
    }
}
