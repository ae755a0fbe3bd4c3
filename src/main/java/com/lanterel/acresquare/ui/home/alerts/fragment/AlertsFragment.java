/*
 * Lists the alerts for the crop plot restored from preferences or picked from the plot menu. When
 * a plot has no alerts it offers a create button, and when no plot is approved it shows a notice
 * instead. onActivityCreated restores the selected crop, binds the views and loads all plots and
 * the pending ones. If every plot is pending it shows the no-approved-plot layout and stops;
 * otherwise it fetches the repositories, shows the plot name, wires the create button and loads
 * the list. loadData queries alerts for the selected crop and shows them in a RecyclerView whose
 * taps open AlertDetailsFragment. The menu item and button lead to the alert-type screen, the plot
 * label to the plot picker, and onStart and onStop time each visit for analytics.
 */
package com.lanterel.acresquare.ui.home.alerts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.repository.FieldAlertRepository;
import com.lanterel.acresquare.core.repository.IssueMapperRepository;
import com.lanterel.acresquare.core.repository.IssueMasterRepository;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.alerts.Alerts;
import com.lanterel.acresquare.ui.home.alerts.adapter.AlertsListAdapter;
import com.lanterel.acresquare.ui.home.alerts.presenter.AlertFragmentPresenter;
import com.lanterel.acresquare.ui.home.alerts.view.AlertFragmentView;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.utils.RecyclerItemClickSupport;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AlertsFragment extends BaseFragment<Void, AlertFragmentView, AlertFragmentPresenter>
        implements
        AlertFragmentView,
        View.OnClickListener {
    /**
     * Built once in initViews and reused each time showRecyclerView attaches it to the list.
     */
    private RecyclerView.LayoutManager layoutManager;

    private Button btn_createAlert;
    private TextView tv_display_msg, tv_display_sub_msg;
    private RecyclerView rv_alertList;
    private ImageView img_no_data;
    private LinearLayout ll_noDataLayout;
    /**
     * The three repositories are assigned in onActivityCreated only after the pending-plot check
     * passes; getFieldAlert reads fieldAlertRepository.
     */
    private FieldAlertRepository fieldAlertRepository;
    private View rootView;
    private AlertsListAdapter alertsListAdapter;
    private IssueMapperRepository issueMapperRepository;
    private IssueMasterRepository issueMasterRepository;
    private TextView tvPlotSelection;
    /**
     * The selected crop drives both the plot label and the alert query, and onMenuSelected
     * replaces it.
     */
    private FarmerCrops farmerCropObj;
    /**
     * Both lists are refreshed by loadAllPlots; when their sizes are equal, every plot is treated
     * as pending.
     */
    private List<FarmerCrops> farmerCropAllList;
    private List<FarmerCrops> farmerCropPendingList;
    final String TAG = "AlertsFragment";
    /**
     * Holds the onStart timestamp until onStop replaces it with the elapsed minutes.
     */
    private long timeSpentInMinutes;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onCreate");

        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        LanterelLogger.logDebug(TAG, "onCreateOptionsMenu");
        // Plots are reloaded each time the menu is built, so the add-alert item stays hidden while
        // every plot is pending; for example, 3 plots with 3 pending give no menu.
        loadAllPlots();
        if (checkForPendingPlotCount()) {
            return;
        }

        inflater.inflate(R.menu.alert_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LanterelLogger.logDebug(TAG, "onOptionsItemSelected");
        if (item.getItemId() == R.id.add_alert) {
            openAlertTypeFragment();
        }
        // The superclass still receives every item, including add_alert after it has been handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMenuSelected(FarmerCrops selectedFarmerCrop) {
        super.onMenuSelected(selectedFarmerCrop);
        LanterelLogger.logDebug(TAG, "onMenuSelected");
        farmerCropObj = selectedFarmerCrop;
        setSelectedPlot();
        loadData();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LanterelLogger.logDebug(TAG, "onActivityCreated");
        LanterelLogger.logError(TAG, "========onActivityCreated");
        // The toolbar title is set before the pending check, so it shows on both the no-approved
        // and normal paths.
        activity.setToolbar(R.string.alerts_cropHeader, false);
        // The selected crop comes from saved preferences. It may be null, in which case
        // getFieldAlert returns an empty list.
        farmerCropObj = (FarmerCrops) PreferenceManager.restoreSerializableObject(activity, "selectedCrop");
        initViews();
        //fetch all plotLIst
        loadAllPlots();
        //Check for all pending plot
        if (checkForPendingPlotCount()) {
            // The early return skips repository setup, listeners and data loading, leaving only
            // the empty-state layout configured.
            ShowNoApprovedPlotUI();
            return;
        }

        fieldAlertRepository = activity.getApp().getFieldAlertRepository();
        issueMapperRepository = activity.getApp().getIssueMapperRepository();
        issueMasterRepository = activity.getApp().getIssueMasterRepository();

        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).hideAddPlotOptions();
        }
        //show the selected plot's name
        setSelectedPlot();
        setListener();
        loadData();
    }

    private void loadAllPlots() {
        LanterelLogger.logDebug(TAG, "loadAllPlots");
        farmerCropAllList = activity.getApp().getFarmerCropRepository().getFarmerCropAllList();
        farmerCropPendingList = activity.getApp().getFarmerCropRepository().getFarmerCropPendingList();
    }

    private boolean checkForPendingPlotCount() {
        LanterelLogger.logDebug(TAG, "checkForPendingPlotCount");
        // This is true when the pending list is as long as the full list, including when both are
        // empty; for example, 0 plots with 0 pending counts as no approved plot.
        return (farmerCropAllList.size() == farmerCropPendingList.size());
    }

    /**
     * Hides the plot label, list and create button, shows the image and the no-approved message,
     * and hides any progress indicator left on the host.
     */
    private void ShowNoApprovedPlotUI() {
        LanterelLogger.logDebug(TAG, "ShowNoApprovedPlotUI");
        tvPlotSelection.setVisibility(View.GONE);
        rv_alertList.setVisibility(View.GONE);
        btn_createAlert.setVisibility(View.GONE);
        ll_noDataLayout.setVisibility(View.VISIBLE);
        tv_display_sub_msg.setVisibility(View.GONE);
        img_no_data.setVisibility(View.VISIBLE);
        tv_display_msg.setText(R.string.no_plots_approved);
        tv_display_msg.setAllCaps(false);
        hideProgress();
    }

    private void setSelectedPlot() {
        LanterelLogger.logDebug(TAG, "setSelectedPlot");
        if (null != farmerCropObj) {

            // The label reads crop name, the crop type in parentheses, then a dash and the land
            // name; for example, crop "Rice", type "Kharif" and land "Plot A" give "Rice ( Kharif
            // ) - Plot A".
            tvPlotSelection.setText(farmerCropObj.getCropNameTrn() + " ( " + farmerCropObj.getCropTypeDescriptionTrn() + " ) - " + farmerCropObj.getLandName());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");
        LanterelLogger.logError(TAG, "========onStop");
        // Minutes between the last onStart and now, reported under the alerts module with the time
        // label.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(activity.getApp(), getString(R.string.module_alerts), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    @Override
    public void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG, "onStart");
        LanterelLogger.logError(TAG, "========onStart");
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_alerts), activity);
        // Reset on every start, so each visible period is timed on its own.
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();


    }

    private List<Alerts> getFieldAlert() {
        // The query is keyed by the selected crop's id; with no selected crop there are no alerts.
        if (farmerCropObj == null) {
            return Collections.emptyList();
        }
        // The query is scoped to this crop's farmer-crop id, and the rows pass through
        // Alerts.parse before they are returned.
        List<Alerts> fieldAlertsList = fieldAlertRepository.getAlertsUniqueQuery(farmerCropObj.getFarmerCropId());
        LanterelLogger.logDebug(TAG, "getFieldAlert");
        return Alerts.parse(fieldAlertsList);
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");

        ll_noDataLayout = rootView.findViewById(R.id.ll_noDataLayout);
        tv_display_sub_msg = rootView.findViewById(R.id.tv_display_sub_msg);
        tv_display_msg = rootView.findViewById(R.id.tv_display_msg);
        img_no_data = rootView.findViewById(R.id.img_no_data);
        rv_alertList = rootView.findViewById(R.id.rv_alertList);
        btn_createAlert = rootView.findViewById(R.id.btn_createAlert);

        // Created once per view; showRecyclerView sets it on the list each time alerts are shown.
        layoutManager = new LinearLayoutManager(activity);

        tvPlotSelection = rootView.findViewById(R.id.tvPlotSelection);

        // Tapping the plot label opens the host's plot list through onClick.
        tvPlotSelection.setOnClickListener(this);
    }

    private void loadData() {
        LanterelLogger.logDebug(TAG, "loadData");
        List<Alerts> alertsList = getFieldAlert();
        // An empty result swaps the list for the create button; the no-data layout is left as it
        // was.
        if (!alertsList.isEmpty()) {
            showRecyclerView(alertsList);
        } else {
            hideRecyclerView();
        }
    }

    private void showRecyclerView(List<Alerts> alerts) {
        LanterelLogger.logDebug(TAG, "showRecyclerView");
        btn_createAlert.setVisibility(View.GONE);
        rv_alertList.setVisibility(View.VISIBLE);
        rv_alertList.setLayoutManager(layoutManager);
        rv_alertList.setHasFixedSize(false);
        // A new adapter is built on every load, so the list shows the latest query and
        // showAlertsDetails reads items from it.
        alertsListAdapter = new AlertsListAdapter(activity, alerts);
        rv_alertList.setAdapter(alertsListAdapter);
        alertsListAdapter.notifyDataSetChanged();

        // Item taps are passed by adapter position to showAlertsDetails.
        RecyclerItemClickSupport.addTo(rv_alertList).setOnItemClickListener(new RecyclerItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                showAlertsDetails(position);
            }
        });
    }

    public void analyticsTrackClickEvent(String key_label) {
        Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_alerts));
        bundle.putString("label", key_label);
        bundle.putString("action", getString(R.string.action_click));
        new AnalyticsV2().trackClickEvent(activity.getApp(), bundle);
    }

    private void showAlertsDetails(int position) {
        LanterelLogger.logDebug(TAG, "showAlertsDetails");
        analyticsTrackClickEvent(getString(R.string.feature_open_alert));

        // If getItem returns null, nothing opens and only the click event is recorded.
        Alerts alert = alertsListAdapter.getItem(position);
        if (alert != null) {
            AlertDetailsFragment alertDetailsFragment = new AlertDetailsFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("alert", alert);
            bundle1.putBoolean("toPushDataToServer", Boolean.FALSE);
            alertDetailsFragment.setArguments(bundle1);
            // The details fragment replaces this one in fl_fragmentContainer and is added to the
            // back stack.
            activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, alertDetailsFragment);
        }
    }

    private void hideRecyclerView() {
        LanterelLogger.logDebug(TAG, "hideRecyclerView");
        btn_createAlert.setVisibility(View.VISIBLE);
        rv_alertList.setVisibility(View.GONE);
    }

    private void setListener() {
        LanterelLogger.logDebug(TAG, "setListener");
        btn_createAlert.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_alerts, container, false);
        LanterelLogger.logDebug(TAG, "onCreateView");
        return rootView;
    }

    /**
     * No presentation model is used; the base class only gets the presenter.
     */
    @Override
    protected Void createPresentationModel() {
        return null;
    }

    @Override
    protected AlertFragmentPresenter createPresenter() {
        return new AlertFragmentPresenter();
    }

    @Override
    public void showProgress(String msg, boolean isCancellable) {
        LanterelLogger.logDebug(TAG, "showProgress");
        activity.showProgress(msg, isCancellable);
    }

    @Override
    public void hideProgress() {
        LanterelLogger.logDebug(TAG, "hideProgress");
        activity.hideProgress();
    }

    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        // btn_createAlert and the add_alert menu item both lead to openAlertTypeFragment, while
        // tvPlotSelection casts the host to HomeActivity to open its plot list.
        switch (v.getId()) {
            case R.id.btn_createAlert:
                openAlertTypeFragment();
                break;
            case R.id.tvPlotSelection:
                ((HomeActivity) Objects.requireNonNull(getActivity())).showItemsListDialog();

                break;
        }
    }

    private void openAlertTypeFragment() {
        LanterelLogger.logDebug(TAG, "openAlertTypeFragment");
        // Every path to the alert-type screen records the same create-alert click event before the
        // fragment is swapped in.
        analyticsTrackClickEvent(getString(R.string.feature_createAlertButton));
        activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, AlertsTypeFragment.newInstance());
    }

}
