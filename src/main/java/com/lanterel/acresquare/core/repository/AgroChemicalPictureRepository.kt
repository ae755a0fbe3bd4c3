/*
 * Loads the pictures linked to one agro-chemical id from the app database and returns them as a
 * plain list, blocking the caller until the lookup ends.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.AgroChemicalPictures
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class AgroChemicalPictureRepository @Inject constructor(
        @ApplicationContext override var context: Context,
        override var db: AcreSquareDatabase) : BaseRepository(context, db) {

    fun getAgrochemicalPictureList(agroChemicalId: Int): List<AgroChemicalPictures>{
        // The caller's thread stays blocked here until the DAO call returns its rows.
        return runBlocking {
            val agroChemicalPictures = async {
                db.getAgroChemicalPictureDao().getByAgroChemicalId(agroChemicalId)
            }
            // await returns the DAO result as the value of runBlocking, and so of this method.
            agroChemicalPictures.await()
        }
    }

    override fun pullData(page: Int) {
    }

}
