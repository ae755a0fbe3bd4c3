package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.TaskFertilizersPesticides

/**
 * Room DAO for TaskFertilizersPesticides; agroChemicalTypeId 1 rows are fertiliser and 2 rows are
 * pesticide.
 */
@Dao
interface TaskInputDao : BaseDao<TaskFertilizersPesticides> {

    /**
     * Returns the active fertiliser rows for every farmer crop.
     */
    @Query("select * from TaskFertilizersPesticides where active=1 and agroChemicalTypeId=1 ")
    suspend fun taskInputFertiliser(): List<TaskFertilizersPesticides>?

    @Query("select * from TaskFertilizersPesticides where active=1 and applied=0 and  agroChemicalTypeId=1 and farmerCropId=:farmerCropId ")
    suspend fun taskInputFertiliserByFarmerCropId(farmerCropId: Int): List<TaskFertilizersPesticides>?

    @Query("select * from TaskFertilizersPesticides where active=1 and applied=0 and agroChemicalTypeId=1 and farmerCropId=:farmerCropId AND endDate >:date order by endDate limit 1 ")
    /**
     * The next fertiliser application not yet applied whose end date is after the given date.
     */
    fun taskInputFertiliserByFarmerCropIdAndDate(farmerCropId: Int, date: String): TaskFertilizersPesticides?

    @Query("select * from TaskFertilizersPesticides where active=1 and agroChemicalTypeId=2 ")
    suspend fun taskInputPesticide(): List<TaskFertilizersPesticides>?

    @Query("select * from TaskFertilizersPesticides where active=1 and applied=0 and agroChemicalTypeId=2 and farmerCropId=:farmerCropId ")
    suspend fun taskInputPesticideByFarmerCropId(farmerCropId: Int): List<TaskFertilizersPesticides>?

    @Query("select * from TaskFertilizersPesticides where active=1 and applied=0 and agroChemicalTypeId=2 and farmerCropId=:farmerCropId And endDate >:date  order by endDate limit 1")
    /**
     * Works the same way as the fertiliser query above but for pesticide rows.
     */
    fun taskInputPesticideByFarmerCropIdAndDate(farmerCropId: Int, date: String): TaskFertilizersPesticides?
}
