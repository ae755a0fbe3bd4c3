/*
 * Shows one intro page whose layout resource is chosen by the caller. newInstance stores the
 * layout id in the fragment arguments, and onCreateView reads it back to inflate that layout
 * without attaching it to the container. Each start reports a screen view to analytics, and
 * progress requests go straight to the hosting activity. The presenter adds nothing to its base
 * class, and the presentation model is null.
 */
package com.lanterel.acresquare.ui.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.intro.presenter.IntroScreenFragmentPresenter;
import com.lanterel.acresquare.ui.intro.view.IntroScreenFragmentView;

public class IntroScreenFragment extends BaseFragment<Void, IntroScreenFragmentView, IntroScreenFragmentPresenter> implements IntroScreenFragmentView {

    private static final String TAG = "IntroScreenFragment";
    /**
     * Argument key that newInstance and onCreateView share; if they used different keys,
     * onCreateView would fall back to -1.
     */
    static final String LAYOUT_ID = "layoutId";
    private long timeSpentInMinutes;

    /**
     * Use this instead of the constructor: the layout id sits in the arguments Bundle, which the
     * system keeps when it recreates the fragment.
     */
    public static IntroScreenFragment newInstance(int layoutId) {
        LanterelLogger.logDebug(TAG,"newInstance");
        IntroScreenFragment myFragment = new IntroScreenFragment();

        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID, layoutId);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG,"onCreateView");

        // The -1 default applies only when the fragment was not built through newInstance.
        // attachToRoot is false because the fragment system adds the returned view itself.
        return (ViewGroup) inflater.inflate(getArguments().getInt(LAYOUT_ID, -1), container, false);
    }

    @Override
    public void onStart() {
        LanterelLogger.logDebug(TAG,"onStart");
        super.onStart();
        // Runs on every start, so coming back to this page counts as a new screen view.
        Analytics.trackScreenView(activity.getApp(),getString(R.string.module_introScreen),activity);
    }

    @Override
    public void onStop() {
        LanterelLogger.logDebug(TAG,"onStop");
        super.onStop();
    }

    @Override
    protected IntroScreenFragmentPresenter createPresenter() {
        LanterelLogger.logDebug(TAG,"IntroScreenFragmentPresenter");
        return new IntroScreenFragmentPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        LanterelLogger.logDebug(TAG,"createPresentationModel");
        return null;
    }

    @Override
    public void showProgress(String msg, boolean progress) {
        LanterelLogger.logDebug(TAG,"showProgress");
        activity.showProgress(msg, progress);
    }

    @Override
    public void hideProgress() {
        LanterelLogger.logDebug(TAG,"hideProgress");
        activity.hideProgress();
    }
}
