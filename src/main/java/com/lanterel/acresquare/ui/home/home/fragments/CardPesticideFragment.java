/*
 * Builds the pesticide card in the same way as the fertilizer card, but reads its data from the
 * static model instead of fragment arguments. newInstance sets no arguments, so every instance
 * renders the model stored by the latest newInstance call. onActivityCreated returns early when
 * that model is null, leaving the shared header/footer layout unfilled. Otherwise initViews
 * inflates the body and populateFertilizersOrPesticidesCard fills in the title, days remaining,
 * and up to three rows from the database. Days remaining are computed here from the task's UTC end
 * date, not by the presenter.
 */
package com.lanterel.acresquare.ui.home.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.AgroChemicalInput;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.common.CardModel;
import com.lanterel.acresquare.ui.home.common.IShowMoreButtonClickedListener;
import com.lanterel.acresquare.ui.home.home.presenter.CardPesticideFragmentPresenter;
import com.lanterel.acresquare.ui.home.home.view.CardPesticideFragmentView;
import com.lanterel.acresquare.ui.home.task.TasksModel;
import com.lanterel.acresquare.ui.home.task.adapter.FertilizersOrPesticidesTasksDetailsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A simple {@link BaseFragment} subclass.
 */

public class CardPesticideFragment extends BaseFragment<Void, CardPesticideFragmentView, CardPesticideFragmentPresenter> implements CardPesticideFragmentView {

    private final static String TAG = "CardPesticideFragment";
    /**
     * Static and shared by all instances; it is set only in newInstance and used by the Show More
     * click.
     */
    private static IShowMoreButtonClickedListener itemButtonClickedListener;
    /**
     * Source of both the rendered data and the Show More payload; in a freshly started process it
     * stays null until newInstance runs.
     */
    private static CardModel pesticideCardModel;
    private ViewGroup rootView;
    private TextView tvTitle;

    public CardPesticideFragment() {
        // Required empty public constructor
    }

    public static CardPesticideFragment newInstance(IShowMoreButtonClickedListener listener, CardModel model) {
        LanterelLogger.logDebug(TAG,"newInstance");
        pesticideCardModel = model;
        itemButtonClickedListener = listener;
        // No arguments bundle is set, so the card's data is reachable only through
        // pesticideCardModel.
        return new CardPesticideFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.card_common_header_footer, container,
                false);
        LanterelLogger.logDebug(TAG,"onCreateView");
        return rootView;
    }

    @Override
    protected CardPesticideFragmentPresenter createPresenter() {
        return new CardPesticideFragmentPresenter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG,"onActivityCreated");
        // Covers an instance built through the empty constructor before any newInstance call; the
        // card then keeps its empty header and body.
        if (pesticideCardModel == null) {
            return;
        }
        initViews();
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pesticidesapplication, 0);
        // getData() must hold a TasksModel under "TasksModel", or requireNonNull below throws
        // NullPointerException; a missing "farmerCropId" reads as 0.
        TasksModel tasksModel = (TasksModel) pesticideCardModel.getData().getSerializable("TasksModel");
        int farmerCropId = pesticideCardModel.getData().getInt("farmerCropId");
        populateFertilizersOrPesticidesCard(Objects.requireNonNull(tasksModel), rootView, farmerCropId);
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG,"initViews");
        tvTitle = rootView.findViewById(R.id.tvTitle);
        TextView btnShowMore = rootView.findViewById(R.id.btnShowMore);
        FrameLayout flBody = rootView.findViewById(R.id.flBody);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.
                card_tasks_fertilizers_pesticides, null, false);
        flBody.addView(inflate);
        // Calls the static listener without a null check, so it must have been non-null in
        // newInstance.
        btnShowMore.setOnClickListener(v -> itemButtonClickedListener.onShowMore(pesticideCardModel));
    }

    private void populateFertilizersOrPesticidesCard(TasksModel task, View bodyView, int farmerCropId) {
        LanterelLogger.logDebug(TAG,"populateFertilizersOrPesticidesCard");
        tvTitle.setText(task.getTaskTypeNameTranslated());
        // Uses the local daysRemainingForTask instead of the presenter; 0 selects the "finish
        // today" text and any other value uses the plural.
        int daysRemaining = daysRemainingForTask(task, activity);
        RecyclerView rvFertilizersOrPesticidesList = bodyView.findViewById(R.id.rv_fertilserOrPesticidesList);
        TextView tvMoreData = bodyView.findViewById(R.id.tv_moreData);
        TextView tvActivityRemainingTimeCount = bodyView.findViewById(R.id.tv_activityRemainingTimeCount);
        if (daysRemaining == 0) {
            tvActivityRemainingTimeCount.setText(getResources().getString(R.string.tasks_todayFinish));
        } else {
            tvActivityRemainingTimeCount.setText(String.format(activity.getResources().
                    getQuantityString(R.plurals.pendingDay,
                            daysRemaining), daysRemaining));
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        // Intercepting every touch and ignoring it in onTouchEvent keeps the rows from scrolling
        // or responding to taps.
        rvFertilizersOrPesticidesList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return true;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        rvFertilizersOrPesticidesList.setLayoutManager(mLayoutManager);
        // 1 when the task type is exactly "fertilizers", otherwise 2; getTaskType() must be
        // non-null.
        int agroChemicalType = task.getTaskType().equals("fertilizers") ? 1 : 2;
        List<AgroChemicalInput> agroChemicalInputList = activity.getTaskRepository()
                .getDb().getAgroChemicalInputDao().getAgroChemicalDetails(farmerCropId, task.getTaskId(), agroChemicalType);
        int size = agroChemicalInputList.size();
        // Example: 4 results show the first three rows and set tvMoreData to "1 " plus the
        // more_More string; 0 to 3 results hide it and show all rows.
        if (size > 3) {
            tvMoreData.setVisibility(View.VISIBLE);
            List<AgroChemicalInput> subAgroChemicalInputList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                subAgroChemicalInputList.add(agroChemicalInputList.get(i));
            }
            FertilizersOrPesticidesTasksDetailsAdapter fertilizersOrPesticidesTasksDetailsAdapter =
                    new FertilizersOrPesticidesTasksDetailsAdapter(subAgroChemicalInputList);
            rvFertilizersOrPesticidesList.setAdapter(fertilizersOrPesticidesTasksDetailsAdapter);
            tvMoreData.setText((size - 3) + " " + activity.getString(R.string.more_More));
        } else {
            tvMoreData.setVisibility(View.GONE);
            rvFertilizersOrPesticidesList.setAdapter(new FertilizersOrPesticidesTasksDetailsAdapter(agroChemicalInputList));
        }
    }

    /**
     * Rounds the fractional day difference up: 1.2 gives 2, 0.0 gives 0, and -0.5 gives 0 because
     * Math.ceil returns -0.0, which casts to 0. The value of getUser_2() is passed to DateUtil
     * together with the end date string.
     */
    private int daysRemainingForTask(TasksModel tasksModel, BaseAppCompatActivity activity) {
        LanterelLogger.logDebug(TAG,"daysRemainingForTask");
        String taskEndDate = tasksModel.getUtcEndDate();
        double differenceInDaysFromToday = DateUtil.getDifferenceInDaysFromToday(activity.getApp().getUser_2(), taskEndDate);
        return (int) Math.ceil(differenceInDaysFromToday);
    }


    /**
     * Null satisfies the Void presentation model type.
     */
    @Override
    protected Void createPresentationModel() {
        return null;
    }

    /**
     * Progress hooks are intentionally empty for this card.
     */
    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress(String message, boolean isCancellable) {

    }

}
