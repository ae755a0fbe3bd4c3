/*
 * Syncs agro-chemical records from a paged remote service into the local database and offers
 * blocking reads of them. pullData fetches one page filtered by the last recorded sync time,
 * stores issue mappings, pictures and details on a coroutine, then either logs the sync or
 * requests the next page. The read methods run DAO queries inside runBlocking and hand the results
 * back to the calling thread.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.AgroChemicalDetails
import com.lanterel.acresquare.core.models.AgroChemicalPictures
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.AgroChemicalService
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AgroChemicalRepository @Inject constructor(
    @ApplicationContext override var context: Context, override var db:
    AcreSquareDatabase
) : BaseRepository(context, db) {
    /**
     * execute() makes the request synchronously on the calling thread. A failed response or a null
     * body ends the sync without writing a sync log.
     */
    override fun pullData(page: Int) {
        val agroChemicalService = ApiClient.createService(AgroChemicalService::class.java, context)
        val agroChemicalDetailsPageSize = getPageSize("AgroChemicalDetailsPageSize")
        val response = agroChemicalService.getAgroChemicalList(
            page,agroChemicalDetailsPageSize, getUtcLastModifiedDateTime(
                AgroChemicalDetails::class.java.simpleName
            )
        ).execute()
        if (response.isSuccessful){
            response.body()?.let {
                coroutineScope.launch {
                    val agroChemicalDetails = it.content as List<AgroChemicalDetails>

                    val issueMappings = agroChemicalDetails.map { dto -> dto.agroChemicalIssueMappings }
                        .flatten()
                    db.getAgroChemicalIssueMappingDao().insert(issueMappings)

                    // Pictures arrive nested in each item; tag them with their parent id before storing
                    val agroChemicalPile = mutableListOf<AgroChemicalPictures>()
                    for (agroChemicalDTO in agroChemicalDetails){
                         for (ap in agroChemicalDTO.agroChemicalPictures){
                             ap.agroChemicalId = agroChemicalDTO.agroChemicalId
                             agroChemicalPile.add(ap)
                         }
                    }

                    db.getAgroChemicalPictureDao().insert(agroChemicalPile)
                    db.getAgroChemicalDetailsDao().insert(agroChemicalDetails)
                    // The sync log is written only after the last page is stored. Every page of a
                    // run uses the same last-modified time, because the log is not updated until
                    // the end. For example, if page 0 is not last, pullData(1) sends the same
                    // timestamp.
                    if (it.last){
                        upsertSyncLog(AgroChemicalDetails::class.java.simpleName)
                    }else{
                        // The next page is requested only after this page's inserts have been
                        // issued, so pages are fetched one after another.
                        pullData(page + 1)
                    }
                }
            }
        }
    }

   /**
    * Blocks the caller until the query returns.
    */
   fun getAgrochemicalDetails(agroChemicalId: Int) : AgroChemicalDetails? = runBlocking {
        val agroChemicalDetails = async {
            return@async db.getAgroChemicalDetailsDao().getByAgroChemicalId(agroChemicalId)
        }
        agroChemicalDetails.await()
    }

    /**
     * Filters on both the type id and farmerCropId.
     */
    fun getAgrochemicalDetailsByType(agroChemicalTypeId: Int,farmerCropId: Int) : List<AgroChemicalDetails> = runBlocking {
        val agroChemicalDetails = async {
            return@async db.getAgroChemicalDetailsDao().getByAgroChemicalTypeId(agroChemicalTypeId,farmerCropId)
        }
        agroChemicalDetails.await()
    }

    @Throws(InterruptedException::class)
    fun get() : List<AgroChemicalDetails>? = runBlocking {
        val agroChemicalDetails = async {
            return@async db.getAgroChemicalDetailsDao().getAll()
        }
        agroChemicalDetails.await()
    }

}
