package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.TaskFertilizersPesticides

/**
 * Room DAO for TaskFertilizersPesticides; type 11 rows are fertiliser and type 12 rows are
 * pesticide.
 */
@Dao
interface TaskInputDao : BaseDao<TaskFertilizersPesticides> {

    /**
     * Returns the type 11 rows for every farmer crop.
     */
    @Query("SELECT * FROM TaskFertilizersPesticides WHERE type = 11")
    suspend fun taskInputFertiliser(): List<TaskFertilizersPesticides>?

    @Query("SELECT * FROM TaskFertilizersPesticides WHERE type = 11 AND farmerCropId =:farmerCropId")
    suspend fun taskInputFertiliserByFarmerCropId(farmerCropId: Int): List<TaskFertilizersPesticides>?

    @Query("SELECT distinct tablef.* FROM TaskFertilizersPesticides tablef  LEFT JOIN LookupValue t ON t.shortCode = tablef.unit   " +
            "AND tablef.type = 11 WHERE tablef.farmerCropId = :farmerCropId and tablef.type = 11  and t.tablename ='ExtendedUnits' " +
            "group by t.[values], tablef.cost")
    /**
     * The date parameter is not used in the query. The filter on t.tablename turns the left join
     * into an inner join, so rows without an ExtendedUnits unit are left out. Rows are grouped by
     * unit value and cost, and only the first group is returned.
     */
    fun taskInputFertiliserByFarmerCropIdAndDate(farmerCropId: Int, date: String): TaskFertilizersPesticides?

    @Query("SELECT * FROM TaskFertilizersPesticides WHERE type = 12")
    suspend fun taskInputPesticide(): List<TaskFertilizersPesticides>?

    @Query("SELECT * FROM TaskFertilizersPesticides WHERE type = 12 AND farmerCropId =:farmerCropId")
    suspend fun taskInputPesticideByFarmerCropId(farmerCropId: Int): List<TaskFertilizersPesticides>?

    @Query("SELECT distinct tablef.* FROM TaskFertilizersPesticides tablef  LEFT JOIN LookupValue t ON t.shortCode = tablef.unit " +
            "AND tablef.type = 12 WHERE tablef.farmerCropId = :farmerCropId and tablef.type = 12  and t.tablename ='ExtendedUnits' " +
            "group by t.[values], tablef.cost")
    /**
     * Works the same way as the fertiliser query above but for type 12 rows; date is likewise not
     * used.
     */
    fun taskInputPesticideByFarmerCropIdAndDate(farmerCropId: Int, date: String): TaskFertilizersPesticides?
}
