/*
 * Shows the issues mapped to the selected crop's crop type as a two-column grid and opens a report
 * dialog for the tapped issue. onActivityCreated restores the crop saved under "selectedCrop",
 * binds the views, takes the repositories from the app and only then fills the grid, which needs
 * both. A tap shows ReportAlertDialogFragment with the issue under "type" and this fragment as
 * target, and the dialog answers through DialogClickListener. The report button dismisses the
 * dialog and replaces the container with ReportAlertFragment on the back stack, while onStart and
 * onStop bracket the screen time sent to analytics.
 */
package com.lanterel.acresquare.ui.home.alerts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CropTypeIssueMapping;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.repository.CropTypeIssueMappingRepository;
import com.lanterel.acresquare.core.repository.IssueKmdbRepository;
import com.lanterel.acresquare.core.repository.IssueMasterRepository;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.alerts.AlertType;
import com.lanterel.acresquare.ui.home.alerts.adapter.AlertTypeAdapter;
import com.lanterel.acresquare.ui.home.alerts.presenter.CropAlertFragmentPresenter;
import com.lanterel.acresquare.ui.home.alerts.view.CropAlertFragmentView;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.utils.RecyclerItemClickSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses no presentation model, hence the Void type argument and the null from
 * createPresentationModel.
 */
public class AlertsTypeFragment extends BaseFragment<Void, CropAlertFragmentView, CropAlertFragmentPresenter> implements CropAlertFragmentView, ReportAlertDialogFragment.DialogClickListener {

    private static final String TAG = "AlertsTypeFragment";
    private View rootView;
    private RecyclerView rv_alertTypeList;
    private IssueKmdbRepository issueKmdbRepository;
    private List<AlertType> alertTypeList;
    private TextView tv_noIssuesFound;
    private ReportAlertDialogFragment reportAlertDialogFragment;
    private List<CropTypeIssueMapping> cropTypeIssueMappingList = new ArrayList<>();
    private CropTypeIssueMappingRepository cropTypeIssueMappingRepository;
    private IssueMasterRepository issueMasterRepository;
    /**
     * Stays null when nothing was restored, and alertRecyclerWork then shows the "no issues" text
     * without querying the repository.
     */
    private FarmerCrops farmerCropObj;
    /**
     * Holds the start timestamp from onStart until onStop replaces it with the difference in
     * minutes that is reported; it is set again on every onStart, so each visible period is
     * measured on its own.
     */
    private long timeSpentInMinutes;

