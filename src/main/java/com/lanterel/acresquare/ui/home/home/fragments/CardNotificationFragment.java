package com.lanterel.acresquare.ui.home.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CompanyMessage;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.common.CardModel;
import com.lanterel.acresquare.ui.home.common.IShowMoreButtonClickedListener;
import com.lanterel.acresquare.ui.home.home.presenter.CardNotificationFragmentPresenter;
import com.lanterel.acresquare.ui.home.home.view.CardNotificationFragmentView;

public class CardNotificationFragment extends BaseFragment<Void, CardNotificationFragmentView, CardNotificationFragmentPresenter> implements CardNotificationFragmentView {

    private static final String TAG = "CardNotificationFragment";
    /**
     * Shared static state: the last newInstance call decides which message and listener every
     * instance uses.
     */
    private static CardModel notificationCardModel;
    private static IShowMoreButtonClickedListener itemButtonClickedListener;
    ViewGroup rootView;
    private TextView tvTitle;
    private TextView btnShowMore;

    /**
     * Arguments are kept in static fields, not fragment arguments, so a recreated instance depends
     * on the last values stored.
     */
    public static CardNotificationFragment newInstance(IShowMoreButtonClickedListener listener, CardModel model) {
        LanterelLogger.logDebug(TAG, "newInstance");
        notificationCardModel = model;
        itemButtonClickedListener = listener;
        return new CardNotificationFragment();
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
    protected CardNotificationFragmentPresenter createPresenter() {
        return new CardNotificationFragmentPresenter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        initViews();
        // Expects a CompanyMessage under the "CompanyMessage" key in the card model's data.
        CompanyMessage companyMessage = (CompanyMessage) notificationCardModel.getData().getSerializable("CompanyMessage");
        populateMessageCard(companyMessage, rootView);
    }


    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        tvTitle = rootView.findViewById(R.id.tvTitle);
        btnShowMore = rootView.findViewById(R.id.btnShowMore);
        FrameLayout flBody = rootView.findViewById(R.id.flBody);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.
                card_messages, null, false);
        flBody.addView(inflate);
        btnShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemButtonClickedListener.onShowMore(notificationCardModel);
            }
        });
    }

    private void populateMessageCard(CompanyMessage companyMessage, View bodyView) {
        LanterelLogger.logDebug(TAG, "populateMessageCard");
        tvTitle.setText(activity.getString(R.string.notification));
        btnShowMore.setText(activity.getString(R.string.btn_showMoreSeeAllNotifications));
        TextView tvNotificationCountMessage = bodyView.findViewById(R.id.tv_notificationCountMessage);
        String companyName = companyMessage.getCompanyName();
        int msgCount = companyMessage.getMsgCount();
        // msgCount chooses the plural form and also fills the first format argument; the company
        // name fills the second, so the plural strings must take a number followed by a string in
        // that order.
        tvNotificationCountMessage.setText(String.format(getResources().getQuantityString(R.plurals.cardNotificationMessage, msgCount), msgCount, companyName));
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String message, boolean isCancellable) {

    }
}
