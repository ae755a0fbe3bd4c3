/*
 * Fetches configuration entries from the configuration path, which lacks the list suffix the other
 * paged endpoints use, while taking the same page, size and date parameters.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.Configuration
import com.lanterel.acresquare.core.models.ContentDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigurationService {
    @GET("configuration")
    fun getConfigurationList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<Configuration>>
}
