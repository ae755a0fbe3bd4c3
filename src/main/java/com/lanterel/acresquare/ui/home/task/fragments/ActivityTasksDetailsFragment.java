/*
 * Shows the details of one task read from the fragment arguments: start and end dates converted to
 * local form, a suggestion text or a no-data message, and a customer-care button.
 * onActivityCreated runs getExtras before initViews, because initViews reads the task and dates
 * that getExtras stores in fields. Clicking the button logs a click event and opens the
 * customer-care dialog. Between onStart and onStop the fragment tracks a screen view and the
 * minutes spent on screen.
 */
package com.lanterel.acresquare.ui.home.task.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.callcustomercare.CallCustomerCareDialogFragment;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.home.task.TasksModel;
import com.lanterel.acresquare.ui.home.task.presenter.ActivityTasksDetailsFragmentPresenter;
import com.lanterel.acresquare.ui.home.task.view.ActivityTasksDetailsFragmentView;

/**
 * Serves as its own view for the presenter and as the click listener for the customer-care button;
 * Void is the presentation model type.
 */
public class ActivityTasksDetailsFragment extends BaseFragment<Void, ActivityTasksDetailsFragmentView,
        ActivityTasksDetailsFragmentPresenter> implements ActivityTasksDetailsFragmentView, View.OnClickListener {

    private static final String TAG = "ActivityTasksDetailsFragment";
    /**
     * Set from the "TasksModel" argument in getExtras; initViews calls it without a null check, so
     * the argument must be present before the views are built.
     */
    private TasksModel tasksModel;
    private String tasksName;
    /**
     * Holds the raw end date from the task, then is overwritten with DateUtil.toLocalDate output
     * for the app's user.
     */
    private String localClosureDate;
    private String localStartDate;
    private View rootView;
    /**
     * Holds the onStart timestamp until onStop replaces it with the elapsed minutes, so its
     * meaning depends on the lifecycle stage.
     */
    private long timeSpentInMinutes;

    public static ActivityTasksDetailsFragment newInstance() {
        LanterelLogger.logDebug(TAG, TAG);
        ActivityTasksDetailsFragment activityTasksDetailsFragment = new ActivityTasksDetailsFragment();
        return activityTasksDetailsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in rootView because initViews looks up every widget through it after the view is
        // created.
        rootView = inflater.inflate(R.layout.fragment_activity_tasks_details, container, false);
        LanterelLogger.logDebug(TAG, "onCreateView");
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        // Order matters: initViews reads tasksModel, localStartDate and localClosureDate, which
        // getExtras sets.
        getExtras();
        initViews();
    }

    @Override
    protected Void createPresentationModel() {
        // With Void as the model type, null is the only value this can return.
        return null;
    }

    private void getExtras() {
        LanterelLogger.logDebug(TAG, "getExtras");
        tasksModel = (TasksModel) getArguments().getSerializable("TasksModel");
        if (tasksModel != null) {
            localClosureDate = tasksModel.getLocalEndDate();
            localStartDate = tasksModel.getLocalStartDate();

            tasksName = tasksModel.getTaskTypeNameTranslated();

            // Both dates go through the same conversion with the app's user object, so start and
            // end are shown in one consistent local form.
            localClosureDate =
                    DateUtil.toLocalDate(activity.getApp().getUser_2(), localClosureDate);
            localStartDate =
                    DateUtil.toLocalDate(activity.getApp().getUser_2(), localStartDate);
        }
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        TextView tv_activityActionAdvice = rootView.findViewById(R.id.tv_activityActionAdvice);
        TextView tv_activityActionTimeSpan = rootView.findViewById(R.id.tv_activityActionTimeSpan);
        TextView tv_bestPracticesHeader = rootView.findViewById(R.id.tv_bestPracticesHeader);
        Button btn_callCustomerCare = rootView.findViewById(R.id.btn_callCustomerCare);

        tv_bestPracticesHeader.setText(R.string.common_bestPractices);

        String activitySuggestionsTranslated = tasksModel.getActivitySuggestionsTranslated();
        // A null or empty suggestion string both fall back to the no-data message.
        if (activitySuggestionsTranslated != null && !activitySuggestionsTranslated.isEmpty()) {
            tv_activityActionAdvice.setText(activitySuggestionsTranslated);
        } else {
            tv_activityActionAdvice.setText(R.string.msg_noData);
        }

        // The start date fills the first format argument and the closure date the second; the
        // result is parsed as HTML, so markup in the template is rendered rather than shown as
        // text.
        tv_activityActionTimeSpan.setText
                (Html.fromHtml
                        (String.format
                                (activity.getString(R.string.tasks_timeSpanForTasks),
                                        localStartDate, localClosureDate)));

        btn_callCustomerCare.setOnClickListener(this);

        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).hideAddPlotOptions();
        }
    }

    /**
     * Sends a click event whose category is this task module, whose action is the click action
     * string, and whose label comes from the caller.
     */
    public void analyticsTrackClickEvent(String label) {
        Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_task_activity));
        bundle.putString("label", label);
        bundle.putString("action", getString(R.string.action_click));
        new AnalyticsV2().trackClickEvent(activity.getApp(), bundle);
    }

    @Override
    public void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");

        // If onStart stored timestamp T, this computes the minutes from T to now and sends that
        // count as a string with the time label.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes,
                DateUtil.getCurrentUnixTimeStampWithTime());

        new AnalyticsV2().trackTime(activity.getApp(),
                getString(R.string.module_tasksActivity),
                getString(R.string.analytics_labelTime),
                String.valueOf(timeSpentInMinutes));
    }

    @Override
    public void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG, "onStart");
        // tasksName is already set here, because getExtras runs in onActivityCreated before
        // onStart.
        activity.setToolbar(tasksName, true);
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_tasksActivity), activity);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    public void showProgress(String message, boolean isCancelable) {
        LanterelLogger.logDebug(TAG, "showProgress");
        activity.showProgress(message, isCancelable);
    }

    @Override
    public void hideProgress() {
        LanterelLogger.logDebug(TAG, "hideProgress");
        activity.hideProgress();
    }

    @Override
    protected ActivityTasksDetailsFragmentPresenter createPresenter() {
        return new ActivityTasksDetailsFragmentPresenter();
    }

    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        CallCustomerCareDialogFragment callCustomerCare = new CallCustomerCareDialogFragment();
        // Only the customer-care button id is handled; any other view id does nothing.
        switch (v.getId()) {
            case R.id.btn_callCustomerCare:
                analyticsTrackClickEvent(getString(R.string.feature_callCustomerCare));
                // The dialog is shown through the activity's fragment manager under the tag
                // "Call".
                callCustomerCare.show(activity.getSupportFragmentManager(), "Call");
                break;

            default:
                break;
        }
    }
}
