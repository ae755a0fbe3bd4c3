/*
 * Shows the full detail of one alert passed in the arguments under "alert", and hosts a
 * RecommendedProductsFragment child built from the same alert. onActivityCreated fixes the order:
 * read the arguments, title the toolbar with the issue name, look up views, attach the click
 * listener, fill the views, then add the child; displayData needs initViews to have run and a
 * non-null alert. onStart and onStop bracket each visible period to measure the time spent, which
 * is sent to analytics. The call-customer-care button logs a click event before it opens a dialog,
 * and progress calls are passed straight to the host activity.
 */
package com.lanterel.acresquare.ui.home.alerts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.callcustomercare.CallCustomerCareDialogFragment;
import com.lanterel.acresquare.ui.home.alerts.Alerts;
import com.lanterel.acresquare.ui.home.alerts.presenter.AlertDetailsFragmentPresenter;
import com.lanterel.acresquare.ui.home.alerts.view.AlertDetailsFragmentView;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.home.products.fragment.RecommendedProductsFragment;
import com.lanterel.acresquare.ui.utils.LoadImageTask;
import com.lanterel.acresquare.ui.utils.NumberFormatUtil;

public class AlertDetailsFragment extends BaseFragment<Void, AlertDetailsFragmentView, AlertDetailsFragmentPresenter>
        implements AlertDetailsFragmentView, View.OnClickListener {
    private static final String TAG = "AlertDetailsFragment";
    private View rootView;
    private TextView tv_issueDetailsName, tv_landName, tv_alertDate, tv_uploadMsg,
            tv_areaImpacted,tv_estimatedCropLoss, tv_alertDetailsSymtoms, tv_alertDetailsAdvice, tv_alertDetailsActionTaken;
    private ImageView iv_alertDetailsImage, iv_upload;
    private Button btn_alertDetailsCallCustomerCare;
    /**
     * Deserialized from the arguments; it stays null when there is no "alert" extra, and
     * displayData then fails on its first dereference.
     */
    private Alerts alert;
    /**
     * Set in getExtras for the toolbar title, then assigned again in displayData.
     */
    private String issueName;
    /**
     * Holds the start timestamp between onStart and onStop, after which onStop overwrites it with
     * the elapsed minutes.
     */
    private long timeSpentInMinutes;
    private LinearLayout ll_uploading, ll_actionsTaken;
    private Boolean toPushDataToServer = false;

    /**
     * No arguments are set here; the caller must supply the "alert" bundle before the fragment is
     * attached.
     */
    public static AlertDetailsFragment newInstance() {
        LanterelLogger.logDebug(TAG, "newInstance");
        return new AlertDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_alert_details, container, false);
        LanterelLogger.logDebug(TAG, "onCreateView");
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        // Must run before setToolbar, because issueName is null until the arguments are read.
        getExtras();
        activity.setToolbar(issueName, true);
        // Must run before displayData, which writes into the views found here.
        initViews();
        setListener();
        displayData(alert);
        loadProducts();
    }

    private void setListener() {
        LanterelLogger.logDebug(TAG, "setListener");
        btn_alertDetailsCallCustomerCare.setOnClickListener(this);
    }

    private void getExtras() {
        LanterelLogger.logDebug(TAG, "getExtras");
        Bundle args = getArguments();
        if (args != null) {
            alert = (Alerts) args.getSerializable("alert");
            if (alert != null)
                issueName = alert.getIssueNameTranslated();
            // getBoolean gives false when the key is absent.
            toPushDataToServer = args.getBoolean("toPushDataToServer");
        }
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        iv_alertDetailsImage = (ImageView) rootView.findViewById(R.id.iv_alertDetailsImage);
        tv_uploadMsg = (TextView) rootView.findViewById(R.id.tv_uploadMsg);
        ll_uploading = (LinearLayout) rootView.findViewById(R.id.ll_uploading);
        iv_upload = (ImageView) rootView.findViewById(R.id.iv_upload);
        tv_alertDate = (TextView) rootView.findViewById(R.id.tv_alertDate);
        tv_alertDetailsSymtoms = (TextView) rootView.findViewById(R.id.tv_alertDetailsSymtoms);
        tv_alertDetailsAdvice = (TextView) rootView.findViewById(R.id.tv_alertDetailsAdvice);
        tv_alertDetailsActionTaken = (TextView) rootView.findViewById(R.id.tv_alertDetailsActionTaken);
        tv_issueDetailsName = (TextView) rootView.findViewById(R.id.tv_issueDetailsName);
        tv_landName = (TextView) rootView.findViewById(R.id.tv_landName);
        tv_areaImpacted = (TextView) rootView.findViewById(R.id.tv_areaImpacted);
        tv_estimatedCropLoss = (TextView) rootView.findViewById(R.id.tv_estimatedCropLoss);
        ll_actionsTaken = (LinearLayout) rootView.findViewById(R.id.ll_actionTaken);
        btn_alertDetailsCallCustomerCare = (Button) rootView.findViewById(R.id.btn_alertDetailsCallCustomerCare);
        // The add-plot options are hidden only when the host is a HomeActivity.
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).hideAddPlotOptions();
        }
    }

    private void displayData(Alerts alert) {
        LanterelLogger.logDebug(TAG, "displayData");
        // The detail image always goes through LoadImageTask with the local file name; unlike the
        // list adapters, there is no placeholder or remote fallback here.
        new LoadImageTask(activity, alert.getFileName(), iv_alertDetailsImage).execute();
        String date = getString(R.string.alertsDetail_affectedDate) + " " + DateUtil.toLocalDate(activity.getApp().getUser_2(), alert.getReportedDate());
        tv_alertDate.setText(date);

        // Same rule as the list row: only a null percentage shows no-data.
        String areaImpacted = (alert.getInfectedPercentageArea() != null) ? getString(R.string.alertsDetail_areaImpacted) + " " + NumberFormatUtil.formatNumber(alert.getInfectedPercentageArea().doubleValue(), activity.getApp().getUser_2().getUserLocale())
                : getString(R.string.alertsDetail_areaImpacted) + " " + getString(R.string.msg_noData);
        tv_areaImpacted.setText(areaImpacted);
        // The factor and unit name are read again on each call, with defaults of 1 and an empty
        // name when no bundle is returned.
        double extendedUnit = 1;
        String unitName = "";
        // This unconditional cast requires a HomeActivity host, even though initViews checks the
        // host type before its own cast.
        Bundle value = ((HomeActivity) activity).setUnitAndExtendedUnitToPreference();
        if (value != null && !value.isEmpty()) {
            extendedUnit = value.getDouble("extendedUnit");
            unitName = value.getString("unitName");
        }
        double cropLossValue = alert.getCropLoss();
        cropLossValue = cropLossValue * extendedUnit;
        // A converted value of exactly 0.0 shows no-data. Example: 3.0 with factor 2 shows 6 in
        // the user's locale, after the unit name in parentheses.
        String cropLoss = (cropLossValue != 0.0) ? getString(R.string.alertsDetail_estimatedCropLoss)+" (" + unitName + "): " + NumberFormatUtil.formatNumber(cropLossValue, activity.getApp().getUser_2().getUserLocale())
                : getString(R.string.alertsDetail_estimatedCropLoss)+" (" + unitName + "): " + getString(R.string.msg_noData);
        tv_estimatedCropLoss.setText(cropLoss);
        issueName = alert.getIssueNameTranslated();
        tv_issueDetailsName.setText(issueName);
        tv_landName.setText(alert.getLandName());
        String symptoms = alert.getSymptomsTranslated();
        if (symptoms != null && !symptoms.isEmpty())
            tv_alertDetailsSymtoms.setText(symptoms);
        else
            tv_alertDetailsSymtoms.setText(getString(R.string.msg_noData));
        // getIssueMapperAdviceGiven takes priority over getIssueKMDBAdviceTranslated, and the
        // no-data text shows only when both are null or empty.
        String adviseFarmGiven = alert.getIssueMapperAdviceGiven();
        String generalAdvice = alert.getIssueKMDBAdviceTranslated();
        if (adviseFarmGiven != null && !adviseFarmGiven.isEmpty())
            tv_alertDetailsAdvice.setText(adviseFarmGiven);
        else if (generalAdvice != null && !generalAdvice.isEmpty())
            tv_alertDetailsAdvice.setText(generalAdvice);
        else
            tv_alertDetailsAdvice.setText(getString(R.string.msg_noData));
        String actionTaken = alert.getAction();
        // When no action is recorded, the whole section is hidden instead of showing no-data.
        if (actionTaken != null && !actionTaken.isEmpty()) {
            ll_actionsTaken.setVisibility(View.VISIBLE);
            tv_alertDetailsActionTaken.setText(actionTaken);
        } else {
            ll_actionsTaken.setVisibility(View.GONE);
        }
    }

    private void loadProducts() {
        LanterelLogger.logDebug(TAG, "loadProducts");
        Bundle bundle = new Bundle();
        // The child receives the same alert object under the same "alert" key.
        bundle.putSerializable("alert", alert);
        // A new instance is built even when the tag check below returns early and discards it.
        RecommendedProductsFragment recommendedProductFragment = RecommendedProductsFragment.newInstance();
        recommendedProductFragment.setArguments(bundle);
        // The child fragment is added only when none is already held under the "product" tag,
        // since a recreated fragment gets its restored child back.
        if (getChildFragmentManager().findFragmentByTag("product") != null)
            return;
        getChildFragmentManager().beginTransaction()
                .add(R.id.rlFragmentProduct, recommendedProductFragment, "product")
                .commit();
    }

    @Override
    public void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");
        // Turns the onStart timestamp into the minutes that have passed up to now.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        // Sent as a string under the alert-details module with the time label.
        new AnalyticsV2().trackTime(activity.getApp(), getString(R.string.module_alertsDetails), getString(R.string.analytics_labelTime),
                String.valueOf(timeSpentInMinutes));
    }

    @Override
    public void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG, "onStart");
        // The screen view is logged under the alerts module, while the time in onStop goes under
        // alert details.
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_alerts), activity);
        // The timer restarts on every start, so each visible period is measured and sent on its
        // own.
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    public void showProgress(String statusMessage, boolean isCancellable) {
        LanterelLogger.logDebug(TAG, "showProgress");
        activity.showProgress(statusMessage, isCancellable);
    }

    @Override
    public void hideProgress() {
        LanterelLogger.logDebug(TAG, "hideProgress");
        activity.hideProgress();
    }

    @Override
    protected AlertDetailsFragmentPresenter createPresenter() {
        return new AlertDetailsFragmentPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        // The Void model type means there is no presentation model to create.
        return null;
    }

    @Override
    public void onClick(View view) {
        LanterelLogger.logDebug(TAG, "onClick");
        // Only the customer-care button uses this listener, so any other view's click does
        // nothing.
        if (view.getId() == R.id.btn_alertDetailsCallCustomerCare) {
            analyticsTrackClickEvent(getString(R.string.feature_callCustomerCare));
            // The dialog goes through the activity's fragment manager with the tag "Call", so it
            // belongs to the activity instead of this fragment.
            new CallCustomerCareDialogFragment().show(activity.getSupportFragmentManager(), "Call");
        }
    }

    /**
     * Sends a click event with category set to the alert-details module, label set to the given
     * feature and action set to click.
     */
    public void analyticsTrackClickEvent(String feature) {
        Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_alertsDetails));
        bundle.putString("label", feature);
        bundle.putString("action", getString(R.string.action_click));
        new AnalyticsV2().trackClickEvent(activity.getApp(), bundle);
    }
}
