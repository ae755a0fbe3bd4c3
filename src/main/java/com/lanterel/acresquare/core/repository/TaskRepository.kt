/*
 * Downloads task activities and task input plans from the server page by page and stores them in
 * the local database. pullData starts three chains. Each chain makes a blocking request for one
 * page, then inserts the rows in a coroutine. After that it either writes a sync log entry, once
 * the last page has arrived, or requests the next page. The same sync log name sets the chain's
 * last-modified filter and marks it done. A failed response or an empty body ends the chain
 * without writing the log.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.TaskActivity
import com.lanterel.acresquare.core.models.TaskInputPlans
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.TaskService
import javax.inject.Inject
import kotlinx.coroutines.launch

class TaskRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase
) : BaseRepository(context, db) {

    /**
     * pullData returns after the first page request of each chain. Later pages are fetched from
     * coroutines, so the three chains can interleave.
     */
    override fun pullData(page: Int) {
        pullTaskActivity(page)
        pullTaskFertilizer(page)
        pullTaskPesticide(page)
    }

    private fun pullTaskActivity(page: Int) {
        val service = ApiClient.createService(TaskService::class.java, context)
        service.getActivityTaskList(
            page = page,
            size = getPageSize(),
            lastModifiedDate = getUtcLastModifiedDateTime("TaskActivity")
        ).execute().takeIf { it.isSuccessful }?.body()?.let {
            // The sync log is written only after the last page. If the chain stops midway, the
            // next pull uses the earlier timestamp again.
            coroutineScope.launch {
                db.getTaskActivityDao().insert((it.content as List<TaskActivity>))
                if (it.last)
                    upsertSyncLog("TaskActivity")
                else pullTaskActivity(page + 1)
            }
        }
    }

    private fun pullTaskFertilizer(page: Int) {
        val service = ApiClient.createService(TaskService::class.java, context)
        service.getFertilizerTaskList(
            page = page,
            size = getPageSize(),
            lastModifiedDate = getUtcLastModifiedDateTime("TaskFertilizersPesticides_")
        ).execute().takeIf { it.isSuccessful }?.body()?.let {
            coroutineScope.launch {
                // Plans with an empty list are dropped and the remaining lists are joined. For
                // example, [a,b], [] and [c] become [a,b,c]. A null list throws at the !! check.
                db.getTaskInputDao()
                    .insert((it.content as List<TaskInputPlans>).map { it.taskInputList }
                        .filter { it!!.isNotEmpty() }
                        .map { it!!.map { it } }
                        .flatten())

                // Agro-chemical lists are joined the same way, into their own table.
                db.getAgroChemicalInputDao().insert((it.content as List<TaskInputPlans>).map { it.agroChemicalList }
                    .filter { it!!.isNotEmpty() }
                    .map { it!!.map { it } }
                    .flatten())

                if (it.last) {
                    // This name differs from the pesticide chain's only by the trailing
                    // underscore, so the two chains keep separate timestamps.
                    upsertSyncLog("TaskFertilizersPesticides_")
                } else {
                    pullTaskFertilizer(page + 1)
                }
            }
        }
    }

    private fun pullTaskPesticide(page: Int) {
        val service = ApiClient.createService(TaskService::class.java, context)
        service.getPesticideTaskList(
            page = page,
            size = getPageSize(),
            lastModifiedDate = getUtcLastModifiedDateTime("TaskFertilizersPesticides")
        ).execute().takeIf { it.isSuccessful }?.body()?.let {
            coroutineScope.launch {
                // Writes to the same two tables as pullTaskFertilizer.
                db.getTaskInputDao()
                    .insert((it.content as List<TaskInputPlans>).map { it.taskInputList }
                        .filter { it!!.isNotEmpty() }
                        .map { it!!.map { it } }
                        .flatten())

                db.getAgroChemicalInputDao().insert((it.content as List<TaskInputPlans>).map { it.agroChemicalList }
                    .filter { it!!.isNotEmpty() }
                    .map { it!!.map { it } }
                    .flatten())

                if (it.last) {
                    upsertSyncLog("TaskFertilizersPesticides")
                } else {
                    pullTaskPesticide(page + 1)
                }
            }
        }
    }

}
