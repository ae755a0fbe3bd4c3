/*
 * Retrofit declaration for paging through unit master records, returned as ContentDTO<UnitMaster>,
 * with lastModifiedDate left out of the URL when it is null.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.UnitMaster
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface UnitMasterService {
    @GET("unitmaster/list")
    fun getUnitMasterList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<UnitMaster>>

}
