/*
 * View contract the welcome presenter calls back into to start logo loading and navigation.
 */
package com.lanterel.acresquare.ui.welcome.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface WelcomeActivityView extends IMVPView{
    void startCropSetupActivity();
    void startNewActivity();
    void getCompanyMasterFromLocal();
}
