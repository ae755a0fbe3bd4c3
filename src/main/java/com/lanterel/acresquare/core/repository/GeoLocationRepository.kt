/*
 * Copies geo locations from the server into the local database page by page and answers location
 * lookups from that database. Both pull paths ask for one page, pass the page size and the
 * last-modified time stored under "GeoLocation", insert the page, then request the next page until
 * the server marks a page as last. Only after that last page is the "GeoLocation" sync log
 * updated. The overriding pull takes its start location from the first stored farmer and fetches
 * that location's upward hierarchy. The lookups feed spinner lists and rebuild a location's chain
 * of ancestors.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.GeoLocation
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.GeoLocationService
import com.lanterel.acresquare.ui.addplot.AddPlotSpinnerObj
import javax.inject.Inject
import kotlinx.coroutines.launch

class GeoLocationRepository @Inject constructor(
    @ApplicationContext override var context: Context, override var db: AcreSquareDatabase
) : BaseRepository(context, db) {

    suspend fun pullData(geoLevel: Int?, getId: Int?, page: Int) {
        val service = ApiClient.createService(
            GeoLocationService::class.java, context
        )
        val size = getPageSize()
        val lastModifiedDateTime: String? = getUtcLastModifiedDateTime("GeoLocation")
        val response =
            service.getLocation(geoLevel, getId, page, size, lastModifiedDateTime).execute()
        // A failed response ends the pull without an error and without touching the sync log.
        if (response.isSuccessful) {
            val list = response.body()
            list?.let {
                db.geoLocationDao.insert(it.content as List<GeoLocation>)
                if (it.last) {
                    upsertSyncLog("GeoLocation")
                } else {
                    // Each following page is fetched by recursion and reads the last-modified time
                    // again, which has not changed because the log is written only after the last
                    // page.
                    pullData(geoLevel, getId, page + 1)
                }
            }

        }
    }

    suspend fun loadCountries(): List<AddPlotSpinnerObj> {
        return db.geoLocationDao.getCountriesList()
    }

    suspend fun loadChildGeoLocation(geoLevel: Int, geoId: Int): List<AddPlotSpinnerObj> {
        return db.geoLocationDao.getChildNodes(geoLevel, geoId)
    }

    fun getDefaultPlotGeoLocation(geoId: Int): List<GeoLocation> {
        val geoLocationList = ArrayList<GeoLocation>()
        getGeoLocationRecursively(geoId, geoLocationList)
        return geoLocationList
    }

    // Collects the location and all of its ancestors by following parentGeoId
    private fun getGeoLocationRecursively(geoId: Int?, geoLocationList: ArrayList<GeoLocation>) {
        // A null or 0 parent ends the walk. For example, 40 with parent 12, whose parent is 3,
        // whose parent is 0, yields [40, 12, 3], nearest first.
        if (geoId != null && geoId != 0) {
            val geoLocation = db.geoLocationDao.getGeoLocationFromGeoId(geoId)
            geoLocationList.add(geoLocation)
            getGeoLocationRecursively(geoLocation.parentGeoId, geoLocationList)
        }
    }

    fun getFarmerGeoId(): Int {
        // -1 is returned when no farmer is stored; only the first farmer counts.
        var geoId = -1
        val farmerList = db.farmerDao.getFarmer()
        if (farmerList.isNotEmpty()) {
            geoId = farmerList[0].geoId
        }
        return geoId
    }

    override fun pullData(page: Int) {
        val farmerList = db.farmerDao.getFarmer()
        if (farmerList.isNotEmpty()) {
            val geoId = farmerList[0].geoId
            // A geoId that is zero or negative skips the whole sync, so no log entry is written.
            if (geoId > 0) {
                val service = ApiClient.createService(
                    GeoLocationService::class.java, context
                )
                val size = getPageSize()
                val lastModifiedDateTime: String? = getUtcLastModifiedDateTime("GeoLocation")
                val response = service.getLocationUpwardHierarchy(
                    geoId, page, size, lastModifiedDateTime
                ).execute()
                if (response.isSuccessful) {
                    response.body()?.let {
                        // Insertion and the next page run inside this launched coroutine, so the
                        // method can return before they finish, while the pages still follow one
                        // another.
                        coroutineScope.launch {
                            val list: List<GeoLocation> = it.content as List<GeoLocation>
                            db.geoLocationDao.insert(list)
                            if (it.last) {
                                upsertSyncLog("GeoLocation")
                            } else {
                                pullData(page + 1)
                            }
                        }
                    }
                }
            }
        }
    }

}
