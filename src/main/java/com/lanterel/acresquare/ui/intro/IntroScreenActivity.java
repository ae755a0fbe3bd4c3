/*
 * Runs a four-page swipeable introduction with a row of dot indicators, Next and Skip buttons, and
 * an optional company logo. Each page change updates the dots, turns Next into Done and hides Skip
 * on the last page. Skip or Done record an analytics click and ask the presenter to continue, and
 * startNextActivity picks the next screen. Back steps to the previous page until the first. The
 * time between onCreate and onDestroy is reported to analytics in minutes.
 */
package com.lanterel.acresquare.ui.intro;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CompanyMaster;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.intro.presenter.IntroScreenActivityPresenter;
import com.lanterel.acresquare.ui.intro.view.IntroScreenActivityView;
import com.lanterel.acresquare.ui.language.activity.LanguageSelectionActivity;
import com.lanterel.acresquare.ui.userAgreement.activity.UserAgreementActivity;
import com.lanterel.acresquare.ui.utils.TargetPhotoLoader;
import com.lanterel.acresquare.ui.welcome.activity.WelcomeActivity;
import com.squareup.picasso.Picasso;

public class IntroScreenActivity extends BaseAppCompatActivity<Void, IntroScreenActivityView,
        IntroScreenActivityPresenter> implements IntroScreenActivityView, View.OnClickListener {

    private static final String TAG = "IntroScreenActivity";
    /**
     * Shared by the adapter, the dots and the last-page checks; adding a page also needs a layout
     * case in ScreenSlideAdapter.getItem, which returns null for any other index.
     */
    static final int TOTAL_PAGES = 4;
    private TextView btnNext;
    private TextView btnSkip;
    private ImageView ivCompanyDummyImage;
    private ViewPager vpSwipeIntro;
    private ImageView[] dots;
    private Resources resources;
    /**
     * Tracks the pager background so onPageScrolled only sets a color when the state actually
     * changes.
     */
    private boolean isOpaque = true;
    /**
     * When true, leaving the intro just finishes, returning to the calling screen instead of
     * routing onward.
     */
    private boolean isCalledFromMoreFragment = false;
    /**
     * Holds the start timestamp from onCreate until onDestroy replaces it with the elapsed
     * minutes.
     */
    private long timeSpentInMinutes;

    @Override
    protected IntroScreenActivityPresenter createPresenter() {
        LanterelLogger.logDebug(TAG, "createPresenter");
        return new IntroScreenActivityPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        LanterelLogger.logDebug(TAG, "createPresentationModel");
        // No presentation model is used, matching the Void type argument.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // Read early so the flag is set before any click can reach startNextActivity.
        getExtras();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        setContentView(R.layout.activity_swipe_intro);
        resources = getResources();
        initViews();
        setListeners();
        Analytics.trackScreenView(app, getString(R.string.module_introScreen), this);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    private void getExtras() {
        LanterelLogger.logDebug(TAG, "getExtras");
        final Intent intent = getIntent();
        isCalledFromMoreFragment = intent.getBooleanExtra("calledFromMoreFragment", false);
    }

    @Override
    protected void onStart() {
        LanterelLogger.logDebug(TAG, "onStart");
        super.onStart();
    }

    private void setListeners() {
        LanterelLogger.logDebug(TAG, "setListeners");
        btnNext.setOnClickListener(this);
        btnSkip.setOnClickListener(this);
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        btnNext = (TextView) findViewById(R.id.btnNext);
        btnSkip = (TextView) findViewById(R.id.btnSkip);
        ivCompanyDummyImage = (ImageView) findViewById(R.id.ivCompanyDummyImage);
        // Runs before the pager is built; it returns early and leaves the layout's own image when
        // no company or logo name is set.
        setCompanyImageForWelcomeScreen();
        vpSwipeIntro = (ViewPager) findViewById(R.id.vpSwipeIntro);
        // The state pager adapter asks getItem for each page fragment as it is needed.
        ScreenSlideAdapter slideAdapter = new ScreenSlideAdapter(getSupportFragmentManager());
        vpSwipeIntro.setAdapter(slideAdapter);
        // The dots must exist before the listener below is added, because page selection indexes
        // into them.
        setCircleIndicator();

        vpSwipeIntro.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With TOTAL_PAGES 4, the background turns transparent only while position is 3
                // and the offset is above zero; any other scroll restores the light color.
                if (position == TOTAL_PAGES - 1 && positionOffset > 0) {
                    if (isOpaque) {
                        vpSwipeIntro.setBackgroundColor(Color.TRANSPARENT);
                        isOpaque = false;
                    }
                } else {
                    if (!isOpaque) {
                        vpSwipeIntro.setBackgroundColor(resources.getColor(R.color.primary_material_light));
                        isOpaque = true;
                    }
                }

            }

            @Override
            public void onPageSelected(int position) {
                setCircleOnPageSelected(position);
                setButtonOnPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void setCircleOnPageSelected(int position) {
        LanterelLogger.logDebug(TAG, "setCircleOnPageSelected");
        // Resets every dot, then marks the selected one; position must be below TOTAL_PAGES.
        for (int index = 0; index < TOTAL_PAGES; index++) {
            dots[index].setImageDrawable(resources.getDrawable(R.drawable.nonselectedwhite_dot));
        }

        dots[position].setImageDrawable(resources.getDrawable(R.drawable.selectedwhite_dot));
    }

    private void setButtonOnPageSelected(final int position) {
        LanterelLogger.logDebug(TAG, "setButtonOnPageSelected");
        // On the last page Next becomes Done with its own handler, and Skip is hidden.
        if (position == TOTAL_PAGES - 1) {
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setText(R.string.btn_done);
            // This replaces the activity as btnNext's listener, so onClick's btnNext case does not
            // run on the last page; the branch below puts the activity back when the user swipes
            // back.
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analyticsTrackClickEvent(getString(R.string.feature_doneButton));
                    // Navigation is requested before the choice is saved, in the same order as
                    // onClick's Skip case.
                    getPresenter().startNextActivity();
                    getPresenter().saveSkipOrDoneClicked();
                }
            });
            btnSkip.setVisibility(View.GONE);
        } else if (position < TOTAL_PAGES - 1) {
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setText(R.string.btn_next);
            btnNext.setOnClickListener(this);
            btnSkip.setVisibility(View.VISIBLE);
        }
    }

    private void setCompanyImageForWelcomeScreen() {
        LanterelLogger.logDebug(TAG, "setCompanyImageForWelcomeScreen");
        final CompanyMaster companyMaster = getApp().getCompanyMaster();
        if (companyMaster == null) {
            return;
        }
        final String logoName = companyMaster.getCompanyLogo();
        if (logoName == null || logoName.isEmpty()) {
            return;
        }
        final String logoUrl = companyMaster.getCompanyLogoUrl();
        // Picasso hands the downloaded logo to TargetPhotoLoader together with logoName and the
        // target ImageView.
        Picasso.with(this).load(logoUrl).into(new TargetPhotoLoader(this, logoName, ivCompanyDummyImage));
    }

    @Override
    protected void onDestroy() {
        LanterelLogger.logDebug(TAG, "onDestroy");
        super.onDestroy();
        if (vpSwipeIntro != null) {
            vpSwipeIntro.clearOnPageChangeListeners();
        }
        // total time spent on intro screen
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        // Reports the elapsed minutes under the intro module with the time label.
        new AnalyticsV2().trackTime(getApp(), getString(R.string.module_introScreen), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    private void setCircleIndicator() {
        LanterelLogger.logDebug(TAG, "setCircleIndicator");
        final LinearLayout llCircles = (LinearLayout) findViewById(R.id.ll_circles);
        dots = new ImageView[TOTAL_PAGES];
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, 4 on the left and right, not scaled by density.
        layoutParams.setMargins(4, 0, 4, 0);
        for (int index = 0; index < TOTAL_PAGES; index++) {
            dots[index] = new ImageView(this);
            dots[index].setImageDrawable(resources.getDrawable(R.drawable.nonselectedwhite_dot));
            llCircles.addView(dots[index], layoutParams);
        }
        // The pager starts on page 0, so the first dot is selected up front; later changes go
        // through setCircleOnPageSelected.
        dots[0].setImageDrawable(resources.getDrawable(R.drawable.selectedwhite_dot));
    }

    @Override
    public void onBackPressed() {
        LanterelLogger.logDebug(TAG, "onBackPressed");
        // Example: on page 2, back moves to page 1; the default back behavior runs only on page 0.
        if (vpSwipeIntro.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            vpSwipeIntro.setCurrentItem(vpSwipeIntro.getCurrentItem() - 1);
        }
    }

    @Override
    public void showProgress(String message, boolean isCancelable) {
        LanterelLogger.logDebug(TAG, "showProgress");
        showProgressDialog(message, isCancelable);
    }

    @Override
    public void hideProgress() {
        LanterelLogger.logDebug(TAG, "hideProgress");
        hideProgressDialog();
    }

    private class ScreenSlideAdapter extends FragmentStatePagerAdapter {

        ScreenSlideAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {

                case 0:
                    return IntroScreenFragment.newInstance(R.layout.fragment_intro_screen1);

                case 1:
                    return IntroScreenFragment.newInstance(R.layout.fragment_intro_screen2);

                case 2:
                    return IntroScreenFragment.newInstance(R.layout.fragment_intro_screen3);

                case 3:
                    return IntroScreenFragment.newInstance(R.layout.fragment_intro_screen4);

                // Not reached while getCount returns TOTAL_PAGES and every index below it has a
                // case.
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return TOTAL_PAGES;
        }
    }

    @Override
    public void onClick(View view) {
        LanterelLogger.logDebug(TAG, "onClick");
        switch (view.getId()) {
            case R.id.btnSkip:
                analyticsTrackClickEvent(getString(R.string.feature_skipButton));
                getPresenter().startNextActivity();
                getPresenter().saveSkipOrDoneClicked();
                break;
            case R.id.btnNext:
                analyticsTrackClickEvent(getString(R.string.feature_nextButton));
                // Smooth-scrolls one page ahead; on the last page btnNext carries the Done handler
                // instead, so this is not reached there.
                vpSwipeIntro.setCurrentItem(vpSwipeIntro.getCurrentItem() + 1, true);
                break;
            default:
                break;

        }

    }

    /**
     * Each click event carries the intro module as category, the given button label and a click
     * action.
     */
    private void analyticsTrackClickEvent(String label) {
        LanterelLogger.logDebug(TAG, "analyticsEvent");
        final Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_introScreen));
        bundle.putString("label", label);
        bundle.putString("action", getString(R.string.action_click));
        new AnalyticsV2().trackClickEvent(getApp(), bundle);
    }

    @Override
    public void startNextActivity() {
        LanterelLogger.logDebug(TAG, "startNextActivity");
        // When opened from the more screen, no new screen is started; finish alone returns the
        // user.
        if (!isCalledFromMoreFragment) {
            // Otherwise the first unmet step wins: language selection first, then the user
            // agreement if the company requires it and it is not yet accepted, else the welcome
            // screen.
            if (!isLanguageSelected()) {
                startActivity(new Intent(this, LanguageSelectionActivity.class));
            } else {
                if (isUserTermsAndConditionsEnabledForCompany() &&
                        !hasUserAcceptedTermsAndConditions()) {
                    startActivity(new Intent(this, UserAgreementActivity.class));
                } else {
                    startActivity(new Intent(this, WelcomeActivity.class));
                }
            }
        }
        // Finishes in every branch, so the intro does not stay on the back stack after this call.
        finish();
    }


    @Override
    public Context getActivityContext() {
        LanterelLogger.logDebug(TAG, "getActivityContext");
        return this;
    }
}
