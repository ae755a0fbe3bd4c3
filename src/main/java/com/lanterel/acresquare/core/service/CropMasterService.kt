/*
 * Retrofit interface for downloading crop master records page by page; a non-null lastModifiedDate
 * is added to the query, while null omits it entirely.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.CropMaster
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CropMasterService {
    @GET("cropmaster/list")
    fun getCropMasterList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<CropMaster>>
}
