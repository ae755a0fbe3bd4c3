/*
 * Exposes onboarding requests to the UI through LiveData: each request method launches a
 * repository call in the injected coroutine scope and posts the result to a matching LiveData that
 * observers read. onCleared cancels that scope, which also cancels the coroutines started here.
 * The logged-in farmer is read as LiveData straight from the repository.
 */
package com.lanterel.acresquare.core.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.models.CompanyMaster
import com.lanterel.acresquare.core.models.FarmerMaster
import com.lanterel.acresquare.core.models.OnBoardingResponse
import com.lanterel.acresquare.core.repository.OnBoardingRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OnBoardingViewModel @Inject constructor(
    private val repository: OnBoardingRepository,
    private val ioCoroutineScope: CoroutineScope
) : ViewModel() {
    private val TAG = "OnBoardingViewModel"
    val farmerExistLiveData = MutableLiveData<OnBoardingResponse>()
    val newPasswordLiveData = MutableLiveData<String>()
    val farmerMasterLiveData = MutableLiveData<FarmerMaster>()
    val companyMasterLiveData = MutableLiveData<CompanyMaster>()

    /**
     * This function call the farmer exist API
     *
     * @param mobileNumber Farmer phone number
     * @param isdCode Farmer Default country code
     */
    fun checkFarmerExist(isdCode: String, mobileNumber: String) {
        LanterelLogger.logDebug(TAG, "checkFarmerExist")
        // Request keys are isdCode and mobileNumber, and the repository receives the map as built
        // here.
        val farmerExistRequest = HashMap<String, String>()
        farmerExistRequest["isdCode"] = isdCode
        farmerExistRequest["mobileNumber"] = mobileNumber
        ioCoroutineScope.launch {
            val farmerExistResponse = repository.farmerExist(farmerExistRequest)
            // postValue is used because the coroutine may run off the main thread; observers get
            // the value on the main thread, and a second post before dispatch replaces the first.
            farmerExistLiveData.postValue(farmerExistResponse)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Once the scope is cancelled, a launch on it does not run its body, so no request method
        // should be called after clearing.
        ioCoroutineScope.cancel()
        LanterelLogger.logDebug(TAG, "onCleared")
    }

    fun pushPassword(param: HashMap<String, String>) {
        LanterelLogger.logDebug(TAG, "pushPassword")
        // This launch runs on Dispatchers.IO instead of the scope's own dispatcher but stays a
        // child of the scope, so onCleared still cancels it.
        ioCoroutineScope.launch(Dispatchers.IO) {
            val loginResponse = repository.postNewPassword(param)
            newPasswordLiveData.postValue(loginResponse)
        }
    }

    fun getLoggedInFarmer(): LiveData<FarmerMaster?> {
        LanterelLogger.logDebug(TAG, "getLoggedInFarmer")
        // The repository's LiveData is returned directly, so no coroutine from this ViewModel is
        // involved.
        return repository.getFarmerByIdFromLocal()
    }

}
