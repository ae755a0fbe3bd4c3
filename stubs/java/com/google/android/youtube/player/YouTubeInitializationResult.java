// Stand-in for the YouTube Android Player API, which Maven Central does not serve: only the members
// the app calls. The service is always there, so no error can be recovered from.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

/**
 * Only SUCCESS exists here; the real enum also lists failures such as SERVICE_MISSING.
 */
public enum YouTubeInitializationResult {
    SUCCESS;

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return null;
    }
}
