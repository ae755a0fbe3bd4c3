/*
 * Handles a YouTube player that fails to start. A recoverable failure opens the library's error
 * dialog under RECOVERY_DIALOG_REQUEST, and the result of that request starts the subclass's
 * provider again; any other failure shows the formatted reason.
 */
package com.lanterel.acresquare.ui.base.activity;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.lanterel.acresquare.R;

/**
 * Base of the screens that play a YouTube video. A player that fails to start shows the recovery
 * dialog when the user can fix the cause, and is started again when that dialog returns; any other
 * failure shows a toast with the reason.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Request code that ties the recovery dialog's result back to onActivityResult.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            // The reason's toString fills the youtube_player_error format string.
            String errorMessage = String.format(getString(R.string.youtube_player_error), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Runs whatever the result code was, so a cancelled recovery also retries, again with
            // this activity as listener.
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    /**
     * The view the player runs in, started again after a recovery.
     */
    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
