/*
 * Reads all sync log rows into a map keyed by entity name, and updates a single entity's log
 * through the DAO.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context

import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.SyncLog

import javax.inject.Inject

class SyncLogRepository @Inject constructor(
    @ApplicationContext var context: Context,
    var db: AcreSquareDatabase
) {
    fun getSyncLog(): HashMap<String, SyncLog> {
        val syncLogMap = HashMap<String, SyncLog>()
        // A null list gives an empty map; if several rows share an entity, only the last one is
        // kept.
        db.syncLogDao.getSyncLogList()?.forEach { syncLog ->
            syncLogMap.put(syncLog.entity, syncLog)
        }
        return syncLogMap
    }

    fun updateSyncLogByEntity(entityName: String) {
        db.syncLogDao.updateSyncLogByEntityName(entityName)
    }
}
