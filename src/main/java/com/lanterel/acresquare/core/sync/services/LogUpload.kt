/*
 * Uploads one log file to the server as a multipart form part and, when the server accepts it,
 * deletes the matching local backup. The request is built from the file and the upload type, then
 * sent with Retrofit's enqueue, so uploadLog returns before any answer arrives. Both callbacks
 * only log the URL and the outcome. On a successful response, the upload type selects which
 * backup-deletion routine runs, and the file name to delete is read back from the request URL.
 */
package com.lanterel.acresquare.core.sync.services

import android.content.Context
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.models.Result
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.DebugLogService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogUpload() {

    /**
     * Must equal the type string the exception worker passes in, or the exception-backup deletion
     * branch is never taken.
     */
    val exceptionFileUploadType: String = "ACRESQUARE_EXCEPTION_LOG"

    // Uploads a log file to the server and removes the local backup once it is accepted
    fun uploadLog(
        originalFile: File,
        filename: String,
        context: Context,
        fileUploadType: String
    ) {
        val reqFile: RequestBody =
            originalFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is sent under the form field name "file", with the caller's filename as the
        // part's file name.
        val body = MultipartBody.Part.createFormData("file", filename, reqFile)
        val service = ApiClient.createService(DebugLogService::class.java, context)
        val call = service.uploadFile(fileUploadType, filename, body)

        // Asynchronous: callers cannot see whether the upload worked, and a failed upload leaves
        // the local file in place for a later run.
        call.enqueue(object : Callback<Map<String, String>> {
            override fun onFailure(call: Call<Map<String, String>>, error: Throwable) {
                LanterelLogger.logInfo("URL:-", call.request().url.toString())
                LanterelLogger.logInfo("Error:-", error.localizedMessage ?: error.toString())
                LanterelLogger.logInfo("fail", "fail")
            }

            override fun onResponse(
                call: Call<Map<String, String>>,
                response: Response<Map<String, String>>
            ) {

                LanterelLogger.logInfo("URL:-", call.request().url.toString())
                LanterelLogger.logInfo("Data:-", response.body().toString())
                val result = Result.Success(call, response)
                // Non-2xx responses also arrive in onResponse, so this check is what keeps a
                // rejected upload from deleting its backup.
                if (result.response.isSuccessful) {

                    val res = result.response.body()
                    val url = res?.get("fileURL")
                    LanterelLogger.logInfo("success", "Pass")
                    // The uploaded file's name is read back from the request's fileName query
                    if (fileUploadType.equals("ACRESQUARE_DEBUG_LOG")) {
                        // Keeps everything after the first "fileName=" in the URL, e.g.
                        // ".../upload?type=X&fileName=debug_1.log" gives "debug_1.log"; any
                        // parameters after it would stay in the name.
                        val name = result.call.request().url.toString().split("fileName=")[1]
                        LanterelLogger.deleteOldLogackUp(context, name)
                    } else if (fileUploadType.equals(exceptionFileUploadType)) {
                        val name = result.call.request().url.toString().split("fileName=")[1]
                        LanterelLogger.deleteOldExceptionackUp(context, name)
                    }
                }
            }
        })
    }
}
