/*
 * Reads the agro-chemical issue mappings that match one issue id and one crop type from the app
 * database, and hands them back synchronously to callers that are not coroutines.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.AgroChemicalIssueMapping
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class AgroChemicalIssueMappingRepository @Inject constructor(@ApplicationContext override var context: Context,
                                                            override var db: AcreSquareDatabase) :
        BaseRepository(context, db) {

    fun getAgroChemicalIssueMappingList(issueId: Int, cropTypeId: Int): List<AgroChemicalIssueMapping>{
        // runBlocking holds the calling thread until the DAO query below completes, so the list is
        // ready when this method returns.
        return runBlocking {
            // async starts the query inside the runBlocking scope, and the await below waits for
            // it right away, so the steps run one after another.
            val agroChemicalIssueMapping = async {
                db.getAgroChemicalIssueMappingDao().getAgroChemicalIssueMappingByIssueId(issueId, cropTypeId)
            }
            agroChemicalIssueMapping.await()
        }
    }

    override fun pullData(page: Int) {

    }

}
