/*
 * Room queries for AgroChemicalDetails, with insert and update inherited from BaseDao. The lookups
 * by id and by type return only active rows, while getAll returns every row, inactive ones
 * included.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.AgroChemicalDetails

@Dao
interface AgroChemicalDetailsDao : BaseDao<AgroChemicalDetails> {

    @Query("select * from AgroChemicalDetails")
    suspend fun getAll(): List<AgroChemicalDetails>

    /**
     * Returns null when no active row has the id. If several rows match, Room returns the first
     * one it reads.
     */
    @Query("select * from AgroChemicalDetails  where agrochemicalId =:agrochemicalId and active=1")
    suspend fun getByAgroChemicalId(agrochemicalId: Int): AgroChemicalDetails?

    @Query("select * from AgroChemicalDetails  where agrochemicalTypeId =:agrochemicalTypeId and active=1 and cropTypeId=:farmerCropId")
    suspend fun getByAgroChemicalTypeId(
        agrochemicalTypeId: Int,
        farmerCropId: Int
    ): List<AgroChemicalDetails>
}
