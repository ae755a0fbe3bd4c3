/*
 * Downloads crop types a page at a time from the remote service and saves each page, with its
 * chemical mappings, sub-types and issue mappings, in the local database. The request runs
 * synchronously and saving runs in a launched coroutine. When the page is flagged last, the
 * CropType sync log is updated; otherwise the next page is requested from inside that coroutine.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.CropType
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.CropTypeService
import javax.inject.Inject
import kotlinx.coroutines.launch

class CropTypeRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase,
) : BaseRepository(context, db) {

    override fun pullData(page: Int) {
        val service = ApiClient.createService(CropTypeService::class.java, context)
        val response = service.getCropTypeList(
            page,
            getPageSize("CropTypePageSize"),
            getUtcLastModifiedDateTime(CropType::class.java.simpleName)
        ).execute()
        // A failed response or a null body ends paging without writing the sync log.
        if (response.isSuccessful) {
            response.body()?.let {
                coroutineScope.launch {
                    val cropTypes = it.content as List<CropType>
                    db.cropType.insert(cropTypes)
                    val issueMappings = cropTypes.map { cropType ->
                        db.cropTypeChemicalMappingsDao.insert(cropType.cropTypeChemicalMappings)
                        db.cropSubTypeDao.insert(cropType.cropSubTypeList)
                        // Stamps each issue mapping with its parent crop type's id. The outer map
                        // yields one list per crop type, which is flattened before insertion.
                        cropType.cropTypeIssueMappingDTOS.map { cropTypeIssueMappingDTO ->
                            cropTypeIssueMappingDTO.cropTypeId = cropType.cropTypeId
                            cropTypeIssueMappingDTO
                        }
                    }
                    db.cropTypeIssueMapping.insert(issueMappings.flatten())
                    if (it.last) {
                        upsertSyncLog(CropType::class.java.simpleName)
                    } else {
                        pullData(page + 1)
                    }
                }
            }
        }
    }
}
