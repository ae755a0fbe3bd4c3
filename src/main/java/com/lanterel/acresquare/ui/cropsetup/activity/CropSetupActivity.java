/*
 * Shows a spinning-gear loader while the farmer's data syncs, then moves on based on the farmer's
 * first crop. In onPostCreate, an isSyncRequired extra of 0 goes straight to handleSyncCompletion;
 * otherwise the presenter is asked to force a sync, whose ISyncStatus callbacks update the loader
 * and lead back to handleSyncCompletion. handleSyncCompletion observes the repository's farmer
 * crops. A non-empty list saves the crop count and the first crop, then startNextActivity opens
 * the home screen or the area audit suggestions. An empty list or no connection shows a refresh
 * button that restarts the sync.
 */
package com.lanterel.acresquare.ui.cropsetup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.network.RestService;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.base.interfaces.ISyncStatus;
import com.lanterel.acresquare.ui.cropsetup.presenter.CropSetupActivityPresenter;
import com.lanterel.acresquare.ui.cropsetup.view.CropSetupActivityView;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class CropSetupActivity extends BaseAppCompatActivity<Void, CropSetupActivityView, CropSetupActivityPresenter> implements CropSetupActivityView, ISyncStatus, View.OnClickListener  {
    private static final String TAG = "CropSetupActivity";

    private LinearLayout ll_loading_gear;
  private ImageView iv_refresh;
  private ImageView iv_gear1;
  private ImageView iv_gear2;
  /**
   * Set from the latest non-empty emission. startNextActivity reads index 0, and the only call to
   * it shown here comes after a size check.
   */
  private List<FarmerCrops> cropLists;
  /**
   * Kept so that a repeated sync completion can detach the previous observers before observing
   * again, which prevents one emission from being handled twice.
   */
  private LiveData<List<FarmerCrops>> farmerCropsLiveData;
  private TextView tv_loadingMsg;
  private TextView tv_noDataMsg;
    private long timeSpentInMinutes;

  @Override
  protected CropSetupActivityPresenter createPresenter() {
    return new CropSetupActivityPresenter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
     // Set before super.onCreate so the flag is already in place while the base class's onCreate
     // runs.
     isLocationRequired = false;
    super.onCreate(savedInstanceState);
      LanterelLogger.logDebug(TAG,"onCreate");
    setContentView(R.layout.activity_crop_info);
    Boolean isUpNavigationEnabled = false;
    setToolbar(R.string.plotSetup_walkthroughImage, isUpNavigationEnabled);

    //To call initView
    initViews();
    Analytics.trackScreenView(app, getString(R.string.module_cropSetup), CropSetupActivity.this);
    timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
      LanterelLogger.logDebug(TAG,"onPostCreate");
    // getInt returns 0 for a missing key, so any extras bundle without isSyncRequired also skips
    // the sync. Only null extras or a non-zero value force one.
    if (getIntent().getExtras() != null && getIntent().getExtras().getInt("isSyncRequired") == 0){
      handleSyncCompletion();
    } else {
        getPresenter().forceDataSync(false, true);
    }
  }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LanterelLogger.logDebug(TAG, "onDestroy");
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(getApp(), this.getString(R.string.module_cropSetup),getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    //To call Force sync
  @Override
  public void forceDataSync(Boolean isFromSyncAPI, Boolean isFromLogin) {
      LanterelLogger.logDebug(TAG,"forceDataSync");
    // Without a connection no sync starts: the loader is replaced by the refresh button and the
    // no-data message, and a snackbar explains why.
    if (new RestService(this).isOnline()) {
      // Passes this activity, which implements ISyncStatus, as the second argument.
      forceSync(true, this, isFromSyncAPI, isFromSyncAPI);
    } else {
      ll_loading_gear.setVisibility(View.GONE);
      iv_refresh.setVisibility(View.VISIBLE);
      tv_noDataMsg.setVisibility(View.VISIBLE);
      showSnackBar(getString(R.string.msg_internetNotWorking));
    }
  }

  //Handling selected crop in shared Preference
  private void saveSelectedCropPreference(FarmerCrops farmerCropObj) {
      LanterelLogger.logDebug(TAG,"saveSelectedCropPreference");
    // AreaAuditSuggestionsActivity restores the crop from this same key.
    PreferenceManager.saveSerializableObject(this, "selectedCrop", farmerCropObj);
  }

  //To Start next Activity
  @Override
  public void startNextActivity() {
      LanterelLogger.logDebug(TAG,"startNextActivity");
    // A null audit flag is treated as not audited. Only exactly 1 goes home; 0, 2 or null open the
    // area audit suggestions.
    if (cropLists.get(0).getIsCropAudited() != null) {

      if (cropLists.get(0).getIsCropAudited() == 1) {
          LanterelLogger.logDebug(TAG,"HomeActivity_starts", getApplicationContext());
        Intent intent = new Intent(CropSetupActivity.this, HomeActivity.class);
        startActivity(intent);
      } else {
          LanterelLogger.logDebug(TAG,"AreaAuditSuggestionsActivity_starts", getApplicationContext());
        Intent intent = new Intent(CropSetupActivity.this, AreaAuditSuggestionsActivity.class);
        startActivity(intent);
      }
    } else {
        LanterelLogger.logDebug(TAG,"AreaAuditSuggestionsActivity_starts", getApplicationContext());
      Intent intent = new Intent(CropSetupActivity.this, AreaAuditSuggestionsActivity.class);
      startActivity(intent);
    }
    // Finishing keeps Back from returning to the loader after moving on.
    finish();
      LanterelLogger.logDebug(TAG,"startNextActivity_starts", getApplicationContext());
  }

  //To Initialize Views
  private void initViews() {
      LanterelLogger.logDebug(TAG,"initViews");
    iv_refresh = findViewById(R.id.iv_refresh);
    iv_refresh.setVisibility(View.GONE);
    tv_noDataMsg = findViewById(R.id.tv_noDataMsg);
    tv_noDataMsg.setVisibility(View.GONE);
    iv_gear1 = findViewById(R.id.iv_gear1);
    iv_gear2 = findViewById(R.id.iv_gear2);
    tv_loadingMsg = findViewById(R.id.tv_loadingMsg);
    ll_loading_gear = findViewById(R.id.ll_loading_gear);
    // The gears start spinning as soon as the screen is built, before any sync callback arrives.
    animateSync();
    tv_loadingMsg.setText(R.string.msg_configuringCrop);
    iv_refresh.setOnClickListener(this);
  }

  //For animation at the loader
  private void animateSync() {
      LanterelLogger.logDebug(TAG,"animateSync");
    Animation rotatecw = AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise);
    // Both animations repeat without end, with the two gears turning in opposite directions.
    rotatecw.setRepeatCount(Animation.INFINITE);
    iv_gear1.startAnimation(rotatecw);
    Animation rotateacw = AnimationUtils.loadAnimation(this, R.anim.rotate_anti_clockwise);
    rotateacw.setRepeatCount(Animation.INFINITE);
    iv_gear2.startAnimation(rotateacw);
  }

  //For showing progress on screen
  @Override
  public void showProgress(String msg, boolean isProgressCancellable) {
      LanterelLogger.logDebug(TAG,"showProgress");
    showProgressDialog(msg, isProgressCancellable);
  }

  //Hide the progress once completed
  @Override
  public void hideProgress() {
      LanterelLogger.logDebug(TAG,"hideProgress");
    hideProgressDialog();
  }

  //Callback which will be triggered when sync is started
  @Override
  public void onSyncStarted() {
      LanterelLogger.logDebug(TAG,"onSyncStarted");
    // Restores the loading state that an earlier offline or empty result replaced with the refresh
    // button.
    animateSync();
    ll_loading_gear.setVisibility(View.VISIBLE);
    tv_loadingMsg.setText(R.string.msg_configuringCrop);
    iv_refresh.setVisibility(View.GONE);
    tv_noDataMsg.setVisibility(View.GONE);
  }

  //Callback which will be triggered when the sync is completed
  @Override
  public void onSyncCompleted() {
      LanterelLogger.logDebug(TAG,"onSyncCompleted");
    handleSyncCompletion();
  }

  //To load the farmer crops and continue to the next screen
  private void handleSyncCompletion() {
      LanterelLogger.logDebug(TAG,"handleSyncCompletion");
    cropLists = new ArrayList<>();
    if (farmerCropsLiveData != null) {
      // Without this, every completion would add another observer and startNextActivity could run
      // more than once.
      farmerCropsLiveData.removeObservers(this);
    }
    farmerCropsLiveData = getApp().getFarmerCropRepository().getFarmerCrops();
    // The observer is bound to this activity's lifecycle and runs on every emission, including the
    // first value the repository delivers.
    farmerCropsLiveData.observe(this, new Observer<List<FarmerCrops>>() {
      @Override
      public void onChanged(@Nullable List<FarmerCrops> farmerCrops) {
          LanterelLogger.logDebug(TAG,"handleSyncCompletion_farmerCrops.size()" + (farmerCrops != null ? farmerCrops.size() : 0), getApplicationContext());
        if (farmerCrops != null && farmerCrops.size() > 0) {
            LanterelLogger.logDebug(TAG,"handleSyncCompletion_farmerCrops.size() > 0_starts", getApplicationContext());
          cropLists = farmerCrops;
          // Stores the count rather than the list, so three crops save the value 3.
          PreferenceManager.saveSerializableObject(CropSetupActivity.this, "KEY_ACTIVEFARMERCROPS", cropLists.size());
          // The first crop in the list becomes the selected crop for the next screens.
          saveSelectedCropPreference(cropLists.get(0));
          startNextActivity();
            LanterelLogger.logDebug(TAG,"handleSyncCompletion_farmerCrops.size() > 0_stops", getApplicationContext());
        } else {
            LanterelLogger.logDebug(TAG,"handleSyncCompletion_farmerCrops=0_starts", getApplicationContext());
          // A null or empty list stops the loader and offers a retry through the refresh button.
          ll_loading_gear.setVisibility(View.GONE);
          iv_refresh.setVisibility(View.VISIBLE);
          tv_noDataMsg.setVisibility(View.VISIBLE);
            LanterelLogger.logDebug(TAG,"handleSyncCompletion_farmerCrops=0_stops", getApplicationContext());
        }
      }
    });
      LanterelLogger.logDebug(TAG,"handleSyncCompletion_starts", getApplicationContext());
  }

  @Override
  public void onSyncProgress() {

  }

  //Refresh Button click
  @Override
  public void onClick(View v) {
      LanterelLogger.logDebug(TAG,"onClick");
    switch (v.getId()) {
      case R.id.iv_refresh:
        analyticsTrackClickEvent(getString(R.string.feature_cropSetupRefreshButton));
        // A manual refresh passes (true, false), while the automatic sync from onPostCreate passes
        // (false, true).
        getPresenter().forceDataSync(true, false);
        break;
    }
  }

  //Initialize all the analytics click events
  private void analyticsTrackClickEvent(String Label) {
      LanterelLogger.logDebug(TAG,"analyticsEvent");
    Bundle analyticsBundle = new Bundle();
    analyticsBundle.putString("category", getString(R.string.module_cropSetup));
    analyticsBundle.putString("label", Label);
    analyticsBundle.putString("action", getString(R.string.action_click));
    AnalyticsV2 analytics = new AnalyticsV2();
    analytics.trackClickEvent(getApp(), analyticsBundle);
  }

  @Override
  protected Void createPresentationModel() {
    return null;
  }
}
