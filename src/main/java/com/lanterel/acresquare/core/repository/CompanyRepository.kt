/*
 * Pulls one page of company master data from a remote service and saves it, with its nested
 * lookups, messages, crop type mappings, files, languages, customer care entries, unit conversions
 * and file types, into the local database, then records a sync log entry. The request runs
 * synchronously on the calling thread through execute(). The inserts run in a coroutine launched
 * on the inherited coroutineScope, so pullData can return before any data is written. getCompany
 * reads the stored company back.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.CompanyMaster
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.CompanyService
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompanyRepository @Inject constructor(@ApplicationContext override var context: Context,
                                            override var db: AcreSquareDatabase) :
    BaseRepository(context, db) {

    override fun pullData(page: Int) {

        val companyService = ApiClient.createService(CompanyService::class.java, context)

        // The request sends the last sync time stored under the CompanyMaster class name, the same
        // key that upsertSyncLog writes once saving finishes.
        val companyResponse =
            companyService.getCompanyMasterList(
                page,
                getPageSize(null),
                getUtcLastModifiedDateTime(CompanyMaster::class.java.simpleName)
            ).execute()

        // If the response fails or its body is null, nothing is stored and no sync log entry is
        // written.
        if (companyResponse.isSuccessful) {
            companyResponse.body()?.let { companyMaster ->
                coroutineScope.launch {
                    db.companyDao.insert(companyMaster)
                    db.lookupValueDao.insert(companyMaster.lookupValues)
                    val companyMessageList = companyMaster.companyMessages
                    // Messages are stored before their child rows, which take each message's
                    // companyMessageId below.
                    db.companyMessageDao.insert(companyMessageList)
                    // Link each child record to the id of the message it belongs to
                    val cropTypeMappings = companyMessageList.map { companyMessage ->
                        companyMessage.companyMessageCropTypeMappings.map { messageCropTypeMapping ->
                            messageCropTypeMapping.companyMessageId =
                                companyMessage.companyMessageId
                            messageCropTypeMapping
                        }
                    }
                    val fileMasters = companyMessageList.map { companyMessage ->
                        companyMessage.fileDTOs.map { fileMaster ->
                            fileMaster.tableTypeId = companyMessage.companyMessageId
                            fileMaster.tableType = "company_message"
                            fileMaster
                        }
                    }
                    // The per-message lists are flattened into one list per insert, so a message
                    // without mappings or files adds nothing.
                    db.companyMessageCropTypeMappingDao.insert(cropTypeMappings.flatten())
                    db.fileMasterDao.insert(fileMasters.flatten())
                    db.languageDao.insert(companyMaster.languageMasters)
                    db.companyCustomerCareDao.insert(companyMaster.companyCustomerCares)
                    db.unitConversionDao.insert(companyMaster.unitConversion)
                    db.fileTypeDao.insert(companyMaster.fileTypeDTOS)
                    // The sync log is written only after every insert above has completed, because
                    // if any insert throws, this line is never reached.
                    upsertSyncLog(CompanyMaster::class.java.simpleName)
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the DAO read finishes, and returns null when no company is
     * found.
     */
    fun getCompany(): CompanyMaster? = runBlocking {
        async {
            db.companyDao.get()
        }.await()
    }
}
