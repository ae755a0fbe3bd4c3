/*
 * Groups the Retrofit calls for farmer plots: a paged plot list, two weather GETs whose URL the
 * caller supplies, and writes that add plots or update a plot's area. Each method returns a Call
 * that sends nothing until executed or enqueued.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.FarmerCrops
import com.lanterel.acresquare.core.models.UpdateAreaAudit
import com.lanterel.acresquare.core.models.Weather
import com.lanterel.acresquare.ui.addplot.PlotList
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface FarmerCropService {
    @GET("plot/list")
    fun getFarmerCropList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<FarmerCrops>>

    @GET
    fun getWeatherCoordinates(@Url url: String): Call<String>

    @GET
    fun getWeatherList(@Url url: String): Call<List<Weather>>

    @POST("farmercrop")
    fun postAddPlot(@Body plotList: PlotList): Call<ResponseBody>

    @PUT("farmercrop/updatearea")
    fun postAreaAudit(@Body areaAudit: UpdateAreaAudit): Call<ResponseBody>
}
