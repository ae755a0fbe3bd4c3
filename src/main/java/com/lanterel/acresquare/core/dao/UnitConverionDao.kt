/*
 * Room DAO for UnitConversion, whose query selects the whole table but returns only the first row,
 * or null.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.UnitConversion

@Dao
interface UnitConverionDao : BaseDao<UnitConversion> {

    /**
     * get unit conversion from db
     */
    @Query("SELECT * FROM UnitConversion")
    fun getUnitConversion(): UnitConversion?
}
