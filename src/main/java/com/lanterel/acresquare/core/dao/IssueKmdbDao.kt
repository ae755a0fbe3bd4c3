/*
 * Room DAO for IssueKMDB rows, with a suspend lookup of the row for a crop type issue id.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.IssueKMDB

@Dao
interface IssueKmdbDao : BaseDao<IssueKMDB> {
    @Query("select * from IssueKMDB where cropTypeIssueId=:cropTypeIssueId")
    suspend fun getByCropTypeIssueId(cropTypeIssueId: Int): IssueKMDB
}
