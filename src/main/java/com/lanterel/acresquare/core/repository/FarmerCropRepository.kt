/*
 * Syncs farmer crop plots between the remote service and the local database, and exposes DAO
 * queries to the UI as LiveData or plain lists. pullData fetches one page at a time and stores it.
 * It then either requests the following page or, on the last page, refreshes the cached
 * "selectedCrop" preference and records the sync. addPlot and the audit and weather calls are
 * blocking Retrofit calls that report only success or failure. pullData relies on coroutineScope,
 * getPageSize, getUtcLastModifiedDateTime and upsertSyncLog from BaseRepository.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.FarmerCrops
import com.lanterel.acresquare.core.models.UpdateAreaAudit
import com.lanterel.acresquare.core.models.Weather
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.FarmerCropService
import com.lanterel.acresquare.core.utils.PreferenceManager
import com.lanterel.acresquare.ui.addplot.NewPlot
import com.lanterel.acresquare.ui.addplot.PlotList
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class FarmerCropRepository @Inject constructor(
    @ApplicationContext override var context: Context, override var db: AcreSquareDatabase
) : BaseRepository(context, db) {

    fun postAuditArea(updateAreaAudit: UpdateAreaAudit): Boolean {

        val service = ApiClient.createService<FarmerCropService>(FarmerCropService::class.java, context)
        // execute() runs the request synchronously, so this and the other network methods must be
        // called off the main thread.
        val response = service.postAreaAudit(updateAreaAudit).execute()

        if (response.isSuccessful) return true
        else return false
    }

    fun getWeatherDataJson(url: String): String? {

        val service = ApiClient.createService<FarmerCropService>(FarmerCropService::class.java, context)
        val response = service.getWeatherCoordinates(url).execute()

        // If the successful body is null, Kotlin's nullable toString yields the text "null", not a
        // null result.
        if (response.isSuccessful) return response.body().toString()
        else return null
    }

    fun getWeatherList(url: String): List<Weather>? {

        val service = ApiClient.createService<FarmerCropService>(FarmerCropService::class.java, context)
        val response = service.getWeatherList(url).execute()

        if (response.isSuccessful) return response.body() as List<Weather>
        else return null
    }

    /**
     * Only records changed since the last FarmerCrops sync time are requested, and pages start at
     * the given number.
     */
    override fun pullData(pageNumber: Int) {
        val service = ApiClient.createService<FarmerCropService>(FarmerCropService::class.java, context)
        val pageSize = getPageSize()
        val response =
            service.getFarmerCropList(pageNumber, pageSize, lastModifiedDate = getUtcLastModifiedDateTime(FarmerCrops::class.java.simpleName)).execute()

        // On an unsuccessful response nothing is stored and the sync log is not updated.
        if (response.isSuccessful) {
            val dtoList = response.body()

            dtoList?.let {


                // Insertion and the follow-up request run inside the launched coroutine, so a page
                // is stored before the next one is fetched, and the method itself returns before
                // any of it happens.
                coroutineScope.launch {


                    db.getFarmerCropDao().insert(it.content as List<FarmerCrops>)

                    val lastDTO = it.last
                    // With last set on page 2 of a pull started at 0, pages 0, 1 and 2 are each
                    // inserted and the sync log is written once.
                    if (lastDTO)
                    {
                        // PRE LOAD PARENT FARMER CROP PREFERENCE IF AVAILABLE
                        val obj = PreferenceManager.restoreSerializableObject(context, "selectedCrop") as FarmerCrops?
                        val cropId = obj?.farmerCropId
                        cropId?.let {
                            // A positive saved id is replaced by the freshly stored row with the
                            // same id. If no row matches, the old preference is kept.
                            if (cropId > 0)
                                db.getFarmerCropDao().getFarmerCropAllList()
                                    .firstOrNull { crop -> crop.farmerCropId == cropId }
                                    ?.let { crop ->
                                        PreferenceManager.saveSerializableObject(context,
                                            "selectedCrop", crop )
                                    }
                        }


                        upsertSyncLog(FarmerCrops::class.java.simpleName)
                    }
                    else
                    {
                        // Each page's coroutine launches the request for the next page, so paging
                        // continues until the server marks a page as last.
                        pullData(pageNumber + 1)
                    }

                }

            }
        }
    }

    /**
     * Updating a crop also makes it the "selectedCrop" preference, overwriting whichever crop was
     * stored there.
     */
    fun updateFarmerCrop(farmerCrop: FarmerCrops) = runBlocking {

        db.getFarmerCropDao().update(farmerCrop)
        PreferenceManager.saveSerializableObject(context,"selectedCrop",
            obj = farmerCrop)

    }

    fun getFarmerCrops(): LiveData<List<FarmerCrops>> = db.getFarmerCropDao().getFarmerCropList()

    fun getFarmerCropsApprovedList(): LiveData<List<FarmerCrops>> = db.getFarmerCropDao().getFarmerCropApprovedList()

    fun getFarmerCropsByStatus(farmerCropStatus : Int): LiveData<List<FarmerCrops>> = db.getFarmerCropDao().getFarmerCropListByStatus(farmerCropStatus)

    fun getFarmerCropAllList(): List<FarmerCrops> = db.getFarmerCropDao().getFarmerCropAllList()

    fun getFarmerCropPendingList() : List<FarmerCrops> = db.getFarmerCropDao().getFarmerCropPendingList()

    fun getPlotCount(): Int = db.getFarmerCropDao().getFarmerCropCount()

    fun getFarmerCropById(farmerCropId: Int): LiveData<FarmerCrops> = db.getFarmerCropDao().getDistinctFarmerCropById(farmerCropId)

    fun addPlot(listItem: List<NewPlot>): Boolean {

        val req = PlotList()
        req.addPlotDTOList = listItem.toMutableList()

        val service = ApiClient.createService<FarmerCropService>(FarmerCropService::class.java, context)
        val response = service.postAddPlot(req).execute()

        return if (response.isSuccessful) {
            // A successful post restarts the pull from page 0, but that pull runs asynchronously,
            // so true is returned before the new plots reach the database.
            pullData(0)
            true
        } else {
            false
        }
    }

}
