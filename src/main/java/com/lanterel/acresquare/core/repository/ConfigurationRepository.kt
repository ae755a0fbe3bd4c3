/*
 * Downloads Configuration records from the server one page at a time and saves them in the local
 * database. pullData sends a request for one page that asks only for rows changed since the time
 * stored for "Configuration". A good body is inserted inside a coroutine, which then writes the
 * sync log on the last page or asks for the next one. A failed or empty response ends the chain
 * with no log entry.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.Configuration
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.ConfigurationService
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConfigurationRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase
) : BaseRepository(context, db) {

    override fun pullData(page: Int) {
        val configurationService =
            ApiClient.createService(
                ConfigurationService::class.java,
                context
            )
        val pageSize = getPageSize(null)
        // execute() is Retrofit's blocking call, so the calling thread waits until this page
        // arrives.
        val response = configurationService.getConfigurationList(
            page,
            pageSize,
            getUtcLastModifiedDateTime("Configuration")
        )
            .execute()
        if (response.isSuccessful) {
            response.body()?.let { configList ->
                coroutineScope.launch {
                    db.configurationDao.insert(configList.content as List<Configuration>)
                    // Keep requesting pages until the server marks the last one
                    if (configList.last) {
                        upsertSyncLog("Configuration")
                    } else {
                        pullData(page + 1)
                    }
                }
            }
        }
    }
}
