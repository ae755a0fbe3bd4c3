/*
 * Looks up the alert types mapped to a given crop type in the local database.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.ui.home.alerts.AlertType
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class CropTypeIssueMappingRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase,
) : BaseRepository(context, db) {

    override fun pullData(page: Int) {}

    fun getIssues(cropTypeId: Int): List<AlertType> {
        // runBlocking holds the calling thread until the async query finishes, so the list is
        // complete when getIssues returns.
        return runBlocking {
            val data = async {
                db.cropTypeIssueMapping.getByCropTypeId(cropTypeId)
            }
            data.await()
        }
    }
}
