/*
 * Shows a fertilizer or pesticide task: its date span, a list of agro-chemical inputs loaded from
 * the local database, a child fragment of recommended products, and a customer-care button.
 * getExtras reads the task and crop id from the arguments and uses them to query the chemical
 * inputs. initViews then fills the date text and shows the list only when it has entries.
 * loadProducts then attaches the products child fragment, reusing one that is already registered.
 * onStart and onStop bracket a screen-view event and a time-spent event.
 */
package com.lanterel.acresquare.ui.home.task.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.AgroChemicalInput;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.callcustomercare.CallCustomerCareDialogFragment;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.home.products.fragment.RecommendedProductsFragment;
import com.lanterel.acresquare.ui.home.task.TasksModel;
import com.lanterel.acresquare.ui.home.task.adapter.FertilizersOrPesticidesTasksDetailsAdapter;
import com.lanterel.acresquare.ui.home.task.presenter.FertilizersOrPesticidesTasksDetailsFragmentPresenter;
import com.lanterel.acresquare.ui.home.task.view.FertilizersOrPesticidesTasksDetailsFragmentView;

import java.util.List;

/**
 * Implements its own view interface and handles clicks on the customer-care button.
 */
public class FertilizersOrPesticidesTasksDetailsFragment extends BaseFragment<Void,
        FertilizersOrPesticidesTasksDetailsFragmentView,
        FertilizersOrPesticidesTasksDetailsFragmentPresenter> implements FertilizersOrPesticidesTasksDetailsFragmentView, View.OnClickListener {

    private static final String TAG = "FertilizersOrPesticidesTasksDetailsFragment";
    private RecyclerView rv_pesticideOrfertilizersList;
    /**
     * Filled by a DAO query in getExtras; stays null when no task argument is present, which
     * initViews treats the same as an empty list.
     */
    private List<AgroChemicalInput> agroChemicalsModelArrayList;
    private String headerName;
    private RelativeLayout rlFragmentProduct;
    /**
     * Either a new instance or the child restored under the tag "product"; loadProducts decides
     * which.
     */
    private RecommendedProductsFragment recommendedProductsFragment;
    private String localClosureDate;
    private String localStartDate;
    private TasksModel tasksModel;
    private View rootView;
    private long timeSpentInMinutes;
    /**
     * Bundle.getInt returns 0 when the "farmerCropId" key is missing, so the chemical query then
     * runs with crop id 0.
     */
    private int farmerCropId;

    public static FertilizersOrPesticidesTasksDetailsFragment newInstance() {
        LanterelLogger.logDebug(TAG, TAG);
        FertilizersOrPesticidesTasksDetailsFragment fertilizersOrPesticidesTasksDetailsFragment = new FertilizersOrPesticidesTasksDetailsFragment();
        return fertilizersOrPesticidesTasksDetailsFragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");
        // Same timing scheme as the start in onStart: the stored timestamp becomes the minutes
        // elapsed until now, then it is sent as a string.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes,
                DateUtil.getCurrentUnixTimeStampWithTime());

        new AnalyticsV2().trackTime(activity.getApp(),
                getString(R.string.module_task_fertilizersPesticides),
                getString(R.string.analytics_labelTime),
                String.valueOf(timeSpentInMinutes));
    }

    /**
     * Progress requests are ignored here and nothing is shown.
     */
    @Override
    public void showProgress(String message, boolean isCancellable) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG, "onStart");
        // headerName comes from getExtras, which runs in onActivityCreated before onStart.
        activity.setToolbar(headerName, true);
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_tasksFertilizersOrPesticides), activity);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_fertilizer_pesticides_details, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onActivityCreated");

        // getExtras fills the data that initViews displays; loadProducts comes after the view
        // exists, so the rlFragmentProduct container is available for the child fragment.
        getExtras();
        initViews();
        loadProducts();
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    private void getExtras() {
        LanterelLogger.logDebug(TAG, "getExtras");
        Bundle arguments = getArguments();

        // With no arguments, tasksModel stays null and farmerCropId stays 0, so the block below is
        // skipped and the date fields stay null.
        if (arguments != null) {
            tasksModel = (TasksModel) arguments.getSerializable("TasksModel");
            farmerCropId = arguments.getInt("farmerCropId");
        }

        if (tasksModel != null) {
            // Chemical type for the lookup: 1 for fertilizers, 2 otherwise
            int chemicalType;
            // The comparison is exact and case-sensitive, so any other task type string, including
            // a differently cased one, selects type 2.
            if (tasksModel.getTaskType().equals("fertilizers")) {
                chemicalType = 1;
            } else {
                chemicalType = 2;
            }
            // A synchronous DAO call that returns the list directly, keyed by crop id, task id and
            // chemical type.
            agroChemicalsModelArrayList = activity.getTaskRepository().getDb().getAgroChemicalInputDao().getAgroChemicalDetails(farmerCropId, tasksModel.getTaskId(),
                    chemicalType);

            headerName = tasksModel.getTaskTypeNameTranslated();

            localClosureDate = tasksModel.getLocalEndDate();
            localStartDate = tasksModel.getLocalStartDate();

            localClosureDate =
                    DateUtil.toLocalDate(activity.getApp().getUser_2(), localClosureDate);
            // Both dates are converted with the app's user object before initViews puts them into
            // the time-span text.
            localStartDate =
                    DateUtil.toLocalDate(activity.getApp().getUser_2(), localStartDate);
        }
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        TextView tv_actionTimeSpan = rootView.findViewById(R.id.tv_actionTimeSpan);
        Button btn_callCustomerCare = rootView.findViewById(R.id.btn_callCustomerCare);
        LinearLayout ll_chemicalsList = rootView.findViewById(R.id.ll_chemicalsList);

        rv_pesticideOrfertilizersList = rootView.findViewById(R.id.rv_pesticideOrfertilizersList);
        // Keeps the list out of nested scrolling with its parents.
        rv_pesticideOrfertilizersList.setNestedScrollingEnabled(false);

        rlFragmentProduct = rootView.findViewById(R.id.rlFragmentProduct);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        rv_pesticideOrfertilizersList.setLayoutManager(mLayoutManager);
        tv_actionTimeSpan.setText(Html.fromHtml
                (String.format
                        (activity.getString(R.string.tasks_timeSpanForTasks),
                                localStartDate, localClosureDate)));

        btn_callCustomerCare.setOnClickListener(this);

        // For example, a null or empty list gives GONE and no adapter is ever set; a list with one
        // entry gives VISIBLE and fills the RecyclerView.
        int nVisibility = agroChemicalsModelArrayList != null && !agroChemicalsModelArrayList.isEmpty() ? View.VISIBLE : View.GONE;

        ll_chemicalsList.setVisibility(nVisibility);
        if (nVisibility == View.VISIBLE) {
            setRecyclerData();
        }

        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).hideAddPlotOptions();
        }
    }

    private void loadProducts() {
        Bundle bundle = new Bundle();
        LanterelLogger.logDebug(TAG, "loadProducts");
        // The whole task goes to the products fragment under the key "task"; it may be null when
        // no argument was given.
        bundle.putSerializable("task", tasksModel);
        recommendedProductsFragment = RecommendedProductsFragment.newInstance();
        recommendedProductsFragment.setArguments(bundle);
        // add() is called only when no child tagged "product" exists yet, so a recreated view
        // keeps the restored child fragment instance.
        RecommendedProductsFragment existingProductsFragment = (RecommendedProductsFragment) getChildFragmentManager().findFragmentByTag("product");
        if (existingProductsFragment != null) {
            recommendedProductsFragment = existingProductsFragment;
        } else {
            getChildFragmentManager().beginTransaction().add(R.id.rlFragmentProduct, recommendedProductsFragment, "product").commit();
        }
    }

    private void setRecyclerData() {
        LanterelLogger.logDebug(TAG, "setRecyclerData");
        // The adapter wraps the list from the database query.
        FertilizersOrPesticidesTasksDetailsAdapter fertilizersOrPesticidesTasksDetailsAdapter = new FertilizersOrPesticidesTasksDetailsAdapter(agroChemicalsModelArrayList);
        rv_pesticideOrfertilizersList.setAdapter(fertilizersOrPesticidesTasksDetailsAdapter);
    }

    @Override
    protected FertilizersOrPesticidesTasksDetailsFragmentPresenter createPresenter() {
        return new FertilizersOrPesticidesTasksDetailsFragmentPresenter();
    }

    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        CallCustomerCareDialogFragment callCustomerCare = new CallCustomerCareDialogFragment();
        // Only the customer-care button id is handled; other view ids fall through to no action.
        switch (v.getId()) {
            case R.id.btn_callCustomerCare:
                analyticsTrackClickEvent(getString(R.string.feature_callCustomerCare));
                callCustomerCare.show(activity.getSupportFragmentManager(), "Call");
                break;

            default:
                break;
        }
    }

    /**
     * Same event shape as the activity-task screen, but with the fertilizers/pesticides module as
     * the category.
     */
    public void analyticsTrackClickEvent(String label) {
        LanterelLogger.logDebug(TAG, "analyticsEvent");
        Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_task_fertilizersPesticides));
        bundle.putString("label", label);
        bundle.putString("action", getString(R.string.action_click));
        new AnalyticsV2().trackClickEvent(activity.getApp(), bundle);
    }
}
