/*
 * Shows the weather card on the home screen. onCreateView inflates the shared header/footer card
 * layout. onActivityCreated then puts the weather body into the layout's frame, lets WeatherHelper
 * fill that body, and sets the title and show-more label. newInstance must run before the fragment
 * is used, because the show-more click reads the listener and model that newInstance stores in
 * static fields.
 */
package com.lanterel.acresquare.ui.home.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.common.CardModel;
import com.lanterel.acresquare.ui.home.common.IShowMoreButtonClickedListener;
import com.lanterel.acresquare.ui.home.home.WeatherHelper;
import com.lanterel.acresquare.ui.home.home.presenter.CardWeatherFragmentPresenter;
import com.lanterel.acresquare.ui.home.home.view.CardWeatherFragmentView;

/**
 * class is used to populate weather card
 * using {@link WeatherHelper} class
 */

public class CardWeatherFragment extends BaseFragment<Void, CardWeatherFragmentView,
        CardWeatherFragmentPresenter> implements CardWeatherFragmentView {

    /**
     * Set by newInstance and shared by every instance of this class, so a click reports whatever
     * model the latest newInstance call stored.
     */
    private static IShowMoreButtonClickedListener itemButtonClickedListener;
    private ViewGroup rootView;
    private WeatherHelper weatherHelper;
    private static CardModel weatherCardModel;
    private TextView tvTitle, btnShowMore;
    private static final String TAG = "CardWeatherFragment";

    /**
     * get new instance of card weather
     *
     * @param listener {@link IShowMoreButtonClickedListener}
     * @param cardModel {@link CardModel}
     */
    public static CardWeatherFragment newInstance(IShowMoreButtonClickedListener listener, CardModel cardModel) {
        LanterelLogger.logDebug(TAG,"newInstance");
        weatherCardModel = cardModel;
        itemButtonClickedListener = listener;
        return new CardWeatherFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; onActivityCreated later finds every view
        // under this root, so it must run after this method.
        rootView = (ViewGroup) inflater.inflate(R.layout.card_common_header_footer, container, false);
        LanterelLogger.logDebug(TAG,"onCreateView");
        return rootView;
    }

    @Override
    protected CardWeatherFragmentPresenter createPresenter() {
        return new CardWeatherFragmentPresenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG,"onActivityCreated");
        weatherHelper = new WeatherHelper(activity,rootView);
        // initViews must run before populateWeatherCard, because the body layout and the title and
        // button fields that populateWeatherCard uses exist only after initViews.
        initViews();
        populateWeatherCard();
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG,"initViews");
        tvTitle = rootView.findViewById(R.id.tvTitle);
        btnShowMore = rootView.findViewById(R.id.btnShowMore);
        FrameLayout flBody = rootView.findViewById(R.id.flBody);
        //inflate weather body in frame
        flBody.addView(
                LayoutInflater.from(activity).inflate(R.layout.card_weather, null, false));
        // The listener and model are read from the static fields when the click happens, not when
        // the handler is created.
        btnShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemButtonClickedListener.onShowMore(weatherCardModel);
            }
        });
    }

    /**
     * to populate weather card using WeatherHelper class
     */
    private void populateWeatherCard() {
        LanterelLogger.logDebug(TAG,"populateWeatherCard");
        // Fills the weather body first, then sets the shared header and footer texts from string
        // resources.
        weatherHelper.renderWeatherView();
        btnShowMore.setText(activity.getString(R.string.btn_showMore));
        tvTitle.setText(activity.getString(R.string.common_weather));
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    @Override
    public void showProgress(String msg, boolean isCancelable) {

    }

    @Override
    public void hideProgress() {

    }
}
