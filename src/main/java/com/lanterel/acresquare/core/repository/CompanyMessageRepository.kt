/*
 * Downloads company messages page by page from the remote service, stores each page in the local
 * database and sends one analytics event per stored message. Each page's storage and follow-up run
 * in a coroutine, which requests the next page until the server marks a page as last and then
 * records a sync log. The two LiveData properties expose only read-only views of private mutable
 * holders.
 */
package com.lanterel.acresquare.core.repository

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanterel.acresquare.R
import com.lanterel.acresquare.analytics.AnalyticsV2
import com.lanterel.acresquare.core.app.App
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.models.CompanyMessage
import com.lanterel.acresquare.core.models.ContentDTO
import com.lanterel.acresquare.core.network.ApiClient
import com.lanterel.acresquare.core.service.CompanyMessageService
import javax.inject.Inject
import kotlinx.coroutines.launch

class CompanyMessageRepository @Inject constructor(
    @ApplicationContext override var context: Context,
    override var db: AcreSquareDatabase
) : BaseRepository(context,db) {

    private val _companyMessageList = MutableLiveData<List<CompanyMessage>>()
    private val _companyMessage = MutableLiveData<CompanyMessage>()
    val companyMessageList: LiveData<List<CompanyMessage>> get() = _companyMessageList
    val companyMessage: LiveData<CompanyMessage> get() = _companyMessage

    /**
     * Fetches one page with a blocking call, then does the insert, analytics and next-page request
     * in a coroutine, so pages chain strictly: page 0 is stored before page 1 is requested. A
     * failed response or null body ends the chain with no sync log written.
     */
    override fun pullData(page: Int) {
        val companyMessageService = ApiClient.createService(CompanyMessageService::class.java, context)
        val mFilter = companyMessageService.getCompanyMessageList(
            page,
            getPageSize("CompanyMessagePageSize"),
            getUtcLastModifiedDateTime(companyMessage.javaClass.simpleName)
        )
        val response = mFilter.execute()

        if (response.isSuccessful) {
            response.body()?.let { body: ContentDTO<CompanyMessage> ->
                coroutineScope.launch {
                    val companyMessages = body.content as List<CompanyMessage>
                    db.companyMessageDao.insert(companyMessages)
                    // One event per stored message, reusing the click-event helper with the
                    // received-notification label and the message id.
                    companyMessages.forEach {
                        analyticsTrackClickEvent(
                            context.getString(R.string.feature_notification_received),
                            it.companyMessageId.toString()
                        )
                    }

                    if (body.last) {
                        upsertSyncLog(companyMessage.javaClass.simpleName)
                    } else {
                        pullData(page + 1)
                    }
                }
            }
        }
    }

    /**
     * Builds the category, label and action bundle plus the notification id; the cast means the
     * injected context must be the App instance.
     */
    fun analyticsTrackClickEvent(keyLabel: String, notificationId: String) {
        val params = Bundle()
        params.putString(
            "category",
            context.getString(R.string.module_notifications)
        )
        params.putString(
            "label",
             keyLabel
        )
        params.putString(
            "action",
            context.getString(R.string.action_click)
        )
        params.putString("NotificationId", notificationId)
        AnalyticsV2().trackClickEvent(context as App,params)
    }
}
