/*
 * Lets callers read the issue mappings for a field alert and insert new ones through blocking
 * calls on the injected database's DAO.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.IssueMapper
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class IssueMapperRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase
) : BaseRepository(context, db) {

    override fun pullData(page: Int) {
    }

    /**
     * Blocks the caller until the DAO lookup for alertId returns; async runs inside runBlocking's
     * scope, so the query stays on the calling thread.
     */
    fun getIssueMapperList(alertId: Int): List<IssueMapper> =
        runBlocking {
            val issueMapperList = async {
                db.getIssueMapperDao().getIssueMapperForFieldAlert(alertId)
            }.await()
            issueMapperList
        }

    /**
     * Also blocks until the DAO insert finishes, returning its Long unchanged.
     */
    fun insertIssueMapper(issueMapper: IssueMapper): Long =
        runBlocking {
            val result = async {
                db.getIssueMapperDao().insert(issueMapper)
            }.await()
            result
        }

}
