/*
 * Two paged Retrofit GETs for lookup data, one for company-level lookup values and one for general
 * lookup values, each taking the same page, size and optional date parameters.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.CompanyLookupValue
import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.LookupValues
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface LookupService {
    @GET("companylookupvalues/list")
    fun getCompanyLookupValueList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<CompanyLookupValue>>

    /**
     * Differs from the call above only in its path and element type.
     */
    @GET("lookupvalues/list")
    fun getLookupValueList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<LookupValues>>
}
