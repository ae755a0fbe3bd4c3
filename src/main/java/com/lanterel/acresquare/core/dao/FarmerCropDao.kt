/*
 * Queries farmer crop rows and the crop catalog lookups. Most farmer crop queries leave out status
 * 5 and inactive rows. The queries that join CropMaster, like the other LiveData methods, update
 * observers as the tables change, while the plain list and count methods are synchronous. The
 * catalog queries fill AddPlotSpinnerObj rows for crop, crop type and sub-variety, and each one is
 * keyed by an id.
 */
package com.lanterel.acresquare.core.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.lanterel.acresquare.core.models.FarmerCrops
import com.lanterel.acresquare.ui.addplot.AddPlotSpinnerObj

@Dao
interface FarmerCropDao : BaseDao<FarmerCrops> {

    @Transaction
    @Query("SELECT fc.*, cm.* FROM FarmerCrops fc  join CropMaster cm on fc.cropId = cm.cropId  WHERE status !=5 AND fc.active = 1 order by plotName asc")
    fun getFarmerCropList(): LiveData<List<FarmerCrops>>

    /**
     * The status list leaves out 3, which getFarmerCropPendingList selects, as well as 5 and 6.
     */
    @Transaction
    @Query("SELECT fc.*, cm.* FROM FarmerCrops fc  join CropMaster cm on fc.cropId = cm.cropId  WHERE status IN (1, 2, 4, 7, 8, 9) AND fc.active = 1 order by plotName asc")
    fun getFarmerCropApprovedList(): LiveData<List<FarmerCrops>>

    @Transaction
    @Query("SELECT * FROM FarmerCrops WHERE status !=5 AND active = 1 order by plotName asc")
    fun getFarmerCropAllList(): List<FarmerCrops>

    @Transaction
    @Query("SELECT * FROM FarmerCrops WHERE status=3 AND active = 1 ")
    fun getFarmerCropPendingList(): List<FarmerCrops>

    @Transaction
    @Query("SELECT * FROM FarmerCrops WHERE status !=5 AND active = 1 order by insertDate desc")
    fun getFarmerCrops(): List<FarmerCrops>

    /**
     * Room fills AddPlotSpinnerObj from the CropMaster columns whose names match its fields.
     */
    @Query("SELECT cm.* FROM CropMaster cm  WHERE cm.active=1  order by cropName asc")
    fun getCropMaster(): List<AddPlotSpinnerObj>

    /**
     * Results appear only when both the crop and its type are active, so an inactive crop gives an
     * empty list.
     */
    @Query("SELECT ct.cropTypeId,ct.cropName FROM CropMaster cm  join CropType ct on ct.cropId=cm.cropId WHERE cm.cropId=(:cropId)  AND ct.active=1 AND  cm.active=1  order by cropName asc")
     fun getCropTypeByCropId(cropId: Int) : List<AddPlotSpinnerObj>

    @Query("SELECT cst.cropSubTypeId , cst.subCropType FROM CropSubType cst  join CropSubTypeCropTypeMappings  astptm on cst.cropSubTypeId=astptm.cropSubTypeId WHERE astptm.cropTypeId=(:cropTypeId)  AND cst.active=1 AND  astptm.active=1  order by subCropType asc")
    fun getSubVarietyByCropTypeId(cropTypeId: Int) : List<AddPlotSpinnerObj>

    /**
     * The LiveData emits null when no active row with status other than 5 has this id.
     */
    @Transaction
    @Query("SELECT fc.* FROM FarmerCrops fc WHERE status !=5 AND fc.active = 1 and farmerCropId=(:id) ")
    fun getDistinctFarmerCropById(id: Int): LiveData<FarmerCrops>

    /**
     * Counts the same rows that getFarmerCropAllList returns, so the two agree.
     */
    @Query("SELECT count (*) FROM FarmerCrops fc WHERE status !=5 AND fc.active = 1 ")
    fun getFarmerCropCount(): Int

    /**
     * A single Int in IN (:status) behaves as status = :status. Rows come oldest insertDate first.
     */
    @Transaction
    @Query("SELECT fc.*,cm.* FROM FarmerCrops fc  join CropMaster cm on fc.cropId = cm.cropId   WHERE  fc.active = 1  AND status in (:status)  order by insertDate asc")
    fun getFarmerCropListByStatus(status:Int): LiveData<List<FarmerCrops>>

}
