/*
 * Builds a home-screen card for a fertilizer or pesticide task. newInstance stores the listener
 * and model in static fields and copies the model's data bundle into the fragment arguments.
 * onCreateView inflates the shared header/footer layout, and onActivityCreated fills it in a fixed
 * order. initViews runs first: it sets tvTitle and adds the body layout to flBody, and
 * populateFertilizersOrPesticidesCard then looks up the list, more-count and remaining-days views
 * inside that body. Days remaining come from the presenter. The list rows come from a database
 * query through the activity's task repository, capped at three rows with a count of the rest.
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
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.common.CardModel;
import com.lanterel.acresquare.ui.home.common.IShowMoreButtonClickedListener;
import com.lanterel.acresquare.ui.home.home.presenter.CardFertilizerFragmentPresenter;
import com.lanterel.acresquare.ui.home.home.view.CardFertilizerFragmentView;
import com.lanterel.acresquare.ui.home.task.TasksModel;
import com.lanterel.acresquare.ui.home.task.adapter.FertilizersOrPesticidesTasksDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link BaseFragment} subclass.
 */

public class CardFertilizerFragment extends BaseFragment<Void, CardFertilizerFragmentView, CardFertilizerFragmentPresenter> implements CardFertilizerFragmentView {

    private static final String TAG = "CardFertilizerFragment";
    /**
     * Key under which the card's data bundle goes into the fragment arguments; onActivityCreated
     * reads it back with the same key.
     */
    private static final String ARG_CARD_DATA = "cardData";
    /**
     * The card model and listener live in static fields, so Show More passes on whichever values
     * the most recent newInstance call stored; each card shows the data in its own arguments.
     */
    private static CardModel fertiliserCardModel;
    private static IShowMoreButtonClickedListener itemButtonClickedListener;
    /**
     * Root of the inflated header/footer layout, set in onCreateView; initViews and the populate
     * step search for views inside it, so neither can run before onCreateView.
     */
    ViewGroup rootView;
    private TextView tvTitle;

    /**
     * Android recreates fragments through this no-argument constructor, which is why the card data
     * travels in the arguments instead of constructor parameters.
     */
    public CardFertilizerFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the listener and model in static fields; the card data is also kept in the fragment
     * arguments, so a card, also one recreated by the system, displays its own.
     */
    public static CardFertilizerFragment newInstance(IShowMoreButtonClickedListener listener, CardModel model) {
        LanterelLogger.logDebug(TAG, "CardFertilizerFragment");
        fertiliserCardModel = model;
        itemButtonClickedListener = listener;
        CardFertilizerFragment fragment = new CardFertilizerFragment();
        Bundle args = new Bundle();
        // model must be non-null, since getData() is called on it after the static fields have
        // already been overwritten.
        args.putBundle(ARG_CARD_DATA, model.getData());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = (ViewGroup) inflater.inflate(R.layout.card_common_header_footer, container,
                false);
        LanterelLogger.logDebug(TAG, "onCreateView");
        return rootView;

    }

    @Override
    protected CardFertilizerFragmentPresenter createPresenter() {
        return new CardFertilizerFragmentPresenter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        // initViews must come first: it assigns tvTitle and inflates the body into flBody, and
        // both are used by the next line and by populateFertilizersOrPesticidesCard.
        initViews();
        // Puts the fertilizer icon on the right of the title; the zeros leave the left, top and
        // bottom positions without a drawable.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fertilizers, 0);
        // The data bundle must hold a serialized TasksModel under "TasksModel"; getInt on the next
        // line returns 0 when "farmerCropId" is absent.
        TasksModel task = (TasksModel) getArguments().getBundle(ARG_CARD_DATA).getSerializable("TasksModel");
        int farmerCropId = getArguments().getBundle(ARG_CARD_DATA).getInt("farmerCropId");
        populateFertilizersOrPesticidesCard(task, rootView, farmerCropId);
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        tvTitle = rootView.findViewById(R.id.tvTitle);
        TextView btnShowMore = rootView.findViewById(R.id.btnShowMore);
        FrameLayout flBody = rootView.findViewById(R.id.flBody);
        // Inflating with a null parent ignores the layout_* attributes on the body layout's root,
        // so flBody's default FrameLayout params (match parent both ways) apply when it is added.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.
                card_tasks_fertilizers_pesticides, null, false);
        flBody.addView(inflate);
        btnShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so newInstance must have received a
                // non-null listener before any click.
                itemButtonClickedListener.onShowMore(fertiliserCardModel);
            }
        });
    }

    @Override
    public String getResourceString(int resourceId) {
        LanterelLogger.logDebug(TAG, "getResourceString");
        // Implements the view interface with Fragment.getString, which needs the fragment to be
        // attached to a context.
        return getString(resourceId);
    }

    private void populateFertilizersOrPesticidesCard(TasksModel task, View bodyView, int farmerCropId) {
        LanterelLogger.logDebug(TAG, "populateFertilizersOrPesticidesCard");
        tvTitle.setText(task.getTaskTypeNameTranslated());
        // Exactly 0 selects the "finish today" text below; any other value, negative included,
        // goes to the pendingDay plural format.
        int daysRemaining = getPresenter().daysRemainingForTask(task, activity);
        RecyclerView rvFertilizersOrPesticidesList = bodyView.findViewById(R.id.rv_fertilserOrPesticidesList);
        TextView tvMoreData = bodyView.findViewById(R.id.tv_moreData);
        TextView tvActivityRemainingTimeCount = bodyView.findViewById(R.id.tv_activityRemainingTimeCount);
        if (daysRemaining == 0) {
            tvActivityRemainingTimeCount.setText(getResources().getString(R.string.tasks_todayFinish));
        } else {
            // Example: daysRemaining 3 picks the plural form for 3 from pendingDay and fills its
            // format argument with 3.
            tvActivityRemainingTimeCount.setText(String.format(activity.getResources().
                    getQuantityString(R.plurals.pendingDay,
                            daysRemaining), daysRemaining));
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        // Returning true from onInterceptTouchEvent takes every touch away from the rows, and
        // onTouchEvent ignores them, so the list can neither be scrolled nor tapped.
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
        // Type code for the query: 1 only when the task type equals "fertilizers" exactly, 2 for
        // any other type; getTaskType() must not be null.
        int agroChemicalType = task.getTaskType().equals("fertilizers") ? 1 : 2;
        // The DAO returns the list directly, and the call is made from onActivityCreated, which
        // runs on the main thread.
        List<AgroChemicalInput> agroChemicalInputList = activity.getTaskRepository()
                .getDb().getAgroChemicalInputDao().getAgroChemicalDetails(farmerCropId, task.getTaskId(), agroChemicalType);
        int size = agroChemicalInputList.size();
        // At most three rows are shown. Example: 5 results put items 0 to 2 in the adapter and set
        // tvMoreData to "2 " followed by the more_More string; 3 or fewer results hide tvMoreData
        // and show all rows.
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


    @Override
    protected Void createPresentationModel() {
        // No presentation model is used, so the Void type parameter is satisfied with null.
        return null;
    }

    /**
     * Progress hooks from the view interface are left empty; this card displays no progress
     * indicator.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String message, boolean isCancellable) {

    }

}
