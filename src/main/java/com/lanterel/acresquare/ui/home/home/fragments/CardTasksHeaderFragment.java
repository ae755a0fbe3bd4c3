/*
 * Builds the activity-task card for the home screen. newInstance stores the listener and model
 * statically and copies the model's data bundle into the arguments under this class's own key.
 * onActivityCreated inflates the activity body and fills it from the TasksModel read back from
 * those arguments. The card shows the task's translated type name, a best-practices line rendered
 * as HTML, and the remaining-days text. initViews must run before populateActivityCard, since it
 * sets tvTitle and adds the body layout whose views the populate step looks up.
 */
package com.lanterel.acresquare.ui.home.home.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.common.CardModel;
import com.lanterel.acresquare.ui.home.common.IShowMoreButtonClickedListener;
import com.lanterel.acresquare.ui.home.home.presenter.CardTasksHeaderFragmentPresenter;
import com.lanterel.acresquare.ui.home.home.view.CardTasksHeaderFragmentView;
import com.lanterel.acresquare.ui.home.task.TasksModel;

/**
 * A simple {@link BaseFragment} subclass.
 */

public class CardTasksHeaderFragment extends BaseFragment<Void, CardTasksHeaderFragmentView, CardTasksHeaderFragmentPresenter> implements CardTasksHeaderFragmentView {

    private static final String TAG = "CardTasksHeaderFragment";
    /**
     * Key used only within this class, so it just has to match between newInstance and
     * onActivityCreated.
     */
    private static final String ARG_TASK_DATA = "taskCardData";
    /**
     * Shared static model: the last newInstance call decides which model Show More passes on; the
     * task shown is read from the fragment arguments.
     */
    private static CardModel taskCardModel;
    private static IShowMoreButtonClickedListener itemButtonClickedListener;
    ViewGroup rootView;
    private TextView tvTitle;

    public CardTasksHeaderFragment() {
        // Required empty public constructor
    }


    /**
     * The model and listener are stored statically, and the task data is also kept in the
     * fragment arguments so it survives recreation.
     */
    public static CardTasksHeaderFragment newInstance(IShowMoreButtonClickedListener listener, CardModel model) {
        LanterelLogger.logDebug(TAG, "newInstance");
        taskCardModel = model;
        itemButtonClickedListener = listener;
        CardTasksHeaderFragment fragment = new CardTasksHeaderFragment();
        Bundle args = new Bundle();
        // model must be non-null; getData() is called on it after the static fields are set.
        args.putBundle(ARG_TASK_DATA, model.getData());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.card_common_header_footer, container,
                false);
        LanterelLogger.logDebug(TAG, "onCreateView");
        return rootView;

    }

    @Override
    protected CardTasksHeaderFragmentPresenter createPresenter() {
        return new CardTasksHeaderFragmentPresenter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        initViews();
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_activity, 0);
        // The arguments bundle must hold a serialized TasksModel under "TasksModel"; a null task
        // fails in populateActivityCard.
        TasksModel task = (TasksModel) getArguments().getBundle(ARG_TASK_DATA).getSerializable("TasksModel");
        populateActivityCard(task, rootView);
    }

    private void populateActivityCard(TasksModel tasksModel, View bodyView) {
        LanterelLogger.logDebug(TAG, "populateActivityCard");
        tvTitle.setText(tasksModel.getTaskTypeNameTranslated());
        int daysRemaining = daysRemainingForTask(tasksModel, activity);
        TextView tvBestPractices = bodyView.findViewById(R.id.tv_bestPractices);
        // getString(id, arg) fills the best-practices label into generic_fontColorBlack; the
        // result becomes the heading that precedes the description.
        String bestPracticesTitle = String.format(activity.getString(R.string.generic_fontColorBlack, activity.getString(R.string.common_bestPractices)));
        String desc = tasksModel.getActivitySuggestionsTranslated();
        // Defaults to the no-data message and is replaced only when the translated suggestions are
        // non-null and non-empty; a string of spaces still counts as data.
        String bestPracticesDesc = bestPracticesTitle + "- " + activity.getString(R.string.msg_noData);
        if (desc != null && !desc.isEmpty()) {
            bestPracticesDesc = bestPracticesTitle + "- " + desc;
        }
        // Html.fromHtml applies the markup from the heading string, and the suggestion text is
        // parsed as HTML as well.
        tvBestPractices.setText(Html.fromHtml(bestPracticesDesc));
        TextView tvActivityRemainingTimeCount = bodyView.findViewById(R.id.tv_activityRemainingTimeCount);
        // Exactly 0 days shows the "finish today" text; any other value is formatted with the
        // pendingDay plural, for example 2 with the form for 2.
        if (daysRemaining == 0) {
            tvActivityRemainingTimeCount.setText(getResources().getString(R.string.tasks_todayFinish));
        } else {
            tvActivityRemainingTimeCount.setText(String.format(activity.getResources().
                    getQuantityString(R.plurals.pendingDay,
                            daysRemaining), daysRemaining));
        }
    }

    /**
     * Rounds the day difference up with Math.ceil, so 0.3 becomes 1 and -0.7 becomes 0; the value
     * of getUser_2() goes to DateUtil along with the UTC end date.
     */
    private int daysRemainingForTask(TasksModel tasksModel, BaseAppCompatActivity activity) {
        LanterelLogger.logDebug(TAG, "daysRemainingForTask");
        String taskEndDate = tasksModel.getUtcEndDate();
        double differenceInDaysFromToday = DateUtil.getDifferenceInDaysFromToday(activity.getApp().getUser_2(), taskEndDate);
        return (int) Math.ceil(differenceInDaysFromToday);
    }


    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        tvTitle = rootView.findViewById(R.id.tvTitle);
        TextView btnShowMore = rootView.findViewById(R.id.btnShowMore);
        FrameLayout flBody = rootView.findViewById(R.id.flBody);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.
                card_tasks_activity, null, false);
        flBody.addView(inflate);
        btnShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the static model from the latest newInstance call; the listener is called
                // without a null check.
                itemButtonClickedListener.onShowMore(taskCardModel);
            }
        });
    }

    /**
     * No presentation model is used, so null satisfies the Void type.
     */
    @Override
    protected Void createPresentationModel() {
        return null;
    }

    /**
     * Empty progress hooks; this card never shows progress.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String message, boolean isCancellable) {

    }
}
