/*
 * Room DAO for UnitMaster rows, with a suspend query for the full list and a blocking lookup by
 * unit id.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.UnitMaster

@Dao
interface UnitMasterDao : BaseDao<UnitMaster> {

    @Query("SELECT * FROM UnitMaster")
    suspend fun getUnitMasterList(): List<UnitMaster>?

    @Query("select * from UnitMaster where unitId = :unitId")
    fun getUnitMasterByUnitId(unitId: Int): UnitMaster
}
