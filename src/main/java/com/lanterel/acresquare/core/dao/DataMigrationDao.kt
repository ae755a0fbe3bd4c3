package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.DataMigration

@Dao
interface DataMigrationDao : BaseDao<DataMigration> {

    /**
     * Returns every row with no filter.
     */
    @Query("select * from DataMigration")
    fun getDataMigration(): List<DataMigration>

}
