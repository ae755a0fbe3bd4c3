/*
 * Collects farmer account calls: the paged farmer list, login details, OTP send and verify, token
 * creation and validation, password change, and updates to mobile number, banner view and consent.
 * The OTP calls attach a fixed app token and JSON content type through @Headers; createToken and
 * changePassword set only the content type, and the rest declare no static headers.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.FarmerLoginDetail
import com.lanterel.acresquare.core.models.FarmerMaster
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface FarmerService {
    @GET("farmer/list")
    fun getFarmerMasterList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<FarmerMaster>>

    @GET("farmerlogindetails")
    fun getFarmerLoginDetails(): Call<FarmerLoginDetail>

    /**
     * The OTP body map allows null values, unlike createToken and changePassword, whose maps
     * require non-null strings.
     */
    @Headers("X-App-Token: YOUR_APP_TOKEN", "Content-Type: application/json")
    @POST("util/sendotp")
    fun sentOpt(
        @Body body: Map<String, String?>
    ): Call<ResponseBody>

    @Headers("X-App-Token: YOUR_APP_TOKEN", "Content-Type: application/json")
    @POST("util/verifyotp")
    fun verifyOtp(
        @Body body: Map<String, String?>
    ): Call<MutableMap<String, String>>

    /**
     * The token comes back as Call<String>, so how the body becomes a String depends on the
     * converter registered with Retrofit.
     */
    @Headers("Content-Type: application/json")
    @POST("createToken")
    fun createToken(
        @Body body: Map<String, String>
    ): Call<String>

    @GET("validateToken")
    fun validateToken(): Call<MutableMap<String, Any>>

    @Headers("Content-Type: application/json")
    @POST("util/changepassword")
    fun changePassword(
        @Body body: Map<String, String>
    ): Call<ResponseBody>

    @PUT("farmerlogindetails/updatemobile")
    fun putFarmerMobileNumber(@Body body: Map<String, String>): Call<MutableMap<String, String>>


    /**
     * Takes no body or parameters: the PUT itself is the whole request.
     */
    @PUT("farmerlogindetails/floatingbanner")
    fun putUserAdView(): Call<ResponseBody>

    @PUT("farmerlogindetails/updateuserconsent")
    fun putUserConsent(): Call<ResponseBody>

}
