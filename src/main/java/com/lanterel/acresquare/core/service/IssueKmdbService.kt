/*
 * Single paged Retrofit GET for IssueKMDB records; each call builds an issuekmdb/list request with
 * page, size and, when non-null, lastModifiedDate.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.IssueKMDB
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface IssueKmdbService {
    @GET("issuekmdb/list")
    fun getIssueKmdbList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<IssueKMDB>>
}
