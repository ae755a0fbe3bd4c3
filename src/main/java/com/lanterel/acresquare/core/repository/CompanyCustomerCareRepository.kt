/*
 * Syncs the company customer care list. Each call fetches one page changed since the table's last
 * sync and stores it. It then requests the next page or, after the last page, records the sync
 * time.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.CompanyCustomerCare
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.CompanyCustomerCareService
import kotlinx.coroutines.launch
import javax.inject.Inject

class CompanyCustomerCareRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase
) : BaseRepository(context, db) {

    override fun pullData(page: Int) {
        val service = ApiClient.createService(
            CompanyCustomerCareService::class.java,
            context
        )
        val pageSize = getPageSize("CompanyCustomerCarePageSize")
        service.getCompanyCustomerCareList(
            page,
            pageSize,
            getUtcLastModifiedDateTime(CompanyCustomerCare::class.java.simpleName)
        )
            .execute().run {
                // A failed reply or null body stores nothing and leaves the sync log unchanged, so
                // the next sync starts from the same timestamp.
                if (isSuccessful) {
                    val companyCustomerCare = body()
                    companyCustomerCare?.let {
                        // The next page is requested only after this page's insert, inside the
                        // same coroutine.
                        coroutineScope.launch {
                            db.companyCustomerCareDao.insert(it.content as List<CompanyCustomerCare>)
                            if (it.last) {
                                upsertSyncLog(CompanyCustomerCare::class.java.simpleName)
                            } else {
                                pullData(page + 1)
                            }
                        }

                    }
                }
            }
    }

}
