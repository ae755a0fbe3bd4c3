/*
 * Reads the stored CompanyMaster row, or returns null when the table is empty.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.CompanyMaster

@Dao
interface CompanyDao : BaseDao<CompanyMaster>{
    @Query("select * from CompanyMaster")
    suspend fun get() : CompanyMaster?
}
