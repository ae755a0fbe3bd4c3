/*
 * Holds string keys for analytics user and event properties and sends screen views to the Firebase
 * Analytics instance that the App creates in its onCreate. Its one method reads that instance and
 * the logged-in farmer from the App, so it gives useful results only after application startup.
 */
package com.lanterel.acresquare.analytics;

import android.app.Activity;

import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.logger.LanterelLogger;

public class Analytics {

    private static final String TAG = "Analytics";

    private static String ANALYTICS_APP_NAME = "AcreSquare";
    private static String USER_PROPERTY_USER_ID = "UserId";
    private static String USER_PROPERTY_USER_NAME = "UserName";
    private static String USER_PROPERTY_USER_LOCALE = "UserLocale";
    private static String USER_PROPERTY_USER_TIMEZONE = "UserTimeZone";
    private static String USER_PROPERTY_COMPANY_ID = "CompanyId";
    private static String USER_PROPERTY_COMPANY_NAME = "CompanyName";

    private static String EVENT_PROPERTY_APP_NAME = "AppName";
    private static String EVENT_PROPERTY_APP_VERSION = "AppVersion";

    private static final String EVENT_PROPERTY_EVENT_CATEGORY = "EventCategory";
    private static final String EVENT_PROPERTY_EVENT_ACTION = "EventAction";
    private static final String EVENT_PROPERTY_EVENT_LABEL = "EventLabel";
    public static final String EVENT_PROPERTY_RAW_UTC_DATETIME = "RawUTCDateTime";

    private static final String KEY_VARIABLE ="variable";
    private static final String KEY_VALUE ="value";

    /**
     * Public bundle keys for category, action, label and item details, readable by classes outside
     * this one; the private property names above are used only inside this class.
     */
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_ACTION = "action";
    public static final String KEY_LABEL = "label";
    public static final String KEY_NOTIFICATION_ID = "NotificationId";
    public static final String KEY_ISSUE_NAME = "IssueName";
    public static final String KEY_ALERT_NAME = "alertTypeName";
    public static final String KEY_TASK_TYPE = "taskType";
    public static final String KEY_TASK_NAME = "taskName";
    public static final String KEY_CUSTOMTYPE = "customType";
    public static final String KEY_CUSTOMVALUE = "customValue";
    public static final String KEY_CROP_VARIETY = "cropVariety";

    /**
     * Nothing is reported when application is null or getUser_2 yields no farmer; getUser_2 may
     * query the farmer repository during this call when no farmer is cached. The null third
     * argument leaves the screen class unset, so Firebase uses the activity's own class name.
     */
    public static void trackScreenView(App application ,String name,Activity currentActivity) {
        LanterelLogger.logDebug(TAG, "trackScreenView");
        if (application != null && application.getUser_2() != null) {
            application.getmFirebaseAnalytics().setCurrentScreen(currentActivity,name,null);
        }
    }


}
