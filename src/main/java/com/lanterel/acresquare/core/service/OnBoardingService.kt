/*
 * Onboarding calls sent with a fixed app-token and JSON headers: one posts a map to the
 * changepassword path and reads a string, the other checks a farmer through a map whose values may
 * be null.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.OnBoardingResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface OnBoardingService {

    @Headers("X-App-Token: YOUR_APP_TOKEN", "Content-Type: application/json")
    @POST("changepassword")
    fun createPassword(@Body param: Map<String, String>): Call<String>

    @Headers("X-App-Token: YOUR_APP_TOKEN", "Content-Type: application/json")
    @POST("farmerexists")
    fun farmerExist(@Body body: Map<String, String?>): Call<OnBoardingResponse>

}
