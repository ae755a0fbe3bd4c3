/*
 * Shows a list of news feed items parsed from XML stored in preferences, and opens a tapped item's
 * link in Webview_Fragment when the device is online. After the view is inflated,
 * onActivityCreated binds the widgets, builds the RestService, reads and parses the stored XML,
 * then either fills the list through FeedListAdapter or shows the no-data message. onStart and
 * onStop bracket the visible time: the start timestamp is kept in timeSpentInMinutes and replaced
 * on stop by the elapsed minutes sent to AnalyticsV2. The presenter and presentation model only
 * satisfy BaseFragment; nothing in this class calls the presenter.
 */
package com.lanterel.acresquare.ui.news.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.network.RestService;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.news.FeedItem;
import com.lanterel.acresquare.ui.news.NewsXmlParser;
import com.lanterel.acresquare.ui.news.adapter.FeedListAdapter;
import com.lanterel.acresquare.ui.news.presenter.NewsFragmentPresenter;
import com.lanterel.acresquare.ui.news.view.NewsFragmentView;

import java.util.List;

public class News_Fragment extends BaseFragment<Void, NewsFragmentView, NewsFragmentPresenter>
        implements NewsFragmentView{

    private static final String TAG = "News_Fragment";

    private View rootView;
    private ListView lv_list;
    private TextView tv_noDataMsgNews;
    private ProgressBar pb_loading;
    /**
     * Parsed feed entries, null until stored XML has been parsed; the adapter and the click
     * handler share this one list, so a row position indexes the same entry in both.
     */
    private List<FeedItem> feedItems;
    /**
     * Holds the onStart timestamp while the screen is visible, then the elapsed minutes after
     * onStop; onStart must set it before onStop reads it.
     */
    private long timeSpentInMinutes;
    /**
     * Argument key for the link; Webview_Fragment reads the same "url" key, so the two constants
     * must stay equal.
     */
    private final static String KEY_URL ="url";
    /**
     * Used here only for its online check before a link is opened.
     */
    private RestService restService;

    public static News_Fragment newInstance() {

        LanterelLogger.logDebug(TAG, "newInstance");
        News_Fragment fragment = new News_Fragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "getCompanyMasterFromLocal");
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rootView is already inflated when initViews looks up its
        // children.
        initViews();
    }

    @Override
    public void onStart() {
        LanterelLogger.logDebug(TAG, "onStart");
        super.onStart();
        activity.setToolbar(R.string.news, true);
        Analytics.trackScreenView(activity.getApp(),
                getString(R.string.module_news), activity);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    public void onStop() {
        LanterelLogger.logDebug(TAG, "onStop");
        super.onStop();
        // Overwrites the start timestamp with the minutes DateUtil computes between start and now,
        // then reports that count as a string.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(
                timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(activity.getApp(),
                getString(R.string.module_news), getString(R.string.analytics_labelTime),
                String.valueOf(timeSpentInMinutes));
    }

    @Override
    protected NewsFragmentPresenter createPresenter() {
        LanterelLogger.logDebug(TAG, "createPresenter");
        return new NewsFragmentPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        LanterelLogger.logDebug(TAG, "createPresentationModel");
        // The Void type parameter leaves null as the only possible model.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_news, container, false);
        return rootView;
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        lv_list = (ListView) rootView.findViewById(R.id.lv_list);
        tv_noDataMsgNews = (TextView) rootView.findViewById(R.id.tv_noDataMsgNews);
        pb_loading = (ProgressBar) rootView.findViewById(R.id.pb_loading);
        // Created before getNewsData so the item click handler can check connectivity.
        restService = new RestService(activity);
        getNewsData();
    }

    private void getNewsData() {

        LanterelLogger.logDebug(TAG, "getNewsData");
        NewsXmlParser parser = new NewsXmlParser();
        // Only the stored copy is read: the "newsXML" preference bundle must hold a non-null,
        // non-empty "NewsXML" string, otherwise feedItems keeps its previous value (null on first
        // creation) and the empty state is shown.
        Bundle newsBundle = PreferenceManager.restorePreferenceData(activity, "newsXML");
        if(!newsBundle.isEmpty()) {
            String xmlStringData = newsBundle.getString("NewsXML");
            if(xmlStringData != null && !xmlStringData.isEmpty()) {
                feedItems = parser.getFeedList(xmlStringData);
            }
        }

        // Runs whether or not parsing happened; initListView chooses between the list and the
        // no-data message.
        initListView();
    }

    @Override
    public void showProgress(String message, boolean canceled) {
        LanterelLogger.logDebug(TAG, "showProgress");
        activity.showProgress(message, canceled);
    }

    @Override
    public void hideProgress() {
        LanterelLogger.logDebug(TAG, "hideProgress");
        activity.hideProgress();
    }

    private void initListView() {

        LanterelLogger.logDebug(TAG, "initListView");
        // A null list and an empty list both take the no-data branch; the progress bar is hidden
        // in either branch.
        if (feedItems != null && !feedItems.isEmpty()) {
            tv_noDataMsgNews.setVisibility(View.GONE);
            lv_list.setVisibility(View.VISIBLE);
            pb_loading.setVisibility(View.GONE);
            FeedListAdapter adapterNews = new FeedListAdapter(activity, feedItems);
            lv_list.setAdapter(adapterNews);

            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                    Utils.analyticsTrackClickEvent(activity, activity.getString(R.string.module_news),
                            activity.getString(R.string.feature_newsItems));
                    if (restService.isOnline()) {
                        // position maps straight into feedItems because the same list backs the
                        // adapter.
                        FeedItem feedData = feedItems.get(position);
                        String url = feedData.getLink();
                        Bundle bundle = new Bundle();
                        bundle.putString(KEY_URL, url);
                        Webview_Fragment webViewFragment = new Webview_Fragment();
                        webViewFragment.setArguments(bundle);
                        // Added to the back stack so Back returns to this list.
                        activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, webViewFragment);
                    } else {
                        // Offline taps only show a message and do not navigate.
                        showToast(R.string.msg_internetNotWorking);
                    }
                }
            });

        } else {
            tv_noDataMsgNews.setVisibility(View.VISIBLE);
            lv_list.setVisibility(View.GONE);
            pb_loading.setVisibility(View.GONE);
        }
    }

}
