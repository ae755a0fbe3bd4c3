/*
 * Plays a YouTube video linked to a company message, shows its title, description and publish
 * date, and offers a share button. attachBaseContext captures the App instance and applies the
 * user's preferred language before onCreate; onCreate then reads the CompanyMessage extra, starts
 * the player with this activity as its listener, fills the texts and registers the activity with
 * App for analytics. onInitializationSuccess cues the video whose ID is cut from the message's
 * media URL. Screen views, share clicks and time on screen are sent to analytics, the time being
 * measured from onCreate to onDestroy.
 */
package com.lanterel.acresquare.ui.home.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.app.App;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CompanyMessage;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.activity.YouTubeFailureRecoveryActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubePlayerActivity extends YouTubeFailureRecoveryActivity {

    private static final String TAG = "YoutubePlayerActivity";
    private CompanyMessage companyMessage;
    private TextView tvTitle;
    private TextView tvPublishDate;
    private TextView tvDescription;
    private Button btnShare;
    private App app;
    /**
     * Holds the start timestamp set in onCreate; onDestroy overwrites it with the minutes elapsed
     * since then.
     */
    private long timeSpentInMinutes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanterelLogger.logDebug(TAG,"onCreate");
        setContentView(R.layout.activity_youtube_player);
        // Runs before initViews and populateViews because both read companyMessage.
        fetchExtras();
        initViews();
        populateViews();
        // app was already set in attachBaseContext, which runs before onCreate, so it can be used
        // here.
        initAppInstance();
        Analytics.trackScreenView(app, getString(R.string.feature_youtube), this);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    private void fetchExtras() {
        LanterelLogger.logDebug(TAG,"fetchExtras");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            companyMessage = (CompanyMessage) bundle.getSerializable("companyMessage");
        }
    }

    public App getApp() {
        return app;
    }

    private void initAppInstance() {
        LanterelLogger.logDebug(TAG,"initAppInstance");
        app.addActivity(this);
        app.startAnalyticsReporting(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The app field set here is the one initAppInstance, getApp and onDestroy rely on.
        app = (App) newBase.getApplicationContext();
        LanterelLogger.logDebug(TAG,"attachBaseContext");

        // When a user is stored, the context is wrapped with that user's preferred language;
        // otherwise newBase is passed unchanged.
        super.attachBaseContext(app.getUser_2() != null ? Utils.setLanguage(newBase,
                app.getUser_2().getPreferredLanguageCode()) : newBase);
    }

    private void initViews() {
        initializedYoutube();
        LanterelLogger.logDebug(TAG,"initViews");
        tvTitle = findViewById(R.id.tvTitle);
        tvPublishDate = findViewById(R.id.tvPublishDate);
        tvDescription = findViewById(R.id.tvDescription);
        btnShare = findViewById(R.id.btnShare);

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the message description together with its media URL, then records the
                // click under the shareButton label.
                Utils.share(YoutubePlayerActivity.this, getString(R.string.msg_share), companyMessage.getDescriptionTranslatedForDisplay(),companyMessage.getMediaUrl());
                analyticsTrackClickEvent(getString(R.string.feature_shareButton));
            }
        });

    }

    /**
     * Builds a click event with category module_youtube_activity, the given label and
     * action_click, and sends it through AnalyticsV2.
     */
    public void analyticsTrackClickEvent(String label) {
        Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_youtube_activity));
        bundle.putString("label",label);
        bundle.putString("action", getString(R.string.action_click));
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackClickEvent(getApp(), bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        LanterelLogger.logDebug(TAG,"onDestroy");
        // Replaces the start timestamp with the minutes between it and now; that number is sent as
        // a string in the time event below.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackTime(getApp(),getString(R.string.module_youtube_activity), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));

        // Undoes initAppInstance: stops analytics reporting and unregisters this activity from
        // App.
        app.stopAnalyticsReporting(this);
        app.removeActivity(this);
    }

    private void populateViews() {
        LanterelLogger.logDebug(TAG,"populateViews");
        tvTitle.setText(companyMessage.getMessageTitleTranslatedForDisplay());
        tvDescription.setText(companyMessage.getDescriptionTranslatedForDisplay());

        // The publish date is set only when the message has a schedule date, localized for the
        // stored user and formatted through msg_publishDate.
        if (companyMessage != null && companyMessage.getScheduleDate() != null) {
            String date = DateUtil.toLocalDate(getApp().getUser_2(),companyMessage.getScheduleDate());
            tvPublishDate.setText(String.format(getString(R.string.msg_publishDate),date));
        }
    }


    private void initializedYoutube() {
        LanterelLogger.logDebug(TAG,"initializedYoutube");
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_view);
        // This activity is the initialization listener, so a successful start arrives in
        // onInitializationSuccess.
        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        LanterelLogger.logDebug(TAG,"onInitializationSuccess");
        // When the player restored its own state the video is not cued again.
        if (!wasRestored) {
            if (companyMessage.getMediaUrl().startsWith("https://www.youtube.com/watch?v=")) {
                player.cueVideo(companyMessage.getMediaUrl().split("v=")[1]);
            } else if (companyMessage.getMediaUrl().startsWith("https://youtu.be/")) {
                player.cueVideo(companyMessage.getMediaUrl().split(".be/")[1]);
            }
        }
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        LanterelLogger.logDebug(TAG,"getYouTubePlayerProvider");
       // Returns the same view that initializedYoutube started, found again by its id.
       return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }
}
