/*
 * Syncs issue KMDB records from the server into the local database and reads them back. pullData
 * makes a blocking Retrofit call for one page, then inserts it inside a coroutine on the shared
 * coroutineScope. That coroutine then either requests the next page or records the sync once the
 * last page arrives.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context

import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.IssueKMDB
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.IssueKmdbService

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class IssueKmdbRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase
) : BaseRepository(context, db) {

    @Throws(InterruptedException::class)
    fun getIssueKMDB(cropTypeIssueId: Int): IssueKMDB = runBlocking {
        val issueKMDB = async { db.issueKmdbDao.getByCropTypeIssueId(cropTypeIssueId) }
        issueKMDB.await()
    }

    override fun pullData(page: Int) {
        val service = ApiClient.createService(IssueKmdbService::class.java, context)
        val pageSize = getPageSize("IssueKMDBPageSize")
        val response = service.getIssueKmdbList(
            page,
            pageSize,
            getUtcLastModifiedDateTime(IssueKMDB::class.java.simpleName)
        ).execute()
        // A failed response or null body ends paging without a sync log, so the next pull reuses
        // the old timestamp.
        if (response.isSuccessful) {
            response.body()?.let { contentDTO ->
                coroutineScope.launch {
                    db.issueKmdbDao.insert(contentDTO.content as List<IssueKMDB>)

                    // Keep paging until the server reports the last page, then record the sync.
                    if (contentDTO.last) {
                        upsertSyncLog(IssueKMDB::class.java.simpleName)
                    } else {
                        // Each further page is fetched from inside this coroutine.
                        pullData(page + 1)
                    }
                }
            }
        }
    }
}
