/*
 * Shows the farm tasks for the crop plot the farmer has chosen. It runs inside a host activity
 * that supplies the toolbar, the progress dialog, app repositories and fragment navigation. On
 * activity creation it restores the saved crop and looks up all plots and pending plots. It then
 * either shows a "no plots approved" screen, or fills the plot label and asks for that crop's
 * tasks; picking a crop from the menu repeats this second step. Tasks arrive in taskList, which
 * builds the adapter, and tapping a task opens a detail screen chosen by task type.
 */
package com.lanterel.acresquare.ui.home.task.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.home.task.TasksModel;
import com.lanterel.acresquare.ui.home.task.adapter.TasksAdapter;
import com.lanterel.acresquare.ui.home.task.presenter.TasksFragmentPresenter;
import com.lanterel.acresquare.ui.home.task.view.TasksFragmentView;
import com.lanterel.acresquare.ui.utils.RecyclerItemClickSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static com.lanterel.acresquare.core.logger.LanterelLogger.logDebug;

/**
 * Serves as its own view for the presenter and as click listener for the plot label; the model
 * type is Void, so there is no presentation model object.
 */
public class TasksFragment extends BaseFragment<Void, TasksFragmentView, TasksFragmentPresenter> implements TasksFragmentView, View.OnClickListener {


    private static final String TAG = "TasksFragment";
    private View rootView;
    private RecyclerView rv_tasksList;
    private TextView tvPlotSelection;
    private LinearLayout ll_noDataTasksLayout;
    private AnalyticsV2 analyticsV2;
    /**
     * Holds the start timestamp from onStart until onStop overwrites it with the elapsed minutes
     * sent to analytics.
     */
    private long timeSpentInMinutes;
    private FarmerCrops farmerCropObj;
    /**
     * Last list handed to taskList; showDetailTasks indexes it by the tapped adapter position, so
     * it must be the same list the adapter shows.
     */
    private ArrayList<TasksModel> tasksArrayList;
    protected Handler handler;
    private ProgressBar mProgressBar;
    private TextView tv_display_msg;
    private TextView tv_display_sub_msg;
    /**
     * Filled by loadAllPlots and compared only by size in checkForPendingPlotCount.
     */
    private List<FarmerCrops> farmerCropAllList;
    private List<FarmerCrops> farmerCropPendingList;
    private ImageView img_no_data;


    public static TasksFragment newInstance() {
        logDebug(TAG, "newInstance");
        return new TasksFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logDebug(TAG, "onCreate");

    }

