// Stand-in for the YouTube Android Player API, which Maven Central does not serve: only the members
// the app calls. initialize succeeds at once with a loader that loads no thumbnail.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, OnInitializedListener listener) {
        // The loaded listener is dropped, so neither onThumbnailLoaded nor onThumbnailError is
        // ever called.
        listener.onInitializationSuccess(this, new YouTubeThumbnailLoader() {
            @Override
            public void setVideo(String videoId) {
            }

            @Override
            public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener loadedListener) {
            }

            @Override
            public void release() {
            }
        });
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult errorReason);
    }
}
