/*
 * Reads the stored Configuration row, or returns null when the table is empty.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.Configuration

@Dao
interface ConfigurationDao: BaseDao<Configuration> {

    @Query("select * from Configuration")
    fun getConfiguration(): Configuration?

}
