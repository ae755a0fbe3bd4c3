/*
 * Pulls issue master records from the server page by page into the local database, and reads
 * single records back. Each page is fetched with a blocking call. A coroutine on the inherited
 * scope then inserts the page and either calls upsertSyncLog or recurses into the next page. Page
 * size and the last-modified filter come from base-class helpers keyed by the entity's simple
 * class name.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.IssueMaster
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.IssueMasterService
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class IssueMasterRepository @Inject constructor(@ApplicationContext override var context: Context,
                                                override var db: AcreSquareDatabase) :
    BaseRepository(context, db) {
    override fun pullData(page: Int) {
        val service =
            ApiClient.createService(IssueMasterService::class.java, context)
        val call: retrofit2.Call<ContentDTO<IssueMaster>> =
            service.getIssueMasterList(
                page, getPageSize("IssueMasterPageSize"),
                getUtcLastModifiedDateTime(IssueMaster::class.java.simpleName)
            )
        // Fetched synchronously; further pages are requested from the coroutine below
        val response = call.execute()
        // An unsuccessful response or a null body ends the chain quietly, with no retry and no
        // upsertSyncLog.
        if(response.isSuccessful){
            val responseBody = response.body()
            if(responseBody!=null){
                coroutineScope.launch {
                    db.getIssueMasterDao().insert(responseBody.content as List<IssueMaster>)
                    // upsertSyncLog runs only after the last page's rows have been inserted.
                    if(responseBody.last){
                        upsertSyncLog(IssueMaster::class.java.simpleName)
                    }else{
                        pullData(page+1)
                    }
                }
            }
        }
    }
    /**
     * Blocks the calling thread until the DAO lookup returns.
     */
    fun getIssueMaster(issueId: Int):IssueMaster= runBlocking {
        async{db.getIssueMasterDao().getIssueMasterByIssueId(issueId)}.await()
    }

}
