package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.CropType
import com.lanterel.acresquare.core.models.CropTypeAndCrops

@Dao
interface CropTypeDao : BaseDao<CropType> {
    /**
     * Lists the active crop types of the farmer's active crops that have a sowing date, one row
     * per crop type, sorted by crop name.
     */
    @Query("SELECT ct.cropTypeId, ct.descriptionDefault, ct.descriptionTranslated, fc.cropName, fc.cropNameTrn FROM CropType ct JOIN FarmerCrops fc ON fc.cropTypeId = ct.cropTypeId WHERE fc.active = 1 AND ct.active = 1 AND sowingDate IS NOT NULL AND sowingDate != \"\" GROUP BY fc.cropTypeId ORDER BY cropName")
    fun getCropTypeList(): List<CropTypeAndCrops>

}
