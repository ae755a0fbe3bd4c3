// Stand-in for the Google Analytics Tracker (play-services-analytics-impl, not served by Maven Central):
// only the setters the app calls. Nothing is sent.
package com.google.android.gms.analytics;

public final class Tracker {
    public void setAppName(String appName) {
    }

    public void setAppVersion(String appVersion) {
    }

    public void setClientId(String clientId) {
    }

    public void setTitle(String title) {
    }

    public void enableExceptionReporting(boolean enable) {
    }

    public void setAnonymizeIp(boolean anonymize) {
    }

    public void enableAdvertisingIdCollection(boolean enable) {
    }
}
