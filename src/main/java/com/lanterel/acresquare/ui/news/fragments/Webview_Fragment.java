/*
 * Displays a single web page whose address arrives in the fragment arguments under the "url" key
 * set by News_Fragment. onActivityCreated caches the hosting activity, then initViews configures
 * the WebView, attaches MyWebChromeClient with this fragment as its progress listener plus a
 * WebViewClient that toggles the progress bar, and loads the address or shows a toast when it is
 * absent. Page progress reaches onUpdateProgress, which fills the bar and hides it at 100. onStart
 * and onStop time the visit for analytics the same way the news list does.
 */
package com.lanterel.acresquare.ui.news.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.news.MyWebChromeClient;
import com.lanterel.acresquare.ui.news.presenter.WebViewFragmentPresenter;
import com.lanterel.acresquare.ui.news.view.WebViewFragmentView;

public class Webview_Fragment extends BaseFragment<Void, WebViewFragmentView, WebViewFragmentPresenter>
        implements WebViewFragmentView,MyWebChromeClient.ProgressListener{

    private static final String TAG = "Webview_Fragment";

    private View rootView;
    private WebView wv_webview;
    private String _bundledURL;
    private ProgressBar progressBar;
    private final static String KEY_URL ="url";
    /**
     * Assigned in onActivityCreated; onStart, onStop and the progress methods call into it, so it
     * must be set before they run.
     */
    private BaseAppCompatActivity activity;
    /**
     * Start timestamp while visible, replaced by elapsed minutes in onStop.
     */
    private long timeSpentInMinutes;

    public static Webview_Fragment newInstance() {
        Webview_Fragment fragment = new Webview_Fragment();
        return fragment;
    }

    @Override
    public void onStart() {
        LanterelLogger.logDebug(TAG, "onStart");
        super.onStart();
        activity.setToolbar(R.string.news, true);
        Analytics.trackScreenView(activity.getApp(),
                getString(R.string.module_newsWebView), activity);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    public void onStop() {
        LanterelLogger.logDebug(TAG, "onStop");
        super.onStop();
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(
                timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(activity.getApp(),
                getString(R.string.module_newsWebView), getString(R.string.analytics_labelTime),
                String.valueOf(timeSpentInMinutes));
    }

    @Override
    protected WebViewFragmentPresenter createPresenter() {
        LanterelLogger.logDebug(TAG, "WebViewFragmentPresenter");
        return new WebViewFragmentPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        LanterelLogger.logDebug(TAG, "createPresentationModel");
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // Set before initViews and before onStart, which calls setToolbar on it.
        activity = (BaseAppCompatActivity) getActivity();
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_webview, container, false);
        return rootView;
    }

    private void initViews() {

        LanterelLogger.logDebug(TAG, "initViews");
        Bundle bundle = this.getArguments();
        // Reads the link News_Fragment put in the arguments; a missing key gives null, which takes
        // the toast branch below.
        String _bundledURL = bundle.getString(KEY_URL);
        progressBar = (ProgressBar)rootView.findViewById(R.id.pb_loadingWebView);
        wv_webview = (WebView) rootView.findViewById(R.id.wv_webview);
        // Wide viewport together with overview mode scales the page to fit the screen width.
        wv_webview.getSettings().setLoadWithOverviewMode(true);
        wv_webview.getSettings().setUseWideViewPort(true);
        wv_webview.getSettings().setAllowFileAccess(Boolean.FALSE);
        wv_webview.getSettings().setJavaScriptEnabled(true);
        // Passes this fragment as MyWebChromeClient's ProgressListener, the interface
        // onUpdateProgress implements.
        wv_webview.setWebChromeClient(new MyWebChromeClient(this));
        wv_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown at each page start and hidden again in onPageFinished.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });

        if(_bundledURL != null) {
            wv_webview.loadUrl(_bundledURL);
        } else {
            showToast(R.string.news_webViewMessage);
        }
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

    @Override
    public void onUpdateProgress(int progressValue) {
        LanterelLogger.logDebug(TAG, "onUpdateProgress");
        progressBar.setProgress(progressValue);
        // Completion hides the bar here as well as in onPageFinished, whichever comes first; a
        // value of 60 only advances the bar, 100 hides it.
        if(progressValue == 100){
            progressBar.setVisibility(View.GONE);
        }
    }
}
