/*
 * Downloads CropMaster records from the server page by page into the local database. Each pullData
 * call blocks while it fetches one page of rows changed since the "CropMaster" sync time. It
 * inserts them through cropMasterDao inside a coroutine, then either logs the sync or fetches page
 * + 1. Non-successful or bodyless responses stop there.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.di.PerActivity
import com.lanterel.acresquare.core.models.CropMaster
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.CropMasterService
import javax.inject.Inject
import kotlinx.coroutines.launch

@PerActivity
class CropMasterRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase
) : BaseRepository(context, db) {
    override fun pullData(page: Int) {
        val cropMasterService =
            ApiClient.createService(
                CropMasterService::class.java,
                context
            )
        // The page size comes from the "CropMasterPageSize" short code, whereas the Configuration
        // pull passes null.
        val pageSize = getPageSize(shortCode = "CropMasterPageSize")
        val response = cropMasterService.getCropMasterList(
            page,
            pageSize,
            getUtcLastModifiedDateTime("CropMaster")
        ).execute()
        if (response.isSuccessful) {
            response.body()?.let { cropMasterList ->
                coroutineScope.launch {
                    // Only after this insert does the code decide whether to log the sync or fetch
                    // more. A page that comes back empty but is not marked last still leads to
                    // another request.
                    db.cropMasterDao.insert(cropMasterList.content as List<CropMaster>)
                    // Keep requesting pages until the server marks the last one
                    if (cropMasterList.last) {
                        upsertSyncLog("CropMaster")
                    } else {
                        pullData(page + 1)
                    }
                }
            }
        }
    }
}
