/*
 * Reads FarmerMaster rows. get is the only query that filters on active, and getFarmer lists every
 * row, newest insertDate first. The by-id lookups return null, or a LiveData holding null, when no
 * farmer has that id.
 */
package com.lanterel.acresquare.core.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.FarmerMaster

@Dao
interface FarmerDao:BaseDao<FarmerMaster> {

    @Query("select * from FarmerMaster where active = 1")
    suspend fun get(): List<FarmerMaster?>

    @Query("select * from FarmerMaster fm order by insertDate DESC")
    fun getFarmer():List<FarmerMaster>

    @Query("select * from FarmerMaster where farmerId =:farmerId")
    fun getFarmerById(farmerId:Int): FarmerMaster?

    @Query("select * from FarmerMaster where farmerId =:farmerId")
    fun getFarmerByServerId(farmerId:Int?): LiveData<FarmerMaster?>

    @Query("select * from FarmerMaster where farmerId =:farmerId")
    fun getFarmerMasterByServerId(farmerId:Int?): FarmerMaster?

}
