/*
 * Shows a full-width, title-less dialog with the first news item from a feed XML kept in
 * preferences: title, a trimmed publish date, description and an image loaded with Picasso. The
 * host activity is captured in onStart, which then reports the screen view, stores the start time
 * and fills the views through showData. So the content is reloaded each time the dialog becomes
 * visible. Taps close the dialog, open News_Fragment for more news, or open the item's link in
 * Webview_Fragment when online. onStop reports the minutes spent.
 */
package com.lanterel.acresquare.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.network.RestService;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.news.FeedItem;
import com.lanterel.acresquare.ui.news.NewsXmlParser;
import com.lanterel.acresquare.ui.news.fragments.News_Fragment;
import com.lanterel.acresquare.ui.news.fragments.Webview_Fragment;
import com.lanterel.acresquare.ui.utils.TargetPhotoLoader;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Argument key under which the article link reaches Webview_Fragment.
     */
    private static final String KEY_URL = "url";
    private static final String TAG = "NewsDialogFragment";
    private View rootView;
    private TextView tv_newsDialogTitle, btn_showMoreNews, tv_newsDialogDescription, tv_newsDialogPublishDate;
    private Button btn_closeNewsDialog;
    private LinearLayout ll_newsData;
    private ImageView iv_newsDialogImageView;
    private BaseAppCompatActivity activity;
    private long timeSpentInMinutes;
    /**
     * Link of the shown item, set by showData and passed on when the news block is tapped; it
     * stays null if the feed had no items.
     */
    private String link;
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreateDialog");
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG, "onStart");
        // Assigned here, before the analytics call and showData that both need it, so later clicks
        // and onStop see it too.
        activity = (BaseAppCompatActivity) getActivity();
        Dialog dialog = getDialog();
        // Sets full width and content height after super.onStart() has shown the dialog.
        if (dialog != null)
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_newsDialog), activity);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
        showData();
    }

    @Override
    public void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");
        // Replaces the stored start time with the minutes elapsed, which are reported as text for
        // the news dialog module.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(activity.getApp(), getString(R.string.module_newsDialog), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_news_more, container, false);
        LanterelLogger.logDebug(TAG, "onCreateView");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LanterelLogger.logDebug(TAG, "onViewCreated");
        initViews();
        setListeners();
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        ll_newsData = rootView.findViewById(R.id.ll_newsData);
        iv_newsDialogImageView = rootView.findViewById(R.id.iv_newsDialogImageView);
        tv_newsDialogTitle = rootView.findViewById(R.id.tv_newsDialogTitle);
        btn_showMoreNews = rootView.findViewById(R.id.btn_showMoreNews);
        tv_newsDialogPublishDate = rootView.findViewById(R.id.tv_newsDialogPublishDate);
        tv_newsDialogDescription = rootView.findViewById(R.id.tv_newsDialogDescription);
        btn_closeNewsDialog = rootView.findViewById(R.id.btn_closeNewsDialog);
    }

    private void showData() {
        LanterelLogger.logDebug(TAG, "showData");
        NewsXmlParser parser = new NewsXmlParser();
        // Reads the raw feed from the NewsXML entry of the newsXML preferences; parsing it on
        // every start picks up whatever was saved last.
        String xmlData = PreferenceManager.restorePreferenceData(activity, "newsXML").getString("NewsXML");
        List<FeedItem> feedItemList = parser.getFeedList(xmlData);
        // A null or empty feed leaves the views with their layout content and the link unset.
        if (feedItemList != null && !feedItemList.isEmpty()) {
            // Only the first item is shown.
            FeedItem feedItem = feedItemList.get(0);
            link = feedItem.getLink();
            String imageUrl = feedItem.getImageURL();
            // Uses the last path segment as the cached file name, e.g. ".../img/a.jpg" gives
            // "a.jpg"; an item without an image has none.
            String imageName = imageUrl == null ? null : imageUrl.substring(imageUrl.lastIndexOf("/") + 1, imageUrl.length());
            // The loader is tagged on the image view so the view holds a strong reference to it,
            // since Picasso keeps only a weak one to its Target; without an image URL nothing is
            // loaded.
            TargetPhotoLoader target = new TargetPhotoLoader(activity, imageName, iv_newsDialogImageView);
            iv_newsDialogImageView.setTag(target);
            if (feedItem.getImageURL() != null && !feedItem.getImageURL().isEmpty())
                Picasso.with(getContext()).load(feedItem.getImageURL()).into(target);
            String date = feedItem.getPublishDate();
            int startIndex = 0, endIndex = date.length();
            // keep the text after the last comma up to the time part
            for (int i = 0; i < date.length(); i++) {
                if (date.charAt(i) == ',') {
                    startIndex = i + 1;
                }
                // The first colon stops the scan, so only commas before it move the start, and the
                // end lands two characters back to drop the hour digits; e.g. "ab, cd 12:00" gives
                // start 3, end 7 and the text " cd ".
                if (date.charAt(i) == ':') {
                    endIndex = i - 2;
                    break;
                }
            }
            tv_newsDialogTitle.setText(feedItem.getTitle());
            // With no colon the date runs to the end; it is empty when the colon comes within two
            // characters of the comma.
            tv_newsDialogPublishDate.setText(date.substring(startIndex, Math.max(startIndex, endIndex)));
            tv_newsDialogDescription.setText(feedItem.getDescription());
        }
    }

    private void setListeners() {
        LanterelLogger.logDebug(TAG, "setListeners");
        btn_showMoreNews.setOnClickListener(this);
        btn_closeNewsDialog.setOnClickListener(this);
        // The whole news block is clickable as well as the two buttons, and onClick tells them
        // apart by id.
        ll_newsData.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        switch (v.getId()) {
            case R.id.btn_closeNewsDialog:
                analyticsTrackClickEvent(getString(R.string.feature_closeDialog));
                dialog.dismiss();
                break;
            case R.id.btn_showMoreNews:
                analyticsTrackClickEvent(getString(R.string.feature_showMoreNews));
                // News_Fragment replaces the host's container on the back stack before the dialog
                // is dismissed.
                activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, News_Fragment.newInstance());
                dialog.dismiss();
                break;
            case R.id.ll_newsData:
                analyticsTrackClickEvent(getString(R.string.feature_show_news_data));
                // The link opens only with a connection; otherwise a toast shows and the dialog
                // stays open so the tap can be tried again.
                if (new RestService(activity).isOnline()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(KEY_URL, link);
                    Webview_Fragment webview_fragment = new Webview_Fragment();
                    webview_fragment.setArguments(bundle);
                    activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, webview_fragment);
                    dialog.dismiss();
                } else {
                    activity.showToast(R.string.msg_internetNotWorking);
                }
                break;
        }
    }

    /**
     * Reports a click through AnalyticsV2 as a bundle of category (home module), the given label
     * and action (click).
     */
    public void analyticsTrackClickEvent(String keyLabel) {
        Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_home));
        bundle.putString("label", keyLabel);
        bundle.putString("action", getString(R.string.action_click));
        new AnalyticsV2().trackClickEvent(activity.getApp(), bundle);
    }
}
