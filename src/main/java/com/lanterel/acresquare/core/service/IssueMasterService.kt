/*
 * Pages through issue master records with Retrofit; each page is requested by number and size, and
 * a non-null lastModifiedDate is appended to the query.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.IssueMaster
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface IssueMasterService {
    @GET("issuemaster/list")
    fun getIssueMasterList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<IssueMaster>>
}
