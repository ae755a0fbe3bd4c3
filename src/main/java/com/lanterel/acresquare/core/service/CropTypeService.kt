/*
 * One paged Retrofit GET for crop types, returning ContentDTO<CropType>; the relative path
 * resolves against the base URL of the Retrofit instance that creates it.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.CropType
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CropTypeService {
    @GET("croptype/list")
    fun getCropTypeList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<CropType>>
}
