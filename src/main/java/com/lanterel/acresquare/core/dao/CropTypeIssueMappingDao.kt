package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.CropTypeIssueMapping
import com.lanterel.acresquare.ui.home.alerts.AlertType

@Dao
interface CropTypeIssueMappingDao : BaseDao<CropTypeIssueMapping> {
    /**
     * The selected columns are mapped onto AlertType, so their names must keep matching
     * AlertType's fields.
     */
    @Query("select issueId, cropTypeId, issueName, active from CropTypeIssueMapping where active = 1 and cropTypeId = :cropTypeId")
    suspend fun getByCropTypeId(cropTypeId: Int): List<AlertType>
}
