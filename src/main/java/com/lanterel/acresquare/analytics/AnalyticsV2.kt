/*
 * Sends Firebase Analytics SELECT_CONTENT events that carry the signed-in user's id, company id,
 * name, app version, timestamp, time zone and locale. trackClickEvent takes its category, action
 * and label from a caller's Bundle and renames them to the EventCategory, EventAction and
 * EventLabel parameter names. It forwards the optional fields only when they are non-empty.
 * trackTime sends a category with a custom type and value instead. Both methods read the user from
 * App, and neither keeps state between calls.
 */
package com.lanterel.acresquare.analytics

import android.os.Bundle

import com.lanterel.acresquare.core.app.App
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.utils.DateUtil
import com.lanterel.acresquare.core.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsV2 {
    private val TAG = "AnalyticsV2"
    val PROPERTY_USER_ID = "UserId"
    val PROPERTY_COMPANY_ID = "CompanyId"
    val PROPERTY_USER_NAME = "UserName"
    val PROPERTY_APP_VERSION = "AppVersion"
    val PROPERTY_TIME_STAMP = "TimeStamp"
    val PROPERTY_USER_TIMEZONE = "UserTimeZone"
    val PROPERTY_USER_LOCALE = "UserLocale"
    val EVENT_PROPERTY_EVENT_CATEGORY = "EventCategory"
    val EVENT_PROPERTY_EVENT_ACTION = "EventAction"
    val EVENT_PROPERTY_EVENT_LABEL = "EventLabel"

    /**
     * Callers use these keys when they fill the extras Bundle. Category, label and action are
     * renamed on output. The keys from KEY_CROP_VARIETY onward are forwarded under their own
     * names.
     */
    val KEY_CATEGORY = "category"
    val KEY_LABEL = "label"
    val KEY_ACTION = "action"
    private val KEY_VALUE = "value"
    val KEY_CROP_VARIETY = "cropVariety"
    val KEY_TASK_NAME = "taskName"
    val KEY_TASK_TYPE = "taskType"
    val KEY_ALERT_NAME = "alertTypeName"
    val KEY_ISSUE_NAME = "IssueName"
    val KEY_NOTIFICATION_ID ="NotificationId"

    /**
     * Nothing is logged when app.getUser_2() is null, so events raised before sign-in are silently
     * dropped.
     */
    fun trackClickEvent(app: App, extras: Bundle) {
        LanterelLogger.logDebug(TAG, "trackClickEvent")

        if (app.getUser_2() != null) {
            val bundle = Bundle()
            bundle.putString(PROPERTY_USER_ID, app.getUser_2().farmerId.toString())
            bundle.putString(PROPERTY_COMPANY_ID, app.companyMaster.companyId.toString())
            bundle.putString(PROPERTY_USER_NAME, app.getUser_2().farmerName)
            bundle.putString(PROPERTY_APP_VERSION, Utils.getAppVersionName(app))
            bundle.putString(PROPERTY_TIME_STAMP, DateUtil.getDateTimeInISOFormat(app.getUser_2()))
            bundle.putString(PROPERTY_USER_TIMEZONE, app.getUser_2().timeZoneNameMobile)
            bundle.putString(PROPERTY_USER_LOCALE, app.getUser_2().preferredLocaleCode1)
            // A missing category, action or label is stored as a null value instead of being left
            // out, unlike the optional fields below.
            bundle.putString(EVENT_PROPERTY_EVENT_CATEGORY, extras.getString(KEY_CATEGORY))
            bundle.putString(EVENT_PROPERTY_EVENT_ACTION, extras.getString(KEY_ACTION))
            bundle.putString(EVENT_PROPERTY_EVENT_LABEL, extras.getString(KEY_LABEL))
                // Empty values are dropped as well as absent ones. For example, a taskName of ""
                // leaves the taskName key out of the event.
                if(extras.getString(KEY_CROP_VARIETY)!=null && !extras.getString(KEY_CROP_VARIETY)!!.isEmpty()) {
                    bundle.putString(KEY_CROP_VARIETY, extras.getString(KEY_CROP_VARIETY))
                }
            if(extras.getString(KEY_TASK_NAME)!=null && !extras.getString(KEY_TASK_NAME)!!.isEmpty()) {
                bundle.putString(KEY_TASK_NAME, extras.getString(KEY_TASK_NAME))
            }
            if(extras.getString(KEY_TASK_TYPE)!=null && !extras.getString(KEY_TASK_TYPE)!!.isEmpty()) {
                bundle.putString(KEY_TASK_TYPE, extras.getString(KEY_TASK_TYPE))
            }
            if(extras.getString(KEY_ALERT_NAME)!=null && !extras.getString(KEY_ALERT_NAME)!!.isEmpty()) {
                bundle.putString(KEY_ALERT_NAME, extras.getString(KEY_ALERT_NAME))
            }
            if(extras.getString(KEY_ISSUE_NAME)!=null && !extras.getString(KEY_ISSUE_NAME)!!.isEmpty()){
                bundle.putString(KEY_ISSUE_NAME,extras.getString(KEY_ISSUE_NAME))
            }
            if(extras.getString(KEY_NOTIFICATION_ID)!=null && !extras.getString(KEY_NOTIFICATION_ID)!!.isEmpty()){
                bundle.putString(KEY_NOTIFICATION_ID,extras.getString(KEY_NOTIFICATION_ID))
            }
            // trackTime logs under this same event name, so the two kinds of event differ only in
            // their parameter keys.
            app.getmFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        }
    }

    /**
     * timeSpentInMinutes is sent as the given string, with no parsing or unit check. No action or
     * label parameters are added, and the method does nothing when there is no user.
     */
    fun trackTime(app: App, category: String,customLabel: String,timeSpentInMinutes: String) {
        LanterelLogger.logDebug(TAG, "trackTimeEvent")

        if (app.getUser_2() != null) {

            val bundle = Bundle()
            bundle.putString(PROPERTY_USER_ID, app.getUser_2().farmerId.toString())
            bundle.putString(PROPERTY_COMPANY_ID, app.companyMaster.companyId.toString())
            bundle.putString(PROPERTY_USER_NAME, app.getUser_2().farmerName)
            bundle.putString(PROPERTY_APP_VERSION, Utils.getAppVersionName(app))
            bundle.putString(PROPERTY_TIME_STAMP, DateUtil.getDateTimeInISOFormat(app.getUser_2()))
            bundle.putString(PROPERTY_USER_TIMEZONE, app.getUser_2().timeZoneNameMobile)
            bundle.putString(PROPERTY_USER_LOCALE, app.getUser_2().preferredLocaleCode1)
            bundle.putString(EVENT_PROPERTY_EVENT_CATEGORY, category)
            // These two keys are literal strings, not class constants, so any reports that read
            // them must use the exact spelling here.
            bundle.putString("customType", customLabel)
            bundle.putString("customValue", timeSpentInMinutes)
            app.getmFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        }
    }
}
