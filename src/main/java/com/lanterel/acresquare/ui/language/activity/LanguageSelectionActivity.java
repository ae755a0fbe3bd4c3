/*
 * Lets the user pick an app language from a searchable list, either during onboarding, where the
 * user is identified by mobile number and ISD code, or from the account tab. onCreate reads the
 * intent extras that decide the toolbar, the confirm button and where languages are loaded from.
 * It then observes the repository's language LiveData and rebuilds the adapter on each emission.
 * Choosing a row opens a yes/no dialog, and yes sends the choice to the server on an AsyncTask. On
 * success an existing user is updated locally, the sync logs of nine tables are reset and the user
 * moves on; an onboarding user saves the language and goes to OTP verification.
 */
package com.lanterel.acresquare.ui.language.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.di.component.DaggerLanguageSelectionComponent;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.models.LanguageMaster;
import com.lanterel.acresquare.core.network.RestService;
import com.lanterel.acresquare.core.repository.ConfigurationRepository;
import com.lanterel.acresquare.core.repository.FarmerRepository;
import com.lanterel.acresquare.core.repository.LanguageRepository;
import com.lanterel.acresquare.core.repository.SyncLogRepository;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.more.activity.VerifyOtpActivity;
import com.lanterel.acresquare.ui.language.adapter.LanguageSelectionAdapter;
import com.lanterel.acresquare.ui.language.presenter.LanguageSelectionPresenter;
import com.lanterel.acresquare.ui.language.view.LanguageView;
import com.lanterel.acresquare.ui.userAgreement.activity.UserAgreementActivity;
import com.lanterel.acresquare.ui.welcome.activity.WelcomeActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LanguageSelectionActivity extends BaseAppCompatActivity<Void, LanguageView, LanguageSelectionPresenter> implements LanguageView, LanguageSelectionAdapter.LanguageSelectionAdapterListener {

    private ProgressBar pbLoading;
    private RecyclerView languageView;
    private LanguageSelectionAdapter mAdapter;
    private Button btnConfirm;
    private SearchView languageSearch;
    private FarmerRepository farmerRepository;
    /**
     * Set from the MyAccountActivity extra in showToolbarUpwardNavigation. It hides the confirm
     * button unless onboarding is also set.
     */
    boolean isFromAccountTab = false;
    public static  String  ARG_IS_FROM_ON_BOARDING;
    /**
     * Picks between the onboarding branch (load languages by phone, update by phone, send an OTP)
     * and the existing-user branch throughout the class.
     */
    private boolean isFromOnBoarding;
    private RestService restService;
    String mobileNumber;
    String isdCode;
    /**
     * Language code highlighted in the list. It starts from the key_language_code extra, is
     * replaced from the stored user outside onboarding, and is set to the accepted choice when the
     * user says yes.
     */
    private String existingLanguage;
    /**
     * Kept in a field so the negative button's listener can dismiss the same dialog.
     */
    private AlertDialog alertDialog;
    /**
     * Holds the start timestamp between onStart and onStop, then is overwritten with the elapsed
     * minutes; one field serves both meanings.
     */
    private long timeSpentInMinutes;
    @Inject
    LanguageRepository languageRepository;

    @Inject
    ConfigurationRepository configurationRepository;

    @Inject
    SyncLogRepository syncLogRepository;
    private static final String TAG = "LanguageSelectionActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG,"onCreate");
        // Assigned before super.onCreate, so the base class's onCreate already sees false.
        isLocationRequired = false;
        super.onCreate(savedInstanceState);
        farmerRepository = getApp().getFarmerRepository();
        // Injection has to happen before initViewsAndData, which uses languageRepository at once.
        DaggerLanguageSelectionComponent.builder().appComponent(app.getAppComponent()).build().inject(this);
        setContentView(R.layout.activity_language_selection);
        // showToolbarUpwardNavigation is called here for its side effects as well: it loads every
        // intent extra that initViewsAndData relies on, so it must run first.
        setToolbar(getString(R.string.chooseLanguage), showToolbarUpwardNavigation());
        initViewsAndData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG,"onStart");
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG,"onStop");
        // Turns the start time saved in onStart into the minutes elapsed, as DateUtil computes
        // them, before reporting them.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackTime(getApp(), getString(R.string.module_language_selection), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    private boolean showToolbarUpwardNavigation() {
        LanterelLogger.logDebug(TAG,"showToolbarUpwardNavigation");
        isFromAccountTab     = getIntent().getBooleanExtra("MyAccountActivity",false);
        isFromOnBoarding = getIntent().getBooleanExtra(ARG_IS_FROM_ON_BOARDING,false);
        mobileNumber = getIntent().getStringExtra("key_mobile_number");
        isdCode = getIntent().getStringExtra("key_isd_code");
        existingLanguage =getIntent().getStringExtra("key_language_code");

        // Onboarding always shows the up arrow; otherwise it appears only when the screen was
        // opened from the account tab.
        if(isFromOnBoarding){
            return true;

        }else {
            return isFromAccountTab;
        }
    }

    private void initViewsAndData() {
        LanterelLogger.logDebug(TAG,"initViewsAndData");
        languageSearch = (SearchView) findViewById(R.id.languageSearch);
        languageSearch.setQueryHint(getString(R.string.searchLanguage));
        languageSearch.setIconified(false);
        languageSearch.clearFocus();
        pbLoading = findViewById(R.id.pb_loading);
        languageView = findViewById(R.id.languageView);
        btnConfirm = findViewById(R.id.btnConfirm);

        // The onboarding check comes second, so when both flags are set the button stays visible.
        if (isFromAccountTab) {
            btnConfirm.setVisibility(View.GONE);
        }
        if (isFromOnBoarding){
            btnConfirm.setVisibility(View.VISIBLE);
        }
        // Outside onboarding, the highlighted language comes from the logged-in user, not from the
        // intent extra.
        if(!isFromOnBoarding) {
            getExistingLanguage();
        }

        LiveData<List<LanguageMaster>> languageMasterLiveData = languageRepository.getLanguageList();
        // Each emission builds a new adapter and registers the search listener again, so filtering
        // always works on the newest list.
        languageMasterLiveData.observe(this, languageMasters ->
        {
            pbLoading.setVisibility(View.GONE);
            mAdapter = new LanguageSelectionAdapter(languageMasters, existingLanguage, LanguageSelectionActivity.this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(LanguageSelectionActivity.this);
            languageView.setLayoutManager(mLayoutManager);
            languageView.setItemAnimator(new DefaultItemAnimator());
            languageView.setAdapter(mAdapter);
            languageSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    Utils.analyticsTrackClickEvent(LanguageSelectionActivity.this, getString(R.string.module_language_selection), getString(R.string.feature_language_selection_search));
                    // Submitting and typing both filter the list, but only a submit is tracked in
                    // analytics.
                    LanguageSelectionActivity.this.mAdapter.getFilter().filter(query);

                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    mAdapter.getFilter().filter(newText);
                    return true;
                }
            });
        });

        // Onboarding fetches languages by phone number and shows the spinner until the observer
        // gets the list and hides it; otherwise loadLanguage is used.
        if (isFromOnBoarding){
            pbLoading.setVisibility(View.VISIBLE);
            languageRepository.pullLanguage(mobileNumber,isdCode);
        }else{
            languageRepository.loadLanguage();
        }

        restService = new RestService(this);


        btnConfirm.setOnClickListener(v -> {
            Utils.analyticsTrackClickEvent(this, getString(R.string.module_language_selection), getString(R.string.feature_language_selection_dialog_confirm));
            // Sends existingLanguage again: the intent's code during onboarding, or the last
            // choice the user accepted.
            updateUserLanguage(existingLanguage);
        });
    }

    private void getExistingLanguage() {
        LanterelLogger.logDebug(TAG,"getExistingLanguage");
        if(!isFromOnBoarding) {
            // Also called after a cancelled or offline change, to put the highlight back on the
            // stored user's language; during onboarding existingLanguage is left as it is.
            existingLanguage = getApp().getUser_2().getPreferredLanguageCode();
        }
    }

    private void navigateFurther() {
        LanterelLogger.logDebug(TAG,"navigateFurther");
        // Users whose company requires terms they have not yet accepted go to the agreement
        // screen; all others go to the welcome screen. finish takes this screen off the back
        // stack.
        if (isUserTermsAndConditionsEnabledForCompany() && !hasUserAcceptedTermsAndConditions()) {
            startActivity(new Intent(this, UserAgreementActivity.class));
        } else {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    protected LanguageSelectionPresenter createPresenter() {
        LanterelLogger.logDebug(TAG,"LanguageSelectionPresenter");
        return new LanguageSelectionPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        LanterelLogger.logDebug(TAG,"createPresentationModel");
        return null;
    }

    @Override
    public void showProgress(String msg, boolean progress) {
        LanterelLogger.logDebug(TAG,"showProgress");
    }

    @Override
    public void hideProgress() {
        LanterelLogger.logDebug(TAG,"hideProgress");

    }

    @Override
    public void onLanguageSelected(LanguageMaster languageMaster) {
        LanterelLogger.logDebug(TAG,"onLanguageSelected");
        LanterelLogger.logError("AcreSquare", "Langauge selected : " + languageMaster.getLanguageName());
        confirmLanguageSelection(languageMaster);
    }

    private void confirmLanguageSelection(final LanguageMaster languageMaster) {
        LanterelLogger.logDebug(TAG,"confirmLanguageSelection");

        alertDialog = new AlertDialog.Builder(this).create();
        // The Html.fromHtml overload with a flags argument exists from API 24; older devices use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            // The account tab and the other flows use different message strings, each formatted
            // with the language name.
            if (isFromAccountTab) {
                alertDialog.setMessage(Html.fromHtml(getString(R.string.confirmLanguageSelection, languageMaster.getLanguageName()), 0));
            } else {
                alertDialog.setMessage(Html.fromHtml(getString(R.string.confirmLanguageSelection1, languageMaster.getLanguageName()), 0));
            }
        } else {
            if (isFromAccountTab) {
                alertDialog.setMessage(Html.fromHtml(getString(R.string.confirmLanguageSelection, languageMaster.getLanguageName())));
            } else {
                alertDialog.setMessage(Html.fromHtml(getString(R.string.confirmLanguageSelection1, languageMaster.getLanguageName())));
            }
        }

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Set before the update starts, so the confirm button and any later refresh refer
                // to the accepted choice.
                existingLanguage = languageMaster.getLanguageCode();
                updateUserLanguage(languageMaster.getLanguageCode());
                Utils.analyticsTrackClickEvent(LanguageSelectionActivity.this, getString(R.string.module_language_selection), getString(R.string.feature_language_selection_dialog_yes));
            }
        });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // No cancels the tap: the list highlight goes back to the stored language.
                alertDialog.dismiss();
                getExistingLanguage();
                mAdapter.setExistingLanguage(existingLanguage);
                mAdapter.notifyDataSetChanged();
                Utils.analyticsTrackClickEvent(LanguageSelectionActivity.this, getString(R.string.module_language_selection), getString(R.string.feature_language_selection_dialog_no));
            }
        });
        alertDialog.show();
    }

    private void navigateForOtp() {
        LanterelLogger.logDebug(TAG,"navigateForOtp");
        Map<String, String> parameters = new HashMap<>();
        parameters.put("mobileNumber", mobileNumber);
        parameters.put("isdCode", isdCode);
        parameters.put("isFromLogin", "NEW_USER_ON_BOARDING");
        Intent intent = new Intent(this, VerifyOtpActivity.class);
        // HashMap is Serializable, so the whole map travels as one extra under parametersWithOtp.
        intent.putExtra("parametersWithOtp", (Serializable) parameters);
        startActivity(intent);
    }

    private void updateUserLanguage(String language) {
        LanterelLogger.logDebug(TAG,"onUpdateProgress");

        // When offline, nothing is sent: the highlight goes back to the stored language (it stays
        // unchanged during onboarding) and a no-internet message is shown.
        if (restService.isOnline()) {
            new UpdateUserLanguageAsync(LanguageSelectionActivity.this, language).execute();
        } else {
            getExistingLanguage();
            mAdapter.setExistingLanguage(existingLanguage);
            mAdapter.notifyDataSetChanged();
            showSnackBar(getString(R.string.msg_internetNotWorking));
        }
    }

    private class UpdateUserLanguageAsync extends AsyncTask<Void, Void, Boolean> {

        /**
         * The outer activity, cast from the Context argument; the task also reads the outer
         * instance's fields directly.
         */
        private final LanguageSelectionActivity context;
        private final String selectedLanguage;

        UpdateUserLanguageAsync(Context context, String selectedLanguage) {
            this.context = (LanguageSelectionActivity) context;
            this.selectedLanguage = selectedLanguage;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            context.showProgress(context.getString(R.string.updateLanguage), true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // Connectivity is checked again on the worker thread; false leads to the no-internet
            // message in onPostExecute.
            if(languageRepository.isOnline()) {
                Boolean res;
                if (!isFromOnBoarding) {
                    // For an existing user, a successful update is followed by a configuration
                    // sync, called with an empty map and the current lookup value list.
                    res = languageRepository.updateLanguage(selectedLanguage);
                    if(res)
                    {
                        configurationRepository.syncData(new HashMap<>(), getApp().getLookupValueRepository().getLookUpValueList());
                    }

                } else {
                    // Onboarding sends ISD code, language and number, then reuses the map for the
                    // OTP request. clear removes languageCode, and the ISD key is spelled iSDCode
                    // here but isdCode for sendOtp. The OTP is requested whatever res is.
                    HashMap<String, String> parameters = new HashMap<>();
                    parameters.put("iSDCode", isdCode);
                    parameters.put("languageCode", selectedLanguage);
                    parameters.put("mobileNumber", mobileNumber);
                    res = languageRepository.updateLanguage(parameters);
                    parameters.clear();
                    parameters.put("isdCode",isdCode);
                    parameters.put("mobileNumber",mobileNumber);
                    farmerRepository.sendOtp(parameters);
                }

                return res;
            }
            else
            {
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean response) {
            context.hideProgress();
            // Existing users: update the stored user and the app language, leave through
            // navigateFurther, then reset the sync logs. Onboarding users only save the language
            // and go on to OTP.
            if (response) {
                if (!isFromOnBoarding) {
                    updateUserLanguageLocallyAndRelaunch(selectedLanguage);
                    navigateFurther();
                    // Runs after finish has been requested; finish does not return early from this
                    // method, so the reset still happens.
                    resetTrnTableSyncLog();

                } else {
                    saveLanguageLocally(selectedLanguage);
                }

            } else {
                showSnackBar(getString(R.string.msg_internetNotWorking));

            }

        }
    }

    /**
     * Stores the new code on the logged-in user record, marks in preferences that a language was
     * chosen, then applies it to the app through Utils.setLanguage.
     */
    private void updateUserLanguageLocallyAndRelaunch(String newLanguage) {
        LanterelLogger.logDebug(TAG,"updateUserLanguageLocallyAndRelaunch");
        FarmerLoginDetail farmerLoginDetail = getApp().getUser_2();
        farmerLoginDetail.setPreferredLanguageCode(newLanguage);
        farmerRepository.updateFarmerLoginDetail(farmerLoginDetail);
        PreferenceManager.setLanguageSelected(this,true);
        Utils.setLanguage(LanguageSelectionActivity.this, newLanguage);
    }

    private void saveLanguageLocally(String newLanguage) {
        LanterelLogger.logDebug(TAG,"saveLanguageLocally");
        // Uses both setLanguageSelected overloads: the boolean one marks that a choice was made,
        // the String one stores the code. Then it opens OTP verification.
        PreferenceManager.setLanguageSelected(this,true);
        Utils.setLanguage(LanguageSelectionActivity.this, newLanguage);
        PreferenceManager.setLanguageSelected(this,newLanguage);
        navigateForOtp();
    }

    /**
     * Calls updateSyncLogByEntity for each of nine fixed table names, one at a time, after a
     * successful language change.
     */
    private void resetTrnTableSyncLog() {
        LanterelLogger.logDebug(TAG,"resetTrnTableSyncLog");
        List<String> tableNames = new ArrayList<>();

        tableNames.add("CompanyMaster");
        tableNames.add("CropMaster");
        tableNames.add("CropType");
        tableNames.add("UnitMaster");
        tableNames.add("IssueKMDB");
        tableNames.add("IssueMaster");
        tableNames.add("AgroChemicalDetails");
        tableNames.add("GeoLocation");
        tableNames.add("TaskActivity");


        for (String tableName :
                tableNames) {
            syncLogRepository.updateSyncLogByEntity(tableName);

        }
    }
}
