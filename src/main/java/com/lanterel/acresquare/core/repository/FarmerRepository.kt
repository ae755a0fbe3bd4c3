/*
 * Wraps the farmer-related calls of FarmerService and keeps farmer data in the local
 * AcreSquareDatabase. Most methods build a service through ApiClient, run the call with execute()
 * on the calling thread, and return either a success flag or the raw Response for the caller to
 * read. Farmer master sync runs on coroutineScope: pullFarmer starts at page 0, and each page is
 * stored before the next is requested. Login detail is written both to the database and to
 * preferences.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.FarmerLoginDetail
import com.lanterel.acresquare.core.models.FarmerMaster
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.FarmerService
import com.lanterel.acresquare.core.utils.PreferenceManager
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class FarmerRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase
) : BaseRepository(context, db) {

    // Pulls farmer masters page by page until the server reports the last page
    override fun pullData(page: Int) {
        val farmerService = ApiClient.createService(FarmerService::class.java, context)
        val pageSize = getPageSize(null)
        // Asks only for records changed since this time, keyed by the same class name that
        // upsertSyncLog records once the last page arrives.
        val lastDateTime = getUtcLastModifiedDateTime(FarmerMaster::class.java.simpleName)
        val response =
            farmerService.getFarmerMasterList(page, pageSize, lastDateTime).execute()
        // A failed call or a null body ends the paging quietly, so no sync log is written for that
        // run.
        if (response.isSuccessful) {
            val farmerMasterList = response.body()
            if (farmerMasterList != null) {
                // The next page is requested only after this page is inserted, so pages go one
                // after another. For example, if page 0 is not last, page 1 follows; if page 1 is
                // last, the sync log is updated.
                coroutineScope.launch {
                    db.farmerDao.insert(farmerMasterList.content as List<FarmerMaster>)
                    if (farmerMasterList.last) {
                        upsertSyncLog(FarmerMaster::class.java.simpleName)
                    } else {
                        pullData(page + 1)
                    }
                }
            }
        }
    }

    fun pullFarmer() {
        // Starts paging at 0 off the caller's thread, so this returns before any data is stored.
        coroutineScope.launch {
            pullData(0)
        }
    }

    fun updateUserConsent(): Boolean {
        val farmerService = ApiClient.createService(FarmerService::class.java, context)
        val response = farmerService.putUserConsent().execute()
        return response.isSuccessful
    }

    fun createToken(body: Map<String, String>): Response<String> {
        // Uses the auth client rather than the default one, and returns the raw response so the
        // caller can read the body or the error.
        val farmerService = ApiClient.createServiceAuth(FarmerService::class.java, context)
        return farmerService.createToken(body).execute()
    }

    fun changePassword(body: Map<String, String>): Boolean {
        val farmerService = ApiClient.createServiceResetPassword(FarmerService::class.java, context)
        val response = farmerService.changePassword(body).execute()
        return response.isSuccessful
    }

    fun verifyOtp(body: Map<String, String>): Boolean {
        val farmerService = ApiClient.createService(FarmerService::class.java, context)
        val response = farmerService.verifyOtp(body).execute()
        if (response.isSuccessful) {
            // Only a successful response stores the body's "token" entry as the auth token.
            PreferenceManager.setAuthToken(context, (response.body() as Map<String, String>)["token"])
        }
        return response.isSuccessful
    }

    fun verifyOtpOnBoarding(body: Map<String, String>): Response<MutableMap<String, String>> {
        val farmerService = ApiClient.createService(FarmerService::class.java, context)
        // Calls the same endpoint as verifyOtp but stores no token.
        return farmerService.verifyOtp(body).execute()
    }

    fun sendOtp(body: Map<String, String>): Boolean {
        val farmerService = ApiClient.createService(FarmerService::class.java, context)
        val response = farmerService.sentOpt(body).execute()
        return response.isSuccessful
    }

    fun sendOtpOnBoarding(body: Map<String, String>): Response<ResponseBody> {
        val farmerService = ApiClient.createService(FarmerService::class.java, context)
        return farmerService.sentOpt(body).execute()
    }

    fun updateUserAddView(): Boolean {
        val farmerService = ApiClient.createService(FarmerService::class.java, context)
        val response = farmerService.putUserAdView().execute()
        return response.isSuccessful
    }

    fun getFarmerLoginDetailFromServer(): Boolean {
        // Blocks the calling thread until pullFarmerLoginDetails finishes on the IO dispatcher,
        // and returns its result.
        return runBlocking {
            withContext(Dispatchers.IO) {
                pullFarmerLoginDetails() }
        }
    }

    fun updateFarmerLoginDetail(farmerLoginDetail: FarmerLoginDetail) {
        // The Deferred is discarded, so the method returns before the insert and the "USER"
        // preference write finish.
        coroutineScope.async {
            db.farmerLoginDetailDao.insert(farmerLoginDetail)
            PreferenceManager.saveSerializableObject(
                context, "USER", farmerLoginDetail as Serializable)
        }
    }

    fun getFarmerLoginDetail(): FarmerLoginDetail? {
        // Reads only the local table and returns null when nothing is stored there.
        return db.farmerLoginDetailDao.get()
    }

    fun updateFarmerMobileNumber(body: Map<String, String>): Response<MutableMap<String, String>> {
        val farmerService = ApiClient.createService(FarmerService::class.java, context)
        return farmerService.putFarmerMobileNumber(body).execute()
    }

    fun validateToken(): Boolean {
        val farmerService = ApiClient.createServiceAuth(FarmerService::class.java, context)
        val response = farmerService.validateToken().execute()
        if (response.isSuccessful) {
            // Returns the body's "valid" entry; any unsuccessful response yields false.
            return (response.body() as Map<String, Any>)["valid"] as Boolean
        }
        return false
    }
}
