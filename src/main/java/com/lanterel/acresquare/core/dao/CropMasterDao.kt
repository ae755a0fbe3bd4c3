/*
 * Lists the active CropMaster rows in whatever order SQLite returns them, with no sorting applied.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.CropMaster

@Dao
interface CropMasterDao : BaseDao<CropMaster> {
    @Query("SELECT * FROM CropMaster WHERE active = 1")
    fun get(): List<CropMaster>
}