    public static AlertsTypeFragment newInstance() {
        LanterelLogger.logDebug(TAG, "AlertsTypeFragment");
        return new AlertsTypeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_alert_type, container, false);
        LanterelLogger.logDebug(TAG, "onCreateView");
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG, "onStart");
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_alertsType), activity);
        // Start of the visible period that onStop measures against.
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackTime(activity.getApp(),
                getString(R.string.module_alertsType),
                getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        // Read before alertRecyclerWork, which picks the issues from this crop's crop type id.
        farmerCropObj = (FarmerCrops) PreferenceManager.restoreSerializableObject(activity, "selectedCrop");
        alertTypeList = new ArrayList<>();
        // initView and initRepository must run before alertRecyclerWork, which uses the grid, the
        // empty-state text and cropTypeIssueMappingRepository.
        initView();
        initRepository();
        alertRecyclerWork();
    }

    private void initRepository() {
        LanterelLogger.logDebug(TAG, "initRepository");
        cropTypeIssueMappingRepository = activity.getApp().getCropTypeIssueMappingRepository();
        issueMasterRepository = activity.getApp().getIssueMasterRepository();
        issueKmdbRepository = activity.getApp().getIssueKmdbRepository();
    }

    private void initView() {
        LanterelLogger.logDebug(TAG, "initView");
        activity.setToolbar(R.string.alerts_cropHeader, true);
        rv_alertTypeList = rootView.findViewById(R.id.rv_alertTypeList);
        // Two items per row; setHasFixedSize(false) lets the grid size follow its content.
        final GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        rv_alertTypeList.setLayoutManager(layoutManager);
        rv_alertTypeList.setHasFixedSize(false);
        tv_noIssuesFound = (TextView) rootView.findViewById(R.id.tv_noIssuesFound);
        // The plot options belong only to HomeActivity, so other hosts skip this.
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).hideAddPlotOptions();
        }
    }

    private void alertRecyclerWork() {
        LanterelLogger.logDebug(TAG, "alertRecyclerWork");
        // Replaces the list created in onActivityCreated. No selected crop, or a null or empty
        // result, shows the "no issues" text instead of the grid.
        alertTypeList = farmerCropObj == null ? null : cropTypeIssueMappingRepository.getIssues(farmerCropObj.getCropTypeId());
        if (alertTypeList == null || alertTypeList.isEmpty()) {
            rv_alertTypeList.setVisibility(View.GONE);
            tv_noIssuesFound.setVisibility(View.VISIBLE);
        } else {
            rv_alertTypeList.setVisibility(View.VISIBLE);
            tv_noIssuesFound.setVisibility(View.GONE);
            AlertTypeAdapter alertTypeAdapter = new AlertTypeAdapter(activity, alertTypeList);
            // One dialog instance is reused for every tap. onCloseImageClick and
            // onReportAlertButtonClick dismiss whichever dialog the fragment manager holds under
            // its tag, since a recreated screen restores its own dialog instance.
            reportAlertDialogFragment = new ReportAlertDialogFragment();
            rv_alertTypeList.setAdapter(alertTypeAdapter);
            // Stops a multi-finger touch from reaching two grid items at once, so two taps can't
            // race to show the dialog.
            rv_alertTypeList.setMotionEventSplittingEnabled(false);
            RecyclerItemClickSupport.addTo(rv_alertTypeList).setOnItemClickListener(new RecyclerItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    // Showing a DialogFragment that is already added throws an
                    // IllegalStateException, so taps are ignored while the dialog is attached.
                    if (!reportAlertDialogFragment.isAdded() && !reportAlertDialogFragment.isVisible()) {
                        showReportAlertDialog(position);
                    }
                }
            });
        }
    }

    private void showReportAlertDialog(int position) {
        LanterelLogger.logDebug(TAG, "showReportAlertDialog");
        // Sends the translated issue name along with the click event.
        analyticsTrackClickEvent(getString(R.string.feature_issueRecyclerItemClick), getString(R.string.module_alertsType), alertTypeList.get(position).getNameTranslated());
        Bundle bundle = new Bundle();
        // ReportAlertDialogFragment reads the issue back from the "type" key in its getExtras.
        bundle.putSerializable("type", alertTypeList.get(position));
        reportAlertDialogFragment.setArguments(bundle);
        // Must come before show, since the dialog's onCreate takes its click listener from the
        // target fragment.
        reportAlertDialogFragment.setTargetFragment(this, 0);
        // The "Alert" tag is the one dismissReportAlertDialog looks up.
        reportAlertDialogFragment.show(activity.getSupportFragmentManager(), "Alert");
    }


    /**
     * This method is used for analytics tracking of events
     *
     * @param keyLabel name of the clicked view
     * @param module   from which screen/module click has happened
     */
    public void analyticsTrackClickEvent(String keyLabel, String module) {
        Bundle args = new Bundle();
        args.putString("category", module);
        args.putString("label", keyLabel);
        args.putString("action", getString(R.string.action_click));
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackClickEvent(activity.getApp(), args);
    }

    /**
     * This method is used for analytics tracking of events
     *
     * @param keyLabel  name of the clicked view
     * @param module    from which screen/module click has happened
     * @param issueName selected issue for which viewing details
     */
    public void analyticsTrackClickEvent(String keyLabel, String module, String issueName) {
        Bundle args = new Bundle();
        args.putString("category", module);
        args.putString("label", keyLabel);
        args.putString("action", getString(R.string.action_click));
        args.putString("IssueName", issueName);
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackClickEvent(activity.getApp(), args);
    }

    @Override
    public void showProgress(String content, boolean finishActivityOnCancel) {
        LanterelLogger.logDebug(TAG, "showProgress");
        activity.showProgress(content, finishActivityOnCancel);
    }

    @Override
    public void hideProgress() {
        LanterelLogger.logDebug(TAG, "hideProgress");
        activity.hideProgress();
    }

    @Override
    protected CropAlertFragmentPresenter createPresenter() {
        return new CropAlertFragmentPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    @Override
    public void onCloseImageClick() {
        LanterelLogger.logDebug(TAG, "onCloseImageClick");
        analyticsTrackClickEvent(getString(R.string.feature_closeButton), getString(R.string.module_reportAlertsDialog));
        dismissReportAlertDialog();
    }

    /**
     * findFragmentByTag returns null when no dialog is shown, and the instanceof check then skips
     * the dismiss.
     */
    private void dismissReportAlertDialog() {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("Alert");
        if (dialog instanceof ReportAlertDialogFragment) {
            ((ReportAlertDialogFragment) dialog).dismiss();
        }
    }

    @Override
    public void onReportAlertButtonClick(AlertType alertType) {
        LanterelLogger.logDebug(TAG, "onReportAlertButtonClick");
        analyticsTrackClickEvent(getString(R.string.feature_reportButton), getString(R.string.module_reportAlertsDialog));
        // The dialog is closed before navigating, so it does not stay over the report screen.
        dismissReportAlertDialog();
        ReportAlertFragment reportAlertFragment = ReportAlertFragment.newInstance();
        Bundle bundle = new Bundle();
        // Passes the same AlertType on under the same "type" key.
        bundle.putSerializable("type", alertType);
        reportAlertFragment.setArguments(bundle);
        // Added to the back stack, so back returns to this grid.
        activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, reportAlertFragment);
    }
}
