/*
 * Passes the next-screen and data-sync requests straight to the attached view; the two sync flags
 * go through unchanged and the view acts on them.
 */
package com.lanterel.acresquare.ui.cropsetup.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.cropsetup.view.CropSetupActivityView;

public class CropSetupActivityPresenter extends BasePresenter<CropSetupActivityView, Void> {
   public void startNextActivity() {
      getMvpView().startNextActivity();
   }

   public void forceDataSync(Boolean isForcedSync, Boolean isFromLogin) {
      getMvpView().forceDataSync(isForcedSync, isFromLogin);
   }
}
