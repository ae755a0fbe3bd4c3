/*
 * Keeps the local language table in step with the server and exposes the stored languages to
 * observers. pullData fetches paged language master data into the database and logs the sync after
 * the last page. pullLanguage fetches the language list for a mobile number and ISD code, stores
 * it, then calls loadLanguage, which reads the table and publishes it through languageList. The
 * two updateLanguage overloads send a preference to the server on the caller's thread and report
 * only whether the call succeeded.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.di.PerActivity
import com.lanterel.acresquare.core.models.LanguageMaster
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.LanguageService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * LanguageRepository - Handles language data and API interactions
 *
 * Features:
 * - Pull language data from server
 * - Update user language preference
 * - List available languages
 */
@PerActivity
class LanguageRepository
@Inject
constructor(
        @ApplicationContext override var context: Context, override var db: AcreSquareDatabase
) : BaseRepository(context, db) {

    // Written only through postValue in loadLanguage, so observers of languageList receive each
    // reload.
    private val _languageList = MutableLiveData<List<LanguageMaster>>()
    val languageList: LiveData<List<LanguageMaster>>
        get() = _languageList

    /**
     * Pull language master data from server with pagination
     */
    override fun pullData(page: Int) {
        val apiService: LanguageService = ApiClient.createService(LanguageService::class.java, context)
        // The page size is configured per entity, under the key passed here.
        val pageLimit = getPageSize("LanguageMasterPullPageLimit")
        // Passes the time of the last logged sync, so the server can send only rows changed since
        // then.
        val lastModifiedDate = getUtcLastModifiedDateTime("LanguageMaster")

        // execute() blocks the calling thread, so the first page is fetched wherever pullData is
        // called; later pages are fetched from inside the launched coroutine.
        val languageMasterDTO = apiService.getLocationMasterList(page, pageLimit, lastModifiedDate).execute()

        // On an error response or a null body nothing is stored, no further pages are requested
        // and the sync log is not updated.
        if (languageMasterDTO.isSuccessful) {
            languageMasterDTO.body()?.let { dto ->
                coroutineScope.launch {
                    db.getLanguageDao().insert(dto.getContent() as List<LanguageMaster>)
                    // For example, if the run starts at page 0 and page 2 is last, pages 0, 1 and
                    // 2 are inserted, and only then is "LanguageMaster" logged as synced.
                    if (dto.getLast()) {
                        upsertSyncLog("LanguageMaster")
                    } else {
                        // Recursion runs inside the coroutine after the insert, so pages are
                        // stored strictly in order.
                        pullData(page + 1)
                    }
                }
            }
        }
    }

    /**
     * Pull language list from server
     */
    fun pullLanguage(mobileNumber: String, isdCode: String) {
        // Runs on the IO dispatcher because execute() and the DAO calls block.
        coroutineScope.launch(Dispatchers.IO) {
            val apiService: LanguageService = ApiClient.createService<LanguageService>(LanguageService::class.java, context)
            val languageDTO = apiService.getLanguageList(mobileNumber, isdCode).execute()

            if (languageDTO.isSuccessful) {
                languageDTO.body()?.let {
                    // loadLanguage is called only after this insert, so the posted list includes
                    // the rows just fetched.
                    db.getLanguageDao().insert(it.companyLanguageSetUpDTOList)
                    loadLanguage()
                }
            }
        }
    }

    // Blocks until the server replies, so callers must invoke it off the main thread; the response
    // body is discarded.
    fun updateLanguage(language: String): Boolean {
        val apiService: LanguageService = ApiClient.createService<LanguageService>(LanguageService::class.java, context)
        val userCall = apiService.updateUserLanguage(language)
        val response = userCall.execute()

        return response.isSuccessful
    }

    // Same as the overload above, but sends a map of parameters instead of a single language
    // string.
    fun updateLanguage(param: HashMap<String, String>): Boolean {
        val apiService: LanguageService = ApiClient.createService<LanguageService>(LanguageService::class.java, context)
        val userCall = apiService.updateLanguage(param)
        val response = userCall.execute()
        return response.isSuccessful
    }

    /**
     * Load languages from database
     */
    fun loadLanguage() {
        coroutineScope.launch(Dispatchers.IO) {
            val deferred = async { db.getLanguageDao().get() }
            val list = deferred.await()
            // postValue is used because this runs off the main thread; observers receive the list
            // later, on the main thread.
            _languageList.postValue(list)
        }
    }
}
