/*
 * Reads the company's customer care entries. The query is synchronous, so callers must run it off
 * the main thread.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.CompanyCustomerCare

@Dao
interface CompanyCustomerCareDao : BaseDao<CompanyCustomerCare> {

    /**
     * Only active rows are returned.
     */
    @Query("select * from companycustomercare where active =1 ")
    fun getCustomerCareList(): List<CompanyCustomerCare>

}
