/*
 * Gives callers a plain list of the stored crop type chemical mappings for one agro chemical id.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.CropTypeChemicalMappings
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class CropTypeChemicalMappingsRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase
) : BaseRepository(context, db) {
    override fun pullData(page: Int) {

    }

    fun getCTCM(agroChemicalId :Int): List<CropTypeChemicalMappings> {
        // runBlocking waits on the async DAO query, holding the calling thread until the list is
        // ready.
        return runBlocking {
            val ctcmList = async { db.cropTypeChemicalMappingsDao.get(agroChemicalId) }
            ctcmList.await()
        }
    }
}
