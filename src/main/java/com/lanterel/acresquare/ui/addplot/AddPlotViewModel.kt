/*
 * Feeds an add-plot screen with spinner options and saves new plots. Crop, crop type and
 * sub-variety lists come straight from the farmer crop DAO. Country and child geo lists come from
 * the geo repository, which pulls fresh data first when its stored list is too short. Every option
 * list is posted to one shared LiveData, so the observer receives whichever load finishes last,
 * not necessarily the latest call. Saving runs in the injected scope and reports its Boolean
 * outcome through a second LiveData.
 */
package com.lanterel.acresquare.ui.addplot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.models.GeoLocation
import com.lanterel.acresquare.core.repository.FarmerCropRepository
import com.lanterel.acresquare.core.repository.GeoLocationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddPlotViewModel @Inject constructor(
    private val repository: FarmerCropRepository,
    private val geoRepository: GeoLocationRepository,
    private val ioCoroutineScope: CoroutineScope
) :
    ViewModel() {

    /**
     * All five option loaders share this LiveData. They use postValue because they update it from
     * coroutines, so when posts come in quick succession only the last value may be delivered.
     */
    val addPlotSpinnerLiveData: MutableLiveData<List<AddPlotSpinnerObj>> = MutableLiveData()
    private val TAG = "AddPlotViewModel"
    val addPlotLiveData = MutableLiveData<Boolean>()

    fun loadCropMaster() {
        LanterelLogger.logDebug(TAG, "loadCropMaster")
        ioCoroutineScope.launch {
            addPlotSpinnerLiveData.postValue(repository.db.farmerCropDao.getCropMaster())
        }
    }


    fun loadCropType(cropId: Int) {
        LanterelLogger.logDebug(TAG, "loadCropType")
        ioCoroutineScope.launch {
            addPlotSpinnerLiveData.postValue(repository.db.farmerCropDao.getCropTypeByCropId(cropId))
        }
    }

    fun loadCropSubType(cropTypeId: Int) {
        LanterelLogger.logDebug(TAG, "loadCropSubType")
        ioCoroutineScope.launch {
            addPlotSpinnerLiveData.postValue(repository.db.farmerCropDao.getSubVarietyByCropTypeId(cropTypeId))
        }
    }

    fun loadCountries() {
        LanterelLogger.logDebug(TAG, "loadCountries")
        ioCoroutineScope.launch {
            val list = withContext(Dispatchers.IO) {
                geoRepository.loadCountries()
            }
            // Show the stored list and refresh it in the background; otherwise pull first, then load
            if (list.isNotEmpty() && list.size >= 2) {
                addPlotSpinnerLiveData.postValue(list)
                // The pull's result is neither awaited nor posted, so the spinner keeps the stored
                // list until a later load reads the refreshed data.
                async {
                    geoRepository.pullData(null, null, 0)
                }
            } else {
                withContext(Dispatchers.IO) {
                    geoRepository.pullData(null, null, 0)
                }
                addPlotSpinnerLiveData.postValue(geoRepository.loadCountries())
            }
        }

    }

    /**
     * Loads the children one level below geoLevel. With geoLevel 1 and geoId 10, it reads the
     * level 2 rows under 10 and pulls using level 1 and id 10.
     */
    fun loadChileGeo(geoLevel: Int, geoId: Int) {
        LanterelLogger.logDebug(TAG, "loadChileGeo")
        ioCoroutineScope.launch {
            val list = withContext(Dispatchers.IO) {
                geoRepository.loadChildGeoLocation(geoLevel + 1, geoId)
            }
            // Show the stored list and refresh it in the background; otherwise pull first, then load
            if (list.isNotEmpty() && list.size >= 2) {
                addPlotSpinnerLiveData.postValue(list)
                async {
                    geoRepository.pullData(geoLevel, geoId, 0)
                }
            } else {
                withContext(Dispatchers.IO) {
                    geoRepository.pullData(geoLevel, geoId, 0)
                }
                addPlotSpinnerLiveData.postValue(geoRepository.loadChildGeoLocation(geoLevel + 1, geoId))
            }
        }
    }

    fun addPlot(listItem: List<NewPlot>) {
        LanterelLogger.logDebug(TAG, "addPlot")
        ioCoroutineScope.launch {
            val result =
                withContext(Dispatchers.IO) {
                    repository.addPlot(listItem)
                }
            // Posts whatever Boolean the repository returns, once for each addPlot call.
            addPlotLiveData.postValue(result)
        }
    }

    /**
     * Unlike the loaders, this method and getFarmerGeoId call the repository directly on the
     * caller's thread and return the value instead of posting it.
     */
    fun getDefaultPlotGeoLocation(geoId: Int): List<GeoLocation> {
        LanterelLogger.logDebug(TAG, "getDefaultPlotGeoLocation")
        return geoRepository.getDefaultPlotGeoLocation(geoId)
    }
    fun getFarmerGeoId():Int{
        LanterelLogger.logDebug(TAG, "getFarmerGeoId")
        return geoRepository.getFarmerGeoId()
    }


}
