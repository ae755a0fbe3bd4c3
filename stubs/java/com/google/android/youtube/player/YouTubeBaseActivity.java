// Stand-in for the YouTube Android Player API, which Maven Central does not serve: only the members
// the app calls. The base of the activities that hold a YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * A plain Activity, without the real base class's handling of its player views' lifecycle.
 */
public class YouTubeBaseActivity extends Activity {
}
