/*
 * Three paged Retrofit GETs for tasks: activity tasks, plus pesticide and fertilizer plans that
 * share the TaskInputPlans element type. All take page, size and an optional lastModifiedDate.
 */
package com.lanterel.acresquare.core.service

import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.TaskActivity
import com.lanterel.acresquare.core.models.TaskInputPlans
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TaskService {
    @GET("task/activity/list")
    fun getActivityTaskList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<TaskActivity>>

    /**
     * Pesticide and fertilizer lists deserialize into the same type, so callers must keep track of
     * which path a result came from.
     */
    @GET("task/pesticides/list")
    fun getPesticideTaskList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<TaskInputPlans>>

    @GET("task/fertilizers/list")
    fun getFertilizerTaskList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lastModifiedDate") lastModifiedDate: String?
    ): Call<ContentDTO<TaskInputPlans>>
}