    @Override
    public void onMenuSelected(FarmerCrops selectedFarmerCrop) {
        super.onMenuSelected(selectedFarmerCrop);
        logDebug(TAG, "onMenuSelected");
        // Replaces the current crop, then reloads the tasks and the label; unlike
        // onActivityCreated, this path does not recheck whether any plot is approved.
        this.farmerCropObj = selectedFarmerCrop;

        setRecyclerData();
        setSelectedPlot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        logDebug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_tasks, container, false);
        return rootView;
    }

    @Override
    protected Void createPresentationModel() {
        // Void has no instances, so null is the only value this can return.
        return null;
    }

    @Override
    protected TasksFragmentPresenter createPresenter() {
        return new TasksFragmentPresenter();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        logDebug(TAG, "onActivityCreated");
        activity.setToolbar(R.string.tasks, false);
        analyticsV2 = new AnalyticsV2();
        // This starts from the crop saved under "selectedCrop". If the saved value is null,
        // setRecyclerData shows the empty layout.
        farmerCropObj = (FarmerCrops) PreferenceManager.restoreSerializableObject(activity, "selectedCrop");
        // Views are looked up before the plot check because both branches below write to them;
        // rootView must already be set by onCreateView.
        intiViews();
        loadAllPlots();
        // Example: with 3 plots of which 3 are pending, the empty "no plots approved" screen is
        // shown; with 1 of 3 pending, the label and tasks load instead.
        if(checkForPendingPlotCount()){
            ShowNoApprovedPlotUI();
        }else {
            setSelectedPlot();
            setRecyclerData();
        }
    }

    private void loadAllPlots() {
        logDebug(TAG, "loadAllPlots");
        farmerCropAllList = activity.getApp().getFarmerCropRepository().getFarmerCropAllList();
        farmerCropPendingList = activity.getApp().getFarmerCropRepository().getFarmerCropPendingList();
    }

    /**
     * Hides the plot label and the list, and shows the empty layout with its image and the
     * no-plots-approved text but without the sub message. Both the host activity's progress dialog
     * and the inline spinner are closed.
     */
    private void ShowNoApprovedPlotUI() {
        logDebug(TAG, "ShowNoApprovedPlotUI");
        tvPlotSelection.setVisibility(View.GONE);
        rv_tasksList.setVisibility(View.GONE);
        ll_noDataTasksLayout.setVisibility(View.VISIBLE);
        tv_display_sub_msg.setVisibility(View.GONE);
        img_no_data.setVisibility(View.VISIBLE);
        tv_display_msg.setText(R.string.no_plots_approved);
        tv_display_msg.setAllCaps(false);
        hideProgress();
        mProgressBar.setVisibility(View.GONE);
    }

    // True when every plot is still pending approval.
    private boolean checkForPendingPlotCount() {
        logDebug(TAG, "checkForPendingPlotCount");
        // Two empty lists also compare equal, so a farmer with no plots at all gets the
        // no-approved-plots screen.
        return farmerCropAllList.size() == farmerCropPendingList.size();
    }

    private void setSelectedPlot() {
        logDebug(TAG, "setSelectedPlot");
        // With no crop, the label keeps whatever text it had. Otherwise it reads crop name, crop
        // type in brackets, then land name, e.g. "Maize ( Hybrid ) - North field".
        if (farmerCropObj != null) {
            tvPlotSelection.setText(farmerCropObj.getCropNameTrn() + " ( " + farmerCropObj.getCropTypeDescriptionTrn() + " ) - " + farmerCropObj.getLandName());
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        logDebug(TAG, "onStart");
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_tasks), activity);
        // Records the start time, which onStop turns into a duration, so the two callbacks must
        // pair up.
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        logDebug(TAG, "onStop");
        // After this line the field holds the result of the minutes difference rather than a
        // timestamp.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(activity.getApp(), getString(R.string.module_tasks), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    private void intiViews() {
        logDebug(TAG, "intiViews");
        tv_display_sub_msg = rootView.findViewById(R.id.tv_display_sub_msg);
        tv_display_msg = rootView.findViewById(R.id.tv_display_msg);
        img_no_data = rootView.findViewById(R.id.img_no_data);

        rv_tasksList = rootView.findViewById(R.id.rv_tasksList);
        ll_noDataTasksLayout = rootView.findViewById(R.id.ll_noDataTasksLayout);

        LinearLayoutManager myLayoutManager = new LinearLayoutManager(activity);
        rv_tasksList.setLayoutManager(myLayoutManager);
        // Not marked fixed size, so the list may resize as its content changes.
        rv_tasksList.setHasFixedSize(false);
        tvPlotSelection = rootView.findViewById(R.id.tvPlotSelection);
        tvPlotSelection.setOnClickListener(this);
        mProgressBar = rootView.findViewById(R.id.pb_loader);
        handler = new Handler();
    }


    private void setRecyclerData() {

        logDebug(TAG, "setRecyclerData");
        // The inline spinner stays visible, and both the list and the empty layout stay hidden,
        // until taskList runs.
        mProgressBar.setVisibility(View.VISIBLE);
        rv_tasksList.setVisibility(View.GONE);
        ll_noDataTasksLayout.setVisibility(View.GONE);
        // With no selected crop there are no tasks to load.
        if (farmerCropObj == null) {
            taskList(new ArrayList<>());
            return;
        }
        loadTaskData(farmerCropObj.getFarmerCropId());
    }

    @Override
    public void taskList(ArrayList<TasksModel> taskModel) {
        super.taskList(taskModel);
        logDebug(TAG, "taskList");
        // Stored so item taps can look up the tapped task by position.
        this.tasksArrayList = taskModel;
        mProgressBar.setVisibility(View.GONE);

        // A non-empty list gets a fresh adapter each time; an empty list shows the empty layout
        // instead.
        if (!tasksArrayList.isEmpty()) {
            rv_tasksList.setVisibility(View.VISIBLE);
            ll_noDataTasksLayout.setVisibility(View.GONE);
            TasksAdapter tasksAdapter = new TasksAdapter(tasksArrayList, activity);
            rv_tasksList.setAdapter(tasksAdapter);

            // Item taps pass the adapter position to showDetailTasks.
            RecyclerItemClickSupport.addTo(rv_tasksList)
                    .setOnItemClickListener((recyclerView, position, v) -> showDetailTasks(position));
        } else {
            rv_tasksList.setVisibility(View.GONE);
            ll_noDataTasksLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends a click event with category, label, action and task details, passing cropVariety as
     * given. Nothing is sent before onActivityCreated creates analyticsV2.
     */
    public void analyticsTrackClickEvent(String keyLabel, String taskType, String taskName, String cropVariety) {
        Bundle bundle = new Bundle();

        bundle.putString("category", getString(R.string.module_tasks));
        bundle.putString("label", keyLabel);
        bundle.putString("action", getString(R.string.action_click));
        bundle.putString("taskName", taskName);
        bundle.putString("taskType", taskType);
        bundle.putString("cropVariety", cropVariety);
        if (analyticsV2 != null) {
            analyticsV2.trackClickEvent(activity.getApp(), bundle);
        }

    }
    /**
     * Short form for clicks with no task attached, sending only category, label and action.
     */
    public void analyticsTrackClickEvent(String keyLabel) {
        Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_tasks));
        bundle.putString("label", keyLabel);
        bundle.putString("action", getString(R.string.action_click));

        if (analyticsV2 != null) {
            analyticsV2.trackClickEvent(activity.getApp(), bundle);
        }

    }


    private void showDetailTasks(int positon) {
        logDebug(TAG, "showDetailTasks");

        // Crop variety is the crop name and type description joined with no separator, e.g.
        // "Maize" + "Hybrid" gives "MaizeHybrid".
        analyticsTrackClickEvent(getString(R.string.feature_task_item),tasksArrayList.get(positon).getTaskType(),
                tasksArrayList.get(positon).getTaskTypeNameTranslated(),
                farmerCropObj.getCropNameTrn()+farmerCropObj.getCropTypeDescriptionTrn());
        String taskType = tasksArrayList.get(positon).getTaskType();

        Bundle bundle = new Bundle();
        // Only the types "activity", "fertilizers" and "pesticides" open a screen; any other type
        // is tracked but navigates nowhere. Fertilizer and pesticide tasks share one detail
        // screen, which also gets the farmer crop id.
        if (taskType.equals("activity")) {
            ActivityTasksDetailsFragment tasksDetailsFragment = ActivityTasksDetailsFragment.newInstance();
            bundle.putSerializable("TasksModel", tasksArrayList.get(positon));
            tasksDetailsFragment.setArguments(bundle);
            // Added to the back stack, so the back button returns to this list.
            activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, tasksDetailsFragment);
        } else if (taskType.equals("fertilizers")) {
            FertilizersOrPesticidesTasksDetailsFragment tasksSummaryDetailsFragment = FertilizersOrPesticidesTasksDetailsFragment.newInstance();
            bundle.putSerializable("TasksModel", tasksArrayList.get(positon));
            bundle.putInt("farmerCropId", farmerCropObj.getFarmerCropId());
            tasksSummaryDetailsFragment.setArguments(bundle);
            activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, tasksSummaryDetailsFragment);
        } else if (taskType.equals("pesticides")) {
            FertilizersOrPesticidesTasksDetailsFragment tasksSummaryDetailsFragment = FertilizersOrPesticidesTasksDetailsFragment.newInstance();
            bundle.putSerializable("TasksModel", tasksArrayList.get(positon));
            bundle.putInt("farmerCropId", farmerCropObj.getFarmerCropId());
            tasksSummaryDetailsFragment.setArguments(bundle);
            activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, tasksSummaryDetailsFragment);
        }
    }


    @Override
    public void showProgress(String message, boolean cancelable) {
        // Delegates to the host activity's progress display.
        activity.showProgress(message, cancelable);
    }

    @Override
    public void hideProgress() {
        activity.hideProgress();
    }

    @Override
    public void onClick(View v) {
        logDebug(TAG, "onClick");
        // Only the plot label registers this listener, so its id is the only case handled.
        switch (v.getId()) {
            case R.id.tvPlotSelection:
                // Logs the click, then asks the host, which must be a HomeActivity, to show its
                // crop list; requireNonNull throws if the fragment is not attached.
                analyticsTrackClickEvent(getString(R.string.feature_plot_selection_dialog));

                ((HomeActivity) Objects.requireNonNull(getActivity())).showItemsListDialog();
                break;
        }

    }

}
