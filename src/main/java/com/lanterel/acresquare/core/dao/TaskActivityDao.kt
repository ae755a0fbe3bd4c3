/*
 * Room DAO for TaskActivity rows, with suspend list queries for all rows or for one farmer crop
 * and a blocking single-row query for a pending planting activity.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.TaskActivity

@Dao
interface TaskActivityDao : BaseDao<TaskActivity> {
    @Query("SELECT * FROM TaskActivity")
    suspend fun getTaskActivityList(): List<TaskActivity>?

    @Query("SELECT * FROM TaskActivity WHERE farmerCropId =:farmerCropId")
    suspend fun getTaskActivityListByFarmerCropId(farmerCropId: Int): List<TaskActivity>

    /**
     * The left join keeps an active activity dated after todayDate only when no
     * TaskFertilizersPesticides row has the same farmer crop and an appDate equal to its
     * dateOfPlanting. With several matches Room returns the first row, and null when there is
     * none.
     */
    @Query("SELECT taskactivity.* FROM TaskActivity taskactivity  LEFT JOIN TaskFertilizersPesticides taskfert " +
            "ON taskactivity.farmerCropId =taskfert.farmerCropId AND taskactivity.dateOfPlanting= taskfert.appDate " +
            "WHERE taskactivity.farmerCropId =:farmerCropId AND dateOfPlanting > :todayDate AND taskactivity.active = 1 " +
            "AND taskfert.appDate IS NULL")
    fun getTaskActivityListByFarmerCropIdAndDate(farmerCropId: Int, todayDate: String): TaskActivity?
}
