/*
 * Presenter for the welcome screen that holds no logic: each method forwards straight to the
 * same-named method on the attached WelcomeActivityView, so the activity drives its own flow
 * through this class.
 */
package com.lanterel.acresquare.ui.welcome.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.welcome.view.WelcomeActivityView;

public class WelcomeActivityPresenter extends BasePresenter<WelcomeActivityView,Void> {
    public void startCropSetupActivity(){
        getMvpView().startCropSetupActivity();
    }
    public void startNewActivity(){
        getMvpView().startNewActivity();
    }
    public void getCompanyMasterFromLocal(){
        getMvpView().getCompanyMasterFromLocal();
    }
}
