/*
 * Defines one Retrofit GET that returns a ContentDTO page of customer-care entries; page and size
 * pick the slice, and a null lastModifiedDate is left out of the query.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.CompanyCustomerCare
import com.lanterel.acresquare.core.models.ContentDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CompanyCustomerCareService {
    @GET("companycustomercare/list")
    fun getCompanyCustomerCareList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<CompanyCustomerCare>>
}
