// Stand-in for the YouTube Android Player API, which Maven Central does not serve: only the members
// the app calls.
package com.google.android.youtube.player;

import android.content.Context;

public final class YouTubeApiServiceUtil {
    /**
     * Always SUCCESS here, with no check that the YouTube service is installed, as the real API
     * makes.
     */
    public static YouTubeInitializationResult isYouTubeApiServiceAvailable(Context context) {
        return YouTubeInitializationResult.SUCCESS;
    }
}
