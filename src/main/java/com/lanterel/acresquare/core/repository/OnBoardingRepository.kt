/*
 * Wraps onboarding calls to the auth service and a local farmer lookup. Each network call uses a
 * blocking execute(), so it holds the calling thread until the reply arrives. A non-2xx reply
 * yields null, while exceptions thrown by execute() are not caught here. The farmer lookup depends
 * on the "USER" object stored in preferences.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.FarmerLoginDetail
import com.lanterel.acresquare.core.models.FarmerMaster
import com.lanterel.acresquare.core.models.OnBoardingResponse
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.OnBoardingService
import com.lanterel.acresquare.core.sync.SyncTasks
import com.lanterel.acresquare.core.utils.PreferenceManager

import javax.inject.Inject

class OnBoardingRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase
) : BaseRepository(context, db) {

    fun farmerExist(body: Map<String, String>): OnBoardingResponse? {
        val response = ApiClient.createServiceAuth(OnBoardingService::class.java, context)
            .farmerExist(body).execute()
        if (response.isSuccessful)
            return response.body()
        return null
    }

    // Stores the returned token, then pulls pre-login data once the farmer details are fetched.
    suspend fun postNewPassword(param: Map<String, String>): String? {
        val response = ApiClient.createServiceAuth(OnBoardingService::class.java, context)
            .createPassword(param).execute()
        if (response.isSuccessful) {
            PreferenceManager.setAuthToken(context, response.body())
            if (pullFarmerLoginDetails()) {
                SyncTasks.getInstance(context).pullPreLoginData()
            }
            // Returns the token even when pullFarmerLoginDetails returns false and the pre-login
            // pull is skipped.
            return response.body()
        }
        return null
    }

    fun getFarmerByIdFromLocal(): LiveData<FarmerMaster?> {
        val farmerDetail: FarmerLoginDetail? =
            PreferenceManager.restoreSerializableObject(context, "USER") as FarmerLoginDetail?
        return db.farmerDao.getFarmerByServerId(farmerDetail?.farmerId)
    }

    /**
     * Empty body, so a paged pull through this repository does nothing.
     */
    override fun pullData(page: Int) {

    }
}
