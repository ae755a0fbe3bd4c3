/*
 * Builds the More menu screen: a user name header and buttons that open pests and diseases,
 * company resources, customer care, account, app info and a bug-reporting toggle. Views are bound
 * and listeners attached in onActivityCreated, and onStart then refreshes the ad section, toolbar
 * and user name, relying on that earlier binding. Every menu tap goes to AnalyticsV2 as a click
 * event, and the time between onStart and onStop goes as a time event. The bug-reporting toggle
 * keeps its on/off state in PreferenceManager and starts either a time-limit service with a
 * 20-minute countdown or an upload service.
 */
package com.lanterel.acresquare.ui.home.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.network.RestService;
import com.lanterel.acresquare.core.sync.services.LogTimeLimitService;
import com.lanterel.acresquare.core.sync.services.LogUploadService;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.Ad.CompanyAdFragment;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.callcustomercare.CallCustomerCareDialogFragment;
import com.lanterel.acresquare.ui.home.crops.NoPlotFragment;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.home.more.activity.AppInfoActivity;
import com.lanterel.acresquare.ui.home.more.activity.MyAccountActivity;
import com.lanterel.acresquare.ui.home.more.presenter.MoreFragmentPresenter;
import com.lanterel.acresquare.ui.home.more.view.MoreFragmentView;
import com.lanterel.acresquare.ui.home.pests.fragment.PestAndDiseasesFragment;
import com.lanterel.acresquare.ui.intro.IntroScreenActivity;

import static com.lanterel.acresquare.core.logger.LanterelLogger.logDebug;

/**
 * MoreFragment uses the More Menu.
 */
