/*
 * Uploads a single file as a multipart POST, with its upload type and file name sent as query
 * parameters, and reads the reply as a string map.
 */
package com.lanterel.acresquare.core.service

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface DebugLogService {
    @Multipart
    @POST("fileUpload/uploadAttachment")
    fun uploadFile(
        @Query("fileUploadType") fileUploadType: String,
        @Query("fileName") fileName: String,
        @Part file: MultipartBody.Part
    ): Call<Map<String, String>>
}
