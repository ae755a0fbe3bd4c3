/*
 * Reads active company lookup values, either all of them or filtered by table name and,
 * optionally, by short code. The single-row queries return null when nothing matches, and return
 * the first row Room reads when several match.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.CompanyLookupValue

@Dao
interface CompanyLookUpDao : BaseDao<CompanyLookupValue> {

    @Query("SELECT * FROM CompanyLookupValue WHERE active = 1 AND tableName = :tableName ")
    fun getCompanyLookupByTableName(tableName: String): CompanyLookupValue?

    @Query("SELECT * FROM CompanyLookupValue  WHERE active = 1 ")
    fun get(): List<CompanyLookupValue>

    @Query("SELECT * FROM CompanyLookupValue  WHERE active = 1 AND tableName =:tableName AND shortCode=:shortCode")
    fun getCompanyLookupByTableNameAndShortCode(
        tableName: String,
        shortCode: String
    ): CompanyLookupValue?

}
