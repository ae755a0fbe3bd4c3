/*
 * Passes each page-load progress value from a WebView to a ProgressListener before the default
 * WebChromeClient handling runs, so a caller can show loading progress without subclassing.
 */
package com.lanterel.acresquare.ui.news;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MyWebChromeClient extends WebChromeClient {

    private ProgressListener progressListener;


    public MyWebChromeClient(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressListener.onUpdateProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }

    public interface ProgressListener {
        void onUpdateProgress(int progressValue);
    }
}
