/*
 * Retrofit declaration for paging through company messages; the returned Call does nothing until
 * it is executed or enqueued, and yields a ContentDTO of CompanyMessage items.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.CompanyMessage
import com.lanterel.acresquare.core.models.ContentDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CompanyMessageService {
    @GET("companymessage/list")
    fun getCompanyMessageList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<CompanyMessage>>
}
