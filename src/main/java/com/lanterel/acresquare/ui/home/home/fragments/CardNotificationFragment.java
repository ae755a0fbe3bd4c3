/*
 * Builds the notification card on the home screen. newInstance keeps the listener and model in
 * static fields and puts the model's data bundle into the arguments. onCreateView inflates the
 * shared header/footer layout, and onActivityCreated fills it. initViews must run before
 * populateMessageCard, because it assigns tvTitle and btnShowMore and inflates the message body
 * into flBody, where the count text view is found. The body shows one pluralised line built from a
 * CompanyMessage's message count and company name.
 */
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
     * Arguments key for the card's data bundle; newInstance and onActivityCreated must use the
     * same key.
     */
    private static final String ARG_CARD_DATA = "cardData";
    /**
     * Shared static state: the last newInstance call decides which model and listener every
     * instance passes on when Show More is clicked.
     */
    private static CardModel notificationCardModel;
    private static IShowMoreButtonClickedListener itemButtonClickedListener;
    ViewGroup rootView;
    private TextView tvTitle;
    /**
     * Held as a field because populateMessageCard relabels the button after initViews has wired
     * its click.
     */
    private TextView btnShowMore;

    /**
     * The listener and model are kept in static fields; the card data is also stored in the
     * fragment arguments so a recreated instance can still display it.
     */
    public static CardNotificationFragment newInstance(IShowMoreButtonClickedListener listener, CardModel model) {
        LanterelLogger.logDebug(TAG, "newInstance");
        notificationCardModel = model;
        itemButtonClickedListener = listener;
        CardNotificationFragment fragment = new CardNotificationFragment();
        Bundle args = new Bundle();
        // model must be non-null; getData() is called on it after the static fields are already
        // set.
        args.putBundle(ARG_CARD_DATA, model.getData());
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
    protected CardNotificationFragmentPresenter createPresenter() {
        return new CardNotificationFragmentPresenter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        // Order matters: initViews assigns the title and button fields and adds the body that
        // populateMessageCard searches.
        initViews();
        // Expects a serialized CompanyMessage under "CompanyMessage"; if that entry is missing,
        // populateMessageCard receives null.
        CompanyMessage companyMessage = (CompanyMessage) getArguments().getBundle(ARG_CARD_DATA).getSerializable("CompanyMessage");
        populateMessageCard(companyMessage, rootView);
    }


    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        tvTitle = rootView.findViewById(R.id.tvTitle);
        btnShowMore = rootView.findViewById(R.id.btnShowMore);
        FrameLayout flBody = rootView.findViewById(R.id.flBody);
        // With a null parent, the body root's layout_* attributes are dropped and flBody's default
        // params apply on addView.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.
                card_messages, null, false);
        flBody.addView(inflate);
        btnShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of this check, clicks do nothing when newInstance was given a null
                // listener.
                if (itemButtonClickedListener != null) {
                    itemButtonClickedListener.onShowMore(notificationCardModel);
                }
            }
        });
    }

    private void populateMessageCard(CompanyMessage companyMessage, View bodyView) {
        LanterelLogger.logDebug(TAG, "populateMessageCard");
        tvTitle.setText(activity.getString(R.string.notification));
        // Replaces the shared layout's default footer label with the see-all-notifications string.
        btnShowMore.setText(activity.getString(R.string.btn_showMoreSeeAllNotifications));
        TextView tvNotificationCountMessage = bodyView.findViewById(R.id.tv_notificationCountMessage);
        String companyName = companyMessage.getCompanyName();
        int msgCount = companyMessage.getMsgCount();
        // The count selects the plural form and fills the first format argument, and the company
        // name fills the second; for example, a count of 4 uses the form for 4 and formats it with
        // 4, then the name.
        tvNotificationCountMessage.setText(String.format(getResources().getQuantityString(R.plurals.cardNotificationMessage, msgCount), msgCount, companyName));
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    /**
     * Empty progress hooks; the card has no progress display.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String message, boolean isCancellable) {

    }
}
