package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.SyncLog

/**
 * Room DAO for SyncLog, which is expected to hold one row per table name.
 */
@Dao
interface SyncLogDao : BaseDao<SyncLog> {

    /**
     * Returns null when no sync has been logged for the table.
     */
    @Query("SELECT * FROM SyncLog where tableName=:tableName")
    fun getSyncLogByTableName(tableName: String): SyncLog?

    /**
     * get sync log list from db
     */
    @Query("SELECT * FROM SyncLog")
    fun getSyncLogList(): List<SyncLog>?

    /**
     * update sync log by entity name from db
     */
    @Query("update SyncLog set messages = null where tableName = :entityName")
    fun updateSyncLogByEntityName(entityName: String)
}
