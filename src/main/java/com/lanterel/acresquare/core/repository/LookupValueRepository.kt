/*
 * Syncs lookup values from the server into the local database and answers lookups from the stored
 * rows. pullData fetches pages one after another, inserts each one, and logs the sync once the
 * last page is stored; a failed or empty response ends the run without logging. getLookUpValueList
 * builds a map of every stored row, and getLookUpValue queries the database for a single table
 * name and short code.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.LookupValues
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.LookupService
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * LookupValueRepository - Handles lookup value data
 *
 * Features:
 * - Pull lookup values from server
 * - Get lookup values by table and short code
 */
class LookupValueRepository
@Inject
constructor(
        @ApplicationContext override var context: Context, override var db: AcreSquareDatabase
) : BaseRepository(context, db) {

    /**
     * Pull lookup values from server with pagination
     */
    override fun pullData(page: Int) {
        val apiService: LookupService = ApiClient.createService(LookupService::class.java, context)
        // Passes null instead of an entity key, unlike the language pull.
        val pageLimit = getPageSize(null)
        val lastModifiedDate = getUtcLastModifiedDateTime("LookupValues")

        // Blocks the caller for the first page; later pages are requested inside the coroutine
        // launched below.
        val lookupValuesDTO = apiService.getLookupValueList(page, pageLimit, lastModifiedDate).execute()
        if (lookupValuesDTO.isSuccessful()) {
            lookupValuesDTO.body()?.let { dto ->
                coroutineScope.launch {
                    db.getLookupValueDao().insert(dto.getContent() as List<LookupValues>)
                    if (dto.getLast()) {
                        upsertSyncLog("LookupValues")
                    } else {
                        // Each page is inserted before the next is requested, and "LookupValues"
                        // is logged only after the last page is stored.
                        pullData(page + 1)
                    }
                }
            }
        }
    }

    /**
     * Get all lookup values as a map
     */
    fun getLookUpValueList(): HashMap<String, String?> {
        val hashMap = HashMap<String, String?>()
        // The DAO read runs on whatever thread calls this method.
        for (values in db.getLookupValueDao().get()) {
            // Keys join table name and short code with an underscore, e.g. table "Crop" and code
            // "A" give "Crop_A"; a duplicate key keeps the value of the last row read.
            hashMap[values.tableName + "_" + values.shortCode] = values.values
        }
        return hashMap
    }

    /**
     * Get a specific lookup value
     */
    fun getLookUpValue(tableName: String, shortCode: String): LookupValues? {
        // The nullable return type lets callers receive null when the lookup finds no row.
        return db.getLookupValueDao().getLookupByTableNameAndShortCode(tableName, shortCode)
    }
}
