/*
 * Lists the active crop-type mappings for one agro-chemical id, and gives an empty list when none
 * exist.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.CropTypeChemicalMappings

@Dao
interface CropTypeChemicalMappingsDao : BaseDao<CropTypeChemicalMappings> {
    @Query("select * from CropTypeChemicalMappings  where active =1 and agrochemicalId=:agroChemicalId")
    suspend fun get(agroChemicalId: Int): List<CropTypeChemicalMappings>

}
