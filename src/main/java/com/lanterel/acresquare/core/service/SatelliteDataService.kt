/*
 * Fetches satellite data for a plot by its id, and the URL of its tiles.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.ui.home.home.FarmerCropSatelliteDataDto
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SatelliteDataService {

    @GET("plotrisk/{farmerCropId}")
    fun getSatelliteData(@Path("farmerCropId") farmerCropId: Int): Call<List<FarmerCropSatelliteDataDto>>

    @GET("https://tilesapi.example/plotRisk/tiles/")
    fun getSatelliteTileUrl(
        @Query("raster_id") rasterId: Int,
        @Query("source") source: String,
        @Query("tiletype") tileType: String
    ): Call<String>
}
