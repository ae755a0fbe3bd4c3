/*
 * Shows a web page full-screen, taking the address and toolbar title from the launching intent's
 * "URL" and "TITLE" extras. onCreate runs a fixed sequence: read the extras, set the header, bind
 * the views, then configure the WebView and load the page. A progress bar stays visible until the
 * first page finishes loading. Back presses step through the WebView's history before closing the
 * activity.
 */
package com.lanterel.acresquare.ui.webview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lanterel.acresquare.R
import com.lanterel.acresquare.core.logger.LanterelLogger

class WebViewActivity : AppCompatActivity() {

    //region Components
    private lateinit var webView: WebView
    private lateinit var pb: ProgressBar
    private lateinit var url: String
    private lateinit var title: String
    //endregion

    //region Life Cycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        LanterelLogger.logDebug(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // This must run before setHeaderTitle and loadWeb, because reading the lateinit url or
        // title before they are assigned throws.
        getBundleExtras()
        setHeaderTitle()
        initView()
        loadWeb()
    }
    //endregion

    //region Private Functions
    private fun getBundleExtras() {
        LanterelLogger.logDebug(TAG, "getBundleExtras")
        // A missing bundle or missing key falls back to an empty string rather than null, so both
        // lateinit fields always get assigned.
        url = intent.extras?.getString("URL") ?: ""
        title = intent.extras?.getString("TITLE") ?: ""
    }

    private fun setHeaderTitle() {
        LanterelLogger.logDebug(TAG, "setHeaderTitle")
        val header = findViewById<TextView>(R.id.toolbarHeaderTV)
        header.text = title
    }

    private fun initView() {
        LanterelLogger.logDebug(TAG, "initView")
        webView = findViewById(R.id.webView)
        pb = findViewById(R.id.pb)
    }

    private fun loadWeb() {
        LanterelLogger.logDebug(TAG, "loadWeb")

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://$url"
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the spinner once a page load completes.
                pb.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Serves a cached copy even when it has expired, and goes to the network only when nothing
        // is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.domStorageEnabled = true
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.isScrollbarFadingEnabled = true
        // On API 19 and above the WebView draws on a hardware layer; on older versions it uses a
        // software layer.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        webView.loadUrl(url)
    }
    //endregion

    override fun onBackPressed() {
        LanterelLogger.logDebug(TAG, "onBackPressed")
        // Back first walks the page history; the activity closes only when there is no earlier
        // page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val TAG = "WebViewActivity"
    }

}
