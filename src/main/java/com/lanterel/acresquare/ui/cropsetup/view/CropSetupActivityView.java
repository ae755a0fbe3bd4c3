/*
 * Declares the navigation and forced-sync calls the crop setup presenter delegates to its screen.
 */
package com.lanterel.acresquare.ui.cropsetup.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface CropSetupActivityView extends IMVPView {
    void startNextActivity();

    void forceDataSync(Boolean value, Boolean isLogin);
}
