/*
 * Sends field alerts and their attachments, and reads alerts back in pages. postFieldAlert posts a
 * FieldAlert and parses the reply into the same type, while uploadFile matches the multipart
 * upload declared for debug logs.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.FieldAlert
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface FieldAlertService {

    @POST("farmercrop/alert")
    fun postFieldAlert(@Body fieldAlert: FieldAlert): Call<FieldAlert>

    @Multipart
    @POST("fileUpload/uploadAttachment")
    fun uploadFile(
        @Query("fileUploadType") fileUploadType: String,
        @Query("fileName") fileName: String,
        @Part file: MultipartBody.Part
    ): Call<Map<String, String>>

    @GET("alert/list")
    fun getAlertList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<FieldAlert>>
}
