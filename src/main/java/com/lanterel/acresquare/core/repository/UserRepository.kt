/*
 * Fetches the user master record in one blocking server call and saves it to the local database in
 * a coroutine; the page argument is not used.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.UserService
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase,
) : BaseRepository(
    context, db
) {

    override fun pullData(page: Int) {
        val callSync = ApiClient.createService(
            UserService::class.java,
            context
        ).getUserMaster()
        // Blocks the calling thread, and nothing is stored on failure or on a null body.
        val response = callSync.execute()
        if (response.isSuccessful) {
            val user = response.body()
            coroutineScope.launch {
                user?.let { db.getUserDao().insert(it) }
            }
        }
    }
}
