/*
 * Shows an app information screen with the app version, a terms-and-conditions link, a powered-by
 * link and a rating bar that opens a store listing. onCreate inflates the layout. initViews then
 * looks up the views, wires the click listeners and fills the text, and setListeners either hooks
 * the rating bar or hides the rating controls. Both links open WebViewActivity with the page
 * address and heading passed as the URL and TITLE extras. The time between onCreate and onDestroy
 * is sent to analytics in minutes, carried through the timeSpentInMinutes field.
 */
package com.lanterel.acresquare.ui.home.more.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.more.presenter.AppInfoActivityPresenter;
import com.lanterel.acresquare.ui.home.more.view.AppInfoActivityView;
import com.lanterel.acresquare.ui.webview.WebViewActivity;

public class AppInfoActivity extends BaseAppCompatActivity<Void, AppInfoActivityView, AppInfoActivityPresenter> implements AppInfoActivityView, View.OnClickListener {
    private static final String TAG = "AppInfoActivity";

    private RatingBar rb_ratingAcreSquare;
    private TextView tv_termsAndCondition, tv_poweredBy, tv_appVersion, tvRateUs;
    private ImageView ivPowerBy;
    /**
     * Holds the start timestamp from onCreate until onDestroy, where it is overwritten with the
     * elapsed minutes that are reported; it only holds minutes after that point.
     */
    private long timeSpentInMinutes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_info);
        LanterelLogger.logDebug(TAG, "onCreate");
        initViews();
        setListeners();
        Analytics.trackScreenView(getApp(), getString(R.string.module_appInfoActivity), this);
        this.timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LanterelLogger.logDebug(TAG, "onDestroy");
        // The start value is read before it is replaced, so this line needs the timestamp set in
        // onCreate; the minute count reaches trackTime as a string.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(this.timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(app, getString(R.string.module_appInfoActivity), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    private void setListeners() {
        LanterelLogger.logDebug(TAG, "setListeners");
        // An empty store link resource turns rating off: the prompt text and the bar are hidden
        // rather than left showing without a listener.
        if (getString(R.string.AcreSquare_LinkonPlayStore).length() > 0) {
            rb_ratingAcreSquare.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                    Intent intent = rateIntentForUrl(getString(R.string.AcreSquare_LinkonPlayStore));
                    startActivity(intent);
                }
            });
        } else {
            tvRateUs.setVisibility(View.GONE);
            rb_ratingAcreSquare.setVisibility(View.GONE);
        }
    }

    private Intent rateIntentForUrl(String url) {
        LanterelLogger.logDebug(TAG, "rateIntentForUrl");
        // Appends the package name as the id query parameter, so a link resource U becomes
        // U?id=<this app's package name>.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21, so older devices get just NO_HISTORY
        // and MULTIPLE_TASK; NO_HISTORY keeps the store page out of the back stack once the user
        // leaves it.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                : Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        intent.addFlags(flags);
        return intent;
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        rb_ratingAcreSquare = (RatingBar) findViewById(R.id.rb_ratingAcreSquare);
        tv_termsAndCondition = (TextView) findViewById(R.id.tv_termsAndCondition);
        tv_poweredBy = (TextView) findViewById(R.id.tv_poweredBy);
        tv_appVersion = (TextView) findViewById(R.id.tv_appVersion);
        tvRateUs = findViewById(R.id.tvRateUs);
        ivPowerBy = (ImageView) findViewById(R.id.ivPowerBy);
        // All three clickable views share this activity's onClick, which dispatches on the view
        // id.
        tv_termsAndCondition.setOnClickListener(this);
        ivPowerBy.setOnClickListener(this);
        tv_poweredBy.setOnClickListener(this);
        setDatasToDisplay();
    }

    private void setDatasToDisplay() {
        LanterelLogger.logDebug(TAG, "setDatasToDisplay");
        tv_appVersion.setText(Utils.getAppVersionNameString(this));
        // The resource is a format string that takes the terms label, and the result is markup
        // that Html.fromHtml renders on the next line.
        String terms = String.format(getString(R.string.generic_fontColorRedBold, getString(R.string.terms)));
        tv_termsAndCondition.setText(Html.fromHtml(terms));
        tv_poweredBy.setText(Html.fromHtml(getString(R.string.companyName_url)));
        tv_poweredBy.setTextColor(ContextCompat.getColor(this, R.color.light_grey));
    }

    @Override
    public void showProgress(String message, boolean isCancelable) {
        showProgressDialog(message, isCancelable);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    protected AppInfoActivityPresenter createPresenter() {
        return new AppInfoActivityPresenter();
    }

    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        switch (v.getId()) {
            // The logo image and the powered-by text both open the same company page.
            case R.id.ivPowerBy:
            case R.id.tv_poweredBy:
                String companyUrl = getString(R.string.companyurl);
                Intent intent = new Intent(AppInfoActivity.this, WebViewActivity.class);
                intent.putExtra("URL", companyUrl);
                intent.putExtra("TITLE", getString(R.string.lanterel_website));
                startActivity(intent);
                break;

            case R.id.tv_termsAndCondition:
                String termAndConditionUrl = getString(R.string.termsAndConditionUrl);
                intent = new Intent(AppInfoActivity.this, WebViewActivity.class);
                intent.putExtra("URL", termAndConditionUrl);
                intent.putExtra("TITLE", getString(R.string.termsAndConditions));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected Void createPresentationModel() {
        // No presentation model is used, matching the Void type parameter.
        return null;
    }
}
