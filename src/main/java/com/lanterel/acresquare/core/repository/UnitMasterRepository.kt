/*
 * Downloads unit master records from the server page by page into the local database, and exposes
 * the stored records to observers through LiveData. pullData fetches one page on the calling
 * thread, then a coroutine in the inherited scope stores it and either asks for the next page or
 * writes the sync log. The load methods read the stored list in a coroutine and post it to the
 * list LiveData.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.models.UnitMaster
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.UnitMasterService
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class UnitMasterRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase,
) : BaseRepository(
    context, db
) {

    /**
     * Mutable backing field: the load methods post into it, and observers read it through
     * unitMasterList.
     */
    internal val _unitMasterList = MutableLiveData<List<UnitMaster>>()
    val unitMasterList: LiveData<List<UnitMaster>> get() = _unitMasterList

    private val _unitMaster = MutableLiveData<UnitMaster>()
    val unitMaster: LiveData<UnitMaster> get() = _unitMaster

    override fun pullData(page: Int) {
        val unitMasterService = ApiClient.createService(UnitMasterService::class.java, context)
        val callSync = unitMasterService.getUnitMasterList(
            page = page, size = getPageSize(
                "UnitMasterPageSize"
            ), getUtcLastModifiedDateTime("UnitMaster")
        )
        // execute blocks until the response arrives, so the first call must run off the main
        // thread; later pages are fetched from inside the launched coroutine.
        val response = callSync.execute()

        // An unsuccessful response or a null body ends paging with no sync log written.
        if (response.isSuccessful) {
            val unitMasterDto: ContentDTO<UnitMaster>? = response.body()
            unitMasterDto?.let { unitMaster ->
                coroutineScope.launch {
                    db.getUnitMasterDao().insert(unitMaster.content as List<UnitMaster>)
                    // Keep paging until the server reports the last page, then record the sync.
                    if (unitMaster.last) {
                        upsertSyncLog("UnitMaster")
                    } else {
                        pullData(page + 1)
                    }
                }
            }
        }


    }

    fun loadUnitMasterList() {
        coroutineScope.launch {
            val unitsCall = async {
                db.getUnitMasterDao().getUnitMasterList()
            }
            val unitsList = unitsCall.await()
            // postValue is used because the coroutine may not run on the main thread.
            _unitMasterList.postValue(unitsList)
        }
    }

    fun loadUnitMaster() {
        coroutineScope.launch {
            val unitsCall = async {
                db.getUnitMasterDao().getUnitMasterList()
            }
            val unitsList = unitsCall.await()
            _unitMasterList.postValue(unitsList)
        }
    }
}
