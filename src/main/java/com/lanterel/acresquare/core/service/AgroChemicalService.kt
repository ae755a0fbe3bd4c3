/*
 * Declares the Retrofit GET that fetches one page of agro-chemical product records, wrapped in
 * ContentDTO, optionally limited to a last-modified date.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.AgroChemicalDetails
import com.lanterel.acresquare.core.models.ContentDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AgroChemicalService {
    @GET("product/list")
    fun getAgroChemicalList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<AgroChemicalDetails>>
}
