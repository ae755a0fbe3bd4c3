/*
 * Shows one alert as a card on the home screen. newInstance puts the card's data bundle into the
 * fragment arguments, and onCreateView inflates the shared header/footer layout. onActivityCreated
 * hides the show-more button, adds the alert body, marks the title with an alert icon and fills
 * the card from the Alerts object in the arguments. The filled card shows the translated issue
 * name, the reported date, a summary of what is new and an image, and its summary button opens the
 * alert's details fragment.
 */
package com.lanterel.acresquare.ui.home.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.alerts.Alerts;
import com.lanterel.acresquare.ui.home.alerts.fragment.AlertDetailsFragment;
import com.lanterel.acresquare.ui.home.common.CardModel;
import com.lanterel.acresquare.ui.home.home.presenter.CardsAlertFragmentPresenter;
import com.lanterel.acresquare.ui.home.home.view.CardsAlertFragmentView;
import com.lanterel.acresquare.ui.utils.LoadImageTask;

public class CardsAlertFragment extends BaseFragment<Void, CardsAlertFragmentView,
        CardsAlertFragmentPresenter> implements CardsAlertFragmentView {

    /**
     * Root from onCreateView; initViews and populateAlertsCard look up all of their views under
     * it.
     */
    ViewGroup rootView;
    private TextView tvTitle;
    /**
     * Static, so it holds the model from the most recent newInstance call; each card reads its
     * own model data from its fragment arguments.
     */
    private static CardModel alertCardModel;
    private static final String TAG = "CardsAlertFragment";
    private static final String ARG_CARD_DATA = "cardData";

    /**
     * get new instance of card alert
     * @param cardModel card model obj {@link CardModel}
     */
    public static CardsAlertFragment newInstance(CardModel cardModel) {
        LanterelLogger.logDebug(TAG,"newInstance");
        alertCardModel = cardModel;
        CardsAlertFragment fragment = new CardsAlertFragment();
        Bundle args = new Bundle();
        // Only the card's data bundle goes into the arguments; onActivityCreated reads the alert
        // back from it under the key "alerts".
        args.putBundle(ARG_CARD_DATA, cardModel.getData());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.card_common_header_footer, container, false);
        LanterelLogger.logDebug(TAG,"onCreateView");
        return rootView;
    }

    @Override
    protected CardsAlertFragmentPresenter createPresenter() {
        return new CardsAlertFragmentPresenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG,"onActivityCreated");
        initViews();
        // Puts the red alert icon to the right of the title; the four arguments are the left, top,
        // right and bottom drawable ids, and 0 means none.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_alert_red, 0);

        // The arguments must hold the data bundle with an Alerts object under "alerts"; a missing
        // entry leaves a null that populateAlertsCard dereferences at once.
        Alerts alert = (Alerts) getArguments().getBundle(ARG_CARD_DATA).getSerializable("alerts");
        populateAlertsCard(alert, rootView);

    }

    private void initViews() {
        LanterelLogger.logDebug(TAG,"initViews");
        tvTitle = rootView.findViewById(R.id.tvTitle);
        // Kept local because the button is hidden with GONE, which also frees the space it takes
        // in the header.
        TextView btnShowMore = rootView.findViewById(R.id.btnShowMore);
        FrameLayout flBody = rootView.findViewById(R.id.flBody);
        //Hide the show more button
        btnShowMore.setVisibility(View.GONE);
        //inflate alert body in frame
        flBody.addView(
                LayoutInflater.from(activity).inflate(R.layout.card_alerts, null, false));
    }

    /**
     * Function to populate Alerts
     * @param activeAlert is the object of Alerts
     * @param rootView is the view in which the alerts is populated
     */
    private void populateAlertsCard(final Alerts activeAlert, View rootView) {
        LanterelLogger.logDebug(TAG,"populateAlertsCard");
        //Set header title
        tvTitle.setText(activeAlert.getIssueNameTranslated());
        // Get child elements/data
        float cropLoss = activeAlert.getCropLoss();
        String advice = activeAlert.getIssueMapperAdviceGiven();
        String action = activeAlert.getAction();
        // Formats the reported date through DateUtil, using the user object held by the app.
        String reportedDate = DateUtil.toLocalDate(activity.getApp().getUser_2(),activeAlert.getReportedDate());
        String alertImage = activeAlert.getFileName();
        // Builds a summary of what is new: each present part adds its label and a comma. For
        // example, advice and crop loss but no action give "<advice>, <crop loss>, ", and the
        // regex below strips the trailing comma and spaces to "<advice>, <crop loss>". With no
        // part present the text stays empty.
        String btnText = "";
        if (advice != null && !advice.isEmpty())
            btnText = activity.getString(R.string.cardAlerts_newAdvice) + ", ";
        // Any non-zero crop loss counts as present, negatives included; only exactly 0.0 is
        // skipped.
        if (cropLoss != 0.0f)
            btnText += activity.getString(R.string.cardAlerts_cropLoss) + ", ";
        if (action != null && !action.isEmpty())
            btnText += activity.getString(R.string.cardAlerts_newAction);
        //Remove the last comma added for correct formatting of text
        btnText = btnText.replaceAll("\\s*,\\s*$","");
        // Set the button text and onClick properties
        TextView tvReportedDate = rootView.findViewById(R.id.tv_reportedOnDate);
        tvReportedDate.setText(activity.getString(R.string.alertsCard_reportedDate)+" "+ reportedDate);
        //Button to show more details
        TextView btnDetails = rootView.findViewById(R.id.tv_btnForAlertDetailsDialog);
        btnDetails.setText(btnText);
        // The click passes the whole alert to AlertDetailsFragment under the key "alert" and shows
        // that fragment in fl_fragmentContainer through the activity's
        // replaceFragmentWithBackStack.
        btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                AlertDetailsFragment alertDetailsFragment = new AlertDetailsFragment();
                args.putSerializable("alert", activeAlert);
                alertDetailsFragment.setArguments(args);
                activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, alertDetailsFragment);
            }
        });
        // ImageView to show download icon/image
        ImageView alertImg = rootView.findViewById(R.id.iv_cardAletImg);
        //Download and populate the downloaded image
        LoadImageTask loadImageTask = new LoadImageTask(activity, alertImage, alertImg);
        loadImageTask.execute();
    }

    @Override
    protected Void createPresentationModel() {
        // No presentation model is used, so the Void type parameter is filled with null.
        return null;
    }

    @Override
    public void showProgress(String msg, boolean isCancelable) {

    }

    @Override
    public void hideProgress() {

    }
}
