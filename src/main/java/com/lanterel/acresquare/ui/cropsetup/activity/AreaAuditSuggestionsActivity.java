/*
 * Offers an area audit for the crop chosen earlier, showing its plot and crop names, which are
 * restored from preferences under "selectedCrop". The walkthrough tile starts the audit and the
 * skip link goes home, and both requests go through the presenter. This class also implements the
 * view's startAreaAuditWithGoogleMapsActivity and startHomeActivity, which launch those screens.
 * The audit screen is started for a result, and a result that reports a saved audit sends the user
 * home. The time between onCreate and onDestroy is sent to analytics in minutes.
 */
package com.lanterel.acresquare.ui.cropsetup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.areaaudit.activity.AreaAuditWithGoogleMapsActivity;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.cropsetup.presenter.AreaAuditSuggestionActivityPresenter;
import com.lanterel.acresquare.ui.cropsetup.view.AreaAuditSuggestionActivityView;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;

public class AreaAuditSuggestionsActivity extends BaseAppCompatActivity<Void, AreaAuditSuggestionActivityView, AreaAuditSuggestionActivityPresenter> implements AreaAuditSuggestionActivityView, View.OnClickListener {
  private static final String TAG = "AreaAuditSuggestionsActivity";
  private RelativeLayout rl_walkThrough;
  private TextView tv_skipThisStep;
  private TextView tv_cropName, tv_plotName;
    private FarmerCrops farmerCropObj;
    /**
     * Holds the start timestamp from onCreate. onDestroy overwrites it with the elapsed minutes
     * before reporting it.
     */
    private long timeSpentInMinutes;
    /**
     * Request code used when starting the audit screen and checked again in onActivityResult.
     */
    private final int REQUEST_SAVE_AREA_AUDIT = 10005;


    @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      LanterelLogger.logDebug(TAG,"onCreate");
    setContentView(R.layout.activity_area_audit_suggestions);

    Boolean isUpNavigationEnabled = false;
    setToolbar(R.string.plotSetup_Header, isUpNavigationEnabled);
    //To call initializing view
    initViews();
    //To call Listeners
    setListeners();
    Analytics.trackScreenView(app, getString(R.string.module_areaAuditSuggestions), AreaAuditSuggestionsActivity.this);
      // Start time for the time-on-screen measurement.
      timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
  }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LanterelLogger.logDebug(TAG, "onDestroy");
        // Turns the stored start timestamp into minutes spent on the screen.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(getApp(), this.getString(R.string.module_areaAuditSuggestions),getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    //Click Listeners
  private void setListeners() {
      LanterelLogger.logDebug(TAG,"setListeners");
    rl_walkThrough.setOnClickListener(this);
    tv_skipThisStep.setOnClickListener(this);
  }

  //To initialize views
  private void initViews() {
      LanterelLogger.logDebug(TAG,"initViews");
    // The code below uses this object directly, so a crop must have been saved under
    // "selectedCrop" before this screen opens.
    farmerCropObj = (FarmerCrops) PreferenceManager.restoreSerializableObject(this, "selectedCrop");
    rl_walkThrough = findViewById(R.id.rl_walkthrough);
    tv_skipThisStep = findViewById(R.id.tv_skipThisStep);
    tv_cropName = findViewById(R.id.tv_cropName);
    tv_plotName = findViewById(R.id.tv_plotName);



    String cropName = farmerCropObj.getCropNameTrn();
    String plotName = farmerCropObj.getLandName();
    String cropType = farmerCropObj.getCropTypeDescriptionTrn();


    tv_plotName.setText(plotName);
    // Produces text such as "Wheat ( Rabi )", with spaces inside the brackets.
    tv_cropName.setText(cropName + " ( " + cropType + " )");
  }

  //To show Progress
  @Override
  public void showProgress(String message, boolean progressCancellable) {
      LanterelLogger.logDebug(TAG,"showProgress");
    showProgressDialog(message, progressCancellable);
  }

  //To Hide Progress
  @Override
  public void hideProgress() {
      LanterelLogger.logDebug(TAG,"hideProgress");
    hideProgressDialog();
  }

  //To create presenter when this is called
  @Override
  protected AreaAuditSuggestionActivityPresenter createPresenter() {
    return new AreaAuditSuggestionActivityPresenter();
  }

  //On click methods
  @Override
  public void onClick(View v) {
      LanterelLogger.logDebug(TAG,"onClick");
    switch (v.getId()) {
      case R.id.rl_walkthrough:
          if(farmerCropObj != null){
              // The audit is blocked only when status and active are both 0. For example, status 0
              // with active 1 still opens the audit.
              if(farmerCropObj.getStatus() == 0 &&  farmerCropObj.getActive() == 0 ){
                  showToast(R.string.plot_not_approved_error);
              }else{
                  analyticsTrackClickEvent(getString(R.string.feature_openAreaAuditActivity));
                  // Navigation is asked of the presenter instead of starting the activity here.
                  getPresenter().startAreaAuditWithGoogleMapsActivity();
              }
          }
        break;
      case R.id.tv_skipThisStep:
        analyticsTrackClickEvent(getString(R.string.feature_openSkipAreaAudit));
          getPresenter().startHomeActivity();
        break;
    }
  }

  //To Start HomeActivity
  @Override
  public void startHomeActivity() {
      LanterelLogger.logDebug(TAG,"startHomeActivity");
    Intent intent = new Intent(this, HomeActivity.class);
    startActivity(intent);
    // Finishing removes this screen from the back stack, so Back from home does not return to it.
    finish();
  }

    @Override
    public void startAreaAuditWithGoogleMapsActivity() {
        LanterelLogger.logDebug(TAG,"startAreaAuditWithGoogleMapsActivity");
        Intent intent = new Intent(this, AreaAuditWithGoogleMapsActivity.class);
        // Started for a result so that onActivityResult can tell whether an audit was saved.
        startActivityForResult(intent,REQUEST_SAVE_AREA_AUDIT);
    }

    /**
     * Each click event is logged with this screen's module as the category, the given label, and
     * the click action.
     */
    private void analyticsTrackClickEvent(String Label) {
    LanterelLogger.logDebug(TAG,"analyticsEvent");
    Bundle analyticsBundle = new Bundle();
    analyticsBundle.putString("category", getString(R.string.module_areaAuditSuggestions));
    analyticsBundle.putString("label", Label);
    analyticsBundle.putString("action", getString(R.string.action_click));
    AnalyticsV2 analytics = new AnalyticsV2();
    analytics.trackClickEvent(getApp(), analyticsBundle);
  }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LanterelLogger.logDebug(TAG, "onActivityResult");
        // A cancelled audit or any other request code leaves the user on this screen.
        if (requestCode == REQUEST_SAVE_AREA_AUDIT && resultCode == RESULT_OK){
            if (data != null) {
                // The outcome comes in a nested bundle extra named "bundle". When the saved flag
                // is missing it reads as false, and the user stays on this screen.
                Bundle bundle = data.getBundleExtra("bundle");
                if(bundle.getBoolean("isAreaAuditSaved", false)) {
                    getPresenter().startHomeActivity();
                }
            }
        }
    }

    @Override
  protected Void createPresentationModel() {
    // The Void type parameter means this screen has no presentation model.
    return null;
  }

}
