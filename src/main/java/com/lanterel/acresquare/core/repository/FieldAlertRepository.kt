/*
 * Keeps field alerts in sync between the remote alert service and the local database. pullData
 * fetches alerts page by page since the last sync time. For each page it tags and stores attached
 * files, issue mappers and alerts, then requests the next page until the server reports the last
 * one, and finally records the sync. The query and insert helpers wrap DAO calls in runBlocking,
 * so callers wait for the result. pushAlertToServer posts one alert and stores the server's copy
 * locally, while pushAlertImage uploads an image in the background and only logs the outcome.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.models.FieldAlert
import com.lanterel.acresquare.core.models.Result
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.FieldAlertService
import com.lanterel.acresquare.ui.home.alerts.Alerts
import com.lanterel.acresquare.ui.utils.UiConstants
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FieldAlertRepository @Inject constructor(
    @ApplicationContext override var context: Context, override var db: AcreSquareDatabase
) : BaseRepository(context, db) {

    override fun pullData(page: Int) {
        //  Read All the Field Alert Uploaded
        val service = ApiClient.createService(FieldAlertService::class.java, context)
        // Page size and the last-modified filter come from the base class, so each pull asks only
        // for alerts changed since the last recorded FieldAlert sync.
        val size = getPageSize("FieldAlertPageSize")
        // execute() is synchronous, so the calling thread blocks until this page arrives.
        val response = service.getAlertList(page, size, getUtcLastModifiedDateTime("FieldAlert")).execute()

        // On failure nothing is stored and no sync log is written, so the next pull starts again
        // from the same last-modified time.
        if (!response.isSuccessful)
            return

        val alert = response.body()
        alert?.run {
            // The next page is requested from inside this coroutine, after the current page is
            // stored, so pages are fetched one after another rather than in parallel.
            coroutineScope.launch {
                val resultAlert = (alert.content as List<FieldAlert>)
                resultAlert.forEach { fieldAlert ->
                    fieldAlert.issueMapperList.forEach { issueMapper ->
                        issueMapper.alertId = fieldAlert.alertId
                        issueMapper.fileDTO?.let { fileMasters ->
                            if (fileMasters.isNotEmpty()) {
                                // Every attached file is marked as belonging to the IssueMapper
                                // table, with table type id 5, before being saved.
                                fileMasters.forEach {
                                    it.referenceType = UiConstants.ISSUE_MAPPER_REFERENCE_TYPE
                                    it.tableTypeId = 5
                                    it.tableType = "IssueMapper"
                                }

                                db.fileMasterDao.insert(fileMasters)
                            }
                        }
                    }
                    //Insert Issue Mapper
                    db.issueMapperDao.insert(fieldAlert.issueMapperList)
                }

                //Insert Field Data into DB
                db.fieldAlertDao.insert(resultAlert)

                val last = alert.last
                // With last true the sync log is stamped; otherwise the same pull repeats with
                // page + 1, for example page 0 leads to page 1.
                if (last!!) {
                    //Store into Sync Log
                    upsertSyncLog("FieldAlert")
                } else {
                    pullData(page + 1)
                }
            }
        }
    }

    /**
     * runBlocking makes this call wait on the caller's thread until the DAO query returns.
     */
    fun getAlertsUniqueQuery(farmerCropId: Int): List<Alerts> = runBlocking {
        async {
            return@async db.fieldAlertDao.getFieldAlerts(farmerCropId)
        }.await()
    }

    fun getAlertsFromAlertId(alertId: Int): List<Alerts> = runBlocking {
        async {
            return@async db.fieldAlertDao.getFieldFromAlertId(alertId)
        }.await()
    }

    @Throws(InterruptedException::class)
    fun insertFieldAlert(fieldAlert: FieldAlert): Long = runBlocking {
        async {
            return@async db.fieldAlertDao.insert(fieldAlert)
        }.await()
    }

    //This Function is used get Data from DB to show on Card

    fun getAlertsForCard(farmerCropId: Int): Alerts? = runBlocking {
        async {
            return@async db.fieldAlertDao.getAlertCardData(farmerCropId)
        }.await()
    }

    /**
     * Blocks until postAlert completes and returns the alertId from the server, or null when the
     * response was not successful.
     */
    fun pushAlertToServer(fieldAlert: FieldAlert): Int? = runBlocking {
        val postAlert = async {
            postAlert(fieldAlert)
        }
        postAlert.await()
    }

    suspend fun postAlert(fieldAlert: FieldAlert): Int? {
        val service = ApiClient.createService(FieldAlertService::class.java, context)
        val response = service.postFieldAlert(fieldAlert).execute()

        if (!response.isSuccessful)
           return null

        // The server's response, not the argument, is what gets saved, so the local rows carry the
        // ids the server assigned.
        val resultFieldAlert = response.body() as FieldAlert
        resultFieldAlert.issueMapperList.forEach {
            it.alertId = resultFieldAlert.alertId
        }

        resultFieldAlert.fileDTO.forEach {
            it.referenceType = UiConstants.ISSUE_MAPPER_REFERENCE_TYPE
        }
        // Files are stored first, then issue mappers, then the alert itself.
        db.fileMasterDao.insert(resultFieldAlert.fileDTO)
        db.issueMapperDao.insert(resultFieldAlert.issueMapperList)
        db.fieldAlertDao.insert(resultFieldAlert)
        return resultFieldAlert.alertId
    }

    /**
     * Sent as the upload type on every image upload from this repository.
     */
    private val fileUploadType: String = "ISSUE_MAPPER"

    /**
     * Returns at once; the multipart upload is queued by Retrofit, and the response is only
     * logged, not returned to the caller.
     */
    fun pushAlertImage(originalFile: File, imageName: String) {
        coroutineScope.launch {
            val requestBody = originalFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val multipartRequestBody = MultipartBody.Part.createFormData("file", imageName, requestBody)
            val fileUpload = ApiClient.createService(FieldAlertService::class.java, context)
            val call = fileUpload.uploadFile(fileUploadType, imageName, multipartRequestBody)
            call.enqueue(object : Callback<Map<String, String>> {

                override fun onFailure(call: Call<Map<String, String>>, error: Throwable) {
                    LanterelLogger.logInfo("URL:-", call.request().url.toString())
                    LanterelLogger.logInfo("Error:-", error.localizedMessage ?: error.toString())
                    val result: Result<Map<String, String>> = Result.Failure(call, error)
                    if (result is Result.Success) {
                        result.response.body()?.get("fileURL")
                        LanterelLogger.logInfo("success", "Pass")
                    } else {
                        LanterelLogger.logInfo("fail", "fail")
                    }
                }

                // The response is logged as a success, and its fileURL value is read from the
                // body.
                override fun onResponse(call: Call<Map<String, String>>, response: Response<Map<String, String>>) {
                    LanterelLogger.logInfo("URL:-", call.request().url.toString())
                    LanterelLogger.logInfo("Data:-", "${response.body()}")
                    val result = Result.Success(call, response)
                    result.response.body()?.get("fileURL")
                    LanterelLogger.logInfo("success", "Pass")
                }
            })
        }
    }
}
