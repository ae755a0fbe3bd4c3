package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.CropType
import com.lanterel.acresquare.core.models.CropTypeAndCrops

@Dao
interface CropTypeDao : BaseDao<CropType> {
    /**
     * Lists active, non-perennial crop types with a non-null insertDate, each joined with its
     * CropMaster row.
     */
    @Query("SELECT cm.*, ct.* FROM CropType ct join CropMaster cm on ct.cropId= cm.cropId WHERE ct.active = 1  AND isPerennial=0 AND  insertDate IS NOT NULL")
    fun getCropTypeList(): List<CropTypeAndCrops>

}
