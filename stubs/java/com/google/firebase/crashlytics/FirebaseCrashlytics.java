// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which Maven Central does
// not serve: only the members the app calls. Nothing is reported.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores the flag, unlike Crashlytics, which turns automatic reporting on or off.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
