/*
 * Splash screen that greets the farmer, shows the company logo, and after a pause sends the user
 * to the right first screen. Each onStart makes a round trip through WelcomeActivityPresenter:
 * startNewActivity and getCompanyMasterFromLocal come back to this activity, which runs
 * GetCompanyLogo off the main thread. That task reads the logo from local storage or downloads it
 * and fills the views. It then schedules startCropSetupActivity, which picks NoFarmerActivity,
 * CropSetupActivity or HomeActivity and finishes this screen. The timeSpentInMinutes field carries
 * a start timestamp from onCreate to onDestroy, where it becomes the elapsed time sent to
 * analytics.
 */
package com.lanterel.acresquare.ui.welcome.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CompanyMaster;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.models.FarmerMaster;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.cropsetup.activity.CropSetupActivity;
import com.lanterel.acresquare.ui.cropsetup.activity.NoFarmerActivity;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.welcome.presenter.WelcomeActivityPresenter;
import com.lanterel.acresquare.ui.welcome.view.WelcomeActivityView;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class WelcomeActivity extends BaseAppCompatActivity<Void, WelcomeActivityView, WelcomeActivityPresenter> implements WelcomeActivityView {
    /**
     * Intent extra flag set when opening HomeActivity from this screen.
     */
    public static final String ARG_FIRST_TIME_LOGGIN = "ARG_FIRST_TIME_LOGGIN";
    private static final String TAG = WelcomeActivity.class.getSimpleName();
    private TextView tvFarmerName, tvCompanyName, tvWelcomeLabel;
    private ImageView ivCompanyLogo;
    private ProgressBar pbLoader;
    /**
     * Holds the start timestamp from onCreate until onDestroy overwrites it with the minutes
     * elapsed, so it reads as minutes only after that point.
     */
    private long timeSpentInMinutes;

    @Override
    protected WelcomeActivityPresenter createPresenter() {
        LanterelLogger.logDebug(TAG, "createPresenter");
        return new WelcomeActivityPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        LanterelLogger.logDebug(TAG, "createPresentationModel");
        // No presentation model is used; the type parameter is Void, so null is the only value to
        // return.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreate");
        // Cleared before super.onCreate so the flag is already false while the base class's
        // onCreate runs.
        isLocationRequired = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_company);
        initViews();
        Analytics.trackScreenView(getApp(), getString(R.string.module_welcome), this);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG, "onStart");
        // Runs on every onStart, so coming back to this screen starts the logo load and the
        // delayed navigation again.
        getPresenter().startNewActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LanterelLogger.logDebug(TAG, "onDestroy");
        // Reuses the field: the start timestamp goes in and the difference in minutes comes out,
        // which is then sent to analytics as a string.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackTime(getApp(), getString(R.string.module_welcome), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    @Override
    public void startNewActivity() {
        LanterelLogger.logDebug(TAG, "startNewActivity");
        // Goes back through the presenter, which calls getCompanyMasterFromLocal on this view.
        getPresenter().getCompanyMasterFromLocal();
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        pbLoader = findViewById(R.id.pbLoader);
        tvFarmerName = findViewById(R.id.tvFarmerName);
        tvCompanyName = findViewById(R.id.tvCompanyName);
        ivCompanyLogo = findViewById(R.id.ivCompanyLogo);
        tvWelcomeLabel = findViewById(R.id.tvWelcomeLabel);
    }

    @Override
    public void showProgress(String message, boolean isCancellable) {
        LanterelLogger.logDebug(TAG, "showProgress");
        showProgressDialog(message, isCancellable);
    }

    @Override
    public void hideProgress() {
        LanterelLogger.logDebug(TAG, "hideProgress");
        hideProgressDialog();
    }

    @Override
    public void startCropSetupActivity() {
        LanterelLogger.logDebug(TAG, "startCropSetupActivity");
        // The crop saved under the key "selectedCrop"; a null result is routed the same way as a
        // crop whose id is 0.
        FarmerCrops selectedCropFarmer = (FarmerCrops) PreferenceManager.restoreSerializableObject(this, "selectedCrop");
        List<FarmerMaster> farmerMaster = farmerRepository.getDb()
                .getFarmerDao().getFarmer();
        // Only the first farmer row is checked. Example: no rows, or a first row with active 0,
        // goes to NoFarmerActivity; a first row with active 1 falls through to the crop check.
        if (farmerMaster == null || farmerMaster.isEmpty() || (farmerMaster.get(0) != null && farmerMaster.get(0).getActive() == 0)) {
            startActivity(new Intent(this, NoFarmerActivity.class));
        } else {
            // With a farmer present, a missing saved crop or a farmer crop id of 0 sends the user
            // to crop setup; otherwise home opens with ARG_FIRST_TIME_LOGGIN set to true.
            if (selectedCropFarmer == null || selectedCropFarmer.getFarmerCropId() == 0) {
                startActivity(new Intent(this, CropSetupActivity.class));
            } else {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra(ARG_FIRST_TIME_LOGGIN, true);
                startActivity(intent);
            }
        }
        // Closes the splash after any branch, so Back from the next screen does not return here.
        finish();
    }

    @Override
    public void getCompanyMasterFromLocal() {
        LanterelLogger.logDebug(TAG, "getCompanyMasterFromLocal");
        new GetCompanyLogo().execute();
    }

    /**
     * Loads the company logo in the background and then fills the welcome views. It records where
     * the bitmap came from, so a downloaded logo is saved to local storage.
     */
    private class GetCompanyLogo extends AsyncTask<Void, Void, Bitmap> {
        /**
         * Logo file name read in doInBackground and reused in onPostExecute as the name to store
         * the bitmap under.
         */
        String companyLogo;

        boolean isAvailableInSDCard = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background work, so the loader shows while the
            // logo is fetched.
            pbLoader.setVisibility(View.VISIBLE);
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            CompanyMaster companyMaster = app.getCompanyMaster();
            companyLogo = companyMaster.getCompanyLogo();
            // decodeFile gives null when the file is missing or can't be decoded, which leads to
            // the download below.
            Bitmap bitmap = BitmapFactory.decodeFile(getFullImagePath() + companyLogo);
            if (bitmap == null) {
                try {
                    // Picasso's get() loads synchronously, which is allowed here because
                    // doInBackground runs off the main thread. On failure the exception is logged
                    // and the bitmap stays null, so the company name is shown instead of a logo.
                    bitmap = Picasso.with(WelcomeActivity.this).load(companyMaster.getCompanyLogoUrl()).get();
                } catch (Exception e) {
                    LanterelLogger.logException(TAG, e);
                }
            } else {
                isAvailableInSDCard = true;
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Skips touching views when the activity is already finishing.
            if (!isFinishing()) {
                pbLoader.setVisibility(View.GONE);
                tvCompanyName.setText(app.getCompanyMaster().getCompanyNameTranslatedForDisplay());
                // The greeting puts the farmer name, with its first letter capitalized, into the
                // hi_farmer string.
                tvFarmerName.setText(getString(R.string.hi_farmer, StringUtils.capitalize(getApp().getUser_2().getFarmerName())));
                tvWelcomeLabel.setText(R.string.title_welcomeTo);
                // No logo from either source: show the company name as text and hide the image
                // view.
                if (bitmap == null) {
                    tvCompanyName.setVisibility(View.VISIBLE);
                    ivCompanyLogo.setVisibility(View.GONE);
                } else {
                    tvCompanyName.setVisibility(View.GONE);
                    ivCompanyLogo.setVisibility(View.VISIBLE);
                    // Only a downloaded bitmap is written back, under the same directory and file
                    // name that doInBackground reads first, so the next launch finds it locally.
                    if (!isAvailableInSDCard) Utils.storeImage(getFullImagePath(), companyLogo, bitmap);
                    ivCompanyLogo.setImageBitmap(bitmap);
                    ivCompanyLogo.invalidate();
                }
            }
            // Scheduled even when finishing; the check inside keeps navigation from starting for a
            // closed activity, or one destroyed to be made again, as on rotation.
            new Handler().postDelayed(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    getPresenter().startCropSetupActivity();
                }
            }, 3000); //go to the next screen after a short delay
        }
    }
}
