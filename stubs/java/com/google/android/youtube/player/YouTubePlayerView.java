// Stand-in for the YouTube Android Player API, which Maven Central does not serve: only the members
// the app calls. It plays nothing: initialize succeeds at once with a player that keeps the cued
// video id as this view's tag.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The key is ignored and success is reported at once, without the real view's service
        // connection.
        listener.onInitializationSuccess(this, videoId -> setTag(videoId), false);
    }
}
