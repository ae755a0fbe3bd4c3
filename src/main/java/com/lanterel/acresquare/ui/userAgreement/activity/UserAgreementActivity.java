/*
 * Shows the stored terms-and-conditions text and, when the user taps accept while online, records
 * consent on the server in a background task. On success it marks the cached user as having
 * accepted, saves that user locally and moves to the welcome screen. The terms text is read from
 * the configuration table once, during onCreate, through getTermsContent. The view and presenter
 * callbacks required by the MVP base only log, so the real flow runs through the accept button,
 * the inner task and updateTermsAcceptanceLocally. farmerRepository and restService are activity
 * fields that the inner task also reads or writes.
 */
package com.lanterel.acresquare.ui.userAgreement.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.Configuration;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.network.RestService;
import com.lanterel.acresquare.core.repository.FarmerRepository;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.userAgreement.presenter.UserAgreementPresenter;
import com.lanterel.acresquare.ui.userAgreement.view.UserAgreementView;
import com.lanterel.acresquare.ui.welcome.activity.WelcomeActivity;

/**
 * User Agreement Activity
 */
public class UserAgreementActivity extends BaseAppCompatActivity<Void, UserAgreementView, UserAgreementPresenter> implements UserAgreementView {
    private static final String TAG = "UserAgreementActivity";

    private TextView moreInfo;
    private TextView moreInfoClick;
    private TextView termsContent;
    private LinearLayout moreInfoLayout;
    private Button acceptTerms;

    private FarmerRepository farmerRepository;
    private RestService restService;
    private String termsLink;
    private String termsContentData;

    @Override
    protected UserAgreementPresenter createPresenter() {
        return new UserAgreementPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreate");
        // Set before super.onCreate, so the flag is already false while the base class's onCreate
        // runs.
        isLocationRequired = false;
        super.onCreate(savedInstanceState);
        // Fetched before the views are built; the accept task later calls isOnline,
        // updateUserConsent and updateFarmerLoginDetail on this same repository.
        farmerRepository = getApp().getFarmerRepository();
        setContentView(R.layout.activity_user_agreement);
        setToolbar(getString(R.string.termsAndConditions), false);
        initViewsAndData();
    }

    /**
     * Initialize the views and data
     */
    private void initViewsAndData() {
        LanterelLogger.logDebug(TAG, "initViewsAndData");
        moreInfo = findViewById(R.id.termsMoreInfo);
        moreInfoClick = findViewById(R.id.termsMoreInfoClick);
        termsContent = findViewById(R.id.termsContent);
        moreInfoLayout = findViewById(R.id.termsMoreInfoLayout);

        moreInfoClick.setClickable(true);
        // Links inside this text only react to taps once a movement method such as
        // LinkMovementMethod is installed.
        moreInfoClick.setMovementMethod(LinkMovementMethod.getInstance());

        // Fills termsContentData synchronously from the local database; when no configuration row
        // exists it stays null and the layout's own text for termsContent is kept.
        getTermsContent();
        if (termsContentData != null) {
            termsContent.setText(termsContentData);
        }

        acceptTerms = findViewById(R.id.acceptTerms);
        acceptTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // restService is read at click time, so this is the instance assigned at the end
                // of this method or, once a task has been created, the one that task's constructor
                // stored.
                if (restService.isOnline()) {
                    new UpdateUserTermsAcceptanceAsync(UserAgreementActivity.this).execute();
                } else {
                    showSnackBar(getString(R.string.msg_internetNotWorking));
                }
            }
        });

        // Assigned after the listener is registered, which works because the listener reads the
        // field only when clicked.
        restService = new RestService(this);
    }//end method

    /**
     * Get the content of the terms and conditions
     */
    private void getTermsContent() {
        LanterelLogger.logDebug(TAG, "getTermsContent");
        // mLookupValueRepository comes from the base activity; the query runs on the calling
        // thread, here the UI thread during onCreate.
        Configuration configuration = mLookupValueRepository.getDb().getConfigurationDao().getConfiguration();
        if (configuration != null) {
            termsContentData = configuration.getTnCText();
        }

    }//end method

    /**
     * Progress display only logs here, so the accept task shows no visible indicator.
     */
    @Override
    public void showProgress(String message, boolean cancelable) {
        LanterelLogger.logDebug(TAG, "showProgress");
    }

    @Override
    public void hideProgress() {
        LanterelLogger.logDebug(TAG, "hideProgress");
    }

    /**
     * This and setUserAgreementAcceptance are the hooks the presenter forwards to; both only log.
     */
    @Override
    public void getUserAgreementContent() {
        LanterelLogger.logDebug(TAG, "getUserAgreementContent");
    }

    @Override
    public void setUserAgreementAcceptance() {
        LanterelLogger.logDebug(TAG, "setUserAgreementAcceptance");
    }

    /**
     * The presentation model type is Void, so there is no model to build.
     */
    @Override
    protected Void createPresentationModel() {
        return null;
    }

    /**
     * Asynchronous task to update the user terms acceptance
     */
    private class UpdateUserTermsAcceptanceAsync extends AsyncTask<Void, Void, Boolean> {

        private UserAgreementActivity context;

        /**
         * Casts the context to the activity, so only a UserAgreementActivity may be passed; it
         * also overwrites the activity's restService field with a new instance.
         */
        UpdateUserTermsAcceptanceAsync(Context context) {
            this.context = (UserAgreementActivity) context;
            restService = new RestService(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            context.showProgress(context.getString(R.string.login_progress_signin), true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean isSuccess = false;
            // Connectivity is checked again off the UI thread; offline, or a false result from
            // updateUserConsent, both yield false.
            if (farmerRepository.isOnline()) {
                isSuccess = farmerRepository.updateUserConsent();
            }
            return isSuccess;
        }

        @Override
        protected void onPostExecute(Boolean response) {
            LanterelLogger.logDebug(TAG, "onPostExecute");
            context.hideProgress();
            // response cannot be null because doInBackground boxes a primitive boolean. On failure
            // the same no-internet message is shown whether the device was offline or the server
            // update did not succeed.
            if (response) {
                // The local flag is written before the welcome screen starts and this activity
                // finishes, so the saved user record already shows acceptance by then.
                updateTermsAcceptanceLocally();
                startActivity(new Intent(UserAgreementActivity.this, WelcomeActivity.class));
                finish();
            } else {
                showSnackBar(getString(R.string.msg_internetNotWorking));
            }

        }
    }

    /**
     * Update the terms acceptance locally
     */
    private void updateTermsAcceptanceLocally() {
        LanterelLogger.logDebug(TAG, "updateTermsAcceptanceLocally");
        FarmerLoginDetail farmer = getApp().getUser_2();
        // 1 marks acceptance on the user object the app holds in memory; updateFarmerLoginDetail
        // then persists that same object.
        farmer.setEndUserAgreementAccepted(1);
        farmerRepository.updateFarmerLoginDetail(farmer);
    }
}
