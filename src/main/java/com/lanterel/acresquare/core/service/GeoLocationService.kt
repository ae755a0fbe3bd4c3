/*
 * Reads the geographic hierarchy in pages, either filtered by level and id or, through the geoId
 * path, starting from a single location id.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.GeoLocation
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GeoLocationService {
    /**
     * geoLevel and geoId default to null, and Retrofit leaves null query values out, so Kotlin
     * callers may skip them.
     */
    @GET("geohierarchy")
    fun getLocation(
        @Query("geoLevel") geoLevel: Int? = null,
        @Query("geoId") geoId: Int? = null,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<GeoLocation>>

    @GET("geohierarchy/geoId")
    fun getLocationUpwardHierarchy(
        @Query("geoId") geoId: Int? = null,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<GeoLocation>>
}
