/*
 * Handles language choice: saving a language code, updating the user's language, fetching the
 * language list for a mobile number and ISD code, and paging language setup entries. The save and
 * list calls carry fixed app-token and JSON headers, while the other two declare none of their
 * own.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.CompanyLanguage
import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.LanguageMaster
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

interface LanguageService {
    @Headers("X-App-Token: YOUR_APP_TOKEN", "Content-Type: application/json")
    @PUT("savelanguagecode")
    fun updateLanguage(@Body param: Map<String, String?>): Call<ResponseBody>

    /**
     * A null language drops the languageCode parameter, leaving this PUT with no query string at
     * all.
     */
    @PUT("farmerlogindetails/updatelanguage")
    fun updateUserLanguage(
        @Query("languageCode") language: String?
    ): Call<ResponseBody>

    @Headers("X-App-Token: YOUR_APP_TOKEN", "Content-Type: application/json")
    @GET("companylanguage")
    fun getLanguageList(
        @Query("mobileNumber") mobileNumber: String,
        @Query("isdCode") isdCode: String,
    ): Call<CompanyLanguage>

    @GET("companylanguagesetup/list")
    fun getLocationMasterList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<LanguageMaster>>
}
