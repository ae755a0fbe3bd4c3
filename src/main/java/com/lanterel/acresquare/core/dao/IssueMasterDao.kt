/*
 * Room DAO for IssueMaster rows, with a suspend lookup of the row that matches an issue id.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.IssueMaster

@Dao
interface IssueMasterDao : BaseDao<IssueMaster> {

    @Query("select * from IssueMaster where issueId=:issueId")
    suspend fun getIssueMasterByIssueId(issueId: Int): IssueMaster
}
