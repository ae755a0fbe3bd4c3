/*
 * Presenter for the intro activity. It hands navigation to its view and records in preferences,
 * under the key SkipOrDoneClicked, that skip or done was pressed.
 */
package com.lanterel.acresquare.ui.intro.presenter;

import android.os.Bundle;

import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.intro.view.IntroScreenActivityView;

public class IntroScreenActivityPresenter extends BasePresenter<IntroScreenActivityView, Void> {

    public IntroScreenActivityPresenter() { }

    public void startNextActivity() {
        getMvpView().startNextActivity();
    }

    public void saveSkipOrDoneClicked(){
        Bundle outParams = new Bundle();
        outParams.putBoolean("SkipOrDoneClicked", true);
        // Needs an attached view, because the Context comes from getMvpView.
        PreferenceManager.savePreferences(getMvpView().getActivityContext(),"SkipOrDoneClicked",outParams);
    }
}
