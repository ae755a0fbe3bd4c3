/*
 * Retrofit call for the company master list; unlike the paged lists elsewhere, its body is read as
 * a single CompanyMaster rather than a ContentDTO.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.CompanyMaster
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CompanyService {
    @GET("companymaster/list")
    fun getCompanyMasterList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<CompanyMaster>
}
