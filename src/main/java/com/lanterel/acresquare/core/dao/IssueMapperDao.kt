/*
 * Room DAO for IssueMapper rows that adds a suspend query returning every mapping whose
 * fieldAlertId equals the given alert id.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.IssueMapper

@Dao
interface IssueMapperDao : BaseDao<IssueMapper> {
    /**
     * get issue mapper for field alert id
     */
    @Query("SELECT * FROM IssueMapper WHERE fieldAlertId = :alertId")
    suspend fun getIssueMapperForFieldAlert(alertId: Int): List<IssueMapper>
}
