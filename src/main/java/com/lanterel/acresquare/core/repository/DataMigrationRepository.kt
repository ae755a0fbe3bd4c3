/*
 * Reads and writes DataMigration records through the database's data migration DAO. Reads return
 * the DAO list directly, while inserts block the calling thread until the new row id is available.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.DataMigration
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class DataMigrationRepository @Inject constructor(@ApplicationContext var context: Context,var db: AcreSquareDatabase ) {

    fun getDataMigrationData(): List<DataMigration> {
        return db.getDataMigrationDao().getDataMigration()
    }

    /**
     * runBlocking holds the caller until the async insert finishes, so the returned Long is the
     * DAO's insert result rather than a pending value.
     */
    fun createDataMigration(dataMigration: DataMigration):  Long = runBlocking {
        val id  = async { db.getDataMigrationDao().insert(dataMigration) }
        return@runBlocking id.await()
    }


}