public class MoreFragment extends BaseFragment<Void, MoreFragmentView, MoreFragmentPresenter>
        implements MoreFragmentView, View.OnClickListener {

    public static final String TAG = "MoreFragment";
    private RelativeLayout userDetailsRL;
    private LinearLayout menuLL;
    private TextView btn_pestsDiseases, btn_customerService, btn_myAccount, btn_appInfo, btn_debug, btn_resourcesText;
    private LinearLayout btn_resources;
    private TextView userNameTV;
    private View rootView;
    /**
     * Holds the onStart timestamp until onStop replaces it with the elapsed minutes.
     */
    private long timeSpentInMinutes;

    private boolean reportingBug;

    /**
     * Returns a new instance of this fragment.
     *
     * @return More fragment
     */
    public static MoreFragment newInstance() {
        logDebug(TAG, "newInstance");
        return new MoreFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        logDebug(TAG, "onStart");
        // initCompanyAdSection uses btn_resources, which onActivityCreated has already bound,
        // since a fragment's onActivityCreated always precedes its onStart; running on each start
        // re-evaluates the ad section whenever the screen returns.
        initCompanyAdSection();
        activity.setToolbar(R.string.more_header, false);
        // The name is requested through the presenter rather than set directly; displayUserName
        // below is this view's side of that exchange.
        getPresenter().displayUserName();
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_more), activity);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        logDebug(TAG, "onStop");
        // The start stamp and now go to DateUtil.getDifferenceInMinutes, and the result is sent as
        // a string under the More module name and the time label.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackTime(activity.getApp(), getString(R.string.module_more), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    @Override
    protected MoreFragmentPresenter createPresenter() {
        return new MoreFragmentPresenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        logDebug(TAG, "onActivityCreated");
        // The order matters: initViews binds the views that setVisibility and setListeners then
        // dereference.
        initViews();
        setVisibility();
        setListeners();
    }

    private void setVisibility() {
        logDebug(TAG, "setVisibility");
        userDetailsRL.setVisibility(View.VISIBLE);
        menuLL.setVisibility(View.VISIBLE);

        // The label follows the persisted preference, so a report started earlier still shows as
        // stoppable when this screen is rebuilt.
        if (PreferenceManager.isLogDebugEnabled(activity))
            btn_debug.setText(getString(R.string.btn_stop_reporting));
        else
            btn_debug.setText(getString(R.string.btn_report_bug));
    }

    private void setListeners() {
        logDebug(TAG, "setListeners");
        btn_pestsDiseases.setOnClickListener(this);
        btn_resources.setOnClickListener(this);
        btn_customerService.setOnClickListener(this);
        btn_myAccount.setOnClickListener(this);
        btn_appInfo.setOnClickListener(this);
        btn_debug.setOnClickListener(this);
    }

    @Override
    public void displayUserName() {
        logDebug(TAG, "displayUserName");
        // The text comes from the farmer name on the app's user object returned by getUser_2.
        userNameTV.setText(activity.getApp().getUser_2().getFarmerName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logDebug(TAG, "onCreate");
        // Without this flag onCreateOptionsMenu is not called, and the app tour item would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_more, container, false);
        logDebug(TAG, "onCreateView");
        return rootView;
    }

    /**
     * initializes View variables
     */
    private void initViews() {
        logDebug(TAG, "initViews");
        userDetailsRL = (RelativeLayout) rootView.findViewById(R.id.rl_userDetails);
        menuLL = (LinearLayout) rootView.findViewById(R.id.ll_menu);
        userNameTV = (TextView) rootView.findViewById(R.id.tv_userName);
        userDetailsRL.setVisibility(View.VISIBLE);
        menuLL.setVisibility(View.VISIBLE);

        btn_pestsDiseases = (TextView) rootView.findViewById(R.id.btn_pestsDiseases);
        btn_resources = (LinearLayout) rootView.findViewById(R.id.btn_resources);
        // No cast is needed here because the generic findViewById infers TextView from the field's
        // type.
        btn_resourcesText = rootView.findViewById(R.id.btn_resources_text);
        btn_customerService = (TextView) rootView.findViewById(R.id.btn_customerService);
        btn_myAccount = (TextView) rootView.findViewById(R.id.btn_myAccount);
        btn_appInfo = (TextView) rootView.findViewById(R.id.btn_appInfo);
        btn_debug = (TextView) rootView.findViewById(R.id.btn_debug);
    }

    private void initCompanyAdSection() {
        logDebug(TAG, "initCompanyAdSection");
        if (isAdEnabledForCompany()) {
            // getAdData runs before resourceName is read into the button label.
            getAdData();
            btn_resources.setVisibility(View.VISIBLE);
            btn_resourcesText.setText(resourceName);
        } else {
            btn_resources.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        logDebug(TAG, "onClick");
        switch (v.getId()) {
            case R.id.btn_pestsDiseases:
                analyticsTrackClickEvent(getString(R.string.feature_morePestsDiseases));
                // The host is cast to HomeActivity, so this branch requires that activity. Without
                // a plot, NoPlotFragment is shown in place of the pests screen, and the toolbar
                // title is set here to the pests heading.
                if (((HomeActivity) activity).isPlotAvailable())
                    activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, PestAndDiseasesFragment.newInstance());
                else {
                    activity.setToolbar(R.string.more_buttonPestsdiseases, true);
                    activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, NoPlotFragment.Companion.newInstance());
                }
                break;
            case R.id.btn_resources:
                analyticsTrackClickEvent(getString(R.string.feature_moreResources));
                // Connectivity is checked first; when offline, a toast is shown and no fragment is
                // opened.
                if (new RestService(activity).isOnline())
                    activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, CompanyAdFragment.newInstance());
                else
                    showToast(R.string.msg_internetNotWorking);
                break;
            case R.id.btn_customerService: {
                analyticsTrackClickEvent(getString(R.string.feature_callCustomerCare));
                CallCustomerCareDialogFragment callCustomerCareDialogFragment = new CallCustomerCareDialogFragment();
                callCustomerCareDialogFragment.show(activity.getSupportFragmentManager(), "Call");
                break;
            }
            case R.id.btn_myAccount:
                analyticsTrackClickEvent(getString(R.string.feature_myAccount));
                startActivity(new Intent(activity, MyAccountActivity.class));
                break;
            case R.id.btn_appInfo:
                analyticsTrackClickEvent(getString(R.string.feature_aboutAcresquare));
                startActivity(new Intent(activity, AppInfoActivity.class));
                break;
            case R.id.btn_debug: {
                analyticsTrackClickEvent(getString(R.string.feature_startStopTracing));

                // The persisted preference, not the reportingBug field, decides which branch runs,
                // so the toggle stays consistent across screen rebuilds.
                if (!PreferenceManager.isLogDebugEnabled(getActivity())) {
                    reportingBug = true;
                    btn_debug.setText(getString(R.string.btn_stop_reporting));
                    startDebugging();
                } else {
                    // The stop message is logged before the preference is turned off, and
                    // LogUploadService is started only after it is off.
                    logDebug(TAG, "Stop Logging", activity);
                    PreferenceManager.setLogDebugEnabled(activity, false);
                    reportingBug = false;
                    btn_debug.setText(getString(R.string.btn_report_bug));
                    Intent intent = new Intent(activity, LogUploadService.class);
                    activity.startService(intent);
                }
                break;
            }


        }
    }


    private void countDownTimer() {
        logDebug(TAG, "countDownTimer");
        int timeLimit = 20;
        // 20 × 60000 = 1,200,000 ms, or 20 minutes; the one-second ticks do nothing, so only
        // onFinish matters.
        new CountDownTimer(timeLimit * 60000, 1000) { // adjust the milli seconds here

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                // The timer only resets the label, and only while the fragment is visible; it does
                // not clear the preference itself.
                if (isVisible())
                    btn_debug.setText(getString(R.string.btn_report_bug));
            }
        }.start();
    }


    private void startDebugging() {
        logDebug(TAG, "startDebugging");
        // The preference is set before the Start Logging message is logged, the reverse of the
        // order used when stopping.
        PreferenceManager.setLogDebugEnabled(activity, true);
        logDebug(TAG, "Start Logging", activity);

        Intent intent = new Intent(activity, LogTimeLimitService.class);
        activity.startService(intent);
        countDownTimer();
    }

    /**
     * Each click event uses the More module as category and the click action, with only the label
     * varying.
     */
    private void analyticsTrackClickEvent(String keyLabel) {
        logDebug(TAG, "analyticsEvent");
        Bundle params = new Bundle();
        params.putString("category", getString(R.string.module_more));
        params.putString("label", keyLabel);
        params.putString("action", getString(R.string.action_click));
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackClickEvent(activity.getApp(), params);
    }

    @Override
    public void showProgress(String msg, boolean isCancellable) {
        activity.showProgress(msg, isCancellable);
    }

    @Override
    public void hideProgress() {
        activity.hideProgress();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        logDebug(TAG, "onCreateOptionsMenu");
        inflater.inflate(R.menu.app_tour_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        logDebug(TAG, "onOptionsItemSelected");
        // Only the app tour item is handled here; the superclass result is returned for every
        // item, including this one.
        if (item.getItemId() == R.id.menuAppTour) {
            analyticsTrackClickEvent(getString(R.string.feature_appTour));
            openAppTour();
        }

        return super.onOptionsItemSelected(item);
    }

    private void openAppTour() {
        logDebug(TAG, "openAppTour");
        Intent intent = new Intent(activity, IntroScreenActivity.class);
        // The extra tells IntroScreenActivity it was opened from this menu.
        intent.putExtra("calledFromMoreFragment", true);
        startActivity(intent);
    }

}
