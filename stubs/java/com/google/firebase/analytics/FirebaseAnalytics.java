// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which Maven Central does not
// serve: only the members the app calls. Events are dropped.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    /**
     * Screen names are dropped too.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }
}
