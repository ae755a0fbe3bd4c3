/*
 * Reads the stored FarmerLoginDetail row, or returns null when none exists. The read is
 * synchronous, unlike the suspend BaseDao writes.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.FarmerLoginDetail

@Dao
interface FarmerLoginDetailDao: BaseDao<FarmerLoginDetail> {

    @Query("select * from FarmerLoginDetail")
    fun get(): FarmerLoginDetail?

}
