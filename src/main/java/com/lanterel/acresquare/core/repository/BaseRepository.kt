/*
 * Base for repositories that copy server data into the local database page by page. syncData
 * stores the sync-log and lookup maps and starts the subclass's pullData at page 0. Subclasses
 * read those maps through the getters, do inserts in coroutineScope, and call upsertSyncLog after
 * their last page; onCleared cancels that scope.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.FarmerLoginDetail
import com.lanterel.acresquare.core.models.SyncLog
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.FarmerService
import com.lanterel.acresquare.core.utils.DateUtil
import com.lanterel.acresquare.core.utils.PreferenceManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.util.HashMap

abstract class BaseRepository(
    @ApplicationContext open var context: Context,
    open var db: AcreSquareDatabase,
) {
    /**
     * Set only by syncData; readers check isInitialized, so calls made before the first sync get
     * defaults instead of an exception.
     */
    private lateinit var lookUpValueMap: HashMap<String, String?>
    private lateinit var syncLogMap: HashMap<String, SyncLog?>
    // A network error while a later page is fetched ends that table's paging, and the next sync
    // starts again from its sync log; any other error is thrown on as before.
    protected val coroutineScope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
        if (e !is IOException) throw e
    })

    fun onCleared() {
        coroutineScope.cancel()
    }

    fun syncData(
        syncLog: HashMap<String, SyncLog?>,
        lookUp: HashMap<String, String?>
    ) {
        this.lookUpValueMap = lookUp
        this.syncLogMap = syncLog
        // runBlocking waits only for pullData's own body; work launched in coroutineScope keeps
        // running after syncData returns.
        runBlocking {
            pullData(0)
        }
    }

    /**
     * Null before the first syncData call or when the table has no log entry.
     */
    fun getUtcLastModifiedDateTime(tableName: String): String? {
        if (!this::syncLogMap.isInitialized) {
            return null
        }
        return syncLogMap[tableName]?.utcLastModifiedDateTime
    }

    protected fun getSyncLog(tableName: String): SyncLog? {
        if (!this::syncLogMap.isInitialized) {
            return null
        }
        return syncLogMap[tableName]
    }

    /**
     * Key is MobileConfig_ plus shortCode, so a stored "500" gives 500. A null shortCode, an unset
     * map or a missing entry gives 2000, and a non-numeric value makes toInt throw.
     */
    protected fun getPageSize(shortCode: String? = null): Int {
        return shortCode?.let {
            if (this::lookUpValueMap.isInitialized) lookUpValueMap["MobileConfig_$it"] else null
        }?.toInt() ?: 2000
    }

    protected abstract fun pullData(page: Int = 0)

    /**
     * Reuses the table's existing log object when present, keeping its other fields, and otherwise
     * starts a new one.
     */
    protected suspend fun upsertSyncLog(tableName: String) {
        var syncLog = getSyncLog(tableName)
        if (syncLog == null) {
            syncLog = SyncLog()
        }
        // Needs a FarmerLoginDetail saved under USER, as pullFarmerLoginDetails does; otherwise
        // the cast throws.
        val farmerLoginDetail =
            PreferenceManager.restoreSerializableObject(context, "USER") as FarmerLoginDetail
        val now = DateUtil.getDateTimeInISOFormat(farmerLoginDetail)
        val utcLastModiDate = DateUtil.getDateStringForDB(
            DateUtil.convertStringToDate(
                farmerLoginDetail,
                now,
                false
            )
        )
        syncLog.entity = tableName
        syncLog.lastModifiedDate = now
        syncLog.utcLastModifiedDateTime = utcLastModiDate
        db.syncLogDao.insert(syncLog)
    }

    open fun isOnline(): Boolean {
        val manager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when no network is active, which counts as offline.
        val networkInfo = manager.activeNetworkInfo
        // Emulator builds are always treated as online
        if (networkInfo != null && networkInfo.isConnected
            || Build.MODEL == "google_sdk"
        )
            return true

        return false

    }

    /**
     * Runs synchronously on the caller's thread. A 2xx reply is stored in the database and under
     * USER, and true is returned; any other reply returns false.
     */
    protected suspend fun pullFarmerLoginDetails(): Boolean {
        val service: FarmerService = ApiClient.createService(FarmerService::class.java, context)
        val call = service.getFarmerLoginDetails()
        val response = call.execute()

        if (response.isSuccessful) {
            val loginDetail = response.body() as FarmerLoginDetail
            db.farmerLoginDetailDao.insert(loginDetail)
            PreferenceManager.saveSerializableObject(context, "USER", loginDetail)
            return true
        }
        return false
    }
}
