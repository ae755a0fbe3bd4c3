package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.CompanyCustomerCare

@Dao
interface CompanyCustomerCareDao : BaseDao<CompanyCustomerCare> {

    /**
     * Only rows whose type is 'emergencyContacts' are returned, sorted by name.
     */
    @Query("SELECT * FROM CompanyCustomerCare WHERE type = 'emergencyContacts'  order by name ASC")
    fun getCustomerCareList(): List<CompanyCustomerCare>

}
