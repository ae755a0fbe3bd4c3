/*
 * Fetches the user master record with a single parameterless GET.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.UserMaster
import retrofit2.Call
import retrofit2.http.GET

interface UserService {
    @GET("usersmaster")
    fun getUserMaster(): Call<UserMaster>
}
