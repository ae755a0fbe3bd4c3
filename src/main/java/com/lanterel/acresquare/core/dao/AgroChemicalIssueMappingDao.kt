/*
 * Lists the active agro-chemical mappings for one issue, limited to one crop type. A pair with no
 * match gives an empty list.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.AgroChemicalIssueMapping

@Dao
interface AgroChemicalIssueMappingDao : BaseDao<AgroChemicalIssueMapping> {
    @Query("select * from AgroChemicalIssueMapping  where issueId =:issueId and active=1 and cropTypeId=:cropTypeId")
    suspend fun getAgroChemicalIssueMappingByIssueId(
        issueId: Int,
        cropTypeId: Int
    ):List<AgroChemicalIssueMapping>
}
